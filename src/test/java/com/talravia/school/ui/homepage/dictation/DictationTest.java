/*
 * Robolectric tests drive the dictation screens against a local StubServer and check what the
 * screens show, which intents they start and what the server stores. Each test starts the server,
 * points Config.SERVER_URL at it, and signs in the stub's stored user before any screen is built.
 * Screens are chained by taking the intent one activity starts and building the next activity from
 * it. The `user` map is the stub's own record: a test writes gold into it before a screen loads,
 * and reads gold, exp and level from it afterwards to see what the server credited.
 */
package com.talravia.school.ui.homepage.dictation;

import static com.talravia.school.LooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import basic.common.messageentity.MessageCode;
import basic.common.messageentity.MessageEntity;
import basic.common.util.SharedPreferencesUtils;
import basic.common.util.Utils;
import basic.common.util.net.RetrofitHelper;

import com.google.gson.Gson;
import com.talravia.school.R;
import com.talravia.school.config.ActionKey;
import com.talravia.school.config.Config;
import com.talravia.school.model.api.CommonApi;
import com.talravia.school.model.api.DictationApi;
import com.talravia.school.model.homepage.DictationUserInfo;
import com.talravia.school.model.homepage.IdiomDictationHomepageBean;
import com.talravia.school.model.homepage.IdiomDictationOverBean;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.mine.MyGoldRuleActivity;
import com.talravia.school.ui.pk.chineseDictationPK.ChineseDictationPKContentActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.MineRoutes;
import server.StubServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DictationTest {

    private StubServer server;
    /**
     * The stub's record for the signed-in user, shared with the server, so writes here change what
     * screens load and reads show what requests stored.
     */
    private Map<String, Object> user;
    private int userId;

    @Before
    public void signIn() throws Exception {
        // Config.SERVER_URL must point at this server before any RetrofitHelper.create call, so
        // that every request in the test reaches the stub.
        server = StubServer.start(0);
        Config.SERVER_URL = server.baseUrl();
        user = server.users.byPhone("13800000000");
        userId = (Integer) user.get("userid");
        UserModel.setToken(server.users.login(userId));
        // Copies the stub's map into a UserInfo through a JSON round trip, so screens that read
        // the local profile see the same name and fields the server holds.
        UserModel.setUserInfo(new Gson().fromJson(new Gson().toJson(user), UserInfo.class));
    }

    @After
    public void stop() {
        // Each test gets its own server, so gold, results and orders from one test do not carry
        // into the next.
        server.stop();
    }

    /**
     * Polls until the activity has started another one and returns that intent; the one-element
     * array carries the result out of the lambda, which can only capture effectively final locals.
     */
    static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Throws if the id is missing or the view is not a TextView, so a wrong id fails the test at
     * this call.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheUserPicksAGradeAndOpensTheModes() throws Exception {
        // Set before the activity is built so the home screen's user-info request returns 7 gold.
        user.put("gold", 7);
        DictationHompageActivity home = Robolectric.buildActivity(DictationHompageActivity.class).setup().get();
        // The header fills in after an asynchronous request, so the test waits for the gold text
        // before checking name and grade.
        waitFor(() -> text(home, R.id.tv_gold).equals("7"));
        assertEquals("用户0000", text(home, R.id.tv_name));
        assertEquals("一年级上", text(home, R.id.tv_grade));

        home.findViewById(R.id.tv_checkout_grade).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grades = dialog.findViewById(R.id.recycleView);
        // Lets the dialog's RecyclerView lay out so a view holder exists at position 4 before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        grades.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_content).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        // Position 4 in the grade list is "三年级上", whose stored code is "31"; the default shown
        // before the change is "一年级上".
        assertEquals("三年级上", text(home, R.id.tv_grade));
        assertEquals("31", SharedPreferencesUtils.getString(home, ActionKey.GRADE_SELECT, ActionKey.GRADE));

        home.findViewById(R.id.rl_one).performClick();
        // The lesson list is opened with the newly chosen grade code, not the default.
        Intent lessons = started(home);
        assertEquals(DictationListActivity.class.getName(), lessons.getComponent().getClassName());
        assertEquals("31", lessons.getStringExtra(ActionKey.GRADE));
        home.findViewById(R.id.rl_two).performClick();
        Intent ranking = started(home);
        // The ranking screen gets the board as a serialized RankingBoardBean with 5 entries,
        // loaded by the home screen.
        assertEquals(5, ((DictationUserInfo.RankingBoardBean) ranking.getSerializableExtra(ActionKey.DATA)).getRanking().size());
        home.findViewById(R.id.rl_three).performClick();
        // The idiom mode passes its level data as a JSON string, which contains the first level's
        // name "童生".
        assertTrue(started(home).getStringExtra("IdiomData").contains("童生"));
        home.findViewById(R.id.rl_four).performClick();
        assertEquals(ChineseDictationPKContentActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void lessonDictationEndsOnTheCompletionScreenWithTheServersResult() throws Exception {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), DictationListActivity.class).putExtra(ActionKey.GRADE, "11");
        DictationListActivity lessons = Robolectric.buildActivity(DictationListActivity.class, list).setup().get();
        RecyclerView rows = lessons.findViewById(R.id.recycleView);
        // Grade "11" has 5 lessons; the count is reached only after the list request returns.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent start = started(lessons);
        assertEquals("天地,人们,你我", start.getStringExtra(ActionKey.SELECT_CONTENT));
        assertEquals("tiān dì,rén men,nǐ wǒ", start.getStringExtra(ActionKey.SELECT_PINYIN_CONTENT));
        assertEquals("3", start.getStringExtra(ActionKey.TOTAL_NUMBERS));
        assertEquals("11-1-1", start.getStringExtra(ActionKey.CODDING));

        StartDictationActivity page = Robolectric.buildActivity(StartDictationActivity.class, start).setup().get();
        // Takes the object the page registered under the name "js" and calls it directly, standing
        // in for calls the web page would make.
        StartDictationActivity.WebHost js = (StartDictationActivity.WebHost) shadowOf(page.webview).getJavascriptInterface("js");
        js.playAudio("天地");
        // Reports "你我" as the one wrong word out of the three, which the completion screen below
        // turns into 3 words, 2 right and 1 wrong.
        js.acllJs(1, "你我", "天地,人们,你我");
        Intent done = started(page);
        assertEquals(DictationCompleteActivity.class.getName(), done.getComponent().getClassName());
        // The dictation screen finishes itself after opening the completion screen.
        waitFor(page::isFinishing);

        DictationCompleteActivity complete = Robolectric.buildActivity(DictationCompleteActivity.class, done).setup().get();
        assertEquals("共3个词，写对2个，写错1个", text(complete, R.id.tv_count));
        assertEquals("写错的词：你我", text(complete, R.id.tv_error_words));
        // The completion screen posts the result and shows the gold the server grants; here 2
        // gold, which is also the user's whole balance afterwards.
        waitFor(() -> text(complete, R.id.tv_result).contains("获得 2 金币"));
        assertEquals(2, user.get("gold"));
    }

    @Test
    public void lessonRulesVipLockAndGoldOnlyForABetterBest() throws Exception {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), DictationListActivity.class).putExtra(ActionKey.GRADE, "11");
        DictationListActivity lessons = Robolectric.buildActivity(DictationListActivity.class, list).setup().get();
        RecyclerView rows = lessons.findViewById(R.id.recycleView);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        // Row 4 is locked for a user without membership: it shows a toast and starts nothing.
        rows.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("开通会员后才能听写这一课", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lessons).getNextStartedActivity());

        DictationApi api = RetrofitHelper.create(DictationApi.class);
        // Gold is granted only when a result beats the lesson's best: the first 2-right result
        // gives 2, a worse 1-right result gives 0, and repeating 2 right gives 0, so the balance
        // stays 2.
        assertEquals(2, api.dictationResult("11-1-2", 2, 2, 0, userId).blockingFirst().getData().getGold());
        assertEquals(0, api.dictationResult("11-1-2", 2, 1, 1, userId).blockingFirst().getData().getGold());
        assertEquals(0, api.dictationResult("11-1-2", 2, 2, 0, userId).blockingFirst().getData().getGold());
        assertEquals(2, user.get("gold"));

        String plan = "{\"businessType\":2,\"vipType\":1}";
        // Creates a membership order through the API and then marks it paid on the stub, making
        // the user a member without going through a payment screen.
        String orderId = RetrofitHelper.create(CommonApi.class).createOrder(RequestBody.create(MediaType.parse("application/json"), plan))
                .blockingFirst().getData().getOrderId();
        server.module(MineRoutes.class).markPaid(userId, orderId);
        // A fresh list activity is built so it reloads membership and lesson progress from the
        // server.
        DictationListActivity member = Robolectric.buildActivity(DictationListActivity.class, list).setup().get();
        RecyclerView again = member.findViewById(R.id.recycleView);
        // The count can reach 5 before layout creates the row views, so the wait also requires a
        // view holder at position 4.
        waitFor(() -> again.getAdapter().getItemCount() == 5 && again.findViewHolderForAdapterPosition(4) != null);
        // Row 2 shows the best result recorded above as "已完成 2/2".
        assertEquals("已完成 2/2", ((TextView) again.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_degree)).getText().toString());
        again.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(StartDictationActivity.class.getName(), started(member).getComponent().getClassName());
    }

    /**
     * Fetches the game-1 level list and serializes it back to JSON, the same form the "IdiomData"
     * extra carries; tests also search this string for the saved progress.
     */
    private String idiomData() {
        return new Gson().toJson(RetrofitHelper.create(DictationApi.class).getIdiomDictationHomepage("1", userId).blockingFirst().getData());
    }

    @Test
    public void idiomLevelPlayedToItsEndSavesMovesOnAndOpensTheShare() throws Exception {
        // With 6 gold one hint at 5 gold can be paid, and the next hint attempt, with 1 left,
        // cannot.
        user.put("gold", 6);
        Intent levels = new Intent(RuntimeEnvironment.getApplication(), DictationIdiomHomepageActivity.class).putExtra("IdiomData", idiomData());
        DictationIdiomHomepageActivity home = Robolectric.buildActivity(DictationIdiomHomepageActivity.class, levels).setup().get();
        SeekBar bar = home.findViewById(R.id.read_setting_sb_brightness);
        assertEquals(0, bar.getProgress());
        assertEquals("童生特权", text(home, R.id.tv_privilege_info));
        assertTrue(home.findViewById(R.id.view_challenge).isEnabled());
        home.findViewById(R.id.simpleRightBtn).performClick();
        MyGoldRuleActivity rule = Robolectric.buildActivity(MyGoldRuleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> text(rule, R.id.tv_content).contains("使用提示要花本等级的提示金币"));
        home.findViewById(R.id.view_challenge).performClick();
        Intent challenge = shadowOf(home).getNextStartedActivity();
        // The challenge intent names the game and stage as "1#1".
        assertEquals("1#1", challenge.getStringExtra("gameId_stageid"));

        DictationIdiomContentActivity play = Robolectric.buildActivity(DictationIdiomContentActivity.class, challenge).setup().get();
        waitFor(() -> text(play, R.id.tv_number_place).equals("1/3"));
        assertEquals("画蛇添足", text(play, R.id.tv_idiom_one));
        play.findViewById(R.id.iv_tip).performClick();
        waitFor(() -> play.findViewById(R.id.iv_tip_info).getVisibility() == View.VISIBLE);
        // The hint costs 5 gold: 6 - 5 = 1 left on the server.
        assertEquals(1, user.get("gold"));
        // the hint is shown: another tap asks for no gold
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        play.findViewById(R.id.iv_tip).performClick();
        // Gives the background request time to answer, then runs the main-thread work it posted,
        // so the toast for the repeated tap exists before it is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提示用去5金币，还有1金币", ShadowToast.getTextOfLatestToast());
        play.findViewById(R.id.iv_add_error).performClick();
        waitFor(() -> play.findViewById(R.id.iv_add_error_tip_info).getVisibility() == View.VISIBLE);
        play.findViewById(R.id.rl_one).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // An answer advances to the next question one second later on the looper clock.
        assertEquals("2/3", text(play, R.id.tv_number_place));
        play.findViewById(R.id.rl_one).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        play.findViewById(R.id.iv_tip).performClick();
        // With 1 gold left the 5-gold hint is refused.
        waitFor(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        play.findViewById(R.id.rl_two).performClick();
        // The notes list has one group for each of the 3 questions.
        assertEquals(3, ((ExpandableListView) play.findViewById(R.id.elv_notes)).getExpandableListAdapter().getGroupCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent share = started(play);
        assertEquals(IdiomDictationShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("童生/1", share.getStringExtra("mGameTitle"));
        // Passing the stage adds 10 gold (1 to 11) and 5 experience, moves the progress bar from 0
        // to 10 and saves progress 1 on the server.
        assertEquals(11, user.get("gold"));
        assertEquals(5, user.get("exp"));
        assertEquals(10, bar.getProgress());
        assertTrue(idiomData().contains("\"currentprogress\":1,"));
    }

    @Test
    public void aFinishedLevelOpensTheNextAndReplayedStagesDoNotCount() throws Exception {
        Intent levels = new Intent(RuntimeEnvironment.getApplication(), DictationIdiomHomepageActivity.class).putExtra("IdiomData", idiomData());
        DictationIdiomHomepageActivity home = Robolectric.buildActivity(DictationIdiomHomepageActivity.class, levels).setup().get();
        MessageEntity finished = new MessageEntity();
        finished.setMessageCode(MessageCode.ACTION_UPDATE_PASS);
        finished.setObject("10");
        // Posting ACTION_UPDATE_PASS with "10" stands in for finishing a level's last stage: the
        // pager moves to level index 1 and its privilege text appears.
        EventBus.getDefault().post(finished);
        assertEquals(1, home.mViewPager.getCurrentItem());
        assertEquals("秀才特权", text(home, R.id.tv_privilege_info));
        assertTrue(home.findViewById(R.id.view_challenge).isEnabled());
        // the last level, once finished, stays the current one
        EventBus.getDefault().post(finished);
        EventBus.getDefault().post(finished);
        home.findViewById(R.id.view_challenge).performClick();
        assertEquals(2, shadowOf(home).getNextStartedActivity().getIntExtra("currentPass", -1));

        // Saving stage 2 before stage 1 has been passed earns nothing.
        assertFalse(saveStage("2").isIsCoinChanged());
        // Stages 1 to 10 saved in order each count; after stage n the user has 5 × n experience,
        // e.g. 15 after stage 3.
        for (int stage = 1; stage <= 10; stage++) {
            IdiomDictationOverBean over = saveStage(String.valueOf(stage));
            assertTrue(over.isIsCoinChanged());
            // each passed stage adds the level's 5 experience; the answer says the user's experience after it
            assertEquals(5, over.getExpChange().getChangedValue());
            assertEquals(5 * stage, over.getExpChange().getCurrentValue());
        }
        // Replaying stage 1 after all ten are passed earns nothing.
        assertFalse(saveStage("1").isIsCoinChanged());
        List<IdiomDictationHomepageBean> after = RetrofitHelper.create(DictationApi.class).getIdiomDictationHomepage("1", userId).blockingFirst().getData();
        // Finishing the first level's ten stages opens level index 1 but not index 2, and leaves
        // the user with 100 gold, 50 experience and level 5.
        assertEquals(1, after.get(1).getIsOpen());
        assertEquals(0, after.get(2).getIsOpen());
        assertEquals(100, user.get("gold"));
        assertEquals(50, user.get("exp"));
        assertEquals(5, user.get("level"));
    }

    private static IdiomDictationOverBean saveStage(String stage) {
        // Every save reports score 3 with no wrong items for game 1; only the stage id changes.
        String body = "{\"gameId\":\"1\",\"stageId\":\"" + stage + "\",\"score\":3,\"errorItems\":[]}";
        return RetrofitHelper.create(DictationApi.class)
                .idiomSave(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().getData();
    }

    @Test
    public void aStageWithOneRightOfThreeDoesNotPass() throws Exception {
        Intent levels = new Intent(RuntimeEnvironment.getApplication(), DictationIdiomHomepageActivity.class).putExtra("IdiomData", idiomData());
        DictationIdiomHomepageActivity home = Robolectric.buildActivity(DictationIdiomHomepageActivity.class, levels).setup().get();
        home.findViewById(R.id.view_challenge).performClick();
        DictationIdiomContentActivity play = Robolectric.buildActivity(DictationIdiomContentActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> text(play, R.id.tv_number_place).equals("1/3"));
        // These three choices give one right answer, which is below what a stage needs to pass.
        for (int choice : new int[]{R.id.rl_two, R.id.rl_one, R.id.rl_two}) {
            play.findViewById(choice).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // A failed stage closes the game screen with a toast instead of opening the share screen.
        waitFor(play::isFinishing);
        assertEquals("答对1题，未能过关", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(play).getNextStartedActivity());
        // Nothing is credited on a failed stage: the bar, the gold and the saved progress all stay
        // at 0.
        assertEquals(0, ((SeekBar) home.findViewById(R.id.read_setting_sb_brightness)).getProgress());
        assertEquals(0, user.get("gold"));
        assertTrue(idiomData().contains("\"currentprogress\":0,"));
    }

    @Test
    public void rankingShowsTheTopThreeTheListAndTheUsersOwnRow() throws Exception {
        // Records a result first so the signed-in user has a row on the board.
        RetrofitHelper.create(DictationApi.class).dictationResult("11-1-1", 3, 2, 1, userId).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictationRanking.class).putExtra(ActionKey.DATA,
                RetrofitHelper.create(DictationApi.class).getRankingBoard(String.valueOf(userId)).blockingFirst().getData());
        DictationRanking ranking = Robolectric.buildActivity(DictationRanking.class, intent).setup().get();
        // The top three are shown in their own views; the list below holds the 3 entries after
        // them.
        assertEquals("小明", text(ranking, R.id.tv_username));
        assertEquals("小红", text(ranking, R.id.tv_username_second));
        assertEquals("2级", text(ranking, R.id.tv_over_third));
        assertEquals(3, ranking.adapter.getData().size());
        // The user's own row shows rank 6, 20 gold and level 0 at the bottom.
        assertEquals("6", text(ranking, R.id.tv_ranking_number_owner));
        assertEquals("20", text(ranking, R.id.tv_over_gold));
        assertEquals("0级", ranking.mTvRanking.getText().toString());
        // Clicking the user's own row must not throw; nothing else is checked.
        ranking.findViewById(R.id.rl_bottom).performClick();
    }

    @Test
    public void idiomShareNamesTheLevelInChineseAndSharesTheCard() throws Exception {
        // lastShared is static, so it is cleared first so that the later check sees only this
        // test's share.
        ShareAction.lastShared = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdiomDictationShareActivity.class).putExtra("mGameTitle", "童生/12");
        IdiomDictationShareActivity share = Robolectric.buildActivity(IdiomDictationShareActivity.class, intent).setup().get();
        // The level number in "童生/12" is written out in Chinese numerals: 12 becomes "十二".
        assertEquals("完成 童生 - 第十二关", text(share, R.id.tv_pass));
        assertEquals("用户0000", text(share, R.id.tv_name));
        share.findViewById(R.id.tv_moments).performClick();
        assertTrue(ShareAction.lastShared instanceof UMImage);
        // Zeros inside a number become one "零": 10005 gives "一万零五" and 103 gives "一百零三", while 20
        // drops the trailing zero.
        assertEquals("一万零五", Utils.number2CN(10005));
        assertEquals("二十", Utils.number2CN(20));
        assertEquals("一百零三", Utils.number2CN(103));
    }
}
