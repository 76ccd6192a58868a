/*
 * Hosts one category's wallpapers: a row of sub-category tabs, a new/hot radio choice and a child
 * VideoListFragment in contentFrame. onViewCreated reads the category from the arguments, builds
 * the tabs, forces the hot filter on and creates the child from that category. Later radio and tab
 * changes write the choice into the category and forward it to the child through setHotOnly and
 * setSubCategory, each of which reloads the first page. Both listeners check for the child first,
 * because it exists only once the arguments held a category.
 */
package app.wallpaper.ui;

import app.base.BaseVmFragment;
import app.core.AccountUtils;
import app.databinding.FragmentCategoryWallpaperBinding;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.fq.wallpaper.R;
import com.fq.wallpaper.vo.CategoryVO;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import wallpaper.viewmodel.WallPaperViewModel;

public class CategoryWallpaperFragment extends BaseVmFragment<FragmentCategoryWallpaperBinding, WallPaperViewModel> {
    public final String TAG = CategoryWallpaperFragment.class.getSimpleName();
    public CategoryVO category;
    public VideoListFragment videoFragment;

    public static CategoryWallpaperFragment newInstance(CategoryVO category) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DETAIL_CATEGORYVO_KEY", category);
        CategoryWallpaperFragment fragment = new CategoryWallpaperFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_wallpaper;
    }

    @Override
    public WallPaperViewModel createViewModel() {
        return new ViewModelProvider(this).get(WallPaperViewModel.class);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        getMBinding().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (category == null) {
                    return;
                }
                // Any id other than new_btn means hot, so the two flags are always opposite after
                // a change.
                if (id == R.id.new_btn) {
                    category.setNew(true);
                    category.setHot(false);
                } else {
                    category.setNew(false);
                    category.setHot(true);
                }
                if (videoFragment == null) {
                    return;
                }
                // Only the hot flag is forwarded; the new flag stays on the category object.
                videoFragment.setHotOnly(category.isHot());
            }
        });
        getMBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Styling runs before the null check because updateTabStyle has its own guard.
                updateTabStyle(tab, true);
                if (tab == null) {
                    return;
                }
                // The value stored on the tab is cast to String and sent to the child as the
                // sub-category id.
                String subId = (String) tab.getTag();
                notifySubCategory(subId);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // This callback passes null to the tab layout and resets the child's sub-category
                // to null, which reloads the child.
                getMBinding().tabLayout.selectTab(null);
                notifySubCategory(null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInitialized()) {
            return;
        }
        markInitialized();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        category = (CategoryVO) arguments.getSerializable("DETAIL_CATEGORYVO_KEY");
        // Without a category no tabs or child list are created, and the listeners' null checks
        // keep them inert.
        if (category == null) {
            return;
        }
        populateTabs();
        // Hot is forced on before the child is built, so the child's parameters start with the hot
        // filter.
        category.setHot(true);
        videoFragment = VideoListFragment.newInstanceForCategory(category);
        // replace keeps a single list fragment in contentFrame.
        getChildFragmentManager().beginTransaction().replace(R.id.contentFrame, videoFragment).commit();
    }

    public final void populateTabs() {
        List<CategoryVO> subs = category.getSub();
        TabLayout tabLayout = getMBinding().tabLayout;
        tabLayout.removeAllTabs();
        // An empty or missing sub list hides the tab row entirely.
        if (AccountUtils.isEmpty(subs)) {
            tabLayout.setVisibility(View.GONE);
            return;
        }

        for (CategoryVO sub : subs) {
            View view = getLayoutInflater().inflate(R.layout.item_second_tab, null);
            TextView textView = view.findViewById(R.id.tv);
            textView.setText(sub.getCategoryName());
            view.setTag(sub.getId());
            tabLayout.addTab(tabLayout.newTab().setCustomView(view).setTag(sub.getId()), false);
        }
        tabLayout.setVisibility(View.VISIBLE);
    }

    public final void notifySubCategory(String subId) {
        if (videoFragment == null) {
            return;
        }
        videoFragment.setSubCategory(subId);
    }

    public final void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        if (tab == null) {
            return;
        }
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        customView.setSelected(selected);
        TextView tv = customView.findViewById(R.id.tv);
        // Selection is shown by the view's selected state plus a bold or normal typeface on its tv
        // text.
        tv.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
