/*
 * Binds ArrangeDiscussionActivity's six view fields from a root view and sets them back to null on
 * unbind. Each lookup uses findRequiredViewAsType, which throws if the id is absent or the view is
 * of another class, naming the field from the quoted description.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.common.widgets.ExpandableHeightGridView;
import com.qualevia.teacher.R;

public class ArrangeDiscussionActivity_ViewBinding implements Unbinder {
    private ArrangeDiscussionActivity target;

    @UiThread
    public ArrangeDiscussionActivity_ViewBinding(ArrangeDiscussionActivity target) {
        // Without an explicit root, views are searched under the activity window's decor view, so
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArrangeDiscussionActivity_ViewBinding(ArrangeDiscussionActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.discussTitle = Utils.findRequiredViewAsType(source, R.id.discuss_title, "field 'discussTitle'", EditText.class);
        target.discussContent = Utils.findRequiredViewAsType(source, R.id.discuss_content, "field 'discussContent'", EditText.class);
        target.feedImgGrid = Utils.findRequiredViewAsType(source, R.id.feed_img_grid, "field 'feedImgGrid'", ExpandableHeightGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrangeDiscussionActivity target = this.target;
        // A second unbind throws. target is cleared before the fields are nulled, so the binding
        // counts as released from then on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbar = null;
        target.discussTitle = null;
        target.discussContent = null;
        target.feedImgGrid = null;
    }
}
