/*
 * Serializable holder for one settings entry: two int values, res and name, plus a string type,
 * filled either through the three-argument constructor or through the setters.
 */
package com.fq.wallpaper.module.setting;

import java.io.Serializable;

public class SettingBean implements Serializable {
    private int res;
    private int name;
    private String type;

    public SettingBean() {
    }

    public int getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public String getType() {
        return type;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SettingBean(int res, int name, String type) {
        this.res = res;
        this.name = name;
        this.type = type;
    }
}
