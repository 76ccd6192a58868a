/*
 * Checks the order of MainActivity's home pop-ups against a copied backend data folder that adds
 * an update entry and one home activity ad. popupData runs once per class and points the
 * backend.data property at the copy before any test starts, and signedOut clears the static
 * session before each test. toMain launches the app and settles until MainActivity is on top. The
 * first test then walks the queue through a sign-in, and the second makes the update check fail
 * and expects the activity pop-up right away.
 */
package com.fq.wallpaper;

import android.app.Dialog;

import com.fq.common.util.ClickUtils;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.module.activityad.ActivityAdDialog;
import com.fq.wallpaper.module.activityad.VipExpireDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The home pop-up queue of MainActivity shows what the stand-in's data asks for, one after
 * another (10 s apart): an update, the VIP-expired notice, the daily check-in and the activity
 * pop-up. The data is the stand-in's, with an update (V2.0) and an activity of the home ad
 * position AA_ANNIU added.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTest {
    /**
     * Mobile of the account whose membership has run out; the same key finds that user in the
     * backend store for the check-in count.
     */
    static final String EXPIRED_VIP = "13900000000";

    /** The stand-in's data folder, copied, with an update and an activity pop-up. */
    @BeforeClass
    public static void dataWithPopups() throws Exception {
        // Set before any test launches the app, so the backend reads the copy and
        // stubs/backend/data itself is left unchanged.
        System.setProperty("backend.data", popupData().getPath());
    }

    static File popupData() throws Exception {
        Path from = new File("stubs/backend/data").toPath();
        Path to = Files.createTempDirectory("backend-data");
        try (Stream<Path> files = Files.walk(from)) {
            // The cast turns the stream's iterator into an Iterable, so the checked IOException
            // from createDirectories and copy can leave the loop, which a forEach lambda would not
            // allow.
            for (Path p : (Iterable<Path>) files::iterator) {
                // Files.walk yields the start folder first; its relative path is empty and
                // resolves to the temp folder itself, and each folder comes before its files, so
                // copies always have a parent.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target);
                }
            }
        }
        // JsonObject.add replaces any existing update member and keeps every other entry of
        // config.json as parsed.
        Path config = to.resolve("config.json");
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(config), StandardCharsets.UTF_8)).getAsJsonObject();
        // The first test expects this update to be offered as V2.0 and to be put off with 以后再说.
        json.add("update", JsonParser.parseString("{\"versionCode\": \"2.0\", \"mandatory\": 0,"
                + " \"downloadUrl\": \"{base}/files/app.apk\", \"intro\": \"新增小组件\", \"createTime\": \"2026-12-01\","
                + " \"updateTime\": \"2026-12-01\"}"));
        Files.write(config, json.toString().getBytes(StandardCharsets.UTF_8));
        // ads.json is overwritten with one entry for the home ad code AA_ANNIU, the pop-up the
        // tests expect as an ActivityAdDialog.
        Files.write(to.resolve("ads.json"), ("[{\"id\": \"7\", \"title\": \"新年活动\", \"adCode\": \"AA_ANNIU\","
                + " \"cover_pic\": \"{base}/files/img/g1.png\", \"cover_size\": \"60*80\", \"big_cover_pic\": \"{base}/files/img/g1.png\","
                + " \"big_cover_size\": \"600*800\", \"jump_mode\": \"3\", \"jump_url\": \"{base}/files/faq.html\","
                + " \"start_time\": 0, \"end_time\": 4102444800, \"strategy\": \"1\"}]").getBytes(StandardCharsets.UTF_8));
        return to.toFile();
    }

    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
    }

    /**
     * Also used by other test classes to reach the home screen; the agreement may or may not show,
     * so it is tapped only when found.
     */
    static Device toMain() {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree");
        }
        device.settle(3000);
        assertEquals("MainActivity", device.top().getClass().getSimpleName());
        return device;
    }

    /**
     * Sleeps in real time, so the next tap on a view is not within ClickUtils' repeat interval; an
     * interrupt restores the flag instead of failing.
     */
    static void pause() {
        try {
            Thread.sleep(ClickUtils.CLICK_INTERVAL_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void theQueueShowsUpdateThenActivityAndAfterSignInVipExpiryThenCheckIn() {
        Device device = toMain();
        assertTrue("the update is offered: " + device.texts(), device.texts().contains("V2.0"));
        device.click("以后再说");
        assertNull("the update dialog is closed", device.find("以后再说"));

        // 10 000 ms between queued pop-ups plus a 500 ms margin, so the next one has had time to
        // show.
        device.settle(10500);
        Dialog activity = ShadowDialog.getLatestDialog();
        assertTrue("the activity pop-up follows", activity instanceof ActivityAdDialog && activity.isShowing());
        device.click("iv_close");
        assertFalse(activity.isShowing());

        // A user whose VIP membership ran out signs in: the queue is loaded again for that user.
        device.click("我的").click("点击登录").signIn(EXPIRED_VIP, "123456");
        assertEquals("MainActivity", device.top().getClass().getSimpleName());
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue("the VIP-expired notice shows: " + device.texts(), vip instanceof VipExpireDialog && vip.isShowing());
        assertTrue(device.texts().contains("您的会员已过期"));
        assertFalse("the update was put off today", device.texts().contains("V2.0"));
        // iv_close was last tapped on the activity pop-up, so waiting out the click interval keeps
        // this second tap from being dropped as a repeat.
        pause();
        device.click("iv_close");

        // The check-in pop-up checks the user in as it opens.
        device.settle(10500);
        assertTrue("the check-in pop-up shows: " + device.texts(), device.texts().contains("第1天"));
        Store.User user = Device.backend().store.userByMobile(EXPIRED_VIP);
        assertEquals("the stand-in recorded today's check-in", 1, user.signInDays.size());
    }

    /** A failed update check offers no update; the rest of the queue still shows. */
    @Test
    public void aFailedUpdateCheckShowsNoUpdateButTheActivity() {
        // Status 500 on the update check; the finally block clears it with 0 even when an
        // assertion fails, so later tests see a normal check.
        Device.backend().fail("app/api/checkUpdate", 500);
        try {
            Device device = toMain();
            assertFalse(device.texts().contains("V2.0"));
            Dialog activity = ShadowDialog.getLatestDialog();
            // With no update in front of it, the activity needs no 10 s wait and shows within
            // toMain's settle.
            assertNotNull("the activity pop-up shows at once", activity);
            assertTrue(activity instanceof ActivityAdDialog && activity.isShowing());
        } finally {
            Device.backend().fail("app/api/checkUpdate", 0);
        }
    }
}
