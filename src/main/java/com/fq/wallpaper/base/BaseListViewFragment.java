/*
 * Base fragment for a paged list inside a SwipeRefreshLayout, backed by a BaseQuickAdapter.
 * onViewCreated takes the adapter, layout manager and item decoration from the subclass and
 * attaches them to the RecyclerView. It then installs the pull-to-refresh and load-more listeners
 * and calls bindListeners and initItemListeners. Pull-to-refresh calls loadFirstPage and load-more
 * calls loadNextPage, and both go through requestData, the hook that fetches a page;
 * loadInitialData (run as initData) loads what is shown first. Results return through
 * onDataLoaded or onPageLoaded, and failures through showLoadError; curPage and totalPage keep the
 * last reported position.
 */
package com.fq.wallpaper.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fq.common.util.CollectionUtil;
import com.fq.wallpaper.R;
import com.fq.wallpaper.databinding.BaseNewListviewLayoutBinding;
import com.fq.wallpaper.view.EmptyView;

import java.util.List;

import log.Logger;

public abstract class BaseListViewFragment<T, vm extends BaseViewModel> extends BaseFragment<BaseNewListviewLayoutBinding, vm> {



    /**
     * Pages count from 1. onDataLoaded overwrites both values with what the caller reports, and
     * loadNextPage asks for curPage + 1.
     */
    public int curPage = 1;
    public int totalPage = 1;
    public String emptyMessage;
    public LinearLayoutManager layoutManager;
    public RecyclerView.ItemDecoration itemDecoration;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.base_new_listview_layout;
    }

    public final void setupLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops the pull-to-refresh spinner before the next page is requested.
                getMBinding().swipeRefresh.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                loadNextPage();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getRecyclerView() != null) {
            // Detaches the adapter from the list and drops the reference when the fragment is
            // destroyed.
            getRecyclerView().setAdapter(null);
        }
        if (adapter != null) {
            adapter = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a RecyclerView, nothing is wired: adapter stays null and the listener hooks are
        // not called.
        if (getRecyclerView() == null) {
            return;
        }
        // The adapter must exist before setupRefresh and setupLoadMore, which both use it. A null
        // layout manager or decoration is simply skipped.
        adapter = createAdapter();
        layoutManager = createLayoutManager();
        if (layoutManager != null) {
            getRecyclerView().setLayoutManager(layoutManager);
        }
        itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            getRecyclerView().addItemDecoration(itemDecoration);
        }
        getRecyclerView().setAdapter(adapter);

        setupRefresh();
        setupLoadMore();

        bindListeners();
        initItemListeners();
    }

    public void onPageLoaded(int page, int totalPage, List bs) {
        onDataLoaded(false, page, totalPage, bs);
    }

    /**
     * isFresh is ignored here. Page 1 replaces the whole list, and later pages are appended. When
     * curPage >= totalPage, the same adapter call runs on both paths, while later pages below
     * totalPage take the other call. Example: page 1 of 1 or page 3 of 3 take the first call, and
     * page 2 of 3 takes the second.
     */
    public void onDataLoaded(boolean isFresh, int curPage, int totalPage, List bs) {
        this.curPage = curPage;
        this.totalPage = totalPage;
        Logger.log("=mCurPage==:" + this.curPage + "\tmTotalPage:" + this.totalPage);
        getMBinding().swipeRefresh.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (curPage == 1) {
            adapter.setList(bs);
            // An empty first page shows the subclass's empty view. getEmptyText is applied only
            // when it is non-empty and the view is an EmptyView.
            if (bs == null || bs.size() == 0) {
                View view = createEmptyView();
                if (null != view) {
                    String text = getEmptyText();
                    if (!TextUtils.isEmpty(text) && view instanceof EmptyView) {
                        ((EmptyView) view).setMessage(text);
                    }
                    adapter.setEmptyView(view);
                }
            }
            Logger.log("==========curPage====:" + curPage);
            if (curPage >= totalPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            adapter.addData(bs);
            if (this.curPage >= totalPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    public RecyclerView getRecyclerView() {
        return getMBinding().recyclerView;
    }

    public abstract void bindListeners();

    public abstract void initItemListeners();

    public abstract RecyclerView.ItemDecoration createItemDecoration();

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    public final void setupRefresh() {
        getMBinding().swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A pull reloads from page 1, and onDataLoaded with page 1 then replaces every item.
        getMBinding().swipeRefresh.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) () -> {
            Logger.log("下拉刷新");
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            loadFirstPage();
        });
    }

    public abstract LinearLayoutManager createLayoutManager();

    public abstract String getEmptyText();

    public abstract View createEmptyView();

    public void requestData(final int page) {

    }

    /**
     * Loads what the list shows first; called once the view is set up.
     */
    public void loadInitialData() {
    }

    @Override
    public void initData() {
        loadInitialData();
    }

    public void loadNextPage() {
        requestData(curPage + 1);
    }

    public void loadFirstPage() {
        requestData(1);
    }

    /**
     * A failure on page 1 stops the refresh spinner, and a failure on a later page goes to the
     * adapter instead. If a later page fails while items are already listed, only a toast appears
     * and the list stays. Otherwise the empty view is installed and shows errMsg when it is
     * non-empty and the view is an EmptyView.
     */
    public void showLoadError(int page, String errMsg) {
        if (page == 1) {
            getMBinding().swipeRefresh.setRefreshing(false);
            if (adapter != null) {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        } else if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        if (page > 1 && !CollectionUtil.isEmpty(adapter.getData())) {
            showToast(errMsg);
            return;
        }
        View view = createEmptyView();
        if (null != view) {
            if (!TextUtils.isEmpty(errMsg) && view instanceof EmptyView) {
                ((EmptyView) view).setMessage(errMsg);
            }
            adapter.setEmptyView(view);
        }
    }

    /**
     * Default error text from resources; showLoadError does not read it and shows the errMsg it
     * receives.
     */
    public String getLoadErrorText() {
        return getString(R.string.load_data_error_str);
    }

}
