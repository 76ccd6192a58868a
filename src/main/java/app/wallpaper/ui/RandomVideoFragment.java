/*
 * Shows a random set of wallpapers. Each load first reads cache slot 0, shows any cached list, and
 * asks the view model for fresh data, which arrives on getRandomWallpaperLiveData. A successful
 * response is written back to slot 0 with its list version and replaces the adapter's items, while
 * failures keep what is shown; a failed response toasts its message and, on an empty list, shows
 * the error state. markInitialized is the single entry for loading, reached from onViewCreated,
 * onVisibleLoad and the adapter's reload callback.
 */
package app.wallpaper.ui;

import app.adapter.MyVideoAdapter;
import app.adapter.PagedAdapter;
import app.base.BaseAdapterListFragment;
import app.core.AccountUtils;
import com.fq.common.util.JsonUtils;
import com.fq.common.util.ToastUtils;
import log.Logger;
import com.fq.wallpaper.util.StringUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.app.http.BaseResp;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.data.db.entity.VideoListEntity;
import com.fq.wallpaper.module.pet.PetDetailActivity;
import com.fq.wallpaper.view.LoadingView;
import com.fq.wallpaper.vo.VideoVO;

import java.util.List;

import wallpaper.viewmodel.WallPaperViewModel;

import app.usermanager.UserSession;

/**
 * 随机壁纸
 */
public class RandomVideoFragment extends BaseAdapterListFragment<VideoVO, WallPaperViewModel> {
    public final String TAG = RandomVideoFragment.class.getSimpleName();

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        // Every network answer, including those triggered by reload, arrives through
        // handleResponse.
        getViewModel().getRandomWallpaperLiveData().observe(getViewLifecycleOwner(), this::handleResponse);
    }

    private void handleResponse(BaseResp<List<VideoVO>> response) {
        // A null response still reaches showVideos, so an empty adapter can show its empty state.
        if (response == null) {
            showVideos(false, null);
            return;
        }
        if (response.isSuccess()) {
            List<VideoVO> videos = response.getData();
            // An empty successful list leaves both the current items and the cache untouched.
            if (AccountUtils.isEmpty(videos)) {
                return;
            }
            cacheVideos(response.getListVersion(), videos);
            showVideos(true, videos);
        } else if (!response.notModified()) {
            if (response.isLogout()) {
                UserSession.logout();
            }
            ToastUtils.show(response.getMessage());
            // An empty list shows the error state, whose tap reloads.
            if (adapter != null && AccountUtils.isEmpty(adapter.getItems())) {
                adapter.setErrorStr(response.getMessage());
                setLoadState(LoadingView.STATE_ERROR);
            }
        }
    }

    public final void cacheVideos(String listVersion, List<VideoVO> videos) {
        // Slot 0 is the same one that loadPage reads back.
        MyApplication.getInstance().getUserRepository().saveVideoList(0, listVersion, videos).observe(getViewLifecycleOwner(), this::logRandomResult);
    }

    private void logRandomResult(Boolean result) {
        Logger.logWithTag(TAG, "存储随机壁纸列表结果：" + result);
    }

    public final void showVideos(boolean satisfied, List<VideoVO> videos) {
        // A PetDetailActivity host is told whether the list is empty, even before the adapter
        // exists.
        if (getActivity() instanceof PetDetailActivity) {
            boolean empty = AccountUtils.isEmpty(videos);
            ((PetDetailActivity) getActivity()).setBannerHidden(empty);
        }
        if (adapter == null) {
            return;
        }
        // An unsatisfied call keeps content already shown; only an empty adapter goes on to
        // replaceItems.
        if (!satisfied) {
            if (AccountUtils.isNotEmpty(adapter.getItems())) {
                return;
            }
        }
        adapter.replaceItems(videos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public PagedAdapter createAdapter() {
        adapter = new MyVideoAdapter(getContext(), 3);
        adapter.setEmptyImageRes(R.mipmap.error_empty_icon);
        adapter.setNoNetImageRes(R.mipmap.error_notnet_icon);
        adapter.setReloadDataListener(this::reload);
        return adapter;
    }

    @Override
    public void markInitialized() {
        super.markInitialized();
        loadPage(1);
    }

    @Override
    public void loadPage(int page) {
        //先读取缓存
        MyApplication.getInstance().getUserRepository().getVideoByListType(0).observe(getViewLifecycleOwner(), this::handleCachedEntity);
    }

    private void reload() {
        markInitialized();
    }

    private void handleCachedEntity(VideoListEntity entity) {
        if (entity == null) {
            //没有缓存
            requestRandomData();
            return;
        }
        String data = entity.getData();
        if (StringUtils.isEmpty(data)) {
            //缓存返回空列表
            requestRandomData();
            return;
        }
        //后台刷新
        requestRandomData();
        List<VideoVO> videos = JsonUtils.parseList(data, VideoVO.class);
        //展示缓存数据
        showVideos(true, videos);
    }

    @Override
    public void onVisibleLoad() {
        super.onVisibleLoad();
        // Does nothing before the view exists; onViewCreated covers that case.
        if (getViewCreated()) {
            if (isInitialized()) {
                return;
            }
            markInitialized();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads as soon as the view exists, whether or not the fragment is visible.
        markInitialized();
    }

    @Nullable
    @Override
    public WallPaperViewModel createViewModel() {
        return new ViewModelProvider(this).get(WallPaperViewModel.class);
    }

    public final void requestRandomData() {
        getViewModel().getRandomWallpaper();
    }


    public static RandomVideoFragment newInstance() {
        return new RandomVideoFragment();
    }
}
