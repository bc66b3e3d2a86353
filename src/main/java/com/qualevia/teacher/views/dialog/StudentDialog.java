/*
 * Shows a list of students in a plain dialog whose constructor builds everything. The given
 * entries are laid out vertically through CorrectStudentAdapter, with a task_divider line between
 * rows. A touch outside does not close it.
 */
package com.qualevia.teacher.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.CorrectingModels;
import com.qualevia.teacher.views.adapters.CorrectStudentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class StudentDialog extends Dialog {
    private String message;
    private TextView titleView;
    private EditText inputField;
    private TextView countView;
    private Activity activity;

    public StudentDialog(Activity context,List<CorrectingModels.DataEntity> studentData) {
        super(context);
        this.activity = context;
        // The no-title feature has to be requested before setContentView, since window features
        // cannot change once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_student);
        setCanceledOnTouchOutside(false);
        RecyclerView recy=findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.task_divider));
        recy.addItemDecoration(dividerItemDecoration);
        BaseQuickAdapter<CorrectingModels.DataEntity, BaseViewHolder> studentAdapter = new CorrectStudentAdapter(activity);
        recy.setAdapter(studentAdapter);
        // Rows come from studentData at construction; the class offers no call to replace them
        // later.
        studentAdapter.setList(studentData);
    }
}
