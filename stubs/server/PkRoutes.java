package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in server's PKApi for the dictation PK: a match against an opponent of the data file
 * (data/pk.json), whose answers it keeps, and saving the user's answers once: both sides are
 * scored alike (10 and a point for each second left for a right answer), a win pays gold.
 */
public class PkRoutes {

    private final StubServer server;
    private final JsonObject data = StubServer.data("pk");
    /** Open matches by id, with the user who plays them. */
    private final Map<String, Integer> matches = new HashMap<>();
    private final Map<String, JsonArray> opponentAnswers = new HashMap<>();
    private int nextMatch;

    public PkRoutes(StubServer server) {
        this.server = server;
        server.post("api/IdiomPkCollect/PkBatteList", this::match);
        server.post("api/IdiomPkCollect/Save", this::save);
    }

    static int score(boolean right, int questionTime, int seconds) {
        return right ? 10 + Math.max(0, questionTime - seconds) : 0;
    }

    private synchronized Object match(StubServer.Call call) {
        if (server.users.get(call.userId) == null) {
            return StubServer.fail(401, "请先登录");
        }
        JsonArray opponents = data.getAsJsonArray("opponents");
        JsonObject opponent = opponents.get(nextMatch % opponents.size()).getAsJsonObject();
        String pkId = "pk" + (++nextMatch);
        matches.put(pkId, call.userId);
        opponentAnswers.put(pkId, opponent.getAsJsonArray("answers"));

        JsonArray questions = new JsonArray();
        JsonArray pool = data.getAsJsonArray("questions");
        for (int i = 0; i < data.get("questionCount").getAsInt(); i++) {
            JsonObject question = pool.get(i % pool.size()).getAsJsonObject().deepCopy();
            JsonObject answer = opponent.getAsJsonArray("answers").get(i).getAsJsonObject();
            question.addProperty("oppoRight", answer.get("right").getAsBoolean());
            question.addProperty("oppoTime", answer.get("time").getAsInt());
            questions.add(question);
        }
        Map<String, Object> match = new LinkedHashMap<>();
        match.put("pkId", pkId);
        match.put("oppoName", opponent.get("name").getAsString());
        match.put("oppoHeadImage", opponent.get("headImage").getAsString());
        match.put("questionTime", data.get("questionTime").getAsInt());
        match.put("questions", questions);
        return match;
    }

    /** The user's answers of a match, taken once. */
    private synchronized Object save(StubServer.Call call) {
        Map<String, Object> user = server.users.get(call.userId);
        if (user == null) {
            return StubServer.fail(401, "请先登录");
        }
        String pkId = call.arg("pkId");
        if (!Integer.valueOf(call.userId).equals(matches.get(pkId))) {
            return StubServer.reply(300, "这局PK已经结束", null);
        }
        matches.remove(pkId);
        int questionTime = data.get("questionTime").getAsInt();
        JsonArray pool = data.getAsJsonArray("questions");
        JsonArray theirs = opponentAnswers.remove(pkId);
        int mine = 0;
        int oppo = 0;
        for (int i = 0; i < theirs.size(); i++) {
            JsonObject their = theirs.get(i).getAsJsonObject();
            oppo += score(their.get("right").getAsBoolean(), questionTime, their.get("time").getAsInt());
        }
        JsonArray answers = call.json != null && call.json.has("answers") ? call.json.getAsJsonArray("answers") : new JsonArray();
        for (int i = 0; i < answers.size() && i < theirs.size(); i++) {
            JsonObject answer = answers.get(i).getAsJsonObject();
            JsonObject question = pool.get(i % pool.size()).getAsJsonObject();
            boolean right = answer.get("choice").getAsInt() == question.get("answer").getAsInt();
            mine += score(right, questionTime, Math.max(0, answer.get("time").getAsInt()));
        }
        boolean victory = mine > oppo;
        int coin = victory ? data.get("winCoin").getAsInt() : 0;
        server.module(TaskRoutes.class).add(user, "gold", coin);
        JsonArray score = new JsonArray();
        score.add(mine);
        score.add(oppo);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("victory", victory);
        result.put("score", score);
        result.put("coinValue", coin);
        result.put("qrCode", "");
        return result;
    }
}
