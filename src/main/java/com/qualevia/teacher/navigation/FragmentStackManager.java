/*
 * Keeps one back stack of fragments per tab and swaps them into a single container through
 * FragmentManager transactions. Each tab starts with its root from the constructor list. selectTab
 * switches the visible tab, pushFragment stacks a fragment on the current tab, popFragment and
 * popToRoot take fragments off, and replaceRoot resets a tab to a new root. currentIndex and
 * currentFragment record what is on screen and are shared by all of these; currentIndex starts at
 * -1, so selectTab must run before pushing or popping.
 */
package com.qualevia.teacher.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 一个tab栈管理器
 */
public class FragmentStackManager {

    @Retention(RetentionPolicy.SOURCE)
    private @interface StackModeHint {}

    public static final int STACK_MODE_0 = 0;
    public static final int STACK_MODE_1 = 1;
    public static final int STACK_MODE_2 = 2;
    public static final int STACK_MODE_3 = 3;
    public static final int STACK_MODE_4 = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface StackMode {
    }

    private final FragmentManager fragmentManager;

    @IdRes
    private int containerId;

    private StackListener listener;

    private final List<Stack<Fragment>> stacks;

    /**
     * Index into stacks of the visible tab; it is -1 until the first selectTab.
     */
    int currentIndex = -1;

    /**
     * The fragment last put on screen; when it is null, getCurrentFragment falls back to the
     * current stack's top, looked up by tag.
     */
    private Fragment currentFragment;

    /**
     * Passed to setTransition on every transaction; -1 unless the four-argument constructor sets
     * it.
     */
    private int transition = -1;
    
    /**
     * Suffix that keeps tags unique even for fragments of the same class; the tags are how
     * showTopFragment and getCurrentFragment find fragments again.
     */
    private int makeTagCounter;

    /**
     * Each fragment becomes the only entry of its own stack, in list order, so tab i starts with
     * fragments.get(i) as its root.
     */
    public FragmentStackManager(@NonNull FragmentManager fragmentManager, @IdRes int containerId,
            @NonNull List<? extends Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.stacks = new ArrayList<>(fragments.size());
        for (Fragment fragment : fragments) {
            Stack<Fragment> stack = new Stack<>();
            stack.add(fragment);
            this.stacks.add(stack);
        }
    }

    public void setListener(StackListener listener) {
        this.listener = listener;
    }

    public FragmentStackManager(@NonNull FragmentManager fragmentManager, @IdRes int containerId,
            @NonNull List<Fragment> fragments, int animation) {
        this(fragmentManager, containerId, fragments);
        this.transition = animation;
    }

    /**
     * Before any selectTab, currentIndex is -1, and get throws IndexOutOfBoundsException.
     */
    public Stack<Fragment> getCurrentStack() {
        return this.stacks.get(currentIndex);
    }

