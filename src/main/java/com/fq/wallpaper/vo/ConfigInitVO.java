package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * The start-up configuration from app/config/init: the domain that relative image paths are
 * joined to, and the customer-service QQ number. UserManager keeps it (also as JSON in the prefs).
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
