/*
 * Declares the Room queries for the pet detail table: insert, whole-row update and delete, a size
 * and alpha update by id, lookups by id as a plain value or LiveData, and clearing the table.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.fq.wallpaper.vo.PetDetailVO;

import java.util.List;

/**
 * getLatest sorts by tableId descending and returns the first row, so it yields the newest pet, or
 * null when the table is empty.
 */
@Dao
public interface PetDetailDao {
    /**
     * 插入单个桌宠
     */
    @Insert
    long insert(PetDetailVO petDetailVO);

    /**
     * 更新单个桌宠
     */
    @Update
    void update(PetDetailVO petDetailVO);

    /**
     * 更新单个桌宠
     */
    @Query("UPDATE PetDetailTable SET size=:size, transNum=:alpha  WHERE id = :id")
    void updateSizeAndTransNum(String id,float size, float alpha);

    /**
     * 根据ID获取桌宠
     */
    @Query("SELECT * FROM PetDetailTable where id=:id")
    PetDetailVO getById(String id);

    /**
     * 根据ID获取桌宠
     */
    @Query("SELECT * FROM PetDetailTable where id=:id")
    LiveData<PetDetailVO> getLiveById(String id);

    /**
     * 获取所有桌宠
     */
    @Query("SELECT * FROM PetDetailTable")
    List<PetDetailVO> getAll();



    /**
     * 获取最近一次的宠物信息
     */
    @Query("SELECT * FROM PetDetailTable where 1 order by tableId DESC")
    PetDetailVO getLatest();

    /**
     * 删除所有桌宠
     */
    @Query("delete  FROM PetDetailTable")
    void deleteAll();

    /**
     * 删除单个桌宠
     */
    @Delete
    void delete(PetDetailVO petDetailVO);
}
