package com.fq.wallpaper;

import android.widget.ImageView;
import android.widget.TextView;

import com.fq.wallpaper.manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the static tab's list to a wallpaper's detail; a guest who taps like is asked to sign
 * in, then likes it, follows its author and downloads it; the backend keeps each and serves them back.
 * The share sheet's buttons each take their own way; a member wallpaper offers membership or is bought with golden leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailTest {
    private static final String PHONE = "13800000000";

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
        Device device = HomePopupTest.toMain();
        device.click("静态壁纸").settle(1500);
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

    /** The share sheet: each button takes its own way; WeChat isn't installed here, QQ's stand-in takes the share. */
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

    /**
     * A non-member's 设为壁纸 on a member wallpaper offers membership or a golden-leaf purchase: 开通会员 opens
     * the member page; 使用50金叶子购买 takes the price from the balance, and the wallpaper is listed under 付费.
     */
    @Test
    public void aMemberWallpaperOffersMembershipOrIsBoughtWithGoldenLeaves() {
        Store.User user = Device.backend().store.newUser("13800000081");
        user.password = "abc123";
        user.balance = 60;
        Device device = HomePopupTest.toMain();
        device.click("我的").click("点击登录").settle(500);
        device.signIn(user.mobile, "abc123").settle(1000).click("iv_close").settle(500);   // the check-in pop-up
        device.click("动态壁纸").settle(500).click("风景").settle(2000).click("星空银河").settle(2000);
        device.click("设为壁纸").settle(1000);
        device.click(device.top().getString(R.string.video_vip_ok_Str)).settle(1000);
        assertEquals("OpenMemberActivity", device.top().getClass().getSimpleName());
        device.back().settle(1000);
        HomePopupTest.pause();
        device.click("设为壁纸").settle(1000).click("positive_button").settle(1000);
        long balance = user.balance;
        device.click("立即购买").settle(2000);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(balance - 50, user.balance);

        device.back().settle(1000).click("我的").settle(1000).click("付费").settle(1000);
        assertTrue("the paid list counts it: " + device.texts(), device.texts().contains("动态壁纸(1)"));
    }
}
