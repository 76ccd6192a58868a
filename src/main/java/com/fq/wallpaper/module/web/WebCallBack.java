/*
 * Names the JavaScript callbacks that the native side invokes on web pages and builds the call
 * text for each. getParams produces name(json), where getParamsJson supplies the JSON: user info
 * for the user and login callbacks, a DeviceInfo snapshot for BaseInfoCallback, the status bar
 * height for GetDeviceParams, and an empty string for the rest. The overload that takes a string
 * wraps JSON supplied by the caller instead.
 */
package com.fq.wallpaper.module.web;

import com.fq.common.util.DeviceUtils;
import com.fq.common.util.JsonUtils;
import com.fq.common.util.ScreenUtils;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.manager.UserManager;
import app.wallpaper.util.StatusBarUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum WebCallBack {
    BaseInfoCallback("BaseInfoCallback"),
    UserInfoCallback("UserInfoCallback"),
    LoginCallback("LoginCallback"),
    PayCallback("PayCallback"),
    GetDeviceParams("GetDeviceParams"),
    WatchAdVideoCallback("watchAdVideoCallback"),
    AppWebViewDidAppear("appWebViewDidAppear");

    private final String callbackName;

    WebCallBack(String callbackName) {
        this.callbackName = callbackName;
    }

    /**
     * Field values are read when an instance is built, so each BaseInfoCallback call reports the
     * current token and device values; SerializedName gives the hyphenated JSON keys, and other
     * fields use their own names, such as Channel.
     */
    public class DeviceInfo implements Serializable {
        @SerializedName("client-version")
        private final String clientVersion = DeviceUtils.getVersionName();
        @SerializedName("client-sys")
        private final String clientSys = "android";
        @SerializedName("client-sys-version")
        private final String clientSysVersion = DeviceUtils.getOsVersion();
        @SerializedName("client-sys-name")
        private final String clientSysName = DeviceUtils.getBrand();
        private final String Channel = DeviceUtils.getChannel();
        @SerializedName("device-id")
        private final String deviceID = DeviceUtils.getPhoneId();
        private final String token = UserManager.getToken();
        private final String imei = DeviceUtils.getImeiDefault();
    }

    private String makeBaseInfoParams() {
        return JsonUtils.toJson2(new DeviceInfo());
    }

    private String makeDeviceParams() {
        Map<String, Object> map = new HashMap<>();
        int height = StatusBarUtils.getStatusBarHeight(MyApplication.getInstance());
        // The height is converted from pixels to dp before it is sent.
        map.put("status-bar-height", ScreenUtils.pxToDp(MyApplication.getInstance(), height));
        return JsonUtils.toJson2(map);
    }


    private String makePayResult() {
        return "{status:1}";
    }

    public String getParams() {
        return callbackName + "(" + getParamsJson() + ")";
    }

    public String getParamsJson() {
        switch (this) {
            case UserInfoCallback:
            case LoginCallback:
                return JsonUtils.toJson2(UserManager.getUserInfo());
            case BaseInfoCallback:
                return makeBaseInfoParams();
            case GetDeviceParams:
                return makeDeviceParams();
            default:
                // An empty result gives a call with no argument, such as PayCallback().
                return "";
        }
    }

    public String getParams(String paramJson) {
        return callbackName + "(" + paramJson + ")";
    }
}
