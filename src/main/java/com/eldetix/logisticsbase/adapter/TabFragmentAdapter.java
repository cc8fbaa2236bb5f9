/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, with each tab title
 * taken from a parallel array at the same position.
 */
package com.eldetix.logisticsbase.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valsavan.base.BaseFragment;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private String[] titles;


    public TabFragmentAdapter(FragmentManager fm,List<BaseFragment> fragments,String[] titles) {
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
        // titles must have at least as many entries as fragments, or the later pages throw an
        // index-out-of-bounds error.
        return titles[position];
    }

    // 得到每个页面
    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

}
