/*
 * Registers one handler per route on the StubServer in its constructor, and builds most replies as
 * LinkedHashMaps filled from the course data, so their keys keep the order they are put in. Taking
 * a free course needs two calls in order. GetFreeOrder hands out an order number ("F1", "F2", ...)
 * and records the user and course. ExchangeOrder, called for the same user and course with no
 * coupon, then removes that number, so it can be used only once, and adds the course id to the
 * list that owned keeps in the user's map in server.users. details and playParam read that same
 * list, so a course shows as bought and plays only after the exchange. freeOrder and takeFree are
 * synchronized on this object, which guards freeOrders and nextOrder.
 */
package server;

import static server.StubServer.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The course module's routes of the stand-in server (LiveApi, CourseApi, CampusApi): the live
 * broadcasts, courses, videos, level test and school of data/course.json. A course whose price to
 * pay is 0 is taken through a free order and then is the user's: its id joins the user's
 * "courses" list and its details say bought. A paid course is never marked bought here. A
 * submitted level test is scored against the answers of the data file and answers with the
 * course of its level. The home page's courses (data "home") are courses of the same list: the
 * hot ones with the lives, and those of each subject. A section's play parameters go only to a
 * user who owns its course; one short video of data/media plays for every section.
 */
public class CourseRoutes {

    private final StubServer server;
    private final JsonObject data = StubServer.data("course");
    /** Free orders handed out and not yet taken: order number to user id and course id. */
    private final Map<String, int[]> freeOrders = new HashMap<>();
    private int nextOrder = 1;

    public CourseRoutes(StubServer server) {
        this.server = server;
        server.get("index.php?m=api&c=course&a=get_live_broadcast_list", call -> lives());
        server.get("api/Course/GetCouerseList", call -> courseList(call.intArg("pageIndex", 1), call.intArg("pageSize", 10)));
        server.get("api/Course/GetHomeCouerseList", call -> homeCourses(call.intArg("classType", 0),
                call.intArg("pageIndex", 1), call.intArg("pageSize", 10), call.intArg("livePageSize", 10)));
        server.get("api/Home", call -> homeSubjects());
        server.get("api/Course/GetAuthDetailed", call -> details(call.intArg("couerseId", 0), call.userId));
        server.get("api/Course/GetDetailed", call -> details(call.intArg("couerseId", 0), 0));
        server.get("api/Course/GetCourseItemList", call -> videos(call.intArg("courseId", 0),
                call.intArg("pageIndex", 1), call.intArg("pageSize", 10)));
        server.get("api/Course/GetFreeOrder", call -> freeOrder(call.intArg("courseId", 0), call.userId));
        server.get("api/Course/ExchangeOrder", call -> takeFree(call.intArg("courseId", 0), call.arg("orderNo"),
                call.intArg("UserCouponId", 0), call.userId));
        server.get("api/Course/GetVideoLiveInfo", call -> playParam(call.intArg("courseld", 0),
                call.intArg("courseChildId", 0), call.userId));
        server.get("api/course/cctest", call -> test());
        server.post("api/course/cctest", call -> score(call.arg("answers")));
        server.get("api/Tenants/{tenantid}", call -> campus(call.intArg("tenantid", 0)));
    }

