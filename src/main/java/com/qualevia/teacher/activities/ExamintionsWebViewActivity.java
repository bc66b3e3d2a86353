package com.qualevia.teacher.activities;

import android.os.Bundle;

import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;

/**
 * Shows one exam paper: extra WEBVIEW_URL is the viewer page the server made for the paper's file,
 * extra "name" the paper's title, extra "id" the paper. Started by ExaminationViewPagerFragment.
 * Leaving the paper records its use (TeacherRepository.recordPaperUse) with the seconds it was shown.
 */
public class ExamintionsWebViewActivity extends LinkWebViewActivity {

    /**
     * Wall-clock milliseconds at setup. finish sends the elapsed whole seconds, e.g. 95400 ms
     * gives "95".
     */
    private long openedAt;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        openedAt = System.currentTimeMillis();
    }

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("name");
    }

    @Override
    public void finish() {
        // Runs on every finish, including the back button and back key. It reads the logged-in
        // user's id.
        TeacherRepository.recordPaperUse(getIntent().getStringExtra("id"), getIntent().getStringExtra("name"), "0", "1", "1",
                UserManager.getInstance().getUser().user_id + "", String.valueOf((System.currentTimeMillis() - openedAt) / 1000));
        super.finish();
    }
}
