/*
 * Supplies ViewPager pages directly from a fragment list the caller passes in, indexed by
 * position, with the page count taken from the list's size.
 */
package com.qualevia.teacher.views.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so items the caller later adds to or removes from this list change the
     * page count and pages once notifyDataSetChanged is called.
     */
    private ArrayList<Fragment> fragments = null;

    private Context context;

    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes the pager treat each existing page as
        // gone on each notifyDataSetChanged.
        return POSITION_NONE;
    }
}
