/*
 * Shows how far one class has got with one preview task. The header shows the task name, time
 * range and class; an arc shows the overall rate; labels show counts of students who have and have
 * not finished; two tabs hold the student and content fragments. The extras it reads match the
 * ones PreViewsActivity's row click sets. selectLearningSituation is requested twice with the
 * current user's token. One response goes to showCompletionCounts; the other sets the arc. Both
 * results reach the main thread and are tied to the activity lifecycle.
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
import com.qualevia.teacher.fragments.ContentCompleteFragment;
import com.qualevia.teacher.fragments.StudentCompleteFragment;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.StudentCompleteModels;
import com.qualevia.teacher.models.User;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 预习任务完成情况
 */
public class PrepareTaskCompleteActivity extends BaseActivity {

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

    public String[] tabTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    Map<String, List<StudentCompleteModels.DataEntity.LearningSituationListEntity>> situationMap = new LinkedHashMap<>();
    User user;

    @Override
    public int getLayoutId() {
        return R.layout.actvitiy_task_complete;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 隐藏系统界面并清除内边距
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }

        user = UserManager.getInstance().getUser();
        String stime = getIntent().getStringExtra("time");
        String sname = getIntent().getStringExtra("name");
        String sclassName = getIntent().getStringExtra("className");
        // taskId is 0 when the extra is missing. It is turned into a string before it goes to the
        // fragments and the API.
        Long taskId = getIntent().getLongExtra("taskId", 0);
        String classId = getIntent().getStringExtra("classId");

        className.setText(sclassName);
        title.setText(sname);
        time.setText(stime);
        // The arc stays at 0 until the rate request returns, and also when that request fails.
        arcprogress.setProgress(0);
        tabTitles = new String[2];
        tabTitles[0] = "学生完成情况";
        tabTitles[1] = "内容完成情况";

        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                fragments.add(StudentCompleteFragment.newInstance(taskId + "", classId));
            } else {
                fragments.add(ContentCompleteFragment.newInstance(taskId + "", classId));
            }
        }
        tabViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {//页卡标题
                return tabTitles[position];
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        //Tab条和ViewPager设置同步
        tabViewPager.setOffscreenPageLimit(fragments.size());
        tablayout.setViewPager(tabViewPager, tabTitles);

        // This and the call below hit the same selectLearningSituation endpoint separately; one fills
        // the counts, the other fills the arc.
        loadLearningSituation(taskId, classId);
        // The request subscribes on the io scheduler. The later observeOn to the Android main
        // thread is the one that decides where onNext runs, so touching views there is allowed.
        // bindToLifecycle ends the subscription with the activity's lifecycle.
        TeacherRepository.getUserApi()
                .selectLearningSituation("" + taskId, classId, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.<StudentCompleteModels>bindToLifecycle())
                .subscribe(new Subscriber<StudentCompleteModels>() {

                    @Override
                    public void onNext(StudentCompleteModels data) {
                        StudentCompleteModels.DataEntity data1 = data.getData();
                        // The rate is rounded to two decimals, then parsed and cut down by the int
                        // cast. For example, 87.456 becomes "87.46", then 87.46, then 87 on the
                        // arc.
                        DecimalFormat df = new DecimalFormat("0.00");
                        double finishedRate = data1.getFinishedRate();
                        double v = Double.parseDouble(df.format(finishedRate));
                        arcprogress.setProgress((int) (v));
                    }

                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the arc is left as it was and a toast reports the failed
                        // request.
                        throwable.printStackTrace();
                        showToast("请求失败");
                    }
                });
    }

    /**
     * Requests the learning situation for the task and class, then passes the per-student list to
     * showCompletionCounts on the main thread.
     */
    private void loadLearningSituation(Long taskId, String classId) {

        TeacherRepository.getUserApi()
                .selectLearningSituation("" + taskId, classId, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(this.<StudentCompleteModels>bindToLifecycle())
                .subscribe(new Subscriber<StudentCompleteModels>() {
                    @Override
                    public void onNext(StudentCompleteModels data) {
                        List<StudentCompleteModels.DataEntity.LearningSituationListEntity> learningSituationList = data.getData().getLearningSituationList();
                        // If the response has no list, the two count labels keep whatever text
                        // they had.
                        if (learningSituationList != null) {
                            showCompletionCounts(learningSituationList);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        showToast("请求失败");
                    }
                });
    }

    /**
     * Counts students whose rate is exactly 100 as finished and all others as not finished. For
     * example, rates of 100, 99.5 and 0 show "已完成  1人" and "未完成  2人".
     */
    public void showCompletionCounts(List<StudentCompleteModels.DataEntity.LearningSituationListEntity> learningSituationList) {
        ArrayList<StudentCompleteModels.DataEntity.LearningSituationListEntity> categray1 = new ArrayList<>();
        ArrayList<StudentCompleteModels.DataEntity.LearningSituationListEntity> categray2 = new ArrayList<>();

        for (int i = 0; i < learningSituationList.size(); i++) {
            if (learningSituationList.get(i).getFinishedRate() == 100) {
                categray1.add(learningSituationList.get(i));
            } else {
                categray2.add(learningSituationList.get(i));
            }
        }
        yiwancheng.setText("已完成  " + categray1.size() + "人");
        weiwancheng.setText("未完成  " + categray2.size() + "人");
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
