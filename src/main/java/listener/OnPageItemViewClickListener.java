package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Told of a click on a child view of a list item. */
public interface OnPageItemViewClickListener<T> {
    void onPageItemViewClick(int position, T item, RecyclerView.ViewHolder holder, View view);
}
