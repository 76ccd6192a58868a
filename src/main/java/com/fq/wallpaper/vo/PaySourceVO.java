/*
 * Describes what a payment is for: an item id, its name, a payment type and the screen the payment
 * came from. The createPaySource overloads build an instance from a video, interactive wallpaper,
 * theme, pet or idol object, and each falls back to an intentFrom-only instance when that object
 * is null.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * 支付来源
 */

public class PaySourceVO implements Serializable {
    private String id;                          // 壁纸id或主题id
    private String name;                        // 壁纸或主题名
    private String type;                        // 支付类型：1=vip;2=壁纸付费;3=普通支付
    private String intentFrom;                     // 跳转来源 （即：BaseActivity的intentFrom字段）

    /**
     * Only intentFrom is set here; id, name and type stay null.
     */
    public PaySourceVO(String intentFrom) {
        this.intentFrom = intentFrom;
    }

    public PaySourceVO(String id, String name, String intentFrom) {
        this.id = id;
        this.name = name;
        this.intentFrom = intentFrom;
    }

    public PaySourceVO(String id, String name, String type, String intentFrom) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.intentFrom = intentFrom;
    }

    /**
     * Takes the id from getRsid and the name from getWorksName, leaving type null.
     */
    public static PaySourceVO createPaySource(String intentFrom, VideoVO videoVO){
        if (videoVO == null){
            return new PaySourceVO(intentFrom);
        }
        return new PaySourceVO(videoVO.getRsid(),videoVO.getWorksName(),intentFrom);
    }

    /**
     * Only this overload copies a type, taken from the wallpaper's getType; a null wallpaper still
     * yields an instance with just intentFrom.
     */
    public static PaySourceVO createPaySource(String intentFrom, InteractWallpaperVO wallpaper){
        if (wallpaper == null){
            return new PaySourceVO(intentFrom);
        }
        return new PaySourceVO(wallpaper.getId(),wallpaper.getName(),wallpaper.getType(),intentFrom);
    }

    /**
     * This overload, like the pet and idol ones, copies getId and getName and leaves type null.
     */
    public static PaySourceVO createPaySource(String intentFrom, ThemeVO themeVO){
        if (themeVO == null){
            return new PaySourceVO(intentFrom);
        }
        return new PaySourceVO(themeVO.getId(),themeVO.getName() ,intentFrom);
    }

    public static PaySourceVO createPaySource(String intentFrom, PetDetailVO petDetailVO){
        if (petDetailVO == null){
            return new PaySourceVO(intentFrom);
        }
        return new PaySourceVO(petDetailVO.getId(),petDetailVO.getName() ,intentFrom);
    }

    public static PaySourceVO createPaySource(String intentFrom, IdolDetailVO idolDetailVO){
        if (idolDetailVO == null){
            return new PaySourceVO(intentFrom);
        }
        return new PaySourceVO(idolDetailVO.getId(), idolDetailVO.getName(), intentFrom);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIntentFrom() {
        return intentFrom;
    }

    public void setIntentFrom(String intentFrom) {
        this.intentFrom = intentFrom;
    }
}
