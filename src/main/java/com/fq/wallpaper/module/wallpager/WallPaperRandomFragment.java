/*
 * Shows random wallpapers by reading a cached list first and then asking the view model for a
 * fresh one. markStarted is reached from onViewCreated, from onFirstVisible and from the adapter's
 * reload button. It calls loadPage, which reads the list cached under id 0 and passes it to
 * handleCachedEntity. Every branch there calls hideLoading, and hideLoading is what requests
 * getRandomWallpaper. The reply comes through the LiveData observed in initData into
 * handleResponse, which caches a non-empty list and replaces the adapter items.
 */
package com.fq.wallpaper.module.wallpager;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fq.common.util.CollectionUtil;
import com.fq.common.util.JsonUtils;
import com.fq.common.util.ToastUtils;
import com.app.http.BaseResp;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.adapter.BaseAdapter;
import com.fq.wallpaper.adapter.WallPaperAdapter;
import com.fq.wallpaper.base.BaseNoSwipeListViewFragment;
import com.fq.wallpaper.data.db.entity.VideoListEntity;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.module.wallpager.viewmodel.WallPaperViewModel;
import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.vo.VideoVO;

import java.util.List;

import log.Logger;

public class WallPaperRandomFragment extends BaseNoSwipeListViewFragment<VideoVO, WallPaperViewModel> {
    public final String logTag = WallPaperRandomFragment.class.getSimpleName();

    private void logRandomListResult(Boolean success) {
        Logger.log(logTag, "存储随机壁纸列表结果：" + success);
    }

    public static WallPaperRandomFragment newInstance() {
        return new WallPaperRandomFragment();
    }

    @Nullable
    @Override
    public WallPaperViewModel createViewModel() {
        return new ViewModelProvider(this).get(WallPaperViewModel.class);
    }

    /**
     * Registered as the adapter's reload listener, so tapping reload reruns the whole
     * cache-then-network sequence through markStarted.
     */
    public final void retryLoad() {
        markStarted();
    }

    /**
     * A null response reaches the adapter only through the failure path of updateAdapter, and a
     * failed one through onLoadFailed, so items already on screen stay. A successful but empty list
     * changes nothing. A not-modified reply is silent: no toast and no logout.
     */
    public final void handleResponse(BaseResp<List<VideoVO>> response) {
        if (response == null) {
            updateAdapter(false, null);
            return;
        }
        if (response.isSuccess()) {
            List<VideoVO> remoteList = response.getData();
            if (!CollectionUtil.isEmpty(remoteList)) {
                // Saved under id 0 with the reply's list version. loadPage reads the same id, so
                // the next start shows this list before the network answers.
                saveListToCache(response.getListVersion(), remoteList);
                updateAdapter(true, remoteList);
            }
        } else if (!response.notModified()) {
            // A logout reply clears the user session before the message is toasted and passed to
            // onLoadFailed.
            if (response.isLogout()) {
                UserManager.logout();
            }
            ToastUtils.showBottomToast(response.getMessage());
            onLoadFailed(response.getMessage());
        }
    }

    public final void handleCachedEntity(VideoListEntity videoListEntity) {
        if (videoListEntity == null) {
            hideLoading();
            return;
        }
        String cachedData = videoListEntity.getData();
        // An entity with no stored data is treated like no entity: nothing from cache is shown,
        // but the remote request still goes out.
        if (StringUtils.isEmpty(cachedData)) {
            hideLoading();
            return;
        }
        // The remote request is issued here too, so fresh data is fetched even when cached items
        // are shown.
        hideLoading();
        updateAdapter(true, JsonUtils.parseJsonList(cachedData, VideoVO.class));
    }

    public final void hideLoading() {
        getViewModel().getRandomWallpaper();
    }

    public final void updateAdapter(boolean success, List<VideoVO> list) {
        // A failure never wipes items already shown. Example: with 12 items on screen,
        // updateAdapter(false, null) returns at once; with an empty adapter the same call sets the
        // items to null and notifies.
        if (adapter == null || (!success && CollectionUtil.isNotEmpty(adapter.getItems()))) {
            return;
        }
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * The save result is observed with the view lifecycle owner, so this must only be called while
     * the fragment's view exists.
     */
    public final void saveListToCache(String currentVersion, List<VideoVO> list) {
        MyApplication.getInstance().getVideoListRepository()
                .saveVideoList(0, currentVersion, list)
                .observe(getViewLifecycleOwner(), this::logRandomListResult);
    }

    @Override
    public void markStarted() {
        super.markStarted();
        loadPage(1);
    }

    @Override
    public void initData() {
        getViewModel().getRandomLiveData()
                .observe(getViewLifecycleOwner(), this::handleResponse);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Starts only when the view exists and isLoaded reports nothing loaded yet; onViewCreated
        // also calls markStarted on its own.
        if (isViewInflated() && !isLoaded()) {
            markStarted();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        markStarted();
    }

    @Override
    public BaseAdapter createAdapter() {
        // Assigned to the inherited adapter field as well as returned, because updateAdapter reads
        // that field and does nothing while it is null.
        adapter = new WallPaperAdapter(getContext(), 3);
        adapter.setEmptyImageRes(R.mipmap.error_empty_icon);
        adapter.setNoNetImageRes(R.mipmap.error_notnet_icon);

        adapter.setReloadDataListener(this::retryLoad);

        return adapter;
    }

    @Override
    public void loadPage(int page) {
        MyApplication.getInstance().getVideoListRepository()
                .getVideoList(0)
                .observe(getViewLifecycleOwner(), this::handleCachedEntity);
    }
}
