/*
 * Holds one page of a follow feed: videos in info, paging counters, and a recommendation mode flag
 * with its list of suggested users.
 */
package com.fq.wallpaper.vo;

import java.util.List;

/**
 * 关注列表,不一定有视频资源,有推荐用户列表
 */

public class FollowVideoListModel {
    private int status;//":"返回状态"
    /**
     * info and recommendUser stay null, not empty, when nothing sets them.
     */
    private List<VideoVO> info;//":[],#关注用户的列表
    private int pageCount;//":"页数"
    private int page;//":"当前页数"
    /**
     * The boolean field isRecommend gets the accessors isRecommend() and setRecommend(), so
     * bean-style tools see a property named recommend.
     */
    private boolean isRecommend;//关注用户推荐 true表示推荐
    private List<UserInfoVO> recommendUser;//推荐的用户列表

    public FollowVideoListModel() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<VideoVO> getInfo() {
        return info;
    }

    public void setInfo(List<VideoVO> info) {
        this.info = info;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public List<UserInfoVO> getRecommendUser() {
        return recommendUser;
    }

    public void setRecommendUser(List<UserInfoVO> recommendUser) {
        this.recommendUser = recommendUser;
    }
}
