/*
 * A dialog offering the home page's coins: the close icon dismisses it, and the get icon calls the
 * listener. The listener is set through setGetGoldListener, typically before the dialog is shown;
 * clicks before that do nothing beyond closing. Both icons go through one onClick, which picks the
 * action by view id.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClick;

import com.talravia.school.R;

/**
 * Offers the coins of the home page: the get button tells the listener, close only closes.
 */
public class HomePageGetGoldDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_get_gold)
    ImageView mIvGetGold;
    @BindView(R.id.iv_content)
    ImageView mIvContent;

    private Unbinder mUnBinder;
    /**
     * The field has the same name as its interface type; Java tells them apart by use, so
     * this.getGoldListener in the setter is the field.
     */
    private getGoldListener getGoldListener;

    public HomePageGetGoldDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    public void setGetGoldListener(getGoldListener getGoldListener) {
        this.getGoldListener = getGoldListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_homepage_get_gold);
        // The views are looked up in the layout just set, so binding must follow setContentView.
        mUnBinder = ButterKnife.bind(this);
        mIvClose.setOnClickListener(this);
        mIvGetGold.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Clicks on other views fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_get_gold:
                // Closing the offer is left to the listener, which shows the result.
                if (getGoldListener != null) {
                    getGoldListener.getGold();
                }
                break;
        }
    }

    public interface getGoldListener {
        void getGold();
    }
}
