/*
 * Connects PreviewActivity's view fields to views under a root view and routes taps on the back
 * and publish buttons to onViewClicked. The one-argument constructor uses the activity's window
 * decor view as that root. Each clickable view is kept so that unbind can remove its listener;
 * unbind nulls the fields and may run only once.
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

public class PreviewActivity_ViewBinding implements Unbinder {
    private PreviewActivity target;

    private View backView;
    private View fabuView;

    @UiThread
    public PreviewActivity_ViewBinding(PreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // A required lookup throws with a message naming the field if the id is absent or the view
        // has a different type.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap on publish reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tbHome = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tbHome'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
        target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", ImageView.class);
        fabuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewActivity target = this.target;
        // target doubles as the bound flag: it is nulled right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.tbHome = null;
        target.viewPager = null;
        target.fabu = null;

        // Detaching the listeners stops the views from holding on to the activity through the
        // click callbacks.
        backView.setOnClickListener(null);
        backView = null;
        fabuView.setOnClickListener(null);
        fabuView = null;
    }
}
