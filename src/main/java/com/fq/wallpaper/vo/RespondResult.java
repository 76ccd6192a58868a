/*
 * Holds an outcome flag and an optional error message; both are fixed at construction because no
 * setters exist.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

public class RespondResult implements Serializable {
    private boolean result;
    private String errorMsg;

    /**
     * errorMsg stays null in this form, so getErrorMsg returns null for results built without a
     * message.
     */
    public RespondResult(boolean result) {
        this.result = result;
    }

    public RespondResult(boolean result, String errorMsg) {
        this.result = result;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {

        return errorMsg;
    }

    public boolean isResult() {
        return result;
    }
}
