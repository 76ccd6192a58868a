/*
 * Carries an app update record and converts it to and from AppUpdateBean. The int mandatory is the
 * only field whose shape differs between the two: it becomes a boolean that is true only for the
 * value 1, and on the way back true maps to 1 and false to 0. So a record with mandatory 2
 * converts to false and, once reverted, holds 0 instead of 2.
 */
package com.fq.wallpaper.vo;

import com.fq.dialog.update.AppUpdateBean;

import java.io.Serializable;

public class UpdateVO implements Serializable {
    private String versionCode;
    private int mandatory;
    private String downloadUrl;
    private String intro;
    private String createTime;
    private String updateTime;

    /**
     * Builds a new bean on each call. The argument order follows the bean constructor, from
     * version code first to update time last, so adding a field means changing both sides.
     */
    public AppUpdateBean convertToUpdate() {
        AppUpdateBean appUpdateBean = new AppUpdateBean(getVersionCode(),
                getMandatory() == 1,
                getDownloadUrl(),
                getIntro(),
                getCreateTime(),
                getUpdateTime());
        return appUpdateBean;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getIntro() {
        return intro;
    }

    public int getMandatory() {
        return mandatory;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * Uses the same test as convertToUpdate, so both agree on which values count as forced.
     */
    public boolean isForceUpdate() {
        return 1 == mandatory;
    }

    /**
     * Overwrites every field of this instance from bean and returns this for chaining; it does not
     * create a new object.
     */
    public UpdateVO revertToSelf(AppUpdateBean bean) {
        setVersionCode(bean.getVersionCode());
        setMandatory(bean.getForceUpdate() ? 1 : 0);
        setDownloadUrl(bean.getDownloadUrl());
        setIntro(bean.getIntro());
        setCreateTime(bean.getCreateTime());
        setUpdateTime(bean.getUpdateTime());
        return this;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
