/*
 * Serializable pair of strings, orderCheckId and url, with plain accessors.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

public class GenerateOrderVO implements Serializable {
    private String orderCheckId;
    private String url;

    public String getOrderCheckId() {
        return orderCheckId;
    }

    public void setOrderCheckId(String orderCheckId) {
        this.orderCheckId = orderCheckId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
