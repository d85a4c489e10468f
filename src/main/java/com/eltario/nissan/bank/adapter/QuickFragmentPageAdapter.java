/*
 * Backs a ViewPager with a fixed list of fragments and titles, returning the fragment and the
 * title at each position.
 */
package com.eltario.nissan.bank.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：每页一个 Fragment，标题取同下标的 titles
 */
public class QuickFragmentPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public QuickFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behavior only the page in view reaches RESUMED; the other pages stay at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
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
        // titles needs an entry for every fragment index, or this get throws.
        return titles.get(position);
    }
}
