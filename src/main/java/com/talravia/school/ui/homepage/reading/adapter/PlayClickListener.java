/*
 * Handles taps on a card's play button. onClick builds an AspectJ join point and packs the
 * listener, the view and that join point into a PlayClickClosure. It hands the closure to
 * SingleClickAspect's around advice. When the advice proceeds, onClick_aroundBody0 passes the tap
 * to the adapter's OnItemChildClickListener. The static initializer sets joinPointStaticPart once,
 * before any instance is used.
 */
package com.talravia.school.ui.homepage.reading.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.talravia.school.ui.homepage.reading.adapter:
//            WonderfulReadingAdapter

class PlayClickListener
    implements android.view.View.OnClickListener
{

    /**
     * Captures the adapter, row position and view holder when getView binds the row, so each bind
     * gives the button a listener for the current position.
     */
    PlayClickListener(WonderfulReadingAdapter adapter, int position, WonderfulReadingAdapter.ViewHolder holder)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Reads the callback and the bean at the captured position only at tap time. It passes the
     * row's seek bar as the first extra view and null as the second. With no callback set it
     * throws a NullPointerException.
     */
    static final void onClick_aroundBody0(PlayClickListener playclicklistener, View view, JoinPoint joinpoint)
    {
        playclicklistener.adapter.onItemChildClickListener.onItemChildClick(view, playclicklistener.adapter.mList.get(playclicklistener.position), playclicklistener.holder.seekBar, null);
    }

    public void onClick(View view)
    {
        try
        {
            JoinPoint joinpoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match what PlayClickClosure.run reads back by index.
            Object[] args = {this, view, joinpoint};
            // Dispatch the click through SingleClickAspect's around advice
            aspect.aroundJoinPoint(new PlayClickClosure(args).linkClosureAndJoinPoint(0x11010));
        }
        catch(Throwable throwable){throw sneakyThrow(throwable);}
    }

    /**
     * Rethrows any Throwable, checked ones included, unwrapped; it never returns, and the
     * RuntimeException return type only lets callers write throw.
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
        Factory factory = new Factory("WonderfulReadingAdapter.java", PlayClickListener.class);
        // Describes onClick as a public method taking one View and returning void; every join
        // point made in onClick reuses this static part.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talravia.school.ui.homepage.reading.adapter.WonderfulReadingAdapter$1", "android.view.View", "v", "", "void"), 132);
    }
}
