package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * The menu item that a web page asks for through WebFragment.setMenu: its type, the page's title,
 * url, text and image to share, and the item's title shown in the options menu.
 */
public class MenuVO implements Serializable {
    private int type;
    private String title;
    private String url;
    private String content;
    private String imageurl;
    private String menuTitle;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setContent(String content) {
        this.content = content;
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
