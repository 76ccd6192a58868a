package com.fq.wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The app's start, from the launcher through the privacy agreement to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherAsksForTheAgreementThenOpensTheMainScreen() {
        Device device = new Device().launch();
        assertEquals("SplashActivity", device.top().getClass().getSimpleName());
        assertNotNull("the agreement dialog is shown", device.find("btnAgree"));

        device.click("btnAgree").settle(3000);

        assertEquals("MainActivity", device.top().getClass().getSimpleName());
    }
}
