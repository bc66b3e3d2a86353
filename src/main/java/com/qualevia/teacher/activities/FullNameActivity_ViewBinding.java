/*
 * ButterKnife binding for FullNameActivity. It assigns toolbarMenu and clearContent from the
 * source view and sends taps on clear_content to clearContentClick through a debouncing listener.
 * unbind reverses all of this, once.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class FullNameActivity_ViewBinding implements Unbinder {
  private FullNameActivity target;

  private View clearContentView;

  @UiThread
  public FullNameActivity_ViewBinding(FullNameActivity target) {
    // With no explicit root, the window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullNameActivity_ViewBinding(final FullNameActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    // The view is kept in clearContentView so unbind can remove the click listener it gets here.
    view = Utils.findRequiredView(source, R.id.clear_content, "field 'clearContent' and method 'clearContentClick'");
    target.clearContent = Utils.castView(view, R.id.clear_content, "field 'clearContent'", ImageView.class);
    clearContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearContentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FullNameActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMenu = null;
    target.clearContent = null;

    // Removing the listener stops the retained view from calling back into the activity after
    // unbinding.
    clearContentView.setOnClickListener(null);
    clearContentView = null;
  }
}
