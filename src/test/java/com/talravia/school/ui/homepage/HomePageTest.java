/*
 * Exercises the home tab of MainActivity against a StubServer with a signed-in user. It covers the
 * user's level, gold and current task, the module shortcuts, the course rows, ads and banners, and
 * claiming task awards. setUp starts the server, signs in with a token and a UserInfo built from
 * the server's user record, then waits for the home fragment's ads and current task. Waits use
 * LooperWait.await with suppliers that return null until their condition holds. click spaces
 * clicks 1.1 s apart on the main-looper clock, and assertStarts takes the next started intent off
 * the queue and checks its target.
 */
package com.talravia.school.ui.homepage;

import static com.talravia.school.LooperWait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import basic.common.util.net.RetrofitHelper;

import com.google.gson.Gson;
import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.config.Config;
import com.talravia.school.model.api.DictationApi;
import com.talravia.school.model.homepage.HomepageCourseBannerBean;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.task.MyTaskListBean;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.clockin.ClockInPageActivity;
import com.talravia.school.ui.common.MainActivity;
import com.talravia.school.ui.common.WebViewActivity;
import com.talravia.school.ui.course.CourseDetailsActivity;
import com.talravia.school.ui.course.wywtest.ClassicalChineseTestActivity;
import com.talravia.school.ui.homepage.recite.ui.ToReciteActivity;
import com.talravia.school.ui.mine.AddAddressActivity;
import com.talravia.school.ui.mine.AddressManagerActivity;
import com.talravia.school.ui.mine.PersonalDataActivity;
import com.talravia.school.ui.homepage.dub.DubListActivity;
import com.talravia.school.ui.pass.PassHomeNewActivity;
import com.talravia.school.ui.user.LoginOauthActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    private StubServer server;
    /**
     * The server's record for the signed-in phone number; the award tests read gold, exp and
     * activity from it after a claim.
     */
    private Map<String, Object> user;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomePageFragment home;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        Config.SERVER_URL = server.baseUrl();
        user = server.users.byPhone("13800000000");
        UserModel.setToken(server.users.login((Integer) user.get("userid")));
        // The record goes to JSON and back, so UserInfo picks up every field whose name matches.
        UserModel.setUserInfo(new Gson().fromJson(new Gson().toJson(user), UserInfo.class));
        openHome();
        // The current task loads apart from the ads awaited in openHome, so tests can read the
        // task row only after this wait.
        await(() -> home.mCurrentTaskListBean != null ? true : null);
    }

    private void openHome() {
        // Destroys any earlier screen before building a new one; on the first call there is none.
        if (controller != null) {
            controller.destroy();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The home fragment is the one in fl_main_content; tests read its fields and call getAward
        // on it directly.
        home = (HomePageFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
        await(() -> !home.mHomepageCourseAd3.isEmpty() ? true : null);
    }

    @After
    public void tearDown() {
        controller.destroy();
        server.stop();
    }

    @Test
    public void homeTabShowsUserTaskAndAdsAndOpensModules() {
        // A new user shows level 0, no gold and no login entry, with the avatar task worth 20 gold
        // as the current task.
        assertEquals("0级", text(R.id.tv_grade));
        assertEquals("0", text(R.id.tv_gold));
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());
        assertEquals("设置一张自己的头像", text(R.id.tv_task_marquee));
        assertEquals("+20金币", text(R.id.tv_add_gold));
        assertEquals("去完成", text(R.id.tv_next));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_img).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_top).getVisibility());

        // Each shortcut must start its module's screen.
        assertStarts(R.id.tv_homepage_recite, ToReciteActivity.class);
        assertStarts(R.id.tv_homepage_pass, PassHomeNewActivity.class);
        assertStarts(R.id.tv_peiyin, DubListActivity.class);
        assertStarts(R.id.iv_sign_in, ClockInPageActivity.class);
        // The grade entry reopens MainActivity on the course tab.
        assertEquals(R.id.tab_view_course, assertStarts(R.id.ll_poem_grade, MainActivity.class).getIntExtra("tab", 0));
    }

    @Test
    public void homeTabShowsTheHotAndSubjectCourseRowsThatOpenTheirDetails() {
        RecyclerView lives = main.findViewById(R.id.rv_hot_vertical);
        RecyclerView hot = main.findViewById(R.id.rv_hot_horizontal);
        RecyclerView poem = main.findViewById(R.id.rv_poem_vertical);
        RecyclerView eloquence = main.findViewById(R.id.rv_eloquence_vertical);
        // Waits for two live rows, three hot rows and one subject row; the poem list is read after
        // its own layout.
        await(() -> lives.getAdapter().getItemCount() == 2 && hot.getAdapter().getItemCount() == 3
                && eloquence.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals("古诗词里的春天", text(layout(lives).getChildAt(0), R.id.tv_title_live));
        // The first hot course is free, so its price text reads 免费.
        assertEquals("免费", text(layout(hot).getChildAt(0), R.id.tv_course_price));
        assertEquals("诗词", text(R.id.tv_title_two));
        assertEquals("小学文言文精讲（中级）", text(layout(poem).getChildAt(0), R.id.tv_course_name));
        // The first poem row opens course 103 and passes its name.
        poem.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(103, details.getIntExtra("crouseId", 0));
        assertEquals("小学文言文精讲（中级）", details.getStringExtra("courseName"));
    }

    @Test
    public void signedOutHomeShowsTheLoginEntryAndNoTask() {
        // signed out (as the mine tab's settings do, with no request of the tab under way: one
        // that starts while loginOut runs can read the old token back), then back to the home tab
        UserModel.loginOut();
        // Leaving for the mine tab and coming back makes the home tab show the signed-out state,
        // awaited below.
        main.findViewById(R.id.tab_view_mine).performClick();
        main.findViewById(R.id.tab_view_main).performClick();
        await(() -> home.mCurrentTaskListBean == null ? true : null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
        // Signed out, the grade and task rows are gone and the avatar entry opens login.
        assertEquals(View.GONE, main.findViewById(R.id.rl_grade).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_task).getVisibility());
        assertNull(home.mCurrentTaskListBean);
        assertStarts(R.id.ll_icon, LoginOauthActivity.class);
    }

    @Test
    public void savedAddressMakesItsTaskAwardClaimableOnceForItsGoldExperienceAndActivity() {
        // an address saved on its screen, which tells the home page
        Intent edit = new Intent(main, AddAddressActivity.class).putExtra(ActionKey.NAME, "张三").putExtra(ActionKey.PHONE, "13912345678")
                .putExtra(ActionKey.PROVINCIAL, "广东省").putExtra(ActionKey.CITY, "深圳市").putExtra(ActionKey.COUNTY, "南山区")
                .putExtra(ActionKey.ADDRESS_DETAILS, "科技园1号");
        // Saving on the address screen, while the home tab stays open, turns the address task's
        // button into 领奖励.
        Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get().findViewById(R.id.simpleRightBtn).performClick();
        await(() -> "领奖励".equals(text(R.id.tv_next)) ? true : null);
        assertEquals("填写收货地址", text(R.id.tv_task_marquee));

        click(R.id.tv_next);
        // The claim raises the gold text to 20, and the award dialog shows the same 20.
        await(() -> "20".equals(text(R.id.tv_gold)) ? true : null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("20", ((TextView) dialog.findViewById(R.id.tv_numbers)).getText().toString());
        assertEquals("设置一张自己的头像", text(R.id.tv_task_marquee));
        // The server record gains 20 gold, 10 experience and 5 activity, and the grade then reads
        // level 1.
        assertEquals(20, user.get("gold"));
        assertEquals(10, user.get("exp"));
        assertEquals(5, user.get("activity"));
        assertEquals("1级", text(R.id.tv_grade));

        // a second claim of the same task is refused and adds nothing
        home.getAward(2);
        // A repeat claim through getAward(2) shows a toast starting 奖励已领取, and the gold stays at
        // 20.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("奖励已领取") ? true : null);
        assertEquals(20, user.get("gold"));

        // a task to do opens the screen of its action
        assertStarts(R.id.tv_next, PersonalDataActivity.class);
        // Changing the current task's action redirects the same button. Action 4 opens the address
        // list with type 0, while actions 13 and 12 open MainActivity on the course tab.
        home.mCurrentTaskListBean.setAction(4);
        assertEquals(0, assertStarts(R.id.tv_next, AddressManagerActivity.class).getIntExtra(ActionKey.TYPE, -1));
        home.mCurrentTaskListBean.setAction(13);
        assertEquals(R.id.tab_view_course, assertStarts(R.id.tv_next, MainActivity.class).getIntExtra("tab", 0));
        home.mCurrentTaskListBean.setAction(12);
        assertEquals(R.id.tab_view_course, assertStarts(R.id.tv_next, MainActivity.class).getIntExtra("tab", 0));
        // A task captioned 已完成 starts nothing when clicked.
        home.mCurrentTaskListBean.setBtnCaption("已完成");
        click(R.id.tv_next);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void dailyTaskIsDoneByTheUsersDeedAndNotBefore() {
        home.getAward(4);
        // Waits for any toast, then checks that it says the task is not done yet.
        await(() -> ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("任务还未完成"));
        // a dictation saved as the lesson's screen saves it, then the home tab shows again
        RetrofitHelper.create(DictationApi.class).dictationResult("11-1-1", 3, 2, 1, (Integer) user.get("userid")).blockingFirst();
        main.findViewById(R.id.tab_view_mine).performClick();
        main.findViewById(R.id.tab_view_main).performClick();
        // Back on the home tab, the dictation task is claimable, and claiming it brings gold to
        // 12.
        await(() -> "领奖励".equals(text(R.id.tv_next)) ? true : null);
        assertEquals("完成一次听写", text(R.id.tv_task_marquee));
        click(R.id.tv_next);
        await(() -> "12".equals(text(R.id.tv_gold)) ? true : null);
        assertEquals("设置一张自己的头像", text(R.id.tv_task_marquee));
    }

    @Test
    public void adOpensTheLevelTestThenItsCourseOrItsPage() {
        Intent test = assertStarts(R.id.iv_banner_center, ClassicalChineseTestActivity.class);
        // The ad's source carries the test name, course id 101 and the origin homepage.
        assertEquals("文言文水平测试,101,homepage", test.getStringExtra("source"));
        // skipping the test goes on to the ad's course
        ClassicalChineseTestActivity intro = Robolectric.buildActivity(ClassicalChineseTestActivity.class, test).setup().get();
        intro.findViewById(R.id.tv_not_test).performClick();
        // Idling lets the skip's message reach the main screen, which then opens course 101.
        shadowOf(Looper.getMainLooper()).idle();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("crouseId", 0));

        // Replacing the ad list changes what the same ad opens. Action 2 opens the course whose id
        // is the content, and action 1 opens a web page with the title and the content as its URL.
        home.mHomepageCourseAd3 = Collections.singletonList(ad("{action:2,isRecord:0,title:'古诗词',content:'103'}"));
        assertEquals(103, assertStarts(R.id.iv_banner_center, CourseDetailsActivity.class).getIntExtra("crouseId", 0));
        home.mHomepageCourseAd3 = Collections.singletonList(ad("{action:1,title:'寒假',content:'" + server.baseUrl() + "files/home/winter.html'}"));
        Intent web = assertStarts(R.id.iv_banner_center, WebViewActivity.class);
        assertEquals("寒假", web.getStringExtra(WebViewActivity.TITLE));
        assertEquals(server.baseUrl() + "files/home/winter.html", web.getStringExtra(WebViewActivity.URL));
    }

    @Test
    public void bannerPagesOpenTheirAds() {
        ViewPager top = bannerPages(R.id.banner_top);
        ViewPager bottom = bannerPages(R.id.banner_bottom);
        // The first top page opens the winter page and the second opens course 101, while the
        // first bottom page opens course 103.
        top.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/home/winter.html", web.getStringExtra(WebViewActivity.URL));
        top.getChildAt(1).performClick();
        assertEquals(101, shadowOf(main).getNextStartedActivity().getIntExtra("crouseId", 0));
        bottom.getChildAt(0).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(103, course.getIntExtra("crouseId", 0));
    }

    /** The pages of a banner, laid out once its ads are there. */
    private ViewPager bannerPages(int id) {
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(id)).getChildAt(0);
        // Waits for at least one page, then lays the pager out so its pages exist as children.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0 ? true : null);
        layout(pager);
        return pager;
    }

    private static <V extends View> V layout(V view) {
        // The width is exactly 1080 and the height at most 2000; the layout then uses the measured
        // height, so every row that fits is created.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static HomepageCourseBannerBean ad(String json) {
        return new Gson().fromJson(json, HomepageCourseBannerBean.class);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        // Advancing the main-looper clock by 1.1 s puts this click more than a second after the
        // last one; idling afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so later calls see only later starts;
     * the intent is returned so its extras can be checked.
     */
    private Intent assertStarts(int id, Class<?> screen) {
        click(id);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
