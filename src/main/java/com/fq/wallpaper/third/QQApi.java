/*
 * Wraps one shared Tencent SDK instance to log in with QQ and to share local pictures or web links
 * to QQ chats or Qzone. Each public action first checks that QQ is installed; if it is not, the
 * action shows a dialog and returns without calling the SDK. Login results go to loginListener. On
 * success it stores the openid and token in the shared instance, and it posts an AuthResult on the
 * "qq_auth" LiveEventBus channel. Each share creates a new ShareListener, kept in
 * curShareListener, which posts a ShareResult carrying the model's transaction string on
 * "qq_share".
 */
package com.fq.wallpaper.third;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.third.data.BaseShareModel;
import com.fq.wallpaper.third.data.ShareLinkModel;
import com.fq.wallpaper.third.data.SharePicModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import event.QQEvents;

import java.util.ArrayList;

import org.json.JSONObject;

import log.Logger;

public class QQApi {
    public static final String APP_ID = "YOUR_QQ_APP_ID";

    private static final String TAG = "QQApi";

    /**
     * Volatile so that another thread seeing a non-null value also sees the fully built instance
     * created inside getInstance.
     */
    private static volatile QQApi mInstance;

    /**
     * Replaced on every share call, so this only ever refers to the most recent share's listener
     * and model.
     */
    private ShareListener curShareListener;

