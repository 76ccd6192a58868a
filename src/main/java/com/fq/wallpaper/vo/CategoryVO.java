/*
 * Holds a category record, which may nest child categories in sub, plus two flags, isNew and
 * isHot, that are kept out of Room's mapping.
 */
package com.fq.wallpaper.vo;

import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 分类
 */

public class CategoryVO implements Serializable {
    private String id;
    @SerializedName("backdrop_url")
    private String backdropUrl;
    private String categoryName;
    private String sort;

    @SerializedName("is_logic")
    private String isLogic;
    private String type;

    /**
     * Each child is another CategoryVO, so categories form a tree of any depth; sub is null, not
     * empty, when nothing sets it.
     */
    private List<CategoryVO> sub;
    @SerializedName("system_type")
    private String systemType;

    @Ignore
    private boolean isNew;
    @Ignore
    private boolean isHot;

    public boolean isNew() {
        return isNew;
    }

    /**
     * The boolean field isNew gets the setter setNew and the getter isNew(), following the bean
     * pattern that drops the is prefix.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public void setBackdropUrl(String backdropUrl) {
        this.backdropUrl = backdropUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<CategoryVO> getSub() {
        return sub;
    }

    public void setSub(List<CategoryVO> sub) {
        this.sub = sub;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsLogic() {

        return isLogic;
    }

    public void setIsLogic(String isLogic) {
        this.isLogic = isLogic;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }
}
