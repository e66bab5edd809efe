package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's routes of the mine tab (UserApi, CommonApi, MemberApi): the user's courses,
 * profile edits and head picture, the delivery address, the account, the version, the VIP plans,
 * coupons and their prices, and orders with their logistics. Content comes from data/mine.json;
 * the courses are those of CourseRoutes (data/course.json), which mine.json names by id. Each
 * user's state (address, coupons, orders) is kept in memory.
 *
 * Orders are made unpaid and stay so: the WeChat prepay answer pays nothing, an unpaid order is
 * cancelled when its time to pay is over, and only a test's own call to markPaid marks one paid.
 */
public class MineRoutes {

    /** Minutes in which an order must be paid. */
    static final int PAY_MINUTES = 15;
    static final int UNPAID = 1;
    static final int PAID = 5;
    static final int CANCELLED = 7;
    private static final int BUSINESS_COURSE = 1;
    private static final int BUSINESS_VIP = 2;

    private final StubServer server;
    private final JsonObject data = StubServer.data("mine");
    /** Per user: the address, the coupons, the orders (newest first), the uploaded heads. */
    private final Map<Integer, Map<String, Object>> addresses = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> coupons = new HashMap<>();
    private final Map<Integer, List<Map<String, Object>>> orders = new HashMap<>();
    private final Map<String, byte[]> heads = new HashMap<>();
    private int orderSeq = 0;

    public MineRoutes(StubServer server) {
        this.server = server;
        // UserApi
        server.get("api/User/GetMyCourseList", this::courses);
        server.post("api/User/EditUser", this::editUser);
        server.post("api/User/SetHeadImg", this::setHead);
        server.get("api/User/HeadImg/{name}", call -> {
            byte[] head = heads.get(call.arg("name"));
            return head == null ? StubServer.fail(404, "no such picture") : new StubServer.Bytes(head, "image/png");
        });
        server.get("api/User/GetAddress", call -> signedIn(call) ? addressOf(call.userId) : expired());
        server.post("api/User/AddAddress", this::addAddress);
        server.get("api/User/GetBank", call -> signedIn(call) ? data.get("account") : expired());
        server.get("api/User/GetVersionCode", call -> data.get("version"));
        server.get("api/User/GetMyOrderList", this::orderList);
        server.get("api/User/GetMyOrderLog", this::orderLog);
        server.get("api/VipService/{size}", this::vipService);
        // CommonApi
        server.post("api/Order", this::createOrder);
        server.post("api/Pay/WeChatPay", this::weChatPay);
        server.get("api/Order/Status/{orderId}", call -> {
            Map<String, Object> order = signedIn(call) ? orderOf(call.userId, call.arg("orderId")) : null;
            return order == null ? StubServer.fail(400, "订单不存在") : String.valueOf(status(order));
        });
        server.get("api/User/CanUseCoupons", this::canUseCoupons);
        server.post("api/order/prices", this::price);
        // MemberApi
        server.get("api/User/Coupons", call -> signedIn(call) ? page(couponsOf(call.userId), call) : expired());
    }

    /**
     * A test's own call: marks the user's order paid; a paid VIP order makes the user a member, a
     * paid course order makes the course the user's.
     */
    public synchronized void markPaid(int userId, String orderId) {
        Map<String, Object> order = orderOf(userId, orderId);
        order.put("status", PAID);
        List<Object> owned = courses().owned(userId);
        if (order.get("courseId") != null && !owned.contains(order.get("courseId"))) {
            owned.add(order.get("courseId"));
        }
        if ((Integer) order.get("businessType") == BUSINESS_VIP) {
            Map<String, Object> user = server.users.get(userId);
            user.put("isMember", 1);
            user.put("category", order.get("vipType"));
            Map<String, Object> vip = new LinkedHashMap<>();
            vip.put("beginTime", now());
            user.put("vipInfo", vip);
        }
    }

    private static boolean signedIn(StubServer.Call call) {
        return call.userId != 0;
    }

