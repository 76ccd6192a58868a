package com.fq.wallpaper;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fq.common.util.AppConfig;
import com.fq.common.util.ClickUtils;
import com.fq.wallpaper.manager.UserManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import stub.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A guest taps 点击签到 on the mine tab, signs in, and lands on the check-in page (the H5
 * page of the stand-in, stubs/backend/data/files/pages/signin.html). Its script is played here as
 * the page runs it: it asks the app for the user through the bridge getUserInfo, checks in with the
 * token the app handed over, then calls the bridges webCheckIn and refreshUserInfo; the app
 * reloads the user and the mine tab shows the new points. While the sign-in's check-in plan fails to
 * load, the home queue offers no check-in pop-up (which would check the user in itself). The pop-up
 * itself checks in the day of the plan's cycle and adds that day's points.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    @Before
    public void signedOut() {
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
    }

    /** The pop-up after sign-in checks in today, the second day of the cycle after yesterday's: its points, then the double-points step. */
    @Test
    public void thePopUpChecksInTheDayOfTheCycleAndAddsItsPoints() {
        Store.User user = Device.backend().store.newUser("13800000091");
        user.password = "abc123";
        user.signInDays.add(LocalDate.now().minusDays(1).toString());
        Device device = HomePopupTest.toMain();
        device.click("我的").click("点击登录").settle(500);
        device.signIn(user.mobile, "abc123").settle(1000);

        assertEquals("the second day's points", 20, user.balance);
        assertNotNull(device.texts().toString(), device.find("已签到 2 天，明天签到可获得 30 积分"));
        assertNotNull("the double points come next", device.find("双倍金叶子"));
    }

    /** 邀请好友 on the mine tab opens the invite page. */
    @Test
    public void inviteFriendOpensTheInvitePage() {
        Device device = HomePopupTest.toMain();
        device.click("我的").settle(1000);
        device.click("v_invite_friend").settle(500);

        assertEquals("WebActivity", device.top().getClass().getSimpleName());
        String url = device.top().getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith(AppConfig.URL_MY_INVITE));
    }

    /** A page that fails to load keeps its error layout (tap to retry) when the WebView then reports 100. */
    @Test
    public void aPageThatFailsToLoadKeepsItsErrorLayout() {
        Device device = HomePopupTest.toMain();
        device.click("我的").settle(1000);
        device.click("v_invite_friend").settle(500);
        WebView web = findWebView(device.top().getWindow().getDecorView());
        assertNotNull(web);
        String url = device.top().getIntent().getStringExtra("url");

        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        device.settle(200);

        assertNotNull("the error layout stays", device.find("net_error_layout"));
        assertEquals("the broken page is not shown", View.GONE, web.getVisibility());
    }

    @Test
    public void theCheckInPageChecksInThroughTheBridgeAndThePointsChange() throws Exception {
        Device device = HomePopupTest.toMain();
        device.click("我的").settle(1000);
        Device.backend().fail("app/integral/integralConfig", 500);
        device.click("v_check_in").settle(500);
        assertEquals("LoginActivity", device.top().getClass().getSimpleName());
        device.signIn("13800000000", "123456");
        Device.backend().fail("app/integral/integralConfig", 0);

        assertEquals("after sign-in the check-in page opens", "WebActivity", device.top().getClass().getSimpleName());
        WebView web = findWebView(device.top().getWindow().getDecorView());
        assertNotNull(web);
        String url = device.top().getIntent().getStringExtra("url");
        assertTrue(url, url.endsWith(AppConfig.URL_SIGNIN_INDEX));
        assertTrue("no check-in pop-up checked the user in", user().signInDays.isEmpty());

        // The page asks for the user; the app answers UserInfoCallback({...}) with the user's token.
        post(web, "getUserInfo");
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("UserInfoCallback("));
        String token = JsonParser.parseString(js.substring("UserInfoCallback(".length(), js.length() - 1))
                .getAsJsonObject().get("token").getAsString();
        assertEquals(user().token, token);

        // The page checks in with that token, then tells the app.
        JsonObject answer = pageRequest("app/integral/signIn", token);
        assertEquals(answer.toString(), 3, answer.get("status").getAsInt());
        post(web, "webCheckIn");
        post(web, "refreshUserInfo");
        device.settle(1000);

        device.back().settle(500);
        assertEquals("MainActivity", device.top().getClass().getSimpleName());
        assertEquals("the demo user's 100 and the first day's 10", "110", String.valueOf(UserManager.getUserInfo().getBalanceTotal()));
        String shown = String.join(" | ", device.texts()).replace('\n', ' ');
        assertTrue("the mine tab shows the new points: " + shown, shown.contains("| 110 金叶子 |"));
    }

    private static Store.User user() {
        return Device.backend().store.userByMobile("13800000000");
    }

    /** A bridge call as the page's script makes it: NAME.postMessage(''). */
    private static void post(WebView web, String bridge) throws Exception {
        Object js = shadowOf(web).getJavascriptInterface(bridge);
        assertNotNull("the page's bridge " + bridge + " is registered", js);
        js.getClass().getMethod("postMessage", String.class).invoke(js, "");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Thread.sleep(ClickUtils.CLICK_INTERVAL_MS / 10);
    }

    /** The page's own request to its server (the stand-in), with the token in the header the server reads. */
    private static JsonObject pageRequest(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Device.backend().baseUrl() + path).openConnection();
        c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
