/*
 * Backs a paged RecyclerView list that shows either one full-width load-state row or the data rows
 * in the `items` list. When `items` is empty, the count is 1 and the view type is the load-state
 * type. That row is bound by `LoadStateViewHolder` from the adapter's texts, images, tip buttons
 * and current `loadState`. Otherwise each position is a `PageItemViewHolder` created by the
 * subclass. That holder keeps its last bound position and item so click and long-click handlers
 * can pass them to the registered listeners and to the overridable adapter hooks. `setLoadState`
 * stores the state, triggers a full rebind and also pushes the state straight into the most
 * recently created load-state holder.
 */
package com.fq.wallpaper.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.common.util.ClickUtils;
import com.fq.wallpaper.R;
import com.fq.wallpaper.util.StringUtils;
import com.fq.wallpaper.view.LoadingView;
import androidx.recyclerview.widget.DividerItemDecoration;

import listener.OnPageItemClickListener;
import listener.OnPageItemLongClickListener;
import listener.OnPageItemViewClickListener;
import listener.OnPageItemViewLongClickListener;
import listener.OnReloadDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 抽象分页列表基类<br/>
 */

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_LOAD_STATE = 1;

    /**
     * Data rows use type 2 and the reserved constants follow at 4, 5 and 6; this class itself only
     * ever returns the load-state and item types.
     */
    public static final int VIEW_TYPE_ITEM = VIEW_TYPE_LOAD_STATE + 1;
    public static final int VIEW_TYPE_RESERVED_4 = VIEW_TYPE_ITEM + 2;
    public static final int VIEW_TYPE_RESERVED_5 = VIEW_TYPE_RESERVED_4 + 1;
    public static final int VIEW_TYPE_RESERVED_6 = VIEW_TYPE_RESERVED_5 + 1;

    public Context context;
    public LayoutInflater layoutInflater;
    /**
     * Current `LoadingView` state; it starts at `STATE_IDLE` and is applied on every load-state
     * bind and on every `setLoadState`.
     */
    public int loadState;

    /**
     * Most recently created load-state holder, or null before the first empty-list layout; only
     * this one is refreshed directly by `setLoadState`.
     */
    public LoadStateViewHolder loadStateViewHolder;

    /**
     * Tip buttons keyed by load state, handed whole to the `LoadingView` on each load-state bind.
     */
    public final SparseArray<LoadingView.TipButton> tipButtonMap = new SparseArray<>();
    public List<T> items;

    public int loadingImageRes;
    public int emptyImageRes;
    public int errorImageRes;
    public int noNetImageRes;
    /**
     * Height in pixels forced onto the loading view when greater than 0; 0 keeps the layout's own
     * height.
     */
    public int itemHeight;
    public boolean canLoadAd = true;

    public String loadingStr;
    public String emptyStr;
    public String errorStr;
    public String noNetStr;

    public OnPageItemClickListener onPageItemClickListener;
    public OnPageItemViewClickListener<T> onPageItemViewClickListener;

    public OnPageItemLongClickListener onPageItemLongClickListener;
    public OnPageItemViewLongClickListener<T> onPageItemViewLongClickListener;

    public OnReloadDataListener reloadDataListener;

    /**
     * Static accessor for the tip-button map; it returns the live map, not a copy.
     */
    public static SparseArray getTipButtonMap(BaseAdapter adapter) {
        return adapter.tipButtonMap;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setLoadingImageRes(int loadingImageRes) {
        this.loadingImageRes = loadingImageRes;
    }

    public void setLoadingStr(String loadingStr) {
        this.loadingStr = loadingStr;
    }

    /**
     * Switches the empty-state text and image for a favourites screen; it only takes effect on the
     * next load-state bind.
     */
    public void showNoFavView() {
        this.emptyStr = context.getString(R.string.loading_no_fav_str);
        this.emptyImageRes = R.drawable.load_no_fav;
    }

    public void showNoFindView() {
        this.emptyStr = context.getString(R.string.loading_no_find_str);
        this.emptyImageRes = R.drawable.load_no_find;
    }

    public void showNoMyVideoView() {
        this.emptyStr = context.getString(R.string.loading_no_my_video_str);
        this.emptyImageRes = R.drawable.load_no_fav;
    }

    public void setNoNetImageRes(int noNetImageRes) {
        this.noNetImageRes = noNetImageRes;
    }

    public void setNoNetStr(String noNetStr) {
        this.noNetStr = noNetStr;
    }

    public void setReloadDataListener(OnReloadDataListener reloadDataListener) {
        this.reloadDataListener = reloadDataListener;
    }

    /**
     * Inserts the new items before the current ones and always calls a full refresh, even when
     * `itemData` is null.
     */
    public void prependItems(List<T> itemData) {
        if (itemData != null) {
            this.items.addAll(0, itemData);
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<T> itemData) {
        if (itemData != null) {
            this.items.addAll(itemData);
        }
        notifyDataSetChanged();
    }

    /**
     * A second call for the same load state replaces the earlier button, since the map holds one
     * entry per state.
     */
    public void putTipButton(int loadState
            , String btnText, View.OnClickListener listener) {
        LoadingView.TipButton tipButton = new LoadingView.TipButton(loadState
                , btnText, listener);
        tipButtonMap.put(loadState, tipButton);
    }

    public BaseAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        this.loadState = LoadingView.STATE_IDLE;
    }

    /**
     * A new load-state holder is created on every call, and the adapter keeps a reference to the
     * last one so that setLoadState can refresh it directly.
     */
    public LoadStateViewHolder onCreateLoadStateViewHolder(ViewGroup parent, int viewType) {
        loadStateViewHolder = new LoadStateViewHolder(layoutInflater.inflate(R.layout.loading_view,
                parent, false));
        return loadStateViewHolder;
    }

    /**
     * Empties the list and sets the last load-state view back to idle without notifying the
     * adapter and without changing the `loadState` field, so the next bind shows the stored state
     * again.
     */
    public void clearItemsAndLoadState() {
        if (getItems() != null)
            getItems().clear();

        if (loadStateViewHolder != null)
            loadStateViewHolder.resetLoadState();
    }

    public abstract PageItemViewHolder onCreatePageItemViewHolder(ViewGroup parent, int viewType);

    public void bindLoadStateViewHolder(int position, LoadStateViewHolder loadStateViewHolder) {
        loadStateViewHolder.bindLoadState(position);
    }

    public void bindPageItem(int position, T item, PageItemViewHolder itemViewHolder) {
        itemViewHolder.bindItem(position, item);
    }

    /**
     * Used only when the bind call carries a non-empty payload list; the base holder just records
     * the position and item.
     */
    public void bindPageItemWithPayloads(int position, T item, PageItemViewHolder itemViewHolder, List<Object> payloads) {
        itemViewHolder.bindItemWithPayloads(position, item, payloads);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public int getDataCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the load-state view has a position to occupy;
        // for example 0 items gives 1 and 7 items gives 7.
        return getDataCount() == 0 ? 1 : getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getDataCount() == 0)
            return VIEW_TYPE_LOAD_STATE;
        else
            return VIEW_TYPE_ITEM;
    }

    public int getLoadState() {
        return loadState;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Null or empty payloads mean a full rebind, so control goes to the two-argument overload.
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_LOAD_STATE: {
                // The load-state row is bound the same way with or without payloads.
                bindLoadStateViewHolder(position, (LoadStateViewHolder) holder);
            }
            break;
            case VIEW_TYPE_ITEM: {
                // `getItem` is only reached for item rows, whose positions are below
                // `getDataCount`, so the index is always in range here.
                bindPageItemWithPayloads(position, getItem(position), (PageItemViewHolder) holder, payloads);
            }
            break;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_LOAD_STATE: {
                bindLoadStateViewHolder(position, (LoadStateViewHolder) holder);
            }
            break;
            case VIEW_TYPE_ITEM: {
                bindPageItem(position, getItem(position), (PageItemViewHolder) holder);
            }
            break;

        }
    }

    /**
     * Maps the two types from `getItemViewType` to their holders; the subclass supplies the
     * data-row holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOAD_STATE:
                return onCreateLoadStateViewHolder(parent, viewType);
            case VIEW_TYPE_ITEM: {
                return onCreatePageItemViewHolder(parent, viewType);
            }

        }
        return null;
    }

    /**
     * Holder for one data row; `position` and `item` are refreshed on every bind and read by the
     * click handlers when the click happens.
     */
    public class PageItemViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public T item;

        public PageItemViewHolder(View itemView) {
            super(itemView);
            // Runs before any subclass constructor body, so an override of `initItemView` cannot
            // use fields that the subclass sets in its own constructor.
            initItemView();

            itemView.setOnClickListener(v -> onItemClick(v));
            // The external long-click listener gets the first chance; if it returns false, the
            // adapter's `onPageItemLongClick` runs, and the combined result tells the view whether
            // the long press was consumed.
            itemView.setOnLongClickListener(v -> {
                boolean isIntercept = false;
                OnPageItemLongClickListener clickListener = onPageItemLongClickListener;
                if (clickListener != null) {
                    isIntercept = clickListener.onPageItemLongClick(position, item, PageItemViewHolder.this);
                }

                if (!isIntercept)
                    isIntercept = onPageItemLongClick(position, item, PageItemViewHolder.this);

                return isIntercept;
            });
        }

        /**
         * Hook for subclasses to configure `itemView` once, at construction time.
         */
        public void initItemView() {

        }

        public final void onItemClick(View view) {
            // Clicks that `ClickUtils.isFastClick` flags are dropped before either handler runs.
            if (ClickUtils.isFastClick(view)) {
                return;
            }

            boolean isIntercept = false;
            OnPageItemClickListener clickListener = onPageItemClickListener;
            if (clickListener != null) {
                isIntercept = clickListener.onPageItemClick(position, item, PageItemViewHolder.this);
            }

            // A true result from the external listener stops the adapter's own `onPageItemClick`
            // from running.
            if (isIntercept)
                return;

            onPageItemClick(position, item, PageItemViewHolder.this);
        }

        /**
         * Called by subclasses for clicks on child views; nothing happens when no listener is set.
         */
        public void onItemViewClick(View view) {
            OnPageItemViewClickListener<T> clickListener = onPageItemViewClickListener;
            if (clickListener != null) {
                clickListener.onPageItemViewClick(position, item, PageItemViewHolder.this, view);
            }
        }

        public boolean onItemViewLongClick(View view) {
            OnPageItemViewLongClickListener<T> longClickListener = onPageItemViewLongClickListener;
            return longClickListener != null ? longClickListener.onPageItemViewLongClick(position, item, PageItemViewHolder.this, view)
                    : false;
        }

        public void bindItem(int position, T item) {
            this.position = position;
            this.item = item;
        }

        /**
         * Payload binds only update position and item; subclasses override this to apply partial
         * updates.
         */
        public void bindItemWithPayloads(int position, T item, List<Object> payloads) {
            this.position = position;
            this.item = item;

        }
    }

    public class LoadStateViewHolder extends RecyclerView.ViewHolder {

        public LoadingView loadingView;

        public LoadStateViewHolder(View itemView) {
            super(itemView);
            loadingView = itemView.findViewById(R.id.loading_view);
        }


        /**
         * Always shows the idle state, whatever `loadState` currently holds.
         */
        public final void resetLoadState() {
            if (loadingView != null) {
                loadingView.setLoadState(LoadingView.STATE_IDLE);
            }
        }

        /**
         * Pushes the adapter's current `loadState` into the view, used right after `setLoadState`.
         */
        public void refreshLoadState() {
            if (loadingView != null) {
                loadingView.setLoadState(loadState);
            }
        }

        public void bindLoadState(int position) {
            if (itemHeight > 0) {
                ViewGroup.LayoutParams viewLayoutParams = loadingView.getLayoutParams();
                viewLayoutParams.height = itemHeight;
                loadingView.setLayoutParams(viewLayoutParams);
            }

            // Each text or image is applied only when set (non-empty string or non-zero resource),
            // so anything left unset keeps the value `LoadingView` already had.
            if (StringUtils.isNotEmpty(loadingStr)) {
                loadingView.setLoadingStr(loadingStr);
            }

            if (StringUtils.isNotEmpty(emptyStr)) {
                loadingView.setEmptyStr(emptyStr);
            }

            if (StringUtils.isNotEmpty(errorStr)) {
                loadingView.setErrorStr(errorStr);
            }

            if (StringUtils.isNotEmpty(noNetStr)) {
                loadingView.setNoNetStr(noNetStr);
            }

            if (loadingImageRes != 0) {
                loadingView.setLoadingImageRes(loadingImageRes);
            }

            if (emptyImageRes != 0) {
                loadingView.setEmptyImageRes(emptyImageRes);
            }

            if (errorImageRes != 0) {
                loadingView.setErrorImageRes(errorImageRes);
            }

            if (noNetImageRes != 0) {
                loadingView.setNoNetImageRes(noNetImageRes);
            }

            loadingView.setTipButtonMap(tipButtonMap);
            loadingView.setReLoadDataListener(reloadDataListener);
            // The state is applied last, after every text, image, button and listener is in place.
            loadingView.setLoadState(loadState);
        }
    }


    /**
     * Always true in this class; subclasses may override it.
     */
    public boolean canLoad() {
        return true;
    }

    /**
     * Adapter-side click hook, reached only when no external click listener returned true.
     */
    public void onPageItemClick(int position, T item, PageItemViewHolder itemViewHolder) {

    }

    /**
     * Returning true here reports the long press as consumed.
     */
    public boolean onPageItemLongClick(int position, T item, PageItemViewHolder itemViewHolder) {
        return false;
    }

    public void setOnPageItemClickListener(OnPageItemClickListener<T> onPageItemClickListener) {
        this.onPageItemClickListener = onPageItemClickListener;
    }

    public void setOnPageItemLongClickListener(OnPageItemLongClickListener<T> onPageItemLongClickListener) {
        this.onPageItemLongClickListener = onPageItemLongClickListener;
    }

    public void setOnPageItemViewClickListener(OnPageItemViewClickListener<T> onPageItemViewClickListener) {
        this.onPageItemViewClickListener = onPageItemViewClickListener;
    }

    public void setOnPageItemViewLongClickListener(OnPageItemViewLongClickListener<T> onPageItemViewLongClickListener) {
        this.onPageItemViewLongClickListener = onPageItemViewLongClickListener;
    }

    public void setEmptyImageRes(int emptyImageRes) {
        this.emptyImageRes = emptyImageRes;
    }

    public void setEmptyStr(String emptyStr) {
        this.emptyStr = emptyStr;
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    public void setCanLoadAd(boolean canLoadAd) {
        this.canLoadAd = canLoadAd;
    }


    /**
     * Replaces the contents of the same list object without notifying; a following `setLoadState`
     * or notify call is what redraws the rows.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null)
            this.items.addAll(items);
    }

    /**
     * The full refresh rebinds whichever holders are on screen. The direct refresh also updates
     * the last created load-state holder even if no rebind reaches it.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
        if (loadStateViewHolder != null) {
            loadStateViewHolder.refreshLoadState();
        }
    }

    /**
     * Throws `IndexOutOfBoundsException` for positions outside `items`, including the load-state
     * position 0 of an empty list.
     */
    public T getItem(int position) {
        return items.get(position);
    }
}
