/*
 * Stores one row of VideoListTable per saved list: an int list type, a category id string and that
 * category's wallpaper data kept as a single string, all set through the constructor or the
 * setters. Room assigns the Long id on insert because the constructor leaves it null.
 */
package com.fq.wallpaper.data.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "VideoListTable")
public class VideoListEntity implements Serializable {
    private static final long serialVersionUID = 2L;

    /**
     * Stays null until Room inserts the row and fills it in.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;

    private int listType;
    private String cid;   //分类id
    private String data;   //分类下的壁纸数据

    public VideoListEntity(int listType, String cid, String data) {
        this.listType = listType;
        this.cid = cid;
        this.data = data;
    }

    public String getCid() {
        return cid;
    }

    public String getData() {
        return data;
    }

    public Long getId() {
        return id;
    }

    public int getListType() {
        return listType;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }
}
