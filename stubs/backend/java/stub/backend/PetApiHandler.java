/*
 * Backend stand-in: the endpoints of PetApi (app/account; desktop pets app/petInfo/*, virtual
 * idols app/petVirtual/*). Content: pets.json (each pet with its "typeName"/"typeImg" group),
 * idols.json, idol_rooms.json and the "petMessages" list of config.json. Adopted pets, likes,
 * nicknames, pet settings and each idol's name, room and voice switch are kept per user.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PetApiHandler {

    /** The version of the pet lists (ListNew/myList): the app sends it back as list_version. */
    static final String LIST_VERSION = "1";

    private PetApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/petInfo/ListNew", c -> {
            if (LIST_VERSION.equals(c.param("list_version"))) {
                return notModified();
            }
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject p : b.data.list("pets")) {
                String type = String.valueOf(Data.str(p, "typeName"));
                JsonObject g = groups.get(type);
                if (g == null) {
                    g = new JsonObject();
                    g.addProperty("typeName", type);
                    g.addProperty("typeImg", Data.str(p, "typeImg"));
                    g.add("child", new JsonArray());
                    groups.put(type, g);
                }
                g.getAsJsonArray("child").add(pet(p, c.user()));
            }
            return Backend.ok(c.withBase(new ArrayList<>(groups.values())), LIST_VERSION);
        });

        b.route("app/petInfo/myList", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : b.data.list("pets")) {
                if (u.myPets.contains(Data.str(p, "id"))) mine.add(pet(p, u));
            }
            // the version follows the content, so an unchanged list answers "not modified"
            String version = Integer.toHexString(mine.toString().hashCode());
            if (version.equals(c.param("list_version"))) {
                Map<String, Object> m = notModified();
                m.put("listVersion", version);
                return m;
            }
            return Backend.ok(c.withBase(mine), version);
        });

        b.route("app/petInfo/info", c -> {
            JsonObject p = b.data.find("pets", "id", c.param("p_id"));
            return p == null ? Backend.fail("宠物不存在") : Backend.ok(c.withBase(pet(p, c.user())));
        });

        // adopting a pet: free ones only, a priced one has to be bought (and payment stays unpaid)
        b.route("app/petInfo/setInfo", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            JsonObject p = b.data.find("pets", "id", c.param("p_id"));
            if (p == null) return Backend.fail("宠物不存在");
            if (!u.myPets.contains(Data.str(p, "id")) && Data.num(p, "price") > 0) {
                return Backend.fail("请先购买该宠物");
            }
            u.myPets.add(Data.str(p, "id"));
            return Backend.ok(c.withBase(pet(p, u)));
        });

        b.route("app/petInfo/setLikeInfo", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            String id = c.param("p_id", "");
            if (!u.petLikes.remove(id)) u.petLikes.add(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_like", u.petLikes.contains(id) ? 1 : 0);
            m.put("p_id", UploadApiHandler.intOf(id, 0));
            return Backend.ok(m);
        });

        b.route("app/petInfo/setInfoNickName", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            String name = c.param("p_nickname");
            if (name == null || name.length() > 12) return Backend.fail("昵称需为1-12个字");
            u.petNames.put(c.param("p_id", ""), name);
            return Backend.ok(new LinkedHashMap<>());   // null data would be "no data" to the app
        });

        b.route("app/petInfo/setInfoParams", c -> {
            Store.User u = c.user();
            if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
            Map<String, String> params = new LinkedHashMap<>(c.params);
            u.petParams.put(c.param("p_id", ""), params);
            return Backend.ok(new LinkedHashMap<>());
        });

        b.route("app/petInfo/getMsgList", c -> Backend.ok(ConfigApiHandler.section(b, "petMessages")));

        b.route("app/petVirtual/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.data.list("idols")) out.add(idol(b, o, c.user()));
            return Backend.ok(c.withBase(out));
        });
        b.route("app/petVirtual/info", c -> {
            JsonObject o = b.data.find("idols", "id", c.param("v_id"));
            return o == null ? Backend.fail("角色不存在") : Backend.ok(c.withBase(idol(b, o, c.user())));
        });
        b.route("app/petVirtual/RoomList", c -> Backend.ok(c.withBase(b.data.list("idol_rooms"))));
        b.route("app/petVirtual/setName", c -> idolSetting(b, c, "nickname"));
        b.route("app/petVirtual/setRoom", c -> idolSetting(b, c, "r_id"));
        b.route("app/petVirtual/setVoice", c -> idolSetting(b, c, "is_voice"));
    }

    static Map<String, Object> notModified() {
        Map<String, Object> m = Backend.fail(304, "not modified");
        m.put("listVersion", LIST_VERSION);
        return m;
    }

    /** A pet as PetDetailVO reads it for this user. */
    static JsonObject pet(JsonObject p, Store.User u) {
        JsonObject o = p.deepCopy();
        String id = Data.str(p, "id");
        o.addProperty("is_get", u != null && u.myPets.contains(id) ? 1 : 0);
        o.addProperty("is_like", u != null && u.petLikes.contains(id) ? 1 : 0);
        String nick = u == null ? null : u.petNames.get(id);
        if (nick != null) o.addProperty("p_nickname", nick);
        Map<String, String> params = u == null ? null : u.petParams.get(id);
        if (params != null) {
            if (params.containsKey("size")) o.addProperty("size", Double.parseDouble(params.get("size")));
            if (params.containsKey("trans_num")) o.addProperty("trans_num", Double.parseDouble(params.get("trans_num")));
        }
        return o;
    }

    /** An idol as IdolDetailVO reads it, with the user's name, room and voice switch. */
    static JsonObject idol(Backend b, JsonObject idol, Store.User u) {
        JsonObject o = idol.deepCopy();
        Map<String, String> s = u == null ? null : u.idols.get(Data.str(idol, "id"));
        if (s != null) {
            if (s.containsKey("nickname")) o.addProperty("nickname", s.get("nickname"));
            if (s.containsKey("is_voice")) o.addProperty("is_voice", s.get("is_voice"));
            if (s.containsKey("r_id")) {
                JsonObject room = b.data.find("idol_rooms", "id", s.get("r_id"));
                o.addProperty("r_id", s.get("r_id"));
                if (room != null) {
                    o.addProperty("room_name", Data.str(room, "name"));
                    o.addProperty("pic", Data.str(room, "pic"));
                    o.addProperty("r_label_id", Data.str(room, "labelId"));
                }
            }
        }
        return o;
    }

    private static Object idolSetting(Backend b, Call c, String key) {
        Store.User u = c.user();
        if (u == null) return Backend.fail(Backend.TOKEN_ERROR, "请先登录");
        String id = c.param("v_id");
        if (id == null || b.data.find("idols", "id", id) == null) return Backend.fail("角色不存在");
        String value = c.param(key);
        if (value == null) return Backend.fail("参数错误");
        if ("r_id".equals(key) && b.data.find("idol_rooms", "id", value) == null) return Backend.fail("房间不存在");
        u.idols.computeIfAbsent(id, k -> new java.util.concurrent.ConcurrentHashMap<>()).put(key, value);
        return Backend.ok(new LinkedHashMap<>());
    }
}
