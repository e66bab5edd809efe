/*
 * Robolectric tests cover the reading screens against a local StubServer: the background picker, a
 * work's detail page with its comments, likes and replies, the share result messages, and the
 * three-page reading guide. Each test signs in the stub's user first, and tearDown clears the
 * static ShareAction result so one test's choice does not leak into the next. The helpers do the
 * repeated work: openOwnWork goes from My readings to a work's detail page, page selects a pager
 * page and returns its fragment, layout gives a RecyclerView a size so rows exist, and click waits
 * out the click interval before clicking. await keeps polling until its lambda returns non-null,
 * which is why conditions are written as "? true : null".
 */
package com.talravia.school.ui.homepage.reading.record;

import static com.talravia.school.LooperWait.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;
import basic.common.util.net.RetrofitHelper;

import com.google.gson.Gson;
import com.talravia.school.R;
import com.talravia.school.config.Config;
import com.talravia.school.model.api.ReadApi;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.read.ReadingClassOneCommentBean;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.homepage.reading.bean.MyReadingWorksBean;
import com.talravia.school.ui.homepage.reading.mandarin.ResultShareActivity;
import com.talravia.school.ui.homepage.reading.adapter.MyReadingRecyclerviewAdapter;
import com.talravia.school.ui.homepage.reading.ui.MyReadingActivity;
import com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity;
import com.talravia.school.ui.homepage.reading.ui.dialog.StartReadingGuideFirstDialog;
import com.talravia.school.ui.homepage.reading.ui.dialog.StartReadingGuideSecondDialog;
import com.talravia.school.ui.homepage.reading.ui.dialog.StartReadingGuideThirdDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReadingRecordTest {

    private StubServer server;
    private int userId;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        Config.SERVER_URL = server.baseUrl();
        Map<String, Object> user = server.users.byPhone("13800000000");
        userId = (Integer) user.get("userid");
        UserModel.setToken(server.users.login(userId));
        Gson gson = new Gson();
        UserModel.setUserInfo(gson.fromJson(gson.toJson(user), UserInfo.class));
    }

    @After
    public void tearDown() {
        // ShareAction's result is static; resetting it restores the default failure path that
        // resultShareReportsFailureCancelAndSuccessOfEachPlatform expects on its first click.
        ShareAction.setResult(null);
        server.stop();
    }

    @Test
    public void backgroundImagePickerSelectsPreviewsAndReturnsTheChosenImage() {
        Activity picker = Robolectric.buildActivity(AddImgActivity.class,
                new Intent().putExtra("mCategory", "2")).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycleView);
        // Category "2" has 4 images, loaded asynchronously.
        await(() -> grid.getAdapter().getItemCount() == 4 ? true : null);
        layout(grid);
        click(grid.findViewHolderForAdapterPosition(2).itemView);
        layout(grid);
        // Only the tapped row shows the selected tick; the others keep the unselected one.
        assertEquals(R.mipmap.icon_select_comment, tick(grid, 2));
        assertEquals(R.mipmap.icon_select_comment_no, tick(grid, 0));

        click(picker.findViewById(R.id.tv_preview));
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(PreviewImgActivity.class.getName(), preview.getComponent().getClassName());
        // Category 2 and position 2 give the path "read/bg/2-3.png".
        assertEquals("read/bg/2-3.png", preview.getStringExtra("img"));
        // Builds the preview screen from that intent to check it opens without failing.
        Robolectric.buildActivity(PreviewImgActivity.class, preview).setup();

        click(picker.findViewById(R.id.tv_save_submit));
        // Saving returns the chosen path to the caller with RESULT_OK and closes the picker.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("read/bg/2-3.png", shadowOf(picker).getResultIntent().getStringExtra("img"));
        assertTrue(picker.isFinishing());

        // the system backgrounds page shows its grid
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AddBackgroundSysFragment()).commitNow();
        RecyclerView sys = host.findViewById(R.id.rv_hot);
        layout(sys);
        assertEquals(10, sys.getAdapter().getItemCount());
        assertEquals("中国风0", ((TextView) sys.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void workDetailShowsScoresAndPagedCommentsAndRepliesToOne() {
        ReadingPlayDetailsActivity detail = openOwnWork("静夜思");
        assertEquals("静夜思", ((TextView) detail.findViewById(R.id.simpleTitle)).getText().toString());
        assertEquals("95分", ((TextView) detail.findViewById(R.id.tv_total_score)).getText().toString());
        CommentFragment comments = page(detail, 0);
        RecyclerView list = comments.mRecyclerView;
        // The first comment page has 10 rows.
        await(() -> list.getAdapter().getItemCount() == 10 ? true : null);
        assertEquals("期待你的下一个作品。", comments(comments).get(0).getBody());
        // the last row asks for the next page
        layout(list);
        list.scrollToPosition(9);
        // Scrolling to the last row loads the next page, which brings the list to 12.
        await(() -> list.getAdapter().getItemCount() == 12 ? true : null);

        CommentFragment score = page(detail, 1);
        assertEquals(View.VISIBLE, score.mRlRadarView.getVisibility());
        // The score page loads its chart page with the six scores in the query string.
        assertTrue(shadowOf(score.mWebView).getLastLoadedUrl().endsWith("?scores=78,95,84,72,89,95"));

        // a row opens its replies; a reply goes to the server and updates the row
        list.scrollToPosition(0);
        layout(list);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_comment_content));
        Dialog replies = ShadowDialog.getLatestDialog();
        RecyclerView replyList = replies.findViewById(R.id.recycleView);
        // The reply dialog lists 2 items while its title reports 1 reply.
        assertEquals(2, replyList.getAdapter().getItemCount());
        assertEquals("1条回复", ((TextView) replies.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) replies.findViewById(R.id.et_comment)).setText("谢谢！");
        click(replies.findViewById(R.id.tv_send));
        // Sending a reply updates the same bean the row uses; the dialog title and the server's
        // count follow.
        await(() -> comments(comments).get(0).getChildCommentCount() == 2 ? true : null);
        assertEquals("2条回复", ((TextView) replies.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("谢谢！", comments(comments).get(0).getChildComments().get(1).getBody());
        assertEquals(2, serverComments(detail.getIntent().getIntExtra("id", 0)).get(0).getChildCommentCount());
    }

    @Test
    public void commentLikeCountsOnceAndNewCommentsAndUpdatesKeepTheirRows() {
        ReadingPlayDetailsActivity detail = openOwnWork("静夜思");
        int workId = detail.getIntent().getIntExtra("id", 0);
        CommentFragment comments = page(detail, 0);
        RecyclerView list = comments.mRecyclerView;
        await(() -> list.getAdapter().getItemCount() == 10 ? true : null);
        layout(list);
        // The bean is taken from the adapter's live list, so later checks on it see the changes
        // the fragment makes after clicks.
        ReadingClassOneCommentBean.CommentsBean first = comments(comments).get(1);
        assertEquals(1, first.getLikeCount());
        View like = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_like);
        click(like);
        // The like count and state change at once, before the server answers; the await then waits
        // for the server to match.
        assertTrue(first.isZan());
        assertEquals(2, first.getLikeCount());
        await(() -> serverComments(workId).get(1).isZan() ? true : null);
        assertEquals(2, serverComments(workId).get(1).getLikeCount());
        assertFalse(serverComments(workId).get(0).isZan());
        layout(list);
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_like));
        assertFalse(first.isZan());
        assertEquals(1, first.getLikeCount());
        await(() -> serverComments(workId).get(1).isZan() ? null : true);
        assertEquals(1, serverComments(workId).get(1).getLikeCount());
        // a like sent twice still counts once
        RetrofitHelper.create(ReadApi.class).clickZanComment(userId, first.getId(), 5, first.getUserId()).blockingFirst();
        RetrofitHelper.create(ReadApi.class).clickZanComment(userId, first.getId(), 5, first.getUserId()).blockingFirst();
        assertEquals(2, serverComments(workId).get(1).getLikeCount());

        // a new comment goes on top with its id, so a later update finds its row
        int rows = comments(comments).size();
        ((EditText) detail.findViewById(R.id.et_comment)).setText("我来读一遍");
        click(detail.findViewById(R.id.tv_send));
        // The new comment is inserted at position 0, so the list grows by exactly one.
        await(() -> comments(comments).size() == rows + 1 ? true : null);
        ReadingClassOneCommentBean.CommentsBean mine = comments(comments).get(0);
        assertEquals("我来读一遍", mine.getBody());
        // The row carries the id the server assigned, which the update event below needs to find
        // it.
        assertEquals(serverComments(workId).get(0).getId(), mine.getId());
        MessageEntity update = new MessageEntity();
        update.setMessageCode(MessageCode.UPDATE_COMMENT);
        // With id, 1 and 3, the event sets the row liked and its reply count to 3, leaving the
        // like count at 0.
        update.setObject(Arrays.asList(mine.getId(), 1, 3, new ArrayList<>()));
        EventBus.getDefault().post(update);
        assertTrue(mine.isZan());
        assertEquals(3, mine.getChildCommentCount());
        assertEquals(0, mine.getLikeCount());
        // 12345 is shown as "1.2W".
        assertEquals("1.2W", comments.intChange2Str(12345));
    }

    @Test
    public void resultShareReportsFailureCancelAndSuccessOfEachPlatform() {
        Activity share = Robolectric.buildActivity(ResultShareActivity.class).setup().get();
        click(share.findViewById(R.id.tv_wechat));
        // With no result set, the share fails and the toast carries the failure reason.
        assertEquals("分享失败not available", ShadowToast.getTextOfLatestToast());
        ShareAction.setResult(false);
        click(share.findViewById(R.id.tv_moments));
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        ShareAction.setResult(true);
        click(share.findViewById(R.id.tv_qq));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        UMWeb web = (UMWeb) ShareAction.lastShared;
        // The shared web link's description includes the signed-in user's name.
        assertEquals("你的朋友用户0000邀请你一起语文知识PK", web.description);
    }

    @Test
    public void readingGuideShowsOnTheReadingHomeOnceAndGoesThroughThreePages() {
        Robolectric.buildActivity(ReadingHomeActivity.class).setup();
        Dialog first = await(() -> guide(StartReadingGuideFirstDialog.class));
        click(first.findViewById(R.id.iv_read));
        // Each guide page closes when the next one opens.
        Dialog second = guide(StartReadingGuideSecondDialog.class);
        assertFalse(first.isShowing());
        click(second.findViewById(R.id.rl_root));
        Dialog third = guide(StartReadingGuideThirdDialog.class);
        assertFalse(second.isShowing());
        click(third.findViewById(R.id.iv_know));
        assertFalse(third.isShowing());
        ReadApi api = RetrofitHelper.create(ReadApi.class);
        // Finishing the guide records it on the server for this user only; another user id still
        // reads "0".
        await(() -> "1".equals(api.getIsGuided(userId, 1, 3).blockingFirst().getData()) ? true : null);
        assertEquals("0", api.getIsGuided(userId + 1, 1, 3).blockingFirst().getData());

        // Clears the dialogs recorded so far so the check below sees only the second home screen's
        // dialogs.
        ShadowDialog.reset();
        Robolectric.buildActivity(ReadingHomeActivity.class).setup();
        for (int i = 0; i < 20; i++) {
            // Advances the looper clock 1 second in 50 ms steps so any delayed guide would have
            // appeared.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(null, guide(StartReadingGuideFirstDialog.class));
    }

    /** The showing dialog of that class, or null. */
    private static Dialog guide(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Opens the signed-in user's published work of that title from its row in My readings. */
    private ReadingPlayDetailsActivity openOwnWork(String title) {
        Activity mine = Robolectric.buildActivity(MyReadingActivity.class).setup().get();
        RecyclerView works = mine.findViewById(R.id.recycleView);
        await(() -> works.getAdapter().getItemCount() == 2 ? true : null);
        layout(works);
        // Expects exactly 2 works, with the one at position 0 having the given title.
        MyReadingWorksBean.UserWorkReadListBean work = ((MyReadingRecyclerviewAdapter) works.getAdapter()).getData().get(0);
        assertEquals(title, work.getSummary());
        click(works.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_des));
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(work.getId(), open.getIntExtra("id", 0));
        ReadingPlayDetailsActivity detail = Robolectric.buildActivity(ReadingPlayDetailsActivity.class, open).setup().get();
        // await returns the adapter once it is set, which means the detail data has loaded.
        await(() -> ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter());
        return detail;
    }

    private static CommentFragment page(ReadingPlayDetailsActivity detail, int position) {
        ViewPager pager = detail.findViewById(R.id.viewPager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Selects the page and runs pending work first, then asks the pager's adapter for the
        // fragment at that position.
        return (CommentFragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<ReadingClassOneCommentBean.CommentsBean> comments(CommentFragment fragment) {
        // Returns the adapter's own data list, not a copy, so it reflects later inserts and edits.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<ReadingClassOneCommentBean.CommentsBean, ?>) fragment.mRecyclerView.getAdapter()).getData();
    }

    private java.util.List<ReadingClassOneCommentBean.CommentsBean> serverComments(int workId) {
        // Reads the comments straight from the server, bypassing the screens, to check what was
        // stored.
        return RetrofitHelper.create(ReadApi.class).getReadingClassOneComment(workId, 1001, 1, 20).blockingFirst().getData().getComments();
    }

    private static int tick(RecyclerView grid, int position) {
        // Returns the resource id the selection image was created from, which tells the selected
        // tick from the unselected one.
        return shadowOf(((android.widget.ImageView) grid.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.iv_is_select)).getDrawable()).getCreatedFromResId();
    }

    private static void layout(RecyclerView view) {
        // Gives the list a fixed 1080 × 1920 size and runs pending work so rows are laid out and
        // findViewHolderForAdapterPosition can return them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks as a user would: after the same view's single-click interval. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        // Runs the work the click posted so its effects can be checked right after the call.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
