package com.fq.wallpaper;

import android.widget.TextView;

import com.fq.common.util.ClickUtils;
import com.fq.wallpaper.manager.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The mine tab's lists (downloads, likes, paid, works) show what the user did on a wallpaper's
 * detail page, and the follow list shows the followed author, who can be unfollowed there.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PHONE = "13800000051";

    /** Each test starts signed out: the app's session is static and outlives a test. */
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

    /** Signs in, then likes, follows the author of and downloads the static 海边日落 (113 by 山风, 2001). */
    private static Device likeFollowAndDownload(Store.User user) {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree");
        }
        device.settle(3000).click("我的").click("点击登录").settle(500);
        device.signIn(PHONE, "abc123");

        device.click("静态壁纸").settle(1500);
        device.click("风景").settle(2000);
        device.click("海边日落").settle(2000);
        device.click("iv_like").settle(1000);
        device.click("detail_follow").settle(1000);
        device.click("iv_download").settle(3000);
        assertTrue(user.likes.contains("113") && user.follows.contains("2001") && user.downloads.contains("113"));
        device.back().settle(1000);
        device.click("我的").settle(1000);
        return device;
    }

    private static String shown(Device device, String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The counts in the list pages' tab titles, in the mine tab's order (下载, 喜欢, 付费, 作品). */
    private static List<String> counts(Device device) {
        List<String> counts = new ArrayList<>();
        for (String text : device.texts()) {
            if (text.matches("(动态|静态)壁纸\\(\\d+\\)")) {
                counts.add(text);
            }
        }
        return counts;
    }

    @Test
    public void listsShowDownloadsLikesAndFollows() {
        Store.User user = Device.backend().store.newUser(PHONE);
        user.password = "abc123";
        likeFollowAndDownload(user);
        // the next time the user opens the app, the mine tab's lists show what was done
        Device device = new Device().launch().settle(3000);
        device.click("我的").settle(1000);
        assertTrue(shown(device, "mftv_follow"), shown(device, "mftv_follow").matches("1\\s+关注"));

        device.click("下载").settle(1000);
        device.click("喜欢").settle(1000);
        device.click("付费").settle(1000);
        device.click("作品").settle(1000);
        assertEquals("downloads: 1 static; likes: 1 static; paid: none; works: none",
                Arrays.asList("动态壁纸(0)", "静态壁纸(1)", "动态壁纸(0)", "静态壁纸(1)", "动态壁纸(0)", "动态壁纸(0)", "静态壁纸(0)"),
                counts(device));

        pause();
        device.click("mftv_follow").settle(1000);
        assertEquals("MyFollowActivity", device.top().getClass().getSimpleName());
        assertNotNull("the followed author is listed: " + device.texts(), device.find("山风"));
        device.click("已关注").settle(1000);
        assertFalse("the stand-in dropped the follow", user.follows.contains("2001"));
        assertNotNull(device.find("关注TA"));
    }
}
