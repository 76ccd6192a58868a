/*
 * Lays out the paged list as a grid, two columns unless `getSpanCount` is overridden. When the
 * list is empty, the single load-state row spans the full width.
 */
package com.fq.wallpaper.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Description: 双列分页基类<br/>
 */

public abstract class BaseGridAdapter<T> extends BaseAdapter<T> {

    public BaseGridAdapter(Context context) {
        super(context);
    }

    public int getSpanCount() {
        return 2;
    }

    @Override
    public LinearLayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, getSpanCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With no data, position 0 is the load-state row and takes every column; data rows
                // take one column each.
                if (getDataCount() == 0)
                    return getSpanCount();
                else
                    return 1;
            }
        });

        return layoutManager;
    }
}
