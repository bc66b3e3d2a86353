/*
 * Backs a ViewPager with a list of BaseFragment pages through FragmentPagerAdapter, taking each
 * tab title from getTitleText. The adapter keeps the caller's list by reference.
 * removeAllFragments clears those fragments out of a given FragmentManager.
 */
package com.qualevia.teacher.views.adapters;

import androidx.fragment.app.Fragment;

import com.qualevia.teacher.fragments.BaseFragment;

import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public FragmentListPagerAdapter(androidx.fragment.app.FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list, so the pager shows no pages. getItem and getPageTitle index
        // the list directly and have no such guard.
        return fragments == null ? 0 : fragments.size();
    }

    //调用getPageTitle设置标题时要自己设置，否则不会显示标题
    @Override
    public CharSequence getPageTitle(int position) {
        return this.fragments.get(position).getTitleText();
    }

    /**
     * All listed fragments are removed in one transaction, followed by fm.executePendingTransactions() on the manager so
     * the removal applies at once.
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
