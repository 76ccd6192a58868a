/*
 * Exercises sign-in and registration on LoginActivity, reading SMS codes and accounts straight
 * from the backend store to type them and then check the results. Each test starts signed out,
 * reaches the sign-in screen through toLogin and drives it with Device's click, type and settle
 * calls. Outcomes are read from the top activity's class name, the latest toast, UserManager's
 * session and what the mine tab shows.
 */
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

/**
 * From the mine tab to LoginActivity, sign in by SMS code and by password, register a new user,
 * back to the main screen; a wrong SMS code and a wrong password are refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Account expected in the backend data with password 123456, which the password tests type.
     */
    private static final String PHONE = "13800000000";

    /** Each test starts signed out: the app's session is static and outlives a test. */
    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
    }

    private Device toLogin() {
        // Unlike toMain, the 3 s settle runs only after the agreement is accepted.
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
        assertShowsTheUser(device, PHONE);
    }

    private static void assertShowsTheUser(Device device, String phone) {
        device.click("我的");
        assertNull("the mine tab no longer offers sign-in", device.find("点击登录"));
        Store.User user = Device.backend().store.userByMobile(phone);
        assertNotNull("ID：" + user.userId + " is shown; the screen shows " + device.texts(), device.find("ID：" + user.userId));
    }

    @Test
    public void smsCodeSignsInAndEmptyPhoneIsRefused() {
        Device device = toLogin();
        // The agreement box must be checked before the code and login buttons act.
        device.click("cbAgree");

        // With the phone field empty, the request is refused with a toast before anything reaches
        // the backend.
        device.click("btn_code");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        device.type("edt_phone", PHONE);
        // btn_code was just tapped, so waiting out the click interval keeps this tap from being
        // dropped as a repeat.
        pause();
        device.click("btn_code").settle(1000);
        // Holds the code the backend made for this number; null means no code request arrived.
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
        // Switches to the password screen, the one with et_pwd and the register link.
        device.click("ibLoginPhone").settle(500);
        device.type("edt_phone", PHONE).type("et_pwd", "123456").click("cbAgree").click("btn_login");

        device.settle(2000);
        assertEquals("MainActivity", device.top().getClass().getSimpleName());
        assertShowsTheUser(device);
    }

    /** Only the password screen takes the QQ result: one sign-in, and no loading dialog is left over the bind screen. */
    @Test
    public void qqSignInFromThePasswordScreenLeavesNoLoadingDialog() {
        Device device = toLogin();
        device.click("ibLoginPhone").settle(500);
        device.click("cbAgree").click("ibLoginQQ").settle(3000);

        assertNotNull("the bind screen shows", device.find("获取验证码"));
        assertNull("no loading dialog is left; the screen shows " + device.texts(), device.find("请稍候…"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        Device device = toLogin();
        device.click("cbAgree");
        device.type("edt_phone", PHONE);
        device.click("btn_code").settle(1000);
        String right = Device.backend().store.smsOf(PHONE).code;
        // Derived so it always differs: a right code of 000000 gives 111111, any other gives
        // 000000.
        String wrong = right.equals("000000") ? "111111" : "000000";
        device.type("et_code", wrong).click("btn_login").settle(1000);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", device.top().getClass().getSimpleName());
        // A refused sign-in must leave no session behind.
        assertNull(UserManager.getUserInfo());
    }

    @Test
    public void wrongPasswordIsRefused() {
        Device device = toLogin();
        device.click("ibLoginPhone").settle(500);
        // 654321 differs from the account's password, so the backend answers with its own error
        // message.
        device.type("edt_phone", PHONE).type("et_pwd", "654321").click("cbAgree").click("btn_login");
        device.settle(1000);

        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", device.top().getClass().getSimpleName());
        assertNull(UserManager.getUserInfo());
    }

    @Test
    public void registerMakesANewUserAndSignsIn() {
        // A number the backend data has no account for, so registration makes a new one.
        String phone = "13900000001";
        Device device = toLogin();
        device.click("ibLoginPhone").settle(500);
        device.click("tv_register").settle(500);
        assertNotNull(device.find("注册账号"));
        device.type("edt_phone", phone).type("et_pwd", "abc12345").click("cbAgree");
        device.click("btn_code").settle(1000);
        Store.Sms sms = Device.backend().store.smsOf(phone);
        assertNotNull("the stand-in made a code", sms);
        device.type("et_code", sms.code).click("注册").settle(2000);

        Store.User user = Device.backend().store.userByMobile(phone);
        assertNotNull("the stand-in has the new account", user);
        // The store keeps the password as typed, so the registration's fields can be compared
        // directly.
        assertEquals("abc12345", user.password);
        assertEquals("MainActivity", device.top().getClass().getSimpleName());
        // Checked by the new number, since the default PHONE would find the demo account's ID
        // instead.
        assertShowsTheUser(device, phone);
    }
}
