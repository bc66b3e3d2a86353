/*
 * Connects the activity's annotated fields to views found under a root view, and hooks the clicks
 * of three views to writeCommit, onCancelPubClick and selectPhotos. The constructor fills every
 * field and listener. unbind reverses this once, clearing the fields and listeners and dropping
 * the target.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.common.widgets.ExpandableHeightGridView;
import com.qualevia.teacher.R;

public class DiscussionDetailsActivity_ViewBinding implements Unbinder {
    private DiscussionDetailsActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131231021;

    private View view2131231451;

    private View view2131231748;

    @UiThread
    public DiscussionDetailsActivity_ViewBinding(DiscussionDetailsActivity discussionDetailsActivity) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(discussionDetailsActivity, discussionDetailsActivity.getWindow().getDecorView());
    }

    @UiThread
    public DiscussionDetailsActivity_ViewBinding(final DiscussionDetailsActivity discussionDetailsActivity, View view) {
        this.target = discussionDetailsActivity;
        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // text names the field in that error.
        discussionDetailsActivity.send = Utils.findRequiredViewAsType(view, R.id.send, "field 'send'", TextView.class);
        discussionDetailsActivity.topPanel = Utils.findRequiredViewAsType(view, R.id.topPanel, "field 'topPanel'", LinearLayout.class);
        discussionDetailsActivity.replyContent = Utils.findRequiredViewAsType(view, R.id.reply_content, "field 'replyContent'", EditText.class);
        discussionDetailsActivity.discussImgGrid = Utils.findRequiredViewAsType(view, R.id.discuss_img_grid, "field 'discussImgGrid'", ExpandableHeightGridView.class);
        discussionDetailsActivity.pubInputLayout = Utils.findRequiredViewAsType(view, R.id.pub_input_layout, "field 'pubInputLayout'", LinearLayout.class);
        discussionDetailsActivity.wrapWebView = Utils.findRequiredViewAsType(view, R.id.container, "field 'wrapWebView'", FrameLayout.class);
        // write_commit is looked up once and serves both as the writeCommit field and as the click
        // source.
        View view2 = Utils.findRequiredView(view, R.id.write_commit, "field 'writeCommit' and method 'writeCommit'");
        discussionDetailsActivity.writeCommit = Utils.castView(view2, R.id.write_commit, "field 'writeCommit'", TextView.class);
        this.view2131231748 = view2;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a double
        // tap runs the handler once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                discussionDetailsActivity.writeCommit();
            }
        });
        discussionDetailsActivity.inputContainer = Utils.findRequiredViewAsType(view, R.id.input_container, "field 'inputContainer'", FrameLayout.class);
        View view3 = Utils.findRequiredView(view, R.id.dismis_input, "method 'onCancelPubClick'");
        this.view2131231021 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                discussionDetailsActivity.onCancelPubClick();
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.select_photo, "method 'selectPhotos'");
        this.view2131231451 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                discussionDetailsActivity.selectPhotos();
            }
        });
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        DiscussionDetailsActivity discussionDetailsActivity = this.target;
        // A second unbind throws, because target is already null.
        if (discussionDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        discussionDetailsActivity.send = null;
        discussionDetailsActivity.topPanel = null;
        discussionDetailsActivity.replyContent = null;
        discussionDetailsActivity.discussImgGrid = null;
        discussionDetailsActivity.pubInputLayout = null;
        discussionDetailsActivity.wrapWebView = null;
        discussionDetailsActivity.writeCommit = null;
        discussionDetailsActivity.inputContainer = null;
        // Listeners are removed so the views no longer hold references to the activity.
        this.view2131231748.setOnClickListener(null);
        this.view2131231748 = null;
        this.view2131231021.setOnClickListener(null);
        this.view2131231021 = null;
        this.view2131231451.setOnClickListener(null);
        this.view2131231451 = null;
    }
}
