package video;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.data.db.AppDatabase;
import com.fq.wallpaper.data.db.entity.VideoListEntity;
import com.fq.wallpaper.vo.VideoVO;
import com.google.gson.Gson;

import java.util.List;

/**
 * The video chosen as live wallpaper, kept in VideoTable: the detail screen clears the table and
 * stores the new video, and VideoLiveWallpaper observes the table to play it. Also the cached first
 * page of each wallpaper list (VideoListTable, one row per list type and category, the videos as
 * JSON), which the list screen shows before the network answers. Database work runs on the disk
 * executor and reports through the returned LiveData.
 */
public class VideoRepository {

    public static VideoRepository instance;

    public final VideoDatabase videoDatabase;

    public VideoRepository(AppDatabase database) {
        this.videoDatabase = VideoDatabase.getInstance(database);
    }

    public static VideoRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (VideoRepository.class) {
                if (instance == null) {
                    instance = new VideoRepository(database);
                }
            }
        }
        return instance;
    }

    public MutableLiveData<Boolean> deleteAllVideos() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            videoDatabase.getVideoDao().deleteAll();
            result.postValue(true);
        });
        return result;
    }

    public MutableLiveData<Boolean> insertVideo(VideoVO videoVO) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            if (videoVO == null) {
                result.postValue(false);
                return;
            }
            result.postValue(videoDatabase.getVideoDao().insertAndReturnId(videoVO) > 0);
        });
        return result;
    }

    /** The saved videos; delivered again whenever VideoTable changes. */
    public LiveData<List<VideoVO>> getVideoList() {
        return videoDatabase.getVideoDao().observeAll();
    }

    /** The cached list of this type and category, or null when none is stored. */
    public MutableLiveData<VideoListEntity> loadVideoList(int listType, String cid) {
        MutableLiveData<VideoListEntity> result = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            List<VideoListEntity> rows = videoDatabase.getVideoListDao().getByListTypeAndCid(listType, cid);
            result.postValue(rows == null || rows.isEmpty() ? null : rows.get(0));
        });
        return result;
    }

    /** Stores the list as the cached one of this type and category, replacing an older one. */
    public MutableLiveData<Boolean> saveVideoList(int listType, String cid, List<VideoVO> videoList) {
        String json = new Gson().toJson(videoList);
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            List<VideoListEntity> rows = videoDatabase.getVideoListDao().getByListTypeAndCid(listType, cid);
            if (rows == null || rows.isEmpty()) {
                result.postValue(videoDatabase.getVideoListDao().insert(new VideoListEntity(listType, cid, json)) >= 0);
            } else {
                videoDatabase.getVideoListDao().updateData(cid, json, listType);
                result.postValue(true);
            }
        });
        return result;
    }
}
