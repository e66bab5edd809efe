package server;

import static server.StubServer.num;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The reading record's routes of the stand-in server (ReadApi): the system background images of
 * each category, a work's details (the work as the reading routes list it, with its text's
 * content and the scores from data/readrecord.json), the comments on works with their replies and
 * likes (a like counts once per user; readtype 5 likes, 6 takes it back), and whether a user has
 * been through the reading guide. Comments page with pageIndex (from 1) and pageSize.
 */
public class ReadRecordRoutes {

    /** readtype of SetTaskCommReadType: 5 likes a comment, 6 takes the like back. */
    private static final int LIKE = 5;
    private static final int UNLIKE = 6;

    private final StubServer server;
    private final JsonObject data = StubServer.data("readrecord");
    /** The comments and replies of every work, in the order they were made. */
    private final List<Map<String, Object>> comments = new ArrayList<>();
    /** The users who like each comment, by comment id. */
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    /** The works whose comments have been taken from the data file. */
    private final Set<Integer> seeded = new HashSet<>();
    /** The guide pages each user has been through: "userId/businesstype/guidpage" to the operation. */
    private final Map<String, Integer> guided = new HashMap<>();
    private int nextId = 50000;

    public ReadRecordRoutes(StubServer server) {
        this.server = server;
        server.get("api/Read/cate/BackImg/{categoryid}", call -> backImages(call.arg("categoryid")));
        server.get("api/Read/GetUserWorkDetail", call -> detail(call.intArg("userId", 0), call.intArg("id", 0)));
        server.get("api/Comments/GetCommentsDetail", call -> commentPage(call.intArg("commentedObjectId", 0),
                call.intArg("pageIndex", 1), call.intArg("pageSize", 10), call.userId));
        server.post("api/Comments/CreateComment", this::createComment);
        server.post("api/MyTasks/SetTaskCommReadType", call -> like(call.userId, call.intArg("workId", 0),
                call.intArg("readtype", 0)));
        server.post("api/MyTasks/GetTaskGuidType", call -> isGuided(call));
        server.post("api/MyTasks/SetTaskGuidType", call -> setGuided(call));
    }

    private Object backImages(String category) {
        JsonObject images = data.getAsJsonObject("backImgs");
        if (!images.has(category)) {
            return StubServer.fail(404, "分类不存在");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("blackImgList", images.get(category).getAsString());
        return answer;
    }

    /** The work is the one that the reading routes keep, as the real server reads it from one store. */
    private Object detail(int userId, int id) {
        Map<String, Object> work = work(userId, id);
        if (work == null) {
            return StubServer.fail(404, "作品不存在");
        }
        String bankId = String.valueOf(num(work, "bankId"));
        JsonObject text = data.getAsJsonObject("texts").getAsJsonObject(bankId);
        if (text == null) {
            return StubServer.fail(404, "作品不存在");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", id);
        answer.put("userId", num(work, "userId"));
        answer.put("userName", work.get("userName"));
        answer.put("headurl", work.get("headurl"));
        answer.put("title", work.get("summary"));
        answer.put("coverImg", num(work, "useCustomCover") == 1 ? work.get("customCoverImg") : work.get("coverImg"));
        for (String key : new String[]{"category", "content", "backImg", "previousBgMp3", "previousLrcMp3", "resourcelrc"}) {
            answer.put(key, text.get(key).getAsString());
        }
        JsonObject scores = text.getAsJsonObject("scores");
        for (String key : scores.keySet()) {
            answer.put(key, scores.get(key).getAsFloat());
        }
        answer.put("totalScore", num(work, "score"));
        return answer;
    }

    /**
     * The work of that id, or null; whichever route asks first, its first comments are those of
     * the data file for its text, each with its replies.
     */
    private synchronized Map<String, Object> work(int userId, int workId) {
        Map<String, Object> work = server.module(ReadRoutes.class).work(userId, workId);
        JsonArray seed = work == null ? null : data.getAsJsonObject("comments").getAsJsonArray(String.valueOf(num(work, "bankId")));
        if (seed == null || !seeded.add(workId)) {
            return work;
        }
        for (JsonElement element : seed) {
            JsonObject item = element.getAsJsonObject();
            Map<String, Object> comment = comment(workId, 0, server.map(item));
            comments.add(comment);
            if (item.has("replies")) {
                for (JsonElement reply : item.getAsJsonArray("replies")) {
                    comments.add(comment(workId, num(comment, "id"), server.map(reply)));
                }
            }
        }
        return work;
    }

    private Map<String, Object> comment(int workId, int parentId, Map<String, Object> fields) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", ++nextId);
        comment.put("parentId", parentId);
        comment.put("commentedObjectId", workId);
        comment.put("tenantTypeId", 1001);
        comment.put("userId", num(fields, "userId"));
        comment.put("userName", fields.get("userName"));
        comment.put("headurl", fields.getOrDefault("headurl", ""));
        comment.put("body", fields.get("body"));
        comment.put("friendlyDate", fields.get("friendlyDate"));
        comment.put("baseLikes", num(fields, "likeCount"));
        return comment;
    }

    /** A comment as a user sees it: its like count, whether that user liked it, and its replies. */
    private Map<String, Object> shown(Map<String, Object> comment, int userId) {
        Map<String, Object> item = new LinkedHashMap<>(comment);
        item.remove("baseLikes");
        Set<Integer> users = likes.getOrDefault(num(comment, "id"), new HashSet<>());
        item.put("likeCount", num(comment, "baseLikes") + users.size());
        item.put("zan", userId != 0 && users.contains(userId));
        return item;
    }

    /** The newest comments first; replies come with their comment, oldest first. */
    private synchronized Object commentPage(int workId, int pageIndex, int pageSize, int userId) {
        work(userId, workId);
        List<Map<String, Object>> top = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Map<String, Object> comment = comments.get(i);
            if (num(comment, "commentedObjectId") == workId && num(comment, "parentId") == 0) {
                top.add(comment);
            }
        }
        List<Map<String, Object>> page = new ArrayList<>();
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        for (Map<String, Object> comment : top.subList(Math.min(from, top.size()), Math.min(from + pageSize, top.size()))) {
            Map<String, Object> item = shown(comment, userId);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Map<String, Object> reply : comments) {
                if (num(reply, "parentId") == num(comment, "id")) {
                    replies.add(shown(reply, userId));
                }
            }
            item.put("childCommentCount", replies.size());
            item.put("childComments", replies);
            page.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("totalCount", top.size());
        answer.put("comments", page);
        return answer;
    }

