/*
 * Runs the classical Chinese level test. The intro screen either starts the test or skips it by
 * posting an EventBus message with its source. The question pager is answered page by page and
 * scored on submit, and the server scores an answer string directly. The test object subscribes to
 * EventBus only while the skip is clicked, collecting messages in posted. choose lays the pager
 * out and clicks an option on the page at the current item, after which the screen moves on;
 * scores come to 20 per right answer, and different scores recommend different courses.
 */
package com.talravia.school.ui.course.wywtest;

import static com.talravia.school.ui.course.CourseServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;

import basic.common.model.BaseBean;
import basic.common.util.net.RetrofitHelper;

import com.talravia.school.R;
import com.talravia.school.model.api.CourseApi;
import com.talravia.school.model.course.RecommendCourseBean;
import com.talravia.school.ui.course.CourseDetailsActivity;
import com.talravia.school.ui.course.CourseServerRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClassicalChineseTestFlowTest {
    @Rule
    public CourseServerRule rule = new CourseServerRule();

    /**
     * Holds the messages delivered to onMessage; only the skip click happens while the test is
     * registered.
     */
    private final List<MessageEntity> posted = new ArrayList<>();

    /**
     * EventBus finds this public method by its annotation and calls it for each MessageEntity
     * posted while the instance is registered.
     */
    @Subscribe
    public void onMessage(MessageEntity entity) {
        posted.add(entity);
    }

    @Test
    public void introStartsTheTestOrSkipsItWithItsSource() {
        // The source is a comma-separated triple that the skip posts back unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassicalChineseTestActivity.class).putExtra("source", "文言文,101,homepage");
        ClassicalChineseTestActivity intro = Robolectric.buildActivity(ClassicalChineseTestActivity.class, intent).setup().get();
        // The intro lists four title rows.
        assertEquals(4, ((RecyclerView) intro.findViewById(R.id.recycle_title)).getAdapter().getItemCount());
        intro.findViewById(R.id.tv_start_test).performClick();
        assertEquals(ClassicalChineseTestContentActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // Registering only around the skip click keeps other posts out. Unregistering in finally
        // stops the process-wide default bus from keeping this test object if the click throws.
        EventBus.getDefault().register(this);
        try {
            intro.findViewById(R.id.tv_not_test).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one message, with code ACTION_OPEN_WYWTEST and the source string as its object,
        // and the intro then finishes.
        assertEquals(1, posted.size());
        assertEquals(MessageCode.ACTION_OPEN_WYWTEST, posted.get(0).getMessageCode());
        assertEquals("文言文,101,homepage", posted.get(0).getObject());
        assertTrue(intro.isFinishing());
    }

    /** Picks an option of the shown question; the page then moves on by itself. */
    private static void choose(ViewPager pager, int option) {
        // Exact specs of 1080 by 1600 give every page a width and a left edge to compare.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1600);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages sit side by side at their index times the pager width; with current item 2,
            // the shown page's left is 2160.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                RecyclerView options = page.findViewById(R.id.recycleView);
                // The click goes to the option row's inner ll_content.
                options.getChildAt(option).findViewById(R.id.ll_content).performClick();
                return;
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void theTestIsAnsweredPageByPageAndScoredOnSubmit() throws Exception {
        ClassicalChineseTestContentActivity test = Robolectric.buildActivity(ClassicalChineseTestContentActivity.class).setup().get();
        ViewPager pager = test.findViewById(R.id.viewPager);
        TextView index = test.findViewById(R.id.tv_select_title_index);
        // Five questions come from the server; the total reads /5, and the previous button is
        // invisible on the first page.
        waitFor(() -> pager.getAdapter().getCount() == 5);
        assertEquals("/5", ((TextView) test.findViewById(R.id.tv_select_title_all)).getText().toString());
        assertEquals(View.INVISIBLE, test.findViewById(R.id.tv_pre).getVisibility());
        test.findViewById(R.id.tv_next).performClick();
        // The index text is 1-based, so page 1 shows 2.
        assertEquals("2", index.getText().toString());
        test.findViewById(R.id.tv_pre).performClick();
        assertEquals(0, pager.getCurrentItem());

        // answers B C A A B are right: three right of five, then the last two wrong
        choose(pager, 1);
        choose(pager, 2);
        choose(pager, 0);
        // Answering pages 0 to 2 leaves the pager on page 3 without any further click.
        assertEquals(3, pager.getCurrentItem());
        // Skipping page 3 with next reaches the last page, where submit becomes visible.
        test.findViewById(R.id.tv_next).performClick();
        assertEquals(View.VISIBLE, test.findViewById(R.id.tv_submit).getVisibility());
        // Submitting with page 3 unanswered shows a toast and returns the pager to that page.
        test.findViewById(R.id.tv_submit).performClick();
        assertEquals("还有题目没有作答", ShadowToast.getTextOfLatestToast());
        assertEquals(3, pager.getCurrentItem());
        // B on page 3 and A on page 4 are both wrong against the key's A and B.
        choose(pager, 1);
        // Page 4 is set explicitly before its answer is chosen.
        pager.setCurrentItem(4);
        choose(pager, 0);
        test.findViewById(R.id.tv_submit).performClick();
        // Submitting sends the answers and the screen finishes after the reply. 3 right of 5
        // scores 60 and opens the recommended course 103 with its name.
        waitFor(test::isFinishing);
        assertEquals("答对3题，得分60", ShadowToast.getTextOfLatestToast());
        Intent course = shadowOf(test).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(103, course.getIntExtra("crouseId", 0));
        assertEquals("小学文言文精讲（中级）", course.getStringExtra("courseName"));
    }

    @Test
    public void theServerScoresAllTheAnswersAgainstItsKey() {
        CourseApi api = RetrofitHelper.create(CourseApi.class);
        Map<String, Object> answers = new HashMap<>();
        // The key itself scores 5 right and 100 and recommends course 104.
        answers.put("answers", "B,C,A,A,B");
        BaseBean<List<RecommendCourseBean>> best = api.submitWYWTestData(answers).blockingFirst();
        assertEquals("答对5题，得分100", best.getMessage());
        assertEquals(104, best.getData().get(0).getId());
        // Every answer differs from the key, and the first recommendation is course 101.
        answers.put("answers", "A,A,B,B,A");
        assertEquals(101, api.submitWYWTestData(answers).blockingFirst().getData().get(0).getId());
        // A string with fewer than five answers is refused with 201.
        answers.put("answers", "B,C");
        assertEquals(201, api.submitWYWTestData(answers).blockingFirst().getCode());
    }
}
