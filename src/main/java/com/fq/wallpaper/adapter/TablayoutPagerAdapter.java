/*
 * Supplies one page per CategoryVO to a ViewPager2 and picks each page's fragment class from the
 * category's id and its isLogic flag. The caller sets the list with setCategories, and both
 * getItemCount and createFragment read it. clear empties the list and the fragment map, so the
 * pager then reports no pages.
 */
package com.fq.wallpaper.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fq.wallpaper.module.theme.ThemeListFragment;
import com.fq.wallpaper.module.wallpager.InteractWallpaperCategoryFragment;
import com.fq.wallpaper.module.wallpager.WallPaperCategoryFragment;
import com.fq.wallpaper.module.wallpager.WallPaperListFragment;
import com.fq.wallpaper.vo.CategoryVO;

import java.util.HashMap;
import java.util.List;

/**
 * Tab pages keyed by category id; each page asked for gets a new fragment, which is cached under
 * its id until clear is called.
 */
public class TablayoutPagerAdapter extends FragmentStateAdapter {

    /**
     * Null means no pages. The list is held as given.
     */
    public List<CategoryVO> categories = null;
    public HashMap<String, Fragment> fragmentCache = new HashMap<>();

    public TablayoutPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public TablayoutPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void clear() {
        fragmentCache.clear();
        categories = null;
    }

    public void setCategories(List<CategoryVO> mDataList) {
        this.categories = mDataList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // No fragment is made when categories is unset or the position is past its end.
        if (categories == null || categories.size() <= position) {
            return null;
        }

        CategoryVO vo = categories.get(position);
        // Two fixed ids get their own fragment types before the isLogic check, so isLogic is
        // ignored for them.
        if ("10000".equals(vo.getId())) {
            InteractWallpaperCategoryFragment interactWallpaperCategoryFragment = InteractWallpaperCategoryFragment.newInstance(vo);
            fragmentCache.put(vo.getId(), interactWallpaperCategoryFragment);
            return interactWallpaperCategoryFragment;
        } else if ("11000".equals(vo.getId())) {//主题栏目ID特殊判断
            ThemeListFragment fragment = ThemeListFragment.newInstance();
            fragmentCache.put(vo.getId(), fragment);
            return fragment;
        }
        // An isLogic value of "1" gives a list fragment for the category. Any other value,
        // including null, falls through to the category fragment.
        if ("1".equals(vo.getIsLogic())){
            WallPaperListFragment fragment = WallPaperListFragment.newForCategory(vo);
            fragmentCache.put(vo.getId(), fragment);
            return fragment;
        }
        WallPaperCategoryFragment fragment = WallPaperCategoryFragment.newInstance(vo);
        // A later call for the same id replaces the cached fragment.
        fragmentCache.put(vo.getId(), fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        if (categories == null) {
            return 0;
        }
        return categories.size();
    }
}
