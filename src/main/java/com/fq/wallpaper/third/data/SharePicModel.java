package com.fq.wallpaper.third.data;

/**
 * Share payload for a picture: the local image file to share, with the title, description and
 * thumbnail of BaseShareModel.
 */
public class SharePicModel extends BaseShareModel {
    protected String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
