/*
 * Maps a configuration JSON object into fields with Gson, pairing snake_case keys with camelCase
 * fields through @SerializedName and nesting a TomatoAdVo under the unannotated key ad. The
 * integer fields act as switches that this class does not interpret; it only stores and returns
 * them. Three of the int fields are public, so callers may read or write them directly, bypassing
 * the accessors.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

public class SwitchParseVO {

    @SerializedName("diy_switch")
    public int diySwitch;
    @SerializedName("diy_page_switch")
    private int diyPageSwitch;
    @SerializedName("diy_url")
    private String diyUrl;
    @SerializedName("diy_pic")
    private String diyPic;
    @SerializedName("diy_core")
    private String diyCore;
    @SerializedName("vod_parse")
    public int vodParse;
    @SerializedName("upload_daren")
    public int uploadDaren;
    /**
     * The field name does not echo its JSON key; only the annotation ties them together, so keep
     * the annotation when renaming the field.
     */
    @SerializedName("xcx_is_show")
    private int smallRoutineSwitch;
    /**
     * Has no annotation, so Gson reads it from a key named exactly ad, and renaming the field
     * changes the key it expects.
     */
    private TomatoAdVo ad;

    public TomatoAdVo getAd() {
        return ad;
    }

    public String getDiyCore() {
        return diyCore;
    }

    public int getDiyPageSwitch() {
        return diyPageSwitch;
    }

    public String getDiyPic() {
        return diyPic;
    }

    public int getDiySwitch() {
        return diySwitch;
    }

    public String getDiyUrl() {
        return diyUrl;
    }

    public int getSmallRoutineSwitch() {
        return smallRoutineSwitch;
    }

    public int getUploadDaren() {
        return uploadDaren;
    }

    public int getVodParse() {
        return vodParse;
    }

    public void setAd(TomatoAdVo ad) {
        this.ad = ad;
    }

    public void setDiyCore(String diyCore) {
        this.diyCore = diyCore;
    }

    public void setDiyPageSwitch(int diyPageSwitch) {
        this.diyPageSwitch = diyPageSwitch;
    }

    public void setDiyPic(String diyPic) {
        this.diyPic = diyPic;
    }

    public void setDiySwitch(int diySwitch) {
        this.diySwitch = diySwitch;
    }

    public void setDiyUrl(String diyUrl) {
        this.diyUrl = diyUrl;
    }

    public void setSmallRoutineSwitch(int smallRoutineSwitch) {
        this.smallRoutineSwitch = smallRoutineSwitch;
    }

    public void setUploadDaren(int uploadDaren) {
        this.uploadDaren = uploadDaren;
    }

    public void setVodParse(int vodParse) {
        this.vodParse = vodParse;
    }
}
