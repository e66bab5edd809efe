package basic.common.widget.view.flingswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A stack of cards from its adapter, the first item on top. The top card follows a sideways drag;
 * let go past a third of the view's width, it flies out: the listener removes the first item from
 * the adapter and, when few are left, is told that the adapter is about to run empty.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    private static final int MAX_VISIBLE = 3;
    private static final int MIN_ADAPTER_STACK = 2;

    private Adapter mAdapter;
    private onFlingListener mFlingListener;
    private View mTopCard;
    /** The cards made so far, by their place in the stack, handed back to the adapter to refill. */
    private final View[] mCards = new View[MAX_VISIBLE];
    /** The cards are filled from the adapter again only after its data changed. */
    private boolean mDataChanged;
    private final int mTouchSlop;
    private float mDownX;
    private boolean mDragging;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            requestLayout();
        }
    };

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        mDataChanged = true;
        requestLayout();
    }

    public void setFlingListener(onFlingListener listener) {
        mFlingListener = listener;
    }

    @Override
    public View getSelectedView() {
        return mTopCard;
    }

    @Override
    public void setSelection(int position) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mDataChanged) {
            mDataChanged = false;
            fillCards();
        }
        int width = right - left;
        int step = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            LayoutParams lp = card.getLayoutParams();
            card.measure(lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.AT_MOST));
            int cardLeft = (width - card.getMeasuredWidth()) / 2;
            // the lower a card in the stack, the further down it shows
            int offset = (getChildCount() - 1 - i) * step;
            card.layout(cardLeft, offset, cardLeft + card.getMeasuredWidth(), offset + card.getMeasuredHeight());
        }
    }

    /** The first items of the adapter as cards, the first one added last so that it is on top. */
    private void fillCards() {
        removeAllViewsInLayout();
        mTopCard = null;
        if (mAdapter == null) {
            return;
        }
        int count = Math.min(mAdapter.getCount(), MAX_VISIBLE);
        for (int position = count - 1; position >= 0; position--) {
            View card = mAdapter.getView(position, mCards[position], this);
            mCards[position] = card;
            LayoutParams lp = card.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            addViewInLayout(card, -1, lp, true);
        }
        mTopCard = count > 0 ? mCards[0] : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mTopCard == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    mTopCard.setTranslationX(dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float moved = event.getX() - mDownX;
                    mTopCard.setTranslationX(0);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(moved) > getWidth() / 3f) {
                        flingTopCard();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private void flingTopCard() {
        if (mFlingListener == null) {
            return;
        }
        mFlingListener.removeFirstObjectInAdapter();
        if (mAdapter.getCount() <= MIN_ADAPTER_STACK) {
            mFlingListener.onAdapterAboutToEmpty(mAdapter.getCount());
        }
    }

    /** Told when the top card flies out, and when the adapter is about to run empty. */
    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onAdapterAboutToEmpty(int itemsInAdapter);
    }
}
