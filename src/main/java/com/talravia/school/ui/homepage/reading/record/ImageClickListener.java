/*
 * Handles a tap on one grid cell by making that cell the only selected image in AddImgActivity's
 * sList and redrawing the grid. onClick hands the call to SingleClickAspect inside an
 * ImageClickListenerAjcClosure1, which runs onClick_aroundBody0 with this listener, the view and
 * the join point.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImageClickListener implements View.OnClickListener {
  /**
   * Position captured when the cell was bound; onBindViewHolder creates a new listener on every
   * bind, which keeps it matched to the current item.
   */
  final int position;

  final ImageGridAdapter adapter;

  ImageClickListener(ImageGridAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("AddImgActivity.java", ImageClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.reading.record.AddImgActivity$1$2", "android.view.View", "view", "", "void"), 101);
  }

  static final void onClick_aroundBody0(ImageClickListener this_,View view,JoinPoint joinPoint){
    // Clearing all items first means exactly one ends selected; for example, tapping position 2 of
    // three leaves only item 2 selected.
    for (int i = 0; i < this_.adapter.activity.sList.size(); i++) {
      this_.adapter.activity.sList.get(i).setSelect(false);
    }

    this_.adapter.activity.sList.get(this_.position).setSelect(true);
    // A full refresh is needed because the previously selected cell must also redraw its mark.
    this_.adapter.notifyDataSetChanged();
  }

  @Override
  public void onClick(View view) {
    try {
      SingleClickAspect.aspectOf().aroundJoinPoint(new ImageClickListenerAjcClosure1(new Object[]{this,view,Factory.makeJP(ajc$tjp_0,this,this,view)}).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
