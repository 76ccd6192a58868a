/*
 * Shows a two-column grid of wallpaper videos for either a category or a search keyword, driven by
 * a WallpaperParameterVO read from the arguments. The first load starts in markInitialized.
 * Category lists show a locally cached first page and then refresh from the network, while other
 * lists go straight to loadPage. Each successful network page goes to onPageLoaded and then to
 * insertAds, which places native-ad placeholder items and asks the view model for more ads; those
 * ads come back through appendAds into insertAds again. The requesting flag allows one load at a
 * time, and a scroll listener drives both the scroll-to-top button and the host's ScrollListener.
 */
package app.wallpaper.ui;

import app.adapter.VideoFeedAdapter;
import app.ad.nativead.NativeUnifiedAdManager;
import app.base.BaseRefreshListFragment;
import app.constants.StatisticsViewModel;
import app.core.AccountUtils;
import app.core.AppUtils;
import com.fq.common.util.JsonUtils;
import com.fq.common.util.ScreenUtils;
import app.databinding.BaseListViewBinding2;
import app.decoration.GridSpacingDecoration;
import log.Logger;
import app.usermanager.UserSession;
import com.fq.wallpaper.util.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.app.http.BaseResp;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.data.db.entity.VideoListEntity;
import com.fq.wallpaper.module.detail.VideoDetailActivity;
import com.fq.wallpaper.view.EmptyView;
import com.fq.wallpaper.vo.CategoryVO;
import com.fq.wallpaper.vo.VideoListVO;
import com.fq.wallpaper.vo.VideoVO;
import com.fq.wallpaper.vo.WallpaperParameterVO;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.List;

import wallpaper.viewmodel.WallPaperViewModel;

public class VideoListFragment extends BaseRefreshListFragment<VideoVO, WallPaperViewModel> {
    public final String TAG = VideoListFragment.class.getSimpleName();
    public EmptyView emptyView;
    public WallpaperParameterVO parameterVO;
    /**
     * True from the moment a network request is issued until its response arrives. loadPage drops
     * any call made in between; reloads from setHotOnly and setSubCategory run once it arrives.
     */
    public boolean requesting;
    private boolean reloadPending;
    public ScrollListener scrollListener;
    public ImageView scrollToTopButton;
    /**
     * The same list instance is handed to VideoFeedAdapter. appendAds grows it and destroyAds
     * empties it after destroying each entry; each entry i earns a placeholder at slot i*11+5.
     */
    public List<NativeUnifiedADData> nativeAds = new ArrayList<>();
    public NativeUnifiedAdManager nativeAdManager;

