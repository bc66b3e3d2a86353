/*
 * Binds the class detail fragment's views and click handlers to the inflated layout. The
 * constructor looks up each required view by id, failing if one is missing, and gives back and
 * shezhi debounced click listeners that both call onViewClicked. The clickable views are kept in
 * their own fields so that unbind can later detach their listeners after setting every view field
 * on the fragment to null. unbind may run only once.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public class TeachingFragment_ViewBinding implements Unbinder {
    private TeachingFragment target;

    private View backClickListener;
    private View shezhiClickListener;

    @UiThread
    public TeachingFragment_ViewBinding(final TeachingFragment target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first so the same object can carry the click listener and be
        // stored for unbind.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // Keeps the clicked view so unbind can remove its listener later.
        backClickListener = view;
        // The debouncing listener ignores clicks that follow too closely on one already being
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.headRl = Utils.findRequiredViewAsType(source, R.id.head_rl, "field 'headRl'", RelativeLayout.class);
        target.banjis = Utils.findRequiredViewAsType(source, R.id.banjis, "field 'banjis'", ImageView.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
        target.studentCount = Utils.findRequiredViewAsType(source, R.id.student_count, "field 'studentCount'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", RelativeLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onViewClicked'");
        target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", ImageView.class);
        shezhiClickListener = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeachingFragment target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.headRl = null;
        target.banjis = null;
        target.className = null;
        target.studentCount = null;
        target.swipeLayout = null;
        target.tablayout = null;
        target.viewPager = null;
        target.shezhi = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it reachable.
        backClickListener.setOnClickListener(null);
        backClickListener = null;
        shezhiClickListener.setOnClickListener(null);
        shezhiClickListener = null;
    }
}
