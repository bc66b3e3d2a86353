/*
 * Looks up each @BindView field of TikuActivity under a root view. It also attaches debouncing
 * click listeners that call onHomeworkStudentClick and onHomeworkStudentStatusClick. The
 * one-argument constructor uses the activity window's decor view as the root. unbind sets every
 * field to null, detaches both listeners, and succeeds only once.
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

public class TikuActivity_ViewBinding implements Unbinder {
    private TikuActivity target;

    @UiThread
    public TikuActivity_ViewBinding(TikuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TikuActivity_ViewBinding(final TikuActivity target, View source) {
        this.target = target;

        // view is reused for both click targets. Each target is fetched without a type because no
        // field of the activity holds it.
        View view;
        // Each lookup throws if the id is absent or the view is not of the requested class, and
        // the quoted field name appears in the message. A layout missing any of these ids
        // therefore fails here rather than later in initData or showHomework.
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
        view = Utils.findRequiredView(source, R.id.homework_title, "method 'onHomeworkStudentClick'");
        viewHomeworkTitle = view;
        // The debouncing listener drops taps that arrive while the previous tap is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeworkStudentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.homework_student_status, "method 'onHomeworkStudentStatusClick'");
        viewHomeworkStudentStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeworkStudentStatusClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TikuActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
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

        // Detaching the listeners drops their hold on the activity, which each listener captured
        // as target.
        viewHomeworkTitle.setOnClickListener(null);
        viewHomeworkTitle = null;
        viewHomeworkStudentStatus.setOnClickListener(null);
        viewHomeworkStudentStatus = null;
    }

    /**
     * Held only so that unbind can detach the listeners. Neither view is exposed to the activity.
     */
    private View viewHomeworkTitle;
    private View viewHomeworkStudentStatus;
}
