/*
 * Backs a ViewPager with a fixed list of fragments and a parallel array of tab titles. The page
 * count comes from the fragment list, so titles needs at least that many entries or getPageTitle
 * throws.
 */
package com.eldetix.logisticsbase.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valsavan.base.BaseFragment;

import java.util.List;

public class CustomerPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private String[] titles;

    public CustomerPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }
}
