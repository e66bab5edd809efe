/*
 * Opens each reading screen under Robolectric against a local server started per test, with
 * Config.SERVER_URL pointed at it. Screens are built with setup(). The helpers lay lists out at a
 * fixed 1080-pixel width so their rows get view holders, read and consume the class of the next
 * started activity, and sample the centre pixel of a picture. Many checks also go straight to the
 * server through ReadApi and RetrofitHelper. These confirm that likes, deletions and comments made
 * through the views really changed the server's data. Tests that switch users through signIn sign
 * back in as the first user before relying on userId.
 */
package com.talravia.school.ui.homepage.reading;

import static com.talravia.school.LooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.config.Config;
import com.talravia.school.model.api.ReadApi;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.homepage.reading.bean.RankOrInterestBean;
import com.talravia.school.ui.homepage.reading.bean.WonderfulReadingBean;
import com.talravia.school.ui.homepage.reading.record.ReadingPlayDetailsActivity;
import com.talravia.school.ui.homepage.reading.ui.ClassifyReadingActivity;
import com.talravia.school.ui.homepage.reading.ui.MessageDetailActivity;
import com.talravia.school.ui.homepage.reading.ui.MyReadingActivity;
import com.talravia.school.ui.homepage.reading.ui.RankActivity;
import com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity;
import com.talravia.school.ui.homepage.reading.ui.ReadingMessageActivity;
import com.talravia.school.ui.homepage.reading.ui.SplendidMoreActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import basic.common.model.BaseBean;
import basic.common.util.SharedPreferencesUtils;
import basic.common.util.net.RetrofitHelper;
import basic.common.widget.banner.Banner;
import basic.common.widget.view.SelfCommonShareDialog;
import basic.common.widget.view.TextSeekBar;
import basic.common.widget.view.Topbar;
import basic.common.widget.view.flingswipe.SwipeFlingAdapterView;

