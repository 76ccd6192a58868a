/*
 * Holds one server flag, read by Gson from the vip_start_up key.
 */
package com.fq.wallpaper.vo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivityVO implements Serializable {
    @SerializedName("vip_start_up")
    private String vipStartUp;

    public String getVipStartUp() {
        return vipStartUp;
    }

    /**
     * TextUtils.equals is null-safe, so a missing flag reads as false; only the exact string "1"
     * gives true.
     */
    public boolean isStart() {
        return TextUtils.equals(vipStartUp, "1");
    }

    public void setVipStartUp(String vipStartUp) {
        this.vipStartUp = vipStartUp;
    }
}
