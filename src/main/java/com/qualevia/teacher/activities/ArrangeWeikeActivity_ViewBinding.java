/*
 * Assigns ArrangeWeikeActivity's five view fields from a root view and nulls them on unbind. Each
 * findRequiredViewAsType call throws if its id is absent or the found view is of another class,
 * quoting the field name in the error.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.google.android.material.tabs.TabLayout;

public class ArrangeWeikeActivity_ViewBinding implements Unbinder {
    private ArrangeWeikeActivity target;

    @UiThread
    public ArrangeWeikeActivity_ViewBinding(ArrangeWeikeActivity target) {
        // The one-argument form searches the window's decor view, which requires the activity's
        // content to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArrangeWeikeActivity_ViewBinding(ArrangeWeikeActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrangeWeikeActivity target = this.target;
        // target doubles as the bound flag: null means already unbound, so a second call throws
        // before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbar = null;
        target.viewpagertab = null;
        target.viewPager = null;
    }
}