    /**
     * Every failing path of onComplete shows login_fail and posts AuthResult(false, null, null).
     * These paths are a null response, an empty JSON object, an empty openid, token or expiry, and
     * any exception while reading them.
     */
    IUiListener loginListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // the response carries the access token, so it is not logged
            Logger.d("onComplete");
            if (response == null) {
                Toast.makeText(MyApplication.getInstance(), R.string.login_fail, Toast.LENGTH_LONG).show();
                LiveEventBus.get("qq_auth").post(new QQEvents.AuthResult(false, null, null));
                return;
            }
            JSONObject jo = (JSONObject) response;
            if (jo.length() == 0) {
                Toast.makeText(MyApplication.getInstance(), R.string.login_fail, Toast.LENGTH_LONG).show();
                LiveEventBus.get("qq_auth").post(new QQEvents.AuthResult(false, null, null));
                return;
            }
            try {
                // getString throws when a key is absent, so a response lacking any of the three
                // fields ends in the catch below as a failed login.
                String openID = jo.getString("openid");
                String accessToken = jo.getString("access_token");
                String expires = jo.getString("expires_in");
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openID)) {
                    // The id and token are written into the shared Tencent instance before the
                    // success event is posted. A subscriber that reads getTencent() while handling
                    // the event therefore already sees them set.
                    mTencent.setOpenId(openID);
                    mTencent.setAccessToken(accessToken, expires);
                    LiveEventBus.get("qq_auth").post(new QQEvents.AuthResult(true, openID, accessToken));
                } else {
                    Toast.makeText(MyApplication.getInstance(), R.string.login_fail, Toast.LENGTH_LONG).show();
                    LiveEventBus.get("qq_auth").post(new QQEvents.AuthResult(false, null, null));
                }
            } catch (Exception e) {
                Toast.makeText(MyApplication.getInstance(), R.string.login_fail, Toast.LENGTH_LONG).show();
                LiveEventBus.get("qq_auth").post(new QQEvents.AuthResult(false, null, null));
            }
        }

        @Override
        public void onError(UiError uiError) {
            // An error shows a toast but posts nothing on "qq_auth", so subscribers only hear
            // about completed responses, failed or successful.
            Logger.d("onError uiError=" + uiError);
            Toast.makeText(MyApplication.getInstance(), R.string.login_fail, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel() {
            Logger.d("onCancel");
        }

        @Override
        public void onWarning(int code) {
            Logger.d("onWarning=" + code);
        }
    };

    /**
     * Created once in the private constructor and never reassigned, so every caller of getTencent
     * shares the same SDK session.
     */
    private final Tencent mTencent;

    private QQApi() {
        // Uses the application context rather than an activity. The file provider authority is the
        // app's package name followed by ".fileprovider".
        mTencent = Tencent.createInstance(APP_ID, MyApplication.getInstance(), MyApplication.getInstance().getPackageName() + ".fileprovider");
        Tencent.setIsPermissionGranted(true, android.os.Build.MODEL);
    }

    public static QQApi getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from building two SDK instances.
        if (mInstance == null) {
            synchronized (QQApi.class) {
                if (mInstance == null) {
                    mInstance = new QQApi();
                }
            }
        }

        return mInstance;
    }

    public ShareListener getCurShareListener() {
        return curShareListener;
    }

    public IUiListener getLoginListener() {
        return loginListener;
    }

    public Tencent getTencent() {
        return mTencent;
    }

    public void login(Activity activity) {
        if (!mTencent.isQQInstalled(activity)) {
            new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setMessage(R.string.not_install_qq)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        // Requests the "get_user_info" scope. The result is delivered to loginListener rather than
        // returned here.
        mTencent.login(activity, "get_user_info", loginListener);
    }

    public void sharePicToQQ(Activity activity, SharePicModel model) {
        if (!mTencent.isQQInstalled(activity)) {
            new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setMessage(R.string.not_install_qq)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        String imgPath = model.getImagePath();
        try {
            Bundle params = new Bundle();
            // Both picture methods send req_type 5 with the local path under "imageLocalUrl",
            // while the link methods send req_type 1.
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imgPath);
            // The listener is created and stored before the SDK call, so its model is in place
            // when a result arrives. If an exception is thrown here, only a stack trace is printed
            // and no ShareResult is posted.
            curShareListener = new ShareListener(model);
            mTencent.shareToQQ(activity, params, curShareListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sharePicToQzone(Activity activity, SharePicModel model) {
        if (!mTencent.isQQInstalled(activity)) {
            new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setMessage(R.string.not_install_qq)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        String imgPath = model.getImagePath();
        try {
            Bundle params = new Bundle();
            params.putInt("req_type", 5);
            // Identical to sharePicToQQ apart from the extra "cflag" value of 1; the request still
            // goes through shareToQQ, not shareToQzone.
            params.putInt("cflag", 1);
            params.putString("imageLocalUrl", imgPath);
            curShareListener = new ShareListener(model);
            mTencent.shareToQQ(activity, params, curShareListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shareToQQ(Activity activity, ShareLinkModel model) {
        if (!mTencent.isQQInstalled(activity)) {
            new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setMessage(R.string.not_install_qq)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        String title = model.getTitle();
        String desc = model.getDes();
        String imageUrl = model.getImageUrl();
        String targetUrl = model.getTargetUrl();
        try {
            Bundle params = new Bundle();
            // Link share to a QQ chat: title and targetUrl are marked required, summary optional,
            // and the image is passed as a single URL string.
            params.putInt("req_type", 1);
            params.putString("title", title);//必填
            params.putString("summary", desc);//选填
            params.putString("imageUrl", imageUrl);
            params.putString("targetUrl", targetUrl);//必填
            curShareListener = new ShareListener(model);
            mTencent.shareToQQ(activity, params, curShareListener);
        } catch (Exception e) {

        }
    }

    public void shareToQzone(Activity activity, ShareLinkModel model) {
        if (!mTencent.isQQInstalled(activity)) {
            new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setMessage(R.string.not_install_qq)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        String title = model.getTitle();
        String desc = model.getDes();
        String imageUrl = model.getImageUrl();
        String targetUrl = model.getTargetUrl();
        try {
            final Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);//必填
            params.putString("summary", desc);//选填
            params.putString("targetUrl", targetUrl);//必填
            // Unlike the QQ chat link share, the Qzone request takes its image under "imageUrl" as
            // a string list, here always holding exactly one entry.
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(imageUrl);
            params.putStringArrayList("imageUrl", imageUrls);
            curShareListener = new ShareListener(model);
            mTencent.shareToQzone(activity, params, curShareListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A ShareListener holds the share model so that its result event can carry the model's
     * transaction string back to subscribers. Any non-null response counts as success. A null
     * response or onError posts a failure, while cancel and warning only log and post nothing.
     */
    public class ShareListener implements IUiListener {
        BaseShareModel shareModel;

        public ShareListener(BaseShareModel model) {
            this.shareModel = model;
        }

        @Override
        public void onCancel() {
            Logger.d("onCancel");
        }

        @Override
        public void onComplete(Object response) {
            Logger.d("onComplete o" + response);
            if (response == null) {
                Toast.makeText(MyApplication.getInstance(), R.string.share_failed, Toast.LENGTH_LONG).show();
                LiveEventBus.get("qq_share").post(new QQEvents.ShareResult(false, shareModel.getTimeTrans()));
                return;
            }
            Toast.makeText(MyApplication.getInstance(), R.string.share_success, Toast.LENGTH_LONG).show();
            LiveEventBus.get("qq_share").post(new QQEvents.ShareResult(true, shareModel.getTimeTrans()));
        }

        @Override
        public void onError(UiError uiError) {
            Logger.d("onError uiError=" + uiError);
            Toast.makeText(MyApplication.getInstance(), R.string.share_failed, Toast.LENGTH_LONG).show();
            LiveEventBus.get("qq_share").post(new QQEvents.ShareResult(false, shareModel.getTimeTrans()));
        }

        @Override
        public void onWarning(int code) {
            Logger.d("onWarning=" + code);
        }
    }
}
