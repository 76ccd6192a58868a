/*
 * Base list fragment built around a PagedAdapter, which supplies its own layout manager,
 * decoration and paging flag. More pages load when scrolling stops at the bottom while hasMore is
 * true and loadingMore is false. loadMore sets loadingMore and requests page + 1; handlePageData
 * clears it and recomputes hasMore from the returned totals. The adapter's reload listener
 * restarts from page 1 through onRefresh.
 */
package app.base;

import com.fq.wallpaper.base.BaseViewModel;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PagedAdapter;
import app.core.AccountUtils;
import com.fq.wallpaper.databinding.ListviewLayoutBinding;
import com.fq.wallpaper.view.LoadingView;

import com.fq.wallpaper.R;

import java.util.List;

/**
 * 基于{@link ListviewLayoutBinding}的列表页面
 */
public abstract class BaseAdapterListFragment<T, vm extends BaseViewModel> extends BaseVmFragment<ListviewLayoutBinding, vm> {
    /**
     * 适配器
     */
    public PagedAdapter<T> adapter;
    /**
     * 当前是第几页
     */
    public int page = 1;
    /**
     * 是否在加载更多数据
     */
    public boolean loadingMore;
    /**
     * 是否有更多数据
     */
    public boolean hasMore;
    /**
     * 总页数
     */
    public int totalPages = 1;

    public LinearLayoutManager layoutManager;
    public RecyclerView.ItemDecoration itemDecoration;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getRecyclerView() == null) {
            return;
        }
        adapter = createAdapter();
        adapter.setReloadDataListener(this::onRefresh);
        layoutManager = adapter.createLayoutManager();
        if (layoutManager != null) {
            getRecyclerView().setLayoutManager(layoutManager);
        }
        //重写此方法，并返回要设置适配器的item分割线，可以通过getContext获取上下文。
        itemDecoration = adapter.createItemDecoration();
        if (itemDecoration != null) {
            getRecyclerView().addItemDecoration(itemDecoration);
        }
        getRecyclerView().setHasFixedSize(adapter.isPagingEnabled());
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // These checks keep one load-more in flight at a time and stop requests after
                    // the last page.
                    if (hasMore && !loadingMore && isAtBottom(recyclerView)) {
                        loadMore();
                    }
                }
            }
        });
    }

    /**
     * Compares pixel scroll values. For example, offset 1500, extent 500 and range 2000 give 2000
     * ≥ 2000, so the list counts as at the bottom. A null list returns false.
     */
    public static boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        int offset = recyclerView.computeVerticalScrollOffset();
        int extent = recyclerView.computeVerticalScrollExtent();
        int range = recyclerView.computeVerticalScrollRange();
        return offset + extent >= range;
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_layout;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without a RecyclerView the adapter is neither detached nor cleared here.
        if (getRecyclerView() == null) {
            return;
        }
        getRecyclerView().setAdapter(null);
        if (adapter != null) {
            adapter.clearItems();
            adapter = null;
        }
    }

    public abstract PagedAdapter<T> createAdapter();

    /**
     * 分页数据加载成功后调用，处理返回的数据。
     *
     * @param curPage 当前页数
     * @param totalPage 总页数
     * @param list    后台返回的数据
     */
    public void onPageLoaded(int curPage, int totalPage, List list) {
        handlePageData(false, curPage, totalPage, list);
    }

    /**
     * 由刷新进行触发加载
     */
    private void onRefresh() {
        loadFirstPage();
    }

    /**
     * 加载指定页的数据
     *
     * @param curPage 页数
     */
    public void loadPage(final int curPage) {

    }

    /**
     * 列表加载错误回调
     *
     * @param errorMessage 错误信息
     */
    public void showLoadMoreError(String errorMessage) {
        // Clears loadingMore so scrolling can request the page again. The error is recorded only
        // when the list already holds items; an empty list returns before any other state changes.
        loadingMore = false;
        if (AccountUtils.isListEmpty(adapter.getItems())) {
            return;
        }
        adapter.setErrorStr(errorMessage);
        // STATE_ERROR is set together with the error text, and a toast follows only if
        // getDataCount is non-zero.
        adapter.setLoadState(LoadingView.STATE_ERROR);
        if (adapter.getDataCount() != 0) {
            showToast(errorMessage);
        }
    }

    /**
     * 加载第一页
     */
    public void loadFirstPage() {
        loadPage(1);
    }

    /**
     * 加载更多数据
     */
    public void loadMore() {
        // loadingMore is raised before the request so the scroll listener won't start a second one
        // meanwhile.
        loadingMore = true;
        loadPage(page + 1);
    }

    public void setLoadState(int loadState) {
        adapter.setLoadState(loadState);
    }

    public void handlePageData(final boolean isFresh, int curPage, int totalPage, List message) {
        this.page = curPage;
        this.totalPages = totalPage;
        // For example, curPage 2 with totalPage 5 sets hasMore true, while curPage 5 of 5 sets it
        // false, ending scroll-triggered loading.
        hasMore = curPage < totalPage;
        loadingMore = false;

        if (curPage == 1) {
            adapter.replaceItems(message);
            // A first page replaces the items instead of appending. STATE_EMPTY follows an empty
            // result and STATE_IDLE a result with data.
            if (adapter.getDataCount() == 0) {
                adapter.setLoadState(LoadingView.STATE_EMPTY);
            } else {
                adapter.setLoadState(LoadingView.STATE_IDLE);
            }
        } else {
            // Later pages are added at the front when isFresh is set and at the end otherwise.
            // onPageLoaded always passes false.
            if (isFresh) {
                adapter.addItemsToFront(message);
            } else {
                adapter.addItems(message);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (getRecyclerView() != null) {
            getRecyclerView().setAdapter(null);
        }
        if (adapter != null && adapter.getItems() != null) {
            // The adapter is detached from the list before its item list is cleared, and the
            // adapter reference is kept until onDestroy.
            adapter.getItems().clear();
        }
        super.onDestroyView();
    }

    public final RecyclerView getRecyclerView() {
        return getMBinding().recyclerView;
    }

}
