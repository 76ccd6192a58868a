/*
 * Paging request pairing a page number with a list version; Gson writes listVersion under the key
 * "list_version".
 */
package com.fq.wallpaper.data.http.req;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageReq implements Serializable {
    private int page;
    @SerializedName("list_version")
    private String listVersion;

    public PageReq(int page, String listVersion) {
        this.page = page;
        this.listVersion = listVersion;
    }

    public String getListVersion() {
        return listVersion;
    }

    public int getPage() {
        return page;
    }

    public void setListVersion(String listVersion) {
        this.listVersion = listVersion;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Sets only the version, so page keeps the int default 0 until setPage is called.
     */
    public PageReq(String listVersion) {
        this.listVersion = listVersion;
    }
}
