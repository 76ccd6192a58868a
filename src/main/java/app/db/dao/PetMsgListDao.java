/*
 * Declares the PetMsgListTable operations: clearing the table, reading every row as PetMsgListVO,
 * and inserting a batch.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.fq.wallpaper.vo.PetMsgListVO;

import java.util.List;

@Dao
public interface PetMsgListDao {
    @Query("delete  from PetMsgListTable ")
    void deleteAll();

    @Query("select * from PetMsgListTable")
    List<PetMsgListVO> getAll();

    @Insert
    void insertAll(List<PetMsgListVO> petMsgListVOS);
}
