/*
 * Shows a caller-supplied list of logistics entries in a RecyclerView, with a close icon on top.
 * The constructor keeps a reference to the caller's list, and onCreate sets the layout, finds the
 * views, wires the close click and installs an inline adapter. The adapter reads the list
 * directly, so each row shows whatever the list holds at the moment that row is bound. A tap on
 * the close icon passes through SingleClickAspect and LogisticsDialogClickClosure to handleClick,
 * which dismisses the dialog.
 */
package basic.common.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.leo.click.SingleClickAspect;

import com.talravia.school.R;
import com.talravia.school.model.mine.LogisticsInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LogisticsDialog extends Dialog implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * The constructor always replaces this, so the empty default is never used. A null argument
     * makes getItemCount throw NullPointerException.
     */
    private List<LogisticsInfoBean.GetLoglListBean> getLoglList = new ArrayList<>();

    private ImageView mIvClose;
    private RecyclerView mRecyclerView;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("LogisticsDialog.java", LogisticsDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "basic.common.widget.view.LogisticsDialog",
                        "android.view.View", "view", "", "void"), 87);
    }

    public LogisticsDialog(Context context,List<LogisticsInfoBean.GetLoglListBean>getLoglList) {
        super(context, R.style.bottom_dialog);
        this.getLoglList = getLoglList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logistics);
        // initView has to run first: initAction and initAdapter use mIvClose and mRecyclerView,
        // which stay null until initView sets them.
        initView();
        initAction();
        initAdapter();
    }

    private void initAction() {
        mIvClose.setOnClickListener(this);
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycleView);
        mIvClose = findViewById(R.id.iv_close);
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Every new holder inflates its own item_logistics layout without attaching it.
                // The anonymous ViewHolder adds nothing to the base class, so onBindViewHolder
                // looks up each child by id.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_logistics, null, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                // Position 0 gets the 333333 text colour and its R.id.view hidden; every later row
                // gets 999999 text with the view shown. Both branches set all three properties
                // because holders are recycled: a holder first bound at 0 and reused at 3 must
                // have its colours and visibility reset. With three entries, row 0 is dark with
                // the view gone, and rows 1 and 2 are grey with it visible.
                if (i == 0) {
                    viewHolder.itemView.findViewById(R.id.view).setVisibility(View.GONE);
                    ((TextView) viewHolder.itemView.findViewById(R.id.tv_time)).setTextColor(getContext().getResources().getColor(R.color.public_txt_color_333333));
                    ((TextView) viewHolder.itemView.findViewById(R.id.tv_info)).setTextColor(getContext().getResources().getColor(R.color.public_txt_color_333333));
                } else {
                    ((TextView) viewHolder.itemView.findViewById(R.id.tv_time)).setTextColor(getContext().getResources().getColor(R.color.public_txt_color_999999));
                    ((TextView) viewHolder.itemView.findViewById(R.id.tv_info)).setTextColor(getContext().getResources().getColor(R.color.public_txt_color_999999));
                    viewHolder.itemView.findViewById(R.id.view).setVisibility(View.VISIBLE);
                }
                ((TextView) viewHolder.itemView.findViewById(R.id.tv_time)).setText(getLoglList.get(i).getTime());
                ((TextView)viewHolder.itemView.findViewById(R.id.tv_date)).setText(getLoglList.get(i).getDate());
                ((TextView) viewHolder.itemView.findViewById(R.id.tv_info)).setText(getLoglList.get(i).getContent());
            }

            @Override
            public int getItemCount() {
                // The row count follows the list size at call time, and an empty list shows no
                // rows.
                return getLoglList.size();
            }
        });
    }

    /**
     * Only iv_close is handled, and it dismisses only when dialog is non-null. Every other id
     * falls through with no effect.
     */
    static final void handleClick(LogisticsDialog dialog, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    // Runs the click handling through SingleClickAspect
    @Override
    public void onClick(View view) {
        try {
            // Packs this, view and point into slots 0, 1 and 2 for
            // LogisticsDialogClickClosure.run. Dismissal happens only if the aspect proceeds with
            // that closure.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new LogisticsDialogClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the caught Throwable as is, checked ones included, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
