/*
 * Shows an image picked by a type number from 1 to 5, then closes itself about a second later.
 * Layout, binding and the image choice all happen in onCreate, so they run when the dialog is
 * first shown or created, not in the constructor.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talravia.school.R;

public class IdiomRightDialog extends Dialog {
    private Unbinder mUnBinder;
    /**
     * Picks the image: 1 gives icon_idiom_right_first and 3 gives icon_idiom_right_third; any
     * value outside 1 to 5 leaves the view untouched.
     */
    private int mType;
    private Context mContext;
    @BindView(R.id.iv_right_type)
    ImageView mIvRightType;

    public IdiomRightDialog(@NonNull Context context, int type) {
        super(context, R.style.bottom_dialog);
        mType = type;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_show_right);
        //绑定轮子
        mUnBinder = ButterKnife.bind(this);

        // Runs after bind because it reads mIvRightType.
        initAction();
    }

    private void initAction() {
        if (mType == 1) {
            mIvRightType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_idiom_right_first));
        } else if (mType == 2) {
            mIvRightType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_idiom_right_second));
        } else if (mType == 3) {
            mIvRightType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_idiom_right_third));
        } else if (mType == 4) {
            mIvRightType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_idiom_right_fourth));
        } else if (mType == 5) {
            mIvRightType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_idiom_right_fifth));
        }
        // Closes a second after it shows (sleeping here would only delay the showing).
        mIvRightType.postDelayed(this::dismiss, 1000);
    }
}
