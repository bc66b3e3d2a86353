/*
 * Connects a StructureActivity's title, back, tab layout and view pager fields to views under a
 * root view, and sends back taps to onViewClicked. Either constructor does the lookups; the
 * one-argument form uses the window's decor view as the root. unbind clears the fields and the
 * listener and succeeds only once. The back view is kept in viewBack so that unbind can remove its
 * listener.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public class StructureActivity_ViewBinding implements Unbinder {
    private StructureActivity target;

    @UiThread
    public StructureActivity_ViewBinding(StructureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StructureActivity_ViewBinding(final StructureActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is of another class. The
        // quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // The debouncing listener drops taps that arrive while the previous tap is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked();
                                    }
                                }
        );
        target.tbHome = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tbHome'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StructureActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.tbHome = null;
        target.viewPager = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }

    private View viewBack;
}
