/*
 * Base list fragment on a fixed layout whose binding exposes swipeLayout and rvList, backed by a
 * view model. onViewCreated builds the adapter, layout manager and decoration from the subclass's
 * factories, wires pull-to-refresh and load-more, then calls initData. Both gestures end in
 * loadPage: refreshData asks for page 1 and loadNextPage for page + 1. Results come back through
 * onPageLoaded into handlePageData, which records page and totalPages so the next load-more
 * targets the following page. Failures go through showLoadError.
 */
package app.base;

import com.fq.wallpaper.base.BaseViewModel;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.AccountUtils;
import app.databinding.BaseListViewBinding2;
import log.Logger;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fq.wallpaper.R;
import com.fq.wallpaper.view.EmptyView;

import java.util.List;

/**
 * 列表通用逻辑
 */

public abstract class BaseRefreshListFragment<T, vm extends BaseViewModel> extends BaseVmFragment<BaseListViewBinding2, vm> {

    /**
     * 适配器
     */
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public String message;
    /**
     * 当前是第几页
     */
    public int page = 1;
    /**
     * 总页数
     */
    public int totalPages = 1;
    public LinearLayoutManager layoutManager;
    public RecyclerView.ItemDecoration itemDecoration;


    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 实现此方法，设置空白布局显示信息
     */
    public abstract String getEmptyMessage();

    /**
     * 实现此方法，设置空白布局
     */
    public abstract View createEmptyView();

    /**
     * 分页数据加载成功后调用，处理返回的数据。
     *
     * @param curPage 当前页数
     * @param totalPage 总页数
     * @param list    后台返回的数据
     */
    public void onPageLoaded(int curPage, int totalPage, List list) {
        // Results arriving through this path always go in with isFresh false.
        handlePageData(false, curPage, totalPage, list);
    }

    /**
     * 重写此方法，并返回要设置适配器的item分割线，可以通过
     * getContext获取上下文。
     */
    public abstract RecyclerView.ItemDecoration createItemDecoration();

    /**
     * 网络加载错误提示信息，可自定义重写。
     */
    public String getLoadErrorText() {
        // Default error text, which subclasses may override.
        return getString(R.string.load_data_error_str);
    }

    /**
     * 显示加载错误信息。
     *
     * @param curPage    出错的页数
     * @param errMessage 错误信息
     */
    public void showLoadError(int curPage, String errMessage) {
        // curPage 1 is handled as a refresh failure and later pages as load-more failures.
        if (curPage == 1) {
            getMBinding().swipeLayout.setRefreshing(false);
            if (adapter != null) {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        } else {
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        // If a later page fails while the list holds items, only a toast is shown and the items
        // stay visible. Otherwise the empty view is installed, carrying errMessage when that view
        // is an EmptyView.
        if (curPage > 1 && !AccountUtils.isEmpty(adapter.getData())) {
            showToast(errMessage);
        } else {
            View emptyView = createEmptyView();
            if (emptyView != null) {
                if (!TextUtils.isEmpty(errMessage)) {
                    if (emptyView instanceof EmptyView) {
                        ((EmptyView) emptyView).setMessage(errMessage);
                    }
                }
                adapter.setEmptyView(emptyView);
            }
        }
    }


    /**
     * 重写此方法，创建适配器
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter and drops the reference, so methods that use adapter must not run
        // afterwards.
        if (getRecyclerView() != null) {
            getRecyclerView().setAdapter(null);
        }
        if (adapter != null) {
            adapter = null;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.base_new_listview_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a RecyclerView the fragment skips all setup, including initData, and adapter
        // stays null.
        if (getRecyclerView() == null) {
            return;
        }
        adapter = createAdapter();
        layoutManager = createLayoutManager();
        if (layoutManager != null) {
            getRecyclerView().setLayoutManager(layoutManager);
        }
        //重写此方法，并返回要设置适配器的item分割线，可以通过getContext获取上下文。
        itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            getRecyclerView().addItemDecoration(itemDecoration);
        }
        getRecyclerView().setAdapter(adapter);
        // The adapter must exist before setupRefresh and setupLoadMore, which both dereference it.
        // initData runs last so any first load finds the list fully wired.
        setupRefresh();
        setupLoadMore();
        initData();
    }



    public RecyclerView getRecyclerView() {
        return getMBinding().rvList;
    }

    /**
     * 加载指定页的数据
     *
     * @param curPage 页数
     */
    public void loadPage(final int curPage) {

    }

    /**
     * 重写此方法，并返回要设置适配器的manager，可以通过
     * getContext获取上下文。
     */
    public abstract LinearLayoutManager createLayoutManager();

    /**
     * 解析数据
     *
     * @param isFresh  是否是刷新
     * @param curPage  当前页数
     * @param totalPage 总页数
     * @param message  要解析的数据
     */

    public void handlePageData(final boolean isFresh, int curPage, int totalPage, List message) {
        // The stored page and totalPages drive loadNextPage. For example, a result for page 2 of 5
        // makes the next load-more request page 3.
        this.page = curPage;
        this.totalPages = totalPage;
        Logger.log("=mCurPage==:" + page + "\tmTotalPage:" + totalPages);
        // The pull spinner is stopped for every result, whichever gesture started the load.
        getMBinding().swipeLayout.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        if (curPage == 1) { //调用替换方法设置adapters
            adapter.setList(message);
            // An empty first page keeps the setList call and then installs the empty view.
            // getEmptyMessage is applied only when that view is an EmptyView.
            if (message == null || message.size() == 0) {
                View emptyView = createEmptyView();
                if (emptyView != null) {
                    String emptyMessage = getEmptyMessage();
                    if (!TextUtils.isEmpty(emptyMessage)) {
                        if (emptyView instanceof EmptyView) {
                            ((EmptyView) emptyView).setMessage(emptyMessage);
                        }
                    }
                    adapter.setEmptyView(emptyView);
                }
            }
            Logger.log("==========curPage====:" + curPage);
            // On page 1, y() is called only when no further pages exist. For example, curPage 1
            // with totalPage 1 reaches it, while totalPage 3 skips it.
            if (curPage >= totalPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }

        } else {
            adapter.addData(message);
            // Later pages call y() once the last page is reached, for example curPage 5 with
            // totalPage 5, and x() otherwise.
            if (curPage >= totalPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }

        }
    }


    //上拉加载
    public final void setupLoadMore() {
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // A load-more stops any running pull spinner before requesting the next page.
                    getMBinding().swipeLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    loadNextPage();
                }
            });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }
    //下拉刷新
    public final void setupRefresh() {
        getMBinding().swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        getMBinding().swipeLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        Logger.log("下拉刷新");
                        // Pull-to-refresh calls setEnableLoadMore(false) on getLoadMoreModule() before reloading page 1, and
                        // handlePageData calls F(true) again once a result arrives.
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                        refreshData();
                    }
                });
    }

    /**
     * 加载下一页数据
     */
    public void loadNextPage() {
        // Both gestures go through loadPage, so overriding it is what makes refresh and load-more
        // fetch anything.
        loadPage(page + 1);
    }

    /**
     * 刷新数据，默认为第一页
     */
    public void refreshData() {
        loadPage(1);
    }

}
