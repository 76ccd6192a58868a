package video;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.data.db.AppDatabase;
import com.fq.wallpaper.vo.VideoVO;

import java.util.List;

/**
 * The video chosen as live wallpaper, kept in VideoTable: the detail screen clears the table and
 * stores the new video, and VideoLiveWallpaper observes the table to play it. Writes run on the
 * disk executor and report through the returned LiveData.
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
}
