/*
 * Connects ClassStatistics's view fields by id to views under a root view. These include two
 * CombinedChart charts, two RecyclerView lists, a SlidingTabLayout with a ViewPager, a
 * NestedScrollView, and several text, image and layout views. Clicks on the back, zk and zks views
 * all go to ClassStatistics.onClick, which receives the clicked view. unbind nulls every bound
 * field and removes the three click listeners, after which this binding cannot be used again.
 */
package com.qualevia.teacher.activities.wisdom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.CombinedChart;

public class ClassStatistics_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private ClassStatistics target;

  /**
   * backView, zkView and zksView keep the clickable views so that unbind can detach their
   * listeners.
   */
  private View backView;

  private View zkView;

  private View zksView;

  @UiThread
  public ClassStatistics_ViewBinding(ClassStatistics target) {
    // Without an explicit root, the activity window's decor view is searched, so every bound id
    // must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassStatistics_ViewBinding(final ClassStatistics target, View source) {
    this.target = target;

    // Both chart fields are CombinedChart, bound from R.id.chart and R.id.barChart. Each
    // findRequiredViewAsType throws if the id is missing or the view is of another type.
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'combinedChart'", CombinedChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", CombinedChart.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // For a clickable view, the view is looked up once and cast for the field, and that same
    // instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvLists = Utils.findRequiredViewAsType(source, R.id.rv_lists, "field 'rvLists'", RecyclerView.class);
    target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", ImageView.class);
    target.selectStudent = Utils.findRequiredViewAsType(source, R.id.select_student, "field 'selectStudent'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.imgZk = Utils.findRequiredViewAsType(source, R.id.img_zk, "field 'imgZk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zk, "field 'zk' and method 'onClick'");
    target.zk = Utils.castView(view, R.id.zk, "field 'zk'", LinearLayout.class);
    zkView = view;
    // zk and zks get the same debounced listener as back, so one onClick handles all three, and
    // rapid repeat clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weipigai = Utils.findRequiredViewAsType(source, R.id.weipigai, "field 'weipigai'", TextView.class);
    target.tvZks = Utils.findRequiredViewAsType(source, R.id.tv_zks, "field 'tvZks'", TextView.class);
    target.imgZks = Utils.findRequiredViewAsType(source, R.id.img_zks, "field 'imgZks'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zks, "field 'zks' and method 'onClick'");
    target.zks = Utils.castView(view, R.id.zks, "field 'zks'", LinearLayout.class);
    zksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.unstratified = Utils.findRequiredViewAsType(source, R.id.unstratified, "field 'unstratified'", NestedScrollView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.barTitle, "field 'barTitle'", TextView.class);
    target.bartitles = Utils.findRequiredViewAsType(source, R.id.bartitles, "field 'bartitles'", TextView.class);
    target.legend = Utils.findRequiredViewAsType(source, R.id.legend, "field 'legend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassStatistics target = this.target;
    // target is cleared before the fields are, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.combinedChart = null;
    target.barChart = null;
    target.title = null;
    target.back = null;
    target.className = null;
    target.rvList = null;
    target.rvLists = null;
    target.fabu = null;
    target.selectStudent = null;
    target.tvZk = null;
    target.imgZk = null;
    target.zk = null;
    target.weipigai = null;
    target.tvZks = null;
    target.imgZks = null;
    target.zks = null;
    target.tablayout = null;
    target.viewPager = null;
    target.unstratified = null;
    target.barTitle = null;
    target.bartitles = null;
    target.legend = null;

    // Listeners are removed after the fields are nulled, using the view references kept by this
    // binding rather than the activity's fields.
    backView.setOnClickListener(null);
    backView = null;
    zkView.setOnClickListener(null);
    zkView = null;
    zksView.setOnClickListener(null);
    zksView = null;
  }
}
