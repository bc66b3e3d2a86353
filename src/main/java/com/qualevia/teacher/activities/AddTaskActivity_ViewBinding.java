/*
 * Binds AddTaskActivity's annotated fields to the views in its layout and routes the clicks on
 * name, class, start time, end time and publish to its handler methods. The constructor fills
 * every field and attaches debounced listeners, keeping the clickable views so that unbind can
 * detach those listeners later. unbind clears the activity's view fields and listeners, and it may
 * be called only once.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class AddTaskActivity_ViewBinding implements Unbinder {
  private AddTaskActivity target;

  private View viewTaskName;

  private View viewPublishTask;

  private View viewTaskClass;

  private View viewTaskStartTime;

  private View viewTaskEndTime;

  @UiThread
  public AddTaskActivity_ViewBinding(AddTaskActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, naming the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.task_name, "field 'taskName' and method 'onTaskNameClick'");
    target.taskName = Utils.castView(view, R.id.task_name, "field 'taskName'", EditText.class);
    // Kept so unbind can remove the listener attached below.
    viewTaskName = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // which limits repeat taps on publish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_class, "field 'taskClass' and method 'onSelectClassClick'");
    target.taskClass = Utils.castView(view, R.id.task_class, "field 'taskClass'", TextView.class);
    viewTaskClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClassClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_start_time, "field 'taskStartTime' and method 'onStartTimeClick'");
    target.taskStartTime = Utils.castView(view, R.id.task_start_time, "field 'taskStartTime'", TextView.class);
    viewTaskStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_end_time, "field 'taskEndTime' and method 'onEndTimeClick'");
    target.taskEndTime = Utils.castView(view, R.id.task_end_time, "field 'taskEndTime'", TextView.class);
    viewTaskEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeClick();
      }
    });
    target.weikeType = Utils.findRequiredViewAsType(source, R.id.weike_type, "field 'weikeType'", ImageView.class);
    target.weikeName = Utils.findRequiredViewAsType(source, R.id.weike_name, "field 'weikeName'", TextView.class);
    target.weikeState = Utils.findRequiredViewAsType(source, R.id.weike_state, "field 'weikeState'", TextView.class);
    target.uploadState = Utils.findRequiredViewAsType(source, R.id.upload_state, "field 'uploadState'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.weikeUpload = Utils.findRequiredViewAsType(source, R.id.weike_upload, "field 'weikeUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_task, "field 'publishTask' and method 'onPublishTaskClik'");
    target.publishTask = Utils.castView(view, R.id.publish_task, "field 'publishTask'", Button.class);
    viewPublishTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPublishTaskClik();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTaskActivity target = this.target;
    // A second call throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views after unbinding.
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar = null;
    target.taskName = null;
    target.taskClass = null;
    target.taskStartTime = null;
    target.taskEndTime = null;
    target.weikeType = null;
    target.weikeName = null;
    target.weikeState = null;
    target.uploadState = null;
    target.progressBar = null;
    target.weikeUpload = null;
    target.publishTask = null;

    // Removes each click listener so the views stop referencing the activity through their
    // listeners.
    viewTaskName.setOnClickListener(null);
    viewTaskName = null;
    viewTaskClass.setOnClickListener(null);
    viewTaskClass = null;
    viewTaskStartTime.setOnClickListener(null);
    viewTaskStartTime = null;
    viewTaskEndTime.setOnClickListener(null);
    viewTaskEndTime = null;
    viewPublishTask.setOnClickListener(null);
    viewPublishTask = null;
  }
}
