/*
 * Holds an order number and the order's numeric status.
 */
package com.fq.wallpaper.vo;

import java.io.Serializable;

/**
 * 订单状态
 */
public class OrderStatusVO  implements Serializable {
    /**
     * The field keeps its underscore name, and its getter and setter carry it too.
     */
    private String order_no;//订单号
    private int status;//状态:0:待充；1待付；2完成；9过期

    public OrderStatusVO() {
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only status 2 counts as success; 0, 1, 9 and any unknown code give false.
     */
    public boolean isSuccess(){
        return 2 == status;
    }

}
