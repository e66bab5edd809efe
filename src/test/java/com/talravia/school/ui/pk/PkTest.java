package com.talravia.school.ui.pk;

import static com.talravia.school.LooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import basic.common.util.net.RetrofitHelper;

import com.google.gson.Gson;
import com.talravia.school.R;
import com.talravia.school.config.Config;
import com.talravia.school.model.api.PKApi;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.pk.PKResult;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.pk.chineseDictationPK.ChineseDictationPKContentActivity;
import com.talravia.school.ui.pk.chineseDictationPK.ChineseDictationPKShareActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

/**
 * Plays the Chinese dictation PK against a StubServer, signed in as the stub user.
 */
@RunWith(RobolectricTestRunner.class)
public class PkTest {

    private StubServer server;
    private Map<String, Object> user;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        Config.SERVER_URL = server.baseUrl();
        user = server.users.byPhone("13800000000");
        UserModel.setToken(server.users.login((Integer) user.get("userid")));
        UserModel.setUserInfo(new Gson().fromJson(new Gson().toJson(user), UserInfo.class));
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the opponent's name, then runs 1.5 s of main-looper time so the question area
     * shows.
     */
    private static ChineseDictationPKContentActivity match() throws InterruptedException {
        ChineseDictationPKContentActivity pk = Robolectric.buildActivity(ChineseDictationPKContentActivity.class).setup().get();
        waitFor(() -> text(pk.getWindow().getDecorView(), R.id.pkResultMyOppoName).length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, pk.findViewById(R.id.contentWrap).getVisibility());
        return pk;
    }

    @Test
    public void aMatchAnsweredInTimeIsWonAndEndsOnTheShareScreen() throws Exception {
        ChineseDictationPKContentActivity pk = match();
        View root = pk.getWindow().getDecorView();
        assertEquals("chūn fēng", text(root, R.id.tv_tip));
        // Each question starts at 10; 2.1 s of looper time leaves 8.
        assertEquals("10", text(root, R.id.tvTime));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("8", text(root, R.id.tvTime));
        pk.findViewById(R.id.rl_text_two).performClick();
        // A right answer after 2 s scores 18.
        assertEquals("18", text(root, R.id.tv_self_score));
        assertEquals("17", text(root, R.id.tv_other_score));
        for (int pick : new int[]{R.id.rl_text_one, R.id.rl_text_four}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            pk.findViewById(pick).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> pk.findViewById(R.id.resultWrap).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pk.findViewById(R.id.pkResultWrap).getVisibility());
        // Totals after three answers, won 58 to 32. The win adds 20 gold to the server's user map,
        // read here through the same map.
        assertEquals("58", text(root, R.id.tvMyScore));
        assertEquals("32", text(root, R.id.tvOpponentScore));
        assertEquals(20, user.get("gold"));

        pk.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(pk).getNextStartedActivity();
        assertEquals(ChineseDictationPKShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(((PKResult) share.getSerializableExtra("data")).isVictory());
        assertEquals(3, share.getIntExtra("rightCount", 0));
        // usedTime is the 2 s spent on the first answer.
        assertEquals(2, share.getIntExtra("usedTime", 0));
    }

    @Test
    public void timeRunningOutScoresNothingAndAMatchIsSavedOnce() throws Exception {
        ChineseDictationPKContentActivity pk = match();
        for (int question = 0; question < 3; question++) {
            // 12 s per question outlasts the 10 s timer, so all three expire unanswered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        }
        waitFor(() -> pk.findViewById(R.id.resultWrap).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pk.findViewById(R.id.pkResultFailWrap).getVisibility());
        assertEquals("0", text(pk.getWindow().getDecorView(), R.id.tvMyFailScore));
        assertEquals(0, user.get("gold"));
        // A right answer with all 10 s left scores 20.
        assertEquals(20, ChineseDictationPKContentActivity.score(true, 10, 0));

        PKApi api = RetrofitHelper.create(PKApi.class);
        String pkId = api.getChineseDictationPkBatteList(Collections.singletonMap("userId", "1")).blockingFirst().getData().getPkId();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"pkId\":\"" + pkId + "\",\"answers\":[]}");
        // The same pkId saves once: 200 the first time, 300 on a repeat.
        assertEquals(200, api.ChineseDictationPkSave(body).blockingFirst().getCode());
        assertEquals(300, api.ChineseDictationPkSave(body).blockingFirst().getCode());
    }

    private ChineseDictationPKShareActivity share(PKResult result) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChineseDictationPKShareActivity.class)
                .putExtra("data", result).putExtra("rightCount", 3).putExtra("usedTime", 2);
        ChineseDictationPKShareActivity share = Robolectric.buildActivity(ChineseDictationPKShareActivity.class, intent).setup().get();
        // Running 400 ms of looper time is what brings up the share sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return share;
    }

    @Test
    public void theShareCardSharesToWeChatAndTheOtherTargetsCloseIt() throws Exception {
        // lastShared is static, so it is cleared before checking that QQ shares nothing.
        ShareAction.lastShared = null;
        PKResult won = new Gson().fromJson("{\"victory\":true,\"score\":[58,32],\"coinValue\":20,\"qrCode\":\"\"}", PKResult.class);
        ChineseDictationPKShareActivity share = share(won);
        View card = share.getWindow().getDecorView();
        // Both counts are shown with a trailing space.
        assertEquals("3 ", text(card, R.id.rightCount));
        assertEquals("58 ", text(card, R.id.scoreCount));
        assertEquals("我在【小书童APP】语文听写PK中获得胜利，奖励20金币", text(card, R.id.tvDesc));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_qq).performClick();
        assertFalse(popup.isShowing());
        assertNull(ShareAction.lastShared);

        PKResult lost = new Gson().fromJson("{\"victory\":false,\"score\":[0,32],\"coinValue\":0}", PKResult.class);
        ChineseDictationPKShareActivity second = share(lost);
        // On a loss the gold amount is shown with a space on each side.
        assertEquals("我在【小书童APP】语文听写PK中挑战失败，奖励 0 金币", text(second.getWindow().getDecorView(), R.id.tvDesc));
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.tv_wechat).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(ShareAction.lastShared instanceof UMImage);
    }
}
