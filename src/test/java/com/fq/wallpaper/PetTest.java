package com.fq.wallpaper;

import com.fq.wallpaper.manager.UserManager;
import com.welratec.pet.figure.BaseFigure;
import com.welratec.pet.figure.PetSettingView;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The desktop pet, opened from a tapped push (feihuo://pet, the app's only way in): a free pet
 * adopted, named and put on the desktop in a window of its own once the user allows the app to
 * display over other apps; a guest is sent to sign in and a member-less user to the member page; a
 * member pet bought with golden leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class PetTest {

    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
    }

    /** Signs in with phone (password 123456; null stays a guest), then opens the pet market from a tapped push. */
    private static Device toPetMarket(String phone) {
        Device device = HomePopupTest.toMain();
        if (phone != null) {
            device.click("我的").click("点击登录").settle(500);
            device.signIn(phone, "123456");
        }
        device.open(".module.push.MfrMessageActivity", "body={\"msg_id\":\"m2\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"pet\",\"text\":\"pet\"},"
                + "\"extra\":{\"type\":\"1\",\"j_mode\":\"1\",\"j_info\":\"feihuo://pet\"}}").settle(3000);
        assertEquals("PetActivity", device.top().getClass().getSimpleName());
        return device;
    }

    private static boolean petOnDesktop(Device device) {
        return device.windows().stream().anyMatch(view -> view instanceof BaseFigure);
    }

    @Test
    public void aPetIsAdoptedNamedAndShownOnTheDesktop() throws Exception {
        Device device = toPetMarket("13800000000");
        device.click("团子").settle(2000).click("领养宠物").settle(2000);
        device.type("content_textview", "小团").click("btnSave").settle(2000);
        Store.User user = Device.backend().store.userByMobile("13800000000");
        assertTrue("the adoption reached the stand-in", user.myPets.contains("701"));
        assertEquals("小团", user.petNames.get("701"));

        // without the permission the system's page opens, and the user leaves it off
        device.click("显示到桌面").settle(1000);
        assertEquals(1, device.overlayPagesShown());
        assertFalse(petOnDesktop(device));
        device.allowOverlay(true).click("显示到桌面").settle(1000);
        assertEquals(2, device.overlayPagesShown());

        // allowed: the pet's action file is fetched first (its threads poll once a real second), then shown
        showOnDesktop(device);
        assertTrue("the pet has a window on the desktop", petOnDesktop(device));
        assertNotNull(device.find("关闭宠物"));
        device.click("宠物设置").settle(500);
        assertTrue("the pet's settings window opens beside it",
                device.windows().stream().anyMatch(view -> view instanceof PetSettingView));

        device.click("关闭宠物").settle(1000);
        assertFalse(petOnDesktop(device));
        assertFalse("the pet's settings window goes with it",
                device.windows().stream().anyMatch(view -> view instanceof PetSettingView));
        assertNotNull(device.find("显示到桌面"));
    }

    /** The pet on the desktop follows a finger dragged straight across, keeping the finger's spot on it. */
    @Test
    public void thePetFollowsAStraightDrag() throws Exception {
        Store.User user = Device.backend().store.newUser("13800000072");
        user.password = "123456";
        Device device = toPetMarket(user.mobile);
        device.click("团子").settle(2000).click("领养宠物").settle(2000);
        device.type("content_textview", "小团").click("btnSave").settle(2000);
        device.allowOverlay(true).click("显示到桌面").settle(1000);
        showOnDesktop(device);
        View pet = device.windows().stream().filter(view -> view instanceof BaseFigure).findFirst().get();

        // a finger pressed on the pet at (20, 20) in its window slides 200 px straight to the right
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) pet.getLayoutParams();
        int x = params.x, y = params.y;
        long now = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}};
        for (int[] move : moves) {
            MotionEvent event = MotionEvent.obtain(now, now, move[0], x + 20 + move[1], y + 20, 0);
            event.offsetLocation(-x, -y);
            pet.dispatchTouchEvent(event);
        }
        device.settle(500);
        params = (WindowManager.LayoutParams) pet.getLayoutParams();
        assertEquals("the pet moved with the finger", x + 200, params.x);
        assertEquals(y, params.y);
    }

    /** With the permission allowed: taps 显示到桌面, waits for the pet's action file, then taps again until the pet shows. */
    private static void showOnDesktop(Device device) throws InterruptedException {
        device.click("显示到桌面");
        File pets = new File(device.top().getExternalCacheDir(), "pet");
        for (int i = 0; i < 40 && !zipIn(pets); i++) {
            Thread.sleep(250);
            device.settle(300);
        }
        device.settle(1000).click("显示到桌面");
        for (int i = 0; i < 20 && !petOnDesktop(device); i++) {
            Thread.sleep(100);
            device.settle(300);
        }
    }

    private static boolean zipIn(File dir) {
        String[] zips = dir.list((d, name) -> name.endsWith(".zip"));
        return zips != null && zips.length > 0;
    }

    @Test
    public void aGuestSignsInFirstAndAMemberPetNeedsMembership() {
        Device device = toPetMarket(null);
        device.click("团子").settle(2000).click("领养宠物").settle(1000);
        assertEquals("LoginActivity", device.top().getClass().getSimpleName());

        device.signIn("13800000000", "123456");
        device.back().settle(500).click("黑豆").settle(2000).click("会员免费领养").settle(1000);
        assertEquals("OpenMemberActivity", device.top().getClass().getSimpleName());
        assertFalse(Device.backend().store.userByMobile("13800000000").myPets.contains("702"));
    }

    /** A member pet bought with golden leaves on its pay sheet: refused while they are short, then paid from the balance. */
    @Test
    public void aMemberPetIsBoughtWithGoldenLeavesOnlyWhenTheyAreEnough() {
        Store.User user = Device.backend().store.newUser("13800000071");
        user.password = "123456";
        user.balance = 5;
        Device device = toPetMarket(user.mobile);
        device.click("黑豆").settle(2000).click("20金叶子领养").settle(1000);
        assertEquals("金叶子余额不足", ShadowToast.getTextOfLatestToast());
        assertNull("no pay sheet", device.find("立即支付"));

        user.balance += 100;
        device.click("20金叶子领养").settle(1000);
        long balance = user.balance;
        device.click("立即支付").settle(2000);
        assertTrue(user.myPets.contains("702"));
        assertEquals(balance - 20, user.balance);
        assertNotNull("the pet is the user's", device.find("显示到桌面"));
        // The device turns while the naming dialog shows: the pet's screen is made anew with it.
        assertNotNull("the naming dialog shows after a rotation", device.rotate().find("content_textview"));
    }
}
