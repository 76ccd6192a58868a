/*
 * Backend stand-in: the endpoint of WeatherService (app/wallpaper/weatherInfo). Content:
 * weather.json; its forecast dates are today's and the days after.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class WeatherServiceHandler {

    private WeatherServiceHandler() {
    }

    static void register(Backend b) {
        b.route("app/wallpaper/weatherInfo", c -> {
            JsonObject w = b.data.object("weather");
            if (w.has("forecast") && w.get("forecast").isJsonArray()) {
                long day = 24L * 3600 * 1000;
                int i = 0;
                for (JsonElement e : w.getAsJsonArray("forecast")) {
                    if (e.isJsonObject()) {
                        e.getAsJsonObject().addProperty("predictDate",
                                new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + i++ * day)));
                    }
                }
            }
            if (w.has("condition") && w.get("condition").isJsonObject()) {
                w.getAsJsonObject("condition").addProperty("updatetime", Store.now());
            }
            return Backend.ok(c.withBase(w));
        });
    }
}
