/*
 * Connects BleActivity's view fields to views of its layout by id, and routes clicks on the back
 * and scan views to BleActivity.onClick. unbind undoes both. Views are looked up under a root
 * view, which is the window's decor view when only the activity is given. Each lookup throws if
 * the id is missing or the view has another type.
 */
package com.qualevia.teacher.activities.wisdom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class BleActivity_ViewBinding implements Unbinder {
  private BleActivity target;

  /**
   * backView and scanButView keep the clickable views so that unbind can remove their listeners
   * after the activity's fields have been nulled.
   */
  private View backView;

  private View scanButView;

  @UiThread
  public BleActivity_ViewBinding(BleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleActivity_ViewBinding(final BleActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", ImageView.class);
    target.selectStudent = Utils.findRequiredViewAsType(source, R.id.select_student, "field 'selectStudent'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.scanBut, "field 'scanBut' and method 'onClick'");
    target.scanBut = Utils.castView(view, R.id.scanBut, "field 'scanBut'", TextView.class);
    scanButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.connName = Utils.findRequiredViewAsType(source, R.id.conn_name, "field 'connName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of reaching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.fabu = null;
    target.selectStudent = null;
    target.listview = null;
    target.scanBut = null;
    target.connName = null;

    backView.setOnClickListener(null);
    backView = null;
    scanButView.setOnClickListener(null);
    scanButView = null;
  }
}
