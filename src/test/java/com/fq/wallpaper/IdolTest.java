package com.fq.wallpaper;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.esotericsoftware.spine.AnimationState;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.service.SpineWallpaperService;
import com.fq.wallpaper.spine.WallpaperAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in user opens the virtual idol from a tapped push (feihuo://virtualIdol, the app's only way in),
 * moves it to another room and turns its voice on; the stand-in keeps both for the user. A member idol needs membership.
 * The idol set as the wallpaper runs its own files on the host's GL stand-in, as does the preview on its screen.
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
        Device device = HomePopupTest.toMain();
        device.click("我的").click("点击登录").settle(500);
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
        // The device turns while the room list, then the store, shows: the idol's screen is made anew with each.
        assertNotNull("the room list shows after a rotation", device.click("room_button").settle(1000).rotate().find("rv_room"));
        assertNotNull("the store shows after a rotation", device.click("close").click("store_button").settle(1000).rotate().find("bt_close"));
    }

    /**
     * The free idol set as the wallpaper: its engine draws the idol from the zip the app downloaded, as the preview
     * does; the entrance plays with the voice as switched, then the idle loop advances frame by frame; a tap on the
     * idol plays the touched area's action; the chosen room is its background.
     */
    @Test
    public void theIdolSetAsWallpaperPlaysItsActions() throws InterruptedException {
        Device device = toIdol();
        Object screen = ((FragmentActivity) device.top()).getSupportFragmentManager().getFragments().get(0);
        WallpaperAdapter preview = loaded(device, () -> ReflectionHelpers.getField(screen, "wallpaperAdapter"));
        assertEquals("v601", preview.skeletonData().getName());

        device.click("room_button").settle(1000).click("客厅").settle(1000).click("关闭").settle(500);
        device.click("voice_button").click("voice_switch").settle(1000);
        device.click("more_button").click("apply_button");
        WallpaperAdapter idol = loaded(device, () -> device.liveWallpaperEngine() == null ? null
                : ReflectionHelpers.getField(ReflectionHelpers.getField(device.liveWallpaperEngine(), "this$0"), "spineAdapter"));
        assertEquals(SpineWallpaperService.class.getName(),
                android.app.WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperInfo().getServiceName());
        assertEquals(preview.getConfig().getResourceFolder(), idol.getConfig().getResourceFolder());
        assertEquals("v601", idol.skeletonData().getName());

        device.settle(2000);
        assertEquals("the entrance has played", "idle", action(idol));
        boolean voice = device.top().findViewById(R.id.voice_switch).isSelected();
        assertEquals("its voice as switched", voice ? 1f : 0f, ReflectionHelpers.<Music>getField(idol, "voiceMusic").getVolume(), 0f);
        float time = idol.animationState().getCurrent(0).getTrackTime();
        device.settle(500);
        assertTrue(idol.animationState().getCurrent(0).getTrackTime() > time);
        device.touchWallpaper(160, 240);
        assertEquals("wave", action(idol));
        assertNotNull("the room's picture is drawn behind the idol", ReflectionHelpers.getField(idol, "bgTexture"));
    }

    /**
     * The idol's wallpaper picked from the system's list before any idol was set in the app (nothing stored):
     * it starts empty, and the idol's screen opens while it runs.
     */
    @Test
    public void theIdolWallpaperPickedWithNothingStoredStartsEmpty() {
        ComponentName wallpaper = new ComponentName(RuntimeEnvironment.getApplication(), SpineWallpaperService.class);
        Device system = new Device(); // the system's live-wallpaper list, outside the app
        system.start(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, wallpaper));
        long frame = Gdx.graphics.getFrameId();
        system.settle(500);
        assertTrue("its frames run", Gdx.graphics.getFrameId() > frame);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = wallpaper; // the app sees its wallpaper's service run
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        toIdol();
    }

    /** Waits until the adapter has loaded its skeleton on its render thread (in real time, as the downloads run). */
    private static WallpaperAdapter loaded(Device device, Supplier<WallpaperAdapter> adapter) throws InterruptedException {
        for (int i = 0; i < 100 && action(adapter.get()) == null; i++) {
            Thread.sleep(100);
            device.settle(200);
        }
        assertNotNull("the idol is drawn", action(adapter.get()));
        return adapter.get();
    }

    /** The action that the idol plays (track 0), or null while its skeleton isn't loaded. */
    private static String action(WallpaperAdapter adapter) {
        try {
            AnimationState.TrackEntry entry = adapter.animationState().getCurrent(0);
            return entry == null ? null : entry.getAnimation().getName();
        } catch (RuntimeException notLoaded) { // no adapter yet, or its state is not set up (lateinit)
            return null;
        }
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
        // Back, the offer again; the device turns while it shows: the idol's screen is made anew with it.
        device.back().settle(1000).click("apply_button");
        assertNotNull("the offer shows after a rotation", device.rotate().find("negative_button"));
    }
}
