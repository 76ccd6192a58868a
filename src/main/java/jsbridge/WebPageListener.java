package jsbridge;

import app.webbridge.PageActionCallback;

/**
 * What a page asks of its host through the "fqweb" object (FqWebInterface): touch, video, image,
 * menu, download and page-closing requests. It is also the PageActionCallback of the
 * app.webbridge bridges, whose calls the defaults below hand to the matching method.
 */
public interface WebPageListener extends PageActionCallback {
    void onTouchEnabled(boolean touchEnabled);

    void onApkDownload(String apkUrl);

    void onVideoWatch(String data);

    void onVideoPlay(String data);

    void onImageInfo(String info);

    void onImageSave(String data);

    void onImagePreview(String data);

    void onMenu(int menuStyle, String title, String subTitle, String url, String imgUrl, String menuTitle);

    void onWebOpen(String webOpenInfo);

    void onDownloadUrl(String url);

    void onOpenApp(String appId);

    void onMemberResult(String jsonInfo);

    void onPayRetry();

    void onAppHide();

    void onFinish();

    void close();

    void loadPage();

    @Override
    default void exit() {
        onFinish();
    }

    @Override
    default void goHome() {
        onAppHide();
    }

    @Override
    default void refreshUserInfo() {
        onPayRetry();
    }

    @Override
    default void reload() {
        loadPage();
    }

    @Override
    default void saveImage(String url) {
        onImageSave(url);
    }

    @Override
    default void showDialog() {
    }
}
