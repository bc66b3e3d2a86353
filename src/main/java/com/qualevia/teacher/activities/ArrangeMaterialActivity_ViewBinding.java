/*
 * Fills ArrangeMaterialActivity's five view fields from a root view and clears them on unbind.
 * findRequiredViewAsType fails with an exception when an id is missing or the view has a different
 * class, using the quoted field description in the message.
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

public class ArrangeMaterialActivity_ViewBinding implements Unbinder {
    private ArrangeMaterialActivity target;

    @UiThread
    public ArrangeMaterialActivity_ViewBinding(ArrangeMaterialActivity target) {
        // With the decor view as root, lookups search the whole window, so the layout must be
        // inflated before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArrangeMaterialActivity_ViewBinding(ArrangeMaterialActivity target, View source) {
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
        ArrangeMaterialActivity target = this.target;
        // Repeated unbind calls fail here instead of nulling fields again. target is released
        // first, and then each field the constructor assigned is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbar = null;
        target.viewpagertab = null;
        target.viewPager = null;
    }
}
