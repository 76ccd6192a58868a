/*
 * Supplies ViewPager2 with one page fragment per CategoryVO. The fragment class is chosen by
 * category id or by the isLogic flag, and each created fragment is cached under its category id.
 * When the same id is asked for again, a new fragment is made and replaces the cached one.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.wallpaper.ui.CategoryWallpaperFragment;
import app.wallpaper.ui.InteractCategoryFragment;
import app.wallpaper.ui.VideoListFragment;

import com.fq.wallpaper.module.theme.ThemeListFragment;
import com.fq.wallpaper.vo.CategoryVO;

import java.util.HashMap;
import java.util.List;

public class CategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * Stays null until setCategories is called, which gives a page count of 0.
     */
    public List<CategoryVO> categories = null;
    /**
     * Keyed by category id, not by position. It holds the fragment made last for each id.
     */
    public HashMap<String, Fragment> fragmentCache = new HashMap<>();

    public CategoryPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public CategoryPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns null when the list is null or the position is past its end.
        if (categories != null && categories.size() > position) {

            CategoryVO category = categories.get(position);

            Fragment fragment;

            // The two id checks run before the isLogic check. For example, a category with id
            // "11000" and isLogic "1" gets ThemeListFragment, not VideoListFragment.
            if ("10000".equals(category.getId())) {
                fragment = InteractCategoryFragment.newInstance(category);
                fragmentCache.put(category.getId(), fragment);
            } else if ("11000".equals(category.getId())) {
                fragment = ThemeListFragment.newInstance();
                fragmentCache.put(category.getId(), fragment);
            } else if ("1".equals(category.getIsLogic())) {
                fragment = VideoListFragment.newInstanceForCategory(category);
                fragmentCache.put(category.getId(), fragment);
            } else {
                fragment = CategoryWallpaperFragment.newInstance(category);
                fragmentCache.put(category.getId(), fragment);
            }

            return fragment;
        }

        return null;
    }

    /**
     * Neither notifies nor touches the cache.
     */
    public void setCategories(List<CategoryVO> categories) {
        this.categories = categories;
    }

    /**
     * Empties both the cache and the list without notifying, so the caller must refresh the pager.
     */
    public void clearAll() {
        fragmentCache.clear();
        categories = null;
    }
}
