package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page's routes of the stand-in server (TaskApi): the tasks of data/task.json with each
 * user's progress, and the home page's ads. A task is to do ("去完成") until it is done, by
 * FinishMyTask or by its "doneWhen": a deed that a route of the app has seen the user do
 * (Users.did), or a field of the user set; then its award waits ("领奖励") until MyTasks/save
 * claims it once: the task is then done ("已完成") and its gold, experience and activity are added
 * to the user's; the user's level is one for each "levelExp" of experience. An ad whose content
 * is a page of this server gets the server's address.
 */
public class TaskRoutes {

    static final int TO_DO = 0;
    static final int DONE = 1;
    static final int CLAIMED = 2;

    private final StubServer server;
    private final JsonObject data = StubServer.data("task");
    /** Per user: the state of each task that is no longer to do. */
    private final Map<Integer, Map<Integer, Integer>> progress = new HashMap<>();

    public TaskRoutes(StubServer server) {
        this.server = server;
        server.post("api/MyTasks/TaskIndexInfo", call -> call.userId == 0 ? expired() : taskInfo(call.userId));
        server.post("api/MyTasks/FinishMyTask", this::finish);
        server.post("api/MyTasks/save", this::claim);
        server.get("api/Ad/types/{type}", call -> ads(call.intArg("type", 0), call.intArg("action", 0)));
        server.get("files/home/{name}", call -> {
            JsonElement page = data.getAsJsonObject("pages").get(call.arg("name"));
            return page == null ? StubServer.fail(404, "no such page")
                    : new StubServer.Bytes(page.getAsString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
    }

    private static StubServer.Reply expired() {
        return StubServer.fail(203, "登录已失效，请重新登录");
    }

    private JsonObject task(int taskId) {
        for (JsonElement task : data.getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("taskId").getAsInt() == taskId) {
                return task.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized int stateOf(int userId, JsonObject task) {
        Integer state = progress.computeIfAbsent(userId, id -> new HashMap<>()).get(task.get("taskId").getAsInt());
        if (state != null) {
            return state;
        }
        return task.has("doneWhen") && server.users.hasDone(userId, task.get("doneWhen").getAsString()) ? DONE : TO_DO;
    }

    private Object taskInfo(int userId) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            for (String name : new String[]{"taskId", "categoryId", "categorySort", "taskSort", "actScore", "goldScore", "expScore", "action"}) {
                row.put(name, task.get(name).getAsInt());
            }
            for (String name : new String[]{"categoryCaption", "taskCaption", "taskIcon"}) {
                row.put(name, task.get(name).getAsString());
            }
            int state = stateOf(userId, task);
            row.put("isFinish", state);
            row.put("btnCaption", state == TO_DO ? "去完成" : state == DONE ? "领奖励" : "已完成");
            tasks.add(row);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("taskList", tasks);
        return info;
    }

    /** The signed-in user has done the task. */
    private Object finish(StubServer.Call call) {
        if (call.userId == 0) {
            return expired();
        }
        JsonObject task = task(call.intArg("taskId", 0));
        if (task == null) {
            return StubServer.fail(201, "任务不存在");
        }
        synchronized (this) {
            if (stateOf(call.userId, task) == TO_DO) {
                progress.get(call.userId).put(task.get("taskId").getAsInt(), DONE);
            }
        }
        return "success";
    }

    /** Claims the award of a done task once: each part of the task's award is added to the user's. */
    private Object claim(StubServer.Call call) {
        if (call.userId == 0) {
            return expired();
        }
        JsonObject task = task(call.intArg("taskId", 0));
        if (task == null) {
            return StubServer.fail(201, "任务不存在");
        }
        synchronized (this) {
            int state = stateOf(call.userId, task);
            if (state != DONE) {
                return StubServer.fail(201, state == TO_DO ? "任务还未完成" : "奖励已领取");
            }
            progress.get(call.userId).put(task.get("taskId").getAsInt(), CLAIMED);
        }
        Map<String, Object> user = server.users.get(call.userId);
        for (String[] part : new String[][]{{"gold", "goldScore"}, {"exp", "expScore"}, {"activity", "actScore"}}) {
            add(user, part[0], task.get(part[1]).getAsInt());
        }
        return taskInfo(call.userId);
    }

    /**
     * Adds to the user's gold, experience ("exp") or activity; the level follows the experience.
     * Answers the new value.
     */
    int add(Map<String, Object> user, String field, int amount) {
        synchronized (server.users) {
            int value = ((Number) user.getOrDefault(field, 0)).intValue() + amount;
            user.put(field, value);
            user.put("level", ((Number) user.getOrDefault("exp", 0)).intValue() / data.get("levelExp").getAsInt());
            return value;
        }
    }

    private Object ads(int type, int action) {
        List<Map<String, Object>> ads = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (ad.get("type").getAsInt() != type || action != 0 && ad.get("action").getAsInt() != action) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", ad.get("id").getAsInt());
            row.put("title", ad.get("title").getAsString());
            row.put("imgUrl", server.url(ad.get("imgUrl").getAsString()));
            row.put("action", ad.get("action").getAsInt());
            String content = ad.get("content").getAsString();
            row.put("content", content.startsWith("files/") ? server.baseUrl() + content : content);
            row.put("isRecord", ad.get("isRecord").getAsInt());
            ads.add(row);
        }
        return ads;
    }
}
