package jsbridge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.fq.wallpaper.MyApplication;

import app.webbridge.WebActionCallback;

/**
 * What a page asks of its host through the named bridges that WebFragment registers (getBaseInfo,
 * goLogin, goPay, webCheckIn…). It is also the WebActionCallback of the app.webbridge bridges, whose
 * calls the defaults below hand to the matching on* method.
 */
public interface WebJsListener extends WebActionCallback {
    void onBaseInfo();

    void onUserInfo();

    void onLogin();

    void onVipPage();

    void onMemberAgreement(boolean isMember);

    void onAdRequest();

    void onDeviceParams();

    void onDeviceCheck();

    void onLotteryComplete();

    void onPayOrder(String payInfo);

    void onAppPage(String id);

    void onShare(String data);

    void onCloseWeb();

    default void onOpenUrl(String url) {
    }

    @Override
    default void getDeviceParams() {
        onDeviceParams();
    }

    @Override
    default void goPay(String message) {
        onPayOrder(message);
    }

    @Override
    default void watchAd() {
        onAdRequest();
    }

    @Override
    default void webCheckIn() {
        onDeviceCheck();
    }

    @Override
    default void handleTask(String taskId) {
        onAppPage(taskId);
    }

    @Override
    default void openUrl(String url) {
        onOpenUrl(url);
    }

    @Override
    default void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
