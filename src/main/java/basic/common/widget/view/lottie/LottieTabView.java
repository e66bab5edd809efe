package basic.common.widget.view.lottie;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talravia.school.R;

/**
 * A tab of the main screen: its icon over its name; both change with the selected state.
 */
public class LottieTabView extends LinearLayout {

    public LottieTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The TypedArray must be recycled after the last read, which the end of the constructor
        // does.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LottieTabView);
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.tab_icon);
        addView(icon);
        TextView name = new TextView(context);
        name.setText(a.getString(R.styleable.LottieTabView_tab_name));
        // A color state list, so the name's color follows the selected state.
        name.setTextColor(getResources().getColorStateList(R.color.tab_text));
        // The value is in sp, the unit setTextSize(float) uses.
        name.setTextSize(12);
        addView(name);
        a.recycle();
    }
}
