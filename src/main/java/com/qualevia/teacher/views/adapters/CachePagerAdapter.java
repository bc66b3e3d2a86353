/*
 * Supplies a ViewPager with the fragments handed in at construction, one page per list entry, and
 * titles pages 0 and 1 from a fixed pair of labels.
 */
package com.qualevia.teacher.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class CachePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private static final String [] TAB_TITLES = new String[]{"已缓存", "缓存中"};

    private ArrayList<Fragment> fragments;
    public CachePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, so getItem() is never asked for an index.
        return fragments== null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any page beyond the two fixed labels gets a shared fallback title instead of an
        // out-of-range index.
        if (position >= TAB_TITLES.length){
            return "没有标题";
        }
        return TAB_TITLES[position];
    }
}
