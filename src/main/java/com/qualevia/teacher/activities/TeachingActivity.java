/*
 * Shows a TeachingFragment full screen, built from the course name, id and tab index in the
 * launching intent. initData calls loadFragment first. It then hides the system UI and, on API 19
 * and above, clears the root view's padding.
 */
package com.qualevia.teacher.activities;

import android.os.Build;
import android.os.Bundle;

import com.qualevia.teacher.R;
import com.qualevia.teacher.fragments.TeachingFragment;

/**
 * 教学中
 */

public class TeachingActivity extends BaseActivity {
    int tabIndex;
    String courseName;
    String courseId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadFragment(savedInstanceState);
        stateHelper.setImmersive(true);
        stateHelper.getRootLayout().setSystemUIVisible(false);
        if (Build.VERSION.SDK_INT >= 19) {
            stateHelper.getRootLayout().getView().setPadding(0, 0, 0, 0);
            stateHelper.getRootLayout().getView().invalidate();
        }
    }

    protected void loadFragment(Bundle savedInstanceState) {
        courseName = getIntent().getStringExtra("name");
        courseId = getIntent().getStringExtra("id");
        tabIndex = getIntent().getIntExtra("index", 0);
        // savedInstanceState is not read, so after a recreation a new fragment built from the same
        // extras replaces the restored one. A missing "index" extra gives tab 0.
        getSupportFragmentManager().beginTransaction().replace(R.id.onef, TeachingFragment.newInstance(courseName, courseId, tabIndex)).commit();
    }
}
