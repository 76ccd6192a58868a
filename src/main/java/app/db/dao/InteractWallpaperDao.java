/*
 * Declares the Room operations on interact_wallpaper: an insert that replaces a conflicting row,
 * and delete or select by type.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fq.wallpaper.data.db.entity.InteractWallpaperEntity;

import java.util.List;

/**
 * insert returns the row id; with REPLACE, a conflicting existing row is removed before the new
 * one is written.
 */
@Dao
public interface InteractWallpaperDao {

    /**
     * 插入或替换互动操作
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(InteractWallpaperEntity interactEntity);

    /**
     * 根据 type 删除互动操作
     */
    @Query("DELETE FROM interact_wallpaper WHERE type = :type")
    void deleteByType(String type);

    /**
     * 根据 type 查询互动操作列表
     */
    @Query("SELECT * FROM interact_wallpaper WHERE type = :type")
    List<InteractWallpaperEntity> getByType(String type);

    /**
     * 查询全部互动壁纸
     */
    @Query("SELECT * FROM interact_wallpaper")
    List<InteractWallpaperEntity> getAll();

}
