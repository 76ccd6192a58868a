package com.fq.wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;

import com.fq.common.util.ClickUtils;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the mine tab to the settings page, 关于我们, and a feedback that reaches the backend; the privacy lists. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsOpenAboutUsAndFeedback() throws InterruptedException {
        Device device = HomePopupTest.toMain();
        device.click("我的").settle(1000);

        device.click("iv_settings").settle(1000);
        assertEquals("SettingActivity", device.top().getClass().getSimpleName());
        RecyclerView list = (RecyclerView) device.find("rv");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user swipes to the list's end
        device.settle(500);

        device.click("关于我们").settle(1000);
        assertEquals("AboutUsActivity", device.top().getClass().getSimpleName());
        device.click("用户协议").settle(1000);   // the About rows show the words of their pages
        assertEquals("用户协议", device.top().getIntent().getStringExtra("name"));
        device.back().settle(1000);
        device.back().settle(1500);
        assertEquals("SettingActivity", device.top().getClass().getSimpleName());

        // ClickUtils drops a second tap on a row (rows have no id) within 500 ms of wall-clock time,
        // as a user's pause between two taps does not on this fast clock.
        Thread.sleep(ClickUtils.CLICK_INTERVAL_MS);
        device.click("意见反馈").settle(1000);
        assertEquals("FeedbackActivity", device.top().getClass().getSimpleName());
        device.type("feedback_content_edittext", "壁纸很好看").type("et_contact", "12345678");
        assertEquals("5/1000字", ((TextView) device.find("tvLength")).getText().toString());
        int before = Device.backend().store.feedback.size();
        device.click("btnSend").settle(2000);

        assertEquals(before + 1, Device.backend().store.feedback.size());
        Map<String, String> sent = Device.backend().store.feedback.get(before);
        assertEquals("壁纸很好看", sent.get("content"));
        assertEquals("12345678", sent.get("mobile"));
    }

    @Test
    public void privacyListsShowTheirRows() {
        Device device = HomePopupTest.toMain();
        for (String page : new String[] {".module.setting.privacy.PersonalInfoListActivity", ".module.setting.privacy.SdkListActivity"}) {
            device.open(page).settle(500);
            RecyclerView list = (RecyclerView) device.find("rv");
            assertTrue(page + " shows its rows", list.getChildCount() > 1);
            device.back().settle(500);
        }
    }
}
