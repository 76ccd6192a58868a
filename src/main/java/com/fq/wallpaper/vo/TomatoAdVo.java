/*
 * Holds one entry with a picture, an icon, a link, a title and a numeric id, read from JSON by
 * Gson. Only picIcon needs @SerializedName, because its key pic_icon differs from the field name;
 * the other fields match their keys by name.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TomatoAdVo implements Serializable {
    private String pic;
    private String link;
    private String title;
    @SerializedName("pic_icon")
    private String picIcon;
    private int id;

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPic() {
        return pic;
    }

    public String getPicIcon() {
        return picIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPicIcon(String picIcon) {
        this.picIcon = picIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
