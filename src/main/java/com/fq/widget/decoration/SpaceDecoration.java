/*
 * Adds vertical spacing, and in one mode side spacing, to RecyclerView items through
 * getItemOffsets. TYPE_NONE puts space only above items after the first, so gaps appear only
 * between rows. TYPE_VERTICAL also pads the top of the first item and the bottom of every item.
 * TYPE_ALL_SIDES, or any unknown mode, adds left and right padding on top of that.
 */
package com.fq.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_VERTICAL = 1;
    public static final int TYPE_ALL_SIDES = 2;

    public int space;
    public int mode;

    public SpaceDecoration(int space) {
        this(space, TYPE_NONE);
    }

    public SpaceDecoration(int space, int mode) {
        this.space = space;
        this.mode = mode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case TYPE_NONE:
                // Example: three items with space 8 get top offsets 0, 8, 8. A view at position -1
                // gets nothing.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = space;
                }
                break;
            case TYPE_VERTICAL:
                // Example: three items with space 8 give 8 above the first, 8 between rows and 8
                // below the last, without doubling between rows.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = space;
                }
                outRect.bottom = space;
                break;
            case TYPE_ALL_SIDES:
            default:
                // Left and right are applied to every item, so each column edge is inset by space,
                // while vertical gaps follow the same single-space pattern as TYPE_VERTICAL.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = space;
                }
                outRect.left = space;
                outRect.right = space;
                outRect.bottom = space;
                break;
        }
    }
}
