/*
 * Turns PagedAdapter into a grid with 2 columns by default, in which the single status row fills a
 * whole row.
 */
package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class GridPagedAdapter<T> extends PagedAdapter<T> {

    public GridPagedAdapter(Context context) {
        super(context);
    }

    /**
     * Override to change the column count. It is read when the manager is created and again on
     * every span lookup, so it should return a fixed value.
     */
    public int getSpanCount() {
        return 2;
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, this.getSpanCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The single loading/empty item spans the whole row
                return GridPagedAdapter.this.getDataCount() == 0 ?
                        GridPagedAdapter.this.getSpanCount() : 1;
            }
        });
        return layoutManager;
    }
}
