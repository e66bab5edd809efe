/*
 * Fills a RecyclerView whose backing list mixes a "top" String marker with course beans. The
 * marker becomes a profile header with login state, VIP card, avatar, level, gold and shortcut
 * entries, and each bean becomes a purchased or collected course row. getItemViewType stores the
 * chosen type in the shared mType field, and both onCreateViewHolder and the MineContentViewHolder
 * constructor read that field to pick the layout and the views to look up, so the type call has to
 * come first for each new holder. onBindViewHolder fills the views and attaches click handlers
 * that either open login or reading screens directly or forward to the OnItemSelectListener given
 * to setOnItemSelectListener.
 */
package com.talravia.school.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.util.GlideImgManager;
import basic.common.util.ImageUrlUtil;
import basic.common.util.SharedPreferencesUtils;
import basic.common.util.StrUtil;
import basic.common.util.Util;
import basic.common.util.net.RetrofitHelper;
import basic.common.widget.image.CircularImage;

import com.talravia.school.R;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.mine.MineCourseListBean;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.homepage.dub.MyDubListActivity;
import com.talravia.school.ui.homepage.reading.ui.MyReadingActivity;
import com.talravia.school.ui.user.LoginOauthActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Rows are told apart only by the runtime class and value of each list element, not by a separate
 * type list.
 */
public class MineContentAdapter extends RecyclerView.Adapter<MineContentAdapter.MineContentViewHolder> {

    /**
     * Used to inflate rows, read resources and colours, start activities and send click events
     * through RetrofitHelper.UmengClick.
     */
    Context mContext;
    /**
      *上面item类型
     */
    private int mType = 1;
    /**
     * The two type values: 1 for the header built from item_mine_top and 2 for a course row built
     * from item_mine_course. mType starts at 1, so the header layout is the default until
     * getItemViewType says otherwise.
     */
    private int MTOPTYPE = 1;
    private int MBOTTOMTYPE = 2;
    /**
     * Holds the last inflated row view, so the final return in onCreateViewHolder still has a view
     * to pass on.
     */
    private View view;
    /**
     * Raw list of mixed elements: the String "top" for the header and
     * MineCourseListBean.MyCourseOrderCollectListBean for each course row; getItemCount is its
     * size.
     */
    private List mList;
    private int LIVE_IS_DOING = 1;

    /**
     * Stays null until setOnItemSelectListener is called, which is why most click handlers below
     * check it at click time.
     */
    OnItemSelectListener onItemSelectListener;

    /**
     * The adapter keeps this same list object rather than a copy, so later changes to it show once
     * the caller notifies the adapter.
     */
    public MineContentAdapter(Context mContext, List list){
        this.mContext = mContext;
        mList = list;
    }

