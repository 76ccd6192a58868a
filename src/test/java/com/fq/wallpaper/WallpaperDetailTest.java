package com.fq.wallpaper;

import android.widget.ImageView;
import android.widget.TextView;

import com.fq.wallpaper.manager.UserManager;

import android.app.Dialog;

import com.fq.wallpaper.view.WallpaperPayDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J5: from the static tab's list to a wallpaper's detail; a guest who taps like is asked to sign
 * in, then likes it, follows its author and downloads it; the backend keeps each and serves them back.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailTest {
    private static final String PHONE = "13800000000";

    /** The stand-in's data, in which 星空银河 (116) is a VIP wallpaper that also sells for 8 golden leaves. */
    @BeforeClass
    public static void dataWithAVipWallpaper() throws Exception {
        File data = HomePopupTest.popupData();
        for (String plain : new String[] {"config.json", "ads.json"}) { // no update, no pop-up
            Files.copy(new File("stubs/backend/data", plain).toPath(), new File(data, plain).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Path wallpapers = new File(data, "wallpapers.json").toPath();
        String json = new String(Files.readAllBytes(wallpapers), StandardCharsets.UTF_8);
        Files.write(wallpapers, json.replace("\"id\": \"116\",", "\"id\": \"116\", \"feihuo_is_cost\": 1, \"feihuo_price\": 0.08,")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.data", data.getPath());
    }

    /** Each test starts signed out: the app's session is static and outlives a test. */
    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
    }

    @After
    public void backendAnswersAgain() {
        Device.backend().fail("app/wallpaper/praise", 0);
    }

    /** From the launcher: the static tab, its 风景 category, the wallpaper's cell. */
    private static Device toDetail(String name) {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree");
        }
        device.settle(3000).click("静态壁纸").settle(1500);
        device.click("风景").settle(2000);
        device.click(name).settle(2000);
        assertEquals("VideoDetailActivity", device.top().getClass().getSimpleName());
        return device;
    }

    /** A guest's tap on like opens the sign-in page; signing in with the password comes back to the detail. */
    private static Store.User likeAsGuestAndSignIn(Device device) {
        device.click("iv_like").settle(500);
        assertEquals("a guest is asked to sign in", "LoginActivity", device.top().getClass().getSimpleName());
        device.signIn(PHONE, "123456");
        assertEquals("VideoDetailActivity", device.top().getClass().getSimpleName());
        return Device.backend().store.userByMobile(PHONE);
    }

    private static int likeIcon(Device device) {
        return shadowOf(((ImageView) device.find("iv_like")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void likeFollowAndDownloadAreKeptAndServedBack() {
        Device device = toDetail("海边日落");   // the static wallpaper 113 by 山风 (2001)
        assertNotNull("the detail shows the served picture", WallpaperBrowseTest.picture(device, (ImageView) device.find("iv_cover")));
        assertNotNull("and its author's face", WallpaperBrowseTest.picture(device, (ImageView) device.find("detail_head_imageview")));
        Store.User user = likeAsGuestAndSignIn(device);
        assertEquals(R.mipmap.video_like_n, likeIcon(device));

        device.click("iv_like").settle(1000);
        assertTrue("the backend keeps the like", user.likes.contains("113"));
        assertEquals("the like shows", R.mipmap.video_like_p, likeIcon(device));

        device.click("detail_follow").settle(1000);
        assertTrue("the backend keeps the follow", user.follows.contains("2001"));
        assertTrue("the follow shows", device.find("detail_follow").isSelected());

        device.click("iv_download").settle(3000);
        assertTrue("the backend keeps the download", user.downloads.contains("113"));
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());

        // back to the list and in again: the detail shows what the backend serves back
        device.back().settle(1000);
        device.click("海边日落").settle(2000);
        assertEquals(R.mipmap.video_like_p, likeIcon(device));
        assertTrue(device.find("detail_follow").isSelected());
        device.back().settle(1000);
        device.click("我的").settle(1000);
        String follows = ((TextView) device.find("mftv_follow")).getText().toString();
        assertTrue("the mine tab counts the follow: " + follows, follows.matches("1\\s+关注"));
    }

    /** A like that the backend refuses leaves the wallpaper unliked: the icon flips only on success. */
    @Test
    public void failedLikeLeavesTheWallpaperUnliked() {
        Device device = toDetail("雪山晨光");   // the static wallpaper 114
        Store.User user = likeAsGuestAndSignIn(device);
        Device.backend().fail("app/wallpaper/praise", 500);

        device.click("iv_like").settle(1000);

        assertFalse(user.likes.contains("114"));
        assertEquals(R.mipmap.video_like_n, likeIcon(device));
    }

    /** J5 share: each button of the sheet takes its own way; WeChat isn't installed here, QQ's stand-in takes the share. */
    @Test
    public void eachShareButtonOpensItsOwnTarget() {
        Device device = toDetail("森林小径");
        String noWeChat = device.top().getString(R.string.not_install_wx);
        for (String target : new String[] {"微信", "朋友圈", "QQ", "QQ空间"}) {
            HomePopupTest.pause();
            device.click("iv_share").settle(1000);
            device.click(target).settle(500);
            boolean askedForWeChat = device.find(noWeChat) != null;
            assertEquals(target, !target.startsWith("QQ"), askedForWeChat);
            if (askedForWeChat) {
                device.back().settle(300);
            }
        }
    }

    /** J5/J15: a non-member's 设为壁纸 on a VIP wallpaper offers membership or a leaf purchase, and each button goes on. */
    @Test
    public void vipWallpapersOfferLeadsToMembershipAndToTheLeafPurchase() {
        Device device = toDetail("星空银河");
        device.click("download_btn").settle(500);
        device.signIn(PHONE, "123456");
        device.click("download_btn").settle(1000);
        String offer = device.top().getString(R.string.video_vip_title_Str);
        assertNotNull("the offer opens", device.find(offer));

        device.click(device.top().getString(R.string.video_vip_ok_Str)).settle(1000);
        assertEquals("OpenMemberActivity", device.top().getClass().getSimpleName());
        device.back().settle(1000);
        HomePopupTest.pause();
        device.click("download_btn").settle(1000);
        device.click("positive_button").settle(1000);   // 使用8金叶子购买

        assertNull("the offer closed", device.find(offer));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue("the leaf purchase goes on: its pay sheet, or the balance check's refusal",
                pay instanceof WallpaperPayDialog && pay.isShowing()
                        || device.top().getString(R.string.the_balance_of_gold_leaves_is_insufficient).equals(ShadowToast.getTextOfLatestToast()));
    }
}
