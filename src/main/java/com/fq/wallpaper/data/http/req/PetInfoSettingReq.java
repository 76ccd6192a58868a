/*
 * Serializable request body for a pet settings call, carrying the pet id p_id with two float
 * values, size and trans_num. The fields are set through the constructor and can be changed with
 * setters before sending.
 */
package com.fq.wallpaper.data.http.req;

import java.io.Serializable;

public class PetInfoSettingReq implements Serializable {

    private String p_id;
    private float size;
    private float trans_num;

    public PetInfoSettingReq(String p_id, float size, float trans_num) {
        this.p_id = p_id;
        this.size = size;
        this.trans_num = trans_num;
    }

    public String getP_id() {
        return p_id;
    }

    public float getSize() {
        return size;
    }

    public float getTrans_num() {
        return trans_num;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setTrans_num(float trans_num) {
        this.trans_num = trans_num;
    }

    /**
     * The text includes only p_id; size and trans_num are left out.
     */
    @Override
    public String toString() {
        return "PetInfoOperationReq{" +
                "p_id=" + p_id +
                '}';
    }


}
