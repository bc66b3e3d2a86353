/*
 * Binds WeiKeCatalogueActivity's recycler view, summary text and Next button by resource id, and
 * routes Next clicks to onNextClick through a debouncing listener. unbind clears those fields and
 * the click listener, and can run only once.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

public class WeiKeCatalogueActivity_ViewBinding implements Unbinder {
  private WeiKeCatalogueActivity target;

  private View viewNext;

  @UiThread
  public WeiKeCatalogueActivity_ViewBinding(WeiKeCatalogueActivity target) {
    // Searches the activity's decor view, which covers its whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiKeCatalogueActivity_ViewBinding(final WeiKeCatalogueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ExtendedRecyclerView.class);
    target.selectSection = Utils.findRequiredViewAsType(source, R.id.select_section, "field 'selectSection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    // Kept so unbind can detach the click listener.
    viewNext = view;
    // The debouncing listener ignores rapid repeated clicks, so one double tap does not call
    // onNextClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiKeCatalogueActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.selectSection = null;
    target.next = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
