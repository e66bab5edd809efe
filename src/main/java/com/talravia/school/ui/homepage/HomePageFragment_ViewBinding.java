/*
 * Binds the home page fragment's view fields to views found by id in an inflated layout, and wires
 * nine clickable views to the fragment's single onViewClicked handler. The constructor looks up
 * each view in the source hierarchy, checks its class and assigns it straight into the fragment's
 * fields, so those fields must be visible from this package. The nine clickable views are also
 * kept in this object's own fields, because unbind needs them to detach their listeners after the
 * fragment's references are cleared. The constructor must run before the fragment reads any bound
 * field, and unbind may run only once.
 */
package com.talravia.school.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import basic.common.widget.banner.Banner;
import basic.common.widget.banner.NoIndicatorBanner;
import basic.common.widget.image.CircularImage;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talravia.school.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Implements Unbinder so the fragment can hold one handle and later release every bound view and
 * click listener through a single unbind call.
 */
public class HomePageFragment_ViewBinding implements Unbinder {

    /**
     * Fragment that receives the bound views; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private HomePageFragment target;
    /**
     * This field and the eight below hold the views whose click listeners this object installed;
     * they are kept only so unbind can remove those listeners.
     */
    private View signInView;
    private View searchView;
    private View chineseBaseGradeView;
    private View poemGradeView;
    private View readWriteGradeView;
    private View bigChineseGradeView;
    private View eloquenceGradeView;
    private View titleView;
    private View iconView;

    /**
     * Every lookup is required: if an id is absent from source, or the view is not of the class
     * given, the Butter Knife utility throws and the constructor stops at that line. The quoted
     * strings only label the field or method in that error message.
     */
    public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
        this.target = target;

        target.ciIcon = Utils.findRequiredViewAsType(source, R.id.ci_icon, "field 'ciIcon'", CircularImage.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);

        // bannerTop is checked as a Banner, while bannerBottom and bannerCenter are checked as
        // NoIndicatorBanner; changing the widget in the layout means changing the class argument
        // here too, or the cast check fails.
        target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", Banner.class);

        target.rvHotVertical = Utils.findRequiredViewAsType(source, R.id.rv_hot_vertical, "field 'rvHotVertical'", RecyclerView.class);
        target.rvHotHorizontal = Utils.findRequiredViewAsType(source, R.id.rv_hot_horizontal, "field 'rvHotHorizontal'", RecyclerView.class);

        target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'bannerBottom'", NoIndicatorBanner.class);
        target.bannerCenter = Utils.findRequiredViewAsType(source, R.id.banner_center, "field 'bannerCenter'", NoIndicatorBanner.class);

        target.nslview = Utils.findRequiredViewAsType(source, R.id.nslview, "field 'nslview'", NestedScrollView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SpringView.class);

        target.mIvCardType = Utils.findRequiredViewAsType(source, R.id.iv_cord_type, "field 'mIvCardType'", ImageView.class);
        target.mTvTaskMarquee = Utils.findRequiredViewAsType(source, R.id.tv_task_marquee, "field 'mTvTaskMarquee'", TextView.class);
        // The sign-in image uses the two-step form: findRequiredView fetches the plain View so it
        // can be kept for unbind, then castView checks and converts that same object for the
        // fragment field.
        View view = Utils.findRequiredView(source, R.id.iv_sign_in, "field 'mIvSignIn' and method 'onViewClicked'");
        target.mIvSignIn = Utils.castView(view, R.id.iv_sign_in, "field 'mIvSignIn'", ImageView.class);
        signInView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a rapid double tap reaches onViewClicked once; all nine views call the
        // same method, which has to tell them apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.mTvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'mTvExp'", TextView.class);
        target.mTvAddGold = Utils.findRequiredViewAsType(source, R.id.tv_add_gold, "field 'mTvAddGold'", TextView.class);
        target.mTvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'mTvActive'", TextView.class);

        target.mTvTaskNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvTaskNext'", TextView.class);
        target.mRlTask = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'mRlTask'", RelativeLayout.class);

