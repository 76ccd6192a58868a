/*
 * Holds a follower message: the BaseMessageVO fields plus the follower's id, nickname, time,
 * avatar and relation. Equality and hashing look only at userId, so two messages from the same
 * user count as equal whatever their message id or read flag.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

public class FansMessageVO extends BaseMessageVO {

    @SerializedName(value = "user_id")
    private String userId;//"用户id",
    private String nickname;
    private String time;//"时间",
    private String face;//"头像",
    private int relation;//关系:0=未关注;1=互相关注;2=已关注;3=被关注

    public static final int FOLLOWER_FLAG = 5;//立刻关注标识

    public FansMessageVO() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {

        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false whenever this userId is null, so such an object is not equal even to
        // itself; otherwise it compares the two userId strings.
        if (!(obj instanceof FansMessageVO)) {
            return false;
        }
        FansMessageVO fansMessageVO = (FansMessageVO) obj;
        if (fansMessageVO ==null || userId == null){
            return false;
        }
        return userId.equals(fansMessageVO.userId);
    }

    @Override
    public int hashCode() {
        // Hashes userId alone to stay consistent with equals; a null userId gives 0.
        return userId == null ? 0 : userId.hashCode();
    }
}