    /** A comment or, with a parentId, a reply by the signed-in user. */
    private synchronized Object createComment(StubServer.Call call) {
        Map<String, Object> user = server.users.get(call.userId);
        if (user == null) {
            return StubServer.fail(203, "请先登录");
        }
        String body = call.arg("body");
        if (body == null || body.trim().isEmpty()) {
            return StubServer.fail(400, "评论内容不能为空");
        }
        int parentId = call.intArg("parentId", 0);
        int workId = call.intArg("commentedObjectId", 0);
        if (work(call.userId, workId) == null) {
            return StubServer.fail(404, "作品不存在");
        }
        if (parentId != 0 && byId(parentId) == null) {
            return StubServer.fail(404, "评论不存在");
        }
        Map<String, Object> fields = new HashMap<>();
        fields.put("userId", call.userId);
        fields.put("userName", user.get("username"));
        fields.put("headurl", user.get("headurl"));
        fields.put("body", body.trim());
        fields.put("friendlyDate", "刚刚");
        Map<String, Object> comment = comment(workId, parentId, fields);
        comments.add(comment);
        Map<String, Object> answer = shown(comment, call.userId);
        answer.put("childCommentCount", 0);
        return answer;
    }

    private Map<String, Object> byId(int id) {
        for (Map<String, Object> comment : comments) {
            if (num(comment, "id") == id) {
                return comment;
            }
        }
        return null;
    }

    /** The signed-in user's like of a comment: readtype 5 adds it once, 6 takes it back. Answers "1" liked, "0" not. */
    private synchronized Object like(int userId, int commentId, int readtype) {
        if (userId == 0) {
            return StubServer.fail(203, "请先登录");
        }
        if (byId(commentId) == null) {
            return StubServer.fail(404, "评论不存在");
        }
        Set<Integer> users = likes.computeIfAbsent(commentId, id -> new HashSet<>());
        if (readtype == LIKE) {
            users.add(userId);
        } else if (readtype == UNLIKE) {
            users.remove(userId);
        } else {
            return StubServer.fail(400, "readtype 不正确");
        }
        return users.contains(userId) ? "1" : "0";
    }

    private static String guideKey(StubServer.Call call) {
        return call.intArg("userId", 0) + "/" + call.intArg("businesstype", 0) + "/" + call.intArg("guidpage", 0);
    }

    /** "1" when the user has been through that guide page, "0" before. */
    private synchronized Object isGuided(StubServer.Call call) {
        return String.valueOf(guided.getOrDefault(guideKey(call), 0));
    }

    private synchronized Object setGuided(StubServer.Call call) {
        if (call.intArg("userId", 0) == 0) {
            return StubServer.fail(203, "请先登录");
        }
        guided.put(guideKey(call), call.intArg("operation", 0));
        return "设置成功";
    }
}
