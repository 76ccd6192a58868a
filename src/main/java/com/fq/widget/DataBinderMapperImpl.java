/*
 * Maps this module's one data-bound layout to its binding class for the AndroidX data binding
 * runtime. layoutIds turns a layout resource id into a local constant. getDataBinder then checks
 * the root view's tag and builds LayoutEditFontColorBindingImpl, and getLayoutId goes the other
 * way, from a tag string to a resource id, through InnerLayoutIdLookup. collectDependencies lists
 * the base-adapters mapper and the dialog module's mapper alongside this one.
 */
package com.fq.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fq.widget.databinding.LayoutEditFontColorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int LAYOUT_LAYOUTEDITFONTCOLOR = 1;

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.layout_edit_font_color, LAYOUT_LAYOUTEDITFONTCOLOR);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.fq.dialog.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout this mapper does not know
        // skips the block and returns null.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (id) {
                case LAYOUT_LAYOUTEDITFONTCOLOR: {
                    // Only the exact "_0" tag is accepted. A view with any other tag throws
                    // instead of returning null.
                    if ("layout/layout_edit_font_color_0".equals(tag)) {
                        return new LayoutEditFontColorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_edit_font_color is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0, the same value getDataBinder treats as not
        // mapped.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For a known layout id this overload only requires the first view to carry a tag, and it
        // still returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as "_all", so SparseArray.get returns null for every other id.
        String localVal = InnerBrLookup.sKeys.get(localId);
        return localVal;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/layout_edit_font_color_0", R.layout.layout_edit_font_color);
        }
    }
}
