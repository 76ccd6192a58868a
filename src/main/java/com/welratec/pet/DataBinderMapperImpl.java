/*
 * Maps this module's three layouts to their binding classes so the data binding runtime can build
 * a binding from an inflated view. A layout resource id is first turned into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * string before the matching binding is built. InnerLayoutIdLookup maps a tag back to a resource
 * id, and InnerBrLookup maps variable ids to names. Layouts not listed here go to the base
 * adapters mapper returned by collectDependencies.
 */
package com.welratec.pet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.welratec.pet.databinding.FigureMenuViewBindingImpl;
import com.welratec.pet.databinding.FigurePetSettingViewBindingImpl;
import com.welratec.pet.databinding.FigureTipsViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int LAYOUT_FIGUREMENUVIEW = 1;

    public static final int LAYOUT_FIGUREPETSETTINGVIEW = 2;

    public static final int LAYOUT_FIGURETIPSVIEW = 3;

    /**
     * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
     * and 0 means the layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welratec.pet.R.layout.figure_menu_view, LAYOUT_FIGUREMENUVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welratec.pet.R.layout.figure_pet_setting_view, LAYOUT_FIGUREPETSETTINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.welratec.pet.R.layout.figure_tips_view, LAYOUT_FIGURETIPSVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // An unknown layoutId gives 0, skips this block and returns null, so the runtime can try
        // the dependency mappers instead.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a layout this mapper owns, a missing tag throws instead of returning null, so
            // the failure surfaces here rather than as a null binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FIGUREMENUVIEW: {
                    // The tag must match exactly; for example, a figure_menu_view root whose tag
                    // is any other string ends in IllegalArgumentException.
                    if ("layout/figure_menu_view_0".equals(tag)) {
                        return new FigureMenuViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for figure_menu_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FIGUREPETSETTINGVIEW: {
                    if ("layout/figure_pet_setting_view_0".equals(tag)) {
                        return new FigurePetSettingViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for figure_pet_setting_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FIGURETIPSVIEW: {
                    if ("layout/figure_tips_view_0".equals(tag)) {
                        return new FigureTipsViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for figure_tips_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before the array is indexed, which avoids an
        // ArrayIndexOutOfBoundsException on views[0].
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // No layout has a case here, so a known layout only gets its tag checked and the method
        // still returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag that is null or not in the map gives 0, the same not-found value used by
        // INTERNAL_LAYOUT_ID_LOOKUP.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is present, so every other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/figure_menu_view_0", com.welratec.pet.R.layout.figure_menu_view);
            sKeys.put("layout/figure_pet_setting_view_0", com.welratec.pet.R.layout.figure_pet_setting_view);
            sKeys.put("layout/figure_tips_view_0", com.welratec.pet.R.layout.figure_tips_view);
        }
    }
}
