/*
 * Connects WisdomActivity's view fields to views found by id under a root view, and sends taps on
 * the back and connection views to target.onClick. Each lookup fails with an exception if the id
 * is missing or the view has another type. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be set. unbind reverses everything exactly
 * once: it nulls the fields, then detaches both click listeners, and a second call throws.
 */
package com.qualevia.teacher.activities.wisdom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class WisdomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WisdomActivity target;

  /**
   * Kept so unbind can still detach the listener after target.back has been nulled.
   */
  private View backView;

  private View connectionView;

  @UiThread
  public WisdomActivity_ViewBinding(WisdomActivity target) {
    // Uses the decor view as root, so every id below must exist in the layout already set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WisdomActivity_ViewBinding(final WisdomActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The plain View is kept in a local so it can be stored and given a listener as well as cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores rapid repeat taps; both back and connection share
    // target.onClick, which gets the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.connection, "field 'connection' and method 'onClick'");
    target.connection = Utils.castView(view, R.id.connection, "field 'connection'", TextView.class);
    connectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lianjie = Utils.findRequiredViewAsType(source, R.id.lianjie, "field 'lianjie'", ImageView.class);
    target.connName = Utils.findRequiredViewAsType(source, R.id.conn_name, "field 'connName'", TextView.class);
    target.connBackgroud = Utils.findRequiredViewAsType(source, R.id.conn_backgroud, "field 'connBackgroud'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomActivity target = this.target;
    // Throws if unbind has already run, instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.fabu = null;
    target.connection = null;
    target.lianjie = null;
    target.connName = null;
    target.connBackgroud = null;
    target.rvList = null;
    target.swipeLayout = null;

    // Listeners are detached through the kept references, because the target's fields were nulled
    // just above.
    backView.setOnClickListener(null);
    backView = null;
    connectionView.setOnClickListener(null);
    connectionView = null;
  }
}
