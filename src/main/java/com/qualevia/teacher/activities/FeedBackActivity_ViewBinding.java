/*
 * Connects FeedBackActivity's view fields to the views in its layout and disconnects them again.
 * Each field is looked up by id in a source view, which defaults to the window's decor view. A
 * lookup fails when an id is missing or the view has the wrong type. unbind nulls every field and
 * can succeed only once.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.common.widgets.ExpandableHeightGridView;
import com.qualevia.teacher.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // Fields are filled in the order below; a failed lookup leaves the earlier fields assigned and
    // the later ones unset.
    target.feedbackOpinion = Utils.findRequiredViewAsType(source, R.id.feedback_opinion, "field 'feedbackOpinion'", EditText.class);
    target.feedbackPhoneMail = Utils.findRequiredViewAsType(source, R.id.feedback_phone_mail, "field 'feedbackPhoneMail'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.feedImgGrid = Utils.findRequiredViewAsType(source, R.id.feed_img_grid, "field 'feedImgGrid'", ExpandableHeightGridView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackOpinion = null;
    target.feedbackPhoneMail = null;
    target.submit = null;
    target.feedImgGrid = null;
    target.title = null;
    target.back = null;
  }
}
