/*
 * Backend stand-in: the endpoints of ConfigApi (app/config/init, app/api/checkUpdate,
 * app/petActivity/index, app/api/qqCrowd, app/api/questionAnswer). Content: config.json.
 */
package stub.backend;

import com.google.gson.JsonElement;

final class ConfigApiHandler {

    private ConfigApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/config/init", c -> Backend.ok(c.withBase(section(b, "init"))));
        b.route("app/api/checkUpdate", c -> Backend.ok(c.withBase(section(b, "update"))));
        b.route("app/petActivity/index", c -> Backend.ok(c.withBase(section(b, "petActivity"))));
        b.route("app/api/qqCrowd", c -> Backend.ok(c.withBase(section(b, "qqCrowd"))));
        b.route("app/api/questionAnswer", c -> Backend.ok(c.withBase(section(b, "questionAnswer"))));
    }

    /** A section of config.json (null data when it is missing). */
    static JsonElement section(Backend b, String name) {
        return b.data.object("config").get(name);
    }
}
