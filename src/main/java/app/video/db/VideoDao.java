/*
 * Declares the VideoTable operations that VideoDaoImpl carries out on VideoVO: batch and single
 * insert, update, delete, clearing, lookup by rsid, and reading all rows once or as LiveData.
 */
package app.video.db;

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

    @Insert
    void insertAll(List<VideoVO> videoVOList);

    @Delete
    void delete(VideoVO vo);

    @Update
    void update(VideoVO vo);

    @Query("SELECT * FROM VideoTable")
    List<VideoVO> listAll();

    @Query("delete FROM VideoTable")
    void deleteAll();

    @Query("SELECT * FROM VideoTable")
    LiveData<List<VideoVO>> observeAll();

    @Query("SELECT * FROM VideoTable where rsid=:rsid limit 1")
    VideoVO getByRsid(String rsid);

    @Insert
    long insertAndReturnId(VideoVO worksNew);

    @Query("SELECT * FROM VideoTable")
    List<VideoVO> getAll();
}
