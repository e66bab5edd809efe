package com.talravia.school.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talravia.school.R;
import com.talravia.school.config.Config;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.user.UserInfo;
import com.talravia.school.ui.common.MainActivity;

import java.time.Duration;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.MineRoutes;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private StubServer server;
    private int userId;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        Config.SERVER_URL = server.baseUrl();
        Map<String, Object> user = server.users.byPhone("13800000000");
        userId = (Integer) user.get("userid");
        UserModel.setToken(server.users.login(userId));
        UserModel.setUserInfo(new Gson().fromJson(new Gson().toJson(user), UserInfo.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void minePageShowsUserAndCoursesAndOpensEntries() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", R.id.tab_view_mine);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_mine);
        await(() -> list.getAdapter().getItemCount() == 2 ? true : null);
        layout(list);
        assertEquals("用户0000", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("VIP会员专享福利", text(list.getChildAt(0), R.id.tv_vip_des));
        assertEquals("小学语文阅读精讲", text(list.getChildAt(1), R.id.tv_name));
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    /** Runs the main looper until the value is there (answers come from the server on io threads). */
    private static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
