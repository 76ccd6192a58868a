package app.video.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fq.widget.vo.WidgetVO;

import java.util.List;

/**
 * The `widget` table: the widgets a user saved in the editor, and the home-screen widgets
 * (appWidgetId set) they are placed on. Implemented by app.widget.db.WidgetDaoImpl.
 */
@Dao
public interface WidgetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(WidgetVO widgetVO);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<WidgetVO> list);

    @Update
    int update(WidgetVO widgetVO);

    @Delete
    int delete(WidgetVO widgetVO);

    @Query("UPDATE widget SET appWidgetId = :newAppWidgetId where appWidgetId = :appWidgetId")
    int updateAppWidgetId(String appWidgetId, String newAppWidgetId);

    @Query("SELECT * FROM widget")
    List<WidgetVO> getAll();

    @Query("SELECT * FROM widget where widget.userId = :userId")
    List<WidgetVO> getByUserId(String userId);

    @Query("SELECT * FROM widget where widget.userId = :userId AND widget.size = :size")
    List<WidgetVO> getByUserIdAndSize(String userId, String size);

    @Query("SELECT * FROM widget where appWidgetId = :appWidgetId")
    WidgetVO getByAppWidgetId(String appWidgetId);

    @Query("SELECT * FROM widget where appWidgetId != '' and appWidgetId is not null")
    List<WidgetVO> getWithAppWidgetId();

    /**
     * How many of the user's saved widgets hold the same settings as data (row id and
     * appWidgetId aside).
     */
    default int countSame(WidgetVO data) {
        List<WidgetVO> rows = getByUserId(data.getUserId());
        int count = 0;
        if (rows != null) {
            for (WidgetVO row : rows) {
                row.setId(data.getId());
                row.setAppWidgetId(data.getAppWidgetId());
                if (row.equals(data)) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Deletes data's row (the saved-widgets list's delete) and returns how many rows it removed.
     */
    default int countSaved(WidgetVO data) {
        return delete(data);
    }
}
