/*
 * Query for one page of wallpapers that combines a page number with optional filters: a category
 * id, recommend, hot, new and static flags, a search string and a sub id. Any string field that is
 * never set stays null. Gson writes subId under "sub_id", and the other fields keep their own
 * names.
 */
package com.fq.wallpaper.data.http.req;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WallpaperPageReq implements Serializable {
    private int page;
    private String cid;
    private String is_recommend;
    private String is_hot;
    private String is_new;

    private String search;

    @SerializedName("sub_id")
    private String subId;
    /**
     * Holds "1" or "0" once setStatic runs, and null before that.
     */
    private String is_static;

    public WallpaperPageReq(int page, String cid, String is_recommend) {
        this.page = page;
        this.cid = cid;
        this.is_recommend = is_recommend;
    }

    public String getCid() {
        return cid;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public int getPage() {
        return page;
    }

    public String getSearch() {
        return search;
    }

    public String getSubId() {
        return subId;
    }

    /**
     * Returns true only when is_static is exactly "1"; both "0" and null give false, so the boxed
     * Boolean is never null.
     */
    public Boolean isStatic() {
        return "1".equals(is_static);
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Maps true to "1" and false to "0", so isStatic reads back the value passed here.
     */
    public void setStatic(boolean isStatic) {
        this.is_static = isStatic ? "1" : "0";
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    /**
     * Leaves page at 0 and every string filter null.
     */
    public WallpaperPageReq() {
    }

}
