package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * One page of a list in the shape of the funny-video and search results: list, page and maxPage.
 */
public class VideoListModule<T> implements Serializable {
    private T list;
    private int page;
    private int maxPage;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }
}
