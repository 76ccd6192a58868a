/*
 * Holds two strings, a workflow id and an image code, with accessors named after the underscored
 * field workflow_id.
 */
package com.fq.wallpaper.vo;

public class PictureCodeVO {
    private String workflow_id;
    private String imgCode;

    public String getWorkflow_id() {
        return workflow_id;
    }

    public void setWorkflow_id(String workflow_id) {
        this.workflow_id = workflow_id;
    }

    public String getImgCode() {
        return imgCode;
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }
}
