/*
 * Pairs an rsid string with a video URL; both are plain strings stored and returned unchanged,
 * with no JSON key renaming.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

public class UploadVideoVO implements Serializable {
    private String rsid;
    private String videoUrl;

    public String getRsid() {
        return rsid;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setRsid(String rsid) {
        this.rsid = rsid;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
