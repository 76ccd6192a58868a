/*
 * Shows a two-column grid of wallpapers for either a category or a search keyword, described by a
 * WallpaperParameterVO read from the arguments. On first start, a category list shows its cached
 * page 1 from the video repository and then requests page 1 from the network; a search list goes
 * straight to the network. Each successful page goes through onPageLoaded and then
 * insertAdPlaceholders, which adds placeholder items for the native ads held in adDataList and
 * asks the view model for more ads when none are held. The loading and reloadPending flags keep
 * one request in flight and let filter changes made during a load trigger a reload once it
 * finishes. Scroll state fades a scroll-to-top button in and out and is reported to a host that
 * implements ScrollListener.
 */
package com.fq.wallpaper.module.wallpager;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fq.common.util.CollectionUtil;
import com.fq.common.util.JsonUtils;
import com.fq.common.util.ScreenUtils;
import com.fq.common.util.DeviceUtils;
import com.app.http.BaseResp;
import com.fq.statistics.StatisticsViewModel;
import com.fq.wallpaper.MyApplication;
import com.fq.wallpaper.R;
import com.fq.wallpaper.adapter.WallpaperItemAdapter2;
import com.fq.wallpaper.base.BaseListViewFragment;
import com.fq.wallpaper.data.db.entity.VideoListEntity;
import com.fq.wallpaper.manager.UserManager;
import com.fq.wallpaper.module.detail.VideoDetailActivity;
import com.fq.wallpaper.module.wallpager.viewmodel.WallPaperViewModel;
import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.view.EmptyView;
import com.fq.wallpaper.view.decoration.GridSpacingItemDecoration;
import com.fq.wallpaper.vo.CategoryVO;
import com.fq.wallpaper.vo.VideoListVO;
import com.fq.wallpaper.vo.VideoVO;
import com.fq.wallpaper.vo.WallpaperParameterVO;
import com.mg.ad_module.list.OriginGDTAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import log.Logger;

public class WallPaperListFragment extends BaseListViewFragment<VideoVO, WallPaperViewModel> {

    public final String logTag = WallPaperListFragment.class.getSimpleName();
    //列表请求参数
    public WallpaperParameterVO params;
    /*********************************************************************************
     * 广告逻辑
     *********************************************************************************/
    //广告数据
    public List<NativeUnifiedADData> adDataList = new ArrayList<>();
    public OriginGDTAd originAd;//原生广告管理对象
    //自定义空白页面
    public EmptyView emptyView;
    //标识是否正在加载
    public boolean loading;
    /**
     * Set by setHotOnly and setSubCategory when they arrive during a load; the load callback
     * consumes it and onDestroyView clears it.
     */
    private boolean reloadPending;
    //列表适配器（createAdapter 创建，基类以 adapter 持有同一对象）
    public BaseQuickAdapter<VideoVO, BaseViewHolder> mAdapter;

    /********************************************************
     *滚动回顶部按钮
     *******************************************************/
    public ImageView scrollToTopButton;//回到顶部按钮
    /**
     * Assigned in onAttach only when the host context implements ScrollListener, and cleared in
     * onDetach.
     */
    public ScrollListener scrollListener; //滚动状态回调

    //异步缓存的回调
    public final void onCacheSaved(Boolean result) {
        Logger.debug(logTag, "存储我的壁纸列表结果：" + result);
    }

    /**
     * Copies the category's id, name, logic flag and current hot flag into the request parameters,
     * and treats category type "2" as a static list. Flag 1 here contrasts with flag 2 in
     * newForSearch. The category must not be null.
     */
    public static WallPaperListFragment newForCategory(CategoryVO category) {
        Bundle args = new Bundle();
        WallpaperParameterVO paramsObj = new WallpaperParameterVO();
        paramsObj.setCid(category.getId());
        paramsObj.setCategoryName(category.getCategoryName());
        paramsObj.setIsLogic(category.getIsLogic());
        paramsObj.setHot(category.isHot());
        // Comparing from the literal side makes a null type count as not static.
        boolean isStaticCate = "2".equals(category.getType());
        paramsObj.setStatic(isStaticCate);

        paramsObj.setFlag(1);
        args.putSerializable("detailParameterVO", paramsObj);

        WallPaperListFragment targetFragment = new WallPaperListFragment();
        targetFragment.setArguments(args);
        return targetFragment;
    }

