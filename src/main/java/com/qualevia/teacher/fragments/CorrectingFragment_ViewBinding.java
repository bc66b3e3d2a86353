/*
 * Connects CorrectingFragment's bound fields and its click handler to the inflated layout. The
 * constructor looks up each view by id, stores it in the fragment, and for the seven clickable ids
 * installs a listener that forwards to onViewClicked. References to those seven views are kept so
 * unbind can detach their listeners, and unbind nulls every bound field. The constructor must run
 * on the UI thread with the fragment's root view, and unbind may run only once.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class CorrectingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private CorrectingFragment target;

  /**
   * Held only so unbind can remove the click listener later.
   */
  private View viewCorrectingA;

  private View viewCorrectingB;

  private View viewCorrectingC;

  private View viewCorrectingD;

  private View viewCorrecting;

  private View viewAddCorrecting;

  private View viewNext;

  @UiThread
  public CorrectingFragment_ViewBinding(final CorrectingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.correcting_a, "field 'correctingA' and method 'onViewClicked'");
    target.correctingA = Utils.castView(view, R.id.correcting_a, "field 'correctingA'", TextView.class);
    viewCorrectingA = view;
    // The debouncing listener drops extra clicks that arrive before the current one has been
    // dispatched, so a double tap does not submit a grade twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.correcting_b, "field 'correctingB' and method 'onViewClicked'");
    target.correctingB = Utils.castView(view, R.id.correcting_b, "field 'correctingB'", TextView.class);
    viewCorrectingB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.correcting_c, "field 'correctingC' and method 'onViewClicked'");
    target.correctingC = Utils.castView(view, R.id.correcting_c, "field 'correctingC'", TextView.class);
    viewCorrectingC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.correcting_d, "field 'correctingD' and method 'onViewClicked'");
    target.correctingD = Utils.castView(view, R.id.correcting_d, "field 'correctingD'", TextView.class);
    viewCorrectingD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference is kept
    // for them.
    target.ablewId = Utils.findRequiredViewAsType(source, R.id.ablew_id, "field 'ablewId'", RelativeLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.selectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.correcting, "field 'correcting' and method 'onViewClicked'");
    target.correcting = Utils.castView(view, R.id.correcting, "field 'correcting'", TextView.class);
    viewCorrecting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_correcting, "field 'addCorrecting' and method 'onViewClicked'");
    target.addCorrecting = Utils.castView(view, R.id.add_correcting, "field 'addCorrecting'", TextView.class);
    viewAddCorrecting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addCorrectingLl = Utils.findRequiredViewAsType(source, R.id.add_correcting_ll, "field 'addCorrectingLl'", LinearLayout.class);
  }

  /**
   * Must be called once, when the fragment's view is torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    CorrectingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes any later use of them in the fragment fail instead of touching
    // detached views.
    target.correctingA = null;
    target.correctingB = null;
    target.correctingC = null;
    target.correctingD = null;
    target.ablewId = null;
    target.recy = null;
    target.selectLl = null;
    target.correcting = null;
    target.addCorrecting = null;
    target.next = null;
    target.addCorrectingLl = null;

    // Removing the listeners stops the detached views from keeping the fragment reachable.
    viewCorrectingA.setOnClickListener(null);
    viewCorrectingA = null;
    viewCorrectingB.setOnClickListener(null);
    viewCorrectingB = null;
    viewCorrectingC.setOnClickListener(null);
    viewCorrectingC = null;
    viewCorrectingD.setOnClickListener(null);
    viewCorrectingD = null;
    viewCorrecting.setOnClickListener(null);
    viewCorrecting = null;
    viewAddCorrecting.setOnClickListener(null);
    viewAddCorrecting = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
