/*
 * Holds a search result as two VideoListModule wrappers, one carrying a list of UserInfoVO and one
 * a list of VideoVO; the accessors only store and return them.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;
import java.util.List;

public class SearchListModle implements Serializable {

    private VideoListModule<List<UserInfoVO>> user;
    private VideoListModule<List<VideoVO>> video;

    public VideoListModule<List<UserInfoVO>> getUser() {
        return user;
    }

    public VideoListModule<List<VideoVO>> getVideo() {
        return video;
    }

    public void setUser(VideoListModule<List<UserInfoVO>> user) {
        this.user = user;
    }

    public void setVideo(VideoListModule<List<VideoVO>> video) {
        this.video = video;
    }
}
