/*
 * Shows one wallpaper category by reading the CategoryVO from its arguments, building one tab per
 * sub-category and embedding a WallPaperListFragment in contentFrame. A radio group switches the
 * category between new and hot, and tab selection picks a sub-category id; both changes go to the
 * list fragment, which reloads page 1. onViewCreated sets the category and listFragment fields,
 * and the listeners registered in initData read them. Those listeners do nothing to the list while
 * either field is still null.
 */
package com.fq.wallpaper.module.wallpager;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.fq.common.util.CollectionUtil;
import com.fq.wallpaper.R;
import com.fq.wallpaper.base.BaseFragment;
import com.fq.wallpaper.databinding.FragmentCategoryWallpaperBinding;
import com.fq.wallpaper.module.wallpager.viewmodel.WallPaperViewModel;
import com.fq.wallpaper.vo.CategoryVO;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.List;

public class WallPaperCategoryFragment extends BaseFragment<FragmentCategoryWallpaperBinding, WallPaperViewModel> {

    //类的标识
    public final String logTag = WallPaperCategoryFragment.class.getSimpleName();
    public CategoryVO category;
    public WallPaperListFragment listFragment;

    /**
     * Only tabs that have a custom view are restyled: the view's selected state is set, and its tv
     * title turns bold when selected or normal when not.
     */
    private void styleTab(TabLayout.Tab tab, boolean selected) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView != null) {
            customView.setSelected(selected);
            TextView tvTitle = customView.findViewById(R.id.tv);
            tvTitle.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    @Override
    public WallPaperViewModel createViewModel() {
        return new ViewModelProvider(this).get(WallPaperViewModel.class);
    }

    /**
     * The category is stored as a Serializable argument under the same key that onViewCreated
     * reads back, so it comes back when the system re-creates the fragment.
     */
    public static WallPaperCategoryFragment newInstance(CategoryVO category) {
        Bundle args = new Bundle();
        args.putSerializable("DETAIL_CATEGORYVO_KEY", category);

        WallPaperCategoryFragment detailFragment = new WallPaperCategoryFragment();
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        getMBinding().radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (category == null) return;
                // Any id other than new_btn counts as hot, so after each change exactly one of the
                // two flags is true.
                if (id == R.id.new_btn) {
                    category.setNew(true);
                    category.setHot(false);
                } else {
                    category.setNew(false);
                    category.setHot(true);
                }

                // The toggle can fire before onViewCreated has created the list fragment; in that
                // case only the category flags change.
                if (listFragment == null) return;

                listFragment.setHotOnly(category.isHot());
            }
        });

        getMBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, true);
                if (tab == null) {
                    return;
                }
                // The tag holds the sub-category id that populateTabs put on the Tab.
                String tag = (String) tab.getTag();
                pushSubCategory(tag);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the selected tab again clears the selection and pushes null as the
                // sub-category id, which replaces the id set by the earlier selection.
                getMBinding().tabLayout.selectTab(null);
                pushSubCategory(null);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_wallpaper;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // markStarted runs on a resume only while isReady() reports false.
        if (isReady()) {
            return;
        }

        markStarted();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments == null) return;

        Serializable serializable = arguments.getSerializable("DETAIL_CATEGORYVO_KEY");

        category = (CategoryVO) serializable;
        if (category == null) return;

        populateTabs();

        // Hot is forced on before the list fragment copies the flags, so the first list request
        // asks for hot items whatever flags the category arrived with.
        category.setHot(true);
        listFragment = WallPaperListFragment.newForCategory(category);
        // replace swaps out any list already in contentFrame, so running onViewCreated again still
        // leaves a single child list.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.contentFrame, listFragment)
                .commit();
    }

    /**
     * Tabs are rebuilt from scratch, and a null or empty sub list hides the strip. Tabs are added
     * unselected, so no onTabSelected fires and no sub-category is pushed during setup. The
     * category must already be set, which onViewCreated checks before calling this.
     */
    public final void populateTabs() {
        List<CategoryVO> subList = category.getSub();

        TabLayout tabLayout = getMBinding().tabLayout;
        tabLayout.removeAllTabs();
        if (CollectionUtil.isEmpty(subList)) {
            tabLayout.setVisibility(View.GONE);
            return;
        }

        for (CategoryVO item : subList) {
            View tabView = getLayoutInflater().inflate(R.layout.item_second_tab, null);
            TextView tvText = tabView.findViewById(R.id.tv);
            tvText.setText(item.getCategoryName());
            tabView.setTag(item.getId());
            // The id is stored on the custom view and also on the Tab; onTabSelected reads it from
            // the Tab.
            TabLayout.Tab tabItem = tabLayout.newTab().setCustomView(tabView).setTag(item.getId());
            tabLayout.addTab(tabItem, false);
        }
        tabLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Calls made before onViewCreated has created the list fragment are ignored.
     */
    public final void pushSubCategory(String subId) {
        if (listFragment == null) return;
        listFragment.setSubCategory(subId);
    }
}
