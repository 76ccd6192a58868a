/*
 * Declares the SettingTable operations: reading all settings, inserting a batch, updating one
 * setting matched by id and deleting every row.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.fq.wallpaper.data.db.entity.SettingEntity;

import java.util.List;

@Dao
public interface SettingDao {

    @Query("select * from SettingTable")
    List<SettingEntity> getAll();

    @Insert
    void insertAll(List<SettingEntity> settingEntities);

    @Update
    public void update(SettingEntity setting);

    @Query("delete  from SettingTable ")
    public void deleteAll();
}
