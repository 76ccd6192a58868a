/*
 * Adds a target link and an mIsSave flag to the base share data; the flag starts true until
 * setmIsSave changes it.
 */
package com.fq.wallpaper.third.data;

public class ShareLinkModel extends BaseShareModel {

    protected String targetUrl;
    private boolean mIsSave = true;

    public String getTargetUrl() {
        return targetUrl;
    }

    public boolean ismIsSave() {
        return mIsSave;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setmIsSave(boolean mIsSave) {
        this.mIsSave = mIsSave;
    }
}
