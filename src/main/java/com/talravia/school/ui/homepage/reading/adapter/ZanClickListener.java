/*
 * Handles taps on a card's like area the same way the play listener does. onClick wraps the
 * listener, view and a fresh join point in a ZanClickClosure and passes it to SingleClickAspect's
 * around advice. When the advice proceeds, onClick_aroundBody0 reports the tap with the row's like
 * icon and like-count text, so the callback can update them in place. Position and holder are
 * fixed when getView creates the listener.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.ui.homepage.reading.bean.WonderfulReadingBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.talravia.school.ui.homepage.reading.adapter:
//            WonderfulReadingAdapter

class ZanClickListener
    implements android.view.View.OnClickListener
{

    /**
     * Captures the row state at bind time; getView makes a new listener on every bind, so a
     * recycled row never keeps an old position.
     */
    ZanClickListener(WonderfulReadingAdapter adapter, int position, WonderfulReadingAdapter.ViewHolder holder)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Everything is looked up at tap time: a null callback throws a NullPointerException, and a
     * position no longer in the list throws IndexOutOfBoundsException.
     */
    static final void onClick_aroundBody0(ZanClickListener zanclicklistener, View view, JoinPoint joinpoint)
    {
    	WonderfulReadingAdapter.OnItemChildClickListener onItemChildClickListener = zanclicklistener.adapter.onItemChildClickListener;
    	WonderfulReadingBean bean = zanclicklistener.adapter.mList.get(zanclicklistener.position);
    	ImageView ivZan = zanclicklistener.holder.ivZan;
    	TextView tvZan = zanclicklistener.holder.tvZan;
        onItemChildClickListener.onItemChildClick(view, bean, ivZan, tvZan);
    }

    public void onClick(View view)
    {
        try
        {
            JoinPoint joinpoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match what ZanClickClosure.run reads back by index.
            Object[] args = {this, view, joinpoint};
            // Dispatch the click through SingleClickAspect's around advice
            aspect.aroundJoinPoint(new ZanClickClosure(args).linkClosureAndJoinPoint(0x11010));
        }
        catch(Throwable throwable){throw sneakyThrow(throwable);}
    }

    /**
     * Rethrows any Throwable, checked ones included, unwrapped; it never returns, and the return
     * type only lets onClick write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }

    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final WonderfulReadingAdapter adapter;
    final int position;
    final WonderfulReadingAdapter.ViewHolder holder;

    static
    {
        initJoinPoints();
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("WonderfulReadingAdapter.java", ZanClickListener.class);
        // Describes onClick as a public method taking one View and returning void; all join points
        // made in onClick reuse this static part.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.reading.adapter.WonderfulReadingAdapter$2", "android.view.View", "v", "", "void"), 142);
    }
}
