package com.talravia.school.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talravia.school.R;
import com.talravia.school.ui.course.polyv.PolyvPlayerMediaController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayBackTest {

    @Test
    public void controlsPlayAndSeekTheTeacherFoldsAndBackAsksBeforeLeaving() {
        PlayBackActivity play = Robolectric.buildActivity(PlayBackActivity.class).setup().get();
        PolyvPlayerMediaController controller = play.findViewById(R.id.media_controller);
        TextView activityPlay = play.findViewById(R.id.tv_play);
        controller.findViewById(R.id.iv_play).performClick();
        assertTrue(controller.findViewById(R.id.iv_play).isSelected());
        assertEquals("暂停", activityPlay.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        controller.findViewById(R.id.tv_play).performClick();
        assertEquals("播放", activityPlay.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        controller.findViewById(R.id.tv_next).performClick();
        assertEquals(10, ((SeekBar) controller.findViewById(R.id.sb_play_land)).getProgress());
        ((SeekBar) controller.findViewById(R.id.sb_play)).setProgress(75);
        assertEquals("01:15", ((TextView) controller.findViewById(R.id.tv_curtime_land)).getText().toString());
        assertEquals("10:00", ((TextView) controller.findViewById(R.id.tv_tottime)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        play.findViewById(R.id.tv_show_teacher).performClick();
        assertEquals(View.GONE, play.findViewById(R.id.videogroup).getVisibility());
        assertEquals("隐藏老师", ((TextView) play.findViewById(R.id.tv_show_teacher)).getText().toString());

        play.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(play.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isFinishing());
    }
}
