package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * One page of a user's lists (downloads, likes, bought, follows, fans). T is the list type; info
 * holds the rows, totalCount the size of the whole list, and page/maxPage drive the paging.
 */
public class InfoListVO<T> implements Serializable {
    private T info;
    private int page;
    private int maxPage;
    private int totalCount;

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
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

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
