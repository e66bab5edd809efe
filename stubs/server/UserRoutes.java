package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's sign-in routes (UserApi, JpushApi): codes by SMS, login by phone and code,
 * login through a third-party account (bound to a phone on first use), the user's profile, the
 * login log and the push device.
 */
public class UserRoutes {

    private final StubServer server;
    /** Third-party accounts ("qq:openid", "wx:unionid") to the id of the user they are bound to. */
    private final Map<String, Integer> bound = new HashMap<>();
    /** Tickets of third-party accounts waiting to be bound to a phone. */
    private final Map<String, String> pending = new HashMap<>();
    /** The login log, one entry per login of a user. */
    final List<Map<String, String>> logins = new ArrayList<>();
    /** The push registration of each user. */
    final Map<Integer, String> devices = new HashMap<>();

    public UserRoutes(StubServer server) {
        this.server = server;
        server.get("api/User/SmsCode/{phone}", call -> {
            server.users.sendCode(call.arg("phone"));
            return StubServer.reply(200, "验证码已发送", null);
        });
        // the path holds "{phone},{code}" in one segment
        server.get("api/User/LoginOrRegister/{phoneAndCode}", call -> {
            String[] pair = call.arg("phoneAndCode").split(",", 2);
            if (pair.length < 2 || !server.users.takeCode(pair[0], pair[1])) {
                return StubServer.fail(400, "验证码错误");
            }
            return loginOf(pair[0]);
        });
        server.post("api/User/TryLoginWith2fa", call -> {
            String account = account(call);
            synchronized (this) {
                Integer userId = bound.get(account);
                if (userId != null) {
                    return StubServer.reply(200, "success", server.users.login(userId));
                }
                String ticket = UUID.randomUUID().toString().replace("-", "");
                pending.put(ticket, account);
                return StubServer.reply(410, "请绑定手机号", ticket);
            }
        });
        server.post("api/User/LoginWith2faBind", call -> {
            String phone = call.arg("phone");
            synchronized (this) {
                String account = pending.get(call.arg("token"));
                if (account == null) {
                    return StubServer.fail(400, "绑定已失效，请重新登录");
                }
                if (!server.users.takeCode(phone, call.arg("code"))) {
                    return StubServer.fail(400, "验证码错误");
                }
                pending.remove(call.arg("token"));
                bound.put(account, (Integer) server.users.byPhone(phone).get("userid"));
            }
            return loginOf(phone);
        });
        server.get("api/User/Get", call -> {
            if (call.userId == 0) {
                return StubServer.fail(203, "登录已失效，请重新登录");
            }
            return server.users.get(call.userId);
        });
        server.post("api/Log/login", call -> {
            Map<String, String> entry = new LinkedHashMap<>();
            for (String name : new String[]{"uid", "devType", "devName", "Os"}) {
                entry.put(name, call.arg(name));
            }
            synchronized (this) {
                logins.add(entry);
                return String.valueOf(logins.size());
            }
        });
        server.post("api/jpush/executeDevice", call -> {
            if (call.userId == 0) {
                return StubServer.fail(203, "登录已失效，请重新登录");
            }
            synchronized (this) {
                devices.put(call.userId, call.arg("registrationId"));
            }
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("userId", call.userId);
            device.put("registrationId", call.arg("registrationId"));
            return device;
        });
    }

    /** A new token of the phone's user, who is made on the first login. */
    private Object loginOf(String phone) {
        return server.users.login((Integer) server.users.byPhone(phone).get("userid"));
    }

    /** The third-party account of a login: its platform and its union id, else its open id. */
    private static String account(StubServer.Call call) {
        String id = call.arg("unionId") != null ? call.arg("unionId") : call.arg("openId");
        return call.arg("logingType") + ":" + id;
    }
}
