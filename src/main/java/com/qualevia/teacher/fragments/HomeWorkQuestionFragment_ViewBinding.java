/*
 * Butter Knife binding for HomeWorkQuestionFragment. It fills the six view fields from the
 * inflated layout and clears them in `unbind()`, which may run only once. Each lookup is required,
 * so a missing id or a wrong view type throws when the fragment's view is created.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HomeWorkQuestionFragment_ViewBinding implements Unbinder {
  private HomeWorkQuestionFragment target;

  @UiThread
  public HomeWorkQuestionFragment_ViewBinding(HomeWorkQuestionFragment target, View source) {
    this.target = target;

    target.webViewWrap = Utils.findRequiredViewAsType(source, R.id.web_view_wrap, "field 'webViewWrap'", FrameLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The `frameLayout` field is bound to the id `webview`, not to `web_view_wrap`. It is this
    // container that the fragment hides or shows when switching between the tabs and the web page.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.webview, "field 'frameLayout'", FrameLayout.class);
    target.errorIv = Utils.findRequiredViewAsType(source, R.id.error_iv, "field 'errorIv'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears `this.target` first, so a second call fails the null check.
    HomeWorkQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewWrap = null;
    target.progressbar = null;
    target.tablayout = null;
    target.viewPager = null;
    target.frameLayout = null;
    target.errorIv = null;
  }
}
