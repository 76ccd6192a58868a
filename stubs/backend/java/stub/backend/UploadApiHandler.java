/*
 * Backend stand-in: the endpoints of UploadApi (a user's works: upload of the file in chunks to
 * index.php — the upload host is sent here too —, submission, list, deletion, work categories and
 * tags). Uploaded files are kept in memory and served under /uploads/. Categories (type 3 live,
 * 4 static) and their tags: work_categories.json.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class UploadApiHandler {

    private UploadApiHandler() {
    }

    /** md5 (or GUID) → the chunks received so far. */
    private static final Map<String, ByteArrayOutputStream> CHUNKS = new ConcurrentHashMap<>();

    static void register(Backend b) {
        Store store = b.store;

        b.route("index.php", c -> {
            Multipart form = Multipart.parse(c.contentType, c.body);
            String md5 = form.fields.getOrDefault("md5", form.fields.getOrDefault("GUID", "file"));
            int chunks = intOf(form.fields.get("chunks"), 1);
            int chunk = intOf(form.fields.get("chunk"), 0);
            ByteArrayOutputStream all = CHUNKS.computeIfAbsent(md5, k -> new ByteArrayOutputStream());
            synchronized (all) {
                if (chunk == 0) all.reset();
                if (form.file != null) all.write(form.file);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            if (chunk + 1 < chunks) {
                m.put("info", "chunk " + chunk + " received");
                return Backend.ok(m);
            }
            CHUNKS.remove(md5);
            // kept under the md5 and the file's own extension, as the work's submission names it (MD5, ext)
            String ext = form.fileName == null || form.fileName.lastIndexOf('.') < 0 ? "" : form.fileName.substring(form.fileName.lastIndexOf('.'));
            String name = md5 + ext;
            store.putUploadedFile(name, all.toByteArray());
            String url = c.base + "/uploads/" + name;
            m.put("info", "ok");
            m.put("md5_file", md5);
            m.put("video_url", url);
            m.put("cover_url", url);
            m.put("img_size", all.size());
            m.put("vod_img", url);
            m.put("vod_down", url);
            m.put("vod_preview", url);
            m.put("frames_img", new ArrayList<>());
            return Backend.ok(m);
        });

        b.route("app/appResource/ajaxWallpaper", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            if (u.mobile == null) return Backend.fail("请先绑定手机号");
            String md5 = c.param("MD5");
            String ext = c.param("ext", "");
            String url = "{base}/uploads/" + md5 + (ext.isEmpty() || ext.startsWith(".") ? ext : "." + ext);
            String id = store.nextWorkId();
            JsonObject w = new JsonObject();
            w.addProperty("id", id);
            w.addProperty("rsid", id);
            w.addProperty("userId", u.userId);
            w.addProperty("nickname", u.nickname);
            w.addProperty("titleName", c.param("worksName"));
            w.addProperty("worksName", c.param("worksName"));
            w.addProperty("worksClassify", c.param("classify"));
            w.addProperty("cid", c.param("classify"));
            w.addProperty("worksTags", c.param("worksTags"));
            w.addProperty("feihuo_is_cost", c.param("feihuo_is_cost"));
            w.addProperty("is_static", "2".equals(c.param("wallpaper_type")) ? "0" : "1");
            w.addProperty("imgUrl", c.param("coverUrl", url));
            w.addProperty("coverUrl", c.param("coverUrl", url));
            if ("2".equals(c.param("wallpaper_type"))) w.addProperty("videoUrl", url);
            w.addProperty("originalUrl", url);
            w.addProperty("MD5", md5);
            w.addProperty("createTime", Store.now());
            JsonObject audit = new JsonObject();
            audit.addProperty("status", 2);
            audit.addProperty("name", "审核中");
            audit.addProperty("review_comment", "");
            w.add("audit_status", audit);
            store.works.add(0, w);
            System.out.println("backend stand-in: work " + id + " uploaded by " + u.userId + ": " + c.params);
            return Backend.ok(new LinkedHashMap<>());   // null data would be "no data" to the app
        });

        b.route("app/appResource/index", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            List<Object> mine = new ArrayList<>();
            String isStatic = c.param("is_static");
            synchronized (store.works) {
                for (JsonObject w : store.works) {
                    if (isStatic != null && !isStatic.equals(Data.str(w, "is_static"))) continue;
                    if (u.userId.equals(Data.str(w, "userId"))) mine.add(Data.withBase(w, c.base));
                }
            }
            return Backend.ok(Page.rows(mine, c.intParam("page", 1), c.intParam("page_size", Page.DEFAULT_SIZE)));
        });

        b.route("app/appResource/delWallpaper", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            String rsid = c.param("rsid");
            boolean removed = store.works.removeIf(w -> rsid != null && rsid.equals(Data.str(w, "rsid")) && u.userId.equals(Data.str(w, "userId")));
            return removed ? Backend.ok(null) : Backend.fail("作品不存在");
        });

        b.route("app/AppResource/getCategory", c -> {
            String type = c.param("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.data.list("work_categories")) {
                if (type == null || Data.str(o, "type") == null || type.equals(Data.str(o, "type"))) out.add(o);
            }
            return Backend.ok(out);
        });

        b.route("app/appResource/getUserCategoryTags", c -> {
            JsonObject o = b.data.find("work_categories", "id", c.param("category_id", c.param("classify", c.param("cid"))));
            JsonArray tags = o != null && o.has("tags") ? o.getAsJsonArray("tags") : new JsonArray();
            return Backend.ok(tags);
        });
    }

    static int intOf(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A multipart/form-data body: its text fields and the bytes and name of its file part. */
    static final class Multipart {
        final Map<String, String> fields = new LinkedHashMap<>();
        byte[] file;
        String fileName;

        static Multipart parse(String contentType, byte[] body) {
            Multipart m = new Multipart();
            int at = contentType.indexOf("boundary=");
            if (at < 0) return m;
            String boundary = contentType.substring(at + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) boundary = boundary.substring(0, semi);
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2;   // past "--boundary\r\n"
                int next = indexOf(body, delim, start);
                if (next < 0 || start >= body.length) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int from = headerEnd + 4;
                int to = next - 2;                    // before "\r\n--boundary"
                byte[] value = java.util.Arrays.copyOfRange(body, from, Math.max(from, to));
                String name = between(headers, "name=\"", "\"");
                if (headers.contains("filename=")) {
                    m.file = value;
                    m.fileName = between(headers, "filename=\"", "\"");
                } else if (name != null) {
                    m.fields.put(name, new String(value, StandardCharsets.UTF_8));
                }
                pos = next;
            }
            return m;
        }

        private static String between(String s, String a, String b) {
            int i = s.indexOf(a);
            if (i < 0) return null;
            int j = s.indexOf(b, i + a.length());
            return j < 0 ? null : s.substring(i + a.length(), j);
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
