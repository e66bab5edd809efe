package com.talravia.school.ui.jointhecampus;

import static com.talravia.school.ui.course.CourseServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talravia.school.R;
import com.talravia.school.ui.common.MainActivity;
import com.talravia.school.ui.course.CourseServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CampusTabTest {
    @Rule
    public CourseServerRule rule = new CourseServerRule();

    private static View page(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pager children are not kept in page order, so pages are matched by their left edge.
            // This holds only after the layout below.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void campusTabShowsTheTeachersWhoseCardsPageAndUnfold() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", R.id.tab_view_campus);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_teacher);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("青禾学园总校区", ((TextView) main.findViewById(R.id.tv_campus_name)).getText().toString());
        // Laying out at a fixed 1080 width puts page n at left n × 1080, which page() relies on.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1200);
        View first = page(pager, 0);
        assertEquals("陈老师", ((TextView) first.findViewById(R.id.tv_teacher_name)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.iv_pre).getVisibility());
        // The next and previous arrows move the pager by one page.
        first.findViewById(R.id.iv_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        page(pager, 1).findViewById(R.id.iv_pre).performClick();
        assertEquals(0, pager.getCurrentItem());

        first.findViewById(R.id.tv_teacher_info).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_teacher_info_all).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_teacher_name).getVisibility());
        // While a card is unfolded, its next arrow is disabled.
        assertFalse(first.findViewById(R.id.iv_next).isEnabled());
        first.findViewById(R.id.iv_campus_close).performClick();
        // Closing finishes only once looper time passes; 400 ms is enough for it here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, first.findViewById(R.id.rl_teacher_info_all).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_teacher_info).getVisibility());
        assertTrue(first.findViewById(R.id.iv_next).isEnabled());
    }
}
