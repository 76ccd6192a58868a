/*
 * Base class for paged list fragments. Subclasses supply the views, adapter, layout manager and
 * loadData, and report results through onDataLoaded, onPageLoaded or onLoadError. currentPage
 * starts at 1, is set back to 1 by reload and pull-to-refresh, and goes up by one after each
 * non-empty successful page, so page 1 replaces the adapter data while later pages append to it.
 * The same loadData serves the initial request, pull-to-refresh, the adapter's load-more callback
 * and the retry action of the empty and error views.
 */
package com.fq.wallpaper.base;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fq.common.util.ClickUtils;
import com.fq.common.util.CollectionUtil;
import com.fq.wallpaper.R;
import com.fq.wallpaper.view.EmptyView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public abstract class BListFragment<ITEM, B extends ViewDataBinding> extends BFragment<B> {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<ITEM, BaseViewHolder> adapter;
    /**
     * The page to request next. A value of 1 or less is treated as the first page.
     */
    public int currentPage = 1;
    public int pageSize = 10;

    public abstract void loadData();

    public void stopRefresh() {
        onRefreshEnd();

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Reports the result as a success.
     */
    public void onDataLoaded(@Nullable List<ITEM> data, int total) {
        onPageLoaded(data, total, true);
    }

    public void onPageLoaded(@Nullable List<ITEM> data, int total, boolean success) {
        if (success) {
            // An empty first page clears the adapter and shows the empty view. An empty later page
            // changes nothing and does not advance currentPage.
            if (CollectionUtil.isEmpty(data)) {
                if (currentPage <= 1) {
                    adapter.setList(null);
                    //没有数据，点击重新加载
                    showEmptyView();
                }
            } else {
                if (currentPage <= 1) {
                    adapter.setList(data);
                } else {
                    adapter.addData(data);
                }
                // Advances only after data arrives: once page 1 loads, currentPage is 2.
                currentPage++;
            }

            // total is compared after the increment, so it works as a page count. With total 3,
            // loading page 3 makes currentPage 4 > 3, which takes the first branch with
            // !hasMoreData().
            if (currentPage > total) {
                adapter.getLoadMoreModule().loadMoreEnd(!hasMoreData());
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            String message = getString(R.string.load_fail_click_retry);
            onLoadError(message);
        }
    }

    public void onLoadError(String message) {
        // A failure on the first page clears the list and shows the error view with a retry
        // action. A failure on a later page keeps the existing items and only goes to the
        // load-more handler.
        if (currentPage <= 1) {
            adapter.setList(null);
            //加载失败，点击重新加载
            showErrorView(message);
        } else {
            //加载更多失败
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Defaults to true, so the end-of-pages branch receives false unless a subclass overrides
     * this.
     */
    public boolean hasMoreData() {
        return true;
    }

    public void onBeforeRefresh() {
    }

    public void onRefreshEnd() {
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public final void refreshData() {
        // The subclass hook runs before currentPage is set back to 1.
        onBeforeRefresh();
        reload();
    }

    public abstract void onItemClick(@NonNull ITEM data, int position);

    public final void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Repeated clicks on the same view are dropped, as is a position with no item, so
        // onItemClick always gets a non-null item.
        if (ClickUtils.isRepeatClickView(view)) {
            return;
        }
        ITEM data = this.adapter.getItem(position);
        if (data == null) {
            return;
        }
        onItemClick(data, position);
    }

    public void loadPage(int page) {
        // The page is set before loadData, because loadData reads currentPage.
        currentPage = page;
        loadData();
    }

    public void reload() {
        currentPage = 1;
        // The page goes back to 1 before the load-more state is checked and before loadData is
        // called, so the request is always for the first page.
        if (isLoadMoreEnabled() && !adapter.getLoadMoreModule().isEnableLoadMore()) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        loadData();
    }

    public void showEmptyView() {
        EmptyView emptyView = new EmptyView(requireContext());
        // Tapping the empty or error view runs reload, which starts again from page 1.
        emptyView.setOnClick(this::reload);
        adapter.setEmptyView(emptyView);
    }

    public void showErrorView(String message) {
        EmptyView errorView = new EmptyView(requireContext());
        errorView.setOnClick(this::reload);
        if (!TextUtils.isEmpty(message)) {
            errorView.setMessage(message);
        }
        adapter.setEmptyView(errorView);
    }

    @Override
    public void requestData() {
        loadData();
    }

    @Override
    public void initListeners() {
        if (refreshLayout != null) {
            // A pull gesture runs onBeforeRefresh and then reload.
            refreshLayout.setOnRefreshListener(this::refreshData);
        }

        if (isLoadMoreEnabled()) {
            // Load-more calls loadData directly without changing currentPage, because onPageLoaded
            // has already advanced it.
            this.adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        }

        adapter.setOnItemClickListener(this::onItemClicked);

        OnItemChildClickListener childClickListener = getChildClickListener();
        if (childClickListener != null) {
            adapter.setOnItemChildClickListener(childClickListener);
        }
    }

    @Nullable
    public abstract OnItemChildClickListener getChildClickListener();

    @Override
    public void initViews() {
        //初始化刷新
        refreshLayout = createRefreshLayout();
        // The refresh layout is optional. The recycler view and adapter are used without a null
        // check, so a subclass must return both.
        if (refreshLayout != null) {
            //设置刷新颜色
            refreshLayout.setColorSchemeResources(R.color.green_70dfaa);
        }
        //初始化recyclerView
        recyclerView = createRecyclerView();

        //初始化适配器
        adapter = createAdapter();
        //初始化布局
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // The adapter created here must exist before initListeners, which registers listeners on
        // it.
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    public abstract SwipeRefreshLayout createRefreshLayout();

    public abstract RecyclerView createRecyclerView();

    public abstract BaseQuickAdapter<ITEM, BaseViewHolder> createAdapter();

    @Nullable
    public abstract RecyclerView.LayoutManager createLayoutManager();

    @Nullable
    public abstract RecyclerView.ItemDecoration createItemDecoration();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter, empties it and drops the reference. initViews creates a new one
        // when the view is rebuilt.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        if (adapter != null) {
            adapter.setList(null);
            adapter = null;
            currentPage = 1;
        }
    }
}
