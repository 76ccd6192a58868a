/*
 * Gives the UI asynchronous access to the pet detail, pet list, widget card and video-list tables
 * of the app database. Each public method creates a fresh MutableLiveData, queues the DAO work on
 * an executor obtained from MyApplication, and returns the LiveData at once. The result arrives
 * later through postValue, so callers must observe it rather than read it right away. Replace
 * operations delete before inserting, and the video-list save reads first to choose between insert
 * and update. Methods returning void give the caller no completion signal.
 */
package app.db.dao;

import app.core.AccountUtils;
import com.fq.common.util.JsonUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.data.db.AppDatabase;
import com.fq.wallpaper.data.db.entity.PetListEntity;
import com.fq.wallpaper.data.db.entity.VideoListEntity;
import com.fq.wallpaper.vo.PetDetailVO;
import com.fq.wallpaper.vo.PetMsgListVO;
import com.fq.wallpaper.vo.VideoVO;

import java.util.List;

import log.Logger;

public class WallpaperRepository {


    // For Singleton instantiation
    public static WallpaperRepository instance;

    // 本地 贴心 数据库
    public final AppDatabase database;


    public WallpaperRepository(final AppDatabase database) {
        this.database = database;
    }


    /**
     * Double-checked lock builds the single instance on the first call; later calls return it and
     * ignore the database they pass.
     */
    public static WallpaperRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (WallpaperRepository.class) {
                if (instance == null) {
                    instance = new WallpaperRepository(database);
                }
            }
        }
        return instance;
    }


    // ---- 加载卡片信息
    public MutableLiveData<List<PetMsgListVO>> getPetMsgList() {
        // Posting from the executor thread hands the value to the main thread; observers that
        // attach later still receive the last posted value.
        final MutableLiveData<List<PetMsgListVO>> data = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO()
                .execute(() -> data.postValue(database.petMsgListDao().getAll()));
        return data;
    }

    // ----- 保存卡片信息
    public MutableLiveData<Boolean> replacePetMsgList(final List<PetMsgListVO> petList) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            // Deleting first leaves the stored cards equal to petList; true is posted only when a
            // non-empty list was inserted.
            database.petMsgListDao().deleteAll();
            if (petList != null && petList.size() > 0) {
                database.petMsgListDao().insertAll(petList);
                data.postValue(true);
            }
        });
        return data;
    }


    public MutableLiveData<VideoListEntity> getVideoByListType(final int listType) {
        final MutableLiveData<VideoListEntity> data = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            List<VideoListEntity> videoListEntityList = database.getVideoListDao().getByListType(listType);
            // When AccountUtils.isEmpty reports no rows, null is posted; otherwise only the first
            // row is posted, so further rows with the same listType are ignored.
            if (AccountUtils.isEmpty(videoListEntityList)) {
                data.postValue(null);
            } else {
                data.postValue(videoListEntityList.get(0));
            }

        });
        return data;
    }

    public MutableLiveData<VideoListEntity> getVideoByListTypeAndCid(final int listType, final String cid) {
        final MutableLiveData<VideoListEntity> data = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            List<VideoListEntity> videoListEntityList = database.getVideoListDao().getByListTypeAndCid(listType, cid);
            if (AccountUtils.isEmpty(videoListEntityList)) {
                data.postValue(null);
            } else {
                data.postValue(videoListEntityList.get(0));
            }

        });
        return data;
    }


    /**
     * 替换videoList
     */
    public MutableLiveData<Boolean> saveVideoList(int listType, String cid, List<VideoVO> videoList) {
        // The list is serialized to JSON on the calling thread before dispatch, so later changes
        // to videoList do not affect what is stored; the same string fills the entity and the
        // update.
        final String gson = JsonUtils.toJson(videoList);
        final VideoListEntity videoListEntity = new VideoListEntity(listType, cid, gson);
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        // Runs on the worker executor rather than the database executor used by the other methods.
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> upsertVideo(listType, cid, videoListEntity, data, gson));
        return data;
    }
    private void upsertVideo(int listType, String cid, VideoListEntity videoListEntity
            , MutableLiveData<Boolean> data, String gson) {
        // Looks up rows by listType and cid; none found means the prepared entity is inserted,
        // otherwise the data column of the matching rows is overwritten with gson.
        List<VideoListEntity> videoListEntityList = database.getVideoListDao().getByListTypeAndCid(listType, cid);
        if (AccountUtils.isEmpty(videoListEntityList)) {
            long rel = database.getVideoListDao().insert(videoListEntity);
            Logger.log(" 然后插入 cid:" + cid);
            // The DAO's insert returns the new row id, so a non-negative value counts as success.
            if (rel >= 0) {
                data.postValue(true);
            } else {
                data.postValue(false);
            }
        } else {
            Logger.log("更新数据 cid:" + cid);
            database.getVideoListDao().updateData(cid, gson, listType);
            data.postValue(true);
        }
    }

    public MutableLiveData<PetListEntity> getLatestPetList(int listType) {
        final MutableLiveData<PetListEntity> data = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> loadLatestPetList(data, listType));
        return data;
    }

    public LiveData<Boolean> replacePetList(int listType, final String listVersion, final String entityGson) {
        final PetListEntity petList =new PetListEntity(listType, listVersion, entityGson);
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            // Deleting every row of listType before inserting keeps one list per type; each DAO
            // call runs in its own transaction.
            database.petListDao().deleteByListType(listType);
            long rel = database.petListDao().insert(petList);
            Logger.log("先清除所以的数据  然后插入 :" + rel);
            if (rel >= 0) {
                data.postValue(true);
            } else {
                data.postValue(false);
            }
        });
        return data;
    }

    public void deletePetList(int listType) {
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> database.petListDao().deleteByListType(listType));
    }


    // ----- 保存桌宠
    public LiveData<Boolean> replacePetDetail(@NonNull final PetDetailVO petDetail) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            // Clearing the table first leaves petDetail as the only stored pet, so
            // getLatestPetDetail returns it afterwards.
            database.petDetailDao().deleteAll();
            long rel = database.petDetailDao().insert(petDetail);
            Logger.log("先清除所以的数据  然后插入 :" + rel);
            data.postValue(rel >= 0);
        });
        return data;
    }

    /**
     * 更新桌宠的大小和不透明度
     */
    public void updatePetSizeAndAlphaAsync(String id, float size, float alpha) {
        // Size and alpha are applied on the database executor, and the caller gets no result.
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> applyPetSizeAndAlpha(id, size, alpha));
    }

    private void applyPetSizeAndAlpha(String id, float size, float alpha) {
        // Reads the row by id, changes size and transNum (alpha is stored as transNum), then
        // writes the whole object back; a missing id only logs.
        PetDetailVO petDetailVO = database.petDetailDao().getById(id);
        if (petDetailVO != null) {
            petDetailVO.setSize(size);
            petDetailVO.setTransNum(alpha);
            database.petDetailDao().update(petDetailVO);
            Logger.log("更新数据库结果：更新:");
        } else {
            Logger.log("更新数据库结果：不存在");
        }
    }


    public MutableLiveData<PetDetailVO> getLatestPetDetail() {
        final MutableLiveData<PetDetailVO> data = new MutableLiveData<>();
        // getLatest orders by tableId descending, so the newest row is posted, or null when the
        // table is empty.
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> data.postValue(database.petDetailDao().getLatest()));
        return data;
    }

    /**
     * 更新桌宠信息
     *
     * @param petDetailVO 桌宠entity
     */
    public void updatePetDetailAsync(@NonNull final PetDetailVO petDetailVO) {
        // Runs the update on the database executor; the stored row matching the entity's primary
        // key is overwritten.
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> updatePetDetail(petDetailVO));
    }

    private void updatePetDetail(PetDetailVO petDetailVO) {
        database.petDetailDao().update(petDetailVO);
    }

    /**
     * 清空所以桌宠数据
     */
    public void clearAllPetDetails() {
        MyApplication.getInstance().getAppExecutors().diskIO().execute(this::clearPetDetails);
    }

    /**
     * 插入桌宠到本地（单个）
     *
     * @param petDetailVO 桌宠entity
     */
    public void insertPetDetailAsync(@NonNull final PetDetailVO petDetailVO) {
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> insertPetDetail(petDetailVO));
    }

    private void clearPetDetails() {
        database.petDetailDao().deleteAll();
    }

    private void loadLatestPetList(MutableLiveData<PetListEntity> data, int listType) {
        // Posts the row of listType with the highest id, or null if there is none.
        data.postValue(database.petListDao().getLatestByListType(listType));

    }

    private void insertPetDetail(PetDetailVO petDetailVO) {
        database.petDetailDao().insert(petDetailVO);
    }

    /**
     * 插入桌宠列表到本地（批量）
     *
     * @param petDetailList 桌宠entity列表
     */
    public void insertPetDetailListAsync(@NonNull final List<PetDetailVO> petDetailList) {
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> insertPetDetailList(petDetailList));
    }

    private void insertPetDetailList(List<PetDetailVO> petDetailList) {
        // Each insert is a separate DAO call; if one throws, the rest of the list is not inserted
        // and the earlier ones stay stored.
        for (PetDetailVO petDetailVO : petDetailList) {
            database.petDetailDao().insert(petDetailVO);
        }
    }

}
