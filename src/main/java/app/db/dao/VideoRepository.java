/*
 * Wraps the video DAO for the UI. Each method queues its work on the database executor from
 * MyApplication and returns a new MutableLiveData that later receives the result through
 * postValue, except getVideosLive, which hands back the DAO's own LiveData. Saving one video looks
 * it up by rsid first to choose between update and insert.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.data.db.AppDatabase;
import com.fq.wallpaper.vo.VideoVO;

import java.util.List;

public class VideoRepository {


    // For Singleton instantiation
    public static VideoRepository instance;

    // 本地 贴心 数据库
    public final AppDatabase database;


    public VideoRepository(final AppDatabase database) {
        this.database = database;
    }


    /**
     * Built once under a lock; later calls return the first instance and ignore their database
     * argument.
     */
    public static VideoRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (VideoRepository.class) {
                if (instance == null) {
                    instance = new VideoRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * 清除所有视频数据（通过 LiveData 返回结果）
     *
     * @return 操作结果的 LiveData（仅返回 true，无额外数据）
     */
    public MutableLiveData<Boolean> clearAllVideosLive() {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();

        MyApplication.getInstance().getExecutors().databaseExecutor().execute(() -> {
            // 清除所有视频数据
            database.videoDao().deleteAll();

            // 数据清除完成后发送结果
            data.postValue(true);
        });

        return data;
    }

    // ---- 加载列表
    public MutableLiveData<List<VideoVO>> getAllVideos() {
        final MutableLiveData<List<VideoVO>> data = new MutableLiveData<>();
        MyApplication.getInstance().getExecutors().databaseExecutor().execute(() -> data.postValue(database.videoDao().getAll()));
        return data;
    }

    public LiveData<List<VideoVO>> getVideosLive() {
        // Returns the DAO's LiveData directly instead of a one-time load like getAllVideos.
        return database.videoDao().getAllLive();
    }

    public MutableLiveData<Boolean> saveVideo(VideoVO pet) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        MyApplication.getInstance().getExecutors().databaseExecutor().execute(() -> {
            if (pet == null) {
                data.postValue(false);
                return ;
            }
            // An existing row with the same rsid leads to an update matched by the entity's
            // primary key, otherwise an insert; either way true is posted.
            VideoVO petDetailVO = database.videoDao().getByRsid(pet.getRsid());
            if (petDetailVO != null) {
                // 更新
                database.videoDao().update(pet);
            }else{
                // 插入
                database.videoDao().insert(pet);
            }
            data.postValue(true);
        });
        return data;
    }


    /**
     * 批量保存视频列表并标记flag
     *
     * @param videoList  待保存的视频列表
     * @param flag       要标记的标识
     */
    public MutableLiveData<Boolean>  saveVideoListWithFlag(List<VideoVO> videoList, int flag) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        MyApplication.getInstance().getExecutors().databaseExecutor().execute(() -> {
            // A null or empty list posts false without touching the table.
            if (videoList == null || videoList.size() == 0) {
                data.postValue(false);
                return;
            }
            // The flag is written into the caller's own VideoVO objects on the executor thread,
            // before insertAll stores them together.
            for (VideoVO pet : videoList) {
                pet.setFlag(flag);
            }
            database.videoDao().insertAll(videoList);
            data.postValue(true);
        });

        return data;
    }


    public void clearAllVideos() {
        // Runs the same delete as clearAllVideosLive but gives the caller no result.
        MyApplication.getInstance().getExecutors().databaseExecutor().execute(this::deleteAllVideos);
    }

    private void deleteAllVideos() {
        database.videoDao().deleteAll();
    }

}
