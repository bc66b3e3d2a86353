/*
 * Shows one class: its name, its student count, and four tabs of task lists in a ViewPager linked
 * to a SlidingTabLayout. loadData reads the class name, class id and starting tab from the
 * arguments that newInstance writes, shows a dialog and requests the class data with
 * model.listCourse(classId). updateView then closes the dialog, fills in the student count and
 * builds the tab pages from classId. netErrorUpdateView only closes the dialog. The header's back
 * button finishes the host activity, and the settings button opens ClassSettingActivity for this
 * class.
 */
package com.qualevia.teacher.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.ClassSettingActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.ControllerInterface;
import com.qualevia.teacher.models.TeacheringModel;
import com.qualevia.teacher.models.User;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class TeachingFragment extends BaseFragment implements ControllerInterface {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.student_count)
    TextView studentCount;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Four titles, in the same order as the pages in fragments, used both by getPageTitle and by
     * the tab strip.
     */
    public String[] tabTitles;
    /**
     * Index of the tab shown first; it comes from the "index" argument and defaults to 0.
     */
    private int startIndex;
    TeacheringModel model = new TeacheringModel(this);

    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.banjis)
    ImageView banjis;
    @BindView(R.id.head_rl)
    RelativeLayout headRl;
    @BindView(R.id.swipeLayout)
    RelativeLayout swipeLayout;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    User user;
    private String classTitle;
    private String classId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_teachering;
    }

    @Override
    public void loadData() {
        // The titles are set before the request starts, so they exist when the result builds the
        // tabs.
        tabTitles = new String[4];
        tabTitles[0] = "全部";
        tabTitles[1] = "课前预习";
        tabTitles[2] = "上课内容";
        tabTitles[3] = "课后作业";
        // Each value falls back to "" or 0 when no argument bundle was given; if a bundle exists
        // but lacks a key, getString gives null and getInt gives 0.
        if (getArguments() != null) {
            classTitle = getArguments().getString("className");
        } else {
            classTitle = "";
        }
        if (getArguments() != null) {
            classId = getArguments().getString("classId");

        } else {
            classId = "";
        }

        if (getArguments() != null) {
            startIndex = getArguments().getInt("index");

        } else {
            startIndex = 0;
        }

        user = UserManager.getInstance().getUser();
        // Both result callbacks close this dialog.
        showDialog();
        model.listCourse(classId);
    }


    @Override
    public void initData() {
        className.setText(classTitle);
    }

    @Override
    public void netErrorUpdateView() {
        dismissDialog();

    }

    @Override
    public void updateView() {
        dismissDialog();
        studentCount.setText("共" + model.studentCount + "名学生");
        // Tab 0 gets an empty type, meaning all tasks, and tabs 1 to 3 get one less than their
        // position: "0", "1" and "2".
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                fragments.add(TaskListFragment.newInstance("", classId));
            } else {
                fragments.add(TaskListFragment.newInstance((i - 1) + "", classId));
            }
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // A limit equal to the page count keeps all four task lists alive when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(startIndex);
        tablayout.setViewPager(viewPager, tabTitles);
    }

    /**
     * The bundle keys here must match the ones loadData reads.
     */
    public static TeachingFragment newInstance(String className, String id, int currentTab) {
        TeachingFragment teachingFragment = new TeachingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("className", className);
        bundle.putString("classId", id);
        bundle.putInt("index", currentTab);
        teachingFragment.setArguments(bundle);
        return teachingFragment;
    }

    /**
     * The binding class calls this through its click listeners on back and shezhi.
     */
    @OnClick({R.id.back, R.id.shezhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();

                break;
            case R.id.shezhi:
                Intent intent = new Intent(getActivity(), ClassSettingActivity.class);
                // ClassSettingActivity gets the class id and title under the keys "id" and "name".
                intent.putExtra("id", classId);
                intent.putExtra("name", classTitle);
                startActivity(intent);


                break;
        }

    }

}
