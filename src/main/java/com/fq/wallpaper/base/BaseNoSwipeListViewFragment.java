/*
 * Base fragment for a paged list without pull-to-refresh, driven by a BaseAdapter that supplies
 * its own layout manager, decoration and load-state display. onViewCreated attaches the adapter
 * and routes its reload action to loadData, which loads page 1. It also adds a scroll listener
 * that requests the next page when scrolling stops at the bottom. hasMore and isLoadingMore gate
 * that listener: loadNextPage sets isLoadingMore, and onDataLoaded clears it and recomputes
 * hasMore. Results arrive through onDataLoaded or onPageLoaded, and failures through onLoadFailed.
 */
package com.fq.wallpaper.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.common.util.CollectionUtil;
import com.fq.wallpaper.R;
import com.fq.wallpaper.adapter.BaseAdapter;
import com.fq.wallpaper.databinding.ListviewLayoutBinding;
import com.fq.wallpaper.view.LoadingView;

import java.util.List;

public abstract class BaseNoSwipeListViewFragment<T, vm extends BaseViewModel> extends BaseFragment<ListviewLayoutBinding, vm> {

    public BaseAdapter<T> adapter;
    public int curPage = 1;
    public int totalPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.listview_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is cleared and dropped only while the binding still has a RecyclerView.
        if (getRecyclerView() != null) {
            getRecyclerView().setAdapter(null);
            if (adapter != null) {
                adapter.clearItemsAndLoadState();
                adapter = null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached and its items are emptied, but the object is kept. A new view
        // gets a fresh adapter from createAdapter in onViewCreated.
        if (getRecyclerView() != null) {
            getRecyclerView().setAdapter(null);
        }
        if (adapter != null && adapter.getItems() != null) {
            adapter.getItems().clear();
        }

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getRecyclerView() == null) {
            return;
        }
        adapter = createAdapter();
        // The adapter's reload action restarts from page 1.
        adapter.setReloadDataListener(this::loadData);
        layoutManager = adapter.createLayoutManager();
        if (layoutManager != null) {
            getRecyclerView().setLayoutManager(layoutManager);
        }
        itemDecoration = adapter.createItemDecoration();
        if (itemDecoration != null) {
            getRecyclerView().addItemDecoration(itemDecoration);
        }
        getRecyclerView().setHasFixedSize(adapter.canLoad());
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with hasMore true and no request pending, stopping where offset +
                // extent reaches range calls loadNextPage once. isLoadingMore then blocks repeats
                // until onDataLoaded or onLoadFailed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !isLoadingMore &&
                        isScrolledToBottom(recyclerView)) {
                    loadNextPage();
                }
            }
        });
    }

    public void onPageLoaded(int page, int totalPage, List bs) {
        onDataLoaded(false, page, totalPage, bs);
    }

    public void onDataLoaded(boolean isFresh, int curPage, int totalPage, List bs) {
        this.curPage = curPage;
        this.totalPage = totalPage;
        // Example: page 2 of 5 gives hasMore true, and page 5 of 5 gives false, which stops
        // scroll-triggered loading.
        hasMore = this.totalPage > this.curPage;
        isLoadingMore = false;
        // Page 1 replaces the items and sets load state 2 when the adapter then holds no data, and
        // 0 otherwise. Later pages are prepended when isFresh is set and appended otherwise,
        // leaving the load state unchanged.
        if (curPage == 1) {
            adapter.setItems(bs);
            if (adapter.getDataCount() == 0) {
                adapter.setLoadState(LoadingView.STATE_EMPTY);
            } else {
                adapter.setLoadState(LoadingView.STATE_IDLE);
            }
        } else {
            if (isFresh) {
                adapter.prependItems(bs);
            } else {
                adapter.appendItems(bs);
            }
        }

    }

    public void setLoadState(int loadState) {
        adapter.setLoadState(loadState);
    }

    /**
     * Both start false, so scroll paging stays off until the first onDataLoaded computes hasMore.
     */
    public boolean hasMore;
    public boolean isLoadingMore;

    private RecyclerView getRecyclerView() {
        return getMBinding().recyclerView;
    }

    public LinearLayoutManager layoutManager;
    public RecyclerView.ItemDecoration itemDecoration;

    public abstract BaseAdapter<T> createAdapter();

    public final void loadData() {
        loadFirstPage();
    }

    public static boolean isScrolledToBottom(RecyclerView rv) {
        if (rv == null) {
            return false;
        }
        int offset = rv.computeVerticalScrollOffset();
        int range = rv.computeVerticalScrollRange();
        int extent = rv.computeVerticalScrollExtent();
        // Example: offset 1500 plus extent 500 against range 2000 counts as the bottom, while
        // offset 1400 does not.
        return offset + extent >= range;
    }

    public void loadPage(final int page) {

    }

    public void loadNextPage() {
        // Set before loadPage so another idle scroll event does not request the same page;
        // onDataLoaded clears it.
        isLoadingMore = true;
        loadPage(curPage + 1);
    }

    public void loadFirstPage() {
        loadPage(1);
    }

    public void onLoadFailed(String errorMsg) {
        // Clears isLoadingMore so scrolling can request the page again. Otherwise acts only when
        // the adapter lists no items: it stores errorMsg and sets load state 3.
        // When items are already listed, the failure is not shown here.
        isLoadingMore = false;
        if (!CollectionUtil.isNotEmpty(adapter.getItems())) {
            adapter.setErrorStr(errorMsg);
            adapter.setLoadState(LoadingView.STATE_ERROR);
            if (adapter.getDataCount() != 0) {
                showToast(errorMsg);
            }
        }
    }
}
