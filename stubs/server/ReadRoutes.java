package server;

import static server.StubServer.num;
import static server.StubServer.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The reading module's routes of the stand-in server (ReadApi): the reading texts, categories and
 * banners of data/read.json, the users' works with their likes (a like counts once per user and
 * a second one takes it back), each user's own works (seeded from the data file on first use; a
 * deleted one is gone) and messages (read once listed; one on a work names the user's own work
 * of its text). Lists page with pageIndex (from 1) and pageSize. Pictures and recordings are
 * the data's "media/..." files, answered as this server's addresses.
 */
public class ReadRoutes {

    private final StubServer server;
    private final JsonObject data = StubServer.data("read");
    private final List<Map<String, Object>> works = new ArrayList<>();
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final Set<Integer> seeded = new HashSet<>();
    private final Map<Integer, List<Map<String, Object>>> notices = new HashMap<>();
    private int nextId = 10000;

    public ReadRoutes(StubServer server) {
        this.server = server;
        for (JsonElement work : data.getAsJsonArray("works")) {
            works.add(server.map(work));
        }
        server.get("api/Read/MyCenter/{userId}", call -> myCenter(call.intArg("userId", 0)));
        server.get("api/Read/MyWork/{userId}", call -> myWorks(call.intArg("userId", 0), call.intArg("operate", 0),
                call.intArg("pageIndex", 1), call.intArg("pageSize", 10)));
        server.post("api/Read/DeleteMyWork", call -> deleteWork(call.intArg("userId", 0), call.intArg("id", 0)));
        server.get("api/Read/uw/{classType}", call -> worksOfTab(call, call.userId));
        server.get("api/Read/uwios/{classType}", call -> worksOfTab(call, 0));
        server.get("api/Read/uwrank/{classType}/{readType}", this::ranking);
        server.get("api/Read/type/{type}", call -> list(data.getAsJsonArray("banners")));
        server.get("api/Read/typebank/{type}", call -> bannerBanks(call.intArg("type", 0)));
        server.get("api/Read/cate/{cateId}", call -> categories());
        server.get("api/Read/bank/{category}/{classType}", this::banksOfCategory);
        server.get("api/Read/Type/{classType}/{readType}", this::banksOfTab);
        server.get("api/Read/{classType}", this::home);
        server.post("api/MyTasks/SetTaskReadType", call -> toggleLike(call.intArg("userId", 0), call.intArg("workId", 0)));
        server.get("api/msgnotice/noticelist", call -> noticeList(call.intArg("userId", 0),
                call.intArg("pageIndex", 1), call.intArg("pageSize", 10)));
        server.get("api/msgnotice/noticecount", call -> String.valueOf(unread(call.intArg("userId", 0))));
    }

