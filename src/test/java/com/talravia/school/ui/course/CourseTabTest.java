/*
 * Checks the course screens against a StubServer that CourseServerRule starts for each test. It
 * covers the course tab's live and course lists, the details screen's buy button for a free and a
 * paid course, and the server's rules for taking a free course through the API. The UI tests poll
 * with waitFor, which advances the main looper while replies arrive on other threads. They then
 * lay out a list so its rows exist as children before clicking them. The API test calls CourseApi
 * through RetrofitHelper and blocks on each reply.
 */
package com.talravia.school.ui.course;

import static com.talravia.school.ui.course.CourseServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import basic.common.model.BaseBean;
import basic.common.util.net.RetrofitHelper;

import com.talravia.school.R;
import com.talravia.school.model.api.CourseApi;
import com.talravia.school.model.course.FreeCourseBean;
import com.talravia.school.ui.common.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {
    @Rule
    public CourseServerRule rule = new CourseServerRule();

    /**
     * Returns the list's item count, or 0 while no adapter is set, so waitFor can poll before the
     * first reply has built one.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void courseTabListsTheLivesAndACourseOpensItsDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", R.id.tab_view_course);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView lives = main.findViewById(R.id.rv_recent_live);
        RecyclerView courses = main.findViewById(R.id.rv_course);
        ViewPager top = main.findViewById(R.id.vp_live_top);
        // The server yields three live rows and four course rows, and the top pager must also hold
        // three pages.
        waitFor(() -> count(lives) == 3 && count(courses) == 4);
        assertEquals(3, top.getAdapter().getCount());
        // measure(0, 0) passes UNSPECIFIED specs; the layout that follows creates the row views,
        // so getChildAt(0) returns the first row.
        lives.measure(0, 0);
        lives.layout(0, 0, 1080, 2000);
        TextView date = lives.getChildAt(0).findViewById(R.id.tv_date_live);
        TextView time = lives.getChildAt(0).findViewById(R.id.tv_time_live);
        assertEquals("2026-12-18", date.getText().toString());
        assertEquals("19:00", time.getText().toString());

        courses.measure(0, 0);
        courses.layout(0, 0, 1080, 2000);
        // The second course row is course 102; its intent carries the id under crouseId and the
        // name under courseName.
        courses.getChildAt(1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(102, details.getIntExtra("crouseId", 0));
        assertEquals("小学文言文精讲（初级）", details.getStringExtra("courseName"));
    }

    @Test
    public void detailsTakeAFreeCourseAndSendAPaidOneToItsOrder() throws Exception {
        // Signing in first means the free claim below is recorded against this user id on the
        // server.
        int userId = rule.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                .putExtra("courseName", "小学文言文精讲（基础）").putExtra("crouseId", 101);
        CourseDetailsActivity free = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        TextView buy = free.findViewById(R.id.tv_buy);
        RecyclerView videos = free.findViewById(R.id.rv_course_video);
        // Course 101 is free: its button reads 免费领取 and two section rows are listed.
        waitFor(() -> "免费领取".equals(buy.getText().toString()) && count(videos) == 2);
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 2000);
        // A section of a course not yet owned shows a toast and starts nothing.
        videos.getChildAt(0).performClick();
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(free).getNextStartedActivity());

        buy.performClick();
        waitFor(() -> "已拥有".equals(buy.getText().toString()));
        // The server's record for the user now lists course 101 and nothing else.
        assertEquals(List.of(101), rule.server.users.get(userId).get("courses"));
        // Once the course is owned, a section opens the player with its row index passed as
        // position.
        videos.getChildAt(1).performClick();
        Intent play = shadowOf(free).getNextStartedActivity();
        assertEquals(PlayBackActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", 0));

        // The same intent is reused with course 102, a paid course whose price shows as ¥69.00.
        intent.putExtra("crouseId", 102);
        CourseDetailsActivity paid = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        TextView paidBuy = paid.findViewById(R.id.tv_buy);
        waitFor(() -> "立即购买".equals(paidBuy.getText().toString()));
        assertEquals("¥69.00", ((TextView) paid.findViewById(R.id.tv_course_price)).getText().toString());
        paidBuy.performClick();
        // For a paid course the button starts ConfirmOrderActivity, with the id under courseId
        // rather than the details screen's crouseId, and the course is not added to the user.
        Intent order = shadowOf(paid).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(102, order.getIntExtra("courseId", 0));
        assertFalse(((List<?>) rule.server.users.get(userId).get("courses")).contains(102));
    }

    @Test
    public void onlyAFreeCourseTakenWithTheUsersOwnOrderBecomesTheirs() {
        CourseApi api = RetrofitHelper.create(CourseApi.class);
        // Without a token, the free order is refused with 203.
        assertEquals(203, api.getFreeOrder(101).blockingFirst().getCode());
        int userId = rule.signIn();
        // After sign-in, course 102 is refused with 201 both for the order and for a claim with
        // order number F1.
        assertEquals(201, api.getFreeOrder(102).blockingFirst().getCode());
        assertEquals(201, api.getFreeCourse(102, "F1", 0).blockingFirst().getCode());
        BaseBean<FreeCourseBean> order = api.getFreeOrder(101).blockingFirst();
        // The user's own order number is refused with 7 as the last argument, and the course stays
        // unbought.
        assertEquals(201, api.getFreeCourse(101, order.getData().getOrderNo(), 7).blockingFirst().getCode());
        assertEquals(0, api.getCourseDetails(101).blockingFirst().getData().getIsBuy());
        // With 0 as the last argument the claim succeeds (200). Details fetched with the token
        // then show the course bought, while details fetched without a token still read 0.
        assertEquals(200, api.getFreeCourse(101, order.getData().getOrderNo(), 0).blockingFirst().getCode());
        assertEquals(1, api.getCourseDetails(101).blockingFirst().getData().getIsBuy());
        assertEquals(0, api.getCourseDetailsNoToken(101).blockingFirst().getData().getIsBuy());
        // Claiming the same order a second time is refused.
        assertEquals(201, api.getFreeCourse(101, order.getData().getOrderNo(), 0).blockingFirst().getCode());
        assertTrue(((List<?>) rule.server.users.get(userId).get("courses")).contains(101));
    }
}
