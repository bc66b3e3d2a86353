/*
 * Shows how far one class has got with one task. Intent extras fill the header, and a ViewPager
 * holds a student-completion tab and a content-completion tab, both built from the same task and
 * class ids. Two calls to selectLearningSituation follow, each with the current user's token:
 * loadCompletion counts students who have and have not finished, and the call inside initData sets
 * the arc to the overall finished rate. Both deliver on the main thread and are bound to the
 * activity lifecycle; a failure prints the error and shows a toast.
 */
package com.qualevia.teacher.activities;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.fragments.StudentCompleteFragment;
import com.qualevia.teacher.fragments.WorkContentCompleteFragment;
import com.qualevia.teacher.models.StudentCompleteModels;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.navigation.UserManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class WorkTaskCompleteActivity extends BaseActivity {

    @BindView(R.id.arcprogress)
    ArcProgress arcprogress;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager tabViewPager;
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.yiwancheng)
    TextView yiwancheng;
    @BindView(R.id.weiwancheng)
    TextView weiwancheng;
    User user;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Parallel to fragments: entry i titles page i both in the adapter and in the tab layout.
     */
    public String[] tabTitles;
    Map<String, List<StudentCompleteModels.DataEntity.LearningSituationListEntity>> groupedStudents = new LinkedHashMap<>();

    /**
     * The generated binding attaches this to the back view; it only closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.actvitiy_work_task_complete;
    }

    /**
     * Enters immersive mode with no top padding, reads the task from the extras and sets up both
     * tabs before any request starts.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        user = UserManager.getInstance().getUser();
        String itemTime = getIntent().getStringExtra("time");
        String itemName = getIntent().getStringExtra("name");
        String itemClassName = getIntent().getStringExtra("className");
        // Without a taskId extra this is 0, so the fragments and requests receive the string "0".
        Long taskId = getIntent().getLongExtra("taskId", 0);
        String classId = getIntent().getStringExtra("classId");
        className.setText(itemClassName);
        title.setText(itemName);
        time.setText(itemTime);
        // The arc stays at 0 until the finished-rate response arrives.
        arcprogress.setProgress(0);
        tabTitles = new String[2];
        tabTitles[0] = "学生完成情况";
        tabTitles[1] = "内容完成情况";
        // Index 0 gets the student fragment and every other index the content fragment, so the two
        // titles map to the two fragment types in order.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                StudentCompleteFragment studentCompleteFragment = StudentCompleteFragment.newInstance(taskId + "", classId);
                fragments.add(studentCompleteFragment);
            } else {
                WorkContentCompleteFragment workContentCompleteFragment = WorkContentCompleteFragment.newInstance(taskId + "", classId);
                fragments.add(workContentCompleteFragment);
            }
        }
        tabViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // A limit equal to the page count (2) keeps both fragments alive while swiping between
        // them.
        tabViewPager.setOffscreenPageLimit(fragments.size());
        tablayout.setViewPager(tabViewPager, tabTitles);
        loadCompletion(taskId, classId);
        // This request feeds only the arc. The rate is formatted to two decimals with US symbols
        // so that Double.parseDouble always sees a dot separator, then truncated: 66.666 becomes
        // 66.67 and the arc shows 66.
        TeacherRepository.getUserApi().selectLearningSituation(taskId + "", classId, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(this.<StudentCompleteModels>bindToLifecycle()).subscribe(new Subscriber<StudentCompleteModels>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showToast("请求失败");
            }

            @Override
            public void onNext(StudentCompleteModels studentCompleteModels) {
                StudentCompleteModels.DataEntity data = studentCompleteModels.getData();
                double finishedRate = data.getFinishedRate();
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                finishedRate = Double.parseDouble(df.format(finishedRate));
                arcprogress.setProgress((int) finishedRate);

            }
        });

    }

    /**
     * Fetches the per-student list and hands it to showCounts; a null list leaves both count
     * labels unchanged.
     */
    private void loadCompletion(Long taskId, String classId) {
        TeacherRepository.getUserApi().selectLearningSituation(taskId + "", classId, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.<StudentCompleteModels>bindToLifecycle())
                .subscribe(new Subscriber<StudentCompleteModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showToast("请求失败");
                    }

                    @Override
                    public void onNext(StudentCompleteModels studentCompleteModels) {
                        StudentCompleteModels.DataEntity data = studentCompleteModels.getData();
                        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> studentsList = data.getLearningSituationList();
                        if (studentsList != null){
                            showCounts(studentsList);
                        }


                    }
                });
    }

    /**
     * Splits students on an exact rate of 100, so 99.5 counts as unfinished. Only the sizes of the
     * two lists are shown, and an empty list shows 0 for both.
     */
    public void showCounts(List<StudentCompleteModels.DataEntity.LearningSituationListEntity> studentsList) {
        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> yiwancheng = new ArrayList<>();
        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> weiwancheng = new ArrayList<>();
        for (int i = 0; i < studentsList.size(); i++) {
            if (studentsList.get(i).getFinishedRate() == 100) {
                yiwancheng.add(studentsList.get(i));
            } else {
                weiwancheng.add(studentsList.get(i));
            }
        }
        this.yiwancheng.setText("已完成  " + yiwancheng.size() + "人");
        this.weiwancheng.setText("未完成  " + weiwancheng.size() + "人");
 
    }


}
