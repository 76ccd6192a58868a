/*
 * Holds one IWXAPI client registered with the WeChat app id and sends it requests to open a mini
 * program, to start a login authorization, or to share a web link or a local picture. Every action
 * first checks that WeChat is installed. Mini program launch reports a missing app with a toast,
 * while login and share use a dialog. Requests are only dispatched through sendReq; no response is
 * handled in this class.
 */
package com.fq.wallpaper.third;

import android.app.Activity;
import android.text.TextUtils;

import com.fq.common.util.ToastUtils;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.third.data.ShareLinkModel;
import com.fq.wallpaper.third.data.SharePicModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXApi {

    private static volatile WXApi mInstance;

    /**
     * Created and registered once in the private constructor, so every later sendReq goes out
     * under the registered id.
     */
    private final IWXAPI mApi;

    private WXApi() {
        mApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), "YOUR_WX_APP_ID", true);
        mApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Double-checked locking on the volatile field builds and registers the client only once, even
     * when the first calls race.
     */
    public static WXApi getInstance() {
        if (mInstance == null) {
            synchronized (WXApi.class) {
                if (mInstance == null) {
                    mInstance = new WXApi();
                }
            }
        }
        return mInstance;
    }

    public IWXAPI getApi() {
        return mApi;
    }

    /**
     * An empty userName returns silently without any message. A channel query parameter is always
     * appended to path. For example, "pages/a" becomes "pages/a?channel=fhandroid", "pages/a?x=1"
     * becomes "pages/a?x=1&channel=fhandroid", and an empty or null path becomes just
     * "?channel=fhandroid".
     */
    public void launchMiniProgram(String userName, String path) {
        if (!mApi.isWXAppInstalled()) {
            ToastUtils.show(MyApplication.getInstance().getResources().getString(R.string.not_install_wx));
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        if (!TextUtils.isEmpty(path)) {
            if (path.contains("?")) {
                req.path = path + "&channel=fhandroid";
            } else {
                req.path = path + "?channel=fhandroid";
            }
        } else {
            req.path = "?channel=fhandroid";
        }
        // 对应小程序端版本
        req.miniprogramType = MyApplication.getInstance().isRelease() ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        mApi.sendReq(req);
    }

    public void login(Activity act) {
        if (!mApi.isWXAppInstalled()) {
            new androidx.appcompat.app.AlertDialog.Builder(act)
                    .setMessage(R.string.not_install_wx)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        //构造一个Req
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        // 状态
        req.state = "wxlogin";
        //调用api接口，发送数据到微信
        mApi.sendReq(req);
    }

    /**
     * Link share: the model's transaction string is the same value QQ shares put in their
     * ShareResult. isTimeLine picks the timeline scene, otherwise the chat scene; favorites is
     * never chosen.
     */
    public void share(Activity act, ShareLinkModel model, boolean isTimeLine) {
        if (!mApi.isWXAppInstalled()) {
            new androidx.appcompat.app.AlertDialog.Builder(act)
                    .setMessage(R.string.not_install_wx)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        String title = model.getTitle();
        String desc = model.getDes();
        byte[] thumbData = model.getThumbData();
        String transaction = model.getTimeTrans();
        String targetUrl = model.getTargetUrl();
        //初始化一个WXWebpageObject对象，填写分享的网页地址
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = targetUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        //transaction字段用于唯一标识一个请求
        req.transaction = transaction;
        //发送到聊天界面 — WXSceneSession， 发送到朋友圈 — WXSceneTimeline，添加到微信收藏 — WXSceneFavorite
        req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        //调用api接口，发送数据到微信
        mApi.sendReq(req);
    }

    /**
     * Picture share: the image is read from a local path, while title, description and thumbnail
     * bytes come from the model just as in the link share.
     */
    public void share(Activity act, SharePicModel model, boolean isTimeLine) {
        if (!mApi.isWXAppInstalled()) {
            new androidx.appcompat.app.AlertDialog.Builder(act)
                    .setMessage(R.string.not_install_wx)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        String title = model.getTitle();
        String desc = model.getDes();
        byte[] thumbData = model.getThumbData();
        String transaction = model.getTimeTrans();
        String imgPath = model.getImagePath();
        //初始化一个WXImageObject对象，设置分享的图片路径
        WXImageObject picObj = new WXImageObject();
        picObj.setImagePath(imgPath);

        WXMediaMessage msg = new WXMediaMessage(picObj);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        //transaction字段用于唯一标识一个请求
        req.transaction = transaction;
        //发送到聊天界面 — WXSceneSession， 发送到朋友圈 — WXSceneTimeline，添加到微信收藏 — WXSceneFavorite
        req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        //调用api接口，发送数据到微信
        mApi.sendReq(req);
    }

}
