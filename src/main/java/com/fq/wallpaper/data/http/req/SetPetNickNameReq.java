/*
 * Serializable request body pairing a pet id with a nickname. The no-argument constructor plus
 * setters lets it be filled field by field, while the two-argument constructor sets both at once.
 */
package com.fq.wallpaper.data.http.req;

import java.io.Serializable;

public class SetPetNickNameReq implements Serializable {

    private String p_id;
    private String p_nickname;
    public SetPetNickNameReq() {}

    public SetPetNickNameReq(String p_id, String p_nickname) {
        this.p_id = p_id;
        this.p_nickname = p_nickname;
    }

    public String getP_id() {
        return p_id;
    }

    public String getP_nickname() {
        return p_nickname;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public void setP_nickname(String p_nickname) {
        this.p_nickname = p_nickname;
    }
}
