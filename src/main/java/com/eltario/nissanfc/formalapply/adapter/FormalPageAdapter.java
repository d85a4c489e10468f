/*
 * Serves a fixed list of fragments to a pager, taking each page's tab title from the titles list
 * at the same index, so both lists must share order and length.
 */
package com.eltario.nissanfc.formalapply.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FormalPageAdapter <T extends Fragment> extends FragmentPagerAdapter {
    private List<T> mList;
    private List<String> titles;

    public FormalPageAdapter(FragmentManager fm, List<T> mList, List<String> titles) {
        super(fm);
        this.mList = mList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Keeps the default id, which is the position, so each fragment is identified by its slot.
        return super.getItemId(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
