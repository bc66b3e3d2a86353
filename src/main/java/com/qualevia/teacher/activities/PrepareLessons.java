/*
 * Shows the resources for preparing one lesson section, in five tabs backed by a ViewPager. It
 * reads four package ids, a title and a starting tab index from the intent, builds one fragment
 * for each tab title, and links the SlidingTabLayout to the pager. Tab 0 is
 * PrepareLessonsFragment, tab 1 is QuestionListFragment, and tabs 2 to 4 are PPTFragment instances
 * that also get their tab index.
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
import com.qualevia.teacher.fragments.PPTFragment;
import com.qualevia.teacher.fragments.PrepareLessonsFragment;
import com.qualevia.teacher.fragments.QuestionListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class PrepareLessons extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tablayout)
    SlidingTabLayout tbHome;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The entries of tabTitles and fragments line up by index; the pager adapter looks up both by
     * the same position.
     */
    public String[] tabTitles;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_prepare_lessons;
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

        String packageCourseId = getIntent().getStringExtra("packageCourseId");
        String packageChapterId = getIntent().getStringExtra("packageChapterId");
        String packageLectureId = getIntent().getStringExtra("packageLectureId");
        String packageSectionId = getIntent().getStringExtra("packageSectionId");
        String stitle = getIntent().getStringExtra("name");
        String sname = getIntent().getStringExtra("Sectionname");
        // Without an "index" extra, the first tab (0) opens.
        int index = getIntent().getIntExtra("index", 0);


        title.setText(stitle);
        tabTitles = new String[5];
        tabTitles[0] = "微课视频";
        tabTitles[1] = "习题";
        tabTitles[2] = "PPT";
        tabTitles[3] = "学案";
        tabTitles[4] = "其他资源";

        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                // The loop runs once for each title, so fragments ends up with exactly five
                // entries, in tab order.
                fragments.add(PrepareLessonsFragment.newInstance(packageCourseId, packageChapterId, packageLectureId, packageSectionId));
            } else if (i==1){
                fragments.add(QuestionListFragment.newInstance(packageCourseId, packageChapterId, packageLectureId, packageSectionId,"0",""));
            }else{
                // The loop index (2, 3 or 4) is passed in, so the three PPTFragment instances
                // differ only by that value.
                fragments.add(PPTFragment.newInstance(packageCourseId,
                        packageChapterId, packageLectureId, packageSectionId,i));
            }
        }

        // The adapter returns fragments that already exist in the list, and getCount follows the
        // list's size, which matches the number of titles.
        viewPager.setAdapter(new FragmentPagerAdapter
                (getSupportFragmentManager()) {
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
        viewPager.setOffscreenPageLimit(1);
        // The titles are handed to the tab strip directly, rather than taken from getPageTitle.
        tbHome.setViewPager(viewPager, tabTitles);

        // This runs after the tab strip is linked, so the strip follows the chosen page. ViewPager
        // clamps an index outside 0 to 4 into that range.
        viewPager.setCurrentItem(index);

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
