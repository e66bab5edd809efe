package basic.common.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The app's title bar: a centred title, button 1 at the left, buttons 2 and 3 at the right (3
 * left of 2). A button shows once showButtonImage gives it an image; its clicks go to the
 * TopBarListener.
 */
public class Topbar extends RelativeLayout {

    private final TextView mTitleView;
    private final ImageView mButton1;
    private final ImageView mButton2;
    private final ImageView mButton3;
    private TopBarListener mListener;

    public Topbar(Context context) {
        this(context, null);
    }

    public Topbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int pad = size / 4;

        mButton1 = newButton(1, pad);
        LayoutParams lp1 = new LayoutParams(size, size);
        lp1.addRule(ALIGN_PARENT_START);
        lp1.addRule(CENTER_VERTICAL);
        addView(mButton1, lp1);

        mButton2 = newButton(2, pad);
        mButton2.setId(View.generateViewId());
        LayoutParams lp2 = new LayoutParams(size, size);
        lp2.addRule(ALIGN_PARENT_END);
        lp2.addRule(CENTER_VERTICAL);
        addView(mButton2, lp2);

        mButton3 = newButton(3, pad);
        LayoutParams lp3 = new LayoutParams(size, size);
        lp3.addRule(START_OF, mButton2.getId());
        lp3.addRule(CENTER_VERTICAL);
        addView(mButton3, lp3);

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.parseColor("#FF333333"));
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(CENTER_IN_PARENT);
        lpTitle.leftMargin = size * 2;
        lpTitle.rightMargin = size * 2;
        addView(mTitleView, lpTitle);
    }

    private ImageView newButton(int which, int pad) {
        ImageView button = new ImageView(getContext());
        button.setPadding(pad, pad, pad, pad);
        button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        button.setVisibility(GONE);
        button.setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }
            if (which == 1) {
                mListener.onButton1Click(v);
            } else if (which == 2) {
                mListener.onButton2Click(v);
            } else {
                mListener.onButton3Click(v);
            }
        });
        return button;
    }

    /** Shows button 1, 2 or 3 with the image. */
    public void showButtonImage(int resId, int which) {
        ImageView button = which == 1 ? mButton1 : which == 2 ? mButton2 : mButton3;
        button.setImageResource(resId);
        button.setVisibility(VISIBLE);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /** Takes a colour resource id. */
    public void setTitleTextColor(int colorResId) {
        mTitleView.setTextColor(getResources().getColor(colorResId));
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public void setmListener(TopBarListener listener) {
        this.mListener = listener;
    }

    public interface TopBarListener {
        void onButton1Click(View v);

        void onButton2Click(View v);

        void onButton3Click(View v);
    }
}