    private Object lives() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement live : data.getAsJsonArray("lives")) {
            rows.add(server.map(live));
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("rows", rows);
        return list;
    }

    JsonObject course(int id) {
        for (JsonElement course : data.getAsJsonArray("courses")) {
            if (course.getAsJsonObject().get("id").getAsInt() == id) {
                return course.getAsJsonObject();
            }
        }
        return null;
    }

    /** The price the user pays: the discount price while the discount holds. */
    static double payPrice(JsonObject course) {
        return course.get("isDiscount").getAsInt() == 1 ? course.get("discountPrice").getAsDouble() : course.get("price").getAsDouble();
    }

    @SuppressWarnings("unchecked")
    List<Object> owned(int userId) {
        Map<String, Object> user = server.users.get(userId);
        if (user == null) {
            return new ArrayList<>();
        }
        synchronized (server.users) {
            return (List<Object>) user.computeIfAbsent("courses", key -> new ArrayList<>());
        }
    }

    private Object courseList(int pageIndex, int pageSize) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", course.get("id").getAsInt());
            row.put("courseName", course.get("courseName").getAsString());
            row.put("coursePic", "");
            row.put("teachersUserName", course.get("teachersUserName").getAsString());
            row.put("price", payPrice(course));
            all.add(row);
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("pageIndex", pageIndex);
        home.put("pageSize", pageSize);
        home.put("totalCount", all.size());
        home.put("courseList", page(all, pageIndex, pageSize));
        return home;
    }

    /** A course in the form of RecommendCourseBean. */
    private Map<String, Object> recommended(int id) {
        JsonObject course = course(id);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", course.get("courseName").getAsString());
        row.put("img", "");
        row.put("isFree", payPrice(course) > 0 ? 0 : 1);
        row.put("summ", course.get("detailed").getAsString());
        row.put("tea", course.get("teachersUserName").getAsString());
        row.put("disprice", payPrice(course));
        return row;
    }

    private List<Map<String, Object>> recommended(JsonElement ids) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            rows.add(recommended(id.getAsInt()));
        }
        return rows;
    }

    /** The lives and the courses of a class type: 0 for the hot ones, else a subject's. */
    @SuppressWarnings("unchecked")
    private Object homeCourses(int classType, int pageIndex, int pageSize, int livePageSize) {
        JsonObject home = data.getAsJsonObject("home");
        JsonElement ids = home.get("hot");
        for (JsonElement subject : home.getAsJsonArray("subjects")) {
            if (subject.getAsJsonObject().get("classType").getAsInt() == classType) {
                ids = subject.getAsJsonObject().get("courses");
            }
        }
        Map<String, Object> recommend = new LinkedHashMap<>();
        recommend.put("liveList", page((List<Object>) ((Map<String, Object>) lives()).get("rows"), 1, livePageSize));
        recommend.put("courseList", page(recommended(ids), pageIndex, pageSize));
        return recommend;
    }

    private Object homeSubjects() {
        List<Map<String, Object>> subjects = new ArrayList<>();
        for (JsonElement element : data.getAsJsonObject("home").getAsJsonArray("subjects")) {
            Map<String, Object> subject = new LinkedHashMap<>();
            subject.put("classType", element.getAsJsonObject().get("classType").getAsInt());
            subject.put("title", element.getAsJsonObject().get("title").getAsString());
            subject.put("courseList", recommended(element.getAsJsonObject().get("courses")));
            subjects.add(subject);
        }
        return subjects;
    }

    private Object details(int id, int userId) {
        JsonObject course = course(id);
        if (course == null) {
            return StubServer.fail(201, "课程不存在");
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("classId", id);
        details.put("courseName", course.get("courseName").getAsString());
        details.put("coursePic", "");
        details.put("teachersUserName", course.get("teachersUserName").getAsString());
        details.put("price", course.get("price").getAsDouble());
        details.put("discountPrice", course.get("discountPrice").getAsDouble());
        details.put("isDiscount", course.get("isDiscount").getAsInt());
        details.put("detailed", course.get("detailed").getAsString());
        details.put("status", 1);
        details.put("isBuy", userId != 0 && owned(userId).contains(id) ? 1 : 0);
        return details;
    }

    private Object videos(int courseId, int pageIndex, int pageSize) {
        JsonObject course = course(courseId);
        if (course == null) {
            return StubServer.fail(201, "课程不存在");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement element : course.getAsJsonArray("videos")) {
            Map<String, Object> item = server.map(element);
            item.put("id", item.get("courseChildId"));
            item.put("courseId", courseId);
            items.add(item);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageIndex", pageIndex);
        page.put("pageSize", pageSize);
        page.put("totalCount", items.size());
        page.put("courseItemList", page(items, pageIndex, pageSize));
        page.put("wxstatus", false);
        return page;
    }

    private Object playParam(int courseId, int childId, int userId) {
        JsonObject course = course(courseId);
        if (userId == 0 || course == null || !owned(userId).contains(courseId)) {
            return StubServer.fail(201, "请先购买课程");
        }
        for (JsonElement video : course.getAsJsonArray("videos")) {
            if (video.getAsJsonObject().get("courseChildId").getAsInt() == childId) {
                Map<String, Object> param = new LinkedHashMap<>();
                param.put("childName", video.getAsJsonObject().get("childName").getAsString());
                param.put("videoUrl", server.url("media/course-section.mp4"));
                server.users.did(userId, "courseSection");
                return param;
            }
        }
        return StubServer.fail(201, "课程不存在");
    }

    private synchronized Object freeOrder(int courseId, int userId) {
        if (userId == 0) {
            return StubServer.fail(203, "请先登录");
        }
        JsonObject course = course(courseId);
        if (course == null || payPrice(course) > 0) {
            return StubServer.fail(201, "该课程不是免费课程");
        }
        String orderNo = "F" + (nextOrder++);
        freeOrders.put(orderNo, new int[]{userId, courseId});
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        return order;
    }

    /** Takes a free order: only the user's own order of that course, without a coupon. */
    private synchronized Object takeFree(int courseId, String orderNo, int couponId, int userId) {
        int[] order = orderNo == null ? null : freeOrders.get(orderNo);
        if (userId == 0) {
            return StubServer.fail(203, "请先登录");
        }
        if (order == null || order[0] != userId || order[1] != courseId || couponId != 0) {
            return StubServer.fail(201, "订单无效");
        }
        freeOrders.remove(orderNo);
        List<Object> courses = owned(userId);
        if (!courses.contains(courseId)) {
            courses.add(courseId);
        }
        Map<String, Object> taken = new LinkedHashMap<>();
        taken.put("orderNo", orderNo);
        taken.put("courseId", courseId);
        return taken;
    }

    private Object test() {
        List<Map<String, Object>> questions = new ArrayList<>();
        for (JsonElement question : data.getAsJsonArray("wywTest")) {
            questions.add(StubServer.GSON.fromJson(question, LinkedHashMap.class));
        }
        Map<String, Object> test = new LinkedHashMap<>();
        test.put("ccTest", questions);
        return test;
    }

    /** Answers are the chosen keys in question order, joined by commas. */
    private Object score(String answers) {
        String[] keys = answers == null || answers.isEmpty() ? new String[0] : answers.split(",");
        int total = data.getAsJsonArray("wywTest").size();
        if (keys.length != total) {
            return StubServer.fail(201, "请完成全部题目");
        }
        int right = 0;
        for (int i = 0; i < total; i++) {
            if (data.getAsJsonArray("wywTest").get(i).getAsJsonObject().get("answer").getAsString().equals(keys[i].trim())) {
                right++;
            }
        }
        int score = right * 100 / total;
        int courseId = 0;
        for (JsonElement level : data.getAsJsonArray("levels")) {
            if (score >= level.getAsJsonObject().get("minScore").getAsInt()) {
                courseId = level.getAsJsonObject().get("courseId").getAsInt();
                break;
            }
        }
        List<Object> list = new ArrayList<>();
        list.add(recommended(courseId));
        return StubServer.reply(200, "答对" + right + "题，得分" + score, list);
    }

    private Object campus(int tenantId) {
        JsonObject campus = data.getAsJsonObject("campus");
        if (campus.get("id").getAsInt() != tenantId) {
            return StubServer.fail(201, "校区不存在");
        }
        return StubServer.GSON.fromJson(campus, LinkedHashMap.class);
    }
}