    /**
     * The visible fragment is detached, not removed, so it keeps its instance and tag for
     * popFragment to reattach. The new fragment is added under a fresh makeTag tag and pushed on
     * the current stack. executePendingTransactions applies the commit at once, before the
     * listener is told. A null fragment is ignored.
     */
    public void pushFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }

        // 生成一个新的fragmentTransAction
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(transition);

        // 当前显示的fragment detach掉
        detachCurrent(ft);
        // 添加新的fragment add到Fragment容器r中并显示
        ft.add(containerId, fragment, makeTag(fragment));
        ft.commit();
        fragmentManager.executePendingTransactions();

        this.stacks.get(currentIndex).push(fragment);
        this.currentFragment = fragment;

        if (listener != null) {
            listener.onFragmentChanged(currentFragment);
        }
    }

    /**
     * Replaces the tab's whole stack with a new one holding only fragment, not just its top. The
     * container changes only when tabPos is the visible tab. Another tab's new root appears when
     * selectTab finds no fragment under its tag and adds it.
     */
    public void replaceRoot(int tabPos, Fragment fragment) {
        Stack<Fragment> stack = stacks.get(tabPos);
        if (!stack.isEmpty()) {
            stack.pop();
        }

        Stack<Fragment> newStack = new Stack<>();
        newStack.add(fragment);
        stacks.remove(tabPos);
        stacks.add(tabPos, newStack);

        if (tabPos == currentIndex) {
            final Fragment old = getCurrentFragment();
            final FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setTransition(transition);
            detachCurrent(ft);
            ft.remove(old);
            ft.add(containerId, fragment, makeTag(fragment));
            // Unlike commit, this is allowed after the activity's state has been saved.
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();

            this.currentFragment = fragment;
        }
    }

    /**
     * Removes the visible fragment and pops the stack, then shows the new top. The top is
     * reattached if the fragment manager still has it under its tag, and otherwise added under its
     * existing tag. Popping the root leaves the stack empty, and currentFragment becomes null.
     */
    public void popFragment() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            final FragmentTransaction popTransaction = fragmentManager.beginTransaction();
            popTransaction.setTransition(transition);
            popTransaction.remove(currentFragment);

            Stack<Fragment> stack = this.stacks.get(currentIndex);
            if (!stack.isEmpty()) {
                stack.pop();
            }

            Fragment top = showTopFragment(popTransaction);
            if (top == null) {
                if (!stack.isEmpty()) {
                    Fragment preFragment = stack.peek();
                    popTransaction.add(containerId, preFragment, preFragment.getTag());
                    top = preFragment;
                }
            }
            popTransaction.commit();
            fragmentManager.executePendingTransactions();
            this.currentFragment = top;

            if (listener != null) {
                listener.onFragmentChanged(this.currentFragment);
            }
        }
    }

    /**
     * Looks up the current stack's top by tag and queues an attach on the given transaction. It
     * returns null when the stack is empty or no fragment has that tag, leaving the caller to add
     * it.
     */
    @Nullable
    private Fragment showTopFragment(FragmentTransaction popTransaction) {
        Stack<Fragment> stack = this.stacks.get(currentIndex);
        Fragment top = null;
        if (!stack.isEmpty()) {
            top = fragmentManager.findFragmentByTag(stack.peek().getTag());
            if (top != null) {
                popTransaction.attach(top);
            }
        }
        return top;
    }

    /**
     * Removes every fragment above the current tab's root in a single transaction, then shows the
     * root the same way popFragment shows the new top; a stack of one is left as it is.
     */
    public void popToRoot() {
        // 如果当前没有选中任何Tab 则直接返回
        if (currentIndex < 0) {
            return;
        }

        // 得到当前Tab的Fragment栈
        final Stack<Fragment> stack = stacks.get(currentIndex);
        // 如果当前栈上不止一个Fragment 则需要进行出栈操作
        if (stack.size() > 1) {
            final FragmentTransaction popTransaction = fragmentManager.beginTransaction();
            popTransaction.setTransition(transition);

            // 将栈上所有fragment detach掉
            while (stack.size() > 1) {
                final Fragment pop = fragmentManager.findFragmentByTag(stack.peek().getTag());
                if (pop != null) {
                    stack.pop();
                    popTransaction.remove(pop);
                }
            }

            // 将Stack上显示的顶部Fragment attach到View中并显示
            Fragment root = showTopFragment(popTransaction);
            if (root != null) {
                popTransaction.commit();
            } else {
                if (!stack.isEmpty()) {
                    Fragment fragment = stack.peek();
                    popTransaction.add(containerId, fragment, fragment.getTag());
                    popTransaction.commit();
                    root = fragment;
                }
            }
            stacks.set(currentIndex, stack);
            currentFragment = root;
            if (listener != null) {
                listener.onFragmentChanged(currentFragment);
            }
        }
    }

    public void selectTab(int index) {
        if (index >= stacks.size()) {
            throw new IndexOutOfBoundsException(
                    "Can't switch to a tab that hasn't been initialized. Make sure to create all "
                            + "of the tabs you need in the Constructor");
        }

        // Selecting the tab that is already current does nothing.
        if (currentIndex != index) {
            // currentIndex moves to the new tab first, but currentFragment still holds the
            // previous tab's fragment. So detachCurrent and getCurrentFragment below act on the
            // old fragment, which is detached and then removed.
            currentIndex = index;

            final FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setTransition(transition);
            detachCurrent(ft);
            final Fragment old = getCurrentFragment();
            if (old != null) {
                ft.remove(old);
            }

            // 将Stack上显示的顶部Fragment attach到View中并显示
            Fragment next = showTopFragment(ft);

            if (next != null) {
                ft.commitAllowingStateLoss();
            } else {
                // No attached instance was found under the top's tag, so the top is added under a
                // new makeTag tag; peek throws EmptyStackException if the tab's stack is empty.
                Stack<Fragment> stack = stacks.get(currentIndex);
                Fragment fragment = stack.peek();
                ft.add(containerId, fragment, makeTag(fragment));
                ft.commitAllowingStateLoss();
                next = fragment;
            }
            currentFragment = next;
            // callback
            if (listener != null) {
                listener.onFragmentChanged(currentFragment, currentIndex);
            }
        }
    }

    /**
     * detach掉当前的Fragment
     *
     * @param ft 事务
     */
    private void detachCurrent(FragmentTransaction ft) {
        final Fragment current = getCurrentFragment();
        if (current != null) {
            ft.detach(current);
        }
    }

    /**
     * Returns the tracked fragment, or else the fragment manager's instance under the current
     * stack top's tag. It is null when the stack is empty or nothing has that tag.
     */
    public @Nullable Fragment getCurrentFragment() {
        if (currentFragment != null) {
            return currentFragment;
        } else {
            Stack<Fragment> stack = stacks.get(currentIndex);
            if (!stack.isEmpty()) {
                Fragment preFragment = stack.peek();
                return fragmentManager.findFragmentByTag(preFragment.getTag());
            } else {
                return null;
            }
        }
    }

    /**
     * Pre-increments the counter, so the first tag for a class Foo ends in 1 and the next in 2,
     * whichever class used the numbers before.
     */
    private String makeTag(Fragment fragment) {
        return fragment.getClass().getName() + ++makeTagCounter;
    }

    /**
     * pushFragment, popFragment and popToRoot call the one-argument form; selectTab calls the form
     * with the tab index; replaceRoot calls neither.
     */
    public interface StackListener {
        void onFragmentChanged(Fragment fragment);

        void onFragmentChanged(Fragment fragment, int fragmentPos);
    }
}
