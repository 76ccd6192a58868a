/*
 * Room entity for table PetListTable; each row stores one pet list as a string payload, tagged
 * with an int list type and a version string. The constructor leaves id unset so Room assigns it
 * on insert, and the getters and setters give Room access to every column.
 */
package com.fq.wallpaper.data.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "PetListTable")
public class PetListEntity implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * Boxed Long so that a null id tells Room to generate a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;


    private int listType;

    private String listVersion;

    private String data;

    public PetListEntity(int listType, String listVersion, String data) {
        this.listType = listType;
        this.listVersion = listVersion;
        this.data = data;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public String getListVersion() {
        return listVersion;
    }

    public void setListVersion(String listVersion) {
        this.listVersion = listVersion;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
