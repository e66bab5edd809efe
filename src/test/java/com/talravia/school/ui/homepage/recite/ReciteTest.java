/*
 * Robolectric tests that drive the recitation feature against a local StubServer, covering the
 * lesson lists, content, details, lead-read playback, recording, result, sharing, likes and the
 * member gate. Before each test a fresh server is started, the app's server address is pointed at
 * it, and a seeded user is signed in. Some tests build screens and chain them by reading the next
 * started Intent and building the following activity from it. Others call ReciteApi directly
 * through the helpers to set up or inspect server state. Looper time is advanced with idleFor,
 * asynchronous results are awaited with waitFor, and teardown clears the static state a test
 * leaves behind.
 */
package com.talravia.school.ui.homepage.recite;

import static com.talravia.school.LooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import basic.common.commonutil.JsonUtils;
import basic.common.model.BaseBean;
import basic.common.util.net.RetrofitHelper;

import com.google.gson.Gson;
import com.iflytek.aiui.AIUIAgent;
import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.config.Config;
import com.talravia.school.event.ReciteEvent;
import com.talravia.school.model.api.ReciteApi;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.recite.ReciteCompareBean;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.homepage.recite.bean.ClassInOrOutBean;
import com.talravia.school.ui.homepage.recite.bean.ReciteContentBean;
import com.talravia.school.ui.homepage.recite.bean.ReciteRankBean;
import com.talravia.school.ui.homepage.recite.bean.ReciteZanBean;
import com.talravia.school.ui.homepage.recite.ui.ClassOutFragment;
import com.talravia.school.ui.homepage.recite.ui.ReciteContentActivity;
import com.talravia.school.ui.homepage.recite.ui.ReciteDetailsActivity;
import com.talravia.school.ui.homepage.recite.ui.ReciteOverWebViewActivity;
import com.talravia.school.ui.homepage.recite.ui.RecitePlayActivity;
import com.talravia.school.ui.homepage.recite.ui.ReciteResultActivity;
import com.talravia.school.ui.homepage.recite.ui.ReciteTestActivity;
import com.talravia.school.ui.homepage.recite.ui.ToReciteActivity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import server.StubServer;

/**
 * Each test gets its own server and signed-in user, so tests do not depend on each other's
 * uploads, likes or rankings.
 */
@RunWith(RobolectricTestRunner.class)
public class ReciteTest {

    /**
     * Base of the lead-read audio addresses; the playback test registers a duration for each
     * section's clip under it so ShadowMediaPlayer can prepare and play them.
     */
    private static final String HOST = "https://res.school-app.example/recite/";

