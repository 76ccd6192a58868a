/*
 * Wraps a page: list holds a payload of type T, alongside the current page number and maxPage;
 * nothing checks that page stays within maxPage.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

public class VideoListVO<T> implements Serializable {
    private T list;
    private int page;
    private int maxPage;

    public T getList() {
        return list;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public int getPage() {
        return page;
    }

    public void setList(T list) {
        this.list = list;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
