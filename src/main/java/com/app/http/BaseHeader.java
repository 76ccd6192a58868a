/*
 * Collects device, app and login details into one object and turns it into a JSON string through
 * JsonUtils.toJson2. The constructor fills the fields from DeviceUtils and from the token stored
 * under key_token, so each getHeader call reads current values. The @SerializedName keys match the
 * header names HeaderLogInterceptor sends.
 */
package com.app.http;

import android.text.TextUtils;

import com.fq.common.util.DeviceUtils;
import com.fq.common.util.JsonUtils;
import com.fq.common.util.SpUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import base.AppContext;

public class BaseHeader implements Serializable {

    @SerializedName("client-version")
    private String clientVersion;//app版本号

    @SerializedName("client-sys")
    private String systemType;//手机系统

    @SerializedName("client-sys-version")
    private String clientSystemVersion;//手机系统版本

    @SerializedName("client-sys-name")
    private String clientSystemName;//手机系统名称

    /**
     * Under Gson this field is written as device-id, while imei, channel and token carry no
     * annotation and keep their field names as keys.
     */
    @SerializedName("device-id")
    private String uid;

    private String imei;

    private String channel;//打包渠道

    private String token;

    public BaseHeader() {
        this.setSystemType("android");
        this.setClientVersion(DeviceUtils.getVersionName());
        this.setUid(DeviceUtils.getPhoneId());
        this.setImei(DeviceUtils.getImeiDefault());
        this.setChannel(DeviceUtils.getChannel());
        // If the stored token is null or empty the field stays null, so no empty token is ever set
        // here.
        String mToken = SpUtils.getInstance(AppContext.getInstance()).getString("key_token");
        if (!TextUtils.isEmpty(mToken)) {
            this.setToken(mToken);
        }
        // The brand from DeviceUtils, not an OS name, is what fills the client-sys-name field.
        this.setClientSystemName(DeviceUtils.getBrand());
        this.setClientSystemVersion(DeviceUtils.getOsVersion());
    }

    public String getChannel() {
        return channel;
    }
    public String getClientSystemName() {
        return clientSystemName;
    }
    public String getClientSystemVersion() {
        return clientSystemVersion;
    }
    public String getClientVersion() {
        return clientVersion;
    }
    public String getImei() {
        return imei;
    }
    public String getSystemType() {
        return systemType;
    }
    public String getToken() {
        return token;
    }
    public String getUid() {
        return uid;
    }
    public void setChannel(String channel) {
        this.channel = channel;
    }
    public void setClientSystemName(String clientSystemName) {
        this.clientSystemName = clientSystemName;
    }
    public void setClientSystemVersion(String clientSystemVersion) {
        this.clientSystemVersion = clientSystemVersion;
    }
    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }
    public void setImei(String imei) {
        this.imei = imei;
    }
    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public static String getHeader() {
        return JsonUtils.toJson2(new BaseHeader());
    }
    /**
     * The given token replaces whatever the constructor read, even when the argument is null or
     * empty.
     */
    public static String getHeader(String token) {
        BaseHeader mBaseHeader = new BaseHeader();
        mBaseHeader.setToken(token);
        return JsonUtils.toJson2(mBaseHeader);
    }
}
