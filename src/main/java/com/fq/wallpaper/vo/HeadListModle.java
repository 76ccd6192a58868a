/*
 * Generic page wrapper: page and pageCount counters, a recommendation flag and a payload list of
 * type T.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * 头部推荐
 */

public class HeadListModle<T> implements Serializable {
    private int page;//":"当前页数"
    private int pageCount;//":"页数"
    private boolean isRecommend;
    /**
     * T is unbounded, so list may hold a List or a single object; Java serialization succeeds only
     * if that value is Serializable.
     */
    private T list;

    public HeadListModle() {
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
