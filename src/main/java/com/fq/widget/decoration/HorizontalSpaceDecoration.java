/*
 * Adds horizontal gaps, in pixels, to RecyclerView items through getItemOffsets. In TYPE_LEADING
 * mode each item after the first gets space on its left, so gaps appear only between items.
 * TYPE_ALL, or any other mode value, gives every item right space and the first item left space as
 * well, so the row is framed at both ends.
 */
package com.fq.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration {

    public static final int TYPE_LEADING = 0;
    public static final int TYPE_ALL = 1;
    public int space;
    public int mode;

    public HorizontalSpaceDecoration(int space) {
        this(space, TYPE_LEADING);
    }

    public HorizontalSpaceDecoration(int space, int mode) {
        this.space = space;
        this.mode = mode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case TYPE_LEADING:
                // Example: three items with space 8 get left offsets 0, 8, 8. A view whose
                // position reads -1 gets no offset.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = space;
                }
                break;
            case TYPE_ALL:
            default:
                // Example: three items with space 8 give 8 before the first item, 8 between each
                // pair and 8 after the last.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = space;
                }
                outRect.right = space;
                break;
        }
    }
}
