package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * One page of the theme list: rows, the number of pages and the total number of rows.
 */
public class RowListVO<T> implements Serializable {
    private T rows;
    private int pages;
    private int total;

    public T getRows() {
        return rows;
    }

    public void setRows(T rows) {
        this.rows = rows;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
