/*
 * Holds an info string, an md5 string, a video URL and a list of FramesImg entries, each pairing a
 * cover URL with an image size. Only videoUrl uses @SerializedName; the other fields keep
 * snake_case Java names, so Gson matches keys such as md5_file and frames_img directly. Domain is
 * a separate nested holder for three strings.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UploadVideoFileVO implements Serializable {
    private String info;
    private String md5_file;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * Gson leaves this null when the key is absent, so callers that iterate it should check for
     * null first.
     */
    private List<FramesImg> frames_img;

    public List<FramesImg> getFrames_img() {
        return frames_img;
    }

    public String getInfo() {
        return info;
    }

    public String getMd5_file() {
        return md5_file;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setFrames_img(List<FramesImg> frames_img) {
        this.frames_img = frames_img;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMd5_file(String md5_file) {
        this.md5_file = md5_file;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Static, so it can be built without an outer instance; its field names double as the JSON
     * keys cover_url and img_size.
     */
    public static class FramesImg implements Serializable {
        private String cover_url;
        private long img_size;

        public String getCover_url() {
            return cover_url;
        }

        public long getImg_size() {
            return img_size;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setImg_size(long img_size) {
            this.img_size = img_size;
        }
    }

    /**
     * No field of the outer class has this type, so it is filled independently of the surrounding
     * upload fields.
     */
    public static class Domain implements Serializable {
        private String vod_img;
        private String vod_down;
        private String vod_preview;

        public String getVod_down() {
            return vod_down;
        }

        public String getVod_img() {
            return vod_img;
        }

        public String getVod_preview() {
            return vod_preview;
        }

        public void setVod_down(String vod_down) {
            this.vod_down = vod_down;
        }

        public void setVod_img(String vod_img) {
            this.vod_img = vod_img;
        }

        public void setVod_preview(String vod_preview) {
            this.vod_preview = vod_preview;
        }
    }
}
