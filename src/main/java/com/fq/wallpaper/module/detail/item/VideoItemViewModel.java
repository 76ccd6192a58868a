/*
 * Backs one video wallpaper detail item. Each public method starts one asynchronous job and either
 * returns a LiveData that the screen observes for the outcome, or returns nothing when the outcome
 * is ignored. Network calls go through the three repositories created in the constructor. Each
 * call is given a Kotlin Continuation whose resumeWith either posts the response or does nothing.
 * Disk work runs on the application's disk executor, and image work goes through Glide request
 * listeners. Multi-step flows are chained with MediatorLiveData: permission request then gallery
 * copy, and delete all stored videos then insert one.
 */
package com.fq.wallpaper.module.detail.item;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.fq.common.util.AppConfig;
import com.fq.common.util.ScreenUtils;
import com.app.http.BaseResp;
import com.app.http.StateLiveData;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.base.BaseViewModel;
import com.fq.wallpaper.data.http.VideoRepo;
import com.fq.wallpaper.data.http.req.CreateOrderReq;
import com.fq.wallpaper.data.http.req.FinishTaskReq;
import com.fq.wallpaper.data.http.CreateOrderRepo;
import com.fq.wallpaper.data.http.TaskRepository;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.module.detail.util.DetailEnum;
import com.fq.wallpaper.third.data.ShareLinkModel;
import com.fq.wallpaper.util.FileUtils;
import com.fq.wallpaper.util.WallpaperUtil;
import com.fq.wallpaper.vo.FollowResultVO;
import com.fq.wallpaper.vo.LikeResultVO;
import com.fq.wallpaper.vo.VideoVO;
import com.fq.wallpaper.vo.WallpaperOrderVO;

import app.image.GlideHelper;

import java.io.File;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import com.bumptech.glide.request.RequestListener;

import kotlin.coroutines.Continuation;

import permissions.PermissionResultListener;
import permissions.PermissionRequester;

public class VideoItemViewModel extends BaseViewModel {

    /**
     * The three repositories are public and created once in the constructor, so every call on this
     * view model shares them; the video repository is built with false.
     */
    public VideoRepo videoRepository;
    public CreateOrderRepo orderRepository;
    public TaskRepository taskRepository;

    public VideoItemViewModel() {
        videoRepository = new VideoRepo(false);
        orderRepository = new CreateOrderRepo();
        taskRepository = new TaskRepository();
    }

    /**
     * Raises the shared loading flag, then delegates to MyApplication's video repository rather
     * than the videoRepository field.
     */
    public MutableLiveData<Boolean> deleteAllVideos() {
        getLoadingLiveData().postValue(true);

        return MyApplication.getInstance().getVideoRepository().deleteAllVideos();
    }

