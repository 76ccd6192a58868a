package com.fq.wallpaper;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.module.wallpager.Parallax3DFragment;
import com.fq.wallpaper.service.FingertipParticleWallpaperService;
import com.fq.wallpaper.service.Parallax3DWallpaperService;
import com.fq.wallpaper.vo.InteractWallpaperVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The dynamic tab's 互动 category lists the served interactive wallpapers by kind; a wallpaper's
 * detail sets it as the live wallpaper (the host plays the system's picker and starts the service's
 * engine, which loads the chosen wallpaper); a VIP wallpaper stops a member-less user at the VIP offer.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractWallpaperTest {

    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
    }

    /** From the start, signed in as the demo user (no VIP), to the 互动 category's fingertip-particle list. */
    private static Device toInteractList() {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree");
        }
        device.settle(3000);
        device.click("我的").click("点击登录").settle(500);
        device.signIn("13800000000", "123456");
        device.click("动态壁纸").settle(500).click("互动").settle(3000);
        assertNotNull("the kinds are tabs; the screen shows " + device.texts(), device.find("3D视差"));
        assertNotNull("the served fingertip wallpapers are listed", device.find("指尖星光"));
        return device;
    }

    private static WallpaperInfo currentWallpaper() {
        return WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).getWallpaperInfo();
    }

    @Test
    public void fingertipWallpaperIsSetAndItsEngineLoadsIt() throws InterruptedException {
        Device device = toInteractList();

        device.click("指尖花瓣").settle(3000);
        assertEquals("InteractWallpaperDetailActivity", device.top().getClass().getSimpleName());
        device.click("bt_set_wallpaper");
        InteractWallpaperVO config = null;
        // The engine reads the saved wallpaper on its own render thread.
        for (int i = 0; i < 50 && config == null; i++) {
            Thread.sleep(100);
            device.settle(200);
            if (device.liveWallpaperEngine() != null) {
                config = ReflectionHelpers.getField(device.liveWallpaperEngine(), "config");
            }
        }

        assertNotNull("a live wallpaper was picked", currentWallpaper());
        assertEquals(FingertipParticleWallpaperService.class.getName(), currentWallpaper().getServiceName());
        assertNotNull("the engine loaded the saved wallpaper", config);
        assertEquals("802", config.getId());
        assertEquals("902", config.getMaterial().getId());
    }

    @Test
    public void parallaxWallpaperIsSetFromItsLayersAndItsEngineLoadsIt() throws InterruptedException {
        Device device = toInteractList();

        device.click("3D视差").settle(2000).click("立体海湾");
        // The page downloads the wallpaper's layers (a zip) on the app's own threads, in real time, and unpacks them.
        for (int i = 0; i < 100 && !layersReady((FragmentActivity) device.top(), "804"); i++) {
            Thread.sleep(100);
            device.settle(200);
        }
        device.click("bt_set_wallpaper");
        InteractWallpaperVO shown = null;
        for (int i = 0; i < 50 && shown == null; i++) {
            Thread.sleep(100);
            device.settle(200);
            if (device.liveWallpaperEngine() != null) {
                shown = ReflectionHelpers.getField(device.liveWallpaperEngine(), "currentWallpaper");
            }
        }

        assertNotNull("a live wallpaper was picked", currentWallpaper());
        assertEquals(Parallax3DWallpaperService.class.getName(), currentWallpaper().getServiceName());
        assertNotNull("the engine loaded the saved wallpaper", shown);
        assertEquals("804", shown.getId());
    }

    private static boolean layersReady(FragmentActivity detail, String id) {
        for (Fragment page : detail.getSupportFragmentManager().getFragments()) {
            if (page instanceof Parallax3DFragment && id.equals(((Parallax3DFragment) page).getWallpaperVO().getId())) {
                return ((Parallax3DFragment) page).getWallpaperVO().getResourceFolderPath() != null;
            }
        }
        return false;
    }

    /** A VIP fingertip wallpaper and a VIP parallax one each stop a signed-in user without membership at the VIP offer. */
    @Test
    public void vipWallpapersStopAMemberlessUserAtTheVipOffer() {
        Device device = toInteractList();

        device.click("指尖星光").settle(3000);
        device.click("bt_set_wallpaper").settle(2000);
        assertNotNull("the VIP offer is shown", device.find(device.top().getString(R.string.to_become_member)));

        device.back().settle(1000).back().settle(1000);
        device.click("3D视差").settle(2000).click("立体山谷").settle(3000);
        device.click("bt_set_wallpaper").settle(2000);
        assertNotNull("the VIP offer is shown", device.find(device.top().getString(R.string.to_become_member)));
        assertNull("nothing was set", currentWallpaper());
    }

    /** The effect button of a fingertip wallpaper lists the served particles to pick from. */
    @Test
    public void theEffectDialogListsTheParticles() {
        Device device = toInteractList();

        device.click("指尖星光").settle(3000);
        device.click("iv_change_particle").settle(2000);

        RecyclerView particles = (RecyclerView) device.find("rv");
        assertEquals("the served particles show", 3, particles.getChildCount());
        // The device turns while the dialog shows: the wallpaper's screen is made anew with it.
        assertNotNull("the effect dialog shows after a rotation", device.rotate().find("iv_submit"));
    }
}
