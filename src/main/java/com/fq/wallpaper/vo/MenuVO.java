package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * The menu item that a web page asks for in the title bar (the "menu" bridge call): its title, and
 * what it shares or opens.
 */
public class MenuVO implements Serializable {

    private int type;
    private String title;
    private String url;
    private String content;
    private String imageurl;
    private String menuTitle;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }
}
