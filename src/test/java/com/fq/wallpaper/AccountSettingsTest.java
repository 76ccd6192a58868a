/*
 * Each test seeds a user in the in-process backend's Store, then drives the app through Device to
 * the account settings screen and changes one thing there. The helper toAccountSettings takes the
 * user from launch through sign-in, by password or by QQ when phone is null, to the settings list.
 * The codes that an SMS or picture check needs are read back from the Store. Each test then checks
 * the screen, the Store's record and UserManager's session, which is static and shared across
 * tests.
 */
package com.fq.wallpaper;

import com.fq.common.util.ClickUtils;
import com.fq.wallpaper.manager.UserManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** From the mine tab to the account settings: change the phone, change (reset) the password, log off. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** A user's next tap comes later than ClickUtils' repeat interval (wall-clock time). */
    private static void pause() {
        try {
            // Advancing Robolectric's looper clock would not help here, so the thread really
            // sleeps; the interrupt flag is set again so the runner still sees the interruption.
            Thread.sleep(ClickUtils.CLICK_INTERVAL_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Signs in by password (by QQ where phone is null) from the app's start and opens 设置 → 账号设置. */
    private static Device toAccountSettings(String phone, String password) {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout(); // the app's session is static and outlives a test
        }
        Device device = new Device().launch();
        // The agreement is tapped only when its button shows, so the helper works whether or not
        // an earlier launch accepted it.
        if (device.find("btnAgree") != null) {
            device.click("btnAgree").settle(3000);
        }
        device.click("我的").click("点击登录").settle(500);
        if (phone == null) {
            // The QQ path opens the phone form only to tick its agreement box before tapping QQ.
            device.click("ibLoginPhone").settle(500).click("cbAgree").click("ibLoginQQ").settle(3000);
        } else {
            device.signIn(phone, password);
        }
        device.click("我的").click("iv_settings").settle(1000);
        RecyclerView list = (RecyclerView) device.find("rv");
        // This assumes the settings list has at least one item; an empty adapter would give
        // position -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user swipes to the list's end
        device.settle(500);
        device.click("账号设置").settle(1000);
        assertEquals("AccountSettingActivity", device.top().getClass().getSimpleName());
        return device;
    }

    private static Store store() {
        return Device.backend().store;
    }

    @Test
    public void changePhone() {
        String old = "13800000011";
        String now = "13800000012";
        // newUser returns the Store's own record, so the password set here is the one sign-in
        // checks.
        store().newUser(old).password = "abc123";
        Device device = toAccountSettings(old, "abc123");
        assertNotNull(device.find("138****0011"));

        device.click("rl_phone").settle(1000);
        assertEquals("ChangePhoneActivity", device.top().getClass().getSimpleName());
        device.click("更换手机号").settle(1000);
        // The code sent to the old number proves ownership before the new number is entered.
        device.type("et_code", store().smsOf(old).code).settle(1000);

        device.type("phone_input", now).click("next_button").settle(1000);
        device.type("et_code", store().smsOf(now).code).settle(3000);
        assertNotNull("the screen shows " + device.texts() + ", toast " + ShadowToast.getTextOfLatestToast(), device.find("手机号更换成功"));

        Store.User user = store().userByMobile(now);
        assertNotNull("the stand-in has the new phone", user);
        // After the change, only the new number finds the record.
        assertNull(store().userByMobile(old));
        assertEquals(now, UserManager.getUserInfo().getMobile());
    }

    @Test
    public void changePasswordWithPictureAndSmsCode() {
        String phone = "13800000021";
        store().newUser(phone).password = "abc123";
        Device device = toAccountSettings(phone, "abc123");

        device.click("修改密码").settle(1000);
        assertEquals("ResetPwdActivity", device.top().getClass().getSimpleName());
        // Opening ResetPwdActivity has already fetched a picture code, which the Store keeps as
        // lastPictureCode.
        assertNotNull(store().lastPictureCode);
        device.type("edt_phone", phone).type("et_image_code", store().lastPictureCode);
        device.click("btn_code").settle(1000);
        device.type("et_code", store().smsOf(phone).code).click("btn_next").settle(1000);

        device.type("et_pwd", "xyz789").type("et_pwd2", "xyz789").click("btn_reset").settle(1000);
        assertNotNull("the screen shows " + device.texts(), device.find("密码修改成功"));
        assertEquals("xyz789", store().userByMobile(phone).password);
    }

    /** A QQ account with no phone binds one, with a password, which the account then has. */
    @Test
    public void bindPhoneWithAPassword() {
        // A user created with a null mobile has no phone, which is why account settings offers
        // 立即绑定.
        Store.User user = store().newUser(null);
        user.qqOpenId = "qq-stand-in-openid";
        Device device = toAccountSettings(null, null);

        device.click("立即绑定").settle(1000);
        assertEquals("BindPhoneActivity", device.top().getClass().getSimpleName());
        device.type("edt_phone", "13800000041").type("et_pwd", "abc123");
        device.click("btn_code").settle(1000);
        device.type("et_code", store().smsOf("13800000041").code).click("btn_bind").settle(2000);

        // user is the Store's own object, so the bind shows up on it without a new lookup.
        assertEquals("13800000041", user.mobile);
        assertEquals("abc123", user.password);
    }

    @Test
    public void logOff() {
        String phone = "13800000031";
        store().newUser(phone).password = "abc123";
        Device device = toAccountSettings(phone, "abc123");

        device.click("注销账号").settle(1000);
        assertEquals("LogOffActivity", device.top().getClass().getSimpleName());
        pause(); // the log-off page's button has the same id as the one just tapped
        // 注销账号 opens the page, and bt_log_off then asks for confirmation in a second step, 确定注销.
        device.click("bt_log_off").settle(500);
        device.click("确定注销").settle(2000);

        assertNull("the stand-in dropped the account", store().userByMobile(phone));
        // Logging off ends the session as well as removing the account.
        assertNull(UserManager.getUserInfo());
        device.click("我的");
        assertNotNull("the mine tab offers sign-in again; it shows " + device.texts(), device.find("点击登录"));
    }
}
