/*
 * Runs two screens of the school app under Robolectric. The first test opens the clock-in page,
 * follows its counter to the result page and opens and closes the explanation popup there,
 * reaching that popup through private fields. The second test opens the main activity on the task
 * tab and checks that the debug activity finishes straight away.
 */
package com.talravia.school.ui.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talravia.school.R;
import com.talravia.school.ui.common.MainActivity;
import com.talravia.school.ui.debug.DebugActivity;
import com.talravia.school.ui.task.TaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ClockInTest {

    @Test
    public void clockInOpensItsRecordWhoseExplanationPopsUpAndCloses() {
        ClockInPageActivity page = Robolectric.buildActivity(ClockInPageActivity.class).setup().get();
        TextView counter = page.findViewById(R.id.simpleRightBtn);
        // The counter and title are read as the page shows them right after setup.
        assertEquals("1/5", counter.getText().toString());
        assertEquals("小学1年级", ((TextView) page.findViewById(R.id.simpleTitle)).getText().toString());
        counter.performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // result activity from that intent itself.
        Intent record = shadowOf(page).getNextStartedActivity();
        assertEquals(ClockInResultActivity.class.getName(), record.getComponent().getClassName());

        ClockInResultActivity result = Robolectric.buildActivity(ClockInResultActivity.class, record).setup().get();
        result.findViewById(R.id.btnShowExplain).performClick();
        // The popup is read by reflection: the `customPopWindow` field of the activity, then
        // `mPopupWindow` inside that object. Renaming either field breaks this at run time.
        PopupWindow popup = ReflectionHelpers.getField(ReflectionHelpers.getField(result, "customPopWindow"), "mPopupWindow");
        assertTrue(popup.isShowing());
        // The popup's own sure button closes it.
        popup.getContentView().findViewById(R.id.btnSure).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void taskTabShowsItsTitleAndDebugClosesAtOnce() {
        // The "tab" extra carries the task tab's view id, which selects that tab on start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", R.id.tab_view_task);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The task fragment must be the one placed in the main content container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content) instanceof TaskFragment);
        assertEquals("任务", ((TextView) main.findViewById(R.id.tv_task_title)).getText().toString());

        // The debug activity is already finishing once setup completes.
        assertTrue(Robolectric.buildActivity(DebugActivity.class).setup().get().isFinishing());
    }
}
