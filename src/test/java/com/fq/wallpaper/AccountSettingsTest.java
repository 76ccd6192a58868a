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

/** J12: from the mine tab to the account settings: change the phone, reset the password, log off. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** A user's next tap comes later than ClickUtils' repeat interval (wall-clock time). */
    private static void pause() {
        try {
            Thread.sleep(ClickUtils.CLICK_INTERVAL_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Signs in by password from the app's start and opens 设置 → 账号设置. */
    private static Device toAccountSettings(String phone, String password) {
        Device device = new Device().launch();
        device.click("btnAgree").settle(3000);
        device.click("我的").click("点击登录").settle(500);
        device.click("ibLoginPhone").settle(500);
        device.type("edt_phone", phone).type("et_pwd", password).click("cbAgree").click("btn_login").settle(2000);
        device.click("我的").click("iv_settings").settle(1000);
        RecyclerView list = (RecyclerView) device.find("rv");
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
        store().newUser(old).password = "abc123";
        Device device = toAccountSettings(old, "abc123");
        assertNotNull(device.find("138****0011"));

        device.click("rl_phone").settle(1000);
        assertEquals("ChangePhoneActivity", device.top().getClass().getSimpleName());
        device.click("更换手机号").settle(1000);
        device.type("et_code", store().smsOf(old).code).settle(1000);

        device.type("phone_input", now).click("next_button").settle(1000);
        device.type("et_code", store().smsOf(now).code).settle(3000);
        assertNotNull("the screen shows " + device.texts() + ", toast " + ShadowToast.getTextOfLatestToast(), device.find("手机号更换成功"));

        Store.User user = store().userByMobile(now);
        assertNotNull("the stand-in has the new phone", user);
        assertNull(store().userByMobile(old));
        assertEquals(now, UserManager.getUserInfo().getMobile());
    }
}
