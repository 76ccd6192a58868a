/*
 * Backs a classic ViewPager with a caller-built list of fragments and optional tab titles.
 * getCount and getItem read the list directly. Callers must call notifyDataSetChanged after
 * addFragment or removeLastFragment, while clearFragments notifies by itself.
 */
package com.fq.wallpaper.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments;
    public String[] titles;

    public ViewPagerAdapter(FragmentManager fm) {
        // Only the visible fragment is moved to resumed. The titled constructor uses the default
        // behaviour of FragmentStatePagerAdapter.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new ArrayList<>();
    }

    public ViewPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
        fragments = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clearFragments() {
        fragments.clear();
        notifyDataSetChanged();
    }

    public void removeLastFragment() {
        if (fragments != null && fragments.size() > 0) {
            fragments.remove(fragments.size() - 1);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles, or a position beyond the array, give an empty title.
        return titles != null && position < titles.length ? titles[position] : "";
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

}
