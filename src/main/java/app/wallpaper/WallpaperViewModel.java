/*
 * Turns repository calls, permission prompts, image loads and disk work into LiveData that a
 * screen can observe. Network calls use the repositories' suspend-style methods through a
 * hand-written Continuation whose context is EmptyCoroutineContext, and each result is posted from
 * resumeWith. Multi-step flows, such as saving to the gallery, chain MediatorLiveData sources so
 * that a later step starts only when the earlier one emits. File writes run on the application's
 * disk IO executor. Every result is delivered with postValue, so callers can observe on the main
 * thread while the work finishes on another thread.
 */
package app.wallpaper;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.OrderRepo2;
import app.account.TaskRepo;
import app.account.VideoRepo;
import com.fq.wallpaper.base.BaseViewModel;
import com.fq.common.util.ScreenUtils;
import com.fq.common.util.AppConfig;
import app.http.StateLiveData;
import app.usermanager.UserSession;
import app.wallpaper.util.VideoCacheUtil;
import app.wallpaper.util.WallpaperHelper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.app.http.BaseResp;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.data.http.req.CreateOrderReq;
import com.fq.wallpaper.data.http.req.FinishTaskReq;
import com.fq.wallpaper.module.detail.util.DetailEnum;
import com.fq.wallpaper.third.data.ShareLinkModel;
import com.fq.wallpaper.vo.FollowResultVO;
import com.fq.wallpaper.vo.LikeResultVO;
import com.fq.wallpaper.vo.VideoVO;
import com.fq.wallpaper.vo.WallpaperOrderVO;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import permissions.PermissionResultListener;
import permissions.PermissionRequester;

public class WallpaperViewModel extends BaseViewModel {

    public VideoRepo repository = new VideoRepo(false);
    public OrderRepo2 orderRepository = new OrderRepo2();
    public TaskRepo taskRepository = new TaskRepo();


