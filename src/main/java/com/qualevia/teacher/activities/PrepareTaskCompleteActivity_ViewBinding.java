/*
 * Binds PrepareTaskCompleteActivity's nine view fields by id from a root view, and sends back
 * clicks to onViewClicked through a debouncing listener. unbind sets every field to null, detaches
 * the listener, and throws if it is called again. The one-argument constructor uses the activity
 * window's decor view as the root, so the activity's content view must be set before binding.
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
import com.github.lzyzsd.circleprogress.ArcProgress;

public class PrepareTaskCompleteActivity_ViewBinding implements Unbinder {
    private PrepareTaskCompleteActivity target;

    /**
     * The back view is kept so that unbind can remove the listener set in the constructor.
     */
    private View backView;

    @UiThread
    public PrepareTaskCompleteActivity_ViewBinding(PrepareTaskCompleteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareTaskCompleteActivity_ViewBinding(final PrepareTaskCompleteActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source or the view is not of the
        // given type. The quoted text is used in that error.
        target.arcprogress = Utils.findRequiredViewAsType(source, R.id.arcprogress, "field 'arcprogress'", ArcProgress.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // The back view is found once, cast into the field, and given the click listener. Its
        // description names both uses.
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
        // The remaining lookups fill the header, tab and count fields that initData and
        // showCompletionCounts write to.
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'tabViewPager'", ViewPager.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
        target.yiwancheng = Utils.findRequiredViewAsType(source, R.id.yiwancheng, "field 'yiwancheng'", TextView.class);
        target.weiwancheng = Utils.findRequiredViewAsType(source, R.id.weiwancheng, "field 'weiwancheng'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PrepareTaskCompleteActivity target = this.target;
        // target being null means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arcprogress = null;
        target.title = null;
        target.back = null;
        target.time = null;
        target.tablayout = null;
        target.tabViewPager = null;
        target.className = null;
        target.yiwancheng = null;
        target.weiwancheng = null;

        // Removing the listener drops the view's reference to the activity, and the backView
        // reference is then cleared as well.
        backView.setOnClickListener(null);
        backView = null;
    }
}
