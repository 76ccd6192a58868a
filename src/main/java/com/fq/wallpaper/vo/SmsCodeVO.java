package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * Answer to an SMS-code request: the session key that the login, register or bind call sends back
 * with the code.
 */
public class SmsCodeVO implements Serializable {
    private String sessionKey;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
