/*
 * Shows one fragment per tab in a single container, switching with hide and show rather than
 * remove, so each tab's fragment keeps its view once it has been added. selectTab hides the
 * current fragment and adds the chosen one the first time, or shows it later. It then reports the
 * switch to the optional OnTabChangedListener. replaceFragment swaps the fragment stored for a
 * tab.
 */
package com.qualevia.teacher.navigation;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualevia.teacher.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class FragmentTabManager {

    @Retention(RetentionPolicy.SOURCE)
    private @interface TabModeHint {}

    public static final int TAB_MODE_0 = 0;
    public static final int TAB_MODE_1 = 1;
    public static final int TAB_MODE_2 = 2;
    public static final int TAB_MODE_3 = 3;
    public static final int TAB_MODE_4 = 4;

    public interface OnTabChangedListener {
        void onTabChanged(Fragment fragment);

        void onTabChanged(Fragment fragment, int fragmentPos);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TabMode {
    }

    private final FragmentManager fragmentManager;

    @IdRes
    int containerId;

    private OnTabChangedListener listener;

    private List<Fragment> fragments;

    int currentIndex = -1;

    private Fragment currentFragment;

    /**
     * -1 by default, and only replaceFragment applies it; selectTab sets no transition.
     */
    private int transition = -1;

    // counter for making each new fragment tag unique
    private int fragmentCounter;

    public FragmentTabManager(@NonNull FragmentManager fragmentManager, @IdRes int containerId,
            @NonNull List<? extends Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        // The caller's list is cast and kept, not copied, so replaceFragment's edits change the
        // caller's list too.
        this.fragments = (List<Fragment>) fragments;
    }

    public void setListener(OnTabChangedListener listener) {
        this.listener = listener;
    }

    public FragmentTabManager(@NonNull FragmentManager fragmentManager, @IdRes int containerId,
            @NonNull List<? extends Fragment> fragments, int animation) {
        this(fragmentManager, containerId, fragments);
        this.transition = animation;
    }

    /**
     * Indexes past the end are ignored: a list of 3 accepts 0 to 2. For the visible tab, the new
     * fragment is added under a makeTag tag and becomes current. Otherwise the old fragment is
     * only removed, and selectTab adds the new one later because it is not yet added.
     */
    public void replaceFragment(int index, Fragment fragment) {
        if (fragments != null && fragments.size() - 1 >= index) {
            final Fragment old = fragments.remove(index);
            fragments.add(index, fragment);
            final FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setTransition(transition);

            if (index == currentIndex) {
                ft.remove(getCurrentFragment());
                ft.add(containerId, fragment, makeTag(fragment));
                this.currentFragment = fragment;
            } else {
                ft.remove(old);
            }
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public void selectTab(int index) {
        if (index >= fragments.size()) {
            throw new IndexOutOfBoundsException(
                    "Can't switch to a tab that hasn't been initialized. Make sure to create all "
                            + "of the tabs you need in the Constructor");
        }

        // Selecting the tab that is already current does nothing.
        if (currentIndex != index) {
            currentIndex = index;
            final FragmentTransaction ft = fragmentManager.beginTransaction();
            if (getCurrentFragment() != null) {
                // hide keeps the fragment added and its state intact, so a later selectTab only
                // needs show.
                ft.hide(currentFragment);
            }
            // 选中对应的Fragment
            currentFragment = fragments.get(currentIndex);
            if (!currentFragment.isAdded()) {
                ft.add(containerId, currentFragment);
            } else {
                ft.show(currentFragment);
            }
            // commit only schedules the transaction; unlike replaceFragment, there is no
            // executePendingTransactions here.
            ft.commit();
            // callback
            if (listener != null) {
                listener.onTabChanged(currentFragment, currentIndex);
            }
        }
    }

    /**
     * Returns the tracked fragment only; it is null before the first selectTab.
     */
    public @Nullable Fragment getCurrentFragment() {
        if (currentFragment != null) {
            return currentFragment;
        } else {
            return null;
        }
    }

    /**
     * Pre-increments the counter, so the first tag for a class ends in 1.
     */
    private String makeTag(Fragment fragment) {
        return fragment.getClass().getName() + ++fragmentCounter;
    }
}
