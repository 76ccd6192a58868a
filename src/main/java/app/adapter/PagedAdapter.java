/*
 * Provides a base RecyclerView adapter that shows a single status row (a LoadingView for loading,
 * empty, error or no-network) while it holds no data, and item rows once it does. Subclasses
 * supply item holders through createItemViewHolder. Each ItemViewHolder records the position and
 * item from its last bind, and its click handlers use those values: they call the registered
 * listener first and fall back to the adapter's onItemClicked or onItemLongClicked hooks. Status
 * texts, images, height, tip buttons and the reload listener are stored on the adapter and copied
 * into the LoadingView every time the status row binds. The LoadingViewHolder created last is
 * kept, and clearItems and setLoadState also update it directly.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fq.common.util.ClickUtils;
import androidx.recyclerview.widget.DividerItemDecoration;
import listener.OnPageItemClickListener;
import listener.OnPageItemLongClickListener;
import listener.OnPageItemViewClickListener;
import listener.OnPageItemViewLongClickListener;
import listener.OnReloadDataListener;
import com.fq.wallpaper.util.StringUtils;

import com.fq.wallpaper.R;
import com.fq.wallpaper.view.LoadingView;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType here only produces TYPE_LOADING and TYPE_ITEM, and onCreateViewHolder only
     * builds holders for those two.
     */
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_ITEM = 2;

    /**
     * Both onBindViewHolder overloads skip binding for these types, and this class never returns
     * them. They only take effect when a subclass overrides getItemViewType and
     * onCreateViewHolder.
     */
    public static final int TYPE_SPARE_X = 4;
    public static final int TYPE_SPARE_Y = 5;
    public static final int TYPE_SPARE_Z = 6;

    public Context context;
    public LayoutInflater inflater;

    /**
     * Created empty in the constructor. replaceItems and the add methods change this same list in
     * place, so the reference never changes.
     */
    public List<T> items;

    /**
     * The status row applies loadingHeight only when it is above 0, a string only when it is
     * non-empty, and an image resource only when it is non-zero. Otherwise the LoadingView keeps
     * whatever it already shows.
     */
    public int loadingHeight;
    public String loadingStr;
    public String emptyStr;
    public String errorStr;
    public String noNetStr;
    public int loadingImageRes;
    public int emptyImageRes;
    public int errorImageRes;
    public int noNetImageRes;

    /**
     * Passed to LoadingView.setLoadState on every bind of the status row. It starts at 0, the same
     * value that resetLoadState writes to the view.
     */
    public int loadState; // 页面加载状态
    public OnReloadDataListener reloadListener;
    /**
     * Holds tip buttons keyed by their int key, so a second putTipButton with the same key
     * replaces the first. The same map instance is given to the LoadingView on each bind.
     */
    public final SparseArray<LoadingView.TipButton> tipButtonMap = new SparseArray<>();
    public OnPageItemClickListener<T> itemClickListener;
    public OnPageItemViewLongClickListener<T> itemViewLongClickListener;
    public OnPageItemLongClickListener<T> itemLongClickListener;
    public OnPageItemViewClickListener<T> itemViewClickListener;

    /**
     * The status holder created last. This lets clearItems and setLoadState reach the status view
     * without waiting for a rebind.
     */
    public LoadingViewHolder loadingHolder;

    /**
     * The adapter starts with no data, so getItemCount is already 1 and the status row shows with
     * state 0.
     */
    public PagedAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<T>();
        loadState = 0;
    }

    /**
     * Default decoration and layout manager for the host RecyclerView. GridPagedAdapter replaces
     * the layout manager.
     */
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    public LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * Does not notify RecyclerView. The status view is set back to state 0 directly, while the
     * adapter's loadState field keeps its value.
     */
    public void clearItems() {
        if (this.getItems() != null) {
            this.getItems().clear();
        }
        if (this.loadingHolder != null) {
            this.loadingHolder.resetLoadState();
        }
    }

    /**
     * Copies into the existing list and sends no notification, so the caller must notify. A null
     * argument leaves the list empty.
     */
    public void replaceItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Always sends a full notifyDataSetChanged, even when the argument is null and nothing was
     * added.
     */
    public void addItems(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Inserts the whole batch at index 0 and keeps its order. For example, [c, d] with [a, b]
     * added in front becomes [a, b, c, d].
     */
    public void addItemsToFront(List<T> items) {
        if (items != null) {
            this.items.addAll(0, items);
        }
        this.notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Counts only real items. A result of 0 switches every method here to the single status row.
     */
    public int getDataCount() {
        return items.size();
    }

    public boolean isPagingEnabled() {
        return true;
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one loading/empty item
        return this.getDataCount() == 0 ? 1 : this.getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored. With no data, the only position that exists is 0, the status
        // row; otherwise every position is an item.
        if (this.getDataCount() == 0) {
            return TYPE_LOADING;
        }

        return TYPE_ITEM;
    }

    /**
     * Does no bounds check. The bind paths only call it for TYPE_ITEM positions, which lie within
     * the list.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Must return an ItemViewHolder of this adapter, because onBindViewHolder casts TYPE_ITEM
     * holders to that type.
     */
    public abstract ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Returns a new holder on every call and keeps it in loadingHolder. Its view is inflated
     * against the parent for layout params but is not attached to it.
     */
    public PagedAdapter<T>.LoadingViewHolder createLoadingViewHolder(ViewGroup parent, int viewType) {
        loadingHolder = new LoadingViewHolder(inflater
                .inflate(R.layout.loading_view, parent, false));
        return loadingHolder;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LOADING:
                return createLoadingViewHolder(parent, viewType);
            case TYPE_ITEM:
                return createItemViewHolder(parent, viewType);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the current data rather than read from the holder, so the
        // holder's cast depends on the data not changing between create and bind.
        final int type = getItemViewType(position);
        switch (type) {
            case TYPE_SPARE_X:
            case TYPE_SPARE_Y:
            case TYPE_SPARE_Z:
                break;

            case TYPE_LOADING:
                bindLoadingHolder(position, (LoadingViewHolder) holder);
                break;

            case TYPE_ITEM:
                bindItemHolder(position, this.getItem(position), (ItemViewHolder) holder);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // With no payloads this does a full bind. The status row ignores payloads and always
        // rebinds its whole configuration.
        if (payloads == null || payloads.isEmpty()) {
            this.onBindViewHolder(holder, position);
            return;
        }

        final int type = this.getItemViewType(position);
        switch (type) {
            case TYPE_SPARE_X:
            case TYPE_SPARE_Y:
            case TYPE_SPARE_Z:
                break;

            case TYPE_LOADING:
                bindLoadingHolder(position, (LoadingViewHolder) holder);
                break;

            case TYPE_ITEM:
                bindItemHolderWithPayloads(position, this.getItem(position), (ItemViewHolder) holder, payloads);
                break;
        }
    }

    /**
     * Override point for binding the status row; the default fills the LoadingView.
     */
    public void bindLoadingHolder(int position, LoadingViewHolder holder) {
        holder.bind(position);
    }

    /**
     * Override point for item rows. The default only records the position and item that the click
     * handlers later report.
     */
    public void bindItemHolder(int position, T item, ItemViewHolder holder) {
        holder.bind(position, item);
    }

    public void bindItemHolderWithPayloads(int position, T item, ItemViewHolder holder, List<Object> payloads) {
        holder.bindWithPayloads(position, item, payloads);
    }

    /**
     * Runs on a click only when no itemClickListener is set or that listener returned false. The
     * default does nothing.
     */
    public void onItemClicked(int position, T item, PagedAdapter<T>.ItemViewHolder itemHolder) {

    }

    /**
     * Runs on a long click only when itemLongClickListener is missing or returned false. Returning
     * false here leaves the long click unconsumed.
     */
    public boolean onItemLongClicked(int position, T item, PagedAdapter<T>.ItemViewHolder itemHolder) {
        return false;
    }

    public void setOnPageItemViewClickListener(OnPageItemViewClickListener<T> listener) {
        this.itemViewClickListener = listener;
    }

    public void setOnPageItemClickListener(OnPageItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageItemViewLongClickListener(OnPageItemViewLongClickListener<T> listener) {
        this.itemViewLongClickListener = listener;
    }

    public void setOnPageItemLongClickListener(OnPageItemLongClickListener<T> listener) {
        this.itemLongClickListener = listener;
    }

    public void setReloadDataListener(OnReloadDataListener listener) {
        this.reloadListener = listener;
    }

    public void setLoadingStr(String loadingStr) {
        this.loadingStr = loadingStr;
    }

    public void setLoadingImageRes(int loadingImageRes) {
        this.loadingImageRes = loadingImageRes;
    }

    public void setLoadingHeight(int loadingHeight) {
        this.loadingHeight = loadingHeight;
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

    public void setNoNetImageRes(int noNetImageRes) {
        this.noNetImageRes = noNetImageRes;
    }

    public void setNoNetStr(String noNetStr) {
        this.noNetStr = noNetStr;
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * notifyDataSetChanged rebinds the status row with the full configuration. refreshLoadState
     * also pushes the new state into the cached view at once, in case that row is not rebound.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        this.notifyDataSetChanged(); // 重新加载item，更新加载状态
        if (this.loadingHolder != null) {
            this.loadingHolder.refreshLoadState();
        }
    }

    /**
     * These tip methods only change fields, so they take effect the next time the status row
     * binds.
     */
    public void showNoFavTip() {
        this.emptyStr = context.getString(R.string.loading_no_fav_str);
        this.emptyImageRes = R.drawable.load_no_fav;
    }

    public void showNoSearchTip() {
        this.emptyStr = context.getString(R.string.loading_no_find_str);
        this.emptyImageRes = R.drawable.load_no_find;
    }

    public void showNoMyVideoTip() {
        this.emptyStr = context.getString(R.string.loading_no_my_video_str);
        this.emptyImageRes = R.drawable.load_no_fav;
    }

    /**
     * The key identifies the button in tipButtonMap; LoadingView receives the whole map on bind.
     */
    public void putTipButton(int key, String buttonStr, View.OnClickListener listener) {
        LoadingView.TipButton button = new LoadingView.TipButton(key, buttonStr, listener);
        tipButtonMap.put(key, button);
    }

    public boolean mIsCanLoadAd = true;

    public void setCanLoadAd(boolean mIsCanLoadAd) {
        this.mIsCanLoadAd = mIsCanLoadAd;
    }

    /**
     * initViews runs inside this constructor, before a subclass's own field initialisers and
     * constructor body, so anything it sets up must not rely on them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public T item;
        public int position;

        public ItemViewHolder(View itemView) {
            super(itemView);

            initViews();

            itemView.setOnClickListener(this::onItemClick);
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The registered listener gets the first chance. The adapter hook runs only if
                    // the listener is missing or returned false, and the result tells the view
                    // whether the long click was consumed.
                    boolean handled = false;

                    if (itemLongClickListener != null) {
                        handled = itemLongClickListener.onPageItemLongClick(ItemViewHolder.this.position,
                                ItemViewHolder.this.item, ItemViewHolder.this);
                    }

                    if (!handled) {
                        handled = onItemLongClicked(ItemViewHolder.this.position,
                                ItemViewHolder.this.item, ItemViewHolder.this);
                    }

                    return handled;
                }
            });
        }

        /**
         * itemView is already set when this runs, so subclasses can look up their child views
         * here.
         */
        public void initViews() {

        }

        /**
         * ClickUtils.isFastClick drops a tap that follows another too quickly. After that, the
         * listener is tried first and the adapter hook is the fallback.
         */
        private void onItemClick(View view) {
            if (ClickUtils.isFastClick(view)) {
                return;
            }

            boolean handled = false;
            if (itemClickListener != null) {
                handled = itemClickListener.onPageItemClick(this.position, this.item, this);
            }

            if (!handled) {
                PagedAdapter.this.onItemClicked(position, item, this);
            }
        }

        /**
         * Nothing in this class attaches this method or onItemViewLongClick to a view. A subclass
         * must wire them to child views, and they report the position and item from the last bind.
         */
        public void onItemViewClick(View view) {
            if (itemViewClickListener != null) {
                itemViewClickListener.onPageItemViewClick(position, item, this, view);
            }
        }

        public boolean onItemViewLongClick(View view) {
            if (itemViewLongClickListener != null) {
                return itemViewLongClickListener.onPageItemViewLongClick(position, item, this, view);
            }

            return false;
        }

        public void bind(int position, T item) {
            this.position = position;
            this.item = item;
        }

        /**
         * The default ignores payloads and behaves like bind. Override it to update only part of
         * the row.
         */
        public void bindWithPayloads(int position, T item, List<Object> payloads) {
            this.position = position;
            this.item = item;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingView loadingView;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            loadingView = itemView.findViewById(R.id.loading_view);
        }

        /**
         * Resets only the view to STATE_IDLE and leaves the adapter's loadState unchanged.
         */
        public final void resetLoadState() {
            if (loadingView != null) {
                loadingView.setLoadState(LoadingView.STATE_IDLE);
            }
        }

        /**
         * Copies the adapter's current loadState into the view without re-applying texts or
         * images.
         */
        public void refreshLoadState() {
            if (loadingView != null) {
                loadingView.setLoadState(loadState);
            }
        }

        /**
         * Fields that are unset are skipped rather than cleared. Because this holder is reused,
         * setting emptyStr back to empty later does not undo an earlier string already shown in
         * the view.
         */
        public void bind(int position) {
            // For example, with loadingHeight 600 the view's params.height becomes 600. A value of
            // 0 or less keeps the height from the layout.
            if (loadingHeight > 0) {
                ViewGroup.LayoutParams params = loadingView.getLayoutParams();
                params.height = loadingHeight;
                loadingView.setLayoutParams(params);
            }

            if (StringUtils.isNotEmpty(PagedAdapter.this.loadingStr)) {
                loadingView.setLoadingStr(PagedAdapter.this.loadingStr);
            }

            if (StringUtils.isNotEmpty(PagedAdapter.this.emptyStr)) {
                loadingView.setEmptyStr(PagedAdapter.this.emptyStr);
            }

            if (StringUtils.isNotEmpty(PagedAdapter.this.errorStr)) {
                loadingView.setErrorStr(PagedAdapter.this.errorStr);
            }

            if (StringUtils.isNotEmpty(PagedAdapter.this.noNetStr)) {
                loadingView.setNoNetStr(PagedAdapter.this.noNetStr);
            }

            if (PagedAdapter.this.loadingImageRes != 0) {
                loadingView.setLoadingImageRes(PagedAdapter.this.loadingImageRes);
            }

            if (PagedAdapter.this.emptyImageRes != 0) {
                loadingView.setEmptyImageRes(PagedAdapter.this.emptyImageRes);
            }

            if (PagedAdapter.this.errorImageRes != 0) {
                loadingView.setErrorImageRes(PagedAdapter.this.errorImageRes);
            }

            if (PagedAdapter.this.noNetImageRes != 0) {
                loadingView.setNoNetImageRes(PagedAdapter.this.noNetImageRes);
            }

            loadingView.setTipButtonMap(PagedAdapter.this.tipButtonMap);

            loadingView.setReLoadDataListener(PagedAdapter.this.reloadListener);
            // The state is applied last, after all texts, images, buttons and the listener are in
            // place.
            loadingView.setLoadState(loadState);
        }
    }
}
