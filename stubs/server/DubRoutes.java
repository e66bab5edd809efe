package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The dub module's routes (DubApi) and its material: each bank of data/dub.json is served as the
 * dubbing.zip that the dub screen downloads (its .lrc and a small placeholder video, made at
 * start), its original video, the files a user uploads and the dubs a user saves, listed under
 * that user with their titles.
 */
public class DubRoutes {

    /** A tiny placeholder for a bank's video: an MP4 file-type box and nothing more. */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private final StubServer server;
    private final Map<String, JsonObject> banks = new LinkedHashMap<>();
    private final Map<String, byte[]> zips = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final List<Map<String, Object>> works = new ArrayList<>();
    private int nextWorkId = 1;
    private int nextFileId = 1;

    public DubRoutes(StubServer server) throws IOException {
        this.server = server;
        for (JsonElement element : StubServer.data("dub").getAsJsonArray("banks")) {
            JsonObject bank = element.getAsJsonObject();
            String bankId = bank.get("bankId").getAsString();
            banks.put(bankId, bank);
            zips.put(bankId, zip(bank.get("lrc").getAsString()));
        }
        server.get("dubbing/av/bank/{bankId}/dubbing.zip", call -> {
            byte[] zip = zips.get(call.arg("bankId"));
            // a missing bank is a missing file (HTTP 404)
            return zip == null ? StubServer.fail(404, "no such endpoint") : new StubServer.Bytes(zip, "application/zip");
        });
        server.get("dubbing/av/bank/{bankId}/dubbing.mp4", call -> banks.containsKey(call.arg("bankId"))
                ? new StubServer.Bytes(VIDEO, "video/mp4") : StubServer.fail(404, "no such endpoint"));
        server.get("files/dub/{name}", call -> {
            byte[] file;
            synchronized (this) {
                file = files.get(call.arg("name"));
            }
            return file == null ? StubServer.fail(404, "no such endpoint") : new StubServer.Bytes(file, "video/mp4");
        });
        // before "api/Dubbing/{userId}/{bankId}", which has as many parts
        server.get("api/Dubbing/uw/{readType}", this::bankList);
        server.get("api/Dubbing/MyWork/{userId}", this::myWorks);
        server.get("api/Dubbing/GetUserWorkDetail", this::workDetail);
        server.get("api/Dubbing/{userId}/{bankId}", this::originVideo);
        server.post("api/Files/DubbingFiles/{userId}/{bankId}", this::upload);
        server.post("api/Dubbing/WorkSave", this::saveWork);
    }

    /** The banks to dub, a page at a time, in the form of DubListBean. */
    private Object bankList(StubServer.Call call) {
        int pageIndex = call.intArg("pageIndex", 1);
        int pageSize = call.intArg("pageSize", 10);
        List<Map<String, Object>> rows = new ArrayList<>();
        int index = 0;
        for (JsonObject bank : banks.values()) {
            if (++index > (pageIndex - 1) * pageSize && index <= pageIndex * pageSize) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", index);
                row.put("bankId", bank.get("bankId").getAsString());
                row.put("title", bank.get("title").getAsString());
                row.put("summary", bank.get("summary").getAsString());
                rows.add(row);
            }
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageIndex", pageIndex);
        page.put("pageSize", pageSize);
        page.put("totalCount", banks.size());
        page.put("userWorkReadList", rows);
        return page;
    }

    private static byte[] zip(String lrc) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("dubbing/dubbing.lrc"));
            zip.write(lrc.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("dubbing/dubbing.mp4"));
            zip.write(VIDEO);
        }
        return bytes.toByteArray();
    }

    private String root() {
        return server.baseUrl().replaceAll("app/$", "");
    }

    private Object originVideo(StubServer.Call call) {
        JsonObject bank = banks.get(call.arg("bankId"));
        if (bank == null) {
            return StubServer.fail(404, "没有这个配音素材");
        }
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("title", bank.get("title").getAsString());
        video.put("summary", bank.get("summary").getAsString());
        video.put("coverImg", "");
        video.put("resourceId", root() + "dubbing/av/bank/" + bank.get("bankId").getAsString() + "/dubbing.mp4");
        return video;
    }

    /** Keeps the uploaded files of a signed-in user; answers the address of the first. */
    private synchronized Object upload(StubServer.Call call) {
        if (call.userId == 0) {
            return StubServer.fail(203, "请先登录");
        }
        if (call.userId != call.intArg("userId", 0) || !banks.containsKey(call.arg("bankId"))) {
            return StubServer.fail(500, "上传失败");
        }
        if (call.files.isEmpty()) {
            return StubServer.fail(500, "没有文件");
        }
        String first = null;
        for (byte[] file : call.files.values()) {
            String name = call.userId + "_" + call.arg("bankId") + "_" + nextFileId++ + ".mp4";
            files.put(name, file);
            if (first == null) {
                first = root() + "files/dub/" + name;
            }
        }
        return first;
    }

    /** Saves a signed-in user's dub of a bank with its title, cover and video; answers the video. */
    private synchronized Object saveWork(StubServer.Call call) {
        if (call.userId == 0) {
            return StubServer.fail(203, "请先登录");
        }
        JsonObject bank = banks.get(call.arg("bankId"));
        String title = call.arg("title");
        String video = call.arg("videoUrl");
        if (bank == null || title == null || title.trim().isEmpty() || video == null) {
            return StubServer.fail(500, "作品信息不全");
        }
        Map<String, Object> work = new LinkedHashMap<>();
        work.put("id", nextWorkId++);
        work.put("userId", call.userId);
        work.put("bankId", bank.get("bankId").getAsString());
        work.put("title", title.trim());
        work.put("coverImg", call.arg("coverImg") == null ? "" : call.arg("coverImg"));
        work.put("resourceId", video);
        work.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        works.add(work);
        return video;
    }

    /** A user's dubs, newest first, a page at a time (pageIndex from 1). */
    private synchronized Object myWorks(StubServer.Call call) {
        int userId = call.intArg("userId", 0);
        int pageIndex = Math.max(1, call.intArg("pageIndex", 1));
        int pageSize = Math.max(1, call.intArg("pageSize", 10));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = works.size() - 1; i >= 0; i--) {
            if (((Integer) works.get(i).get("userId")) == userId) {
                mine.add(works.get(i));
            }
        }
        int from = Math.min(mine.size(), (pageIndex - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageIndex", pageIndex);
        page.put("pageSize", pageSize);
        page.put("totalCount", mine.size());
        page.put("userWorkList", new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + pageSize))));
        return page;
    }

    private synchronized Object workDetail(StubServer.Call call) {
        int id = call.intArg("id", 0);
        for (Map<String, Object> work : works) {
            if (((Integer) work.get("id")) == id) {
                Map<String, Object> details = new LinkedHashMap<>(work);
                Map<String, Object> user = server.users.get((Integer) work.get("userId"));
                details.put("userName", user == null ? "" : user.get("username"));
                return details;
            }
        }
        return StubServer.fail(404, "作品不存在");
    }
}
