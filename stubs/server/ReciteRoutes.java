package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in server's recite routes (ReciteApi): lesson lists by grade, term and type, whose
 * paid lessons open by the user's VIP state; lesson content, likes that toggle once per user,
 * the lesson's rank of best scores; a recital upload that compares the recognised text with the
 * chosen paragraphs' sentences, its result and its share. Content from data/recite.json.
 */
public class ReciteRoutes {

    private final StubServer server;
    private final String host;
    private final List<JsonObject> lessons = new ArrayList<>();
    private final List<String> hot = new ArrayList<>();
    private final Map<String, Set<Integer>> likes = new HashMap<>();
    private final Map<String, Set<Integer>> reads = new HashMap<>();
    /** lessonId → userId → best {correctRate, score}. */
    private final Map<String, Map<Integer, double[]>> best = new HashMap<>();
    private final Map<String, Map<String, Object>> results = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public ReciteRoutes(StubServer server) {
        this.server = server;
        JsonObject data = StubServer.data("recite");
        host = data.get("resourceHost").getAsString();
        for (JsonElement lesson : data.getAsJsonArray("lessons")) {
            lessons.add(lesson.getAsJsonObject());
        }
        for (JsonElement caption : data.getAsJsonArray("hotReciteLesson")) {
            hot.add(caption.getAsString());
        }
        server.get("api/recite/lessons", this::lessons);
        server.get("api/recite/lesson/{lessonId}", this::content);
        server.get("api/recite/rank/{type}", this::rank);
        server.post("api/recite/Like/{type}", this::like);
        server.post("api/recite/Save", this::save);
        server.get("api/recite/Result", this::result);
        server.get("api/recite/Share", this::share);
        server.get("files/recite/{name}", call -> {
            byte[] bytes = files.get(call.arg("name"));
            return bytes == null ? StubServer.fail(404, "no such file") : new StubServer.Bytes(bytes, "audio/wav");
        });
    }

