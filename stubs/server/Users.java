package server;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in server's users: made on first login by phone, each with its token, its fields
 * in the form of the app's UserInfo and the deeds that the routes have seen it do.
 */
public class Users {

    private final Map<Integer, Map<String, Object>> byId = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new LinkedHashMap<>();
    private int nextId = 1000;
    /** The sign-in code last sent to each phone, until it is used. */
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Per user: the deeds seen by the routes (an address saved, a dictation saved, ...). */
    private final Map<Integer, Set<String>> deeds = new LinkedHashMap<>();

    /** The user of a phone, made with its starting fields on first use. */
    public synchronized Map<String, Object> byPhone(String phone) {
        for (Map<String, Object> user : byId.values()) {
            if (phone.equals(user.get("phone"))) {
                return user;
            }
        }
        Map<String, Object> user = new LinkedHashMap<>();
        int id = ++nextId;
        user.put("userid", id);
        user.put("phone", phone);
        user.put("username", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.put("headurl", "");
        user.put("gold", 0);
        user.put("grade", 0);
        user.put("isMember", 0);
        byId.put(id, user);
        return user;
    }

    public synchronized Map<String, Object> get(int userId) {
        return byId.get(userId);
    }

    /** A route has seen the user do the deed. */
    public synchronized void did(int userId, String deed) {
        deeds.computeIfAbsent(userId, id -> new HashSet<>()).add(deed);
    }

    /** Whether the user has done the deed: seen by a route, or the user's field of that name set. */
    public synchronized boolean hasDone(int userId, String deed) {
        if (deeds.getOrDefault(userId, new HashSet<>()).contains(deed)) {
            return true;
        }
        Object field = byId.containsKey(userId) ? byId.get(userId).get(deed) : null;
        return field != null && !String.valueOf(field).isEmpty();
    }

    /** A new token for the user. */
    public synchronized String login(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized int userOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? 0 : id;
    }

    /** Makes a new six-digit sign-in code for the phone and prints it, as the SMS gateway would send it. */
    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("stub server: SMS to " + phone + ": code " + code);
        return code;
    }

    /** The code last sent to the phone and not used yet, or null. */
    public synchronized String codeOf(String phone) {
        return codes.get(phone);
    }

    /** Whether the code is the one sent to the phone; a right code is used up. */
    public synchronized boolean takeCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }
}
