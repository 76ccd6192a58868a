package com.fq.wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** J10: the main screen's widget tab lists the backend's widgets by group, and a widget opens in the editor. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTabTest {

    @Test
    public void widgetTabListsTheServedWidgetsAndOpensOneInTheEditor() {
        Device device = new Device().launch();
        device.click("btnAgree").settle(3000);
        device.click("widget_btn").settle(3000);

        assertNotNull("the group tabs come from widgets.json", device.find("天气"));
        assertNotNull("a served widget is listed", device.find("心情日期"));

        device.click("数字时钟").settle(3000);

        assertEquals("WidgetEditorActivity", device.top().getClass().getSimpleName());
        assertNotNull("the editor offers to save", device.find("保存"));

        device.click("bt_save").settle(1000);
        assertEquals("saving asks a guest to log in", "LoginActivity", device.top().getClass().getSimpleName());
    }
}
