package com.fq.wallpaper;

import com.fq.common.util.ClickUtils;
import com.fq.wallpaper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** J11: from the mine tab to LoginActivity, sign in by SMS code and by password, back to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000000";

    /** Each test starts signed out: the app's session is static and outlives a test. */
    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
    }

    private Device toLogin() {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree").settle(3000);
        }
        device.click("我的");
        device.click("点击登录").settle(500);
        assertEquals("LoginActivity", device.top().getClass().getSimpleName());
        return device;
    }

    /** A user's next tap on the same button comes later than ClickUtils' repeat interval. */
    private static void pause() {
        try {
            Thread.sleep(ClickUtils.CLICK_INTERVAL_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Back on the mine tab, the header shows the signed-in user instead of the sign-in prompt. */
    private static void assertShowsTheUser(Device device) {
        device.click("我的");
        assertNull("the mine tab no longer offers sign-in", device.find("点击登录"));
        Store.User user = Device.backend().store.userByMobile(PHONE);
        assertNotNull("ID：" + user.userId + " is shown; the screen shows " + device.texts(), device.find("ID：" + user.userId));
    }

    @Test
    public void smsCodeSignsInAndEmptyPhoneIsRefused() {
        Device device = toLogin();
        device.click("cbAgree");

        device.click("btn_code");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        device.type("edt_phone", PHONE);
        pause();
        device.click("btn_code").settle(1000);
        Store.Sms sms = Device.backend().store.smsOf(PHONE);
        assertNotNull("the stand-in made a code", sms);
        device.type("et_code", sms.code).click("btn_login");

        device.settle(2000);
        assertEquals("MainActivity", device.top().getClass().getSimpleName());
        assertShowsTheUser(device);
    }

    @Test
    public void passwordSignsIn() {
        Device device = toLogin();
        device.click("ibLoginPhone").settle(500);
        device.type("edt_phone", PHONE).type("et_pwd", "123456").click("cbAgree").click("btn_login");

        device.settle(2000);
        assertEquals("MainActivity", device.top().getClass().getSimpleName());
        assertShowsTheUser(device);
    }
}
