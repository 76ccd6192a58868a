/*
 * Extends VideoVO with one field, buyType, read from wallpaper_buy_type and kept as a string.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 我的壁纸
 */

public class MyWallpaperVO extends VideoVO {
    @SerializedName(value = "wallpaper_buy_type")
    private String buyType;// 购买类型：1=vip;0=普通
    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }
}
