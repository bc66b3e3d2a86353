/*
 * Hosts two tabs for one task. It reads name, taskId and classId from the intent and builds a
 * question-detail fragment and a student-completion fragment with the same ids. It feeds them to a
 * ViewPager whose tab labels come from tabTitles. The back icon finishes the activity through
 * onViewClicked.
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
import com.qualevia.teacher.fragments.QuestionCompleteFragment;
import com.qualevia.teacher.fragments.QuestionStudentFragment;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.User;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class QuestionCompleteActivity extends BaseActivity {
    User user;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tablayout)
    SlidingTabLayout tbHome;
    @BindView(R.id.viewPager)
    ViewPager tabViewPager;

    /**
     * Needs one entry per fragment: the adapter takes its count from fragments but looks up each
     * page title here by position.
     */
    public String[] tabTitles;


    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.question_task_complete;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Turns on immersive mode with the system UI hidden. On API 19 and later the root view's
        // padding is also cleared and the view is redrawn.
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }

        user = UserManager.getInstance().getUser();
        String name = getIntent().getStringExtra("name");
        String taskId = getIntent().getStringExtra("taskId");
        String classId = getIntent().getStringExtra("classId");
        getIntent().getStringExtra("taskItemId");
        title.setText(name);
        tabTitles = new String[2];

        tabTitles[0] = "试题详情";
        tabTitles[1] = "学生完成情况";

        // Index 0 gets the question-detail fragment and index 1 the student fragment. This order
        // must match the titles set above.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                fragments.add(QuestionCompleteFragment.newInstance(taskId, classId));
            } else {
                fragments.add(QuestionStudentFragment.newInstance(taskId, classId));
            }
        }

        // The adapter returns the instances built above rather than creating a new one for each
        // position.
        tabViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // The tab strip gets the same titles array, so tabs and pager pages line up by index.
        tbHome.setViewPager(tabViewPager, tabTitles);

        // A limit equal to the page count keeps both fragments alive while switching tabs instead
        // of destroying the off-screen one.
        tabViewPager.setOffscreenPageLimit(fragments.size());
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