    private synchronized Object lessons(StubServer.Call call) {
        int grade = call.intArg("gradeId", 1);
        int term = call.intArg("term", 1);
        int type = call.intArg("lessonType", 1);
        int pageIndex = call.intArg("pageIndex", 1);
        int pageSize = call.intArg("pageSize", 10);
        List<JsonObject> rows = new ArrayList<>();
        int total = 0;
        for (JsonObject lesson : lessons) {
            if (lesson.get("gradeId").getAsInt() == grade && lesson.get("term").getAsInt() == term
                    && lesson.get("lessonType").getAsInt() == type) {
                rows.add(lesson);
                total += category(lesson) == 5 ? 1 : 0;
            }
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = (pageIndex - 1) * pageSize; i >= 0 && i < rows.size() && i < pageIndex * pageSize; i++) {
            JsonObject lesson = rows.get(i);
            String id = lesson.get("lessonId").getAsString();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("lessonId", id);
            row.put("caption", lesson.get("caption").getAsString());
            row.put("category", category(lesson));
            row.put("isLast", lesson.has("isLast") && lesson.get("isLast").getAsBoolean());
            row.put("vipShow", category(lesson) == 5 ? vipShow(lesson, call.userId) : 0);
            double[] mine = best(id).get(call.userId);
            row.put("correctRate", mine == null ? 0 : mine[0]);
            row.put("isRecited", mine == null ? 0 : 1);
            row.put("recitedCount", best(id).size());
            row.put("smallImagePath", host + id + ".png");
            page.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lessType", type);
        data.put("totalCount", total);
        data.put("pageIndex", pageIndex);
        data.put("pageSize", pageSize);
        data.put("lessonRecites", page);
        data.put("hotReciteLesson", hot);
        return data;
    }

    /** 0 free; for a paid lesson 1 when the user is a member (VIP), else -1 (members only). */
    private int vipShow(JsonObject lesson, int userId) {
        if (lesson.has("free") && lesson.get("free").getAsBoolean()) {
            return 0;
        }
        Map<String, Object> user = server.users.get(userId);
        return user != null && user.get("isMember") instanceof Number && ((Number) user.get("isMember")).intValue() == 1 ? 1 : -1;
    }

    private synchronized Object content(StubServer.Call call) {
        JsonObject lesson = lesson(call.arg("lessonId"));
        if (lesson == null || category(lesson) != 5) {
            return StubServer.fail(404, "课程不存在");
        }
        if (vipShow(lesson, call.userId) == -1) {
            return StubServer.fail(403, "开通会员后可背诵");
        }
        String id = lesson.get("lessonId").getAsString();
        if (call.userId != 0) {
            set(reads, id).add(call.userId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lessonId", id);
        data.put("lessonName", lesson.get("caption").getAsString());
        data.put("imagePath", host + id + ".png");
        data.put("desImagePath", host + id + "-des.png");
        double[] mine = best(id).get(call.userId);
        data.put("correctRate", mine == null ? 0 : mine[0]);
        data.put("zanCount", set(likes, id).size());
        data.put("isZan", set(likes, id).contains(call.userId));
        data.put("readCount", set(reads, id).size());
        data.put("reciteCount", best(id).size());
        List<Map<String, Object>> sections = new ArrayList<>();
        for (JsonElement element : lesson.getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            String sectionId = section.get("sectionId").getAsString();
            List<Map<String, Object>> sentences = new ArrayList<>();
            List<String> texts = sentences(section.get("text").getAsString());
            for (int i = 0; i < texts.size(); i++) {
                Map<String, Object> sentence = new LinkedHashMap<>();
                sentence.put("start", String.format("0:%02d:%02d", i * 2 / 60, i * 2 % 60));
                sentence.put("img", host + sectionId + "-" + (i + 1) + ".png");
                sentence.put("text", texts.get(i));
                sentences.add(sentence);
            }
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("sectionId", sectionId);
            map.put("text", section.get("text").getAsString());
            map.put("audio", host + sectionId + ".mp3");
            map.put("images", Arrays.asList(host + sectionId + ".png"));
            map.put("content", Collections.singletonMap("sentences", sentences));
            sections.add(map);
        }
        data.put("sections", sections);
        return data;
    }

    private synchronized Object rank(StubServer.Call call) {
        String id = call.arg("lessonId");
        int pageIndex = call.intArg("pageIndex", 1);
        int pageSize = call.intArg("pageSize", 10);
        List<Map.Entry<Integer, double[]>> entries = new ArrayList<>(best(id).entrySet());
        entries.sort((a, b) -> Double.compare(b.getValue()[1], a.getValue()[1]));
        List<Map<String, Object>> rankings = new ArrayList<>();
        Map<String, Object> my = null;
        for (int i = 0; i < entries.size(); i++) {
            Map<String, Object> row = ranking(entries.get(i).getKey(), entries.get(i).getValue()[1], i + 1);
            if (i >= (pageIndex - 1) * pageSize && i < pageIndex * pageSize) {
                rankings.add(row);
            }
            if (entries.get(i).getKey() == call.userId) {
                my = row;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", entries.size());
        data.put("rankings", rankings);
        data.put("myRanking", my);
        return data;
    }

    private Map<String, Object> ranking(int userId, double score, int rank) {
        Map<String, Object> user = server.users.get(userId);
        int recited = 0;
        for (Map<Integer, double[]> lesson : best.values()) {
            recited += lesson.containsKey(userId) ? 1 : 0;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", userId);
        row.put("userName", user == null ? "" : user.get("username"));
        row.put("headImage", user == null ? "" : user.get("headurl"));
        row.put("level", String.valueOf(user == null ? 0 : user.getOrDefault("reciteLevel", 0)));
        row.put("hasRecite", recited);
        row.put("value", score);
        row.put("ranking", rank);
        return row;
    }

    /** A like of the lesson: the user's second like takes the first back. */
    private synchronized Object like(StubServer.Call call) {
        if (call.userId == 0) {
            return StubServer.fail(401, "请先登录");
        }
        JsonObject lesson = lesson(call.arg("lessonId"));
        if (lesson == null) {
            return StubServer.fail(404, "课程不存在");
        }
        Set<Integer> users = set(likes, lesson.get("lessonId").getAsString());
        boolean liked = !users.remove(call.userId);
        if (liked) {
            users.add(call.userId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isZan", liked);
        data.put("zanCount", users.size());
        return data;
    }

    /**
     * A recital: the recognised text ("content") against the sentences of the chosen paragraphs
     * ("sectionIds", all when empty). A sentence counts as recited right when its words (without
     * punctuation) appear in the text; correctRate is right / chosen sentences, finished right /
     * all the lesson's sentences. A new best score adds exp and gold to the user's.
     */
    private synchronized Object save(StubServer.Call call) {
        if (call.userId == 0) {
            return StubServer.fail(401, "请先登录");
        }
        JsonObject lesson = lesson(part(call, "lessonId"));
        if (lesson == null || category(lesson) != 5) {
            return StubServer.fail(404, "课程不存在");
        }
        if (vipShow(lesson, call.userId) == -1) {
            return StubServer.fail(403, "开通会员后可背诵");
        }
        String id = lesson.get("lessonId").getAsString();
        String chosen = part(call, "sectionIds");
        List<String> sectionIds = chosen == null || chosen.isEmpty() ? new ArrayList<>() : Arrays.asList(chosen.split(","));
        String recited = words(part(call, "content"));
        int right = 0;
        int asked = 0;
        int all = 0;
        List<Map<String, Object>> contents = new ArrayList<>();
        for (JsonElement element : lesson.getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            String sectionId = section.get("sectionId").getAsString();
            List<String> texts = sentences(section.get("text").getAsString());
            all += texts.size();
            if (!sectionIds.isEmpty() && !sectionIds.contains(sectionId)) {
                continue;
            }
            StringBuilder marked = new StringBuilder();
            for (String text : texts) {
                asked++;
                if (!words(text).isEmpty() && recited.contains(words(text))) {
                    right++;
                    marked.append(text);
                } else {
                    marked.append("【").append(text).append("】");
                }
            }
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("sectionId", sectionId);
            content.put("reciteResultInfo", marked.toString());
            content.put("reciteSectionInfo", section.get("text").getAsString());
            contents.add(content);
        }
        if (asked == 0) {
            return StubServer.fail(400, "请选择背诵段落");
        }
        double rate = (double) right / asked;
        double score = Math.round(rate * 100);
        double[] previous = best(id).get(call.userId);
        boolean newBest = right > 0 && (previous == null || score > previous[1]);
        if (previous == null || rate > previous[0] || score > previous[1]) {
            best(id).put(call.userId, new double[]{previous == null ? rate : Math.max(rate, previous[0]),
                    previous == null ? score : Math.max(score, previous[1])});
        }
        long exp = newBest ? right * 2L : 0;
        long coin = newBest ? right : 0;
        Map<String, Object> user = server.users.get(call.userId);
        if (user != null && coin > 0) {
            server.module(TaskRoutes.class).add(user, "gold", (int) coin);
            server.module(TaskRoutes.class).add(user, "exp", (int) exp);
        }
        String taskId = UUID.randomUUID().toString().replace("-", "");
        byte[] file = call.files.get("file");
        files.put(taskId + ".wav", file == null ? new byte[0] : file);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("reciteFile", server.baseUrl() + "files/recite/" + taskId + ".wav");
        result.put("score", score);
        result.put("userTime", number(part(call, "userTime")));
        result.put("correctRate", rate);
        result.put("finished", (double) right / all);
        result.put("reciteContents", Collections.singletonMap("reciteSectionContents", contents));
        result.put("userId", call.userId);
        result.put("lessonId", id);
        result.put("smallImagePath", host + id + ".png");
        result.put("isShow", newBest);
        result.put("exp", exp);
        result.put("coin", coin);
        result.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        results.put(taskId, result);
        return taskId;
    }

    private synchronized Object result(StubServer.Call call) {
        Map<String, Object> result = results.get(call.arg("taskId"));
        if (result == null || !result.get("userId").equals(call.userId)) {
            return StubServer.fail(404, "没有这次背诵");
        }
        return result;
    }

    private synchronized Object share(StubServer.Call call) {
        Map<String, Object> result = results.get(call.arg("taskId"));
        if (result == null || !result.get("lessonId").equals(call.arg("lessonId"))) {
            return StubServer.fail(404, "没有这次背诵");
        }
        Map<String, Object> user = server.users.get((Integer) result.get("userId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lessonName", lesson(call.arg("lessonId")).get("caption").getAsString());
        data.put("userName", user == null ? "" : user.get("username"));
        data.put("correctRate", result.get("correctRate"));
        data.put("shareUrl", "https://res.school-app.example/hlh5/recitewords/share.html?taskid=" + call.arg("taskId"));
        return data;
    }

    /** A multipart field: the app sends each as JSON (a quoted string or a number). */
    private static String part(StubServer.Call call, String name) {
        String value = call.arg(name);
        if (value != null && value.startsWith("\"")) {
            return JsonParser.parseString(value).getAsString();
        }
        return value;
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The sentences of a paragraph, each with the punctuation that ends it. */
    static List<String> sentences(String text) {
        List<String> list = new ArrayList<>();
        StringBuilder sentence = new StringBuilder();
        for (char c : text.toCharArray()) {
            sentence.append(c);
            if ("，。！？；,.!?;".indexOf(c) >= 0) {
                list.add(sentence.toString());
                sentence.setLength(0);
            }
        }
        if (sentence.toString().trim().length() > 0) {
            list.add(sentence.toString());
        }
        return list;
    }

    /** The text's letters and digits alone. */
    static String words(String text) {
        StringBuilder words = new StringBuilder();
        if (text != null) {
            for (char c : text.toCharArray()) {
                if (Character.isLetterOrDigit(c)) {
                    words.append(c);
                }
            }
        }
        return words.toString();
    }

    private JsonObject lesson(String id) {
        for (JsonObject lesson : lessons) {
            if (lesson.get("lessonId").getAsString().equals(id)) {
                return lesson;
            }
        }
        return null;
    }

    private static int category(JsonObject lesson) {
        return lesson.get("category").getAsInt();
    }

    private Map<Integer, double[]> best(String lessonId) {
        return best.computeIfAbsent(lessonId, k -> new LinkedHashMap<>());
    }

    private static Set<Integer> set(Map<String, Set<Integer>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }
}
