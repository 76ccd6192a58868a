/*
 * Holds a source video's size and duration together with a crop rectangle and a playback window.
 * The crop is given only by width, height and left offset, with no top offset field. Nothing here
 * checks that the crop fits inside videoWidth by videoHeight or that the window fits within
 * duration, so callers must keep those ranges.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {
    long duration;
    int videoWidth;
    int videoHeight;
    int cropWidth; //裁剪宽度
    int cropHeight;
    int cropLeft; //左边起始位置

    /**
     * The window ends at playBeginMs plus playTimeMs; for example, 2000 and 5000 give 7000.
     */
    long playBeginMs;//播放开始时间
    long playTimeMs;//播放时长

    public int getCropHeight() {
        return cropHeight;
    }

    public int getCropLeft() {
        return cropLeft;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public long getDuration() {
        return duration;
    }

    public long getPlayBeginMs() {
        return playBeginMs;
    }

    public long getPlayTimeMs() {
        return playTimeMs;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public void setCropLeft(int cropLeft) {
        this.cropLeft = cropLeft;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPlayBeginMs(long playBeginMs) {
        this.playBeginMs = playBeginMs;
    }

    public void setPlayTimeMs(long playTimeMs) {
        this.playTimeMs = playTimeMs;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }
}
