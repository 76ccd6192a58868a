package video;

import com.fq.wallpaper.data.db.AppDatabase;

import app.db.dao.VideoListDao;
import app.video.db.VideoDao;

/**
 * The video part of the app database: the saved live-wallpaper videos (VideoTable) and the cached
 * wallpaper lists (VideoListTable).
 */
public class VideoDatabase {

    public static VideoDatabase instance;

    public final AppDatabase database;

    public VideoDatabase(AppDatabase database) {
        this.database = database;
    }

    public static VideoDatabase getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (VideoDatabase.class) {
                if (instance == null) {
                    instance = new VideoDatabase(database);
                }
            }
        }
        return instance;
    }

    public VideoDao getVideoDao() {
        return database.getVideoDao();
    }

    public VideoListDao getVideoListDao() {
        return database.getVideoListDao();
    }
}
