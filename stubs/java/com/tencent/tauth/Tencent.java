/*
 * A stand-in for the QQ SDK's com.tencent.tauth.Tencent, which is not served. It holds only the
 * members the app calls. login answers at once with a fixed stand-in account (openid, access_token,
 * expires_in, as the SDK's JSON does); shares answer "cancelled", as nothing is shared.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final String STAND_IN_OPEN_ID = "qq-stand-in-openid";
    public static final String STAND_IN_ACCESS_TOKEN = "qq-stand-in-token";

    private final String appId;
    private String openId;
    private String accessToken;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted, String model) {
    }

    /** Results are delivered at once by the stand-in, so there is nothing to hand back here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isQQInstalled(Context context) {
        return true;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject response = new JSONObject();
        try {
            response.put("openid", STAND_IN_OPEN_ID);
            response.put("access_token", STAND_IN_ACCESS_TOKEN);
            response.put("expires_in", "7776000");
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
            return -1;
        }
        listener.onComplete(response);
        return 0;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onCancel();
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onCancel();
    }
}
