/*
 * Plays course sections on PlayBackActivity against the StubServer and Robolectric's
 * ShadowMediaPlayer. Native graphics mode makes text views measure real glyph widths, so the
 * landscape bar's layout can be checked. takeTheCourse signs in, claims free course 101 and lays
 * out its two section rows. open clicks a row, builds the player screen from the intent the
 * details screen started, hands the texture view a surface and waits for the playing state. The
 * tests then pause, step 10 s and watch the seek bars and time texts follow, using waitFor because
 * seeks settle through the looper.
 */
package com.talravia.school.ui.course;

import static com.talravia.school.ui.course.CourseServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.talravia.school.R;
import com.talravia.school.ui.course.polyv.PlaybackVideoView;
import com.talravia.school.ui.course.polyv.PolyvPlayerMediaController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayBackTest {
    @Rule
    public CourseServerRule rule = new CourseServerRule();

    /**
     * Reads the text of a view found under root, so one helper serves both the decor view and the
     * controller.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The free course, taken, with its two sections listed; the host's player plays 12 minutes. */
    private CourseDetailsActivity takeTheCourse() throws Exception {
        rule.signIn();
        // the host's player: the section's video lasts 12 minutes and shows its first frame at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // 720000 ms is 12 minutes, which shows as 12:00 and gives each seek bar a max of 720,
            // one step per second; the 0 is the preparation delay.
            ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(720000, 0);
            // The rendering-start info arrives 1 ms into playback.
            media.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return media;
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                .putExtra("courseName", "小学文言文精讲（基础）").putExtra("crouseId", 101);
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
        TextView buy = details.findViewById(R.id.tv_buy);
        RecyclerView videos = details.findViewById(R.id.rv_course_video);
        // The claim waits until the free button text and both section rows are present.
        waitFor(() -> "免费领取".equals(buy.getText().toString()) && videos.getAdapter().getItemCount() == 2);
        buy.performClick();
        waitFor(() -> "已拥有".equals(buy.getText().toString()));
        // Rows are laid out after the claim, so open can click one by its index.
        videos.measure(0, 0);
        videos.layout(0, 0, 1080, 2000);
        return details;
    }

    /** Opens a section from the course screen; the display hands the player its surface and it plays. */
    private ActivityController<PlayBackActivity> open(CourseDetailsActivity details, int section) throws Exception {
        ((RecyclerView) details.findViewById(R.id.rv_course_video)).getChildAt(section).performClick();
        ActivityController<PlayBackActivity> screen =
                Robolectric.buildActivity(PlayBackActivity.class, shadowOf(details).getNextStartedActivity()).setup();
        PlaybackVideoView video = screen.get().findViewById(R.id.video_view);
        // The texture view is created by the player after setup, so it can still be null when this
        // is reached.
        waitFor(() -> video.textureView != null);
        // The surface listener is called directly with a new SurfaceTexture sized 320 by 180; the
        // wait after it then requires the player to reach STATE_PLAYING.
        video.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(1), 320, 180);
        waitFor(() -> video.state == Jzvd.STATE_PLAYING);
        return screen;
    }

    @Test
    public void aSectionPlaysItsVideoAndTheControlsFollowItsLength() throws Exception {
        ActivityController<PlayBackActivity> screen = open(takeTheCourse(), 1);
        PlayBackActivity play = screen.get();
        View root = play.getWindow().getDecorView();
        PlaybackVideoView video = play.findViewById(R.id.video_view);
        PolyvPlayerMediaController controller = play.findViewById(R.id.media_controller);
        assertEquals("第二讲 常见实词", text(root, R.id.landscape_course_title));
        // The player's source is the section's media file on the test server.
        assertEquals(rule.server.url("media/course-section.mp4"), video.jzDataSource.getCurrentUrl().toString());
        // The total time text fills in once the player reports its duration.
        waitFor(() -> "12:00".equals(text(root, R.id.landscape_total_time)));
        assertEquals("12:00", text(controller, R.id.tv_tottime));
        assertEquals("12:00", text(controller, R.id.tv_tottime_land));
        // The seek bars count in seconds: 720 for the 12-minute video.
        assertEquals(720, ((SeekBar) controller.findViewById(R.id.sb_play)).getMax());
        assertEquals(720, ((SeekBar) controller.findViewById(R.id.sb_play_land)).getMax());
        SeekBar landscapeSeekBar = play.findViewById(R.id.landscape_seekBar);
        assertEquals(720, landscapeSeekBar.getMax());
        // While playing, the controller's play icon is selected and the row's button reads 暂停.
        assertTrue(controller.findViewById(R.id.iv_play).isSelected());
        assertEquals("暂停", text(root, R.id.tv_play));
        View current = play.findViewById(R.id.landscape_current_time);
        View total = play.findViewById(R.id.landscape_total_time);
        // the landscape bar (texts measured as drawn) on the host's screen, 320 wide
        assertTrue(landscapeSeekBar.getWidth() > 0);
        // Current time, bar and total time sit left to right with no overlap.
        assertTrue(current.getRight() <= landscapeSeekBar.getLeft() && landscapeSeekBar.getRight() <= total.getLeft());

        // a pause stops the video; a step forward moves it, the bars follow it
        controller.findViewById(R.id.iv_play).performClick();
        // Pausing takes effect within the click, so the state and texts are checked at once.
        assertEquals(Jzvd.STATE_PAUSE, video.state);
        assertFalse(controller.findViewById(R.id.iv_play).isSelected());
        assertEquals("播放", text(root, R.id.tv_play));
        shadowOf(Looper.getMainLooper()).idle();
        // The target is in seconds: from progress 0 it is 10, so the wait expects position 10000
        // ms and bar progress 10, and the time text 00:10. The %02d format fits only while the
        // step stays under 60.
        int step = ((SeekBar) controller.findViewById(R.id.sb_play)).getProgress() + 10;
        controller.findViewById(R.id.tv_next).performClick();
        waitFor(() -> video.getCurrentPositionWhenPlaying() == step * 1000L && landscapeSeekBar.getProgress() == step);
        assertEquals(step, ((SeekBar) controller.findViewById(R.id.sb_play_land)).getProgress());
        assertEquals(String.format("00:%02d", step), text(root, R.id.landscape_current_time));
        // Posted work from the seek is flushed before the teacher toggle is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The teacher toggle hides videogroup and switches its own text to 隐藏老师.
        play.findViewById(R.id.tv_show_teacher).performClick();
        assertEquals(View.GONE, play.findViewById(R.id.videogroup).getVisibility());
        assertEquals("隐藏老师", text(root, R.id.tv_show_teacher));

        shadowOf(Looper.getMainLooper()).idle();
        play.findViewById(R.id.landscape_back).performClick();
        // Going back from landscape asks first; the screen finishes only after the positive
        // button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(play.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isFinishing());
        // Runs the rest of the screen's lifecycle before the test ends.
        screen.pause().stop().destroy();
    }

    @Test
    public void theScreensRowPausesPlaysAndStepsTheVideoOnEachSection() throws Exception {
        CourseDetailsActivity details = takeTheCourse();
        String[] titles = {"第一讲 什么是文言文", "第二讲 常见实词"};
        // Both sections are opened from the same details screen; each open takes that section's
        // started intent off the queue.
        for (int section = 0; section < 2; section++) {
            ActivityController<PlayBackActivity> screen = open(details, section);
            PlayBackActivity play = screen.get();
            View root = play.getWindow().getDecorView();
            PlaybackVideoView video = play.findViewById(R.id.video_view);
            SeekBar bar = play.findViewById(R.id.landscape_seekBar);
            TextView playButton = play.findViewById(R.id.tv_play);
            assertEquals(titles[section], text(root, R.id.landscape_course_title));
            assertEquals("暂停", playButton.getText().toString());
            // The row's two step buttons read 快退10秒 (back 10 s) and 快进10秒 (forward 10 s).
            assertEquals("快退10秒", text(root, R.id.tv_last));
            assertEquals("快进10秒", text(root, R.id.tv_next));

            // the row's 播放 pauses, its steps move the position 10 s on and back, 播放 plays again
            playButton.performClick();
            assertEquals(Jzvd.STATE_PAUSE, video.state);
            assertEquals("播放", playButton.getText().toString());
            shadowOf(Looper.getMainLooper()).idle();
            // Records the current second before stepping, and both steps are measured from it.
            int at = bar.getProgress();
            play.findViewById(R.id.tv_next).performClick();
            // Stepping forward 10 s expects position (at + 10) × 1000 ms and bar progress at + 10;
            // from 0 that is 10000 ms and 10.
            waitFor(() -> video.getCurrentPositionWhenPlaying() == (at + 10) * 1000L && bar.getProgress() == at + 10);
            play.findViewById(R.id.tv_last).performClick();
            // Stepping back 10 s returns exactly to at.
            waitFor(() -> video.getCurrentPositionWhenPlaying() == at * 1000L && bar.getProgress() == at);
            playButton.performClick();
            // The same button resumes playback, and the state returns to playing.
            waitFor(() -> video.state == Jzvd.STATE_PLAYING);
            assertEquals("暂停", playButton.getText().toString());
            // Tears this screen down before the next section's screen is opened.
            screen.pause().stop().destroy();
        }
    }
}
