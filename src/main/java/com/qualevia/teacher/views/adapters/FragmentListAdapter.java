/*
 * Serves a list of BaseFragment pages to a ViewPager through FragmentPagerAdapter, taking each
 * page title from the fragment's getTitleText. The list is kept by reference. removeAllFragments
 * detaches all of its fragments from a FragmentManager.
 */
package com.qualevia.teacher.views.adapters;

import androidx.fragment.app.Fragment;

import com.qualevia.teacher.fragments.BaseFragment;

import java.util.List;

public class FragmentListAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public FragmentListAdapter(androidx.fragment.app.FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages. getItem and getPageTitle have no null check and need a
        // valid position in a non-null list.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.fragments.get(position).getTitleText();
    }

    /**
     * Removes every listed fragment in a single transaction, then calls fm.executePendingTransactions() so the removal
     * takes effect before the pager rebinds.
     */
    public void removeAllFragments(androidx.fragment.app.FragmentManager fm) {
        if (fragments != null) {
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
    }
}
