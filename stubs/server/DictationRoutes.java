package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's DictationApi: the user's dictation header, lessons by grade with the
 * user's best result in each, new words, saving a dictation (gold for a better best, points for
 * the board), the ranking board by points, the idiom levels with each user's progress, a stage's
 * idioms, saving a stage (a passed one moves the level on and pays its gold and experience),
 * hints paid in gold and the idiom error book; and the gold rule of UserApi.getGoldRule. Content
 * from data/dictation.json.
 */
public class DictationRoutes {

    private static final int STAGES_PER_LEVEL = 10;
    /** The share of a stage's idioms, in percent, that must be right for it to pass. */
    private static final int PASS_PERCENT = 60;

    private final StubServer server;
    private final JsonObject data = StubServer.data("dictation");
    /** Per user: lesson code to the best number of words written right. */
    private final Map<Integer, Map<String, Integer>> best = new HashMap<>();
    /** Per user: the place on the board before the last save. */
    private final Map<Integer, Integer> yesterday = new HashMap<>();
    /** Per user: the index of the highest open idiom level and the stages done in it. */
    private final Map<Integer, int[]> idiom = new HashMap<>();
    /** Per user: the idioms put in the error book. */
    private final Map<Integer, Set<String>> errorBook = new HashMap<>();

    public DictationRoutes(StubServer server) {
        this.server = server;
        server.get("api/Dictation/GetUserInfo", call -> userInfo(call.intArg("userId", call.userId)));
        server.get("api/Dictation/GetRankingBoard", call -> board(call.userId));
        server.get("api/Dictation/GetLesson", this::lessons);
        server.get("api/Dictation/GetChars", call -> chars(call.arg("codding")));
        server.post("api/Dictation/Save", this::save);
        server.get("api/idiomgame/Index", call -> levels(call.intArg("userId", call.userId)));
        server.get("api/idiomgame/Get", call -> stage(call.arg("gameId"), call.intArg("stageid", 1)));
        server.post("api/idiomgame/Save", this::saveStage);
        server.post("api/idiomgame/AddCoin", this::addCoin);
        server.post("api/idiomgame/UpdateItemError", this::addError);
        server.get("api/Ad/goldrule/{tag}", call -> data.get("goldRule"));
    }

    private static int gold(Map<String, Object> user) {
        return ((Number) user.get("gold")).intValue();
    }