    private static Object expired() {
        return StubServer.fail(203, "登录已失效，请重新登录");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The items of one page, as {total, list} and as myCourseOrderCollectList for the courses. */
    private static Map<String, Object> page(List<?> items, StubServer.Call call) {
        int size = call.intArg("pageSize", 20);
        int from = Math.min(items.size(), (call.intArg("pageIndex", 1) - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", items.size());
        page.put("list", new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
        return page;
    }

    /** The one course catalogue. */
    private CourseRoutes courses() {
        return server.module(CourseRoutes.class);
    }

    /** Type 1: the courses bought (those of the data and the user's own); 2: collected. */
    private synchronized Object courses(StubServer.Call call) {
        if (!signedIn(call)) {
            return expired();
        }
        boolean bought = call.intArg("type", 1) == 1;
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : data.getAsJsonArray(bought ? "bought" : "collected")) {
            ids.add(id.getAsInt());
        }
        if (bought) {
            for (Object id : courses().owned(call.userId)) {
                if (!ids.contains(id)) {
                    ids.add((Integer) id);
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (int id : ids) {
            JsonObject course = courses().course(id);
            if (course == null) {
                continue;
            }
            JsonObject row = data.getAsJsonObject("courseRow").deepCopy();
            row.addProperty("id", id);
            row.addProperty("title", course.get("courseName").getAsString());
            row.addProperty("isbuy", bought ? 1 : 0);
            row.addProperty("visibleGoLearn", bought);
            if (bought) {
                row.addProperty("payTime", "2026-09-01");
                row.addProperty("expirationDate", "2027-08-31");
            }
            rows.add(row);
        }
        Map<String, Object> page = page(rows, call);
        page.put("myCourseOrderCollectList", page.remove("list"));
        return page;
    }

    private Object editUser(StubServer.Call call) {
        if (!signedIn(call)) {
            return expired();
        }
        String name = call.arg("username");
        String sex = call.arg("sex");
        if (name != null && (name.trim().isEmpty() || name.trim().length() > 11)) {
            return StubServer.fail(400, "用户名须为1到11个字");
        }
        if (sex != null && !sex.equals("0") && !sex.equals("1")) {
            return StubServer.fail(400, "性别有误");
        }
        Map<String, Object> user = server.users.get(call.userId);
        synchronized (server.users) {
            if (name != null) {
                user.put("username", name.trim());
            }
            if (sex != null) {
                user.put("sex", Integer.parseInt(sex));
            }
        }
        return StubServer.reply(200, "修改成功", null);
    }

    private synchronized Object setHead(StubServer.Call call) {
        if (!signedIn(call)) {
            return expired();
        }
        if (call.files.isEmpty()) {
            return StubServer.fail(400, "请选择图片");
        }
        String name = call.userId + "-" + (heads.size() + 1) + ".png";
        heads.put(name, call.files.values().iterator().next());
        String url = server.baseUrl() + "api/User/HeadImg/" + name;
        server.users.get(call.userId).put("headurl", url);
        return url;
    }

    private synchronized Object addressOf(int userId) {
        return addresses.get(userId);
    }

    /** Saves the user's address (one per user; a new one replaces it) after checking its fields. */
    private Object addAddress(StubServer.Call call) {
        if (!signedIn(call)) {
            return expired();
        }
        String[] fields = {"consignee", "sex", "mobile", "provincial", "city", "areas", "adress", "isCommonly"};
        for (String field : new String[]{"consignee", "mobile", "provincial", "adress"}) {
            if (call.arg(field) == null || call.arg(field).trim().isEmpty()) {
                return StubServer.fail(400, "请填写完整的收货信息");
            }
        }
        if (!call.arg("mobile").matches("1\\d{10}")) {
            return StubServer.fail(400, "请输入11位手机号");
        }
        Map<String, Object> address = new LinkedHashMap<>();
        for (String field : fields) {
            String value = call.arg(field) == null ? "" : call.arg(field).trim();
            address.put(field, field.equals("sex") || field.equals("isCommonly") ? Integer.valueOf(value.isEmpty() ? "0" : value) : value);
        }
        synchronized (this) {
            addresses.put(call.userId, address);
        }
        server.users.did(call.userId, "address");
        return StubServer.reply(200, "保存成功", null);
    }

    private List<Map<String, Object>> couponsOf(int userId) {
        return coupons.computeIfAbsent(userId, id -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement coupon : data.getAsJsonArray("coupons")) {
                list.add(copy(coupon.getAsJsonObject()));
            }
            return list;
        });
    }

    private static Map<String, Object> copy(JsonObject object) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = StubServer.GSON.fromJson(object, LinkedHashMap.class);
        return map;
    }

    private static int intOf(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static double doubleOf(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> info(Map<String, Object> coupon) {
        return (Map<String, Object>) coupon.get("couponInfo");
    }

    /** The user's coupons of the business (and, for VIP, of the plan or of any plan). */
    private synchronized Object canUseCoupons(StubServer.Call call) {
        if (!signedIn(call)) {
            return expired();
        }
        int business = call.intArg("businessType", 0);
        int vipType = call.intArg("vipType", 0);
        List<Map<String, Object>> usable = new ArrayList<>();
        for (Map<String, Object> coupon : couponsOf(call.userId)) {
            int type = intOf(coupon, "vipType");
            if (intOf(coupon, "businessType") == business && (vipType == 0 || type == 0 || type == vipType)) {
                usable.add(coupon);
            }
        }
        return page(usable, call);
    }

    /** The price after the user's coupon: money off above its limit, a discount, or free. */
    private synchronized Object price(StubServer.Call call) {
        if (!signedIn(call)) {
            return expired();
        }
        Map<String, Object> coupon = null;
        for (Map<String, Object> c : couponsOf(call.userId)) {
            if (c.get("id").equals(call.arg("couponId"))) {
                coupon = c;
            }
        }
        double original = Double.parseDouble(call.arg("originalPrice"));
        if (coupon == null) {
            return StubServer.fail(400, "优惠券不可用");
        }
        Double price = priceWith(coupon, original);
        return price == null ? StubServer.fail(400, "未满足优惠券使用条件") : String.format(Locale.US, "%.2f", price);
    }

    private static Double priceWith(Map<String, Object> coupon, double original) {
        Map<String, Object> info = info(coupon);
        switch (intOf(info, "category")) {
            case 1:
                return original >= doubleOf(info, "limitPrice") ? Math.max(0, original - doubleOf(info, "price")) : null;
            case 2:
                return Math.round(original * intOf(info, "discount") * 10) / 100.0;
            case 3:
                return 0.0;
            default:
                return null;
        }
    }

    /** The plans, with the friends' coupons of each plan counted from the user's coupons. */
    private synchronized Object vipService(StubServer.Call call) {
        JsonObject answer = data.getAsJsonObject("vipService").deepCopy();
        JsonObject counts = new JsonObject();
        for (JsonElement plan : answer.getAsJsonArray("vipInfo")) {
            int id = plan.getAsJsonObject().get("id").getAsInt();
            int count = 0;
            int discount = 0;
            if (signedIn(call)) {
                for (Map<String, Object> coupon : couponsOf(call.userId)) {
                    if (intOf(coupon, "vipType") == id && intOf(info(coupon), "category") == 2) {
                        count++;
                        discount = intOf(info(coupon), "discount");
                    }
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("item1", count);
            item.addProperty("item2", discount);
            counts.add(String.valueOf(id), item);
        }
        answer.add("coupons", counts);
        return answer;
    }

    private List<Map<String, Object>> ordersOf(int userId) {
        return orders.computeIfAbsent(userId, id -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement seed : data.getAsJsonArray("orders")) {
                Map<String, Object> order = copy(seed.getAsJsonObject());
                order.put("businessType", intOf(order, "businessType"));
                order.put("status", intOf(order, "status"));
                order.put("orderId", UUID.randomUUID().toString());
                order.put("orderNo", String.format(Locale.US, "NO%08d", ++orderSeq));
                list.add(order);
            }
            return list;
        });
    }

    private Map<String, Object> orderOf(int userId, String orderId) {
        for (Map<String, Object> order : ordersOf(userId)) {
            if (order.get("orderId").equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    /** An unpaid order whose time to pay is over is cancelled. */
    private static int status(Map<String, Object> order) {
        if ((Integer) order.get("status") == UNPAID && order.get("deadline") != null
                && System.currentTimeMillis() > (Long) order.get("deadline")) {
            order.put("status", CANCELLED);
        }
        return (Integer) order.get("status");
    }

    /** Makes an unpaid order of a VIP plan or a course (at the price its details show) with its coupon. */
    private synchronized Object createOrder(StubServer.Call call) {
        if (!signedIn(call)) {
            return expired();
        }
        int business = call.intArg("businessType", 0);
        double original;
        String title;
        Map<String, Object> order = new LinkedHashMap<>();
        if (business == BUSINESS_VIP) {
            JsonObject plan = null;
            for (JsonElement p : data.getAsJsonObject("vipService").getAsJsonArray("vipInfo")) {
                if (p.getAsJsonObject().get("id").getAsInt() == call.intArg("vipType", 0)) {
                    plan = p.getAsJsonObject();
                }
            }
            if (plan == null) {
                return StubServer.fail(400, "会员类型有误");
            }
            original = plan.get("price").getAsDouble();
            title = "VIP" + plan.get("name").getAsString();
            order.put("vipType", plan.get("id").getAsInt());
        } else if (business == BUSINESS_COURSE) {
            JsonObject course = courses().course(call.intArg("courseId", 0));
            if (course == null) {
                return StubServer.fail(400, "课程不存在");
            }
            original = CourseRoutes.payPrice(course);
            title = course.get("courseName").getAsString();
            order.put("courseId", call.intArg("courseId", 0));
        } else {
            return StubServer.fail(400, "业务类型有误");
        }
        double price = original;
        String couponId = call.arg("couponId");
        if (couponId != null && !couponId.isEmpty()) {
            Map<String, Object> coupon = null;
            for (Map<String, Object> c : couponsOf(call.userId)) {
                if (c.get("id").equals(couponId)) {
                    coupon = c;
                }
            }
            Double discounted = coupon == null ? null : priceWith(coupon, original);
            if (discounted == null) {
                return StubServer.fail(400, "优惠券不可用");
            }
            price = discounted;
            order.put("couponId", couponId);
        }
        order.put("orderId", UUID.randomUUID().toString());
        order.put("orderNo", String.format(Locale.US, "NO%08d", ++orderSeq));
        order.put("businessType", business);
        order.put("title", title);
        order.put("originalPrice", original);
        order.put("price", price);
        order.put("status", UNPAID);
        order.put("createTime", now());
        order.put("expireSeconds", PAY_MINUTES * 60);
        order.put("deadline", System.currentTimeMillis() + PAY_MINUTES * 60 * 1000L);
        order.put("consignee", call.arg("consignee"));
        order.put("mobile", call.arg("mobile"));
        order.put("address", call.arg("address"));
        ordersOf(call.userId).add(0, order);
        return order;
    }

    /** The WeChat prepay order of an unpaid order; it pays nothing. */
    private synchronized Object weChatPay(StubServer.Call call) {
        if (!signedIn(call)) {
            return expired();
        }
        Map<String, Object> order = orderOf(call.userId, call.arg("orderId"));
        if (order == null || status(order) != UNPAID) {
            return StubServer.fail(400, "订单不可支付");
        }
        Map<String, Object> prepay = new LinkedHashMap<>();
        prepay.put("appid", "wx-stand-in");
        prepay.put("partnerid", "stand-in");
        prepay.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        prepay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        prepay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        prepay.put("packageValue", "Sign=WXPay");
        // The sign is left empty here, unlike a WeChat Pay app prepay answer, which always carries
        // the merchant's signature over these fields.
        prepay.put("sign", "");
        return prepay;
    }

    /** The user's orders of a state (0 all, 1 unpaid, 5 completed, 7 cancelled), newest first. */
    private synchronized Object orderList(StubServer.Call call) {
        if (!signedIn(call)) {
            return expired();
        }
        int type = call.intArg("orderType", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : ordersOf(call.userId)) {
            if (type == 0 || status(order) == type) {
                list.add(order);
            }
        }
        return page(list, call);
    }

    private synchronized Object orderLog(StubServer.Call call) {
        if (!signedIn(call)) {
            return expired();
        }
        Map<String, Object> order = orderOf(call.userId, call.arg("orderId"));
        JsonObject logistics = data.getAsJsonObject("logistics");
        String id = call.arg("LogisticsId");
        if (order == null || id == null || !id.equals(order.get("logisticsId")) || !logistics.has(id)) {
            return StubServer.fail(400, "暂无物流信息");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("getLoglList", logistics.get(id));
        return answer;
    }
}