    /**
     * Flag 2 marks a search list; there is no cid, so markStarted skips the cache and
     * cacheVideos skips saving.
     */
    public static WallPaperListFragment newForSearch(String keyword, boolean isStatic) {
        Bundle args = new Bundle();
        WallpaperParameterVO paramsObj = new WallpaperParameterVO();
        paramsObj.setFlag(2);
        paramsObj.setSearchStr(keyword);
        paramsObj.setStatic(isStatic);
        args.putSerializable("detailParameterVO", paramsObj);

        WallPaperListFragment targetFragment = new WallPaperListFragment();
        targetFragment.setArguments(args);
        return targetFragment;
    }

    /**
     * Walks backwards so that each removeAt only shifts indices that have already been visited.
     * For placeholders at 5 and 16, 16 is removed first and 5 keeps its index.
     */
    public final void removeAdPages() {
        List<VideoVO> dataList = mAdapter.getData();
        if (CollectionUtil.isEmpty(dataList)) {
            return;
        }
        for (int i = dataList.size() - 1; i >= 0; i--) {
            VideoVO item = dataList.get(i);
            if (item.isAdPage()) {
                mAdapter.removeAt(i);
            }
        }
    }

    //数据就绪以后，继续填充广告数据
    public final void insertAdPlaceholders() {
        // Search lists and VIP users get neither placeholders nor ad requests.
        if ((params != null && !TextUtils.isEmpty(params.getSearchStr()))
                || UserManager.isVip()) {
            return;
        }

        if (mAdapter == null) {
            return;
        }

        List<VideoVO> dataList = mAdapter.getData();
        //数据不够的时候就不进行广告的填充
        final int count = dataList.size();
        // With fewer than 5 items, no placeholders are inserted and no ads are requested.
        if (count < 5) {
            return;
        }

        // With enough items but no ads held, ads are requested; onAdDataReceived appends the ads
        // and calls this method again.
        if (CollectionUtil.isEmpty(adDataList)) {
            showAd();
            return;
        }

        //计算在什么位置插入广告
        for (int idx = 0; idx < adDataList.size(); idx++) {
            //广告占位页从第五个位置开始，每11个插入一个
            int position = 5 + idx * 11;
            if (position > count) {
                return;
            }
            // When the position equals count, the placeholder is appended without a check. Below
            // count, a slot already holding a placeholder is skipped, so repeated calls do not
            // stack duplicates at the same index.
            if (position < count) {
                VideoVO item = mAdapter.getItem(position);
                if (item.isAdPage()) {
                    continue;
                }
            }

            // The placeholder is an otherwise empty VideoVO with pageType 1.
            VideoVO videoVO = new VideoVO();
            videoVO.setPageType(1);
            mAdapter.addData(position, videoVO);

            // More ads are requested only when the last held ad reaches this point, not when the
            // loop returns early or skips the last slot.
            if (idx == adDataList.size() - 1) {
                showAd();
            }
        }
    }

    //添加滚动回顶部按钮
    public final void addScrollToTopButton() {
        scrollToTopButton = new ImageView(getContext());
        // This local params holds the button's layout params and hides the field of the same name
        // in this method.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int buttonWidth = ScreenUtils.dp2px(getContext(), 36);
        params.width = buttonWidth;
        params.height = buttonWidth;
        params.rightMargin = ScreenUtils.dp2px(getContext(), 28f);
        params.bottomMargin = ScreenUtils.dp2px(getContext(), 69);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        scrollToTopButton.setImageResource(R.drawable.ic_scroll_to_top);
        // The button starts fully transparent; animateScrollButton fades it in or out later.
        scrollToTopButton.setAlpha(0f); //透明度设置为0
        scrollToTopButton.setOnClickListener(v -> scrollToTop(v));
        getMBinding().frameRoot.addView(scrollToTopButton, params);
    }

    /**
     * Animates alpha to 1 or 0, and does nothing if the button was never added.
     */
    public final void animateScrollButton(boolean updateVisible) {
        if (scrollToTopButton == null) {
            return;
        }
        scrollToTopButton.animate().alpha(updateVisible ? 1.0f : 0.0f);
    }

    public final void dispatchScroll(boolean scrolling) {
        if (scrollListener != null) {
            scrollListener.onScrollRequest(scrolling);
        }
    }

