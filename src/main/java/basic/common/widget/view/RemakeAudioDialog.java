package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClick;

import com.talravia.school.R;

/**
 * Asks whether to record the audio again: sure tells the listener and closes, cancel only closes.
 */
public class RemakeAudioDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    private Unbinder mUnBinder;
    private RemakeAudioListener remakeAudioListener;

    public RemakeAudioDialog(Context context) {
        super(context, R.style.bottom_dialog);
    }

    public void setRemakeAudioListener(RemakeAudioListener remakeAudioListener) {
        this.remakeAudioListener = remakeAudioListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remake_audio);
        mUnBinder = ButterKnife.bind(this);
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (remakeAudioListener != null) {
                    remakeAudioListener.remakeAudio();
                }
                dismiss();
                break;
        }
    }

    public interface RemakeAudioListener {
        void remakeAudio();
    }
}
