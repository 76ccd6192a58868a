package listener;

import androidx.recyclerview.widget.RecyclerView;

/** Told of a long click on a list item; returning true consumes it before the adapter's own. */
public interface OnPageItemLongClickListener<T> {
    boolean onPageItemLongClick(int position, T item, RecyclerView.ViewHolder holder);
}
