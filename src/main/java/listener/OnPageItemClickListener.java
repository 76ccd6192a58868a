package listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told of a click on a list item of a paged adapter (com.fq.wallpaper.adapter.BaseAdapter,
 * app.adapter.PagedAdapter); returning true stops the adapter's own click handling.
 */
public interface OnPageItemClickListener<T> {
    boolean onPageItemClick(int position, T item, RecyclerView.ViewHolder holder);
}
