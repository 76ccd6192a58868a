package com.fq.wallpaper;

import android.app.Activity;

import com.fq.common.util.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The home queue offers the stand-in's update (V2.0); 更新 downloads its package through
 * DownloadService (two threads, by byte ranges) and hands the file to InstallActivity (the app may
 * not install packages yet). A failed download tells the user and installs nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private static File data;

    @BeforeClass
    public static void dataWithAnUpdate() throws Exception {
        data = HomePopupTest.popupData();
        System.setProperty("backend.data", data.getPath());
    }

    /** Lets the download threads run (they poll once a real second) while the app's clock moves on. */
    private static Device await(Device device, String activity) throws InterruptedException {
        for (int i = 0; i < 40 && !activity.equals(device.top().getClass().getSimpleName()); i++) {
            Thread.sleep(250);
            device.settle(300);
        }
        return device;
    }

    /** Each test is a day of its own: the update, put off or taken today, is offered again. */
    @Before
    public void aNewDay() {
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putString("showUpdate2.0", "");
    }

    @Test
    public void theUpdateIsDownloadedAndHandedToInstallActivity() throws Exception {
        Device device = HomePopupTest.toMain();
        assertTrue("the update is offered: " + device.texts(), device.texts().contains("V2.0"));
        device.click("更新");
        await(device, "InstallActivity");

        Activity top = device.top();
        assertEquals("InstallActivity", top.getClass().getSimpleName());
        File apk = new File(top.getIntent().getStringExtra("filePath"));
        assertArrayEquals("the downloaded package is the stand-in's",
                Files.readAllBytes(new File(data, "files/app.apk").toPath()), Files.readAllBytes(apk.toPath()));
    }

    /** 检查更新 on the About screen offers the update; the device turns while it shows: the screen is made anew with it. */
    @Test
    public void theAboutScreensOfferOutlivesARotation() {
        Device device = HomePopupTest.toMain().click("以后再说").open(".module.userinfo.AboutUsActivity").settle(1000);
        assertNotNull("the update dialog shows after a rotation", device.click("检查更新").settle(1000).rotate().find("btnUpdate"));
    }

    @Test
    public void aFailedDownloadIsToldAndInstallsNothing() throws Exception {
        Device.backend().fail("files/app.apk", 404);
        try {
            Device device = HomePopupTest.toMain();
            device.click("更新");
            await(device, "InstallActivity");
            assertNotEquals("InstallActivity", device.top().getClass().getSimpleName());
            assertEquals(device.top().getString(R.string.update_download_error_str), ShadowToast.getTextOfLatestToast());
        } finally {
            Device.backend().fail("files/app.apk", 0);
        }
    }
}
