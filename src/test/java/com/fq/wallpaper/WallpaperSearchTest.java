package com.fq.wallpaper;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** From the dynamic tab's search box, search wallpapers by a keyword and see the matches the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperSearchTest {

    private static Device toSearch() {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree");
        }
        // The 3000 ms settle lets the main screen load before the search box is tapped.
        device.settle(3000).click("search_edittext").settle(1000);
        assertEquals("WallpaperSearchActivity", device.top().getClass().getSimpleName());
        return device;
    }

    private static void assertShown(Device device, List<String> names) {
        for (String name : names) {
            assertNotNull(name + " is shown; the screen shows " + device.texts(), device.find(name));
        }
    }

    @Test
    public void typedKeywordShowsTheDynamicAndStaticMatches() throws IOException {
        Device device = toSearch();

        // Results are first checked as dynamic ("0"); the static tab is then tapped and checked as
        // "1".
        device.type("search_edittext", "樱花").enter("search_edittext").settle(2000);
        assertShown(device, matches("樱花", "0"));

        device.click("静态壁纸").settle(2000);
        assertShown(device, matches("樱花", "1"));
    }

    /** A hot word that the backend serves is a row of the list; tapping it searches for it. */
    @Test
    public void tappedHotWordIsSearched() throws IOException {
        Device device = toSearch();
        assertNotNull("the hot word 日落 is listed; the screen shows " + device.texts(), device.find("日落"));

        device.click("日落").settle(2000);

        // Tapping a hot word fills the search box with it.
        assertEquals("日落", ((TextView) device.find("search_edittext")).getText().toString());
        assertShown(device, matches("日落", "0"));
    }

    @Test
    public void keywordWithoutMatchesSaysSo() {
        Device device = toSearch();

        // A keyword chosen so that no wallpaper matches it.
        device.type("search_edittext", "没有这种壁纸").enter("search_edittext").settle(2000);

        assertNotNull("the empty result is told; the screen shows " + device.texts(), device.find("没有搜索到相关内容"));
    }

    /** The names of the backend's wallpapers of that kind (is_static) whose name, title, tags or author hold the keyword. */
    private static List<String> matches(String keyword, String isStatic) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/data/wallpapers.json")), StandardCharsets.UTF_8);
        List<String> names = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            // Only records of the requested kind are kept.
            if (!isStatic.equals(o.get("is_static").getAsString())) {
                continue;
            }
            // A record is added once, even when several fields hold the keyword, because of the
            // break; o.has skips fields a record lacks.
            for (String field : new String[]{"worksName", "titleName", "worksTags", "nickname"}) {
                if (o.has(field) && o.get(field).getAsString().contains(keyword)) {
                    names.add(o.get("worksName").getAsString());
                    break;
                }
            }
        }
        // Fails when no record matches, since assertShown over an empty list would otherwise pass
        // without checking anything.
        assertFalse("the backend holds wallpapers matching " + keyword, names.isEmpty());
        return names;
    }
}
