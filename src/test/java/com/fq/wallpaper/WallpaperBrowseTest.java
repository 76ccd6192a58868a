package com.fq.wallpaper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** J3: the dynamic-wallpaper tab shows the categories and, in a category, the wallpapers that the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperBrowseTest {

    @Test
    public void dynamicTabShowsTheServedCategoriesAndWallpapers() throws IOException {
        Device device = new Device().launch();
        device.click("btnAgree").settle(3000);

        List<String> shown = device.texts();
        for (String name : served("categories.json", "type", "1", "categoryName")) {
            assertTrue("category tab " + name + " is shown; the screen shows " + shown, shown.contains(name));
        }

        device.click("风景").settle(3000);

        shown = device.texts();
        for (String name : served("wallpapers.json", "cid", "11", "worksName")) {
            assertTrue("wallpaper " + name + " is shown; the screen shows " + shown, shown.contains(name));
        }
    }

    /** The given field of each record in the backend stand-in's data file whose key has the value. */
    private static List<String> served(String file, String key, String value, String field) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/data", file)), StandardCharsets.UTF_8);
        List<String> names = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                names.add(e.getAsJsonObject().get(field).getAsString());
            }
        }
        assertTrue("the backend serves some " + file, !names.isEmpty());
        return names;
    }
}
