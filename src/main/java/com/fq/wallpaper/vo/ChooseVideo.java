/*
 * Plain holder pairing a text message with a VideoVO; unlike most value classes here it is not
 * Serializable and has no JSON annotations.
 */
package com.fq.wallpaper.vo;

public class ChooseVideo {
    private String message;
    private VideoVO videoVO;

    public ChooseVideo() {
    }

    public ChooseVideo(String message, VideoVO videoVO) {
        this.message = message;
        this.videoVO = videoVO;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public VideoVO getVideoVO() {
        return videoVO;
    }

    public void setVideoVO(VideoVO videoVO) {
        this.videoVO = videoVO;
    }
}
