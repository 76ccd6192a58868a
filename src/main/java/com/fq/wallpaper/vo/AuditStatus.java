/*
 * Holds a server audit state: a numeric status, a stored name and a review comment, with the
 * display label derived from the status.
 */
package com.fq.wallpaper.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditStatus implements Serializable {
    private int status;//状态:1、5=审核通过;-1=下架;2、4=审核中;3=审核失败
    private String name;//状态名
    @SerializedName("review_comment")
    private String reviewComment;//审核失败原因

    public AuditStatus() {
    }

    /**
     * Known codes map to fixed labels, so status 4 gets the same in-review label as 2. Any other
     * code, including the default 0, falls back to the name field, which may be null.
     */
    public String getName() {
        String auditName = "";
        switch (status) {
            case -1:
                auditName = "下架";
                break;
            case 1:
                auditName = "审核通过";
                break;
            case 2:
            case 4:
                auditName = "审核中";
                break;
            case 3:
                auditName = "审核失败";
                break;
            case 5:
                auditName = "审核通过";
                break;
            default:
                auditName = name;
                break;
        }
        return auditName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReviewComment() {
        return reviewComment;
    }

    public void setReviewComment(String reviewComment) {
        this.reviewComment = reviewComment;
    }

    public int getStatus() {

        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * True only for 1 and 5, the two codes getName labels approved; 0, -1 and every other code
     * give false.
     */
    public boolean isAuditSuccess(){
        return status == 1 || status == 5;
    }
}
