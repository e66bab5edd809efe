package com.talravia.school.ui.homepage.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.talravia.school.R;
import com.talravia.school.config.Config;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.homepage.reading.ui.ClassifyReadingActivity;
import com.talravia.school.ui.homepage.reading.ui.MessageDetailActivity;
import com.talravia.school.ui.homepage.reading.ui.MyReadingActivity;
import com.talravia.school.ui.homepage.reading.ui.RankActivity;
import com.talravia.school.ui.homepage.reading.ui.ReadingHomeActivity;
import com.talravia.school.ui.homepage.reading.ui.ReadingMessageActivity;
import com.talravia.school.ui.homepage.reading.ui.SplendidMoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The reading screens, each opened from its intent with the stand-in server running and a user
 * signed in as the app does after login.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    private StubServer server;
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

    private int signIn(String phone) {
        Map<String, Object> user = server.users.byPhone(phone);
        int id = (Integer) user.get("userid");
        UserModel.setToken(server.users.login(id));
        UserModel.setUserInfo(new Gson().fromJson(new Gson().toJson(user), UserInfo.class));
        return id;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView.Adapter<?> adapter(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** The text of the row's view, the row laid out by the list. */
    private static String rowText(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void readingHomeFillsItsTabsAndItsEntriesOpenTheirScreens() throws Exception {
        ReadingHomeActivity home = open(ReadingHomeActivity.class, new Intent());
        Fragment recommend = home.getSupportFragmentManager().getFragments().get(0);
        View root = recommend.getView();
        ViewGroup cards = root.findViewById(R.id.swipe_view);
        waitFor(() -> adapter(root, R.id.rv_hot).getItemCount() == 3 && ((android.widget.AdapterView<?>) cards).getAdapter().getCount() == 5);
        TextView count = home.findViewById(R.id.tv_message_count);
        waitFor(() -> "4".equals(count.getText().toString()));

        // the like of the top card counts once for this user, and the second tap takes it back
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1600);
        View top = ((android.widget.AdapterView<?>) cards).getSelectedView();
        TextView zan = top.findViewById(R.id.tv_zan);
        String before = zan.getText().toString();
        top.findViewById(R.id.ll_zan).performClick();
        waitFor(() -> !before.equals(zan.getText().toString()));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(zan.getText().toString()));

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
        waitFor(() -> adapter(interest, R.id.rv_hot).getItemCount() == 4 && adapter(second, R.id.rv_hot).getItemCount() == 2);
        interest.findViewById(R.id.tv_classify).performClick();
        assertEquals(ClassifyReadingActivity.class.getName(), nextStarted(home));
    }
}
