package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * The app configuration from app/config/init: photoDomain prefixes relative image paths; qq is the service QQ number.
 */
public class ConfigInitVO implements Serializable {
    private String photoDomain;
    private String qq;

    public String getPhotoDomain() {
        return photoDomain;
    }

    public void setPhotoDomain(String photoDomain) {
        this.photoDomain = photoDomain;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
