/*
 * Binds PrepareLessons' four view fields by id from a root view, and sends back clicks to
 * onViewClicked through a debouncing listener. unbind clears the fields, detaches that listener,
 * and may run only once. The one-argument constructor searches the activity window's decor view.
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

public class PrepareLessons_ViewBinding implements Unbinder {
    private PrepareLessons target;

    /**
     * The back view is kept so that unbind can remove the click listener it was given.
     */
    private View backView;

    @UiThread
    public PrepareLessons_ViewBinding(PrepareLessons target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareLessons_ViewBinding(final PrepareLessons target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // The view is found once and then used for two things: it is cast into the back field, and
        // it is given the click listener. The description names both for error messages.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores a quick repeat click, so a double tap calls finish
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tbHome = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tbHome'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PrepareLessons target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.tbHome = null;
        target.viewPager = null;

        // Removing the listener drops its reference to the activity held by the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
