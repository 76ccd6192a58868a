package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * The answer to a like (praise) request: the wallpaper, whether it is now liked (1) or not (0),
 * and its like count.
 */
public class LikeResultVO implements Serializable {
    private String rsid;
    private int isLike;
    private int praise;

    public String getRsid() {
        return rsid;
    }

    public void setRsid(String rsid) {
        this.rsid = rsid;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }
}