    /**
     * 分类
     */
    public static VideoListFragment newInstanceForCategory(CategoryVO categoryVO) {
        Bundle args = new Bundle();
        WallpaperParameterVO parameterVO = new WallpaperParameterVO();
        parameterVO.setCid(categoryVO.getId());
        parameterVO.setCategoryName(categoryVO.getCategoryName());
        parameterVO.setIsLogic(categoryVO.getIsLogic());
        parameterVO.setHot(categoryVO.isHot());
        // Only a category type equal to the string "2" is treated as static; any other type,
        // including null, gives a non-static list.
        parameterVO.setStatic("2".equals(categoryVO.getType()));
        // Flag 1 marks a category list; newInstanceForSearch uses 2.
        parameterVO.setFlag(1);
        args.putSerializable("detailParameterVO", parameterVO);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 搜索
     */
    public static VideoListFragment newInstanceForSearch(String keyword, boolean searchStatic) {
        Bundle args = new Bundle();
        WallpaperParameterVO parameterVO = new WallpaperParameterVO();
        parameterVO.setFlag(2);
        parameterVO.setSearchStr(keyword);
        parameterVO.setStatic(searchStatic);
        args.putSerializable("detailParameterVO", parameterVO);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        ((BaseListViewBinding2) getMBinding()).rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Captured once when the listener is built. totalDy keeps the signed sum of vertical
            // offsets, so scrolling back up lowers it again.
            public int screenHeight = ScreenUtils.getScreenHeight(getContext());
            public int totalDy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only when scrolling stops, and shown only past one screen height of
                    // net scroll. With a 2000px screen, 2500px down shows the button, and 1000px
                    // back up (net 1500) hides it.
                    updateScrollButtonAlpha(totalDy > screenHeight);
                }
                // The host hears true while dragging or settling and false when idle.
                notifyScrollListener(newState != RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
            }
        });
        getViewModel().getNativeAdLiveData().observe(getViewLifecycleOwner(), this::appendAds);
    }


    private void appendAds(List<NativeUnifiedADData> adList) {
        // A null or empty batch returns before insertAds, so it cannot set off another ad request.
        if (!AccountUtils.isNotEmpty(adList)) {
            return;
        }
        nativeAds.addAll(adList);
        insertAds();
    }

    public final void destroyAds() {
        // Each ad is destroyed before the list is cleared. Called on a first-page reload and when
        // the view is destroyed.
        if (!AccountUtils.isEmpty(nativeAds)) {
            for (NativeUnifiedADData nativeUnifiedADData : nativeAds) {
                nativeUnifiedADData.destroy();
            }
            nativeAds.clear();
        }
    }

    public final void removeAdPages() {
        List<VideoVO> data = adapter.getData();
        if (AccountUtils.isEmpty(data)) {
            return;
        }
        // Walks from the last index down, so any change made at index i cannot shift the positions
        // still to be checked.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).isAdPage()) {
                adapter.removeAt(i);
            }
        }
    }


    /**
     * Runs after every successful page and every new ad batch, so it must tolerate placeholders
     * that are already in the list.
     */
    public final void insertAds() {
        if (parameterVO != null) {
            // Search results never receive ads.
            if (!TextUtils.isEmpty(parameterVO.getSearchStr())) {
                return;
            }
        }
        if (UserSession.isAdFree()) {
            return;
        }
        if (adapter == null) {
            return;
        }
        int size = adapter.getData().size();
        // Lists shorter than five items get no ads and trigger no ad request.
        if (size < 5) {
            return;
        }
        if (AccountUtils.isEmpty(nativeAds)) {
            //第一次进来如果没有原生广告,获取一次广告信息
            loadNativeAds();
            return;
        }
        // Ad i goes to slot 11*i + 5, giving 5, 16, 27 and so on. size is read once before the
        // loop and is not updated as placeholders go in.
        int index = 5;
        for (int i = 0; i < nativeAds.size(); i++) {
            index = i * 11 + 5;
            // With 2 ads and size 20, slots 5 and 16 are both used, and at the last ad more ads
            // are requested. With size 10, slot 16 exceeds size and the method returns, so no
            // further ads are requested.
            if (index > size) {
                return;
            }
            // When index equals size there is no entry at that slot to inspect, so a placeholder
            // goes there without the check.
            if (index < size) {
                // An existing placeholder at this slot is kept, so repeated calls do not stack ads
                // at one position.
                if (adapter.getItem(index).isAdPage()) {
                    //已经有广告页了
                    continue;
                }
            }
            //插入广告页
            VideoVO video = new VideoVO();
            // Apart from page type 1, this VideoVO carries no video data.
            video.setPageType(1);
            adapter.addData(index, video);
            // Another batch is requested only when the last ad's slot fits within the list.
            if (i == nativeAds.size() - 1) {
                loadNativeAds();
            }
        }
    }

    public final void loadNativeAds() {
        if (UserSession.isAdFree()) {
            return;
        }
        // The result arrives through getNativeAdLiveData, which initListeners observes.
        getViewModel().loadNativeAd(requireActivity());
    }

    @Override
    public void markInitialized() {
        super.markInitialized();
        // Relies on parameterVO having been read in onViewCreated; it is dereferenced here without
        // a null check.
        if (TextUtils.isEmpty(parameterVO.getCid())) {
            //非分类,直接访问服务器
            loadPage(1);
            return;
        }
        //读取缓存
        MyApplication.getInstance().getUserRepository().getVideoListByCacheId(3, parameterVO.getCacheId()).observe(getViewLifecycleOwner(), this::handleCachedEntity);
    }

    private void handleCachedEntity(VideoListEntity entity) {
        if (entity == null) {
            //没有缓存
            loadPage(1);
            return;
        }
        String data = entity.getData();
        if (StringUtils.isEmpty(data)) {
            //缓存返回空列表
            loadPage(1);
            return;
        }
        List<VideoVO> videos = JsonUtils.parseList(data, VideoVO.class);
        //展示缓存数据
        onPageLoaded(1, 1, videos);
        //后台刷新
        loadPage(1);
    }

    public final void cacheVideos(List<VideoVO> videos) {
        if (TextUtils.isEmpty(parameterVO.getCid())) {
            //非分类,不缓存
            return;
        }
        //更新缓存
        MyApplication.getInstance().getUserRepository().saveVideoList(3, parameterVO.getCacheId(), videos).observe(getViewLifecycleOwner(), this::logCacheResult);
    }

    private void logCacheResult(Boolean result) {
        Logger.logWithTag(TAG, "存储我的壁纸列表结果：" + result);
    }

    public void setHotOnly(boolean hot) {
        if (parameterVO == null) {
            return;
        }
        // A changed hot filter restarts from page 1. If a request is already in flight, the reload
        // runs once that response arrives.
        reloadPending = requesting;
        parameterVO.setHot(hot);
        loadPage(1);
    }

    public void setSubCategory(String subId) {
        if (parameterVO == null) {
            return;
        }
        // A null subId is stored as is. The reload follows the same in-flight rule as setHotOnly.
        reloadPending = requesting;
        parameterVO.setSubId(subId);
        loadPage(1);
    }

    @Override
    public BaseQuickAdapter<VideoVO, BaseViewHolder> createAdapter() {
        // The adapter receives the same nativeAds instance that appendAds and destroyAds modify.
        adapter = new VideoFeedAdapter(nativeAds);
        // The two columns share the screen width minus 30dp, and height keeps a 170:275 ratio. On
        // a 1080px screen at 3x density, width is (1080 − 90) / 2 = 495 and height is 495 * 275 /
        // 170 = 800, because integer division drops the fraction.
        int width = (ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dp2px(requireContext(), 30f)) / 2;
        int height = width * 275 / 170;
        ((VideoFeedAdapter) adapter).setItemSize(width, height);
        adapter.addChildClickViewIds(R.id.tv_close_ad);
        return adapter;
    }

    @Override
    public void initAdapterListeners() {
        if (adapter == null) {
            return;
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the fragment's adapter field, not the listener's parameter.
                VideoVO videoVO = VideoListFragment.this.adapter.getItem(position);
                if (videoVO.isAdPage()) {
                    return;
                }
                // Current page, total pages and intent source travel to the detail screen inside
                // parameterVO.
                if (parameterVO != null) {
                    parameterVO.setCurPage(page);
                    parameterVO.setTotalPage(totalPages);
                    updateIntentFrom(parameterVO);
                }
                // The detail screen gets the list with ad placeholders removed, so the clicked
                // position has to be remapped.
                List<VideoVO> videos = new ArrayList<>();
                List<VideoVO> existVideos = VideoListFragment.this.adapter.getData();
                for (VideoVO v : existVideos) {
                    if (!v.isAdPage()) {
                        videos.add(v);
                    }
                }
                int videoIndex = 0;
                // Matching is by identity. Items [v0, ad, v1, v2] clicked at position 3 give
                // videos [v0, v1, v2] and videoIndex 2. If nothing matches, the index stays 0.
                for (int i = 0; i < videos.size(); i++) {
                    if (videoVO == videos.get(i)) {
                        videoIndex = i;
                    }
                }
                VideoDetailActivity.startWithVideos(getContext(), videos, videoIndex, parameterVO);
            }
        });
        // Child-view clicks hand their position to removeItem.
        adapter.setOnItemChildClickListener(this::removeItem);
    }

    public final void updateIntentFrom(WallpaperParameterVO parameterVO) {
        // Precedence runs as follows: a search keyword gives "8", else the recommend flag gives
        // "3", else a category id gives "2" for static or "1" otherwise. With none of these, the
        // existing value is left.
        if (!TextUtils.isEmpty(parameterVO.getSearchStr())) {
            parameterVO.setIntentFrom("8");
        } else if (parameterVO.isRecommend()) {
            parameterVO.setIntentFrom("3");
        } else if (!TextUtils.isEmpty(parameterVO.getCid())) {
            if (parameterVO.isStatic()) {
                parameterVO.setIntentFrom("2");
            } else {
                parameterVO.setIntentFrom("1");
            }
        }
    }

    @Override
    public void loadPage(int page) {
        if (getViewModel() == null) {
            return;
        }
        // A second call while a request is outstanding is dropped, not queued.
        if (requesting) {
            return;
        }
        if (AppUtils.isNetworkConnected()) {
            if (page == 1) {
                // A fresh first page discards old ads and their placeholders, so insertAds starts
                // again from slot 5.
                destroyAds();
                removeAdPages();
                ((BaseListViewBinding2) getMBinding()).swipeLayout.setRefreshing(true);
            }
            requesting = true;
            getViewModel().getWallPaperList(page, parameterVO).observe(getViewLifecycleOwner(), new Observer<BaseResp<VideoListVO<List<VideoVO>>>>() {
                @Override
                public void onChanged(BaseResp<VideoListVO<List<VideoVO>>> listHttpResult) {
                    // Search statistics are reported once per first-page request, for success and
                    // failure alike. This runs before the null check, so a null response counts as
                    // not found.
                    if (page == 1 && hasSearchKeyword()) {
                        boolean found = listHttpResult != null && listHttpResult.getData() != null && !AccountUtils.isEmpty(listHttpResult.getData().getList());
                        String failureMessage = listHttpResult != null ? listHttpResult.getMessage() : null;

                        reportSearchResult(found, failureMessage);
                    }
                    // Cleared before any early return, so a null response does not block later
                    // loads.
                    requesting = false;
                    if (reloadPending) {
                        reloadPending = false;
                        loadPage(1);
                        return;
                    }
                    if (listHttpResult == null) {
                        return;
                    }
                    if (listHttpResult.isSuccess()) {
                        VideoListVO<List<VideoVO>> videoList = listHttpResult.getData();
                        List<VideoVO> list = videoList.getList();
                        Logger.log("=====获取的数据:" + list.size());
                        // Caching follows the page number reported in the response, not the
                        // requested page.
                        if (videoList.getPage() == 1) {
                            cacheVideos(list);
                        }
                        onPageLoaded(videoList.getPage(), videoList.getMaxPage(), list);
                        // Ads go in after the page is applied, so slot positions are measured
                        // against the updated list.
                        insertAds();
                    } else {
                        if (listHttpResult.isLogout()) {
                            UserSession.logout();
                        }
                        showLoadError2(page, listHttpResult.getMessage());
                    }
                }
            });
        } else {
            Logger.log("===请求数据  没有网络:" + page);
            // An offline attempt never sets requesting, so it does not block the next call.
            showLoadError2(page, null);
        }
    }

    public void showLoadError2(int page, String message) {
        // When offline, the no-network text always wins over any server message. When online with
        // no message, the generic load-error string is used.
        if (AppUtils.isNetworkConnected()) {
            if (TextUtils.isEmpty(message)) {
                message = getString(com.mg.webview.R.string.loading_error_str);
            }
        } else {
            message = getString(R.string.no_net_download_tips_str);
        }
        showLoadError(page, message);
        // Only a first-page failure with nothing listed also makes the extra adapter call with null.
        if (page == 1 && adapter.getData().isEmpty()) {
            adapter.setList(null);
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The span count of 2 must match the GridLayoutManager in createLayoutManager.
        return new GridSpacingDecoration(2, getContext().getResources().getDimensionPixelOffset(com.fq.pay.R.dimen.item_grid_space_size), true);
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        // GridLayoutManager extends LinearLayoutManager, so it meets the declared return type.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public View createEmptyView() {
        emptyView = new EmptyView(getContext());
        return emptyView;
    }

    @Override
    public WallPaperViewModel createViewModel() {
        return new ViewModelProvider(this).get(WallPaperViewModel.class);
    }

    @Override
    public String getEmptyMessage() {
        // Only a search keyword yields its own empty message; every other case returns null.
        if (parameterVO == null) {
            return null;
        }
        if (!TextUtils.isEmpty(parameterVO.getSearchStr())) {
            return "没有搜索到相关内容";
        }
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host receives scroll events only if it implements ScrollListener, and onDetach drops
        // the reference.
        if (context instanceof ScrollListener) {
            scrollListener = (ScrollListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ads are destroyed with the view, and any running animation on the scroll-to-top button
        // is cancelled.
        destroyAds();
        requesting = false;
        reloadPending = false;
        if (scrollToTopButton != null) {
            scrollToTopButton.animate().cancel();
            Animation animation = scrollToTopButton.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        scrollListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reports an idle state to the host before the one-time initialization check.
        notifyScrollListener(false);
        if (isInitialized()) {
            return;
        }
        markInitialized();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        parameterVO = (WallpaperParameterVO) arguments.getSerializable("detailParameterVO");
        // Without parameters no scroll-to-top button is added; updateScrollButtonAlpha tolerates
        // the missing button.
        if (parameterVO == null) {
            return;
        }
        addScrollToTopButton();
    }

    public final void addScrollToTopButton() {
        scrollToTopButton = new ImageView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sized 36dp square, placed 28dp from the right and 69dp from the bottom of flRoot.
        layoutParams.width = layoutParams.height = ScreenUtils.dp2px(getContext(), 36);
        layoutParams.rightMargin = ScreenUtils.dp2px(getContext(), 28);
        layoutParams.bottomMargin = ScreenUtils.dp2px(getContext(), 69);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        scrollToTopButton.setImageResource(R.drawable.ic_scroll_to_top);
        // Starts fully transparent; the scroll listener fades it in past one screen height of
        // scrolling.
        scrollToTopButton.setAlpha(0f);
        scrollToTopButton.setOnClickListener(this::scrollToTop);
        ((BaseListViewBinding2) getMBinding()).flRoot.addView(scrollToTopButton, layoutParams);
    }

    private void scrollToTop(View v) {
        ((BaseListViewBinding2) getMBinding()).rvList.smoothScrollToPosition(0);
    }

    private void removeItem(BaseQuickAdapter adapter, View view, int position) {
        // Uses the fragment's adapter field with the clicked position and ignores the adapter
        // parameter.
        this.adapter.removeAt(position);
    }

    public final void updateScrollButtonAlpha(boolean show) {
        if (scrollToTopButton == null) {
            return;
        }
        float alpha = show ? 1f : 0f;
        // animate() fades toward the target alpha instead of setting it at once.
        scrollToTopButton.animate().alpha(alpha);
    }

    public final void notifyScrollListener(boolean scroll) {
        if (scrollListener != null) {
            scrollListener.onScrollChanged(scroll);
        }
    }

    /**
     * Only stores the keyword; the change takes effect once loadPage runs.
     */
    public void setSearchKeyword(String keyword) {
        if (parameterVO != null) {
            parameterVO.setSearchStr(keyword);
        }
    }

    public final boolean hasSearchKeyword() {
        return parameterVO != null && !TextUtils.isEmpty(parameterVO.getSearchStr());
    }

    public final void reportSearchResult(boolean found, String failureMessage) {
        // The failure message is sent only when nothing was found.
        StatisticsViewModel.reportSearch(UserSession.getUserId(), found, parameterVO.getSearchStr(), parameterVO.isStatic(), found ? null : failureMessage);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public interface ScrollListener {
        /**
         * active is true while the list drags or settles, and false when it is idle or the
         * fragment resumes.
         */
        void onScrollChanged(boolean active);
    }
}
