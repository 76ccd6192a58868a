/*
 * Pairs an integer code with an IconInfo data object that holds a size, a URL and an md5 string.
 * The class only stores these values; it does not inspect code or compare md5 with any file.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

public class UploadIconVO implements Serializable {
    private IconInfo data;
    private int code;

    public int getCode() {
        return code;
    }

    public IconInfo getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(IconInfo data) {
        this.data = data;
    }

    /**
     * Declared as a static nested class, so it can be created without an UploadIconVO instance;
     * size is a long, so values beyond the int range fit.
     */
    public static class IconInfo implements Serializable {
        private long size;
        private String url;
        private String md5;

        public String getMd5() {
            return md5;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
