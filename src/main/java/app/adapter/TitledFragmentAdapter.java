/*
 * Backs a ViewPager with a caller-built list of fragments and optional tab titles. Fragments are
 * added to or removed from the list directly, and only clearFragments notifies the pager. After
 * addFragment or removeLastFragment, the caller must call notifyDataSetChanged itself.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitledFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private String[] titles;

    public TitledFragmentAdapter(FragmentManager fragmentManager) {
        // With this constructor only the current page reaches the resumed state; the titled
        // constructor uses the default behaviour instead.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new ArrayList<>();
    }

    public void clearFragments(){
        fragments.clear();
        notifyDataSetChanged();
    }

    public void removeLastFragment(){
        if(fragments != null && fragments.size() > 0){
            fragments.remove(fragments.size() - 1);
        }
    }

    public TitledFragmentAdapter(FragmentManager fragmentManager, String[] tabTitles) {
        super(fragmentManager);
        this.titles = tabTitles;
        fragments = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles, or fewer titles than pages, give an empty title rather than an index
        // exception.
        if(titles==null||position>=titles.length){
            return "";
        }
        return titles[position];
    }
}
