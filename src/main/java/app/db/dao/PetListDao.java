/*
 * Declares the Room queries for the pet list table, selecting, deleting and inserting rows by
 * listType.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.fq.wallpaper.data.db.entity.PetListEntity;

import java.util.List;

@Dao
public interface PetListDao {

    @Query("select * from PetListTable  where listType = :listType")
    List<PetListEntity> getByListType(int listType);

    @Query("delete  from PetListTable  where  listType = :listType")
    void deleteByListType(int listType);

    @Query("delete  from PetListTable ")
    void deleteAll();


    @Update
    void update(PetListEntity task);

    @Insert
    long insert(PetListEntity task);


    /**
     * The always-true where 1 adds no filter; the descending id order makes the single result the
     * newest row of that listType.
     */
    @Query("SELECT * FROM PetListTable where listType = :listType and 1 order by id DESC")
    PetListEntity getLatestByListType(int listType);

}
