/*
 * Drives the dubbing screens end to end under Robolectric against a local HTTP server that is
 * started on a free port before each test and stopped after it. setUp points Config.SERVER_URL at
 * that server and signs a user in by storing the user's token and profile in UserModel. It also
 * makes the shadowed media player and microphone behave predictably. The tests walk the bank list,
 * the recording screen, the merge screen, the title screen and the user's dub list. They check
 * both the views and the files left under the public Downloads dub folder. The last test calls
 * StartDubActivity.unZip directly on hand-built archives.
 */
package com.talravia.school.ui.homepage.dub;

import static com.talravia.school.ui.course.CourseServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import basic.common.util.net.RetrofitHelper;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;
import com.talravia.school.R;
import com.talravia.school.config.Config;
import com.talravia.school.model.api.DubApi;
import com.talravia.school.model.dub.MyDubBean;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DubFlowTest {

    /**
     * Replaced in every setUp, so no server state carries from one test to the next.
     */
    private StubServer server;
    /**
     * Later compared with intent extras and used to query this user's saved dubs.
     */
    private int userId;
    /**
     * Incremented on the recorder's thread and read on the test thread, so it is atomic; each
     * increment is one microphone read.
     */
    private final AtomicInteger reads = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; baseUrl reflects the port chosen.
        server = StubServer.start(0);
        // Must be set before any activity or RetrofitHelper call, so that their requests reach
        // this server.
        Config.SERVER_URL = server.baseUrl();
        Map<String, Object> user = server.users.byPhone("13800000000");
        // The user map holds the id as an Integer; the cast throws if the server stores another
        // numeric type.
        userId = (Integer) user.get("userid");
        UserModel.setToken(server.users.login(userId));
        // Round-tripping the map through Gson turns it into a UserInfo, matching fields by name.
        UserModel.setUserInfo(new Gson().fromJson(new Gson().toJson(user), UserInfo.class));
        // the host's media: every source plays 20 s and shows its first frame at once; the
        // microphone gives a frame every 20 ms
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(20000, 0);
            media.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return media;
        });
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // The 20 ms pause paces reads like a live microphone, so the number of reads
                    // tracks recording time.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // An interrupted read returns no bytes and is not counted, so reads only
                    // counts reads that delivered data.
                    return 0;
                }
                // Every successful read fills exactly size bytes. The second test's read * 2048
                // check depends on the app asking for 2048 bytes per read.
                Arrays.fill(data, offset, offset + size, (byte) 7);
                reads.incrementAndGet();
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        // Frees the port and the server's threads before the next test starts a new server.
        server.stop();
    }

    /**
     * Names are relative to Downloads/dub, so nested names such as "dubbing/dubbing.mp4" resolve
     * into subfolders there.
     */
    private static File dub(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "dub/" + name);
    }

    @Test
    public void recordsADubOverTheDownloadedVideoAndGoesOnToMerge() throws Exception {
        // Granting both permissions up front lets the screens take their permitted path without a
        // runtime prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DubListActivity banks = Robolectric.buildActivity(DubListActivity.class).setup().get();
        RecyclerView rows = banks.findViewById(R.id.rv_dub);
        // Polls until both banks have arrived over HTTP. The idle that follows lays out the rows,
        // so position 0 has a view holder to click.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(banks).getNextStartedActivity();
        assertEquals("101", intent.getStringExtra("bankid"));
        // The intent started by the list is reused as-is, so the recording screen receives exactly
        // the extras the list put in.
        ActivityController<StartDubActivity> screen = Robolectric.buildActivity(StartDubActivity.class, intent).setup();
        StartDubActivity dub = screen.get();
        // The content panel becomes visible only once the bank material is in place. The checks
        // that follow confirm the download panel is gone, the first lyric line is shown and the
        // video is on disk.
        waitFor(() -> dub.mRlDubContent.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dub.mRlDownload.getVisibility());
        assertEquals("猫妈妈带着小猫在河边钓鱼", dub.mLrcView.getText().toString());
        assertTrue(dub("dubbing/dubbing.mp4").isFile());

        // nothing recorded yet: the finish button goes nowhere
        dub.mTvRightBtn.performClick();
        assertNull(shadowOf(dub).getNextStartedActivity());

        dub.mIvGoDub.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dub.mTvCountDown.getVisibility());
        assertEquals("3", dub.mTvCountDown.getText().toString());
        // 3100 ms covers the three seconds of countdown with 100 ms to spare, so the countdown
        // view is already hidden when checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(View.GONE, dub.mTvCountDown.getVisibility());
        // the display hands the player its surface
        dub.mDubJzvdStd.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(1), 320, 180);
        // peiyin0.aac is the first recorded piece. A non-empty file while playing shows audio is
        // reaching disk during playback.
        waitFor(() -> dub.mDubJzvdStd.state == Jzvd.STATE_PLAYING && dub("peiyin0.aac").length() > 0);
        // A further 8.5 s of playback moves the lyrics on to a later line and shows the finish
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8500));
        assertEquals(View.VISIBLE, dub.mTvRightBtn.getVisibility());
        waitFor(() -> "钓鱼要一心一意".equals(dub.mLrcView.getText().toString()));

        // a second tap stops; a new recording goes into a second piece, a headset plug stops it too
        dub.mIvGoDub.performClick();
        // The icon's resource id is how the test tells the recording state: the go icon means
        // stopped, the stop icon means recording.
        assertEquals(R.mipmap.icon_dub_go_audio, shadowOf(dub.mIvGoDub.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        dub.mIvGoDub.performClick();
        // Restarting goes through the same 3 s countdown, after which a new piece, peiyin1.aac, is
        // written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(R.mipmap.icon_dub_go_stop_audio, shadowOf(dub.mIvGoDub.getDrawable()).getCreatedFromResId());
        waitFor(() -> dub("peiyin1.aac").length() > 0);
        // State 1 in the headset broadcast means plugged in, and the screen reacts by stopping the
        // recording.
        dub.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.icon_dub_go_audio, shadowOf(dub.mIvGoDub.getDrawable()).getCreatedFromResId());
        MediaPlayer player = ((JZMediaSystem) dub.mDubJzvdStd.mediaInterface).mediaPlayer;
        // Waiting for the player's volume to reach 0, then 100 ms more, lets the recorder thread
        // finish its writes before the two piece sizes are summed.
        waitFor(() -> shadowOf(player).getLeftVolume() == 0f);
        Thread.sleep(100);
        long recorded = dub("peiyin0.aac").length() + dub("peiyin1.aac").length();

        dub.mTvRightBtn.performClick();
        Intent merge = shadowOf(dub).getNextStartedActivity();
        assertEquals(MergeAudioVideoActivity.class.getName(), merge.getComponent().getClassName());
        assertEquals("101", merge.getStringExtra("bankid"));
        // The joined file is the plain concatenation of the pieces. For example, pieces of 4096
        // and 2048 bytes give 6144 bytes. The pieces are deleted afterwards.
        assertEquals(recorded, dub("peiyin_audio_over.aac").length());
        assertFalse(dub("peiyin0.aac").exists());
        assertTrue(dub.isFinishing());

        // the player prepares again: still one headset receiver, and none once the screen is gone
        dub.mDubJzvdStd.onStatePreparing();
        // Preparing again must not add a second registration: exactly one receiver matches
        // ACTION_HEADSET_PLUG.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_HEADSET_PLUG)).size());
        screen.destroy();
        // Destroying the screen unregisters the receiver.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(Intent.ACTION_HEADSET_PLUG)));
    }

    @Test
    public void finishingWhileRecordingStopsTheRecorderAndJoinsAllItWrote() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartDubActivity.class).putExtra("bankid", "101");
        StartDubActivity dub = Robolectric.buildActivity(StartDubActivity.class, intent).setup().get();
        waitFor(() -> dub.mRlDubContent.getVisibility() == View.VISIBLE);
        dub.mIvGoDub.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        // More than two reads shows the recorder is running past its first frames.
        waitFor(() -> reads.get() > 2);

        // Finishing while still recording must stop the recorder before it joins what was written.
        dub.mTvRightBtn.performClick();
        int read = reads.get();
        // Each read adds 2048 bytes to the joined file; with 5 reads, for example, the file holds
        // 10240 bytes.
        assertEquals(read * 2048L, dub("peiyin_audio_over.aac").length());
        Thread.sleep(100);
        // No read happens in the next 100 ms, which shows the recorder really stopped.
        assertEquals(read, reads.get());
        assertEquals(MergeAudioVideoActivity.class.getName(), shadowOf(dub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mergeRunsTheThreeJobsAndTheTitleSavesTheDub() throws Exception {
        // what the recording screen leaves: the bank's video and the joined voice
        dub("dubbing").mkdirs();
        // Short text stands in for the media bytes. The assertions below expect the merge outputs
        // to hold these exact bytes.
        Files.write(dub("dubbing/dubbing.mp4").toPath(), "video".getBytes());
        Files.write(dub("peiyin_audio_over.aac").toPath(), "voice".getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MergeAudioVideoActivity.class)
                .putExtra("coverImg", "").putExtra("title", "小猫钓鱼").putExtra("mId", "7").putExtra("bankid", "101");
        MergeAudioVideoActivity merge = Robolectric.buildActivity(MergeAudioVideoActivity.class, intent).setup().get();

        // This entry opens the bank's original-video screen, which fetches its title from the
        // server.
        merge.findViewById(R.id.tv_dub_more).performClick();
        Intent originIntent = shadowOf(merge).getNextStartedActivity();
        DubTheOriginalVideoActivity origin = Robolectric.buildActivity(DubTheOriginalVideoActivity.class, originIntent).setup().get();
        TextView originTitle = origin.findViewById(R.id.tv_title);
        waitFor(() -> "小猫钓鱼".equals(originTitle.getText().toString()));
        assertEquals(server.baseUrl().replace("app/", "") + "dubbing/av/bank/101/dubbing.mp4",
                ((JzvdStd) origin.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl().toString());

        merge.mTvGoMerge.performClick();
        // The merge runs off the main thread. peek waits for the intent without consuming it, so
        // the next line can still take it.
        waitFor(() -> shadowOf(merge).peekNextStartedActivity() != null);
        Intent titleIntent = shadowOf(merge).getNextStartedActivity();
        assertEquals(TheTitleActivity.class.getName(), titleIntent.getComponent().getClassName());
        // Of the merge's jobs, the voice ends up in out_audio.mp3 and the bank video in
        // merge_video.mp4.
        assertEquals("voice", new String(Files.readAllBytes(dub("dubbing/out_audio.mp3").toPath())));
        assertEquals("video", new String(Files.readAllBytes(dub("dubbing/merge_video.mp4").toPath())));

        TheTitleActivity title = Robolectric.buildActivity(TheTitleActivity.class, titleIntent).setup().get();
        EditText name = title.findViewById(R.id.et_title);
        assertEquals("小猫钓鱼", name.getText().toString());
        // A title of only a space counts as empty and is refused with a toast.
        name.setText(" ");
        title.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入作品标题", ShadowToast.getTextOfLatestToast());
        name.setText("我的小猫");
        title.findViewById(R.id.tv_save).performClick();
        // Saving finishes asynchronously and then opens the user's dub list with the user's id.
        waitFor(() -> shadowOf(title).peekNextStartedActivity() != null);
        Intent list = shadowOf(title).getNextStartedActivity();
        assertEquals(MyDubListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(userId, list.getIntExtra("currentUserId", 0));

        // Page 1 with 10 rows, newest first, so get(0) is the work just saved. Its resourceId is a
        // URL that serves the merged bytes.
        MyDubBean.UserWorkListBean saved = RetrofitHelper.create(DubApi.class).getMyDubList(userId, 0, 1, 10)
                .blockingFirst().getData().getUserWorkList().get(0);
        assertEquals("我的小猫", saved.getTitle());
        try (Response video = new OkHttpClient().newCall(new Request.Builder().url(saved.getResourceId()).build()).execute()) {
            assertEquals("video", video.body().string());
        }
    }

    @Test
    public void myDubsPagesTheUsersDubsAndARowShowsItsDetails() throws Exception {
        DubApi api = RetrofitHelper.create(DubApi.class);
        // Eleven uploads for bank 102 fill one page of 10 and a second page of 1. Each upload is
        // then registered as a dub with its returned video URL.
        for (int i = 1; i <= 11; i++) {
            String video = api.uploadMyCoverImg(userId, "102", Collections.singletonList(MultipartBody.Part.createFormData("file", "v.mp4",
                    RequestBody.create(MediaType.parse("video/mp4"), "v" + i)))).blockingFirst().getData();
            api.mergeAudioVideoOver(RequestBody.create(MediaType.parse("application/json"),
                    "{\"bankId\":\"102\",\"title\":\"配音" + i + "\",\"videoUrl\":\"" + video + "\"}")).blockingFirst();
        }
        int otherId = (Integer) server.users.byPhone("13900000000").get("userid");
        // A second user sees none of these dubs, so the server keeps them per user.
        assertEquals(0, api.getMyDubList(otherId, 0, 1, 10).blockingFirst().getData().getTotalCount());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDubListActivity.class)
                .putExtra("currentUserName", "小明").putExtra("currentUserId", userId);
        MyDubListActivity list = Robolectric.buildActivity(MyDubListActivity.class, intent).setup().get();
        assertEquals("小明的配音", ((TextView) list.findViewById(R.id.simpleTitle)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.rv_my_dub);
        // The first page has 10 rows; scrolling to the last row asks for the next page, bringing
        // the count to 11.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollToPosition(9);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);

        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // Newest first: the last saved dub, 配音11, is at the top.
        assertEquals("配音11", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.performClick();
        TextView details = list.findViewById(R.id.tv_dub_title);
        waitFor(() -> details.getVisibility() == View.VISIBLE);
        assertTrue(details.getText().toString().startsWith("配音11  用户0000"));
        // The URL ends with the suffix the server gives the eleventh upload for bank 102.
        assertTrue(((JzvdStd) list.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl().toString().endsWith("_102_11.mp4"));
    }

    @Test
    public void missingMaterialStopsTheFlow() throws Exception {
        // a bank the server lacks: the screen stays on its download panel
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartDubActivity.class).putExtra("bankid", "999");
        StartDubActivity dub = Robolectric.buildActivity(StartDubActivity.class, intent).setup().get();
        // A fixed 300 ms lets the failing request finish; the idle then delivers any result to the
        // views before they are checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dub.mRlDownload.getVisibility());
        assertEquals(View.GONE, dub.mRlDubContent.getVisibility());

        // no joined voice: the merge fails and the title screen does not open
        dub("dubbing").mkdirs();
        Files.write(dub("dubbing/dubbing.mp4").toPath(), "video".getBytes());
        dub("peiyin_audio_over.aac").delete();
        intent = new Intent(RuntimeEnvironment.getApplication(), MergeAudioVideoActivity.class).putExtra("bankid", "101");
        MergeAudioVideoActivity merge = Robolectric.buildActivity(MergeAudioVideoActivity.class, intent).setup().get();
        merge.mTvGoMerge.performClick();
        // One job writes out_video.mp4 even without the voice. The extra 100 ms and idle let the
        // failing later job finish before checking that nothing opened.
        waitFor(() -> dub("dubbing/out_video.mp4").exists());
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(merge).getNextStartedActivity());
        assertFalse(dub("dubbing/merge_video.mp4").exists());
    }

    @Test
    public void unZipKeepsEntriesInsideItsFolder() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File zip = new File(dir, "bank.zip");
        // One entry is ordinary; the other's name climbs out of the folder with "../".
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("dubbing/dubbing.lrc"));
            // The lyric file is written in GBK and read back as GBK, so its characters survive the
            // round trip.
            out.write("[00:01.00]词".getBytes("GBK"));
            out.putNextEntry(new ZipEntry("../outside.txt"));
            out.write(1);
        }
        File target = new File(dir, "out");
        // On a valid archive unZip returns true and unpacks under a bank folder inside the target.
        // It skips the entry that escapes that folder and deletes the zip.
        assertTrue(StartDubActivity.unZip(zip.getPath(), target.getPath(), 2));
        assertEquals("[00:01.00]词", new String(Files.readAllBytes(new File(target, "bank/dubbing/dubbing.lrc").toPath()), "GBK"));
        assertFalse(new File(target, "bank/../outside.txt").exists());
        assertFalse(zip.exists());

        // Content that is not a zip makes unZip return false, and the file is kept.
        Files.write(zip.toPath(), "not a zip".getBytes());
        assertFalse(StartDubActivity.unZip(zip.getPath(), target.getPath(), 1));
        assertTrue(zip.exists());
    }
}
