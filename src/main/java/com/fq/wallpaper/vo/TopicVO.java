/*
 * Groups a titled list of VideoVO items with a sort value and an id read from the key pieces_id.
 * Sort is kept as a String, so comparing it as-is orders it textually; the class itself does no
 * ordering.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopicVO implements Serializable {
    private String title;
    private String sort;
    @SerializedName("pieces_id")
    private String piecesId;
    private List<VideoVO> video;

    public String getPiecesId() {
        return piecesId;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public List<VideoVO> getVideo() {
        return video;
    }

    public void setPiecesId(String piecesId) {
        this.piecesId = piecesId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(List<VideoVO> video) {
        this.video = video;
    }
}
