/*
 * Binds the views of AddTaskDialogFragment's layout to its annotated fields and hooks six of them
 * to the fragment's click methods. It keeps each clickable view so that unbind can detach that
 * view's listener. The constructor must run on the UI thread against the inflated layout, and
 * unbind reverses it and may be called only once.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class AddTaskDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value marks the bindings as already cleared.
   */
  private AddTaskDialogFragment target;

  /**
   * These view fields are held only so unbind can remove their click listeners. The
   * addPricticeTask view has no such field because it gets no listener.
   */
  private View viewCloseAddTask;

  private View viewWeikeTask;

  private View viewMaterialTask;

  private View viewPhotoTask;

  private View viewVoiceTask;

  private View viewDiscussTask;

  @UiThread
  public AddTaskDialogFragment_ViewBinding(final AddTaskDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent from source, and
    // castView throws if the view is not an ImageView. A layout change that drops or retypes this
    // view therefore fails here rather than later.
    view = Utils.findRequiredView(source, R.id.close_add_task, "field 'closeAddTask' and method 'onCloseClick'");
    target.closeAddTask = Utils.castView(view, R.id.close_add_task, "field 'closeAddTask'", ImageView.class);
    viewCloseAddTask = view;
    // DebouncingOnClickListener drops clicks that follow the first one too quickly, so a double
    // tap cannot start two screens or dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_weike_task, "field 'addWeikeTask' and method 'onWeikeClick'");
    target.addWeikeTask = Utils.castView(view, R.id.add_weike_task, "field 'addWeikeTask'", LinearLayout.class);
    viewWeikeTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeikeClick();
      }
    });
    // This row is bound as a field only; no click listener is attached to it.
    target.addPricticeTask = Utils.findRequiredViewAsType(source, R.id.add_prictice_task, "field 'addPricticeTask'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_material_task, "field 'addMaterialTask' and method 'onMaterialClick'");
    target.addMaterialTask = Utils.castView(view, R.id.add_material_task, "field 'addMaterialTask'", LinearLayout.class);
    viewMaterialTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMaterialClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo_task, "field 'addPhotoTask' and method 'onPhotoClick'");
    target.addPhotoTask = Utils.castView(view, R.id.add_photo_task, "field 'addPhotoTask'", LinearLayout.class);
    viewPhotoTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_voice_task, "field 'addVoiceTask' and method 'onVoiceClick'");
    target.addVoiceTask = Utils.castView(view, R.id.add_voice_task, "field 'addVoiceTask'", LinearLayout.class);
    viewVoiceTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVoiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_discuss_task, "field 'addDiscussTask' and method 'onDiscussTaskClick'");
    target.addDiscussTask = Utils.castView(view, R.id.add_discuss_task, "field 'addDiscussTask'", LinearLayout.class);
    viewDiscussTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDiscussTaskClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTaskDialogFragment target = this.target;
    // Clearing target before the fields means a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeAddTask = null;
    target.addWeikeTask = null;
    target.addPricticeTask = null;
    target.addMaterialTask = null;
    target.addPhotoTask = null;
    target.addVoiceTask = null;
    target.addDiscussTask = null;

    // The listeners are removed so the views no longer hold anonymous listeners that reference the
    // fragment after it is unbound.
    viewCloseAddTask.setOnClickListener(null);
    viewCloseAddTask = null;
    viewWeikeTask.setOnClickListener(null);
    viewWeikeTask = null;
    viewMaterialTask.setOnClickListener(null);
    viewMaterialTask = null;
    viewPhotoTask.setOnClickListener(null);
    viewPhotoTask = null;
    viewVoiceTask.setOnClickListener(null);
    viewVoiceTask = null;
    viewDiscussTask.setOnClickListener(null);
    viewDiscussTask = null;
  }
}
