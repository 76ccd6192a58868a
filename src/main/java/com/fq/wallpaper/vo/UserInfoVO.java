/*
 * Holds a user profile read from JSON by Gson, combining account data, counters, VIP state and an
 * optional list of VideoVO. Identity comes from the string userId: equals and hashCode use it, and
 * getUserId falls back to the numeric id when it is empty. Several getters derive values instead
 * of returning raw fields. getIsVip and isCheckQualification turn ints into booleans, and
 * getShowName picks the nickname, then a masked phone number, then an empty string. The class is
 * Serializable with a fixed serialVersionUID, so renaming or retyping fields affects previously
 * serialized copies.
 */
package com.fq.wallpaper.vo;

import android.text.TextUtils;

import com.fq.common.util.DeviceUtils;
import com.fq.wallpaper.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfoVO implements Serializable {

    /**
     * Fixed, so serialized instances stay readable across builds while field types stay
     * compatible; changing it makes older copies fail to load.
     */
    static final long serialVersionUID = 45442L;

    private int id;
    private String nickname;
    private String mobile;

    @SerializedName("check_qualification")
    private int checkQualification;// 是否具备上传资质

    @SerializedName("openid")
    private String openId;// 小程序openid

    private String token;

    private String title;

    @SerializedName("user_id")
    private String userId;

    private String face;

    @SerializedName("create_time")
    private long createTime;

    @SerializedName("is_vip")
    private int isVip;

    /**
     * Filled from the JSON key fans_num; the field name does not echo the key, so keep the
     * annotation when renaming it.
     */
    @SerializedName("fans_num")
    private int fan;

    @SerializedName("follow_num")
    private int follow;

    @SerializedName("balance_total")
    private long balanceTotal;

    @SerializedName("vip_end_date")
    private String vipEndDate;

    @SerializedName("vip_end_time")
    private long vipEndTime;

    @SerializedName("server_time")
    private long serverTime;

    private List<VideoVO> video;

    @SerializedName("is_invite")
    private boolean isInvite;

    /**
     * Has no annotation, so Gson expects the key to be exactly inviteInfo.
     */
    private InviteInfoVO inviteInfo;

    /**
     * Equality uses only userId, compared on the field and not on the getter's id fallback. Two
     * users with a null userId are never equal, and a non-UserInfoVO argument is never equal.
     * hashCode is based on the same userId field.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UserInfoVO)) {
            return false;
        }
        UserInfoVO vo = (UserInfoVO) obj;
        if (vo != null && userId != null && userId.equals(vo.userId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return userId != null ? userId.hashCode() : 0;
    }

    public long getBalanceTotal() {
        return balanceTotal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFace() {
        return face;
    }

    public int getFan() {
        return fan;
    }

    public int getFollow() {
        return follow;
    }

    public int getId() {
        return id;
    }

    public InviteInfoVO getInviteInfo() {
        return inviteInfo;
    }

    /**
     * True only when isVip is exactly 1; 0, 2 or any other value reads as not VIP.
     */
    public boolean getIsVip() {
        return isVip == 1;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public long getServerTime() {
        return serverTime;
    }

    /**
     * Chooses the display name in this order: a non-empty nickname, else the mobile passed through
     * DeviceUtils.maskPhoneNumber, else an empty string. Example: an empty nickname with a mobile
     * set gives the masked mobile.
     */
    public String getShowName() {
        if (!StringUtils.isEmpty(nickname)) {
            return nickname;
        } else if (!StringUtils.isEmpty(mobile)) {
            return DeviceUtils.maskPhoneNumber(mobile);
        } else {
            return "";
        }
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns userId when TextUtils.isEmpty says it is neither null nor empty, and otherwise the
     * numeric id as text. Example: userId null and id 42 give "42". Because equals reads the field
     * directly, two users that both rely on this fallback are not equal, even when they share the
     * same id.
     */
    public String getUserId() {
        if (!TextUtils.isEmpty(userId)) {
            return userId;
        } else {
            return String.valueOf(id);
        }
    }

    public List<VideoVO> getVideo() {
        return video;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    /**
     * Any positive value counts as qualified; zero and negative values do not.
     */
    public boolean isCheckQualification() {
        return checkQualification > 0;
    }

    public boolean isInvite() {
        return isInvite;
    }

    public void setBalanceTotal(long balanceTotal) {
        this.balanceTotal = balanceTotal;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFan(int fan) {
        this.fan = fan;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    public void setInviteInfo(InviteInfoVO inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideo(List<VideoVO> video) {
        this.video = video;
    }

    public void setVipEndDate(String vipEndDate) {
        this.vipEndDate = vipEndDate;
    }

    public void setVipEndTime(int vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
