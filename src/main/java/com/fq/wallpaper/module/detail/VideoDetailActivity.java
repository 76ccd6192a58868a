/*
 * Shows a video wallpaper detail page by hosting a VideoDetailFragment. Callers either pass a
 * wallpaper id, which is fetched first and wrapped as a one-item list, or put a list into
 * VideoListHolder along with a position and parameters. getArg reads the position and parameters,
 * and initViews picks the id path or the direct path. onActivityResult treats request 1000 as a
 * return from setting the wallpaper: it checks whether VideoLiveWallpaper is now in use and
 * reports the outcome. It also forwards QQ share results to the Tencent SDK.
 */
package com.fq.wallpaper.module.detail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.fq.common.util.EdgeToEdgeUtils;
import com.fq.common.util.SpUtils;
import com.fq.common.util.ToastUtils;
import com.app.http.BaseResp;
import com.fq.statistics.StatisticsViewModel;
import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BActivity;
import com.fq.wallpaper.databinding.VideoDetailLayoutBinding;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.service.VideoLiveWallpaper;
import com.fq.wallpaper.third.QQApi;
import com.fq.wallpaper.vo.DetailParameterVO;
import com.fq.wallpaper.vo.VideoVO;
import com.fq.wallpaper.vo.WallpaperParameterVO;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

import holder.VideoListHolder;

import log.Logger;

/**
 * The video list reaches this page through the static VideoListHolder, not through the Intent.
 * Position and parameters travel as extras.
 */
public class VideoDetailActivity extends BActivity<VideoDetailLayoutBinding> {

    public VideoDetailViewModel viewModel;
    public int position;
    /**
     * Null when no parameters were passed or when the extra was not a WallpaperParameterVO.
     */
    public WallpaperParameterVO wallpaperParams;
    /**
     * Set only once showDetailFragment runs; until then no wallpaper result is reported.
     */
    public VideoDetailFragment detailFragment;