    /**
     * Picks the layout from mType, which the last getItemViewType call set, rather than from the
     * viewType argument; the holder constructor reads mType again to choose which views to find.
     */
    @Override
    public MineContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mType == MTOPTYPE){
           view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_top,null,false);
           return new MineContentViewHolder(view);
        }else if (mType == MBOTTOMTYPE){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_course,null,false);
            return new MineContentViewHolder(view);
        }
        return new MineContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineContentViewHolder holder, final int position) {
        // Binding branches on the holder's own type, so it matches the fields looked up when the
        // holder was created.
        if (holder.getItemViewType() == MTOPTYPE){
            // Null when nobody is logged in; that case selects the logged-out layout further down.
            UserInfo userInfo = UserModel.getUserInfo();
            //设置
            holder.sIvSettings.setOnClickListener(v -> {
                RetrofitHelper.UmengClick(mContext, "mine_setting");
                if (!UserModel.isLogin()){
                    // FLAG_ACTIVITY_NEW_TASK lets the login screen start even when mContext is not
                    // an Activity.
                    mContext.startActivity(new Intent(mContext, LoginOauthActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else {
                    Intent intent = new Intent(mContext, MineInfoEditActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });

            // Sets the default head first, so a recycled header never keeps an earlier avatar when
            // logged out; the logged-in branch replaces it below.
            GlideImgManager.getInstance().showImg(mContext, holder.sCircularImage, R.mipmap.default_head);

            // Hidden by default and shown again only in the member branch.
            holder.sIvCordType.setVisibility(View.GONE);
            if (userInfo != null) {

                holder.sLlNoLogin.setVisibility(View.GONE);
                holder.sLlGoldExp.setVisibility(View.VISIBLE);
                //这里需要判断一下是不是会员
                if (userInfo.getIsMember() == 1){
                    holder.sIvCordType.setVisibility(View.VISIBLE);
                    holder.sTvVipMore.setVisibility(View.GONE);
                    holder.sTvVipDes.setVisibility(View.VISIBLE);
                    holder.sTvVipContent.setVisibility(View.VISIBLE);

                    // Category 1 gives the month card style, 2 the half-year card and 4 the year
                    // card. Any other category changes no icon, background, text or colour, so
                    // those views keep what the layout or an earlier bind left.
                    if (userInfo.getCategory() == 1){
                        holder.sIvCordType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_month_card));
                        holder.sRlVip.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_month_vip));
                        holder.sTvVipDes.setText("尊贵的月卡会员");
                        holder.sTvVipDes.setTextColor(mContext.getResources().getColor(R.color.color_8C6B37));
                        holder.sTvVipMore.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_month_vip_more));
                        holder.sTvVipContent.setTextColor(mContext.getResources().getColor(R.color.color_B3925F));
                    }else if(userInfo.getCategory() == 2){
                        holder.sIvCordType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_half_a_year_card));
                        holder.sRlVip.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_half_a_year_vip));
                        holder.sTvVipDes.setText("尊贵的半年卡会员");
                        holder.sTvVipDes.setTextColor(mContext.getResources().getColor(R.color.color_205A9D));
                        holder.sTvVipMore.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_half_a_year_vip_more));
                        holder.sTvVipContent.setTextColor(mContext.getResources().getColor(R.color.color_3579CB));
                    }else if (userInfo.getCategory() == 4){
                        holder.sIvCordType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_year_card));
                        holder.sRlVip.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_year_vip));
                        holder.sTvVipDes.setText("尊贵的年卡会员");
                        holder.sTvVipDes.setTextColor(mContext.getResources().getColor(R.color.color_80520A));
                        holder.sTvVipMore.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_year_vip_more));
                        holder.sTvVipContent.setTextColor(mContext.getResources().getColor(R.color.color_C29236));
                    }

                    // The VIP begin time is expected in this exact pattern and is parsed in the
                    // device's default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        if (userInfo != null && userInfo.getVipInfo() != null) {
                            long startTime = sdf.parse(userInfo.getVipInfo().getBeginTime()).getTime();

                            // Whole days since the VIP began, truncated toward zero. Example: a
                            // begin time 36 hours ago gives 129600000 / 86400000 = 1, so the text
                            // reads "已开通1天"; a begin time under 24 hours ago gives 0.
                            int days = (int) ((System.currentTimeMillis() - startTime) / (1000 * 60 * 60 * 24));
                            holder.sTvVipContent.setText("已开通" + days + "天");
                        }else {
                            holder.sTvVipContent.setText("已开通");
                        }
                    } catch (ParseException e) {
                        // When the begin time cannot be parsed, sTvVipContent keeps the text it
                        // had before this bind.
                        e.printStackTrace();
                    }
                }else {
                    // Non-members get the no-VIP background and prompt texts; the card icon and
                    // the more label are hidden, though the more label still gets its background.
                    holder.sRlVip.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_no_vip));
                    holder.sTvVipDes.setText("VIP会员专享福利");
                    holder.sTvVipDes.setTextColor(mContext.getResources().getColor(R.color.color_71758c));
                    holder.sTvVipContent.setText("解锁全部功能");
                    holder.sTvVipContent.setTextColor(mContext.getResources().getColor(R.color.color_9095ab));
                    holder.sTvVipMore.setVisibility(View.GONE);
                    holder.sTvVipDes.setVisibility(View.VISIBLE);
                    holder.sTvVipContent.setVisibility(View.VISIBLE);
                    holder.sTvVipMore.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_no_vip_more));
                    holder.sIvCordType.setVisibility(View.GONE);
                }

                String img = userInfo.getHeadurl();
                // An empty head URL shows the local default head; otherwise the formatted URL is
                // loaded through Glide, with bg_game_logo_white passed for both extra image
                // arguments.
                if (StrUtil.isEmpty(img)) {
                    holder.sCircularImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.default_header2));
                }else {
                    GlideImgManager.getInstance().showImg(mContext, holder.sCircularImage, ImageUrlUtil.formatPictureUrl(img),R.drawable.bg_game_logo_white,R.drawable.bg_game_logo_white);
                }

                holder.sTvName.setText(userInfo.getUsername());
                holder.sTvGradeSchool.setText(Util.getGrade(userInfo.getGrade()));

                // Joining with a String makes setText get text, not an int that TextView would
                // read as a resource id; gold uses "" for the same reason.
                holder.sTvGrade.setText(userInfo.getLevel()+"级");
                holder.sTvGold.setText(userInfo.getGold() + "");

            }else {
                // Logged out: the login prompt replaces the gold and level block, and the VIP
                // views keep their earlier state.
                holder.sLlNoLogin.setVisibility(View.VISIBLE);
                holder.sLlGoldExp.setVisibility(View.GONE);
            }

            holder.tvCourseTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //这里需要完善点击事件
                }
            });

            holder.sLlNoLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only for logged-out users; tapping the prompt while logged in does
                    // nothing.
                    if (!UserModel.isLogin()) {
                        mContext.startActivity(new Intent(mContext, LoginOauthActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
            });
            //等级
            holder.mRlGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the listener without a null check, so a listener must be registered
                    // before the grade or gold row is tapped.
                    onItemSelectListener.jumpGrade();
                }
            });
            //金币
            holder.mRlGold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemSelectListener.jumpGold();
                }
            });

            //阅读
            holder.sRlReading.setOnClickListener(v -> {
                // The listener is read when the tap happens, so one set after binding is still
                // used.
                if (onItemSelectListener != null) {
                    onItemSelectListener.jumpReadingMain();
                }
            });
            //错题本
            holder.sTvErrorBook.setOnClickListener(v -> {
                RetrofitHelper.UmengClick(mContext, "mine_error");
                if (onItemSelectListener != null){
                    onItemSelectListener.jumpMisTakes();
                }
            });
            //消息
            holder.sTvMessage.setOnClickListener(v -> {
                RetrofitHelper.UmengClick(mContext, "mine_message");
                if (onItemSelectListener != null){
                    onItemSelectListener.jumpMessage();
                }
            });
            //配音
            holder.sTvClubCard.setOnClickListener(v -> {
                RetrofitHelper.UmengClick(mContext, "mine_dubbing");
                if(!UserModel.isLogin()){
                    mContext.startActivity(new Intent(mContext, LoginOauthActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else {
                    // Passes the current user's name and id as extras, read from UserModel at tap
                    // time.
                    mContext.startActivity(new Intent(mContext, MyDubListActivity.class).putExtra("currentUserName" , UserModel.getUserInfo().getUsername()).putExtra("currentUserId", UserModel.getUserId()));

                }
            });
            //订单
            holder.sTvOrderManage.setOnClickListener(v -> {
                RetrofitHelper.UmengClick(mContext, "mine_order");
                if (onItemSelectListener != null){
                    onItemSelectListener.jumpOrderFormManager();
                }
            });
            //已购买
            holder.sTvPurchased.setOnClickListener(v -> {
                if(onItemSelectListener != null){
                    // Both tab views go to both purchased and collected callbacks, so the receiver
                    // can restyle the pair together.
                    onItemSelectListener.setClickPurchased(holder.sTvPurchased, holder.sTvCollected);
                }
            });
            //已收藏
            holder.sTvCollected.setOnClickListener(v -> {
                if (onItemSelectListener != null){
                    onItemSelectListener.setClickCollected(holder.sTvPurchased, holder.sTvCollected);
                }
            });
            //头像点击
            holder.sCircularImage.setOnClickListener(v -> {
                RetrofitHelper.UmengClick(mContext, "mine_icon");
                if (onItemSelectListener != null){
                    onItemSelectListener.changeHeadImg();
                }
            });
            //客服
            holder.sTvKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts login when logged out and otherwise does nothing.
                    if (!UserModel.isLogin()) {
                        mContext.startActivity(new Intent(mContext, LoginOauthActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
            });
            //阅读
            holder.sRlReadingSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RetrofitHelper.UmengClick(mContext, "mine_read");
                    // The return keeps logged-out users from reaching MyReadingActivity.
                    if (!UserModel.isLogin()) {
                        mContext.startActivity(new Intent(mContext, LoginOauthActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return;
                    }
                    MyReadingActivity.start(mContext);
                }
            });

            // A size of 1 means the list holds only the header marker and no course rows, so the
            // empty notice and its look-course button are shown.
            if (mList.size() == 1){
                holder.sLlEmpty.setVisibility(View.VISIBLE);
                holder.sTvLookCourse.setOnClickListener(v -> {
                    if (onItemSelectListener != null){
                        onItemSelectListener.finishActivity();
                    }
                });
            }else {
                holder.sLlEmpty.setVisibility(View.GONE);
            }
            // The header is itself in the list, so this holds on every header bind: the invite
            // image is always hidden, but its click handler is still attached.
            if( mList.size() >= 1){
                holder.sIvInviteFriends.setVisibility(View.GONE);
                holder.sIvInviteFriends.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RetrofitHelper.UmengClick(mContext, "mine_invite");
                        if (onItemSelectListener != null){
                            // The stored "mine_ad" value must contain a '#', because index 1 is
                            // read. The part after the first '#' is passed as url and the
                            // part before it as title.
                            onItemSelectListener.jumpInviteFriends(SharedPreferencesUtils.getString(mContext, "mine_ad_sp", "mine_ad").split("#")[1],SharedPreferencesUtils.getString(mContext, "mine_ad_sp", "mine_ad").split("#")[0]);
                        }
                    }
                });
            }
        }else if (holder.getItemViewType() == MBOTTOMTYPE){
            // The cast relies on getItemViewType having returned 2 for this position, meaning the
            // element is a course bean.
            MineCourseListBean.MyCourseOrderCollectListBean myCourseOrderCollectListBean = (MineCourseListBean.MyCourseOrderCollectListBean)mList.get(position);
            holder.sTvNameBottom.setText(myCourseOrderCollectListBean.getTitle());
            // First pass at the live label: isLive 0 hides it and 1 sets the live text. The isbuy
            // branch below sets its visibility again for 0, 1 and 2.
            if (myCourseOrderCollectListBean.getIsLive() == 0){
                holder.sTvLive.setVisibility(View.GONE);
            }else if (myCourseOrderCollectListBean.getIsLive() == 1){
                holder.sTvLive.setText(mContext.getString(R.string.live_is_doing));
            }
            holder.sBtnReading.setOnClickListener(v -> {
                //阅读按钮
                if (onItemSelectListener != null){
                    // The same call a purchased row makes when its whole container is tapped;
                    // position is the adapter position captured at bind time.
                    onItemSelectListener.jumpRaeading(myCourseOrderCollectListBean.getTitle(), myCourseOrderCollectListBean.getId(), myCourseOrderCollectListBean.getExmsg(), myCourseOrderCollectListBean.getCbid(), position);
                }
            });
            holder.sLlContainer.setOnClickListener(v -> {
                if (onItemSelectListener != null){
                    //已购买和收藏这里要区分开
                    if (myCourseOrderCollectListBean.isIsbuy() == 1 ){
                        // The event name carries the row position, for example "mine_buylist3" for
                        // position 3.
                        RetrofitHelper.UmengClick(mContext, "mine_buylist"+position);
                        //这里是已购买，去阅读
                        onItemSelectListener.jumpRaeading(myCourseOrderCollectListBean.getTitle(), myCourseOrderCollectListBean.getId(), myCourseOrderCollectListBean.getExmsg(), myCourseOrderCollectListBean.getCbid(), position);
                    }else {
                        // Collected courses open the detail screen instead; the call passes the
                        // title as both name and title and childIds as the categoryId argument.
                        RetrofitHelper.UmengClick(mContext, "mine_collectionlist"+position);
                        //这里是已收藏的去课程详情
                        onItemSelectListener.jumpCourseDetails(myCourseOrderCollectListBean.getTitle(), myCourseOrderCollectListBean.getChildIds(), myCourseOrderCollectListBean.getTitle(), myCourseOrderCollectListBean.getId(), myCourseOrderCollectListBean.getIsRecord());
                    }
                }
            });
            //这里区分是否去学习
            if (myCourseOrderCollectListBean.isVisibleGoLearn()) {
                // The isbuy step below runs afterwards and sets sBtnReading visibility again, so
                // its choice is the one shown.
                holder.sBtnReading.setVisibility(View.VISIBLE);
            }else {
                holder.sBtnReading.setVisibility(View.GONE);
            }
            // Purchased rows show the pay-to-expiry span; collected rows use live times for isLive
            // 1 or 2 and course times for 0. For collected rows with any other isLive value,
            // sTvValidity keeps its earlier text.
            if (myCourseOrderCollectListBean.isIsbuy() == 1) {
                holder.sBtnReading.setVisibility(View.VISIBLE);
                holder.sTvValidity.setText("课程有效期：" + myCourseOrderCollectListBean.getPayTime() + "-" +myCourseOrderCollectListBean.getExpirationDate());
                // For purchased rows, isLive 1 shows both the live icon and label, 2 shows only
                // the icon and 0 hides both.
                if (myCourseOrderCollectListBean.getIsLive() == 1){
                    holder.sIvLive.setVisibility(View.VISIBLE);
                    holder.sTvLive.setVisibility(View.VISIBLE);

                }else if (myCourseOrderCollectListBean.getIsLive() == 2){
                    holder.sIvLive.setVisibility(View.VISIBLE);
                    holder.sTvLive.setVisibility(View.GONE);
                }else if (myCourseOrderCollectListBean.getIsLive() == 0){
                    holder.sTvLive.setVisibility(View.GONE);
                    holder.sIvLive.setVisibility(View.GONE);
                }
            }else {
                holder.sBtnReading.setVisibility(View.GONE);
                //收藏的课程，有直播状态，就显示正在直播，回放和已结束，回放和已结束要显示直播时间
                if (myCourseOrderCollectListBean.getIsLive() == 1){
                    // Collected rows use the same icon and label rule as purchased ones but take
                    // their dates from the live schedule.
                    holder.sIvLive.setVisibility(View.VISIBLE);
                    holder.sTvLive.setVisibility(View.VISIBLE);
                    holder.sTvValidity.setText("课程有效期：" + myCourseOrderCollectListBean.getLiveStartTime() + "-" +myCourseOrderCollectListBean.getLiveEndTime());
                }else if (myCourseOrderCollectListBean.getIsLive() == 2){
                    holder.sIvLive.setVisibility(View.VISIBLE);
                    holder.sTvLive.setVisibility(View.GONE);
                    holder.sTvValidity.setText("课程有效期：" + myCourseOrderCollectListBean.getLiveStartTime() + "-" +myCourseOrderCollectListBean.getLiveEndTime());

                }else if (myCourseOrderCollectListBean.getIsLive() == 0){
                    holder.sTvLive.setVisibility(View.GONE);
                    holder.sIvLive.setVisibility(View.GONE);
                    // A collected course with no live session shows the course's own start and end
                    // dates.
                    holder.sTvValidity.setText("课程有效期：" + myCourseOrderCollectListBean.getCourseStartTime() + "-" +myCourseOrderCollectListBean.getCourseEndTime());
                }
            }
            // The cover image is loaded last, with bg_game_logo_white passed for both extra image
            // arguments.
            GlideImgManager.getInstance().showImg(mContext, holder.sIvImage, myCourseOrderCollectListBean.getCoverImg(),R.drawable.bg_game_logo_white,R.drawable.bg_game_logo_white);

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: element "top" gives 1 and a course bean gives 2. Any other element leaves mType
        // unchanged, so it returns whatever type the previous call set, starting from 1.
        if (mList.get(position) instanceof String && "top".equals(mList.get(position))){
            mType = MTOPTYPE;
        }else if (mList.get(position) instanceof MineCourseListBean.MyCourseOrderCollectListBean) {
            mType = MBOTTOMTYPE;
        }
        // Also leaves mType set for the onCreateViewHolder call that follows.
        return mType;
    }

    @Override
    public int getItemCount() {
        // Counts the header marker as a row, so a list with only "top" has one item.
        return mList.size() ;
    }

    /**
     * One holder class serves both layouts; only the fields of the type chosen at construction are
     * looked up, and the other type's fields stay null.
     */
    public class MineContentViewHolder extends RecyclerView.ViewHolder{
        /**
         * 上面item
         */
        private ImageView sIvInviteFriends;
        private LinearLayout sLlNoLogin;
        private LinearLayout sLlGoldExp;
        private CircularImage sCircularImage;
        private ImageView sIvCordType;
        private RelativeLayout sRlVip;
        private TextView sTvVipDes;
        private TextView sTvVipContent;
        private TextView sTvVipMore;
        private TextView sTvKefu;
        private ImageView sIvSettings;
        private TextView sTvName;
        private TextView sTvGradeSchool;
        private TextView sTvGrade;
        private TextView sTvGold;
        private RelativeLayout sRlReading;
        private TextView sTvErrorBook;
        private TextView sTvMessage;
        private TextView sTvClubCard;
        private TextView sTvOrderManage;

        private TextView sTvPurchased;
        private TextView sTvCollected;
        private LinearLayout sLlEmpty;
        private TextView sTvLookCourse;
        private RelativeLayout mRlGrade;
        private RelativeLayout mRlGold;
        private TextView sRlReadingSecond;
        private TextView tvCourseTitle;




        /**
         *下面item
         */
        private LinearLayout sLlContainer;
        private RoundedImageView sIvImage;
        private TextView sTvLive;
        private TextView sTvNameBottom;
        private ImageView sIvLive;
        private TextView sTvData;
        private TextView sTvValidity;
        private Button sBtnReading;




        /**
         * Reads mType, not the view, to decide which ids to look up, so it must run right after
         * onCreateViewHolder inflates the matching layout.
         */
        public MineContentViewHolder(View view){
            super(view);
            // Header views: profile, VIP card, shortcut entries, purchased and collected tabs and
            // the empty notice.
            if (mType == MTOPTYPE){
                sIvInviteFriends = (ImageView)view.findViewById(R.id.iv_invite_friends);
                sLlNoLogin = (LinearLayout)view.findViewById(R.id.ll_no_login);
                sLlGoldExp = (LinearLayout)view.findViewById(R.id.ll_gold_exp);
                sCircularImage = (CircularImage)view.findViewById(R.id.ci_icon);
                sIvCordType = (ImageView)view.findViewById(R.id.iv_cord_type);
                sRlVip = (RelativeLayout)view.findViewById(R.id.rl_vip);
                sTvVipDes = (TextView)view.findViewById(R.id.tv_vip_des);
                sTvVipContent = (TextView)view.findViewById(R.id.tv_vip_content);
                sTvVipMore = (TextView)view.findViewById(R.id.tv_vip_more);
                sTvKefu = (TextView)view.findViewById(R.id.tv_kefu);
                sIvSettings = (ImageView)view.findViewById(R.id.iv_settings);
                sTvName = (TextView)view.findViewById(R.id.tv_name);
                sTvGradeSchool = (TextView)view.findViewById(R.id.tv_grade_school);
                sTvGrade = (TextView)view.findViewById(R.id.tv_grade);
                sTvGold = (TextView)view.findViewById(R.id.tv_gold);
                sRlReading = (RelativeLayout)view.findViewById(R.id.rl_reading);
                sTvErrorBook = (TextView)view.findViewById(R.id.tv_error_book);
                sTvMessage = (TextView)view.findViewById(R.id.tv_message);
                sTvClubCard = (TextView)view.findViewById(R.id.tv_club_card);
                sTvOrderManage = (TextView)view.findViewById(R.id.tv_order_manage);
                sTvPurchased = (TextView)view.findViewById(R.id.tv_purchased);
                sTvCollected = (TextView)view.findViewById(R.id.tv_collected);
                sLlEmpty = (LinearLayout)view.findViewById(R.id.ll_empty);
                sTvLookCourse = (TextView)view.findViewById(R.id.tv_look_course);
                mRlGrade = (RelativeLayout)view.findViewById(R.id.rl_grade);
                mRlGold = (RelativeLayout)view.findViewById(R.id.rl_gold);
                sRlReadingSecond = (TextView)view.findViewById(R.id.tv_reading);
                tvCourseTitle = (TextView) view.findViewById(R.id.tv_course_title);
            }else if(mType == MBOTTOMTYPE){
                //下面
                sLlContainer = (LinearLayout)view.findViewById(R.id.container);
                // Course row views: container, cover, live icon and label, title, dates and the
                // reading button.
                sIvImage = (RoundedImageView)view.findViewById(R.id.iv_image);
                sTvLive = (TextView)view.findViewById(R.id.tv_live);
                // The same id tv_name is used in both layouts, and each holder looks it up only in
                // its own row view.
                sTvNameBottom = (TextView)view.findViewById(R.id.tv_name);
                sIvLive = (ImageView)view.findViewById(R.id.iv_course_type);
                sTvData = (TextView)view.findViewById(R.id.tv_date);
                sTvValidity = (TextView)view.findViewById(R.id.tv_validity);
                sBtnReading = (Button) view.findViewById(R.id.btn_reading);
            }

        }
    }

    /**
     * Replaces any earlier listener; handlers already attached read this field at tap time and so
     * use the new one.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener){
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Callbacks for actions the adapter does not handle itself; header handlers send the first
     * group and course rows send the last two.
     */
    public interface OnItemSelectListener{
        /**
          *上面item回调
         */
        void changeHeadImg();
        void jumpOrderFormManager();
        void jumpMessage();
        void jumpMisTakes();
        void jumpReadingMain();

        /**
         * Called when the purchased tab is tapped, with both tab views.
         */
        void setClickPurchased(TextView sTvPurchased, TextView sTvCollected);

        /**
         * Called when the collected tab is tapped, with the same two views in the same order.
         */
        void setClickCollected(TextView sTvPurchased, TextView sTvCollected);

        /**
         * Called from the look-course button shown when the list has no course rows.
         */
        void finishActivity();

        /**
         * Called with the text after '#' as url and the text before it as title.
         */
        void jumpInviteFriends(String url,String title);

        /**
         * Grade and gold rows call these two without a null check on the listener.
         */
        void jumpGrade();
        void jumpGold();

        /**
         *下面item回调
         */
        void jumpRaeading(String name, int id,String exmsg,int cbid,int position);

        /**
         * Used only for collected rows; categoryId receives the bean's childIds and isRecord its
         * record flag.
         */
        void jumpCourseDetails(String name,String categoryId,String title,int id,int isRecord);


    }
}
