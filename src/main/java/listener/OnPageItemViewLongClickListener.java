package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Told of a long click on a child view of a list item; returns whether it was consumed. */
public interface OnPageItemViewLongClickListener<T> {
    boolean onPageItemViewLongClick(int position, T item, RecyclerView.ViewHolder holder, View view);
}
