/*
 * Request body for a category query holding two strings; Gson writes sysType under the key
 * "sys_type". Both constructors set sysType to "4", and the no-argument one also sets type to "1".
 */
package com.fq.wallpaper.data.http.req;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryReq implements Serializable {
    private String type;
    @SerializedName("sys_type")
    private String sysType;

    public CategoryReq() {
        this.type = "1";
        this.sysType = "4";
    }

    public String getSysType() {
        return sysType;
    }

    public String getType() {
        return type;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CategoryReq(String type) {
        this.sysType = "4";
        this.type = type;
    }
}
