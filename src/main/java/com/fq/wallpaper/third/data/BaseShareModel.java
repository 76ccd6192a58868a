/*
 * Holds the common share fields (title, image URL, thumbnail bytes, des and timeTrans) as a
 * Serializable bean that ShareLinkModel extends.
 */
package com.fq.wallpaper.third.data;

import android.graphics.Bitmap;

import com.fq.wallpaper.util.ImageFileUtils;

import java.io.Serializable;

public class BaseShareModel implements Serializable {

    protected String title;
    protected String imageUrl;
    protected byte[] thumbData;
    protected String des;//分享语
    protected String timeTrans;

    public String getDes() {
        return des;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public byte[] getThumbData() {
        return thumbData;
    }

    public String getTimeTrans() {
        return timeTrans;
    }

    public String getTitle() {
        return title;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumbData(byte[] thumbData) {
        this.thumbData = thumbData;
    }

    public void setTimeTrans(String timeTrans) {
        this.timeTrans = timeTrans;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps only the compressed bytes from ImageFileUtils, not the Bitmap. A null bitmap leaves
     * any earlier thumbData unchanged. A literal null argument matches both setThumbData
     * overloads, so callers must cast it.
     */
    public void setThumbData(Bitmap bitmap) {
        if (bitmap != null) {
            this.thumbData = ImageFileUtils.compressBitmapToBytes(bitmap, false);
        }
    }
}
