/*
 * Lets the user pick one grade and one subject from two three-column grids. Each tap on an item's
 * radio records the item's list position and hands the item's id to its adapter. OK validates both
 * picks, passes the two positions to the select listener and dismisses the dialog. Views and
 * adapters are built in onCreate, which Dialog runs on the first show. The overridden show()
 * relies on that order and clears both picks every time the dialog opens, so a choice never
 * carries over from the last time.
 */
package com.qualevia.teacher.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.GradeIds;
import com.qualevia.teacher.models.SubjectIds;
import com.qualevia.teacher.views.adapters.GradeAdapter;
import com.qualevia.teacher.views.adapters.SubjectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

public class GradeSubjectDialog extends Dialog {

    /**
     * Kept by reference. The adapters display these lists in their given order, so a tapped
     * position indexes straight back into them.
     */
    ArrayList<GradeIds.DataEntity> grades;
    ArrayList<SubjectIds.DataEntity> subjects;
    TextView okButton;
    ImageView backButton;
    Activity activity;
    RecyclerView gradeList;
    RecyclerView subjectList;
    private GradeAdapter gradeAdapter;
    private SubjectAdapter subjectAdapter;

    /**
     * A value of -1 means nothing has been picked yet. Any other value is a position in subjects
     * or grades.
     */
    int selectedSubject = -1;
    int selectedGrade = -1;

    /**
     * Only stores the inputs; no views are touched until onCreate.
     */
    public GradeSubjectDialog(@NonNull Activity activity, int themeResId, ArrayList<GradeIds.DataEntity> grades, ArrayList<SubjectIds.DataEntity> subjects) {
        super(activity, themeResId);
        this.activity = activity;
        this.grades = grades;
        this.subjects = subjects;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_grade_select);
        setCanceledOnTouchOutside(false);
        // Must follow setContentView so the window is sized after content exists. The dialog spans
        // the full width, and its height wraps the grids.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.mystyle);
        backButton = (ImageView) findViewById(R.id.grade_back);
        okButton = findViewById(R.id.grade_ok);
        gradeList = (RecyclerView) findViewById(R.id.grade_select);
        subjectList = (RecyclerView) findViewById(R.id.subject_select);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GradeSubjectDialog.this.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grade is checked first, so with neither picked only the grade toast appears.
                // For example, grade 2 picked and subject -1 gives the subject toast.
                if (selectedGrade == -1) {
                    Toast.makeText(activity, "请选择年级", Toast.LENGTH_SHORT).show();
                } else if (selectedSubject == -1) {
                    Toast.makeText(activity, "请选择学科", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes list positions, not ids. selectListener must have been set before OK
                    // is pressed.
                    selectListener.onSelected(selectedGrade, selectedSubject);
                    GradeSubjectDialog.this.dismiss();
                }
            }
        });


        // GridLayoutManager extends LinearLayoutManager, so it fits this variable type. With 3
        // spans, seven grades fill rows of 3, 3 and 1.
        LinearLayoutManager manager = new GridLayoutManager(activity, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        gradeAdapter = new GradeAdapter();
        // Only clicks on registered child ids reach the child-click listener, so the radio view
        // must be listed here.
        gradeAdapter.addChildClickViewIds(new int[]{R.id.single_radio});
        gradeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.single_radio:
                        selectedGrade = position;
                        // The adapter receives the grade's id rather than its position, while the
                        // dialog itself keeps the position.
                        gradeAdapter.setSelectedGradeId(grades.get(position).getGradeId());
                        break;
                }
            }
        });
        gradeList.setLayoutManager(manager);
        gradeList.setAdapter(gradeAdapter);
        gradeAdapter.setList(grades);
        // The subject grid repeats the grade grid's setup with its own manager, adapter and list.
        LinearLayoutManager manager1 = new GridLayoutManager(activity, 3);
        manager1.setOrientation(GridLayoutManager.VERTICAL);
        subjectAdapter = new SubjectAdapter();
        subjectAdapter.addChildClickViewIds(new int[]{R.id.single_radio});

        subjectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.single_radio:
                        selectedSubject = position;
                        // Like the grade listener, this keeps the position for OK and gives the
                        // adapter the subject's id.
                        subjectAdapter.setSelectedSubjectId(subjects.get(position).getSubjectId());
                        break;
                }
            }
        });

        subjectList.setLayoutManager(manager1);
        subjectList.setAdapter(subjectAdapter);
        subjectAdapter.setList(subjects);

    }

    @Override
    public void show() {
        // super.show() must run first. On the first call it triggers onCreate, which creates the
        // adapters that the lines below use.
        super.show();
        selectedGrade = -1;
        selectedSubject = -1;
        // Resets the adapters' selected ids to "-1" together with the int fields, so the stored
        // picks and the adapters start over at the same time.
        gradeAdapter.setSelectedGradeId("-1");
        subjectAdapter.setSelectedSubjectId("-1");

    }

    private OnGradeSubjectSelectListener selectListener;

    public void setSelectListener(OnGradeSubjectSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * The two indices are positions in the grades and subjects lists passed to the constructor.
     */
    public interface OnGradeSubjectSelectListener {
        public void onSelected(int gradeIndex, int subjectIndex);
    }

}
