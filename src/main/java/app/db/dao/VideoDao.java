/*
 * Declares the VideoTable operations on VideoVO: reading all rows, single and batch insert,
 * update, delete, clearing and lookup by rsid.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.fq.wallpaper.vo.VideoVO;

import java.util.List;

@Dao
public interface VideoDao {
    @Query("SELECT * FROM VideoTable")
    List<VideoVO> getAll();

    @Query("SELECT * FROM VideoTable")
    List<VideoVO> queryAll();

    @Insert
    void insertAll(final List<VideoVO> videos);

    @Insert
    public long insert(final VideoVO users);

    @Update
    void update(VideoVO user);

    @Delete
    void delete(VideoVO user);

    @Query("delete FROM VideoTable")
    public  void deleteAll();

    /**
     * Returns at most one video for the rsid, or null when none matches.
     */
    @Query("SELECT * FROM VideoTable where rsid=:rsid limit 1")
    public VideoVO getByRsid(String rsid);


    /**
     * This LiveData is delivered again whenever VideoTable changes.
     */
    @Query("SELECT * FROM VideoTable")
    LiveData<List<VideoVO>> getAllLive();
}
