/*
 * Backend stand-in: the endpoints of WidgetApi (app/wallpaper/plugins by category cid,
 * app/wallpaper/plugInfo by plug_id, app/wallpaper/pluginSetting). Content: widgets.json and the
 * "pluginSetting" section of config.json.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class WidgetApiHandler {

    private WidgetApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/wallpaper/plugins", c -> {
            String cid = c.param("cid", "0");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.data.list("widgets")) {
                if ("0".equals(cid) || cid.equals(Data.str(o, "cid"))) out.add(o);
            }
            return Backend.ok(c.withBase(out));
        });
        b.route("app/wallpaper/plugInfo", c -> {
            JsonObject o = b.data.find("widgets", "plug_id", c.param("plug_id"));
            return o == null ? Backend.fail("组件不存在") : Backend.ok(c.withBase(o));
        });
        b.route("app/wallpaper/pluginSetting", c -> Backend.ok(c.withBase(ConfigApiHandler.section(b, "pluginSetting"))));
    }
}
