/*
 * Backend stand-in: the endpoints of ThemeApi (app/Theme/List with paging, app/Theme/info).
 * Content: themes.json.
 */
package stub.backend;

import com.google.gson.JsonObject;

final class ThemeApiHandler {

    private ThemeApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/Theme/List", c -> Backend.ok(c.withBase(
                Page.rows(b.data.list("themes"), c.intParam("page", 1), c.intParam("page_size", Page.DEFAULT_SIZE)))));
        b.route("app/Theme/info", c -> {
            JsonObject o = b.data.find("themes", "id", c.param("id"));
            return o == null ? Backend.fail("主题不存在") : Backend.ok(c.withBase(o));
        });
    }
}
