/*
 * Binds the views of a CorrectionActivity layout into the activity's fields, sends clicks on four
 * of them to the activity's single onClick(View) handler, and undoes all of this in unbind. The
 * constructor looks up each id in the source view. It fails if a required view is missing or has
 * the wrong type. The one-argument form uses the window's decor view as that source. The clickable
 * views are also held in private fields here, so unbind can detach their listeners after the
 * target's fields are cleared. unbind works only once for each binding.
 */
package com.qualevia.teacher.activities.wisdom;

import android.view.View;
import android.widget.ImageView;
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
import com.qualevia.teacher.views.PowerConsumptionRankingsBatteryView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CorrectionActivity_ViewBinding implements Unbinder {
    private CorrectionActivity target;

    /**
     * These are the views that got a click listener, kept so unbind can remove it. tv_click has no
     * field on the activity, so viewClick is its only reference here.
     */
    private View viewBack;
    private View viewClick;
    private View viewSelectStudent;
    private View viewModify;

    @UiThread
    public CorrectionActivity_ViewBinding(CorrectionActivity target) {
        // Searches from the activity's decor view, so every bound id must lie inside the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CorrectionActivity_ViewBinding(final CorrectionActivity target, View source) {
        this.target = target;

        // Holds each view that needs both a field and a listener. The view is looked up once, cast
        // into the field, then given the listener.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // The debouncing listener drops rapid repeated clicks before calling doClick. All four
        // listeners pass the clicked View to the same target.onClick, which must tell them apart
        // by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.select_student, "field 'selectStudent' and method 'onClick'");
        target.selectStudent = Utils.castView(view, R.id.select_student, "field 'selectStudent'", TextView.class);
        viewSelectStudent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.penTrajectoryView = Utils.findRequiredViewAsType(source, R.id.penTrajectoryView, "field 'penTrajectoryView'", PenTrajectoryView.class);
        target.activityUsb = Utils.findRequiredViewAsType(source, R.id.activity_usb, "field 'activityUsb'", LinearLayout.class);
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
        target.studentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'studentName'", TextView.class);
        target.studentId = Utils.findRequiredViewAsType(source, R.id.studentId, "field 'studentId'", TextView.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
        target.studentInfo = Utils.findRequiredViewAsType(source, R.id.student_info, "field 'studentInfo'", RelativeLayout.class);
        target.rl_piyue = Utils.findRequiredViewAsType(source, R.id.rl_piyue, "field 'rl_piyue'", RelativeLayout.class);
        target.batteryView = Utils.findRequiredViewAsType(source, R.id.battery_view, "field 'batteryView'", PowerConsumptionRankingsBatteryView.class);
        target.headStudentName = Utils.findRequiredViewAsType(source, R.id.head_student_name, "field 'headStudentName'", TextView.class);
        target.tv_paper_name = Utils.findRequiredViewAsType(source, R.id.tv_paper_name, "field 'tv_paper_name'", TextView.class);
        target.battery = Utils.findRequiredViewAsType(source, R.id.battery, "field 'battery'", TextView.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.rl_battery = Utils.findRequiredViewAsType(source, R.id.rl_battery, "field 'rl_battery'", RelativeLayout.class);
        target.recyc_list = Utils.findRequiredViewAsType(source, R.id.recyc_list, "field 'recyc_list'", RecyclerView.class);
        target.list_all_result = Utils.findRequiredViewAsType(source, R.id.list_all_result, "field 'list_all_result'", RecyclerView.class);
        target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.rl_result = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rl_result'", RelativeLayout.class);
        target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tv_modify' and method 'onClick'");
        target.tv_modify = Utils.castView(view, R.id.tv_modify, "field 'tv_modify'", TextView.class);
        viewModify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_click is bound only for its click, with the field description replaced by the method
        // alone, so a missing view is reported against onClick.
        view = Utils.findRequiredView(source, R.id.tv_click, "method 'onClick'");
        viewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CorrectionActivity target = this.target;
        // target is set to null straight after this check, so a second unbind fails here and never
        // touches the cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to its layout views. The activity
        // must not use them after unbind.
        target.title = null;
        target.back = null;
        target.fabu = null;
        target.selectStudent = null;
        target.penTrajectoryView = null;
        target.activityUsb = null;
        target.userHead = null;
        target.studentName = null;
        target.studentId = null;
        target.className = null;
        target.studentInfo = null;
        target.rl_piyue = null;
        target.batteryView = null;
        target.headStudentName = null;
        target.tv_paper_name = null;
        target.battery = null;
        target.ll_title = null;
        target.rl_battery = null;
        target.recyc_list = null;
        target.list_all_result = null;
        target.ll_tip = null;
        target.tv_tip = null;
        target.rl_result = null;
        target.bottom_sheet = null;
        target.tv_modify = null;

        // Listeners are removed through the views held here, because the target fields are already
        // null and tv_click never had one.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSelectStudent.setOnClickListener(null);
        viewSelectStudent = null;
        viewModify.setOnClickListener(null);
        viewModify = null;
        viewClick.setOnClickListener(null);
        viewClick = null;
    }
}
