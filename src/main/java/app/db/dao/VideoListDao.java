/*
 * Declares the Room queries on VideoListTable, which finds rows by listType, optionally with cid,
 * and holds each list's data as a string.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.fq.wallpaper.data.db.entity.VideoListEntity;

import java.util.List;

@Dao
public interface VideoListDao {

    @Query("select * from VideoListTable  where listType = :listType")
    List<VideoListEntity> getByListType(int listType);

    @Query("select * from VideoListTable  where listType = :listType and cid = :cid")
    List<VideoListEntity> getByListTypeAndCid(int listType,String cid);


    @Query("delete  from VideoListTable  where  listType = :listType")
    void deleteByListType(int listType);

    @Query("delete  from VideoListTable ")
    void deleteAll();


    @Insert
    long insert(VideoListEntity task);


    /**
     * Parameters come in cid, data, listType order while the SQL uses data, listType, cid, so
     * callers must pass them by position.
     */
    @Query("UPDATE VideoListTable SET  data=:data where listType = :listType  and cid = :cid")
    void updateData(String cid,String data,int listType);

}
