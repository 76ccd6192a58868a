/*
 * Wraps a payload of type T in an envelope of app name, version, system type, device id, channel
 * and stored token, all filled when the object is built. The static factories give an envelope
 * with no payload, with a given one, or with an empty HashMap that callers fill with string pairs.
 */
package com.app.http;

import com.fq.common.util.DeviceUtils;
import com.fq.common.util.SpUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import base.AppContext;

/**
 * 请求外层包装，实际数据在item中
 */
public class BaseRequest<T> implements Serializable {


    /**
     * A fixed serial version keeps Java-serialised copies readable while the field set is
     * unchanged; the whole object serialises only if item is Serializable too.
     */
    private static final long serialVersionUID = 1L;

    private String appName;//app名称

    private String clientVersion;//app版本号

    private String systemType;//手机系统

    private String uid;

    private String channel;//打包渠道

    private String token;

    private T item;

    public BaseRequest() {
        this.setSystemType("android");
        this.setAppName(DeviceUtils.getAppLabel(AppContext.getInstance()));
        this.setClientVersion(DeviceUtils.getVersionName());
        this.setUid(DeviceUtils.getPhoneId());
        this.setChannel(DeviceUtils.getChannel());
        // Unlike BaseHeader, the token is copied even when empty or null, so the envelope carries
        // whatever getString returned.
        this.setToken(SpUtils.getInstance(AppContext.getInstance()).getString("key_token"));


    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public T getItem() {
        return item;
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

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setItem(T item) {
        this.item = item;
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


    public static BaseRequest<Map<String, String>> getCommonInstance() {
        BaseRequest<Map<String, String>> mBaseRequest = new BaseRequest<>();
        // The map is mutable, so callers put request parameters into getItem() before sending.
        mBaseRequest.setItem(new HashMap<String, String>());
        return mBaseRequest;
    }

    public static <T> BaseRequest<T> getInstance() {
        return new BaseRequest<>();
    }

    public static <T> BaseRequest<T> getInstance(T data) {
        BaseRequest<T> mBaseRequest = new BaseRequest<>();
        mBaseRequest.setItem(data);
        return mBaseRequest;
    }


}
