package com.qualevia.teacher.views.adapters;

import androidx.fragment.app.Fragment;

import com.qualevia.teacher.fragments.BaseFragment;

import java.util.List;

/**
 * Same as FragmentListAdapter: pages come straight from the given list, and a null list counts as
 * empty.
 */
public class FragmentListPagerAdapter extends androidx.fragment.app.n {
    private List<BaseFragment> fragments;

    public FragmentListPagerAdapter(androidx.fragment.app.i_2 fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    //调用getPageTitle设置标题时要自己设置，否则不会显示标题
    @Override
    public CharSequence getPageTitle(int position) {
        return this.fragments.get(position).getTitleText();
    }

    /**
     * All listed fragments are removed in one transaction, followed by fm.b() on the manager so
     * the removal applies at once.
     */
    public void removeAllFragments(androidx.fragment.app.i_2 fm) {
        if (fragments != null) {
            androidx.fragment.app.r ft = fm.a();
            for (Fragment f : fragments) {
                ft.d(f);
            }
            ft.e();
            fm.b();
        }
    }

}
