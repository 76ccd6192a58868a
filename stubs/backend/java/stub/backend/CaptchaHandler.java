/*
 * Backend stand-in: the captcha host of the captcha dialogs (app/captcha; POST /captcha/get/v2 and
 * /captcha/check with JSON bodies, answered as {"repCode": "0000", "repData": …}). The puzzle and
 * word images are placeholders of the data folder; every check passes (printed).
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class CaptchaHandler {

    private CaptchaHandler() {
    }

    static void register(Backend b) {
        b.route("captcha/get/v2", c -> {
            JsonObject body = json(c);
            String type = body.has("captchaType") ? body.get("captchaType").getAsString() : "blockPuzzle";
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", b.store.newToken());
            data.put("secretKey", b.store.newToken().substring(0, 16));
            data.put("originalImageUrl", c.base + "/files/img/captcha_bg.png");
            if ("clickWord".equals(type)) {
                data.put("wordList", Arrays.asList("山", "水", "风"));
            } else {
                data.put("jigsawImageUrl", c.base + "/files/img/captcha_piece.png");
            }
            return rep(data);
        });
        // Answers success for any body, so every puzzle answer passes, and the verification value
        // is just the sent token with "-verified" appended (an empty string plus the suffix when
        // no token is sent); a real captcha check compares the answer with the puzzle it issued
        // and refuses a wrong one.
        b.route("captcha/check", c -> {
            JsonObject body = json(c);
            String token = body.has("token") ? body.get("token").getAsString() : "";
            System.out.println("backend stand-in: captcha " + body + " passes");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("captchaVerification", token + "-verified");
            return rep(data);
        });
    }

    private static JsonObject json(Call c) {
        try {
            JsonElement e = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, Object> rep(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("repCode", "0000");
        m.put("repMsg", null);
        m.put("repData", data);
        m.put("success", true);
        return m;
    }
}
