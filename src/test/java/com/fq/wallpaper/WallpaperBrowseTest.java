package com.fq.wallpaper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fq.common.util.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The dynamic and static tabs show the categories and, in a category, the wallpapers (names
 * and pictures) that the backend serves, page by page; a failed request takes the app's own error path.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperBrowseTest {

    @Test
    public void dynamicTabShowsTheServedCategoriesAndWallpapers() throws IOException {
        Device device = start();

        List<String> shown = device.texts();
        for (String name : served("categories.json", "type", "1", "categoryName")) {
            assertTrue("category tab " + name + " is shown; the screen shows " + shown, shown.contains(name));
        }

        device.click("风景").settle(3000);

        shown = device.texts();
        for (String name : served("wallpapers.json", "cid", "11", "worksName")) {
            assertTrue("wallpaper " + name + " is shown; the screen shows " + shown, shown.contains(name));
        }
        // each cell's picture is loaded by Glide from the backend stand-in
        View cell = device.find("海边日落");
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        assertNotNull("the cell shows the served picture", picture(device, cell.findViewById(R.id.video_item_imageview)));
    }

    /** From the launcher to the main screen (the agreement is asked once per process: the app keeps it in a static). */
    private static Device start() {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree");
        }
        return device.settle(3000);
    }

    @After
    public void backendAnswersAgain() {
        Device.backend().fail("app/wallpaper/list", 0);
        Device.backend().fail("app/wallpaper/category", 0);
    }

    @Test
    public void bothTabsSwitchCategoryAndScrollToTheSecondPage() throws IOException {
        Device device = start();

        device.click("动漫").settle(2000);
        device.scroll(firstOfPage("12", "0", 1)).settle(2000);
        for (String name : page("12", "0", 2)) {
            assertNotNull("page 2's " + name + " is shown; the screen shows " + device.texts(), device.find(name));
        }

        device.click("静态壁纸").settle(2000);
        device.click("动漫").settle(2000);
        device.scroll(firstOfPage("22", "1", 1)).settle(2000);
        for (String name : page("22", "1", 2)) {
            assertNotNull("page 2's " + name + " is shown; the screen shows " + device.texts(), device.find(name));
        }
    }

    /** A category lists its hottest first; its 最新 toggle lists the newest first. */
    @Test
    public void newToggleListsTheNewestFirst() throws IOException {
        Device device = start();
        device.click("动漫").settle(2000);
        assertEquals(top("12", "praise"), firstCell(device, "机甲夜行"));

        device.click("最新").settle(2000);
        assertEquals(top("12", "createTime"), firstCell(device, "机甲夜行"));
    }

    /** The name in the first cell of the list that shows the given name. */
    private static String firstCell(Device device, String shown) {
        View view = device.find(shown);
        while (!(view instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        View first = ((RecyclerView) view).getLayoutManager().findViewByPosition(0);
        return ((TextView) first.findViewById(R.id.video_item_preview_textview)).getText().toString();
    }

    /** The name of the category's dynamic wallpaper (in the stand-in's data) with the greatest value of the field. */
    private static String top(String cid, String field) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/data/wallpapers.json")), StandardCharsets.UTF_8);
        List<JsonObject> wallpapers = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (cid.equals(o.get("cid").getAsString()) && "0".equals(o.get("is_static").getAsString())) {
                wallpapers.add(o);
            }
        }
        Comparator<JsonObject> order = field.equals("praise")
                ? Comparator.comparingInt(o -> o.get(field).getAsInt())
                : Comparator.comparing(o -> o.get(field).getAsString());
        return Collections.max(wallpapers, order).get("worksName").getAsString();
    }

    /** A list that fails shows the list's error text instead of wallpapers. */
    @Test
    public void failedListShowsTheLoadError() throws IOException {
        Device device = start();
        Device.backend().fail("app/wallpaper/list", 500);

        device.click("萌宠").settle(2000);

        assertNotNull("the error text is shown; the screen shows " + device.texts(), device.find("加载出错了"));
        for (String name : served("wallpapers.json", "cid", "13", "worksName")) {
            assertNull(name + " is not shown", device.find(name));
        }
    }

    /** A later page that fails is told by a toast; the wallpapers already listed stay. */
    @Test
    public void failedSecondPageKeepsTheFirst() throws IOException {
        Device device = start();
        device.click("动漫").settle(2000);
        List<String> first = page("12", "0", 1);
        Device.backend().fail("app/wallpaper/list", 500);

        device.scroll(first.get(0)).settle(2000);

        assertEquals("加载出错了", ShadowToast.getTextOfLatestToast());
        String last = first.get(first.size() - 1);
        assertNotNull("page 1's " + last + " stays; the screen shows " + device.texts(), device.find(last));
    }

    /** A pull-to-refresh that fails keeps the list, which still loads its next page. */
    @Test
    public void failedRefreshStillLoadsTheSecondPage() throws IOException {
        Device device = start();
        device.click("动漫").settle(2000);
        List<String> first = page("12", "0", 1);
        Device.backend().fail("app/wallpaper/list", 500);

        View view = device.find(first.get(0));
        while (!(view instanceof SwipeRefreshLayout)) {
            view = (View) view.getParent();
        }
        ((SwipeRefreshLayout) view).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(view, "mListener")).onRefresh();
        device.settle(2000);
        Device.backend().fail("app/wallpaper/list", 0);

        device.scroll(first.get(0)).settle(2000);
        for (String name : page("12", "0", 2)) {
            assertNotNull("page 2's " + name + " is shown; the screen shows " + device.texts(), device.find(name));
        }
    }

    /** Categories that fail leave the tab empty; when the app comes back to the front it asks again. */
    @Test
    public void failedCategoriesAreAskedForAgainOnReturn() {
        // a first start: no tab list kept from an earlier test of this class (the app's settings outlive a test)
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).edit().remove("DYNAMIC_WALLPAPER_TAB_PRE").commit();
        Device.backend().fail("app/wallpaper/category", 500);
        Device device = start();
        assertNull("no category tab is shown", device.find("风景"));

        Device.backend().fail("app/wallpaper/category", 0);
        device.click("search_edittext").settle(500);
        device.back().settle(2000);

        assertNotNull("the category tabs are shown; the screen shows " + device.texts(), device.find("风景"));
    }

    /** The names of the wallpapers that the stand-in serves on a page of a category, hottest first (as the tab asks). */
    private static List<String> page(String cid, String isStatic, int page) throws IOException {
        URL url = new URL(Device.backend().baseUrl() + "app/wallpaper/list?is_hot=1&cid=" + cid + "&is_static=" + isStatic + "&page=" + page);
        List<String> names = new ArrayList<>();
        try (InputStream in = url.openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list")) {
                names.add(e.getAsJsonObject().get("worksName").getAsString());
            }
        }
        assertTrue("the backend serves page " + page + " of category " + cid, !names.isEmpty());
        return names;
    }

    private static String firstOfPage(String cid, String isStatic, int page) throws IOException {
        return page(cid, isStatic, page).get(0);
    }

    /**
     * The bitmap that the view shows once Glide has fetched and decoded it (Glide's threads run on
     * real time, so real time passes here too), or null.
     */
    static Bitmap picture(Device device, ImageView view) {
        for (int i = 0; i < 50; i++) {
            Drawable shown = view.getDrawable();
            if (shown instanceof TransitionDrawable) {
                shown = ((TransitionDrawable) shown).getDrawable(((TransitionDrawable) shown).getNumberOfLayers() - 1);
            }
            if (shown instanceof BitmapDrawable) {
                return ((BitmapDrawable) shown).getBitmap();
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            device.settle(100);
        }
        return null;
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
