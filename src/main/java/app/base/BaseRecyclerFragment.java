/*
 * Base fragment for a paged list shown in a RecyclerView through a BaseQuickAdapter, with optional
 * pull-to-refresh. initViews builds the refresh layout, list, adapter, layout manager and
 * decoration from the subclass's factory methods. initListeners then wires refresh, load-more and
 * clicks; it dereferences adapter, so initViews must already have run. Subclasses implement
 * loadData to fetch the page held in page and report back through handleSuccess or handleError,
 * which update the adapter and advance page.
 */
package app.base;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.AccountUtils;
import com.fq.common.util.ClickUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fq.wallpaper.R;
import com.fq.wallpaper.view.EmptyView;

import java.util.List;

public abstract class BaseRecyclerFragment<ITEM, B extends ViewDataBinding> extends BaseFragment<B> {
    public BaseQuickAdapter<ITEM, BaseViewHolder> adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 当前页面
     */
    public int page = 1;
    /**
     * 每页加载数量
     */
    public int pageSize = 10;
    // ==================================初始化====================================//

    @Override
    public void initListeners() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this::onPullRefresh);
        }
        if (isPagingEnabled()) {
            // Load-more is registered only when paging is enabled, and it calls loadData directly,
            // which reads the current page.
            adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        }
        adapter.setOnItemClickListener(this::onItemClick);
        OnItemChildClickListener itemChildClickListener = createItemChildClickListener();
        if (itemChildClickListener != null) {
            // Child-click wiring is optional: a null listener from the subclass leaves it unset.
            adapter.setOnItemChildClickListener(itemChildClickListener);
        }
    }

    @Override
    public void requestData() {
        loadData();
    }

    @Override
    public void initViews() {
        //初始化刷新
        swipeRefreshLayout = createRefreshLayout();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(com.fq.pay.R.color.green_70dfaa);
        }
        //初始化recyclerView
        recyclerView = createRecyclerView();
        //初始化适配器
        adapter = createAdapter();
        //初始化LayoutManager
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        // Layout manager and decoration are optional, and null skips them.
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        //初始化ItemDecoration
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        //配置适配器
        recyclerView.setAdapter(adapter);
    }

    // ==================================核心数据接口(需要实现)====================================//
    /**
     * 加载数据
     */
    public abstract void loadData();
    public abstract void onItemClicked(@NonNull ITEM item, int position);

    @Nullable
    public abstract SwipeRefreshLayout createRefreshLayout();
    public abstract RecyclerView createRecyclerView();
    public abstract BaseQuickAdapter<ITEM, BaseViewHolder> createAdapter();
    @Nullable
    public abstract RecyclerView.LayoutManager createLayoutManager();
    @Nullable
    public abstract RecyclerView.ItemDecoration createItemDecoration();

    @Nullable
    public abstract OnItemChildClickListener createItemChildClickListener();
    /**
     * 是否开启分页
     *
     * @return true:分页,false:不分页
     */
    public boolean isPagingEnabled() {
        return true;
    }
    /**
     * 是否可以加载更多
     *
     * @return true:开启滚动加载更多,false:关闭加载更多
     */
    public boolean canLoadMore() {
        return true;
    }
    // ====================================生命周期===================================//
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerView != null) {
            // The adapter is detached from the list and the reference is dropped. handleResult,
            // handleError and reloadData dereference adapter, so they must not run after this.
            recyclerView.setAdapter(null);
        }
        if (adapter != null) {
            adapter.setList(null);
            adapter = null;
        }
        page = 1;
    }

    // ====================================开放方法===================================//

    /**
     * 结束刷新状态
     */
    public void finishRefresh() {
        // Nothing in this class calls finishRefresh, so subclasses call it when a load completes
        // to run onRefreshEnd and stop the spinner.
        onRefreshEnd();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 根据请求是否成功处理结果
     */
    public void handleResult(@Nullable List<ITEM> data, int totalPage, boolean isNetSuccess) {
        // A failed request goes to handleError with the retry message and leaves page unchanged.
        if (!isNetSuccess) {
            handleError(getString(R.string.load_fail_click_retry));
            return;
        }
        if (AccountUtils.isEmpty(data)) {
            // Empty data on a later page changes nothing in the list, and page is not advanced.
            if (page <= 1) {
                // 第一页就没数据
                adapter.setList(null);
                showEmptyView();
            }
        } else {
            if (page <= 1) {
                // 替换模式
                adapter.setList(data);
            } else {
               adapter.addData(data);
            }
            // page advances only after a non-empty page, so it names the next page to fetch. For
            // example, page 1 with 10 items and totalPage 3 calls setList(data) and moves page to 2;
            // since 2 ≤ 3, loadMoreComplete() is reached.
            page++;
        }

        // Once page passes totalPage, loadMoreEnd runs with the inverse of canLoadMore. For
        // example, loading page 3 with totalPage 3 leaves page at 4.
        if (page > totalPage) {
            // 没有更多数据了
            adapter.getLoadMoreModule().loadMoreEnd(!canLoadMore());
        } else {
            // 还有更多数据
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 请求成功的处理逻辑
     *
     * @param data      处理后的数据列表
     * @param totalPage 总页数
     */
    public void handleSuccess(@Nullable List<ITEM> data, int totalPage) {
        handleResult(data, totalPage, true);
    }
    /**
     * 处理错误逻辑
     *
     * @param message 错误消息
     */
    public void handleError(String message) {
        // First-page errors call setList(null) and show the message in an empty view. Later-page errors
        // only call getLoadMoreModule().loadMoreFail().
        if (page <= 1) {
            adapter.setList(null);
            showEmptyMessage(message);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * 设置页码并加载数据
     */
    public void setPage(int page) {
        // loadData reads page, so page is set before the load starts.
        this.page = page;
        loadData();
    }

    /**
     * 重新加载数据，从第一页开始加载
     */
    public void reloadData() {
        // page is reset before loadData so the next result takes the page-1 branch of
        // handleResult.
        page = 1;
        if (isPagingEnabled() && !adapter.getLoadMoreModule().isEnableLoadMore()) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        loadData();
    }
    /**
     * 下拉刷新开始时回调
     */
    public void onRefreshStart() {
    }

    /**
     * 刷新结束时回调
     */
    public void onRefreshEnd() {
    }
    /**
     * 显示空视图
     */
    public void showEmptyView() {
        EmptyView view = new EmptyView(requireContext());
        // Tapping the empty view reloads from page 1.
        view.setOnClick(this::reloadData);
        adapter.setEmptyView(view);
    }
    /**
     * 显示空消息
     *
     * @param message 要显示的消息
     */
    public void showEmptyMessage(String message) {
        EmptyView view = new EmptyView(requireContext());
        view.setOnClick(this::reloadData);
        // An empty message leaves the view's message unset.
        if (!TextUtils.isEmpty(message)) {
            view.setMessage(message);
        }
        adapter.setEmptyView(view);
    }
    // ====================================内部事件===================================//
    /**
     * 下拉刷新
     */
    private void onPullRefresh() {
        onRefreshStart();
        reloadData();
    }
    /**
     * 单击列表项
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A click for which ClickUtils.isFastClick returns true is ignored.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // The item is read from the field adapter, not from the callback parameter of the same
        // name. A null item ends handling without calling onItemClicked.
        ITEM item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        onItemClicked(item, position);
    }

}