        target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);

        // The local view variable is reused for the search row; signInView already holds the
        // earlier view, so overwriting the local loses nothing.
        view = Utils.findRequiredView(source, R.id.rl_search, "field 'mRlSearch' and method 'onViewClicked'");
        target.mRlSearch = Utils.castView(view, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTvHomepageReading = Utils.findRequiredViewAsType(source, R.id.tv_homepage_reading, "field 'mTvHomepageReading'", TextView.class);
        target.mTvHomepageRecite = Utils.findRequiredViewAsType(source, R.id.tv_homepage_recite, "field 'mTvHomepageRecite'", TextView.class);
        target.mTvHomepageDictation = Utils.findRequiredViewAsType(source, R.id.tv_homepage_dictation, "field 'mTvHomepageDictation'", TextView.class);
        target.mTvHomepagePK = Utils.findRequiredViewAsType(source, R.id.tv_homepage_pk, "field 'mTvHomepagePK'", TextView.class);
        target.mTvHomepagePass = Utils.findRequiredViewAsType(source, R.id.tv_homepage_pass, "field 'mTvHomepagePass'", TextView.class);
        target.mPeiyin = Utils.findRequiredViewAsType(source, R.id.tv_peiyin, "field 'mPeiyin'", TextView.class);

        target.mRlGrade = Utils.findRequiredViewAsType(source, R.id.rl_grade, "field 'mRlGrade'", RelativeLayout.class);
        target.mRlGold = Utils.findRequiredViewAsType(source, R.id.rl_gold, "field 'mRlGold'", RelativeLayout.class);
        // These five section lists are plain field bindings with no listener; each lookup is
        // independent, so their order only decides which missing id is reported first.
        target.mRvEloquence = Utils.findRequiredViewAsType(source, R.id.rv_eloquence_vertical, "field 'mRvEloquence'", RecyclerView.class);
        target.mRvBigChinese = Utils.findRequiredViewAsType(source, R.id.rv_big_chinese_vertical, "field 'mRvBigChinese'", RecyclerView.class);
        target.mRvReadWrite = Utils.findRequiredViewAsType(source, R.id.rv_read_write_vertical, "field 'mRvReadWrite'", RecyclerView.class);
        target.mRvPoem = Utils.findRequiredViewAsType(source, R.id.rv_poem_vertical, "field 'mRvPoem'", RecyclerView.class);
        target.mRvChineseBase = Utils.findRequiredViewAsType(source, R.id.rv_chinese_base_vertical, "field 'mRvChineseBase'", RecyclerView.class);

        target.mRlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'mRlImg'", RelativeLayout.class);
        target.mTvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'mTvTitleOne'", TextView.class);
        target.mTvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'mTvTitleTwo'", TextView.class);
        target.mTvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'mTvTitleThree'", TextView.class);
        target.mTvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'mTvTitleFour'", TextView.class);
        target.mTvTitleFive = Utils.findRequiredViewAsType(source, R.id.tv_title_five, "field 'mTvTitleFive'", TextView.class);

        target.mIvBannerCenter = Utils.findRequiredViewAsType(source, R.id.iv_banner_center, "field 'mIvBannerCenter'", ImageView.class);

        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mTvLiveCourse = Utils.findRequiredViewAsType(source, R.id.tv_live_course, "field 'mTvLiveCourse'", TextView.class);

        // The five grade rows, the title row and the icon are bound for clicks only: the fragment
        // has no field for them, so the lookup message names just the method, and this object
        // holds the only reference kept here.
        chineseBaseGradeView = Utils.findRequiredView(source, R.id.ll_chinese_base_grade, "method 'onViewClicked'");
        chineseBaseGradeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        poemGradeView = Utils.findRequiredView(source, R.id.ll_poem_grade, "method 'onViewClicked'");
        poemGradeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        readWriteGradeView = Utils.findRequiredView(source, R.id.ll_read_write_grade, "method 'onViewClicked'");
        readWriteGradeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        bigChineseGradeView = Utils.findRequiredView(source, R.id.ll_big_chinese_grade, "method 'onViewClicked'");
        bigChineseGradeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        eloquenceGradeView = Utils.findRequiredView(source, R.id.ll_eloquence_grade, "method 'onViewClicked'");
        eloquenceGradeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the grade rows: the title row gets a debounced listener forwarding to
        // onViewClicked and is stored for unbind.
        titleView = Utils.findRequiredView(source, R.id.rl_title, "method 'onViewClicked'");
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        iconView = Utils.findRequiredView(source, R.id.ll_icon, "method 'onViewClicked'");
        iconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * Reverses the constructor: clears every fragment field so the fragment keeps no view after
     * its hierarchy is gone, then detaches and drops each listener this object installed.
     */
    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        // A null target means unbind already ran; a second call throws rather than passing
        // silently, since the listener fields are already null by then.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The field is cleared first, and the local copy is used for all remaining
            // assignments, so any later unbind sees null and throws.
            this.target = null;
            target.ciIcon = null;
            target.tvGrade = null;
            target.tvGold = null;

            target.bannerTop = null;

            target.rvHotVertical = null;
            target.rvHotHorizontal = null;

            target.bannerBottom = null;
            target.bannerCenter = null;

            target.nslview = null;
            target.srl = null;

            target.mIvCardType = null;
            target.mTvTaskMarquee = null;
            target.mIvSignIn = null;

            target.mTvExp = null;
            target.mTvAddGold = null;
            target.mTvActive = null;

            target.mTvTaskNext = null;
            target.mRlTask = null;

            target.mTvLogin = null;

            target.mRlSearch = null;

            target.mTvHomepageReading = null;
            target.mTvHomepageRecite = null;
            target.mTvHomepageDictation = null;
            target.mTvHomepagePK = null;
            target.mTvHomepagePass = null;
            target.mPeiyin = null;

            target.mRlGrade = null;
            target.mRlGold = null;
            target.mRvEloquence = null;
            target.mRvBigChinese = null;
            target.mRvReadWrite = null;
            target.mRvPoem = null;
            target.mRvChineseBase = null;

            target.mRlImg = null;
            target.mTvTitleOne = null;
            target.mTvTitleTwo = null;
            target.mTvTitleThree = null;
            target.mTvTitleFour = null;
            target.mTvTitleFive = null;

            target.mIvBannerCenter = null;

            target.mTvCommonTitle = null;
            target.mTvLiveCourse = null;

            // Each listener is removed before its field is nulled, because the anonymous listeners
            // capture the fragment and would otherwise keep it reachable from views that outlive
            // this binding.
            signInView.setOnClickListener(null);
            signInView = null;
            searchView.setOnClickListener(null);
            searchView = null;
            chineseBaseGradeView.setOnClickListener(null);
            chineseBaseGradeView = null;
            poemGradeView.setOnClickListener(null);
            poemGradeView = null;
            readWriteGradeView.setOnClickListener(null);
            readWriteGradeView = null;
            bigChineseGradeView.setOnClickListener(null);
            bigChineseGradeView = null;
            eloquenceGradeView.setOnClickListener(null);
            eloquenceGradeView = null;
            titleView.setOnClickListener(null);
            titleView = null;
            iconView.setOnClickListener(null);
            // After this line target and all nine listener fields are null, so the binding object
            // itself holds no view or fragment reference.
            iconView = null;
        }
    }
}
