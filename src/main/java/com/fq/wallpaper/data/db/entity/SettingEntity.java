/*
 * Room maps each SettingEntity to one row of SettingTable holding a name and an int state. Room
 * builds instances through the two-argument constructor and then fills the generated key through
 * setId.
 */
package com.fq.wallpaper.data.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "SettingTable")
public class SettingEntity implements Serializable {
    static final long serialVersionUID = 42L;

    /**
     * The constructor leaves this null, so on insert Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;

    private String setting_name;   //设置名称
    private int setting_state;   //设置状态

    public SettingEntity(String setting_name, int setting_state) {
        this.setting_name = setting_name;
        this.setting_state = setting_state;
    }

    public Long getId() {
        return id;
    }

    public String getSetting_name() {
        return setting_name;
    }

    public int getSetting_state() {
        return setting_state;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
