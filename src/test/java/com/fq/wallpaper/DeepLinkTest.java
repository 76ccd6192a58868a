package com.fq.wallpaper;

import android.app.Dialog;

import app.core.ActivityStack;

import com.fq.wallpaper.module.activityad.ActivityAdDialog;
import com.fq.wallpaper.module.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Links in the app's own scheme (feihuo://, read by UrlJumper) open their screens, from
 * the home activity pop-up (jump mode 1) and from a tapped push message (the vendor channel's click
 * activity MfrMessageActivity, j_mode 1); a push that names nothing the app knows opens the app.
 * The pop-up's show and click reports reach the stand-in's statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** The stand-in's data with one home activity pop-up that links to feihuo://openVip, and no update. */
    @BeforeClass
    public static void dataWithALinkingPopup() throws Exception {
        File data = HomePopupTest.popupData();
        Files.write(new File(data, "ads.json").toPath(), ("[{\"id\": \"8\", \"title\": \"开通会员\", \"adCode\": \"AA_ANNIU\","
                + " \"cover_pic\": \"{base}/files/img/g1.png\", \"big_cover_pic\": \"{base}/files/img/g1.png\","
                + " \"jump_mode\": \"1\", \"jump_url\": \"feihuo://openVip\", \"start_time\": 0, \"end_time\": 4102444800,"
                + " \"strategy\": \"1\"}]").getBytes(StandardCharsets.UTF_8));
        Files.copy(new File("stubs/backend/data/config.json").toPath(), new File(data, "config.json").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("backend.data", data.getPath());
    }

    @Test
    public void theActivityPopupsLinkOpensTheVipPageAndItsReportsReachTheStandIn() {
        Device device = HomePopupTest.toMain();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue("the activity pop-up shows", popup instanceof ActivityAdDialog && popup.isShowing());

        device.click("iv_bg").settle(1000);
        assertEquals("OpenMemberActivity", device.top().getClass().getSimpleName());

        assertTrue("the pop-up's show is reported", reported("large_show"));
        assertTrue("the pop-up's click is reported", reported("large_click"));
    }

    @Test
    public void aTappedPushOpensTheScreenItsLinkNames() {
        Device device = new Device().open(".module.push.MfrMessageActivity", "body=" + push("1", "feihuo://mine"));
        device.settle(1000);
        assertEquals("MainActivity", device.top().getClass().getSimpleName());
        assertEquals("the mine tab is open", MainActivity.TabPosition.mine, ((MainActivity) device.top()).currentTab);
    }

    /** MainActivity takes a link to a tab in onNewIntent: two links leave one home screen, its start-up pop-up shown once. */
    @Test
    public void twoTabLinksInARowLeaveOneHomeScreen() {
        Device device = HomePopupTest.toMain();
        int homes = homeScreens();
        int shown = reports("large_show");

        device.open(".module.push.MfrMessageActivity", "body=" + push("1", "feihuo://mine")).settle(1000);
        device.open(".module.push.MfrMessageActivity", "body=" + push("1", "feihuo://widget")).settle(1000);

        assertEquals("the widget tab is open", MainActivity.TabPosition.widget, ((MainActivity) device.top()).currentTab);
        assertEquals("one home screen", homes, homeScreens());
        assertEquals("the pop-up is not shown again", shown, reports("large_show"));
    }

    private static int homeScreens() {
        int homes = 0;
        for (android.app.Activity activity : ActivityStack.Companion.getInstance().getActivityStack()) {
            homes += activity instanceof MainActivity ? 1 : 0;
        }
        return homes;
    }

    @Test
    public void aPushWithALinkTheAppDoesNotKnowOpensTheApp() {
        Device device = new Device().open(".module.push.MfrMessageActivity", "body=" + push("1", "feihuo://nothing"));
        device.settle(1000);
        // The launcher's way in: the splash screen, which goes on to the main screen's first tab
        // once the agreement was accepted.
        String top = device.top().getClass().getSimpleName();
        assertTrue(top, top.equals("SplashActivity")
                || top.equals("MainActivity") && ((MainActivity) device.top()).currentTab == MainActivity.TabPosition.wallpaper);
    }

    /** A push message as the vendor channel hands it to the click activity. */
    private static String push(String mode, String info) {
        return "{\"msg_id\": \"m1\", \"display_type\": \"notification\", \"body\": {\"title\": \"壁纸\", \"text\": \"新壁纸上架\"},"
                + " \"extra\": {\"type\": \"1\", \"j_mode\": \"" + mode + "\", \"j_info\": \"" + info + "\"}}";
    }

    private static boolean reported(String action) {
        return reports(action) > 0;
    }

    private static int reports(String action) {
        int count = 0;
        synchronized (Device.backend().store.statistics) {
            for (Map<String, String> report : Device.backend().store.statistics) {
                String data = report.get("data");
                if (data != null && data.contains("\"" + action + "\"")) {
                    count++;
                }
            }
        }
        return count;
    }
}
