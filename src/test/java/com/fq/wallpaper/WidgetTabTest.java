/*
 * Drives the app end to end under Robolectric through a Device helper that launches it, taps views
 * by id or visible text, waits with settle, and reports the top activity and the home screen's
 * widgets. Each test resets the static state, then reaches the widget tab through toWidgetTab,
 * signing in or not. A widget must be saved in the editor before 我的小组件 lists it, and
 * pinFromMyWidgets must get through WidgetConfigureActivity before homeScreen holds the widget.
 * textOn finds a drawn text so its content and colour can be compared between the editor's preview
 * and the home screen.
 */
package com.fq.wallpaper;

import android.app.DatePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fq.common.util.ClickUtils;
import com.fq.wallpaper.data.db.AppDatabase;
import com.fq.wallpaper.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's widget tab lists the backend's widgets by group; a widget opens in the
 * editor, is edited and saved, shows under 我的小组件, is pinned to the home screen (Device plays the
 * launcher: WidgetConfigureActivity, then the provider) and drawn there; WidgetUpdateService pushes
 * the battery level to the battery widget; a VIP widget stops a non-VIP user; where the launcher
 * can't pin, 添加到桌面 shows the tutorial dialog, whose 查看教程 opens the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTabTest {

    /**
     * Each test starts signed out, with no tap just before and no saved widget: the app's session,
     * click guard and database are static and outlive a test.
     */
    @Before
    public void signedOut() {
        // logout is called only when a session exists, so a test that signed in leaves no user
        // behind for the next test.
        if (UserManager.getUserInfo() != null) {
            UserManager.logout();
        }
        ClickUtils.lastClickId = 0;
        AppDatabase.instance = null;
    }

    /**
     * The privacy dialog's btnAgree is tapped only when it is shown, so the helper works whether
     * or not it appears on launch. Signing in goes through 我的 → 点击登录 before the widget tab is
     * opened. The returned device is on the widget tab.
     */
    private static Device toWidgetTab(boolean signIn) {
        Device device = new Device().launch();
        if (device.find("btnAgree") != null) {
            device.click("btnAgree").settle(3000);
        }
        if (signIn) {
            device.click("我的").click("点击登录").settle(500);
            device.signIn("13800000000", "123456");
        }
        device.click("widget_btn").settle(3000);
        return device;
    }

    /** 我的小组件 → the size's tab → 添加到桌面 → the launcher's configure screen → the saved widget. */
    private static void pinFromMyWidgets(Device device, String name, String size) {
        // The steps must run in this order: 我的小组件 lists saved widgets by size, so the size tab has
        // to be chosen before the widget can be found or pinned.
        device.click("我的小组件").settle(1000);
        assertEquals("MyWidgetActivity", device.top().getClass().getSimpleName());
        device.click(size).settle(1000);
        assertNotNull("the saved widget is under 我的小组件", device.find(name));
        device.click("bt_add_desk").settle(1000);
        // Polls up to 20 times at settle(200) for the launcher's configure screen, and stops as
        // soon as it is on top. If it never comes, the assert below fails and shows the screen's
        // texts.
        for (int i = 0; i < 20 && !"WidgetConfigureActivity".equals(device.top().getClass().getSimpleName()); i++) {
            device.settle(200); // the user drops the widget on the home screen
        }
        assertEquals("the launcher configures the pinned widget; the screen shows " + device.texts(), "WidgetConfigureActivity", device.top().getClass().getSimpleName());
        // Tapping the saved widget's name on the configure screen chooses it for the pinned slot.
        device.click(name).settle(1000);
        assertEquals("the configure screen closes once a widget is chosen", "MyWidgetActivity", device.top().getClass().getSimpleName());
    }

    /**
     * Searches depth-first, checking children in index order, and returns the first TextView whose
     * text equals the given text character for character, or null. A partial match does not count:
     * "考试" does not match "考试倒计时".
     */
    private static TextView textOn(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textOn(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void widgetTabListsTheServedWidgetsAndOpensOneInTheEditor() {
        Device device = toWidgetTab(false);

        assertNotNull("the group tabs come from widgets.json", device.find("天气"));
        assertNotNull("a served widget is listed", device.find("心情日期"));

        // A guest can open the editor; only saving needs a login, which the last assert checks.
        device.click("数字时钟").settle(3000);

        assertEquals("WidgetEditorActivity", device.top().getClass().getSimpleName());
        assertNotNull("the editor offers to save", device.find("保存"));

        device.click("bt_save").settle(1000);
        assertEquals("saving asks a guest to log in", "LoginActivity", device.top().getClass().getSimpleName());
    }

    @Test
    public void anEditedWidgetIsSavedPinnedAndDrawnOnTheHomeScreen() {
        Device device = toWidgetTab(true);
        // 倒数日 is listed under the 工具 group tab, so the group is tapped first.
        device.click("工具").click("倒数日").settle(2000);
        assertEquals("WidgetEditorActivity", device.top().getClass().getSimpleName());

        // text, date, background, font and colour
        device.type("et_target", "考试");
        ((View) device.find("et_target").getParent()).findViewById(R.id.tv_date).performClick(); // the preview has a tv_date too
        // The target day is three days from today, which is why the home screen is expected to
        // show 3. Calendar.add carries into the next month: Jan 30 + 3 gives Feb 2.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is 0-based, like the month that DatePickerDialog.updateDate takes, so it
        // is passed on unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Only the positive button applies the picked date to the editor.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.click("透明").click("字体2");
        ((ViewGroup) device.find("rv_font_color")).getChildAt(3).performClick();
        // The colour is read from the preview after the click has settled, so it is the chosen
        // colour and not the default one.
        device.settle(300);
        // The colour is taken from the editor's preview in fl_widget and compared later with the
        // title the provider draws on the home screen.
        int colour = textOn(device.find("fl_widget"), "考试").getCurrentTextColor();

        device.click("bt_save").settle(3000);
        assertEquals("小组件已保存，请到桌面添加", ShadowToast.getTextOfLatestToast());
        // After a successful save the editor closes and the main screen is on top again, where
        // 我的小组件 is reached.
        assertEquals("MainActivity", device.top().getClass().getSimpleName());

        pinFromMyWidgets(device, "倒数日", "2X2");

        assertEquals("one widget on the home screen", 1, device.homeScreen().size());
        View drawn = device.homeScreen().get(0);
        TextView title = textOn(drawn, "考试");
        assertNotNull("the provider draws the edited text; the home screen shows " + device.homeTexts(), title);
        assertEquals("in the chosen colour", colour, title.getCurrentTextColor());
        assertTrue("three days to go: " + device.homeTexts(), device.homeTexts().contains("3"));
    }

    @Test
    public void withoutPinningTheTutorialDialogOpensTheTutorial() {
        Device device = toWidgetTab(true);
        device.click("工具").click("倒数日").settle(2000);
        device.click("bt_save").settle(3000);
        // Pinning is turned off only after the widget is saved, so that 添加到桌面 shows the tutorial
        // dialog instead of starting the launcher's pin flow.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(false);
        device.click("我的小组件").settle(1000).click("2X2").settle(1000);
        device.click("bt_add_desk").settle(1000).click("查看教程").settle(1000);
        assertEquals("the launcher can't pin: 查看教程 opens the tutorial", "WebActivity", device.top().getClass().getSimpleName());
    }

    @Test
    public void aDeletedWidgetStaysGoneWhenMyWidgetsOpensAgain() {
        Device device = toWidgetTab(true);
        device.click("工具").click("倒数日").settle(2000);
        device.click("bt_save").settle(3000);
        device.click("我的小组件").settle(1000).click("2X2").settle(1000);
        View item = device.find("倒数日");
        // Climbs the parents from the text to the row that is a direct child of the RecyclerView.
        // The long-click is made on that row, not on the text inside it.
        while (!(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performLongClick(); // delete mode
        device.settle(300).click("iv_delete").settle(1000);
        // Leaving with back_btn and opening 我的小组件 again makes the list load anew. The assert
        // therefore checks that the deletion was stored, not only that the row left the open list.
        device.click("back_btn").click("我的小组件").settle(1000).click("2X2").settle(1000);
        assertNull("the deleted widget is no longer saved: " + device.texts(), device.find("倒数日"));
    }

    @Test
    public void widgetUpdateServicePushesTheBatteryLevel() {
        Device device = toWidgetTab(true);
        // The battery widget is pinned at 1X1, the size tab it is found under in pinFromMyWidgets.
        device.click("工具").click("电量").settle(2000);
        device.click("bt_save").settle(3000);
        pinFromMyWidgets(device, "电量", "1X1");

        // the device's battery changes: the service redraws the battery widget
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42));
        // The sticky ACTION_BATTERY_CHANGED broadcast carries EXTRA_LEVEL 42. The wait gives
        // WidgetUpdateService time to redraw the pinned widget, which should then show 42%.
        device.settle(1000);
        assertTrue("the battery widget shows 42%: " + device.homeTexts(), device.homeTexts().contains("42%"));
    }

    @Test
    public void aVipWidgetStopsANonVipUser() {
        Device device = toWidgetTab(true);
        // The test user is signed in but not a member, so saving 倒计时 is refused in the editor
        // instead of closing it.
        device.click("工具").click("倒计时").settle(2000);
        device.click("bt_save").settle(2000);

        assertEquals("the editor stays open", "WidgetEditorActivity", device.top().getClass().getSimpleName());
        assertNotNull("a payment reminder asks to become a member", device.find("付费提醒"));
        device.click("成为会员").settle(1000);
        assertEquals("OpenMemberActivity", device.top().getClass().getSimpleName());
    }
}
