/*
 * Fills the area picker's toolbar back icon, toolbar title and list fields from a view tree, and
 * unbind sets them to null. The one-argument constructor searches the window's decor view. A
 * missing id or wrong view type fails naming the quoted field, and a second unbind throws.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class Selece_Area_Code_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what marks the bindings as cleared.
   */
  private Selece_Area_Code target;

  @UiThread
  public Selece_Area_Code_ViewBinding(Selece_Area_Code target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Selece_Area_Code_ViewBinding(Selece_Area_Code target, View source) {
    this.target = target;

    target.newToolbarBack = Utils.findRequiredViewAsType(source, R.id.new_toolbar_back, "field 'newToolbarBack'", ImageView.class);
    target.newToolbarTitle = Utils.findRequiredViewAsType(source, R.id.new_toolbar_title, "field 'newToolbarTitle'", TextView.class);
    target.areaRecy = Utils.findRequiredViewAsType(source, R.id.area_recy, "field 'areaRecy'", RecyclerView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    Selece_Area_Code target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.newToolbarBack = null;
    target.newToolbarTitle = null;
    target.areaRecy = null;
  }
}
