package com.app.http;

/**
 * The envelope of every backend answer: {"status": …, "message": …, "data": …, "listVersion": …}.
 * A status equal to HttpConfig.successCode is a success; HttpConfig.errorCode means the login token
 * is no longer valid. noData is never sent: the repositories set it on a success without data.
 */
public class BaseResp<T> {

    /** The list asked for with a list_version is unchanged on the server. */
    public static final int NOT_MODIFIED = 304;

    private int status = HttpConfig.defaultState;

    private String message;

    private T data;

    private String listVersion;

    /** Set by the server on a third-party (WeChat/QQ) login whose account has no phone bound yet. */
    private boolean loginByThird;

    private transient boolean noData;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getListVersion() {
        return listVersion;
    }

    public void setListVersion(String listVersion) {
        this.listVersion = listVersion;
    }

    public boolean getLoginByThird() {
        return loginByThird;
    }

    public boolean getNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public boolean isSuccess() {
        return status == HttpConfig.successCode;
    }

    public boolean isLogout() {
        return status == HttpConfig.errorCode;
    }

    public boolean notModified() {
        return status == NOT_MODIFIED;
    }

    /** The request did not reach the server or timed out (see ExceptionConverter). */
    public boolean netError() {
        return status == HttpConfig.networkError || status == HttpConfig.timeoutError;
    }
}