    public final void scrollToTop(View view) {
        getMBinding().recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 请求指定页的数据
     */
    @Override
    public void requestData(int page) {
        loadPage(page);
    }

    public void loadPage(int page) {
        // Only one request runs at a time; a refresh requested while a load is in progress is
        // dropped, except that setHotOnly and setSubCategory reload once that load's result arrives.
        if (getViewModel() == null || loading) {
            return;
        }
        // When offline, the request fails at once through onLoadError without setting loading.
        if (!DeviceUtils.isNetworkConnected()) {
            Logger.info("===请求数据  没有网络:" + page);
            onLoadError(page, null);
            return;
        }
        // A page-1 request is a refresh: held ads are destroyed and placeholders removed before
        // the spinner shows, so ads are placed again against the new data.
        if (page == 1) {
            //销毁广告数据
            destroyAds();
            //刷新时，移除广告占位页面
            removeAdPages();
            getMBinding().swipeRefresh.setRefreshing(true);
        }

        // Set before observing and cleared in the callback; while true, further loadPage calls
        // return early.
        loading = true;
        // Observing with the view's lifecycle owner stops callbacks once the view is destroyed.
        getViewModel().getWallPaperList(page, params).observe(getViewLifecycleOwner(), new Observer<BaseResp<VideoListVO<List<VideoVO>>>>() {
            @Override
            public void onChanged(BaseResp<VideoListVO<List<VideoVO>>> listHttpResult) {
                // Only page 1 of a search is reported, and it counts as a success only when the
                // list is non-empty.
                if (page == 1 && isSearchActive()) {
                    boolean success = listHttpResult != null && listHttpResult.getData() != null && !CollectionUtil.isEmpty(listHttpResult.getData().getList());
                    String errorMessage = listHttpResult != null ? listHttpResult.getMessage() : null;
                    trackStatistics(success, errorMessage);
                }
                loading = false;
                // A queued reload discards this result and requests page 1 with the updated
                // parameters. loading was cleared just above, so that call is not dropped.
                if (reloadPending) {
                    reloadPending = false;
                    loadPage(1);
                    return;
                }
                if (listHttpResult == null) {
                    return;
                }
                if (listHttpResult.isSuccess()) {
                    VideoListVO<List<VideoVO>> videoListVO = listHttpResult.getData();
                    final List<VideoVO> list = videoListVO.getList();
                    Logger.info("=====获取的数据:" + list.size());
                    // Only page 1 is cached, going by the page number in the response rather than
                    // the requested one.
                    if (videoListVO.getPage() == 1) {
                        //第一页数据写入缓存
                        cacheVideos(list);
                    }

                    onPageLoaded(videoListVO.getPage(), videoListVO.getMaxPage(), list);
                    // Runs after every successful page, so placeholders are also added at
                    // positions that a longer list now reaches.
                    insertAdPlaceholders();
                } else {
                    // A logout response logs the user out, then the error is shown like any other
                    // failure.
                    if (listHttpResult.isLogout()) {
                        UserManager.logout();
                    }
                    onLoadError(page, listHttpResult.getMessage());
                }
            }
        });
    }

    /**
     * Sends the error message only when the search failed.
     */
    public final void trackStatistics(boolean success, String errorMessage) {
        StatisticsViewModel
                .reportKeywordSearch(UserManager.getUserId(), success, params.getSearchStr(), params.isStatic(), success ? null : errorMessage);
    }

    //数据加载错误
    public void onLoadError(int page, String msg) {
        // The message shown is the no-network text when offline, otherwise the given message,
        // otherwise the generic loading error.
        if (!DeviceUtils.isNetworkConnected()) {
            msg = getString(R.string.no_net_download_tips_str);
        } else if (TextUtils.isEmpty(msg)) {
            msg = getString(R.string.loading_error_str);
        }
        showLoadError(page, msg);

        // When page 1 fails and the adapter holds no items, the adapter is reset with
        // setList(null).
        if (page == 1 && CollectionUtil.isEmpty(mAdapter.getData())) {
            mAdapter.setList(null);
        }
    }

    public final boolean isSearchActive() {
        return params != null && !TextUtils.isEmpty(params.getSearchStr());
    }

    //销毁广告数据
    public final void destroyAds() {
        // Each native ad object is destroyed before the list is cleared, so a refresh or a
        // torn-down view starts with no ads held.
        if (!CollectionUtil.isEmpty(adDataList)) {
            for (NativeUnifiedADData data : adDataList) {
                data.destroy();
            }
            adDataList.clear();
        }
    }

    public final void showAd() {
        if (UserManager.isVip()) {
            return;
        }
        // The loaded ads arrive through getAdLiveData, which bindListeners observes.
        getViewModel().loadAd(requireActivity());
    }

    /**
     * 缓存我的壁纸的数据列表
     */
    public final void cacheVideos(List<VideoVO> data) {
        /**
         * 1.搜索列表不缓存，之缓存普通的壁纸列表
         */
        if (TextUtils.isEmpty(params.getCid())) {
            return;
        }
        // Saved under the same 3 and cache id that markStarted reads back with loadVideoList.
        MyApplication.getInstance().getVideoRepository().saveVideoList(3, params.getCacheId(), data)
                .observe(getViewLifecycleOwner(), saved -> onCacheSaved(saved));
    }

    //用于解析跳转来源
    public final void resolveIntentFrom(WallpaperParameterVO params) {
        // Codes are checked in this order: search "8", recommend "3", static category "2", other
        // category "1". When none applies, intentFrom is left unchanged. Callers pass the params
        // field, which this parameter hides.
        if (!TextUtils.isEmpty(params.getSearchStr())) {
            //标识8是搜索
            params.setIntentFrom("8");
            return;
        }

        if (params.isRecommend()) {
            params.setIntentFrom("3");
            return;
        }

        if (!TextUtils.isEmpty(params.getCid())) {
            if (params.isStatic()) {
                params.setIntentFrom("2");
                return;
            }
            params.setIntentFrom("1");
        }
    }

    /****************************************************
     * 布局管理器设置
     *****************************************************/
    @Override
    public LinearLayoutManager createLayoutManager() {
        // GridLayoutManager extends LinearLayoutManager, so it fits the return type; the 2 spans
        // match the item decoration.
        return new GridLayoutManager(getContext(), 2);
    }

    //列表间隔设置
    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Uses 2 columns to match the layout manager.
        return new GridSpacingItemDecoration(2, getContext().getResources().getDimensionPixelOffset(R.dimen.item_grid_space_size), true);
    }

