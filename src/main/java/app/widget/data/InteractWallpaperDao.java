/*
 * Room data-access interface for the widget table. Inserts replace rows on conflict, updates and
 * deletes return affected-row counts, and queries find widgets by user, size or appWidgetId.
 */
package app.widget.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fq.widget.vo.WidgetVO;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface InteractWallpaperDao {

    /**
     * With REPLACE, a conflicting row is deleted and re-inserted, and the new row id is returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertWidget(@NotNull WidgetVO widget);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @NotNull
    List<Long> insertWidgets(@NotNull List<WidgetVO> widgets);

    /**
     * Rewrites the id on every row holding the old one and returns how many changed, 0 when none
     * match.
     */
    @Query("UPDATE widget SET appWidgetId = :newAppWidgetId where appWidgetId = :appWidgetId")
    int updateAppWidgetId(@NotNull String newAppWidgetId, @NotNull String appWidgetId);

    @Update
    int updateWidget(@NotNull WidgetVO widget);


    @Delete
    int deleteWidget(@NotNull WidgetVO widget);


    @Query("SELECT * FROM widget")
    @Nullable
    List<WidgetVO> getAll();

    @Query("SELECT * FROM widget where widget.userId = :userId")
    @Nullable
    List<WidgetVO> getWidgetsByUserId(@NotNull String userId);

    @Query("SELECT * FROM widget where widget.userId = :userId AND widget.size = :size")
    @Nullable
    List<WidgetVO> getWidgetsByUserIdAndSize(@NotNull String userId, @NotNull String size);

    /**
     * A single-object query returns the first matching row, or null when there is none.
     */
    @Query("SELECT * FROM widget where appWidgetId = :appWidgetId")
    @Nullable
    WidgetVO getWidgetByAppWidgetId(@NotNull String appWidgetId);

    /**
     * Skips rows whose appWidgetId is either an empty string or NULL.
     */
    @Query("SELECT * FROM widget where appWidgetId != '' and appWidgetId is not null")
    @Nullable
    List<WidgetVO> getWidgetsWithAppWidgetId();
}
