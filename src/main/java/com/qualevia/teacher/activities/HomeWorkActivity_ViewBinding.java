/*
 * Looks up the views of a homework activity's layout, stores them in the activity's fields, and
 * wires two click handlers; unbind undoes all of it. The constructor resolves each view by
 * resource ID under a source view and assigns it to the target's field. It keeps the two clickable
 * views in its own fields so their listeners can be removed later. unbind clears the target
 * reference first, so it works only once, and then nulls every field the constructor set.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.common.widgets.ExpandableHeightGridView;
import com.qualevia.teacher.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class HomeWorkActivity_ViewBinding implements Unbinder {
  private HomeWorkActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View viewHomeworkTitle;

  private View viewHomeworkStudentStatus;

  @UiThread
  public HomeWorkActivity_ViewBinding(HomeWorkActivity target) {
    // Uses the activity's decor view as the lookup root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkActivity_ViewBinding(final HomeWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is not found under source or the view has a
    // different type, with the quoted field description in the message.
    target.homeWorkType = Utils.findRequiredViewAsType(source, R.id.home_work_type, "field 'homeWorkType'", ImageView.class);
    target.homeWorkName = Utils.findRequiredViewAsType(source, R.id.home_work_name, "field 'homeWorkName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.onTimeText = Utils.findRequiredViewAsType(source, R.id.on_time_text, "field 'onTimeText'", TextView.class);
    target.overdueText = Utils.findRequiredViewAsType(source, R.id.overdue_text, "field 'overdueText'", TextView.class);
    target.delayText = Utils.findRequiredViewAsType(source, R.id.delay_text, "field 'delayText'", TextView.class);
    target.averageScore = Utils.findRequiredViewAsType(source, R.id.average_score, "field 'averageScore'", DonutProgress.class);
    target.averageTime = Utils.findRequiredViewAsType(source, R.id.average_time, "field 'averageTime'", DonutProgress.class);
    target.singleChoiceGrid = Utils.findRequiredViewAsType(source, R.id.single_choice_grid, "field 'singleChoiceGrid'", ExpandableHeightGridView.class);
    target.singleChoice = Utils.findRequiredViewAsType(source, R.id.single_choice, "field 'singleChoice'", LinearLayout.class);
    target.subjectiveGrid = Utils.findRequiredViewAsType(source, R.id.subjective_grid, "field 'subjectiveGrid'", ExpandableHeightGridView.class);
    target.subjective = Utils.findRequiredViewAsType(source, R.id.subjective, "field 'subjective'", LinearLayout.class);
    // The homework_title view is routed to onHomeworkStudentClick. DebouncingOnClickListener drops
    // a click that arrives before the previous one has been handled, so a quick double tap calls
    // the handler once.
    view = Utils.findRequiredView(source, R.id.homework_title, "method 'onHomeworkStudentClick'");
    viewHomeworkTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeworkStudentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.homework_student_status, "method 'onHomeworkStudentStatusClick'");
    viewHomeworkStudentStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHomeworkStudentStatusClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkActivity target = this.target;
    // Because target is nulled on the first call, a second unbind lands here and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeWorkType = null;
    target.homeWorkName = null;
    target.progressBar = null;
    target.progressText = null;
    target.onTimeText = null;
    target.overdueText = null;
    target.delayText = null;
    target.averageScore = null;
    target.averageTime = null;
    target.singleChoiceGrid = null;
    target.singleChoice = null;
    target.subjectiveGrid = null;
    target.subjective = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which they
    // captured as the final target.
    viewHomeworkTitle.setOnClickListener(null);
    viewHomeworkTitle = null;
    viewHomeworkStudentStatus.setOnClickListener(null);
    viewHomeworkStudentStatus = null;
  }
}