    private synchronized Object userInfo(int userId) {
        Map<String, Object> user = server.users.get(userId);
        if (user == null) {
            return StubServer.fail(401, "请先登录");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", userId);
        info.put("userName", user.get("username"));
        info.put("headImage", user.get("headurl"));
        int grade = ((Number) user.get("grade")).intValue();
        info.put("grade", grade == 0 ? "11" : String.valueOf(grade));
        info.put("gold", gold(user));
        info.put("level", level(userId));
        info.put("ranking", placeOf(userId));
        return info;
    }

    private String level(int userId) {
        int[] progress = idiom.get(userId);
        return String.valueOf(progress == null ? 0 : progress[0]);
    }

    private int points(int userId) {
        int sum = 0;
        for (int right : best.getOrDefault(userId, new HashMap<>()).values()) {
            sum += right;
        }
        return sum * 10;
    }

    /** The board: the players of the data file and the users with points, by points. */
    private List<Map<String, Object>> ranking() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement player : data.getAsJsonArray("players")) {
            JsonObject p = player.getAsJsonObject();
            rows.add(row(p.get("userId").getAsString(), p.get("userName").getAsString(), p.get("headImage").getAsString(),
                    p.get("level").getAsString(), p.get("value").getAsInt()));
        }
        for (int userId : best.keySet()) {
            Map<String, Object> user = server.users.get(userId);
            if (user != null && points(userId) > 0) {
                rows.add(row(String.valueOf(userId), (String) user.get("username"), (String) user.get("headurl"), level(userId), points(userId)));
            }
        }
        rows.sort((a, b) -> (Integer) b.get("value") - (Integer) a.get("value"));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("ranking", i + 1);
        }
        return rows;
    }

    private static Map<String, Object> row(String userId, String name, String head, String level, int value) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", userId);
        row.put("userName", name);
        row.put("headImage", head);
        row.put("level", level);
        row.put("value", value);
        return row;
    }

    /** The user's place on the board, 0 while the user has no points. */
    private int placeOf(int userId) {
        for (Map<String, Object> row : ranking()) {
            if (String.valueOf(userId).equals(row.get("userId"))) {
                return (Integer) row.get("ranking");
            }
        }
        return 0;
    }

    private synchronized Object board(int userId) {
        Map<String, Object> user = server.users.get(userId);
        if (user == null) {
            return StubServer.fail(401, "请先登录");
        }
        Map<String, Object> board = new LinkedHashMap<>();
        board.put("ranking", ranking());
        Map<String, Object> own = row(String.valueOf(userId), (String) user.get("username"), (String) user.get("headurl"),
                level(userId), points(userId));
        own.put("ranking", placeOf(userId));
        board.put("userRankingInfo", own);
        board.put("yesterdayRanking", yesterday.getOrDefault(userId, 0));
        return board;
    }

    private JsonObject lesson(String codding) {
        for (Map.Entry<String, JsonElement> grade : data.getAsJsonObject("grades").entrySet()) {
            for (JsonElement unit : grade.getValue().getAsJsonArray()) {
                for (JsonElement lesson : unit.getAsJsonObject().getAsJsonArray("lessons")) {
                    if (lesson.getAsJsonObject().get("codding").getAsString().equals(codding)) {
                        return lesson.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private synchronized Object lessons(StubServer.Call call) {
        int userId = call.intArg("userId", call.userId);
        Map<String, Object> user = server.users.get(userId);
        String grade = call.arg("grade") == null || call.arg("grade").isEmpty() ? "11" : call.arg("grade");
        JsonArray units = data.getAsJsonObject("grades").has(grade) ? data.getAsJsonObject("grades").getAsJsonArray(grade) : new JsonArray();
        int pageIndex = Math.max(1, call.intArg("pageIndex", 1));
        int pageSize = Math.max(1, call.intArg("pageSize", 10));
        boolean vip = user != null && ((Number) user.get("isMember")).intValue() == 1;
        List<Object> page = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(units.size(), pageIndex * pageSize); i++) {
            JsonObject unit = units.get(i).getAsJsonObject();
            List<Object> lessons = new ArrayList<>();
            for (JsonElement element : unit.getAsJsonArray("lessons")) {
                JsonObject lesson = element.getAsJsonObject();
                int words = lesson.getAsJsonArray("words").size();
                int right = best.getOrDefault(userId, new HashMap<>()).getOrDefault(lesson.get("codding").getAsString(), 0);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("codding", lesson.get("codding").getAsString());
                row.put("title", lesson.get("title").getAsString());
                row.put("degreeOfCompletion", right + "/" + words);
                row.put("degreeOfCompletionValue", right * 100 / words);
                row.put("isOver", right == words);
                row.put("vipShow", lesson.get("vip").getAsBoolean() && !vip ? 1 : 0);
                lessons.add(row);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("unitCode", unit.get("unitCode").getAsInt());
            row.put("unitName", unit.get("unitName").getAsString());
            row.put("lessons", lessons);
            page.add(row);
        }
        return page;
    }

    private Object chars(String codding) {
        JsonObject lesson = lesson(codding);
        if (lesson == null) {
            return StubServer.fail(404, "没有这一课");
        }
        Map<String, Object> words = new LinkedHashMap<>();
        words.put("codding", codding);
        words.put("title", lesson.get("title").getAsString());
        words.put("chars", lesson.getAsJsonArray("words"));
        return words;
    }

    /** A dictation: the gold is the words right beyond the lesson's best so far. */
    private synchronized Object save(StubServer.Call call) {
        Map<String, Object> user = server.users.get(call.userId);
        JsonObject lesson = lesson(call.arg("codding"));
        if (user == null) {
            return StubServer.fail(401, "请先登录");
        }
        if (lesson == null) {
            return StubServer.fail(404, "没有这一课");
        }
        server.users.did(call.userId, "dictation");
        int sum = lesson.getAsJsonArray("words").size();
        int right = Math.max(0, Math.min(sum, call.intArg("correctsum", 0)));
        Map<String, Integer> mine = best.computeIfAbsent(call.userId, id -> new HashMap<>());
        int before = mine.getOrDefault(call.arg("codding"), 0);
        int earned = Math.max(0, right - before);
        if (earned > 0) {
            yesterday.put(call.userId, placeOf(call.userId));
            mine.put(call.arg("codding"), right);
            server.module(TaskRoutes.class).add(user, "gold", earned);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("score", right * 100 / sum);
        result.put("gold", earned);
        result.put("totalGold", gold(user));
        result.put("ranking", placeOf(call.userId));
        return result;
    }

    private int[] progress(int userId) {
        return idiom.computeIfAbsent(userId, id -> new int[2]);
    }

    private synchronized Object levels(int userId) {
        if (server.users.get(userId) == null) {
            return StubServer.fail(401, "请先登录");
        }
        int[] progress = progress(userId);
        List<Object> levels = new ArrayList<>();
        JsonArray all = data.getAsJsonArray("idiomLevels");
        for (int i = 0; i < all.size(); i++) {
            JsonObject level = all.get(i).getAsJsonObject().deepCopy();
            boolean open = i <= progress[0];
            int done = i < progress[0] ? STAGES_PER_LEVEL - 1 : i == progress[0] ? progress[1] : 0;
            level.addProperty("isOpen", open ? 1 : 0);
            level.addProperty("currentprogress", done);
            level.addProperty("nextprogress", done + 1);
            if (open) {
                level.addProperty("captionurl", level.get("lighturl").getAsString());
            }
            levels.add(level);
        }
        return levels;
    }

    private synchronized Object stage(String gameId, int stage) {
        JsonArray levels = data.getAsJsonArray("idiomLevels");
        int levelIndex = -1;
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getAsJsonObject().get("id").getAsString().equals(gameId)) {
                levelIndex = i;
            }
        }
        if (levelIndex < 0 || stage < 1 || stage > STAGES_PER_LEVEL) {
            return StubServer.fail(404, "没有这一关");
        }
        JsonArray pool = data.getAsJsonArray("idioms");
        int size = data.get("stageSize").getAsInt();
        int first = (levelIndex * STAGES_PER_LEVEL + stage - 1) * size;
        JsonArray items = new JsonArray();
        for (int i = 0; i < size; i++) {
            items.add(pool.get((first + i) % pool.size()));
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("gameId", gameId);
        content.put("stageId", String.valueOf(stage));
        content.put("items", items);
        return content;
    }

    /**
     * A stage played: the next stage of the open level, passed (its right answers, the score less
     * any idiom in errorItems, at least PASS_PERCENT of the stage), moves it on and pays its gold
     * and experience.
     */
    private synchronized Object saveStage(StubServer.Call call) {
        Map<String, Object> user = server.users.get(call.userId);
        if (user == null) {
            return StubServer.fail(401, "请先登录");
        }
        server.users.did(call.userId, "idiomStage");
        int[] progress = progress(call.userId);
        JsonArray levels = data.getAsJsonArray("idiomLevels");
        JsonObject level = progress[0] < levels.size() ? levels.get(progress[0]).getAsJsonObject() : null;
        int size = data.get("stageSize").getAsInt();
        int wrong = call.json != null && call.json.has("errorItems") ? call.json.getAsJsonArray("errorItems").size() : 0;
        int right = Math.min(call.intArg("score", 0), size - wrong);
        boolean counts = level != null && level.get("id").getAsString().equals(call.arg("gameId"))
                && String.valueOf(progress[1] + 1).equals(call.arg("stageId")) && right * 100 >= size * PASS_PERCENT;
        int coin = 0;
        int exp = 0;
        if (counts) {
            coin = Integer.parseInt(level.get("passReword").getAsString());
            exp = Integer.parseInt(level.get("passExp").getAsString());
            server.module(TaskRoutes.class).add(user, "gold", coin);
            server.module(TaskRoutes.class).add(user, "exp", exp);
            progress[1]++;
            if (progress[1] == STAGES_PER_LEVEL) {
                progress[0]++;
                progress[1] = 0;
            }
        }
        Map<String, Object> over = new LinkedHashMap<>();
        over.put("userId", String.valueOf(call.userId));
        over.put("stageId", call.arg("stageId"));
        over.put("isCoinChanged", counts);
        over.put("coinChange", change(gold(user), coin, counts));
        over.put("isExpChanged", counts);
        over.put("expChange", change(((Number) user.getOrDefault("exp", 0)).intValue(), exp, counts));
        return over;
    }

    private static Map<String, Object> change(int current, int changed, boolean isChanged) {
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("currentValue", current);
        change.put("isChanged", isChanged);
        change.put("changedValue", changed);
        return change;
    }

    /** Gold added (or, negative, spent); spending more than the user has is refused. */
    private synchronized Object addCoin(StubServer.Call call) {
        Map<String, Object> user = server.users.get(call.userId);
        if (user == null) {
            return StubServer.fail(401, "请先登录");
        }
        int coin = call.intArg("coin", 0);
        if (gold(user) + coin < 0) {
            return StubServer.reply(300, "金币不足", null);
        }
        server.module(TaskRoutes.class).add(user, "gold", coin);
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("currentValue", gold(user));
        change.put("changedValue", coin);
        return change;
    }

    private synchronized Object addError(StubServer.Call call) {
        if (server.users.get(call.userId) == null) {
            return StubServer.fail(401, "请先登录");
        }
        errorBook.computeIfAbsent(call.userId, id -> new LinkedHashSet<>()).add(call.arg("itemId"));
        return "已加入错题本";
    }
}
