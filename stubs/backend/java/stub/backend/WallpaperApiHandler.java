/*
 * Backend stand-in: the endpoints of WallpaperApi (categories, lists with paging, category,
 * keyword, hot/new/recommend and static/dynamic filters, detail, likes, downloads, follows,
 * interactive wallpapers, hot words, feedback). Content: categories.json, wallpapers.json,
 * interact.json, particles.json, hotwords.json; likes, downloads, follows and feedback are kept.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class WallpaperApiHandler {

    private WallpaperApiHandler() {
    }

    static void register(Backend b) {
        Store store = b.store;

        b.route("app/wallpaper/category", c -> {
            String type = c.param("type", "1");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.data.list("categories")) {
                String t = Data.str(o, "type");
                if (t == null || t.equals(type)) {
                    out.add(o);
                }
            }
            return Backend.ok(c.withBase(out));
        });

        b.route("app/wallpaper/list", c -> {
            List<JsonObject> all = filter(b, c);
            int page = c.intParam("page", 1);
            return Backend.ok(Page.videoList(present(b, c, all), page, c.intParam("page_size", Page.DEFAULT_SIZE)));
        });

        b.route("app/video/funnylist", c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : b.data.list("wallpapers")) {
                if (!"1".equals(Data.str(o, "is_static"))) all.add(o);
            }
            return Backend.ok(Page.videoList(present(b, c, all), c.intParam("page", 1), Page.DEFAULT_SIZE));
        });

        b.route("app/wallpaper/random", c -> {
            List<JsonObject> all = b.data.list("wallpapers");
            Collections.shuffle(all, new Random());
            return Backend.ok(present(b, c, Page.slice(all, 1, Page.DEFAULT_SIZE)));
        });

        b.route("app/wallpaper/info", c -> {
            JsonObject o = wallpaper(b, c.param("rsid", c.param("id")));
            return o == null ? Backend.fail("壁纸不存在") : Backend.ok(present(b, c, List.of(o)).get(0));
        });

        b.route("app/wallpaper/praise", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            String rsid = c.param("rsid");
            JsonObject o = wallpaper(b, rsid);
            if (o == null) return Backend.fail("壁纸不存在");
            boolean liked;
            if (u.likes.contains(rsid)) {
                u.likes.remove(rsid);
                liked = false;
            } else {
                u.likes.add(rsid);
                liked = true;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rsid", rsid);
            m.put("isLike", liked ? 1 : 0);
            m.put("praise", praise(b, o));
            return Backend.ok(m);
        });

        b.route("app/wallpaper/likeList", c -> mine(b, c, "like"));
        b.route("app/wallpaper/userDownloadList", c -> mine(b, c, "download"));
        b.route("app/wallpaper/myBuy", c -> mine(b, c, "buy"));

        b.route("app/wallpaper/download", c -> {
            Store.User u = c.user();
            String rsid = c.param("rsid");
            if (u != null && rsid != null) {
                u.downloads.remove(rsid);
                u.downloads.add(0, rsid);
            }
            return Backend.ok(null);
        });

        // removes a wallpaper from the user's likes and downloads
        b.route("app/wallpaper/dropWallpaper", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            String rsid = c.param("rsid");
            u.likes.remove(rsid);
            u.downloads.remove(rsid);
            return Backend.ok(null);
        });

        b.route("app/wallpaper/preview", c -> Backend.ok(null));
        b.route("app/wallpaper/transmit", c -> Backend.ok(null));
        b.route("app/wallpaper/useWallpaper", c -> Backend.ok(null));

        b.route("app/wallpaper/follow", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            String other = c.param("follow_uid", c.param("user_id"));
            if (other == null || other.equals(u.userId)) return Backend.fail("不能关注自己");
            if (u.follows.contains(other)) u.follows.remove(other); else u.follows.add(other);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("relation", relation(store, u, other));
            m.put("user_id", other);
            m.put("fs_follow", u.follows.size());
            m.put("fs_fans", store.fansOf(u.userId).size());
            return Backend.ok(m);
        });

        b.route("app/wallpaper/followList", c -> people(b, c, true));
        b.route("app/wallpaper/fansList", c -> people(b, c, false));

        b.route("app/wallpaper/searchList", c -> Backend.ok(c.withBase(b.data.list("hotwords"))));

        b.route("app/wallpaper/gravityList", c -> {
            String type = c.param("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.data.list("interact")) {
                if (type == null || type.equals(Data.str(o, "type"))) out.add(o);
            }
            return Backend.ok(c.withBase(out));
        });
        b.route("app/wallpaper/gravityInfo", c -> {
            JsonObject o = b.data.find("interact", "id", c.param("id"));
            return o == null ? Backend.fail("壁纸不存在") : Backend.ok(c.withBase(o));
        });
        b.route("app/wallpaper/gravityParticleList", c -> {
            String type = c.param("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.data.list("particles")) {
                if (type == null || Data.str(o, "type") == null || type.equals(Data.str(o, "type"))) out.add(o);
            }
            return Backend.ok(c.withBase(out));
        });

        b.route("app/api/feedback", c -> {
            String content = c.param("content");
            if (content == null) return Backend.fail("请填写反馈内容");
            Map<String, String> f = new LinkedHashMap<>(c.params);
            Store.User u = c.user();
            f.put("userId", u == null ? "" : u.userId);
            f.put("time", Store.now());
            store.feedback.add(f);
            System.out.println("backend stand-in: feedback " + f);
            return Backend.ok(null);
        });
    }

    static JsonObject wallpaper(Backend b, String rsid) {
        if (rsid == null) return null;
        for (JsonObject o : b.data.list("wallpapers")) {
            if (rsid.equals(Data.str(o, "rsid")) || rsid.equals(Data.str(o, "id"))) return o;
        }
        for (JsonObject o : b.store.works) {
            if (rsid.equals(Data.str(o, "rsid"))) return o;
        }
        return null;
    }

    /** The wallpapers that the list request's filters select, in its order. */
    static List<JsonObject> filter(Backend b, Call c) {
        String cid = c.param("cid");
        String sub = c.param("sub_id");
        String search = c.param("search");
        String isStatic = c.param("is_static");
        // a "logic" category (isLogic 1, e.g. 推荐) holds the recommended wallpapers of its kind
        JsonObject category = cid == null ? null : b.data.find("categories", "id", cid);
        boolean recommend = "1".equals(c.param("is_recommend")) || category != null && "1".equals(Data.str(category, "isLogic"));
        if (category != null && "1".equals(Data.str(category, "isLogic"))) cid = null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : b.data.list("wallpapers")) {
            if (isStatic != null && !isStatic.equals(Data.str(o, "is_static") == null ? "0" : Data.str(o, "is_static"))) continue;
            if (cid != null && !cid.equals(Data.str(o, "cid")) && !(recommend && "1".equals(Data.str(o, "recommend")))) continue;
            if (sub != null && !sub.equals(Data.str(o, "sub_id"))) continue;
            if (recommend && cid == null && !"1".equals(Data.str(o, "recommend"))) continue;
            if (search != null && !matches(o, search)) continue;
            out.add(o);
        }
        if ("1".equals(c.param("is_hot"))) {
            out.sort(Comparator.comparingInt((JsonObject o) -> Data.num(o, "praise")).reversed());
        } else if ("1".equals(c.param("is_new"))) {
            out.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Data.str(o, "createTime"))).reversed());
        }
        return out;
    }

    static boolean matches(JsonObject o, String search) {
        String s = search.toLowerCase(Locale.ROOT);
        for (String f : new String[]{"titleName", "worksName", "worksTags", "nickname"}) {
            String v = Data.str(o, f);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(s)) return true;
        }
        return false;
    }

    static int praise(Backend b, JsonObject o) {
        String rsid = Data.str(o, "rsid");
        int n = Data.num(o, "praise");
        for (Store.User u : b.store.users()) {
            if (u.likes.contains(rsid)) n++;
        }
        return n;
    }

    /** The wallpapers as the signed-in user sees them (isLike, isFollow, praise; {base} filled). */
    static List<Object> present(Backend b, Call c, List<JsonObject> items) {
        Store.User u = c.user();
        List<Object> out = new ArrayList<>();
        for (JsonObject o : items) {
            JsonObject p = (JsonObject) Data.withBase(o, c.base);
            String rsid = Data.str(o, "rsid");
            p.addProperty("isLike", u != null && u.likes.contains(rsid) ? 1 : 0);
            p.addProperty("praise", praise(b, o));
            p.addProperty("isFollow", u != null && u.follows.contains(Data.str(o, "userId")));
            p.addProperty("permission", u != null && u.bought.contains(rsid));   // bought with golden leaves
            // the names that the app's VideoVO reads (its @SerializedName)
            p.addProperty("is_like", p.get("isLike").getAsInt());
            p.addProperty("is_follow", p.get("isFollow").getAsBoolean());
            for (String[] n : new String[][]{{"titleName", "title_name"}, {"imgUrl", "img_url"}, {"duration", "durationInt"}}) {
                if (p.has(n[0]) && !p.has(n[1])) p.add(n[1], p.get(n[0]));
            }
            out.add(p);
        }
        return out;
    }

    private static Object mine(Backend b, Call c, String which) {
        Store.User u = c.user();
        List<JsonObject> items = new ArrayList<>();
        // a guest's lists (the mine tab shows them before sign-in) are empty, not a lapsed sign-in:
        // that would log the guest out again, which reloads them, without end
        if (u != null) {
            List<String> ids = new ArrayList<>("like".equals(which) ? u.likes : "buy".equals(which) ? u.bought : u.downloads);
            if (!"download".equals(which)) Collections.reverse(ids);
            // static: 1 = the dynamic tab (the bought list's only one); 2 (downloads) or 4 (likes) = the static tab
            String st = c.param("static");
            for (String id : ids) {
                JsonObject o = wallpaper(b, id);
                if (o != null && (st == null || "1".equals(st) != "1".equals(Data.str(o, "is_static")))) items.add(o);
            }
        }
        int size = c.intParam("size", Page.DEFAULT_SIZE);
        return Backend.ok(Page.infoList(present(b, c, items), c.intParam("page", 1), size));
    }

    static int relation(Store store, Store.User me, String other) {
        Store.User o = store.userById(other);
        boolean iFollow = me.follows.contains(other);
        boolean followsMe = o != null && o.follows.contains(me.userId);
        // as FollowUserVO/FollowResultVO read it: 1 I follow, 2 follows me, 3 each other
        return iFollow && followsMe ? 3 : iFollow ? 1 : followsMe ? 2 : 0;
    }

    private static Object people(Backend b, Call c, boolean follows) {
        Store.User u = c.user();
        if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
        List<String> ids = follows ? new ArrayList<>(u.follows) : b.store.fansOf(u.userId);
        List<Object> people = new ArrayList<>();
        for (String id : ids) {
            Store.User o = b.store.userById(id);
            JsonObject author = o == null ? author(b, id) : null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("user_id", id);
            m.put("relation", relation(b.store, u, id));
            m.put("nickname", o != null ? o.nickname : author != null ? Data.str(author, "nickname") : id);
            m.put("face", o != null ? o.face : author != null ? Data.withBase(author, c.base).getAsJsonObject().get("face").getAsString() : null);
            people.add(m);
        }
        int start = 0;
        String startId = c.param("startId");
        if (startId != null) {
            int i = ids.indexOf(startId);
            start = i < 0 ? 0 : i + 1;
        }
        List<Object> page = people.subList(Math.min(start, people.size()), Math.min(people.size(), start + c.intParam("num", Page.DEFAULT_SIZE)));
        Map<String, Object> m = Page.infoList(new ArrayList<>(page), 1, Math.max(1, page.size()));
        m.put("totalCount", people.size());
        return Backend.ok(m);
    }

    /** An author of the data folder's wallpapers (by userId), for the follow lists. */
    private static JsonObject author(Backend b, String userId) {
        JsonObject o = b.data.find("wallpapers", "userId", userId);
        return o != null && o.has("face") ? o : null;
    }
}