    public final LiveData<Boolean> copyToGallery(Context context, File copyFile) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Runs on the disk executor because the copy touches external storage, which is why
        // results use postValue instead of setValue.
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            // The target is a fixed subfolder of the public DCIM directory, and the copy keeps the
            // source file's name.
            File directoryDCIM = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            //获取手机存储设备
            File directory = new File(directoryDCIM, "feihuo");
            //创建文件夹
            if (!directory.exists()) {
                // If the folder is missing and mkdirs fails, false is posted and the copy is never
                // attempted; an existing folder goes straight to the copy.
                if (!directory.mkdirs()) {
                    liveData.postValue(false);
                    return;
                }
            }
            //文件拷贝
            liveData.postValue(FileUtils.copyFile(copyFile, new File(directory, copyFile.getName())));
        });
        return liveData;
    }

    /**
     * productId goes into the request's type field and method into pay_method; the response
     * arrives later through the Continuation below.
     */
    public MutableLiveData<BaseResp<WallpaperOrderVO>> createOrder(String rsid, String productId, String method) {
        CreateOrderReq req = new CreateOrderReq();
        req.setRsid(rsid);
        req.setPay_method(method);
        req.setType(productId);

        MutableLiveData<BaseResp<WallpaperOrderVO>> mutableLiveData = new MutableLiveData<>();
        orderRepository.createOrder(req, new Continuation<BaseResp<WallpaperOrderVO>>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {
                BaseResp<WallpaperOrderVO> result =
                        (BaseResp<WallpaperOrderVO>) o;
                if (result == null) {
                    result = new BaseResp<>();
                    result.setStatus(-1);
                }
                // postValue lets this run on whatever thread resumes the continuation.
                mutableLiveData.postValue(result);
            }
        });
        return mutableLiveData;
    }

    /**
     * Loads url as a bitmap center-cropped to the screen's real width and height, saves it as a
     * JPEG at quality 100 under fileName, and posts whether a non-empty file resulted; a load
     * failure posts false.
     */
    public LiveData<Boolean> saveCoverImage(Context context, String url, String fileName) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        int realWidth = ScreenUtils.getRealWidth(context);
        int realHeight = ScreenUtils.getRealHeight(context);
        GlideHelper.with(context).asBitmap().centerCrop().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                mutableLiveData.postValue(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object o, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                File file = FileUtils.saveBitmap(bitmap, fileName, Bitmap.CompressFormat.JPEG, 100);
                boolean isSuccess = false;
                // Success needs both an existing file and a length above zero, so a zero-byte file
                // counts as failure.
                if (file.exists()) {
                    long length = file.length();
                    if (length > 0) {
                        isSuccess = true;
                    }
                }
                mutableLiveData.postValue(isSuccess);
                // Returning false leaves the result unhandled by the listener, so Glide still
                // delivers the bitmap to the target submitted below.
                return false;
            }
        }).submit(realWidth, realHeight);

        return mutableLiveData;
    }

    /**
     * Fire-and-forget: the continuation ignores the outcome, so the caller never learns whether
     * the task was finished.
     */
    public void finishTask(String taskId) {
        FinishTaskReq req = new FinishTaskReq(taskId);
        taskRepository.finishTask(req, new Continuation<Unit>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {
            }
        });
    }

    /**
     * Unlike the other calls, the repository is handed the StateLiveData returned here, so any
     * follow result reaches observers through it; the continuation itself does nothing.
     */
    public StateLiveData<FollowResultVO> followUser(String userId) {
        StateLiveData<FollowResultVO> mutableLiveData = new StateLiveData<>();
        videoRepository.follow(userId, mutableLiveData, new Continuation<Unit>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {

            }
        });
        return mutableLiveData;
    }

    public LiveData<ShareLinkModel> buildShareLink(Context context, VideoVO videoVO) {
        MutableLiveData<ShareLinkModel> liveData = new MutableLiveData<>();
        // The share model is built once the cover bitmap has loaded, which the model carries as
        // thumbnail data; if the cover fails to load, the model is built without a thumbnail.
        GlideHelper.with(context).asBitmap().centerCrop().load(videoVO.getCoverUrl()).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                return onResourceReady(null, o, target, null, isFirstResource);
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object o, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                ShareLinkModel model = new ShareLinkModel();
                model.setTitle("快看~这张壁纸超好看");
                model.setDes(videoVO.getWorksName());
                // The bitmap is requested at 100 by 100 pixels below, and it is null when the
                // cover failed to load.
                model.setThumbData(bitmap);
                model.setImageUrl(videoVO.getCoverUrl());
                // The link joins a fixed share address, AppConfig.SHARE_QUERY_SUFFIX, the rsid and
                // the current user's invite code as the invite_code parameter.
                model.setTargetUrl("https://www.wallpaper-share.example/" + AppConfig.SHARE_QUERY_SUFFIX + videoVO.getRsid() + "&invite_code=" + UserManager.getInviteCode2());
                liveData.postValue(model);
                return false;
            }
        }).submit(100, 100);

        return liveData;
    }

    /**
     * Calls the repository's getLikedVideo for rsid and posts the response, using the same
     * null-to-status -1 substitution as createOrder.
     */
    public MutableLiveData<BaseResp<VideoVO>> getVideoDetail(String rsid) {
        MutableLiveData<BaseResp<VideoVO>> mutableLiveData = new MutableLiveData<>();
        videoRepository.getLikedVideo(rsid, new Continuation<BaseResp<VideoVO>>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {
                BaseResp<VideoVO> result =
                        (BaseResp<VideoVO>) o;
                if (result == null) {
                    result = new BaseResp<>();
                    result.setStatus(-1);
                }
                mutableLiveData.postValue(result);
            }
        });
        return mutableLiveData;
    }

    /**
     * When canCopy is true, the copy starts and its result is forwarded into the mediator; when it
     * is false (permission denied in copyAfterPermission), false is posted without touching
     * storage.
     */
    public final void postIfSaved(MediatorLiveData<Boolean> mediatorLiveData, Context context, File copyFile, Boolean canCopy) {
        if (canCopy) {
            LiveData<Boolean> booleanLiveData = copyToGallery(context, copyFile);
            // Adding the copy LiveData as a source makes its posted result become the mediator's
            // value.
            mediatorLiveData.addSource(booleanLiveData, mediatorLiveData::postValue);
        } else {
            mediatorLiveData.postValue(false);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Posts the like response for rsid, substituting a status -1 BaseResp for a null response.
     */
    public MutableLiveData<BaseResp<LikeResultVO>> likeVideo(String rsid) {
        MutableLiveData<BaseResp<LikeResultVO>> mutableLiveData = new MutableLiveData<>();
        videoRepository.likeWallpaper(rsid, new Continuation<BaseResp<LikeResultVO>>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {
                BaseResp<LikeResultVO> result =
                        (BaseResp<LikeResultVO>) o;
                if (result == null) {
                    result = new BaseResp<>();
                    result.setStatus(-1);
                }
                mutableLiveData.postValue(result);
            }
        });
        return mutableLiveData;
    }

    /**
     * Reports a download of rsid with handleType; the outcome is ignored.
     */
    public void reportDownload(String rsid, String handleType) {
        videoRepository.download(rsid, handleType, new Continuation<BaseResp<Void>>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {

            }
        });
    }

    /**
     * Calls removeWallpaperRecord for rsid and ignores the outcome.
     */
    public void previewWallpaper(String rsid) {
        videoRepository.removeWallpaperRecord(rsid, new Continuation<BaseResp<Void>>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {

            }
        });
    }

    /**
     * Calls removeWallpaperLike for rsid and ignores the outcome.
     */
    public void transmitWallpaper(String rsid) {
        videoRepository.removeWallpaperLike(rsid, new Continuation<BaseResp<Void>>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {

            }
        });
    }

    /**
     * The returned LiveData gets a single true or false once the permission library calls back.
     */
    public final LiveData<Boolean> requestStoragePermission(Context context) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Read and write external storage are requested together. Both callbacks ignore their list
        // and flag arguments: onDenied posts false and onGranted posts true.
        PermissionRequester.with(context).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new PermissionResultListener() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        liveData.postValue(false);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        liveData.postValue(true);
                    }
                });
        return liveData;
    }

    /**
     * Chains the permission request and the copy: the mediator observes the permission result and
     * hands each value to postIfSaved, so its final value is either the copy result or false.
     * Sources are only observed while the mediator has an active observer, so nothing happens
     * until the caller observes it.
     */
    public LiveData<Boolean> copyAfterPermission(Context context, File copyFile) {
        MediatorLiveData<Boolean> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(requestStoragePermission(context),
                (Observer<Boolean>) canCopy -> postIfSaved(mediatorLiveData, context, copyFile, canCopy));
        return mediatorLiveData;
    }

    /**
     * Delegates insertion of videoVO to the application-wide video repository; type is not passed
     * on.
     */
    public MutableLiveData<Boolean> insertVideo(VideoVO videoVO, final DetailEnum type) {
        return MyApplication.getInstance().getVideoRepository().insertVideo(videoVO);
    }

    public LiveData<Boolean> setAsWallpaper(Context context, String videoPath, final DetailEnum type) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().diskIO().execute(() -> {
            // Only DESKTOP passes true as the lock-screen flag; LOCK and FUNNY pass false.
            boolean isLockScreen = type == DetailEnum.DESKTOP;
            // Setting the wallpaper from the file runs on the disk executor, and the result is
            // posted back.
            Boolean result = WallpaperUtil.setStreamWallpaper(new File(videoPath), context, isLockScreen);
            mutableLiveData.postValue(result);
        });
        return mutableLiveData;
    }

    /**
     * Replaces the stored video. Insertion starts only after deleteAllVideos posts, whatever value
     * it posts, and the mediator then carries the insert result. Example: if the delete posts
     * false, the insert still runs, and if it posts true, the caller sees true.
     */
    public LiveData<Boolean> saveDynamicWallpaper(VideoVO videoVO) {

        log.Logger.d("VideoItemViewModel", "saveDynamicWallpaperData() called, videoVO="+videoVO);

        MediatorLiveData<Boolean> mediatorLiveData = new MediatorLiveData<>();

        mediatorLiveData.addSource(MyApplication.getInstance().getVideoRepository().deleteAllVideos(),
                aBoolean -> {
                    log.Logger.d("VideoItemViewModel", "saveDynamicWallpaperData() deleteAllVideoLiveData callback, aBoolean="+aBoolean);

                    mediatorLiveData.addSource(MyApplication.getInstance().getVideoRepository().insertVideo(videoVO), insertResult -> {
                        log.Logger.d("VideoItemViewModel", "saveDynamicWallpaperData() insertVideo callback, insertResult="+insertResult);

                        mediatorLiveData.postValue(insertResult);
                    });
                });
        return mediatorLiveData;
    }
}
