/*
 * Bottom-style confirmation dialog with two buttons. Cancel only closes it; confirm posts a
 * MessageEntity carrying MessageCode.BACK_NO_SAVE on the default EventBus and then closes.
 * Whichever subscriber listens for that code decides what follows, and the dialog itself keeps no
 * result.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClick;

import com.talravia.school.R;

import org.greenrobot.eventbus.EventBus;

public class SaveDialog extends Dialog implements View.OnClickListener{

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    private Unbinder mUnBinder;
    private LayoutInflater inflater;

    public SaveDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sure_back);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        mUnBinder= ButterKnife.bind(this);

        initAction();
    }

    private void initAction() {
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }



    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                SaveDialog.this.dismiss();
                break;
            case R.id.tv_sure:
                // Builds a new entity on each confirm click, with only its message code set.
                MessageEntity eventMsg = new MessageEntity();
                eventMsg.setMessageCode(MessageCode.BACK_NO_SAVE);
                EventBus.getDefault().post(eventMsg);
                SaveDialog.this.dismiss();
                break;
        }
    }

}
