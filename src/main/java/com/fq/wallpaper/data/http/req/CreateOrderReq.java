/*
 * Mutable order-creation request with four string fields, gid, pay_method, rsid and type, each
 * read and written through a plain getter and setter. No constructor sets them, so every field
 * stays null until its setter is called.
 */
package com.fq.wallpaper.data.http.req;

import java.io.Serializable;

public class CreateOrderReq implements Serializable {
    private String gid;
    private String pay_method;
    private String rsid;
    private String type;

    public String getGid() {
        return gid;
    }

    public String getPay_method() {
        return pay_method;
    }

    public String getRsid() {
        return rsid;
    }

    public String getType() {
        return type;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setRsid(String rsid) {
        this.rsid = rsid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
