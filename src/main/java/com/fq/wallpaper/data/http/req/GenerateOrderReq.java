/*
 * Immutable request holding a goods_id and a pay_by value, both fixed at construction and exposed
 * by no accessor.
 */
package com.fq.wallpaper.data.http.req;

import java.io.Serializable;

public class GenerateOrderReq implements Serializable {
    private final String goods_id;
    private final String pay_by;

    public GenerateOrderReq(String goods_id, String pay_by) {
        this.goods_id = goods_id;
        this.pay_by = pay_by;
    }
}
