package com.fq.wallpaper;

import android.app.Application;
import android.content.Intent;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The app's start, from the launcher through the privacy agreement to the main screen. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the agreement, once accepted, stays accepted in this JVM
public class StartTest {

    @Test
    public void launcherAsksForTheAgreementThenOpensTheMainScreen() {
        Device device = new Device().launch();
        assertEquals("SplashActivity", device.top().getClass().getSimpleName());
        assertNotNull("the agreement dialog is shown", device.find("btnAgree"));
        // The device turns while the agreement shows: the splash is made anew from its saved state.
        device.rotate();
        assertEquals("SplashActivity", device.top().getClass().getSimpleName());
        assertNotNull("the agreement dialog is shown after the rotation", device.find("btnAgree"));

        device.click("btnAgree").settle(3000);

        assertEquals("MainActivity", device.top().getClass().getSimpleName());
    }

    /** A minute with the screen off is not reported as the app's running time when the screen comes on. */
    @Test
    public void screenOffTimeIsNotReportedAsRunningTime() throws InterruptedException {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree").settle(3000);
        }
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        device.settle(60_000);
        Thread.sleep(1000); // the reports go out on the app's IO threads
        List<Map<String, String>> reports = Device.backend().store.statistics;
        int before = reports.size();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        device.settle(1000);
        Thread.sleep(1000);

        synchronized (reports) {
            for (Map<String, String> report : new ArrayList<>(reports.subList(before, reports.size()))) {
                String data = String.valueOf(report.get("data"));
                assertFalse(data, data.contains("\"event_id\":22") && data.contains("\"n1\":\"60\""));
            }
        }
    }
}