import server.StubServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The reading screens, each opened from its intent with the stand-in server running and a user
 * signed in as the app does after login.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * Replaced in every setUp, so likes, deletions and comments from one test are gone in the
     * next.
     */
    private StubServer server;
    /**
     * The user signed in at setUp; signIn can switch users later, so tests switch back before
     * using it.
     */
    private int userId;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        Config.SERVER_URL = server.baseUrl();
        userId = signIn("13800000000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Storing the token and profile in UserModel makes later requests, from screens and from
     * direct API calls alike, run as this user.
     */
    private int signIn(String phone) {
        Map<String, Object> user = server.users.byPhone(phone);
        // The server keeps the id as an Integer; the cast throws if it holds another numeric type.
        int id = (Integer) user.get("userid");
        UserModel.setToken(server.users.login(id));
        UserModel.setUserInfo(new Gson().fromJson(new Gson().toJson(user), UserInfo.class));
        return id;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views are ready for clicks.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView.Adapter<?> adapter(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** The text of the row's view, the row laid out by the list. */
    private static String rowText(RecyclerView list, int position, int id) {
        // Without measure and layout the list binds no rows, and findViewHolderForAdapterPosition
        // returns null. Rows lying below the 4000-pixel window still return null, so the call
        // below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A drag on the refresh layout: up past the footer loads more, down past the header refreshes. */
    private static void pull(View refresh, boolean up) {
        // All events share one timestamp, so the drag has no duration of its own.
        long t = SystemClock.uptimeMillis();
        float y = refresh.getHeight() / 2f;
        // The finger moves 600 pixels from the vertical middle: up to reach the footer, down to
        // reach the header.
        float to = up ? y - 600 : y + 600;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, y, 0));
        // A short 40-pixel first move lets the layout pass its touch slop and claim the gesture
        // before the long move.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, up ? y - 40 : y + 40, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 40, to, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 40, to, 0));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // Unlike rowText, the height is the view's own measured height, at most 4000.
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * Consumes the intent, so repeated calls read started screens in order; returns null when none
     * was started.
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The reading home's stack of cards, laid out once its works are there. */
    private static AdapterView<?> cards(ReadingHomeActivity home) throws InterruptedException {
        // Fragment 0 of the home is the recommend tab, which holds the card stack.
        AdapterView<?> cards = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipe_view);
        waitFor(() -> cards.getAdapter().getCount() == 6);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        // A fixed 1080x1600 layout gives the stack its child views, so getSelectedView returns the
        // top card.
        cards.layout(0, 0, 1080, 1600);
        return cards;
    }

    /** The colour in the middle of an image view's picture; 0 while it shows none. */
    private static int colour(View view) {
        Drawable drawable = ((ImageView) view).getDrawable();
        // Any drawable that is not a bitmap, null included, counts as showing no picture.
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // A transparent centre also reads as 0, the same value as no picture.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void readingHomeFillsItsTabsAndItsEntriesOpenTheirScreens() throws Exception {
        // The controller is kept so the screen can be recreated later in this test.
        ActivityController<ReadingHomeActivity> screen = Robolectric.buildActivity(ReadingHomeActivity.class, new Intent()).setup();
        ReadingHomeActivity home = screen.get();
        Fragment recommend = home.getSupportFragmentManager().getFragments().get(0);
        View root = recommend.getView();
        ViewGroup cards = root.findViewById(R.id.swipe_view);
        // The hot list and the card stack load separately, so the wait covers both counts.
        waitFor(() -> adapter(root, R.id.rv_hot).getItemCount() == 3 && ((android.widget.AdapterView<?>) cards).getAdapter().getCount() == 6);
        TextView count = home.findViewById(R.id.tv_message_count);
        waitFor(() -> "4".equals(count.getText().toString()));

        // the like of the top card counts once for this user, and the second tap takes it back
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1600);
        // After layout the selected view is the top card of the stack.
        View top = ((android.widget.AdapterView<?>) cards).getSelectedView();
        TextView zan = top.findViewById(R.id.tv_zan);
        String before = zan.getText().toString();
        top.findViewById(R.id.ll_zan).performClick();
        waitFor(() -> !before.equals(zan.getText().toString()));
        // A single tap adds exactly one to the shown count.
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(zan.getText().toString()));

        // nextStarted consumes each intent, so every assertion sees only the screen its own click
        // started.
        root.findViewById(R.id.tv_ranking).performClick();
        assertEquals(RankActivity.class.getName(), nextStarted(home));
        root.findViewById(R.id.tv_splendid_more).performClick();
        assertEquals(SplendidMoreActivity.class.getName(), nextStarted(home));
        root.findViewById(R.id.tv_mine).performClick();
        assertEquals(MyReadingActivity.class.getName(), nextStarted(home));
        root.findViewById(R.id.tv_mandarin).performClick();
        Intent mandarin = shadowOf(home).getNextStartedActivity();
        assertEquals("普通话", mandarin.getStringExtra(ClassifyReadingActivity.CATEGORY_NAME));
        home.findViewById(R.id.rl_message).performClick();
        assertEquals(ReadingMessageActivity.class.getName(), nextStarted(home));

        // the interest tab lists the works of its type, the text tab the reading texts
        View interest = home.getSupportFragmentManager().getFragments().get(1).getView();
        View second = home.getSupportFragmentManager().getFragments().get(2).getView();
        // The interest tab's 5 rows and the text tab's 2 differ from the recommend tab's 3, which
        // shows each tab loaded its own data.
        waitFor(() -> adapter(interest, R.id.rv_hot).getItemCount() == 5 && adapter(second, R.id.rv_hot).getItemCount() == 2);
        interest.findViewById(R.id.tv_classify).performClick();
        assertEquals(ClassifyReadingActivity.class.getName(), nextStarted(home));

        // the grade row keeps the grade picked and the tabs load that grade, also on the screen made again (rotation)
        home = screen.recreate().get();
        AdapterView<?> stack = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipe_view);
        View text = home.getSupportFragmentManager().getFragments().get(2).getView();
        home.findViewById(R.id.ll_class_select).performClick();
        Dialog grades = ShadowDialog.getLatestDialog();
        RecyclerView terms = grades.findViewById(R.id.recycleView);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the cell at position 3 and confirming shows that grade on the row and stores the
        // grade's code in shared preferences.
        terms.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_content).performClick();
        grades.findViewById(R.id.tv_sure).performClick();
        assertEquals("二年级", ((TextView) home.findViewById(R.id.tv_grade)).getText().toString());
        assertEquals("22", SharedPreferencesUtils.getString(home, ActionKey.GRADE_SELECT, ActionKey.GRADE));
        // After the grade changes, the text tab and the stack reload with the new grade's counts:
        // 3 and 4.
        waitFor(() -> adapter(text, R.id.rv_hot).getItemCount() == 3 && stack.getAdapter().getCount() == 4);
    }

    @Test
    public void rankingListsTheGradesWorksByScoreWithTheUserBelow() throws Exception {
        RankActivity rank = open(RankActivity.class, new Intent());
        RecyclerView list = rank.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
        // the grade's works, the user's own published one among them
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // the first place has the whole row, and the highest score is first
        assertEquals(1, list.getAdapter().getItemViewType(0));
        assertEquals(2, list.getAdapter().getItemViewType(1));
        // Titles carry their rank as a prefix, and the order follows score, highest first.
        assertEquals("1.咏鹅", rowText(list, 0, R.id.tv_title));
        assertEquals("2.三字经", rowText(list, 1, R.id.tv_title));
        TextView name = rank.findViewById(R.id.ll_bottom).findViewById(R.id.tv_name);
        // The bottom bar holds the signed-in user's own entry, which loads separately from the
        // list.
        waitFor(() -> "用户0000".equals(name.getText().toString()));
        rank.findViewById(R.id.ll_bottom).performClick();
        assertEquals(MyReadingActivity.class.getName(), nextStarted(rank));
        rank.findViewById(R.id.iv_back).performClick();
        assertTrue(rank.isFinishing());
    }

    @Test
    public void classifyShowsTheCategoryOfItsExtraAndTapsPickCategoryAndClassType() throws Exception {
        ClassifyReadingActivity classify = open(ClassifyReadingActivity.class,
                new Intent().putExtra(ClassifyReadingActivity.CATEGORY_NAME, "古诗"));
        RecyclerView texts = classify.findViewById(R.id.refresh).findViewById(R.id.recycleView);
        RecyclerView chips = classify.findViewById(R.id.rv_title);
        ViewPager banner = classify.findViewById(R.id.vp_banner);
        // Both the text list and the banner must have data before the checks.
        waitFor(() -> texts.getAdapter().getItemCount() == 3 && banner.getAdapter() != null);
        Topbar topbar = classify.findViewById(R.id.topbar);
        assertEquals("古诗", topbar.getTitleView().getText().toString());
        assertEquals("作者: 李白", rowText(texts, 0, R.id.tv_author));

        // the chip of the second grade keeps the texts of that class type
        layout(chips);
        chips.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title).performClick();
        waitFor(() -> texts.getAdapter().getItemCount() == 1);
        assertEquals("春晓", rowText(texts, 0, R.id.tv_title));

        // a category cell of the grid picks its category by its name
        ViewPager grid = classify.findViewById(R.id.vp_top);
        layout(grid);
        // The grid pager's first page is a RecyclerView; the pager and then the page are laid out
        // so the cells get holders.
        RecyclerView cells = (RecyclerView) grid.getChildAt(0);
        layout(cells);
        cells.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_top).performClick();
        // Checking the count first keeps rowText from reading a row that is missing while the list
        // still changes.
        waitFor(() -> "小红帽".equals(texts.getAdapter().getItemCount() == 1 ? rowText(texts, 0, R.id.tv_title) : ""));
        assertEquals("童话", topbar.getTitleView().getText().toString());
    }

    @Test
    public void splendidMorePagesAllTheWorksAndALikeCountsOncePerUser() throws Exception {
        SplendidMoreActivity more = open(SplendidMoreActivity.class, new Intent().putExtra(SplendidMoreActivity.CLASS_TYPE, 0));
        RecyclerView list = more.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling to the last row of the first page and idling puts the list at its end, so
        // pulling up asks for the next page.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pull(more.findViewById(R.id.refresh), true);
        // the twelve works of the data file and the user's two published ones
        waitFor(() -> list.getAdapter().getItemCount() == 14);

        list.scrollToPosition(0);
        String liked = rowText(list, 0, R.id.tv_count);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_zan).performClick();
        waitFor(() -> !liked.equals(rowText(list, 0, R.id.tv_count)));
        // The count reads "N 赞"; the number is the text before the space.
        int first = Integer.parseInt(liked.split(" ")[0]);
        assertEquals((first + 1) + " 赞", rowText(list, 0, R.id.tv_count));

        // the server keeps one like per user: another user's adds one, this user's second takes its own back
        ReadApi api = RetrofitHelper.create(ReadApi.class);
        // 501 is the id of the first work in the listing, as checked further down.
        int workId = 501;
        signIn("13900000000");
        assertEquals("1", api.clickZan(UserModel.getUserId(), workId, 1).blockingFirst().getData());
        signIn("13800000000");
        assertEquals("0", api.clickZan(userId, workId, 1).blockingFirst().getData());
        BaseBean<RankOrInterestBean> page = api.getRankOrInterestData(0, 0, 1, 1).blockingFirst();
        RankOrInterestBean.UserWorkReadListBean work = page.getData().getUserWorkReadList().get(0);
        assertEquals(workId, work.getId());
        assertFalse(work.isZan());
        // With first at 5, for example: this user's tap shows 6, the other user's like makes 7,
        // and this user's second tap takes its own back, leaving 6, which is first + 1.
        assertEquals(first + 1, work.getCount());
        // A user id of 0 is refused with code 203.
        assertEquals(203, api.clickZan(0, workId, 1).blockingFirst().getCode());
    }

    @Test
    public void messagesListTheUsersMessagesOnceUnreadAndOpenTheirDetail() throws Exception {
        ReadingMessageActivity messages = open(ReadingMessageActivity.class, new Intent());
        RecyclerView list = messages.findViewById(R.id.recycleView);
        // Four messages, and the row at position 2 has view type 3: a comment row.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(3, list.getAdapter().getItemViewType(2));
        assertEquals("读得真好！", rowText(list, 2, R.id.tv_comment));
        // listed once, the messages are read
        assertEquals("0", RetrofitHelper.create(ReadApi.class).getMessageData(userId).blockingFirst().getData());

        // The comment area of the row opens the message's detail.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.root_comment).performClick();
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        MessageDetailActivity shown = open(MessageDetailActivity.class, detail);
        RecyclerView rows = shown.findViewById(R.id.recycleView_item);
        // The detail lists two rows, with the commenter's name joined before the text.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("乐乐：读得真好！", rowText(rows, 1, R.id.tv_content));
        assertEquals(1, ((RecyclerView) shown.findViewById(R.id.rv_image)).getAdapter().getItemCount());
    }

    @Test
    public void myReadingShowsTheUsersCountsAndDeletesAnUnpublishedWork() throws Exception {
        MyReadingActivity mine = open(MyReadingActivity.class, new Intent());
        TextView works = mine.findViewById(R.id.tv_count_1);
        // The works count comes from the server's figures for this user.
        waitFor(() -> "4".equals(works.getText().toString()));
        assertEquals("2级", ((TextView) mine.findViewById(R.id.tv_grade)).getText().toString());

        ViewPager tabs = mine.findViewById(R.id.vp_main);
        // Selecting page 1 and idling lets the pager attach the unpublished tab, fragment 1 in the
        // manager.
        tabs.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView unpublished = mine.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycleView);
        waitFor(() -> unpublished.getAdapter().getItemCount() == 2);
        // On unpublished rows the play-count view reads 删除 and works as the delete button.
        assertEquals("删除", rowText(unpublished, 0, R.id.tv_play_count));
        assertEquals("未发布", rowText(unpublished, 0, R.id.tv_issue));
        unpublished.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_play_count).performClick();
        waitFor(() -> unpublished.getAdapter().getItemCount() == 1);

        // the work is gone on the server; a work of another user is not deleted
        ReadApi api = RetrofitHelper.create(ReadApi.class);
        // On the server one unpublished work is left, and the user's work count falls from 4 to 3.
        assertEquals(1, api.getMyReadingWorksData(userId, 2, 1, 10).blockingFirst().getData().getTotalCount());
        assertEquals(3, api.getUserReadingData(userId).blockingFirst().getData().getWorkCount());
        // Work 501 belongs to another user, so deleting it returns 404.
        assertEquals(404, api.deleteWork(userId, 501).blockingFirst().getCode());
        RecyclerView published = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
        assertEquals("已发布", rowText(published, 0, R.id.tv_issue));
        // Published rows use the same view for their play count.
        assertEquals("31次播放", rowText(published, 0, R.id.tv_play_count));
    }

    @Test
    public void aCardsPlayButtonPlaysItsWorksRecordingAndItsTimeMoves() throws Exception {
        ReadingHomeActivity home = open(ReadingHomeActivity.class, new Intent());
        AdapterView<?> cards = cards(home);
        // the recording that the server serves for the top work is a WAV; the host plays it as long as it lasts
        String url = ((WonderfulReadingBean) cards.getAdapter().getItem(0)).getWorkUrl();
        byte[] wav;
        // The recording is fetched straight from the URL the card holds.
        try (InputStream in = new URL(url).openStream()) {
            wav = in.readAllBytes();
        }
        assertEquals("WAVE", new String(wav, 8, 4, "US-ASCII"));
        // The standard WAV header is little-endian: bytes 28 to 31 hold the byte rate and bytes 40
        // to 43 the data size. The duration in ms is size * 1000 / rate; for example, 32000 bytes
        // at 16000 bytes/s gives 2000 ms.
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // Registered under the card's URL, this duration is how long the shadowed player plays
        // that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url),
                new ShadowMediaPlayer.MediaInfo(header.getInt(40) * 1000 / header.getInt(28), 0));

        View top = cards.getSelectedView();
        top.findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(500, ((TextSeekBar) top.findViewById(R.id.seekbar)).getProgress());
    }

    @Test
    public void theCardsAskForOneNextPageAtATimeSoAFailedOneIsAskedAgain() throws Exception {
        // five more users' published works make eleven of the first grade: a second page of one
        for (int i = 1; i <= 5; i++) {
            // Each signIn must come before that user's request, so the request runs as that user.
            signIn("1370000000" + i);
            RetrofitHelper.create(ReadApi.class).getReadHomeData(1, 1, 10, 3).blockingFirst();
        }
        signIn("13800000000");
        ReadingHomeActivity home = open(ReadingHomeActivity.class, new Intent());
        AdapterView<?> cards = home.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipe_view);
        // The first page brings ten cards.
        waitFor(() -> cards.getAdapter().getCount() == 10);
        // The fling listener is a private field, read by reflection so the test can call
        // onAdapterAboutToEmpty directly.
        SwipeFlingAdapterView.onFlingListener listener = ReflectionHelpers.getField(cards, "mFlingListener");
        // two flings near the bottom of the stack before the answer, the first ask failing (no server there)
        String url = Config.SERVER_URL;
        // Port 1 on localhost refuses connections, so this ask fails quickly.
        Config.SERVER_URL = "http://127.0.0.1:1/app/";
        listener.onAdapterAboutToEmpty(2);
        Config.SERVER_URL = url;
        // This call comes while the failing ask is still pending and is expected to be ignored, so
        // no second request is sent.
        listener.onAdapterAboutToEmpty(1);
        // Exactly one toast means only one ask failed.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        // Once the failure is reported a new ask is allowed, and it brings the eleventh card.
        listener.onAdapterAboutToEmpty(1);
        waitFor(() -> cards.getAdapter().getCount() == 11);
    }

    @Test
    public void theReadingHomesCardsDraw() throws Exception {
        AdapterView<?> cards = cards(open(ReadingHomeActivity.class, new Intent()));
        // Drawing into a 1080x1600 bitmap runs the cards' drawing code. A thumb with a positive
        // width shows the seek bar got its thumb drawable.
        cards.draw(new Canvas(Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888)));
        assertTrue(((TextSeekBar) cards.getSelectedView().findViewById(R.id.seekbar)).getThumb().getIntrinsicWidth() > 0);
    }

    @Test
    public void aRankedWorkOpensItsDetails() throws Exception {
        RankActivity rank = open(RankActivity.class, new Intent());
        RecyclerView list = rank.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        layout(list);
        // The row at position 1 opens the details screen with that work's id extra, 511.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_root).performClick();
        Intent details = shadowOf(rank).getNextStartedActivity();
        assertEquals(ReadingPlayDetailsActivity.class.getName(), details.getComponent().getClassName());
        ReadingPlayDetailsActivity shown = open(ReadingPlayDetailsActivity.class, details);
        TextView name = shown.findViewById(R.id.tv_name);
        // The author's name arrives from the server after the screen opens.
        waitFor(() -> "乐乐".equals(name.getText().toString()));
        assertEquals(511, details.getIntExtra("id", 0));
    }

    @Test
    public void aMessagesDetailSendsACommentOnItsWorkListedFirstOrRefusedWithoutOneAndSharesIt() throws Exception {
        ReadingMessageActivity messages = open(ReadingMessageActivity.class, new Intent());
        RecyclerView list = messages.findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        layout(list);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.root_comment).performClick();
        MessageDetailActivity detail = open(MessageDetailActivity.class, shadowOf(messages).getNextStartedActivity());

        EditText box = detail.findViewById(R.id.et_comment);
        // Sending an empty box is refused with a toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        box.setText("谢谢你！");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The box is cleared only after the comment is accepted.
        waitFor(() -> box.getText().length() == 0);
        // the comment is on the user's own work that the message is about, listed above the work's earlier ones
        int workId = detail.getIntent().getIntExtra("workId", 0);
        assertEquals(userId, RetrofitHelper.create(ReadApi.class).getUserReadingDetail(userId, workId, 0).blockingFirst().getData().getUserId());
        // The comment list may be inflated after loading, so its view is waited for before being
        // used.
        ReadingPlayDetailsActivity work = open(ReadingPlayDetailsActivity.class, new Intent().putExtra("id", workId));
        waitFor(() -> work.findViewById(R.id.recycleView) != null);
        RecyclerView comments = work.findViewById(R.id.recycleView);
        waitFor(() -> comments.getAdapter().getItemCount() == 10);
        // The new comment is listed first, above the work's earlier comments.
        assertEquals("谢谢你！", rowText(comments, 0, R.id.tv_comment));
        assertEquals("期待你的下一个作品。", rowText(comments, 1, R.id.tv_comment));

        // a message about no work (关注了你) has none to comment on: the server refuses and the app shows its answer
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_follow).performClick();
        EditText other = open(MessageDetailActivity.class, shadowOf(messages).getNextStartedActivity()).findViewById(R.id.et_comment);
        other.setText("你好！");
        other.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("作品不存在"));
        // A refused comment stays in the box.
        assertEquals("你好！", other.getText().toString());

        detail.findViewById(R.id.tv_share).performClick();
        SelfCommonShareDialog share = (SelfCommonShareDialog) ShadowDialog.getLatestDialog();
        // The share dialog's title hint is the work's title in book-title marks.
        assertEquals("《静夜思》", ((EditText) share.findViewById(R.id.et_share_title)).getHint().toString());
        share.findViewById(R.id.tv_share).performClick();
        // lastShared holds the last shared web item. Its URL is the work's recording on the
        // server.
        assertEquals(server.baseUrl() + "media/read-work.wav", ((UMWeb) ShareAction.lastShared).url);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void categoriesBannersAndTheFirstPlaceShowTheirPictures() throws Exception {
        // the reading home's banner shows its pictures, and a placeholder where a picture is not there
        ReadingHomeActivity home = open(ReadingHomeActivity.class, new Intent());
        Banner top = home.findViewById(R.id.banner_top);
        ViewGroup pages = (ViewGroup) top.getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0 && colour(pages.getChildAt(0)) != 0);
        // A URL with no picture behind it still leaves a drawable in the page, the placeholder.
        top.setImages(Collections.singletonList(server.baseUrl() + "media/none.png"));
        waitFor(() -> pages.getChildCount() == 1 && ((ImageView) pages.getChildAt(0)).getDrawable() != null);

        // the nine category cells, each in its own colour, and the category's banner
        ClassifyReadingActivity classify = open(ClassifyReadingActivity.class, new Intent());
        ViewGroup grid = classify.findViewById(R.id.vp_top);
        ViewGroup banner = classify.findViewById(R.id.vp_banner);
        int placeholder = 0xFFEEEEEE; // the grey of the cells' own picture
        // Collects the centre colours of all cells across the grid's pages. Nine distinct colours,
        // none the placeholder and none empty, means each cell shows its own picture; two cells of
        // one colour would make the set smaller than 9.
        waitFor(() -> {
            Set<Integer> colours = new HashSet<>();
            for (int page = 0; page < grid.getChildCount(); page++) {
                ViewGroup cells = ((ViewGroup) grid.getChildAt(page)).findViewById(R.id.recycleView);
                for (int i = 0; i < cells.getChildCount(); i++) {
                    colours.add(colour(cells.getChildAt(i).findViewById(R.id.iv_top)));
                }
            }
            return colours.size() == 9 && !colours.contains(placeholder) && !colours.contains(0);
        });
        waitFor(() -> banner.getChildCount() > 0 && colour(banner.getChildAt(0).findViewById(R.id.iv_image)) != 0);

        // the first place's cover and its rank picture
        RankActivity rank = open(RankActivity.class, new Intent());
        RecyclerView list = rank.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        layout(list);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The first-place row shows both its cover and its rank picture once they are loaded.
        waitFor(() -> colour(first.findViewById(R.id.iv_image)) != 0 && colour(first.findViewById(R.id.iv_number)) != 0);
    }
}
