package com.talravia.school.ui.course;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talravia.school.config.Config;
import com.talravia.school.model.manager.UserModel;
import com.talravia.school.model.user.UserInfo;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The stand-in server for a course test, and a wait for what a request or a player changes (the
 * clock moves on while it waits).
 */
public class CourseServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        // Starts on a free port and points SERVER_URL at it before any test code builds an
        // activity.
        server = StubServer.start(0);
        Config.SERVER_URL = server.baseUrl();
    }

    @Override
    protected void after() {
        // Signs out before the server stops, so the next test starts signed out.
        UserModel.loginOut();
        server.stop();
    }

    /** Signs a user in as the app does after login; its id. */
    public int signIn() {
        // Uses the account the server holds for this phone number. userid comes back boxed as an
        // Integer.
        Map<String, Object> user = server.users.byPhone("13800000000");
        int id = (Integer) user.get("userid");
        UserModel.setToken(server.users.login(id));
        UserInfo info = new UserInfo();
        info.setUserid(id);
        UserModel.setUserInfo(info);
        return id;
    }

    /**
     * Unlike LooperWait, this advances the looper clock by 10 ms per round, so delayed posts from
     * players and timers fire. The final idle runs anything queued after the last check, and a
     * timeout throws rather than returning false.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