    public static void start(Context context, String wallpaperId) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("wallpaperId", wallpaperId);
        // NEW_TASK lets callers start this page from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static void startWithVideoList(Context context, List<VideoVO> list, int position, DetailParameterVO detailParameterVO) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        VideoListHolder.setVideoList(list);
        intent.putExtra("position",position);
        if(detailParameterVO != null){
            // A DetailParameterVO shares the key with WallpaperParameterVO, but getArg keeps the
            // value only if it is a WallpaperParameterVO and otherwise leaves wallpaperParams
            // null.
            intent.putExtra("detailParameterVO", detailParameterVO);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 带跳转参数的启动方式。
     * 跳转参数 WallpaperParameterVO 作为 Serializable 放入 Intent，
     * VideoDetailActivity 在 getArg() 中恢复并传递给 Fragment。
     */
    public static void startWithVideoListAndParams(Context context,
                                                    List<VideoVO> list,
                                                    int position,
                                                    WallpaperParameterVO wallpaperParams) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        Logger.log("=============:"+(list == null ? "null" : list.size()+""));
        // The list must be in the holder before the activity starts, because the fragment is built
        // later from the position alone.
        VideoListHolder.setVideoList(list);
        intent.putExtra("position", position);
        if (wallpaperParams != null) {
            intent.putExtra("detailParameterVO", wallpaperParams);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void getArg() {
        // Defaults to 0, which on the id path points at the single loaded video.
        position = getIntent().getIntExtra("position",0);
        Object detailParameter = getIntent().getSerializableExtra("detailParameterVO");
        wallpaperParams = detailParameter instanceof WallpaperParameterVO ? (WallpaperParameterVO) detailParameter : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_detail_layout;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initData() {
        viewModel.copyVipGuideVideo();
    }

    @Override
    public void initImmersionBar() {
        EdgeToEdgeUtils.setStatusBarLightIcons(this,false);
       EdgeToEdgeUtils.setNavigationBarLightIcons(this,false);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(VideoDetailViewModel.class);
        // The flag is reset to false every time this page builds its views.
        SpUtils.getInstance(getApplicationContext()).putBoolean("DETAIL_VIDEO_FULL_KEY", false);

        // 检查是否传入了壁纸ID
        String wallpaperId = getIntent().getStringExtra("wallpaperId");
        if (!TextUtils.isEmpty(wallpaperId)) {
            // 按ID加载壁纸详情
            loadWallpaperById(wallpaperId);
        } else {
            // 正常流程：直接显示详情页
            showDetailFragment();
        }
    }

    @Override
    public boolean isShowToolbar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logWithTag("VideoDetailActivity", "onActivityResult() requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);
        
        // Success is judged by whether the live wallpaper is really in use, not by resultCode, so
        // a cancelled picker counts as a failure.
        if (requestCode == 1000) {
            boolean wallpaperIsUsed = VideoLiveWallpaper.isCurrentWallpaper(getApplicationContext());
            Logger.logWithTag("VideoDetailActivity", "onActivityResult() wallpaperIsUsed=" + wallpaperIsUsed);
            
            if (wallpaperIsUsed) {
                viewModel.finishTask();
                onWallpaperSetResult(true);
                ToastUtils.showBottomToast(getString(R.string.set_success));
                Logger.logWithTag("VideoDetailActivity", "onActivityResult() set wallpaper SUCCESS");
            } else {
                onWallpaperSetResult(false);
                Logger.logWithTag("VideoDetailActivity", "onActivityResult() set wallpaper FAILED - wallpaper not in use");
            }
        }else  if(requestCode == com.tencent.connect.common.Constants.REQUEST_QQ_SHARE || requestCode == com.tencent.connect.common.Constants.REQUEST_QZONE_SHARE){
            Tencent.onActivityResultData(requestCode,resultCode,data, QQApi.getInstance().getCurShareListener());
        }
        // The superclass runs after the local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("close=----onDestroy------");
    }

    /**
     * 根据壁纸ID加载壁纸详情
     */
    public final void loadWallpaperById(String wallpaperId) {
        showLoadingDialog(true);
        
        // The loading dialog stays visible until the observed response arrives.
        viewModel.getWallpaperDetail(wallpaperId).observe(this, baseResp -> onWallpaperDetailLoaded(baseResp));
    }

    /**
     * 壁纸详情加载结果处理，失败时关闭页面
     */
    public final void onWallpaperDetailLoaded(BaseResp baseResp) {
        hideLoadingDialog();

        // An unsuccessful response and a successful one with no data both end up closing the page.
        if (baseResp.isSuccess()) {
            VideoVO videoVO = (VideoVO) baseResp.getData();
            if (videoVO != null) {
                // 将视频添加到缓存列表
                List<VideoVO> videoList = new ArrayList<>();
                videoList.add(videoVO);
                VideoListHolder.setVideoList(videoList);

                // 创建壁纸参数
                wallpaperParams = new WallpaperParameterVO();
                wallpaperParams.setIntentFrom("0");
                // The page is static only when the video's createType is "4"; intentFrom is fixed
                // at "0" for this path.
                wallpaperParams.setStatic("4".equals(videoVO.getCreateType()));

                // 更新Intent中的参数
                getIntent().putExtra("detailParameterVO", wallpaperParams);

                // 显示详情页
                showDetailFragment();
                return;
            }
        }
        Logger.log("获取壁纸详情失败");
        finish();
    }

    /**
     * 显示详情页Fragment
     */
    public final void showDetailFragment() {
        // On the id path position is still 0, which matches the one-item list just placed in the
        // holder.
        detailFragment = VideoDetailFragment.newInstance(position, wallpaperParams);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentFrame, detailFragment)
                .commit();
    }

    /**
     * 壁纸设置结果回调
     * 在用户返回此Activity时触发
     *
     * @param success true表示设置成功，false表示设置失败或取消
     */
    public final void onWallpaperSetResult(boolean success) {
        if (detailFragment != null) {
            VideoVO videoVO = detailFragment.getCurrentVideo();
            if(videoVO != null){
                String fromType= "";
                String category = "";
                boolean isFreeCategory = false;
                String wpType = "";

                if(success) {
                    // The use report goes out only on success, while the statistics event below
                    // fires in both cases.
                    viewModel.reportUseWallpaper(videoVO.getRsid());
                }

                if(wallpaperParams != null){
                    category = wallpaperParams.getCid();
                    fromType = wallpaperParams.getIntentFrom();
                    isFreeCategory = wallpaperParams.isStatic();
                }
                // If the parameters give no category, or there are none, the video's own
                // classification is used.
                if(TextUtils.isEmpty(category)) category = videoVO.getWorksClassify();
                String state = success? "use_success":"use_fail";
                // wpType is "1" when the parameters mark the page static and "2" otherwise,
                // including when there are no parameters.
                wpType = isFreeCategory?"1":"2";

                // The free flag passed here is the negation of the video's VIP flag.
                StatisticsViewModel.reportWallpaperSource(UserManager.getUserId(), videoVO.getRsid(), videoVO.getWorksName(), state, category,
                        fromType, !videoVO.isVip(), wpType);
            }
        }
    }
}
