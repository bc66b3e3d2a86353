/*
 * Loads the current user's grades and classes, flattens them into rows for a
 * SelectClassGradeAdapter, and returns whatever the adapter reports as selected. start opens the
 * screen for a result. initData wires the toolbar button, attaches the list with an empty adapter
 * and then requests the data; the rows replace the empty list when they arrive.
 */
package com.qualevia.teacher.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivibex.extendedrecyclerview.models.ItemData;
import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.models.Grade;
import com.qualevia.teacher.models.SubGrade;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.adapters.SelectClassGradeAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Picks the classes a task goes to: each grade (row type 27) with its classes (28) and a divider
 * (29). "确定" returns the chosen classes to AddTaskActivity with result code 10 under
 * "select_grade_tag".
 */
public class SelectClassActivity extends BaseActivity {

    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    SelectClassGradeAdapter adapter;

    public static void start(Activity activity) {
        // Request code 10; the result is also set with code 10, so the caller can match on either.
        activity.startActivityForResult(new Intent(activity, SelectClassActivity.class), 10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields toolbarMenu and recyclerView to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("选择班级");
        toolbarMenu.setText("确定");
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Returns whatever is selected when the button is pressed, possibly nothing. The
                // result is set only here, so leaving by the back key gives the caller
                // RESULT_CANCELED with no data.
                data.putExtra("select_grade_tag", adapter.getSelectedSubGrades());
                setResult(10, data);
                finish();
            }
        });
        // Created empty so the list is attached before the request; onNext fills it later through
        // setData.
        adapter = new SelectClassGradeAdapter(new ArrayList<ItemData>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        TeacherApi.getGradeClasses(UserManager.getInstance().getUser().user_id)
                .compose(this.<List<Grade>>getIoToMainTransformer())
                .subscribe(new Subscriber<List<Grade>>() {
                    @Override
                    public void onNext(List<Grade> grades) {
                        List<ItemData> rows = new ArrayList<>();
                        // Example: grade A with two classes and grade B with a null class list
                        // give the rows 27, 28, 28, 29, 27, 29.
                        for (Grade grade : grades) {
                            rows.add(new ItemData(27, grade));
                            // A grade whose class list is null still gets its header row and its
                            // divider.
                            if (grade.subGradeList != null) {
                                for (SubGrade subGrade : grade.subGradeList) {
                                    rows.add(new ItemData(28, subGrade));
                                }
                            }
                            rows.add(new ItemData(29, null));
                        }
                        adapter.setData(rows);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list stays as it was (empty on the first load) and the
                        // error message is shown.
                        showTip(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
