package com.fq.wallpaper;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fq.pay.dialog.PayOrderDialog;
import com.fq.wallpaper.module.web.MemberFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's "开通会员，解锁全部功能 / 立即开通" banner opens the VIP page; a purchase
 * from that page (its goPay bridge, called here as the page's script would) reaches the pay dialog and,
 * the billing stand-in never being paid, ends unpaid: the VIP page stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void bannerOpensTheVipPageAndAPurchaseEndsUnpaid() throws Exception {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) { // already agreed when an earlier test of this run did
            device.click("btnAgree");
        }
        device.settle(3000);
        assertEquals("MainActivity", device.top().getClass().getSimpleName());

        device.click("立即开通").settle(2000);

        assertEquals("OpenMemberActivity", device.top().getClass().getSimpleName());
        FragmentActivity vip = (FragmentActivity) device.top();
        Fragment page = vip.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue("the VIP page is the member web page", page instanceof MemberFragment);

        WebView web = findWebView(page.getView());
        assertNotNull("the member page has its WebView", web);
        Object goPay = shadowOf(web).getJavascriptInterface("goPay");
        assertNotNull("the page's goPay bridge is registered", goPay);
        goPay.getClass().getMethod("postMessage", String.class).invoke(goPay,
                "{\"pay\":\"" + Device.backend().baseUrl() + "pay.html\",\"pay_by\":\"alipay\","
                        + "\"order_no\":\"VIPTEST1\",\"type\":\"1\",\"amount\":\"6.00\"}");
        device.settle(500);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the pay dialog is shown", dialog instanceof PayOrderDialog && dialog.isShowing());

        // The user leaves the pay page without paying: the app polls the order's status.
        dialog.dismiss();
        device.settle(4000);

        assertEquals("OpenMemberActivity", device.top().getClass().getSimpleName());
        assertFalse("an unpaid order does not close the VIP page", device.top().isFinishing());
        assertNotEquals("no payment success is told", device.top().getString(R.string.pay_success_str),
                ShadowToast.getTextOfLatestToast());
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
