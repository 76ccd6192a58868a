/*
 * Backend stand-in: the endpoints of AdApi (app/pcGuide/getAd: the activity pop-ups of an ad
 * position, from ads.json by "adCode"; app/pcGuide/GetUserExpiredCoupon: none).
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AdApiHandler {

    private AdApiHandler() {
    }

    static void register(Backend b) {
        b.route("app/pcGuide/getAd", c -> {
            String code = c.param("ad_code", c.param("adCode"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.data.list("ads")) {
                if (code == null || code.equals(Data.str(o, "adCode"))) out.add(o);
            }
            return Backend.ok(c.withBase(out));
        });
        b.route("app/pcGuide/GetUserExpiredCoupon", c -> Backend.ok(null));
    }
}
