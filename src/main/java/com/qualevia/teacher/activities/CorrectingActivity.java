/*
 * Lets a teacher step through the students whose answers to one question need correcting. It reads
 * the task, question and class ids from the intent, fetches the students, and builds one
 * CorrectingFragment per student in a pager. The title shows the current student and "(n/total)".
 * pageNumber (1-based), selectedIndex (0-based) and students are shared by the page listener, the
 * picker dialog and the bus handler. All three need the student list loaded first.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.events.PositionHolder;
import com.qualevia.teacher.fragments.CorrectingFragment;
import com.qualevia.teacher.models.CorrectingModels;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.views.NoScrollHorizontalViewPager;
import com.qualevia.teacher.views.adapters.TabPagerAdapter;
import com.qualevia.teacher.views.dialog.student.PageSelectListener;
import com.qualevia.teacher.views.dialog.student.StudentSelectDialog;

import java.util.ArrayList;
import java.util.List;

import app.rxbus.RxBus;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CorrectingActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.select_student)
    TextView selectStudent;
    @BindView(R.id.viewpager)
    NoScrollHorizontalViewPager viewpager;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Null until the request succeeds. onPageSelected and the bus handler both index into it.
     */
    List<CorrectingModels.DataEntity> students;
    String[] studentNames = null;
    /**
     * Created only when the response has at least one student. The select_student click uses it
     * without a null check, and the same response is the only place that view is made visible.
     */
    StudentSelectDialog studentPickerDialog;
    ArrayList<Fragment> fragments = new ArrayList<>();
    // 1-based number of the page shown in the title
    int pageNumber = 1;
    /**
     * 0-based index of the current page, handed to the picker so it marks that entry when opened.
     */
    int selectedIndex;
    private String taskId = "";
    private String classId = "";
    private String questionId = "";

    /**
     * Gives the dialog the names, the current 1-based page number and an empty string. Picking an
     * entry animates the pager to that index, which fires onPageSelected and updates the title.
     */
    private void setupStudentPicker() {
        studentPickerDialog.setData(studentNames, pageNumber, "", new PageSelectListener() {
            @Override
            public void onSelected(int position) {
                viewpager.setCurrentItem(position, true);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_correcting;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.back, R.id.select_student})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_student:
                // A second tap on select_student closes the open picker instead of reopening it.
                if (studentPickerDialog.isShowing()) {
                    studentPickerDialog.dismiss();
                } else {
                    studentPickerDialog.setSelectedIndex(selectedIndex);
                    studentPickerDialog.show();
                }
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        taskId = getIntent().getStringExtra("taskId");
        questionId = getIntent().getStringExtra("questionId");
        classId = getIntent().getStringExtra("classId");
        // Subscribed on the io scheduler. The last observeOn moves the callbacks to the main
        // thread, where they build views.
        TeacherRepository.getUserApi().getQuestionStudents(taskId, classId, questionId, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CorrectingModels>() {
                    @Override
                    public void onNext(CorrectingModels correctingModels) {
                        students = correctingModels.getData();
                        // With an empty list nothing is built. The pager gets no adapter, the
                        // picker stays null and the select button keeps its layout visibility.
                        if (students.size() > 0) {
                            studentNames = new String[students.size()];
                            studentPickerDialog = new StudentSelectDialog(CorrectingActivity.this);
                            selectStudent.setVisibility(View.VISIBLE);
                            // The first page's title is built here because onPageSelected does not
                            // fire for the initial page. For example, three students give
                            // "name(1/3)".
                            title.setText(students.get(0).getStudentName() + "(" + 1 + "/" + students.size() + ")");
                            for (int i = 0; i < students.size(); i++) {
                                fragments.add(CorrectingFragment.newInstance(students.get(i).getTaskId(), students.get(i).getStudentId(), questionId));
                                studentNames[i] = students.get(i).getStudentName();
                            }
                            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
                            viewpager.setAdapter(adapter);
                            // Keeps every student's fragment alive, so moving back to a page does
                            // not recreate it.
                            viewpager.setOffscreenPageLimit(fragments.size());
                            setupStudentPicker();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("请求失败");
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        // setNoScroll(true) is set on the pager. Pages change through setCurrentItem calls from
        // the picker and the bus handler.
        viewpager.setNoScroll(true);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // pageNumber becomes position + 1 in two steps. For example, position 2 of 5 gives
                // pageNumber 3 and a title ending "(3/5)".
                pageNumber = position;
                selectedIndex = position;
                pageNumber++;
                title.setText(students.get(position).getStudentName() + "(" + pageNumber + "/" + students.size() + ")");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // each event moves on to the next student's page
        RxBus.getDefault()
                .ofType(PositionHolder.class)
                .compose(this.<PositionHolder>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PositionHolder>() {
                    @Override
                    public void call(PositionHolder positionHolder) {
                        // Because pageNumber is 1-based, it is also the 0-based index of the next
                        // page. On page 2 of 4 it moves to index 2. On the last page pageNumber
                        // equals the count, so a toast is shown instead.
                        if (pageNumber == students.size()) {
                            showToast("已经是最后一个了");
                        } else {
                            viewpager.setCurrentItem(pageNumber, true);
                        }
                    }
                });

    }


}
