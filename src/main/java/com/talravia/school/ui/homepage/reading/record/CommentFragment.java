/*
 * Shows either a paged list of comments on a reading or a web-rendered score chart, chosen by
 * mType (0 list, 1 chart). onCreateView binds the views, registers with EventBus and runs
 * initAction, which reads the "id" argument, starts the first page request, sets up the adapter
 * and load-more hook, loads the score page into the WebView and applies the visibility. Page
 * results flow from toHttpGetCommentDetails into fillCommentList, which shares mPageIndex with the
 * load-more and visibility callbacks. EventBus messages insert newly posted comments or update
 * replies and liked state in place, and like taps change the row locally before the server is
 * told.
 */
package com.talravia.school.ui.homepage.reading.record;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.base.BaseCallback;
import basic.common.base.BaseDataFragment;
import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;
import basic.common.model.BaseBean;
import basic.common.util.net.RetrofitHelper;
import basic.common.widget.view.MoreCommentDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talravia.school.R;
import com.talravia.school.model.api.ReadApi;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.read.CreateCommentBean;
import com.talravia.school.model.read.ReadingClassOneCommentBean;
import com.talravia.school.ui.constant.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 評論雷達圖
 */
public class CommentFragment extends BaseDataFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    private Unbinder mUnBinder;
    @BindView(R.id.rl_radarview)
    RelativeLayout mRlRadarView;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Parsed with Integer.parseInt for every page request, so a non-numeric id throws
     * NumberFormatException there.
     */
    private String mReadId;//课文id


    /**
     * The five sub-scores and the total are read from the arguments in initRadarView, truncated to
     * int for the chart's score string, and forwarded as they are to the reply dialog.
     */
    private float mToneScore;//聲音
    private float mPhoneScore;//准确
    private float mIntegrityScore;//完整
    private float mFluencyScore;//流利
    private float mEmotionScore;//情感
    private int mTotalScore;//总分

    /**
     * Reading metadata taken from the arguments and kept only to be forwarded to
     * MoreCommentDialog.
     */
    private String title; //课文名字
    private String mPreviousBgMp3;//背景--》音频
    private String mResourcelrc;//歌词
    private String mPreviousLrcMp3;//前奏--》音频,链接
    private String mBackImg;//课文背景图
    private String category;//课文篇---》名称
    private String mContent;
    private String mCoverImg;//课文封面
    private int mUserId;//用戶id

    /**
     * Holds only the last page returned; the adapter owns the accumulated list across pages.
     */
    private List<ReadingClassOneCommentBean.CommentsBean> commentsBeanList;
    private BaseQuickAdapter<ReadingClassOneCommentBean.CommentsBean, BaseViewHolder> commentAdapter;


    private MoreCommentDialog mMoreCommentDialog;//回复评论dialog

    /**
     * Comma-joined integer scores in the order integrity, phone, tone, emotion, fluency, total;
     * used both in the page's query string and in the scores() JavaScript call after loading.
     */
    private String scoreValue;

    // 页码数字
    private int mPageIndex = 1;
    /**
     * The requested page length and also the end-of-data threshold in fillCommentList: a page
     * shorter than this ends paging, while a full page advances the one-based mPageIndex.
     */
    private int mPageSize = 10;
    /**
     * Like action code sent to the server: 5 when liking, 6 when unliking.
     */
    private int mZanType;//点赞评论
    private int mTotalCount;//总评论数
    /**
     * 0 shows the list and 1 the score chart; any other value leaves visibility as it is. It is
     * read from the "type" argument only in setUserVisibleHint and stays 0 until that runs.
     */
    private int mType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_comment, container, false);
        mUnBinder = ButterKnife.bind(this, root);
        // Unregistering happens only in onDestroy, so a recreated view on the same instance would
        // otherwise register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initAction touches the bound views, so it must run after ButterKnife.bind.
        initAction();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are unbound in onDestroy, so the view fields stay set for the fragment's whole
        // life.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEntity entity) {
        if (entity == null) return;
        int code = entity.getMessageCode();
        // A newly posted comment is copied field by field into a list item and put at the top.
        if (code == MessageCode.ADD_COMMENT) {
            // The message object must be a CreateCommentBean; any other type throws
            // ClassCastException.
            CreateCommentBean commentBean = (CreateCommentBean) entity.getObject();
            ReadingClassOneCommentBean.CommentsBean commentsBean = new ReadingClassOneCommentBean.CommentsBean();
            commentsBean.setId(commentBean.getId());
            commentsBean.setParentId(commentBean.getParentId());
            commentsBean.setCommentedObjectId(commentBean.getCommentedObjectId());
            commentsBean.setTenantTypeId(commentBean.getTenantTypeId());
            commentsBean.setUserId(commentBean.getUserId());
            commentsBean.setLikeCount(commentBean.getLikeCount());
            commentsBean.setHeadurl(commentBean.getHeadurl());
            commentsBean.setUserName(commentBean.getUserName());
            commentsBean.setZan(commentBean.isZan());
            commentsBean.setChildCommentCount(commentBean.getChildCommentCount());
            commentsBean.setBody(commentBean.getBody());
            commentsBean.setFriendlyDate(commentBean.getFriendlyDate());
            // Inserting at index 0 puts the new comment first, and the size check then always
            // passes, so the empty label is hidden and the list shown before a full redraw.
            commentAdapter.getData().add(0, commentsBean);
            if (commentAdapter.getData().size() != 0) {
                mTvEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            commentAdapter.notifyDataSetChanged();
        }
        if (code == MessageCode.UPDATE_COMMENT) {
            // Raw payload list: index 0 is compared by equals with each item's id, 1 is the liked
            // flag, 2 the reply count and 3 the reply list. Only the first match is updated; with
            // no match nothing changes.
            List list = (List) entity.getObject();
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                if (list.get(0).equals(commentAdapter.getData().get(i).getId())) {
                    // Index 1 is the liked flag: 1 when liked.
                    if ((int) list.get(1) == 1) {
                        commentAdapter.getData().get(i).setZan(true);
                    } else {
                        commentAdapter.getData().get(i).setZan(false);
                    }
                    commentAdapter.getData().get(i).setChildComments((List<ReadingClassOneCommentBean.CommentsChildBean>) list.get(3));
                    commentAdapter.getData().get(i).setChildCommentCount((int) list.get(2));
                    commentAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

    }


    private void initAction() {
        // getArguments() must be non-null here; every other argument read in this class depends on
        // it as well.
        mReadId = getArguments().getString("id");
        // The request starts before initCommentInfo creates the adapter, but its result is posted
        // to the main thread, so it can only arrive after initAction returns and the adapter
        // exists.
        toHttpGetCommentDetails();
        initCommentInfo();
        initRadarView();
        showhide();
    }

    /**
     * 评论接口
     */
    private void toHttpGetCommentDetails() {
        // Fetches page mPageIndex of mPageSize comments for this reading, with 1001 as a fixed
        // second argument. The network call runs on the IO scheduler, the result is delivered on
        // the main thread, and the disposable is handed to composite.
        Disposable subscription = RetrofitHelper.create(ReadApi.class)
                .getReadingClassOneComment(Integer.parseInt(mReadId), 1001, mPageIndex, mPageSize)
                .subscribeOn(Schedulers.io())// 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseCallback<BaseBean<ReadingClassOneCommentBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<ReadingClassOneCommentBean> baseBean) {
                        // Only code 200 fills the list; any other code leaves the data and
                        // mPageIndex unchanged.
                        if (baseBean.getCode() == 200) {
                            mTotalCount = baseBean.getData().getTotalCount();
                            commentsBeanList = baseBean.getData().getComments();
                            fillCommentList(commentsBeanList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
        composite(subscription);
    }


    /**
     * 評論内容
     */
    private void fillCommentList(List<ReadingClassOneCommentBean.CommentsBean> moretalkList) {
        // On page 1 the adapter's data is replaced, so a reset to page 1 discards earlier pages;
        // later pages are appended, and a null later page adds nothing.
        if (mPageIndex == 1) {
            if (moretalkList == null) {
                setEmptyView(false);
            }
            //没有数据就显示empty
            commentAdapter.setNewData(moretalkList);
        } else {
            if (moretalkList != null) {
                commentAdapter.addData(moretalkList);
            }
        }
        // 每页长度小于页面长度，证明加载完了，避免一次没加载完又修改了
        if (moretalkList == null || moretalkList.size() < mPageSize) {
            commentAdapter.loadMoreEnd();
        } else {
            mPageIndex++;
            commentAdapter.loadMoreComplete();
        }

        // Visibility follows all data held by the adapter, not the last page, so an empty later
        // page keeps the list visible.
        if (commentAdapter.getData().size() == 0) {
            mTvEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void showhide() {
        if (mType == 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRlRadarView.setVisibility(View.GONE);
        }
        if (mType == 1) {
            mRecyclerView.setVisibility(View.GONE);
            mRlRadarView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 评论雷达图
     */
    private void initRadarView() {
        // Missing score keys read as 0 through the Bundle defaults.
        mToneScore = getArguments().getFloat("tone_score");
        mPhoneScore = getArguments().getFloat("phone_score");
        mIntegrityScore = getArguments().getFloat("integrity_score");
        mFluencyScore = getArguments().getFloat("fluency_score");
        mEmotionScore = getArguments().getFloat("emotion_score");
        mTotalScore = getArguments().getInt("total_score");

        title = getArguments().getString("title");
        mPreviousBgMp3 = getArguments().getString("mPreviousBgMp3");
        mResourcelrc = getArguments().getString("mResourcelrc");
        mPreviousLrcMp3 = getArguments().getString("mPreviousLrcMp3");
        mBackImg = getArguments().getString("mBackImg");
        category = getArguments().getString("category");
        mContent = getArguments().getString("mContent");
        mCoverImg = getArguments().getString("mCoverImg");

        mUserId = getArguments().getInt("userId",0);
        // Floats are truncated, not rounded: an integrity of 87.9 becomes 87, giving a string such
        // as "87,90,75,80,82,85".
        scoreValue = (int) mIntegrityScore + "," + (int) mPhoneScore + "," + (int) mToneScore + "," + (int) mEmotionScore + "," + (int) mFluencyScore + "," + mTotalScore;

        // The loading indicator opened here is closed in MyWebViewClient.onPageFinished.
        showLoading(false, "");
        // The scores go into the query string here and, once the page finishes, through its
        // scores() function as well.
        mWebView.loadUrl("https://res.school-app.example/hlh5/score/index.html?scores=" + scoreValue);
        Log.i("lc_user_url==","https://res.school-app.example/hlh5/score/index.html?scores=" + scoreValue);

        WebSettings webSettings = mWebView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        // 支持多窗口
        webSettings.setSupportMultipleWindows(true);
        // 缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true); //设置适应Html5的一些方法
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy whenever one exists, even if stale, and goes
        // to the network only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        // Returning true from onJsAlert tells the WebView the alert was handled, so no dialog is
        // shown for the page's alerts.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {

                return true;
            }
        });

    }

    /**
     * 评论列表
     */
    private void initCommentInfo() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets this fragment so rows can use its resources, intChange2Str and
        // showMoreCommentDialog.
        commentAdapter = new CommentAdapter(this, R.layout.item_comment_play_reading);
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The like state and count change locally and the row is redrawn before the
                // request is sent: a liked comment with 4 likes becomes unliked with 3 and sends
                // type 6.
                if (view.getId() == R.id.iv_like) {
                    if (commentAdapter.getData().get(position).isZan()) {
                        mZanType = 6;
                        commentAdapter.getData().get(position).setZan(false);
                        commentAdapter.getData().get(position).setLikeCount(commentAdapter.getData().get(position).getLikeCount() - 1);
                    } else {
                        mZanType = 5;
                        commentAdapter.getData().get(position).setZan(true);
                        commentAdapter.getData().get(position).setLikeCount(commentAdapter.getData().get(position).getLikeCount() + 1);
                    }
                    commentAdapter.notifyItemChanged(position);
                    // The server call receives the comment's id and its author's id.
                    clickZan(commentAdapter.getData().get(position).getId(), mZanType, commentAdapter.getData().get(position).getUserId());
                }
            }
        });
        // bindToRecyclerView attaches the adapter to the list; the load-more listener then calls
        // onLoadMoreRequested when the list reaches its end.
        commentAdapter.bindToRecyclerView(mRecyclerView);
        commentAdapter.setOnLoadMoreListener(this, mRecyclerView);

    }

    /**
     * 格式化数字2w等
     */
    final String intChange2Str(int num) {
        String dateStr = "";
        if (num <= 0) {
            dateStr = "0";
        } else if (num < 10000) {
            dateStr = num + "";
        } else {
            double d = num / 10000.0;
            BigDecimal bd = new BigDecimal(d).setScale(1, BigDecimal.ROUND_HALF_UP); //取小一位
            dateStr = bd.doubleValue() + "W";
        }
        return dateStr;
    }

    /**
     * 点赞评论
     */
    private void clickZan(int commentedObjectId, int type, int mUserId) {
        // The indicator is dismissed in onSuccess only when the code equals
        // Constant.RESPONSE_RESULT_OK.
        showLoading(false, "");
        // Sends the current user's id, the comment id, the action code 5 or 6 and the comment
        // author's id.
        Disposable subscription = RetrofitHelper.create(ReadApi.class)
                .clickZanComment(UserModel.getUserId(), commentedObjectId, type, mUserId)
                .subscribeOn(Schedulers.io())// 在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BaseCallback<BaseBean<Object>>(this) {
                    @Override
                    public void onSuccess(BaseBean<Object> baseBean) {
                        if (baseBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                            dismissLoading(false);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
        composite(subscription);
    }

    /**
     * 更多评论dialog
     */
    final void showMoreCommentDialog(int childCommentCount, List<ReadingClassOneCommentBean.CommentsChildBean> child) {
        // mReadId fills two argument positions; the scores and reading metadata come from the
        // fields initRadarView filled, so this depends on initAction having run.
        mMoreCommentDialog = new MoreCommentDialog(getContext(), mReadId, mIntegrityScore, mPhoneScore, mToneScore, mFluencyScore, mTotalScore, childCommentCount, child, title, mPreviousBgMp3, mResourcelrc, mPreviousLrcMp3, mBackImg, category, mContent, mCoverImg, mReadId, mUserId);
        mMoreCommentDialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mType is refreshed on every visibility change, even before the view exists; the list is
        // reset and refetched only when visible and the views are bound.
        mType = getArguments().getInt("type", 0);
        if (isVisibleToUser && null != mRecyclerView) {
            showhide();
            // Going back to page 1 makes fillCommentList replace the data rather than append.
            mPageIndex = 1;
            toHttpGetCommentDetails();
        }
    }

    private void setEmptyView(boolean error) {
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses the same request; mPageIndex already points at the next page, since
        // fillCommentList advanced it after the last full page.
        toHttpGetCommentDetails();
    }

    @Override
    protected String getCustomTitle() {
        return null;
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Every navigation is loaded in this same WebView instead of being passed to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the loading indicator opened in initRadarView.
            dismissLoading(false);
            //低于android4.4使用loadUrl调用js，否则使用evaluateJavascript
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                view.loadUrl("javascript:scores('" + scoreValue + "')");
            } else {
                // Calls the page's scores() with the same string, e.g.
                // scores('87,90,75,80,82,85'); the returned value is ignored.
                view.evaluateJavascript("javascript:scores('" + scoreValue + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        }
    }

}
