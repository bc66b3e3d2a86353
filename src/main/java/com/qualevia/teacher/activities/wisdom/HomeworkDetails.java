/*
 * Screen for one homework item. It reads the item's name and id from the launching intent and
 * shows the name as the title. It then pages between two fragments built for that id, under a
 * sliding tab bar. The fragment list and the title array are filled in the same order: index 0 is
 * the question fragment and index 1 the statistics fragment in both. The back button finishes the
 * activity.
 */
package com.qualevia.teacher.activities.wisdom;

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
import com.qualevia.teacher.activities.BaseActivity;
import com.qualevia.teacher.fragments.HomeWorkQuestionFragment;
import com.qualevia.teacher.fragments.StatisticsFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class HomeworkDetails extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] pageTitles;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs in immersive mode with the system UI hidden. On API 19 and up, the root view's
        // padding is set to zero and the view is redrawn.
        stateHelper.setImmersive(true);

        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
        pageTitles = new String[2];
        pageTitles[0] = "题目";
        pageTitles[1] = "统计";
        String name = getIntent().getStringExtra("name");
        // If the id extra is missing, the id is 0, and that 0 is still passed to both fragments.
        long hwid = getIntent().getLongExtra("id",0);
        title.setText(name);
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                fragments.add(HomeWorkQuestionFragment.newInstance(hwid));
            } else {
                fragments.add(StatisticsFragment.newInstance(hwid, name));
            }
        }
        // The adapter reads straight from fragments and pageTitles, so both must keep two entries
        // in matching order.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return pageTitles[position];
            }
        });
        //设置页面缓存数
        viewPager.setOffscreenPageLimit(fragments.size());
        // The titles are passed in explicitly, in the same order as the adapter's pages.
        tablayout.setViewPager(viewPager, pageTitles);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_details;
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