    @Override
    public String getEmptyText() {
        // Only search lists supply custom empty text; every other case returns null.
        if (params == null) {
            return null;
        }
        if (!TextUtils.isEmpty(params.getSearchStr())) {
            return "没有搜索到相关内容";
        }

        return null;
    }

    @Override
    public View createEmptyView() {
        emptyView = new EmptyView(getContext());
        return emptyView;
    }

    //适配器设置
    @Override
    public BaseQuickAdapter<VideoVO, BaseViewHolder> createAdapter() {
        mAdapter = new WallpaperItemAdapter2(adDataList);
        // Example: a 1080 px screen where 30 dp is 90 px gives (1080 - 90) / 2 = 495 wide, and 495
        // * 275 / 170 = 800 high after integer division.
        int itemWidth = (ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dp2px(requireContext(), 30)) / 2;
        final int itemHeight = itemWidth * 275 / 170;
        ((WallpaperItemAdapter2) mAdapter).setItemSize(itemWidth, itemHeight);

        //注册广告关闭按钮的点击
        mAdapter.addChildClickViewIds(R.id.tv_close_ad);

        return mAdapter;
    }

    //添加监听器
    @Override
    public void bindListeners() {
        getMBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The status bar height is the distance the list must be scrolled down before the
            // button is shown.
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
            // Adds up the signed dy, so scrolling back up lowers it; 300 down then 250 up leaves
            // 50.
            int totalDy = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //累计纵向滚动距离
                totalDy += dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The button is updated only when scrolling stops. The host is told on every state
                // change: true while dragging or settling, false when idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    animateScrollButton((totalDy > statusBarHeight));
                }
                dispatchScroll((newState != RecyclerView.SCROLL_STATE_IDLE));
            }
        });
        // Ad results arrive here and are appended by onAdDataReceived.
        getViewModel().getAdLiveData().observe(getViewLifecycleOwner(), list -> onAdDataReceived(list));
    }

    //列表项目被点击
    @Override
    public void initItemListeners() {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Placeholders open nothing. For real items, location is the item's index among
                // non-placeholder items, matched by identity. A tap at adapter position 7 with one
                // placeholder at 5 gives location 6.
                VideoVO videoVO = mAdapter.getItem(position);
                //点击的是广告占位页时不执行跳转逻辑
                if (videoVO.isAdPage()) {
                    return;
                }

                if (params != null) {
                    // The base class's current and total page values are copied into params before
                    // they go to the detail screen.
                    params.setCurPage(curPage);
                    params.setTotalPage(totalPage);
                    resolveIntentFrom(params);
                }

                List<VideoVO> videoVOS = new ArrayList<>();
                final List<VideoVO> data = mAdapter.getData();
                for (VideoVO item : data) {
                    if (!item.isAdPage()) {
                        videoVOS.add(item);
                    }
                }
                int location = 0;
                for (int i = 0; i < videoVOS.size(); i++) {
                    if (videoVO == videoVOS.get(i)) {
                        location = i;
                    }
                }
                VideoDetailActivity.startWithVideoListAndParams(getContext(), videoVOS, location, params);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onRemoveAdClick(adapter, view, position));
    }

    /**
     * 按热门筛选并刷新列表
     */
    public void setHotOnly(boolean checked) {
        // When a load is in flight, reloadPending makes its callback reload, and the loadPage(1)
        // below returns at once. Otherwise the flag stays false and page 1 loads directly.
        if (params == null) {
            return;
        }
        reloadPending = loading;
        params.setHot(checked);
        loadPage(1);
    }

    public void setSubCategory(String subId) {
        if (params == null) {
            return;
        }
        // Same queueing as setHotOnly; a null subId is stored as given.
        reloadPending = loading;
        params.setSubId(subId);
        loadPage(1);
    }

    /**
     * 加载获取到的本地缓存数据
     */
    public final void onCacheLoaded(VideoListEntity videoListEntity) {
        // A missing or empty cache goes straight to the network. Otherwise the cached list is
        // shown as page 1 of 1 and a fresh page 1 is still requested.
        if (videoListEntity == null) {
            loadPage(1);
            return;
        }
        String json = videoListEntity.getData();
        if (StringUtils.isEmpty(json)) {
            loadPage(1);
            return;
        }
        List<VideoVO> videoVOS = JsonUtils.parseList(json, VideoVO.class);
        onPageLoaded(1, 1, videoVOS);
        loadPage(1);
    }

    @Override
    public WallPaperViewModel createViewModel() {
        return new ViewModelProvider(this).get(WallPaperViewModel.class);
    }

    @Override
    public void initView() {
    }

    @Override
    public void markStarted() {
        // Lists without a cid, such as search lists, skip the cache and request page 1 directly.
        super.markStarted();
        //更新信息
        if (TextUtils.isEmpty(params.getCid())) {//搜索页面
            loadPage(1);
            return;
        }

        MyApplication.getInstance().getVideoRepository().loadVideoList(3, params.getCacheId())
                .observe(getViewLifecycleOwner(), videoListEntity -> onCacheLoaded(videoListEntity));
    }

    //广告数据获取成功的时候
    public final void onAdDataReceived(List adData) {
        // New ads are appended to what is held, then placeholders are inserted again, which can
        // request further ads.
        if (CollectionUtil.isNotEmpty(adData)) {
            adDataList.addAll(adData);
            insertAdPlaceholders();
        }
    }

    //广告去除按钮被点击
    public final void onRemoveAdClick(BaseQuickAdapter baseQuickAdapter, View v, int pos) {
        // Only the placeholder row is removed; the ad objects in adDataList remain until
        // destroyAds.
        mAdapter.removeAt(pos);//移除适配器上指定位置的数据
    }

    /**
     * Only updates the parameters; no reload starts here.
     */
    public void setSearchKeyword(String keyword) {
        if (params == null) {
            return;
        }
        params.setSearchStr(keyword);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ScrollListener)
            scrollListener = (ScrollListener) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flags are reset because the view-bound observers stop, so a pending callback could
        // no longer clear them; a re-created view can then load again.
        destroyAds();
        loading = false;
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tells the host that scrolling is not in progress whenever the fragment resumes.
        dispatchScroll(false);

        if (isReady()) {
            return;
        }

        markStarted();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        Serializable serializable = arguments.getSerializable("detailParameterVO");

        // A missing argument makes serializable null, which the cast allows and which the check
        // below handles.
        params = (WallpaperParameterVO) serializable;
        // Without parameters the scroll-to-top button is never added; other code checks params for
        // null, but markStarted and cacheVideos do not.
        if (params == null) {
            return;
        }

        //添加滚动到顶部按钮
        addScrollToTopButton();
    }

    /**
     * Receives true while the list is dragging or settling, and false when it is idle or the
     * fragment resumes.
     */
    public interface ScrollListener {
        void onScrollRequest(boolean scroll);
    }
}
