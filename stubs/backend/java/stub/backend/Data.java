/*
 * The backend stand-in's content: the JSON files of its data folder (stubs/backend/data), read once
 * at start. A string "{base}" in them stands for the URL the stand-in is reached under, so image and
 * video URLs point back at it (it serves data/files/).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Data {

    public final File dir;

    Data(File dir) {
        this.dir = dir;
    }

    /** The file name.json of the data folder as a JSON tree (JsonNull when it is missing). */
    public JsonElement file(String name) {
        File f = new File(dir, name + ".json");
        if (!f.isFile()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + f, e);
        }
    }

    /** The objects of the list in name.json (a fresh copy each time: callers may change them). */
    public List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = file(name);
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    out.add(item.getAsJsonObject());
                }
            }
        }
        return out;
    }

    public JsonObject object(String name) {
        JsonElement e = file(name);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The first object of name.json whose field has the value given, or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonObject o : list(name)) {
            if (value != null && value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String field) {
        try {
            String s = str(o, field);
            return s == null ? 0 : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A deep copy of json (a JsonElement, or a Map/List holding them) with "{base}" replaced. */
    @SuppressWarnings("unchecked")
    static Object withBase(Object json, String base) {
        if (json instanceof JsonElement) {
            return withBase((JsonElement) json, base);
        }
        if (json instanceof Map) {
            Map<String, Object> m = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) json).entrySet()) {
                m.put(e.getKey(), withBase(e.getValue(), base));
            }
            return m;
        }
        if (json instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<Object>) json) {
                l.add(withBase(o, base));
            }
            return l;
        }
        if (json instanceof String) {
            return ((String) json).replace("{base}", base);
        }
        return json;
    }

    static JsonElement withBase(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), withBase(en.getValue(), base));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(withBase(x, base));
            }
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isString() ? new JsonPrimitive(p.getAsString().replace("{base}", base)) : p;
    }
}
