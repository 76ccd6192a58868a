package com.fq.wallpaper;

import com.fq.wallpaper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * J8: a signed-in user opens the virtual idol from a tapped push (feihuo://virtualIdol, the app's only way in),
 * moves it to another room and turns its voice on; the stand-in keeps both for the user. A member idol needs membership.
 */
@RunWith(RobolectricTestRunner.class)
public class IdolTest {

    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
    }

    private static Device toIdol() {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree");
        }
        device.settle(3000).click("我的").click("点击登录").settle(500);
        device.signIn("13800000000", "123456");

        device.open(".module.push.MfrMessageActivity", "body={\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"idol\",\"text\":\"idol\"},"
                + "\"extra\":{\"type\":\"1\",\"j_mode\":\"1\",\"j_info\":\"feihuo://virtualIdol\"}}").settle(4000);
        assertEquals("IdolDetailActivity", device.top().getClass().getSimpleName());
        return device;
    }

    @Test
    public void theIdolsRoomAndVoiceAreChangedAndKept() {
        Device device = toIdol();

        device.click("room_button").settle(1000);
        assertNotNull("the room list shows the stand-in's rooms", device.find("客厅"));
        device.click("客厅").settle(1000).click("关闭").settle(500);
        device.click("voice_button").click("voice_switch").settle(1000);

        Store.User user = Device.backend().store.userByMobile("13800000000");
        Map<String, String> idol = user.idols.get("601");
        assertNotNull("the idol's settings reached the stand-in", idol);
        assertEquals("502", idol.get("r_id"));
        assertEquals("1", idol.get("is_voice"));
    }

    /** A member idol (label_id 2) picked from the store stops a member-less user at the VIP offer. */
    @Test
    public void aMemberIdolNeedsMembership() throws InterruptedException {
        Device device = toIdol();
        device.click("store_button").settle(1000).click("月白");
        // its action file is fetched on the app's threads, which poll once a real second
        for (int i = 0; i < 40 && device.find("请稍候…") != null; i++) {
            Thread.sleep(250);
            device.settle(300);
        }
        device.click("关闭").settle(500).click("more_button").click("apply_button");
        assertNotNull(device.find("您还不是会员"));
        device.click("成为会员").settle(1000);
        assertEquals("OpenMemberActivity", device.top().getClass().getSimpleName());
    }
}
