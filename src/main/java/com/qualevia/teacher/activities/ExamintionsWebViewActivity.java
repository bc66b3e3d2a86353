package com.qualevia.teacher.activities;

/**
 * Shows one exam paper: extra WEBVIEW_URL is the viewer page the server made for the paper's file,
 * extra "name" the paper's title. Started by ExaminationViewPagerFragment.
 */
public class ExamintionsWebViewActivity extends LinkWebViewActivity {

    @Override
    protected String getTitleText() {
        return getIntent().getStringExtra("name");
    }
}
