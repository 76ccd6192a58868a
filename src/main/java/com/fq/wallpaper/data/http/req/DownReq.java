/*
 * Request object holding an rsid and a handle_type; the no-argument constructor leaves both null,
 * and the one-argument constructor sets only rsid, leaving handle_type null until setHandle_type
 * runs.
 */
package com.fq.wallpaper.data.http.req;

import java.io.Serializable;

public class DownReq implements Serializable {
    private String handle_type;
    private String rsid;

    public DownReq() {

    }

    public String getHandle_type() {
        return handle_type;
    }

    public String getRsid() {
        return rsid;
    }

    public void setHandle_type(String handle_type) {
        this.handle_type = handle_type;
    }

    public void setRsid(String rsid) {
        this.rsid = rsid;
    }

    public DownReq(String rsid) {
        this.rsid = rsid;
    }

}