    /**
     * Started in setUp and stopped in tearDown, so every test sees the server's seeded data
     * afresh.
     */
    private StubServer server;
    /**
     * The server's record for the signed-in user: tests read rewards back from it and write
     * membership into it, and their assertions rely on the server seeing those same changes.
     */
    private Map<String, Object> user;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
        // Points the app's network layer at the stub, so both the screens and api() reach it.
        Config.SERVER_URL = server.baseUrl();
        user = server.users.byPhone("13800000000");
        signIn(user);
    }

    @After
    public void tearDown() {
        server.stop();
        // The recognised text is static, so it is reset here to keep one test's recital from
        // reaching another.
        AIUIAgent.setRecognizedText(null);
        // The result screen posts a sticky ReciteEvent; removing it stops a later test's list
        // screen from receiving it on registration.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void signIn(Map<String, Object> who) {
        // The token comes from the server's own login for this user id, so server-side checks such
        // as ownership of a task and membership apply to this user.
        UserModel.setToken(server.users.login((Integer) who.get("userid")));
        // Round-trips the map through JSON to turn the raw server record into a UserInfo.
        UserModel.setUserInfo(new Gson().fromJson(new Gson().toJson(who), UserInfo.class));
    }

    private static void idleFor(long millis) {
        // The main looper is paused under Robolectric; this moves its clock forward and runs every
        // post that falls due in that window, which is how the tests drive timers and delayed UI
        // steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for a row that is not laid out yet, which is why tests idle the looper
        // before calling this.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String next(Activity activity) {
        // Consumes the next started Intent and returns null when none was started, which lets a
        // test assert that a tap opened nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** A drag on the view from one height to another, in steps. */
    private static void drag(View view, float from, float to) {
        // All four events share one down time, and the moves are spaced 10 ms apart.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        // The first move goes 40 px toward the target so the gesture counts as a drag before the
        // jump to the end. For example, from 600 to 100 the sign is -1, so this move lands at 560.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, from + Math.signum(to - from) * 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, to, 0));
    }

    private static ReciteApi api() {
        // A new service proxy on each call, built against whatever server address is current.
        return RetrofitHelper.create(ReciteApi.class);
    }

    /** The lesson's paragraphs as the content screen hands them on. */
    private String sections(String lessonId) {
        // The result is compared verbatim with the extra the details screen forwards, so it must
        // be serialised the same way the screens do it.
        return JsonUtils.toJson(api().getContentData(lessonId).blockingFirst().getData().getSections());
    }

    /**
     * Posts a recital directly, with a fixed userTime of 12 and a two-byte file. The envelope's
     * data is the task id that reciteResult takes, and its code carries refusals such as 403.
     */
    private BaseBean<String> upload(String lessonId, String sectionIds, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("lessonId", lessonId);
        map.put("sectionIds", sectionIds);
        map.put("content", content);
        map.put("userTime", 12);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "r.wav", RequestBody.create(null, new byte[]{1, 2}));
        return api().reciteUpload(map, file).blockingFirst();
    }

    private static byte[] download(String url) throws IOException {
        // A plain OkHttp client outside Retrofit, so the stored recording's address is fetched
        // exactly as returned.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /**
     * Extras are given as key/value pairs; an odd count throws when extras[i + 1] runs past the
     * end.
     */
    private Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    @Test
    public void contentLikesAndTicksParagraphsIntoDetails() {
        ReciteContentActivity activity = Robolectric.buildActivity(ReciteContentActivity.class,
                intent(ReciteContentActivity.class, "lessonId", "L1101", "name", "静夜思")).setup().get();
        ViewGroup content = activity.findViewById(R.id.frame_content);
        waitFor(() -> content.getChildCount() > 0);
        // Each paragraph is indented with full-width spaces, and the paragraphs are joined by a
        // newline.
        assertEquals("　　床前明月光，疑是地上霜。\n　　举头望明月，低头思故乡。", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals("1人读过", text(activity, R.id.tv_count_read));
        waitFor(() -> activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.rl_zan).performClick();
        waitFor(() -> text(activity, R.id.tv_zan_count).equals("1"));
        assertTrue(activity.findViewById(R.id.iv_zan).isSelected());

        activity.findViewById(R.id.tv_start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("静夜思", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming with nothing ticked shows a toast and leaves the dialog open.
        assertEquals("请选择背诵段落", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        TextView all = dialog.findViewById(R.id.tv_select);
        all.performClick();
        // Select-all toggles its own label, so a second click selects nothing again.
        assertEquals("反选", all.getText().toString());
        idleFor(1000);
        all.performClick();
        assertEquals("全选", all.getText().toString());

        RecyclerView paragraphs = dialog.findViewById(R.id.recycleView);
        // Lays out the dialog's list so that row() finds a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second paragraph, so exactly one section, L1101-2, is expected in the
        // Intent.
        row(paragraphs, 1).findViewById(R.id.ll_root).performClick();
        idleFor(1000);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReciteDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("L1101", details.getStringExtra("lessonId"));
        assertEquals("静夜思", details.getStringExtra("lessonName"));
        // selectContent holds a JSON array of the ticked SectionsBean entries.
        ReciteContentBean.SectionsBean[] chosen = new Gson().fromJson(details.getStringExtra("selectContent"), ReciteContentBean.SectionsBean[].class);
        assertEquals(1, chosen.length);
        assertEquals("L1101-2", chosen[0].getSectionId());
    }

    @Test
    public void detailsShowChosenTextAndOpenLeadReadAndRecital() {
        String chosen = sections("L1101");
        ReciteDetailsActivity activity = Robolectric.buildActivity(ReciteDetailsActivity.class,
                intent(ReciteDetailsActivity.class, "lessonId", "L1101", "selectContent", chosen, "lessonName", "静夜思")).setup().get();
        assertEquals("静夜思", text(activity, R.id.simpleTitle));
        // Each chosen paragraph is followed by a newline, including the last.
        assertEquals("　　床前明月光，疑是地上霜。\n　　举头望明月，低头思故乡。\n", text(activity, R.id.tv_recite_content));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycleView)).getAdapter().getItemCount());

        activity.findViewById(R.id.iv_audio_play_pause).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecitePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(chosen, play.getStringExtra("selectContent"));
        // The recite button is checked as disabled here, yet the next performClick still opens the
        // test screen, because performClick runs the listener without checking enabled.
        assertFalse(activity.findViewById(R.id.iv_recite).isEnabled());

        activity.findViewById(R.id.iv_recite).performClick();
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReciteTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("L1101", test.getStringExtra("lessonId"));
    }

    @Test
    public void leadReadShowsEachSentenceAtItsStartAndPauses() {
        // Each section's clip lasts 4000 ms and holds two sentences, so each sentence is expected
        // to appear about 2000 ms after the previous one.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(HOST + "L1101-1.mp3"), new ShadowMediaPlayer.MediaInfo(4000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(HOST + "L1101-2.mp3"), new ShadowMediaPlayer.MediaInfo(4000, 0));
        RecitePlayActivity activity = Robolectric.buildActivity(RecitePlayActivity.class,
                intent(RecitePlayActivity.class, "lessonId", "L1101", "selectContent", sections("L1101"), "lessonName", "静夜思")).setup().get();
        idleFor(100);
        assertEquals("床前明月光，", text(activity, R.id.tv_recite_content));
        // At 2100 ms the first clip is past its midpoint and shows its second sentence.
        idleFor(2000);
        assertEquals("疑是地上霜。", text(activity, R.id.tv_recite_content));

        activity.findViewById(R.id.iv_audio_play_pause).performClick();
        // While paused, 5000 ms pass with no change of sentence.
        idleFor(5000);
        assertEquals("疑是地上霜。", text(activity, R.id.tv_recite_content));
        activity.findViewById(R.id.iv_audio_play_pause).performClick();
        // After resuming, 2100 ms covers the remaining 1900 ms of the first clip, so the second
        // clip's first sentence shows.
        idleFor(2100);
        assertEquals("举头望明月，", text(activity, R.id.tv_recite_content));
        idleFor(2000);
        assertEquals("低头思故乡。", text(activity, R.id.tv_recite_content));
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.iv_play_img)).getChildCount());
        idleFor(2000);
        // Once both clips finish, the start button is shown in place of the pause button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_audio_start_play).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_audio_play_pause).getVisibility());

        activity.findViewById(R.id.simpleBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recitalIsRecordedRecognisedAndComparedIntoTheResult() throws IOException {
        // Without this grant the recording screen could not open the microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Each read sleeps 10 ms and reports a full buffer, so the recorder produces audio at a
        // steady pace on its own thread.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes;
            }
        });
        // Three of the lesson's four sentences are recognised, which the comparison turns into a
        // rate of 0.75.
        AIUIAgent.setRecognizedText("床前明月光，疑是地上霜。举头望明月");
        ReciteTestActivity activity = Robolectric.buildActivity(ReciteTestActivity.class,
                intent(ReciteTestActivity.class, "lessonId", "L1101", "selectContent", sections("L1101"), "lessonName", "静夜思")).setup().get();
        View mic = activity.findViewById(R.id.rl_recording_root);
        mic.performClick();
        assertEquals("点击结束背诵", text(activity, R.id.tv_click_audio));
        idleFor(1000);
        // One second of looper time advances the count-up timer to one second.
        assertEquals("00:01", text(activity, R.id.tv_count_down));
        try {
            // A real sleep, because looper time does not move the recording thread; this lets it
            // read some buffers before the stop click.
            Thread.sleep(60);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        mic.performClick();
        Intent[] over = new Intent[1];
        // The one-element array carries the Intent out of the lambda, whose captured variables
        // must be effectively final.
        waitFor(() -> (over[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ReciteOverWebViewActivity.class.getName(), over[0].getComponent().getClassName());
        ReciteCompareBean result = new Gson().fromJson(over[0].getStringExtra("audio_result"), ReciteCompareBean.class);
        assertEquals(0.75, result.getCorrectRate(), 1e-9);
        assertEquals(6, result.getExp());
        assertEquals("L1101", over[0].getStringExtra("mLessonId"));
        assertTrue(activity.isFinishing());
        byte[] wav = download(result.getReciteFile());
        assertEquals("RIFF", new String(wav, 0, 4));
        // A WAV file starts with RIFF and a 44-byte header; the rest must hold more than 3200
        // bytes of recorded audio.
        assertTrue(wav.length > 44 + 3200);
    }

    @Test
    public void resultShowsRateAndRewardsPostsItAndOpensAgainAndShare() {
        // Three of four sentences are recited across both sections, giving the same 0.75 rate as
        // the recital test.
        String taskId = upload("L1101", "L1101-1,L1101-2", "床前明月光疑是地上霜举头望明月").getData();
        ReciteCompareBean compare = api().reciteResult(taskId, "L1101").blockingFirst().getData();
        Intent intent = intent(ReciteOverWebViewActivity.class, "audio_result", JsonUtils.toJson(compare), "mLessonId", "L1101",
                "lessonName", "静夜思", "taskId", taskId);
        ReciteOverWebViewActivity activity = Robolectric.buildActivity(ReciteOverWebViewActivity.class, intent).setup().get();
        // The result screen posts a sticky event with code 8, the lesson id as position and the
        // rate as data, which the lesson list uses to update its row.
        ReciteEvent<?, ?> event = EventBus.getDefault().getStickyEvent(ReciteEvent.class);
        assertEquals(8, event.getCode());
        assertEquals("L1101", event.getPosition());
        assertEquals(0.75, (Double) event.getData(), 1e-9);

        activity.findViewById(R.id.tv_share_recite).performClick();
        // Before the result card is ready, sharing only shows a loading toast.
        assertEquals("加载中，请稍后", ShadowToast.getTextOfLatestToast());
        idleFor(2000);
        // The rate is shown as a percentage with two decimals, so 0.75 becomes 75.00%.
        assertEquals("正确率 75.00%", text(activity, R.id.tv_accuracy));
        assertEquals("+6", text(activity, R.id.tv_exp));
        assertEquals("+3", text(activity, R.id.tv_gold));
        // The share card appears 1500 ms after the rewards, and only then does sharing open the
        // share screen.
        idleFor(1500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.smart_card_view).getVisibility());
        assertEquals("正确率 75.00%", text(activity, R.id.tv_smart_accuracy));
        activity.findViewById(R.id.tv_share_recite).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReciteResultActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(taskId, share.getStringExtra("taskId"));

        activity.findViewById(R.id.tv_again_recite).performClick();
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReciteContentActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("L1101", again.getStringExtra("lessonId"));
        assertTrue(activity.isFinishing());

        ReciteResultActivity result = Robolectric.buildActivity(ReciteResultActivity.class, share).setup().get();
        waitFor(() -> text(result, R.id.tv_accuracy_rate).length() > 0);
        assertEquals("用户0000 背诵了《静夜思》", text(result, R.id.tv_name));
        assertEquals("正确率 75.00%", text(result, R.id.tv_accuracy_rate));
    }

    @Test
    public void comparisonCountsChosenSentencesRecitedRightAndRewardsOnlyANewBest() {
        // Only section L1101-2 is chosen and both of its sentences are recited, so the rate is
        // 1.0, while finished is 0.5 because one of the lesson's two sections is covered.
        BaseBean<String> first = upload("L1101", "L1101-2", "举头望明月，低头思故乡");
        ReciteCompareBean bean = api().reciteResult(first.getData(), "L1101").blockingFirst().getData();
        assertEquals(1.0, bean.getCorrectRate(), 1e-9);
        assertEquals(0.5, bean.getFinished(), 1e-9);
        assertTrue(bean.isShow());
        assertEquals(2, bean.getCoin());
        assertEquals("L1101-2", bean.getReciteContents().getReciteSectionContents().get(0).getSectionId());

        // Empty sectionIds counts the whole lesson: 3 of 4 sentences gives 0.75 and a score of 75,
        // and since 1.0 was already reached, nothing is shown or rewarded.
        bean = api().reciteResult(upload("L1101", "", "床前明月光 疑是地上霜 举头望明月").getData(), "L1101").blockingFirst().getData();
        assertEquals(0.75, bean.getCorrectRate(), 1e-9);
        assertEquals(75, bean.getScore(), 1e-9);
        assertFalse(bean.isShow());
        assertEquals(0, bean.getExp());
        // The missing sentence is wrapped in 【】 brackets in the per-section result.
        assertEquals("举头望明月，【低头思故乡。】", bean.getReciteContents().getReciteSectionContents().get(1).getReciteResultInfo());
        // The user's totals still hold only the first recital's rewards, showing the second one
        // added nothing.
        assertEquals(2, ((Number) user.get("gold")).intValue());
        assertEquals(4, ((Number) user.get("exp")).intValue());
        // Empty content recognises nothing, so the rate is 0.
        assertEquals(0.0, api().reciteResult(upload("L1101", "", "").getData(), "L1101").blockingFirst().getData().getCorrectRate(), 1e-9);

        ReciteRankBean rank = api().getContentRankData(1, 1, 10, "L1101", null, null).blockingFirst().getData();
        // The ranking keeps the user's best score, 100 from the first recital, not the latest.
        assertEquals(100, rank.getMyRanking().getValue(), 1e-9);
        assertEquals(1, rank.getMyRanking().getRanking());
        signIn(server.users.byPhone("13900000000"));
        // A task belongs to the user who uploaded it; another user gets 404 for it.
        assertEquals(404, api().reciteResult(first.getData(), "L1101").blockingFirst().getCode());
    }

    @Test
    public void likesToggleAndCountOncePerUser() {
        Map<String, String> lesson = new HashMap<>();
        lesson.put("lessonId", "L1102");
        ReciteZanBean zan = api().clickZan(1, lesson).blockingFirst().getData();
        assertTrue(zan.isZan());
        assertEquals(1, zan.getZanCount());
        signIn(server.users.byPhone("13900000000"));
        assertEquals(2, api().clickZan(1, lesson).blockingFirst().getData().getZanCount());
        signIn(user);
        zan = api().clickZan(1, lesson).blockingFirst().getData();
        assertFalse(zan.isZan());
        assertEquals(1, zan.getZanCount());
        ReciteContentBean content = api().getContentData("L1102").blockingFirst().getData();
        assertFalse(content.isZan());
        assertEquals(1, content.getZanCount());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
    public void lessonListPagesOpensFreeLessonsAndMemberDialogForPaidOnes() {
        ToReciteActivity activity = Robolectric.buildActivity(ToReciteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        View refresh = activity.findViewById(R.id.refresh);
        // The first page holds 10 lessons; dragging upward loads the next page, taking the list to
        // 12.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("背诵", text(activity, R.id.simpleTitle));
        assertEquals("共10篇", text(activity, R.id.tv_count));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_tv).getVisibility());
        drag(refresh, 600, 100);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("静夜思", text(row(list, 1), R.id.tv_title));
        // A lesson not yet recited shows the not-recited label instead of a rate.
        assertEquals("未背诵", text(row(list, 1), R.id.tv_rate));
        row(list, 1).performClick();
        Intent content = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReciteContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("L1101", content.getStringExtra("lessonId"));

        // A paid lesson shows a lock and opens the member dialog instead of starting a screen, and
        // the dialog's open button closes it and starts the purchase screen.
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.iv_lock).getVisibility());
        row(list, 3).performClick();
        assertNull(next(activity));
        Dialog member = ShadowDialog.getLatestDialog();
        assertTrue(member.isShowing());
        member.findViewById(R.id.tv_open).performClick();
        assertFalse(member.isShowing());
        assertEquals("com.talravia.school.ui.mine.VipBuyActivity", next(activity));

        // A code-8 event updates the row's rate, but a lower rate (0.25 after 0.5) leaves the best
        // one shown.
        EventBus.getDefault().post(new ReciteEvent<>(8, "L1101", 0.5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正确率50%", text(row(list, 1), R.id.tv_rate));
        EventBus.getDefault().post(new ReciteEvent<>(8, "L1101", 0.25));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正确率50%", text(row(list, 1), R.id.tv_rate));

        // commit writes synchronously, so the grade is stored before the pull-down refresh reloads
        // the list for grade 21.
        RuntimeEnvironment.getApplication().getSharedPreferences(ActionKey.GRADE_SELECT_RECITE, 0).edit().putString(ActionKey.GRADE, "21").commit();
        drag(refresh, 100, 600);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("共1篇", text(activity, R.id.tv_count));
    }

    @Test
    public void vipGateStaysClosedWithoutVipAndOpensForAVip() {
        // vipShow is -1 for a paid lesson seen by a non-member and 0 for a free one, and the
        // server refuses both content and upload for the paid lesson with 403.
        assertEquals(-1, vipShow("L1103"));
        assertEquals(0, vipShow("L1101"));
        assertEquals(403, api().getContentData("L1103").blockingFirst().getCode());
        assertEquals(403, upload("L1103", "", "鹅，鹅，鹅").getCode());

        // the out-of-class list opens every lesson; the server keeps the paid one closed
        ToReciteActivity host = Robolectric.buildActivity(ToReciteActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its list can be looked up right after.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, new ClassOutFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("草", text(row(list, 2), R.id.tv_title));
        row(list, 2).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("L1112", intent.getStringExtra("lessonId"));
        ReciteContentActivity content = Robolectric.buildActivity(ReciteContentActivity.class, intent).setup().get();
        // Even though the list opened the lesson, the content screen gets a refusal, shows the
        // member toast and renders no paragraphs.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("开通会员后可背诵"));
        assertEquals(0, ((ViewGroup) content.findViewById(R.id.frame_content)).getChildCount());

        // The server reads the shared user record, so setting membership here opens the paid
        // lesson at once.
        user.put("isMember", 1);
        assertEquals(1, vipShow("L1103"));
        assertEquals(200, api().getContentData("L1103").blockingFirst().getCode());
    }

    /**
     * Scans the first page of the class list for the lesson and fails with an AssertionError
     * naming it when the lesson is absent.
     */
    private int vipShow(String lessonId) {
        for (ClassInOrOutBean.LessonRecitesBean lesson : api().getClassInOrOutData(1, 1, 1, 10, 1, 10).blockingFirst().getData().getLessonRecites()) {
            if (lesson.getLessonId().equals(lessonId)) {
                return lesson.getVipShow();
            }
        }
        throw new AssertionError(lessonId);
    }
}
