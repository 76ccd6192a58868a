package com.fq.wallpaper;

import android.Manifest;
import android.net.Uri;

import com.fq.common.util.ClickUtils;
import com.fq.wallpaper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import stub.backend.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Upload a static wallpaper with its category and tags, and see it under the mine tab's works. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    /**
     * Mobile number of the first test's user; the second test uses its own numbers.
     */
    private static final String PHONE = "13800000061";
    /**
     * A relative path, resolved against the test's working directory; it is both the file picked
     * and the bytes expected back from the cover address.
     */
    private static final File VIDEO = new File("stubs/backend/data/files/video/w111.mp4");

    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(ClickUtils.CLICK_INTERVAL_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Signs in by password from the app's start (a qualified user is greeted by the award dialog, which the user closes). */
    private static Device signIn(Store.User user) {
        Device device = new Device().launch();
        // The agreement button is tapped only when shown, so the launch works whether or not the
        // agreement is still asked.
        if (device.find("btnAgree") != null) {
            device.click("btnAgree");
        }
        device.settle(3000).click("我的").click("点击登录").settle(500);
        // The password is fixed here, so each caller sets the user's password to "abc123" before
        // signing in.
        device.signIn(user.mobile, "abc123");
        // Only a qualified user's sign-in is followed by the dialog closed through iv_experience.
        if (user.qualified) {
            device.click("iv_experience").settle(1000);
        }
        assertEquals("MainActivity", device.top().getClass().getSimpleName());
        return device;
    }

    /** From the dynamic tab's add button: a video picked from the phone, category 动漫, fee mode 金叶子或会员, tags 机甲 and 夜景, submitted. */
    private static void upload(Device device) {
        device.click("ib_add").settle(500);
        device.click("tv_dynamic").settle(1000);
        assertEquals("UploadWallpaperActivity", device.top().getClass().getSimpleName());
        // Granted on the shadow application before iv_my_work is tapped, so the app's permission
        // check for reading videos passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The picker's result is set up before the tap that opens the picker.
        device.willPick(Uri.fromFile(VIDEO.getAbsoluteFile()));
        device.click("iv_my_work").settle(3000);
        // The form is filled only once the progress text reads 100%.
        assertNotNull("the upload completes", device.find("100%"));
        device.click("et_work_category").settle(1000);
        device.click("动漫").settle(1000);
        device.click("et_fee_mode").settle(1000);
        device.click("金叶子或会员").settle(1000);
        device.click("et_work_tag").settle(1000);
        device.click("机甲").settle(500);
        // The preset tag comes first and the typed one second, which gives the stored order
        // "机甲，夜景".
        device.type("et_tag", "夜景").click("添加").settle(500);
        device.back().settle(500);
        // The agreement box is checked last, just before submit.
        device.type("et_work_name", "我的机甲").click("cb_agreement");
        device.click("bt_submit").settle(2000);
    }

    @Test
    public void uploadWithCategoryFeeModeAndTagsShowsUnderWorks() throws Exception {
        Store.User user = Device.backend().store.newUser(PHONE);
        user.password = "abc123";
        user.qualified = true;
        Device device = signIn(user);
        upload(device);
        assertNotNull("the upload is confirmed: " + device.texts(), device.find("作品上传成功，审核通过后将展示给大家"));
        // Reads the first stored work, which is this upload's when no other work was stored before
        // it.
        JsonObject work = Device.backend().store.works.get(0);
        assertEquals("我的机甲", work.get("worksName").getAsString());
        assertEquals("2", work.get("worksClassify").getAsString());       // 动漫
        assertEquals("机甲，夜景", work.get("worksTags").getAsString());
        assertEquals("1", work.get("feihuo_is_cost").getAsString());      // 金叶子或会员
        assertEquals(user.userId, work.get("userId").getAsString());

        device.click("确定").settle(500);
        device.back().settle(1000);
        device.click("我的").settle(1000);
        device.click("作品").settle(1000);
        // The pattern keeps texts such as "动态壁纸(1)"; with texts ["动态壁纸(0)", "静态壁纸(0)", "动态壁纸(1)",
        // "静态壁纸(0)"], counts has size 4 and subList(2, 4) checks the last pair.
        List<String> counts = device.texts().stream().filter(t -> t.matches("(动态|静态)壁纸\\(\\d+\\)")).collect(Collectors.toList());
        assertEquals("the works tab counts each kind apart", Arrays.asList("动态壁纸(1)", "静态壁纸(0)"), counts.subList(counts.size() - 2, counts.size()));
        // the work's picture is served at the address its submission named
        try (InputStream in = new URL(work.get("coverUrl").getAsString().replace("{base}/", Device.backend().baseUrl())).openStream()) {
            // The address's bytes equal the picked video file's bytes.
            assertArrayEquals(Files.readAllBytes(VIDEO.toPath()), in.readAllBytes());
        }
    }

    /** A user without real-name qualification is stopped at submit and sent to bind a phone (the real-name step). */
    @Test
    public void unqualifiedUserIsStoppedAndBindsAPhone() {
        Store.User user = Device.backend().store.newUser("13800000062");
        user.password = "abc123";
        Device device = signIn(user);
        upload(device);
        assertNotNull("the real-name gate: " + device.texts(), device.find("您尚未实名认证"));
        // The gate comes before anything reaches the backend.
        assertTrue("nothing was submitted", Device.backend().store.works.isEmpty());

        device.click("去实名").settle(1000);
        assertEquals("BindPhoneActivity", device.top().getClass().getSimpleName());
        device.type("edt_phone", "13800000063").type("et_pwd", "abc123");
        device.click("btn_code").settle(1000);
        // The code is read from the Store's record of the SMS sent to that number.
        device.type("et_code", Device.backend().store.smsOf("13800000063").code).click("btn_bind").settle(2000);

        // Binding replaces the user's mobile in the Store.
        assertEquals("13800000063", user.mobile);
        assertTrue("binding the phone qualifies the user", user.qualified);
        assertEquals("UploadWallpaperActivity", device.top().getClass().getSimpleName());
    }
}