    /**
     * The returned LiveData gets a value when the cover bitmap loads; if it fails to load, the
     * value comes without a thumbnail.
     */
    public LiveData<ShareLinkModel> buildShareLink(Context context, VideoVO video) {
        final MutableLiveData<ShareLinkModel> shareLiveData = new MutableLiveData<>();
        com.bumptech.glide.request.RequestListener<Bitmap> requestListener = new com.bumptech.glide.request.RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                return onResourceReady(null, model, target, null, isFirstResource);
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The decoded bitmap becomes the thumbnail, and the cover URL is also passed as
                // the image URL, so the share carries both the image and its source.
                ShareLinkModel shareLinkModel = new ShareLinkModel();
                shareLinkModel.setTitle("快看~这张壁纸超好看");
                shareLinkModel.setDes(video.getWorksName());
                shareLinkModel.setThumbData(resource);
                shareLinkModel.setImageUrl(video.getCoverUrl());
                // The link is the share path followed by the rsid and the current user's invite
                // code; for rsid r1 and invite code k9 the tail reads r1&invite_code=k9.
                shareLinkModel.setTargetUrl("https://share.example/" + AppConfig.SHARE_QUERY_SUFFIX + video.getRsid() + "&invite_code=" + UserSession.getInviteCode());

                shareLiveData.postValue(shareLinkModel);
                return false;
            }
        };

        // The chain below starts loading the cover URL with requestListener attached. The LiveData
        // is returned at once and is filled later from the listener.
        com.bumptech.glide.Glide.with(context).asBitmap().centerCrop().load(video.getCoverUrl())
                .listener(requestListener)
                .submit(100, 100);
        return shareLiveData;
    }

    /**
     * Returns an empty LiveData at once; the value arrives when the repository resumes the
     * continuation.
     */
    public MutableLiveData<BaseResp<VideoVO>> fetchVideo(String rsid) {
        MutableLiveData<BaseResp<VideoVO>> baseLiveData = new MutableLiveData<>();
        repository.getVideo(rsid, new Continuation<BaseResp<VideoVO>>() {


            @Override
            public void resumeWith(@NonNull Object response) {
                BaseResp<VideoVO> baseResp = (BaseResp<VideoVO>) response;
                // A null response becomes a BaseResp with status -1, so observers always receive a
                // non-null object and can check the status instead of checking for null.
                if (baseResp == null) {
                    baseResp = new BaseResp<>();
                    baseResp.setStatus(-1);
                }
                baseLiveData.postValue(baseResp);
            }

            @NonNull
            @Override
            public CoroutineContext getContext() {
                // EmptyCoroutineContext supplies no dispatcher, so resumeWith runs on whatever
                // thread the repository resumes on; postValue accepts a value from any thread.
                return EmptyCoroutineContext.INSTANCE;
            }
        });

        return baseLiveData;
    }

    public MutableLiveData<Boolean> getPurchaseStatus(VideoVO videoVO, final DetailEnum detailEnum) {
        return MyApplication.getInstance().getCategoryRepository().isPurchased(videoVO);
    }

    public MutableLiveData<BaseResp<LikeResultVO>> likeWallpaper(String rsid) {
        MutableLiveData<BaseResp<LikeResultVO>> baseLiveData = new MutableLiveData<>();
        // Follows the same rule as fetchVideo: a null like response becomes status -1 before it is
        // posted.
        repository.like(rsid, new Continuation<BaseResp<LikeResultVO>>() {
            @Override
            public void resumeWith(@NonNull Object response) {
                BaseResp<LikeResultVO> baseResp = (BaseResp<LikeResultVO>) response;
                if (baseResp == null) {
                    baseResp = new BaseResp<>();
                    baseResp.setStatus(-1);
                }
                baseLiveData.postValue(baseResp);
            }

            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }
        });
        return baseLiveData;
    }

    /**
     * The call is fire-and-forget. The empty resumeWith discards the response, so callers learn
     * nothing about success or failure.
     */
    public void recordEvent(String rsid, String type) {
        repository.record(rsid, type, new Continuation<BaseResp<Void>>() {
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
     * Also fire-and-forget; the collect response is discarded.
     */
    public void collectWallpaper(String rsid) {
        repository.collect(rsid, new Continuation<BaseResp<Void>>() {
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
     * Also fire-and-forget; the uncollect response is discarded.
     */
    public void uncollectWallpaper(String rsid) {
        repository.uncollect(rsid, new Continuation<BaseResp<Void>>() {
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
     * Nothing runs until the returned mediator is observed, because MediatorLiveData subscribes to
     * its sources only while it has active observers.
     */
    public LiveData<Boolean> downloadVideoIfPaid(final VideoVO videoVO) {
        final MediatorLiveData<Boolean> saveVideoLiveData = new MediatorLiveData<>();
        LiveData<Boolean> statusLiveData = MyApplication.getInstance().getCategoryRepository().getMembershipStatus();
        // Each membership emission calls purchaseVideo, which adds the video's purchase-state
        // LiveData as another source. The purchase values are what observers finally see.
        saveVideoLiveData.addSource(statusLiveData, status -> {
                    purchaseVideo(saveVideoLiveData, videoVO, status);
                }
        );
        return saveVideoLiveData;
    }


    public MutableLiveData<Boolean> checkMembership() {
        // Raises the shared loading flag first, then returns the repository's membership LiveData
        // unchanged.
        getLoadingLiveData().postValue(true);
        return MyApplication.getInstance().getCategoryRepository().getMembershipStatus();
    }

    public static void purchaseVideo(final MediatorLiveData<Boolean> mediatorLiveData, final VideoVO videoVO, Boolean status) {
        LiveData<Boolean> purchaseLiveData = MyApplication.getInstance().getCategoryRepository().isPurchased(videoVO);
        // Every value of the purchase-state LiveData is forwarded with postValue, so it reaches
        // the mediator's observers on the main thread.
        mediatorLiveData.addSource(purchaseLiveData, mediatorLiveData::postValue);
    }


    /**
     * Runs a three-step chain. The permission result triggers saveIfPermitted; if permission is
     * granted, that method adds saveImageAsync's LiveData as a further source, and the copy result
     * is what observers receive. If permission is denied, false is posted directly.
     */
    public LiveData<Boolean> saveVideoToGallery(final Context context, final File file) {
        final MediatorLiveData<Boolean> saveVideoLiveData = new MediatorLiveData<>();
        LiveData<Boolean> permissionLiveData = requestStoragePermission(context);
        saveVideoLiveData.addSource(permissionLiveData, status -> {
            saveIfPermitted(saveVideoLiveData, context, file, status);
        });
        return saveVideoLiveData;
    }

    /**
     * The listener's b callback posts true and its a callback posts false. Read and write storage
     * permissions are requested together.
     */
    public final LiveData<Boolean> requestStoragePermission(final Context context) {
        final MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();

        PermissionResultListener listener = new PermissionResultListener() {
            @Override
            public void onGranted(List<String> granted, boolean isAllGranted) {
                mutableLiveData.postValue(true);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                mutableLiveData.postValue(false);
            }
        };

        PermissionRequester.with(context)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(listener);

        return mutableLiveData;
    }

    private void saveIfPermitted(MediatorLiveData<Boolean> liveData, Context context, final File file, Boolean isPermitted) {

        // isPermitted is unboxed here. On this path its value comes from requestStoragePermission,
        // which posts only true or false, so it is not null.
        if (isPermitted) {
            liveData.addSource(saveImageAsync(context, file), liveData::postValue);
        } else {
            liveData.postValue(false);
        }
    }


    /**
     * Applies the image at filePath as a static wallpaper on the disk IO executor, off the
     * caller's thread. The result arrives later through the returned LiveData.
     */
    public LiveData<Boolean> saveDetailAsync(final Context context, final String filePath, final DetailEnum detailEnum) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().getDiskIO().execute(() -> {
            saveDetailImage(detailEnum, filePath, mutableLiveData, context);
        });

        return mutableLiveData;
    }


    /**
     * Copies the file on the disk IO executor; the returned LiveData receives the copy result that
     * saveToGallery posts.
     */
    public final LiveData<Boolean> saveImageAsync(final Context context, final File file) {
        final MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        MyApplication.getInstance().getAppExecutors().getDiskIO().execute(() -> {
            saveToGallery(mutableLiveData, file);
        });

        return mutableLiveData;
    }

    /**
     * The copy goes into a subfolder of the public DCIM directory under the source file's own
     * name, and the value posted is whatever copyFile returns.
     */
    public static void saveToGallery(MutableLiveData<Boolean> mutableLiveData, File file) {
        File picsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File fileDir = new File(picsDir, "feihuo");
        if (!fileDir.exists() && !fileDir.mkdirs()) {
            mutableLiveData.postValue(false);
            return;
        }
        boolean result = VideoCacheUtil.copyFile(file, new File(fileDir, file.getName()));
        mutableLiveData.postValue(result);
    }

    public static void saveDetailImage(DetailEnum detailEnum, String filePath, MutableLiveData<Boolean> mutableLiveData, Context context) {
        boolean isLockScreen = detailEnum == DetailEnum.DESKTOP;
        // detailEnum only chooses the flag passed to applyStaticWallpaperStream; success is
        // whatever that call returns.
        boolean result = WallpaperHelper.applyStaticWallpaperStream(new File(filePath), context, isLockScreen);
        mutableLiveData.postValue(result);
    }

    public MutableLiveData<BaseResp<WallpaperOrderVO>> createOrder(String productId, String orderType, String payMethod) {
        CreateOrderReq req = new CreateOrderReq();
        // productId is sent as the request's rsid. The response follows the same rule as
        // fetchVideo, where null becomes status -1.
        req.setRsid(productId);
        req.setPay_method(payMethod);
        req.setType(orderType);
        final MutableLiveData<BaseResp<WallpaperOrderVO>> baseLiveData = new MutableLiveData<>();
        orderRepository.createOrder(req, new Continuation<BaseResp<WallpaperOrderVO>>() {


            @Override
            public void resumeWith(@NonNull Object response) {
                BaseResp<WallpaperOrderVO> baseResp = (BaseResp<WallpaperOrderVO>) response;
                if (baseResp == null) {
                    baseResp = new BaseResp<>();
                    baseResp.setStatus(-1);
                }
                baseLiveData.postValue(baseResp);
            }

            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }
        });
        return baseLiveData;
    }


    /**
     * Loads the image at the current screen's width and height and writes it to fileName as JPEG
     * at quality 100. A load failure posts false.
     */
    public LiveData<Boolean> cacheImageToFile(final Context context, String imageUrl, final String fileName) {

        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);

        com.bumptech.glide.request.RequestListener<Bitmap> requestListener = new com.bumptech.glide.request.RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                liveData.postValue(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                File file = VideoCacheUtil.saveBitmapToFile(resource, fileName, Bitmap.CompressFormat.JPEG, 100);
                // Success needs the file to exist and be non-empty; for example, a 0-byte file
                // posts false.
                boolean result = file.exists() && file.length() > 0L;
                liveData.postValue(result);
                return false;
            }
        };

        com.bumptech.glide.Glide.with(context).asBitmap().centerCrop().load(imageUrl)
                .listener(requestListener).submit(width, height);
        return liveData;
    }


    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * Fire-and-forget; the task completion response is discarded.
     */
    public void finishTask(String tid) {
        taskRepository.finishTask(new FinishTaskReq(tid), new Continuation<Unit>() {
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
     * The StateLiveData passed to follow is the same object that is returned, so whatever follow
     * stores in it reaches observers. The continuation itself ignores completion.
     */
    public StateLiveData<FollowResultVO> followUser(String uid) {
        StateLiveData<FollowResultVO> followResultData = new StateLiveData<>();
        repository.follow(uid, followResultData, new Continuation<Unit>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {

            }
        });
        return followResultData;
    }


}
