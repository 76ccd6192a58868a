/*
 * Immutable holder for one order number, set only through the constructor and exposed by no
 * getter.
 */
package com.fq.wallpaper.data.http.req;

import java.io.Serializable;

public class CheckOrderStatusReq implements Serializable {
    private final String order_no;

    public CheckOrderStatusReq(String order_no) {
        this.order_no = order_no;
    }
}