    private List<Map<String, Object>> list(Iterable<JsonElement> array) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(server.map(element));
        }
        return list;
    }

    /** A work as the lists show it to a user: with its like count and whether that user liked it. */
    private Map<String, Object> shown(Map<String, Object> work, int userId) {
        Map<String, Object> item = new LinkedHashMap<>(work);
        item.put("zan", userId != 0 && likes.getOrDefault(num(work, "id"), new HashSet<>()).contains(userId));
        return item;
    }

    private List<Map<String, Object>> published(int classType, int readType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> work : works) {
            if (Boolean.TRUE.equals(work.get("issue")) && (classType == 0 || num(work, "classType") == classType)
                    && (readType == 0 || num(work, "readType") == readType)) {
                list.add(work);
            }
        }
        return list;
    }

    private List<Map<String, Object>> banks(int categoryId, int classType, int readType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> bank : list(data.getAsJsonArray("banks"))) {
            if ((categoryId == 0 || num(bank, "categoryId") == categoryId)
                    && (classType == 0 || num(bank, "classType") == classType)
                    && (readType == 0 || num(bank, "readType") == readType)) {
                list.add(bank);
            }
        }
        return list;
    }

    private synchronized Object home(StubServer.Call call) {
        seed(call.userId);
        int pageIndex = call.intArg("pageIndex", 1);
        int pageSize = call.intArg("pageSize", 10);
        List<Map<String, Object>> all = published(call.intArg("classType", 0), 0);
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> work : page(all, pageIndex, pageSize)) {
            shown.add(shown(work, call.userId));
        }
        Map<String, Object> pageList = new LinkedHashMap<>();
        pageList.put("pageSize", pageSize);
        pageList.put("pageIndex", pageIndex);
        pageList.put("totalCount", all.size());
        pageList.put("userWorkReadList", shown);
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Map<String, Object> bank : banks(0, 0, 0)) {
            if (Boolean.TRUE.equals(bank.get("hot"))) {
                hot.add(bank);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userWorkReadPageList", pageList);
        answer.put("hotList", page(hot, 1, call.intArg("HotPageSize", hot.size())));
        answer.put("noticCount", call.userId == 0 ? 0 : unread(call.userId));
        return answer;
    }

    private synchronized Object worksOfTab(StubServer.Call call, int userId) {
        seed(call.userId);
        List<Map<String, Object>> all = published(call.intArg("classType", 0), call.intArg("readType", 0));
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> work : page(all, call.intArg("pageIndex", 1), call.intArg("pageSize", 10))) {
            shown.add(shown(work, userId));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("totalCount", all.size());
        answer.put("userWorkReadList", shown);
        return answer;
    }

    /** readType 1 ranks by score, 2 by likes, 3 by plays. */
    private synchronized Object ranking(StubServer.Call call) {
        seed(call.userId);
        int readType = call.intArg("readType", 1);
        String key = readType == 2 ? "count" : readType == 3 ? "playCount" : "scoreCount";
        List<Map<String, Object>> all = published(call.intArg("classType", 0), 0);
        all.sort(Comparator.comparingInt((Map<String, Object> work) -> num(work, key)).reversed());
        int pageIndex = call.intArg("pageIndex", 1);
        int pageSize = call.intArg("pageSize", 10);
        List<Map<String, Object>> ranked = new ArrayList<>();
        int rank = Math.max(0, (pageIndex - 1) * pageSize);
        for (Map<String, Object> work : page(all, pageIndex, pageSize)) {
            Map<String, Object> item = new LinkedHashMap<>(work);
            item.put("ranknum", ++rank);
            item.put("rankimg", rank <= 3 ? server.url(data.getAsJsonArray("rankImages").get(rank - 1).getAsString()) : "");
            ranked.add(item);
        }
        Map<String, Object> pageList = new LinkedHashMap<>();
        pageList.put("pageIndex", pageIndex);
        pageList.put("pageSize", pageSize);
        pageList.put("totalCount", all.size());
        pageList.put("userWorkReadList", ranked);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userWorkReadList", pageList);
        return answer;
    }

    private Object bannerBanks(int categoryId) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("banklist", page(banks(categoryId, 0, 0), 1, 5));
        return answer;
    }

    private Object categories() {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("categoryTopList", list(data.getAsJsonArray("categories")));
        answer.put("classTypeList", list(data.getAsJsonArray("classTypes")));
        return answer;
    }

    private Object banksOfCategory(StubServer.Call call) {
        List<Map<String, Object>> all = banks(call.intArg("category", 0), call.intArg("classType", 0), 0);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("totalCount", all.size());
        answer.put("readBankList", page(all, call.intArg("pageIndex", 1), call.intArg("pageSize", 10)));
        return answer;
    }

    private Object banksOfTab(StubServer.Call call) {
        List<Map<String, Object>> all = banks(0, call.intArg("classType", 0), call.intArg("readType", 0));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("totalCount", all.size());
        answer.put("readBankList", page(all, call.intArg("pageIndex", 1), call.intArg("pageSize", 10)));
        return answer;
    }

    /** A user's like of a work: the first one counts, the next takes it back. Answers "1" liked, "0" not. */
    private synchronized Object toggleLike(int userId, int workId) {
        if (userId == 0) {
            return StubServer.fail(203, "请先登录");
        }
        Map<String, Object> work = work(workId);
        if (work == null) {
            return StubServer.fail(404, "作品不存在");
        }
        Set<Integer> users = likes.computeIfAbsent(workId, id -> new HashSet<>());
        boolean liked = users.add(userId);
        if (!liked) {
            users.remove(userId);
        }
        work.put("count", num(work, "count") + (liked ? 1 : -1));
        return liked ? "1" : "0";
    }

    /** The work of that id, the asking user's own works included, or null. */
    synchronized Map<String, Object> work(int userId, int id) {
        seed(userId);
        return work(id);
    }

    private Map<String, Object> work(int id) {
        for (Map<String, Object> work : works) {
            if (num(work, "id") == id) {
                return work;
            }
        }
        return null;
    }

    /**
     * A user's own works come from the data file's myWorks the first time that user asks for works
     * (theirs or the lists, where their published ones show).
     */
    private void seed(int userId) {
        if (userId == 0 || !seeded.add(userId)) {
            return;
        }
        Map<String, Object> user = server.users.get(userId);
        for (JsonElement element : data.getAsJsonArray("myWorks")) {
            Map<String, Object> work = server.map(element);
            work.put("id", ++nextId);
            work.put("userId", userId);
            work.put("userName", user == null ? "" : user.get("username"));
            work.put("headurl", user == null ? "" : user.get("headurl"));
            works.add(work);
        }
    }

    private List<Map<String, Object>> worksOf(int userId) {
        seed(userId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> work : works) {
            if (num(work, "userId") == userId) {
                list.add(work);
            }
        }
        return list;
    }

    private synchronized Object myCenter(int userId) {
        Map<String, Object> user = server.users.get(userId);
        if (user == null) {
            return StubServer.fail(404, "用户不存在");
        }
        int score = 0, zan = 0, play = 0, comment = 0, level = 1;
        List<Map<String, Object>> own = worksOf(userId);
        for (Map<String, Object> work : own) {
            score += num(work, "scoreCount");
            zan += num(work, "count");
            play += num(work, "playCount");
            comment += num(work, "commentCount");
            level = Math.max(level, num(work, "userReadLevel"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("userName", user.get("username"));
        answer.put("headurl", user.get("headurl"));
        answer.put("userReadLevel", level);
        answer.put("scoreCount", score);
        answer.put("workCount", own.size());
        answer.put("zanCount", zan);
        answer.put("playCount", play);
        answer.put("commentCount", comment);
        return answer;
    }

    /** operate 1 lists the published works, 2 the unpublished ones. */
    private synchronized Object myWorks(int userId, int operate, int pageIndex, int pageSize) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> work : worksOf(userId)) {
            boolean issue = Boolean.TRUE.equals(work.get("issue"));
            if (operate == 1 && issue || operate == 2 && !issue) {
                list.add(work);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("totalCount", list.size());
        answer.put("userWorkReadList", page(list, pageIndex, pageSize));
        return answer;
    }

    private synchronized Object deleteWork(int userId, int id) {
        Map<String, Object> work = work(id);
        if (work == null || num(work, "userId") != userId) {
            return StubServer.fail(404, "作品不存在");
        }
        works.remove(work);
        likes.remove(id);
        return "删除成功";
    }

    private List<Map<String, Object>> noticesOf(int userId) {
        return notices.computeIfAbsent(userId, id -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> notice : list(data.getAsJsonArray("notices"))) {
                notice.put("id", ++nextId);
                notice.put("isRead", 0);
                // a message on a work (data bankId) names the user's own work of that text
                for (Map<String, Object> work : worksOf(userId)) {
                    if (num(work, "bankId") == num(notice, "bankId")) {
                        notice.put("workId", work.get("id"));
                        notice.put("summary", work.get("summary"));
                        notice.put("workUrl", work.get("workUrl"));
                    }
                }
                list.add(notice);
            }
            return list;
        });
    }

    private synchronized int unread(int userId) {
        int count = 0;
        for (Map<String, Object> notice : noticesOf(userId)) {
            count += num(notice, "isRead") == 0 ? 1 : 0;
        }
        return count;
    }

    /** The page as it stood; its messages are read from then on. */
    private synchronized Object noticeList(int userId, int pageIndex, int pageSize) {
        List<Map<String, Object>> all = noticesOf(userId);
        List<Map<String, Object>> shown = new ArrayList<>();
        for (Map<String, Object> notice : page(all, pageIndex, pageSize)) {
            shown.add(new LinkedHashMap<>(notice));
            notice.put("isRead", 1);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("totalCount", all.size());
        answer.put("myMsgList", shown);
        return answer;
    }
}
