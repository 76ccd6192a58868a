/*
 * Holds a list of PictureVO items grouped under one path, with the identity of an instance defined
 * by that path.
 */
package com.fq.wallpaper.vo;

import java.util.List;

/**
 * 图片集合vo
 */

public class PictureListVO {

    private List<PictureVO> list;
    private String path;

    public List<PictureVO> getList() {
        return list;
    }

    public void setList(List<PictureVO> list) {
        this.list = list;
    }

    public String getPath() {

        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 按路径判断是否相同
     */
    @Override
    public boolean equals(Object obj) {
        // Two instances with the same path are equal even if their lists differ; a null path makes
        // an instance unequal to everything, itself included.
        if (!(obj instanceof PictureListVO)) {
            return false;
        }
        PictureListVO pictureListVO = (PictureListVO) obj;
        if (pictureListVO ==null || path == null){
            return false;
        }
        return path.equals(pictureListVO.path);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing path alone, using 0 for a null path.
        return path == null ? 0 : path.hashCode();
    }
}
