/*
 * Drives two entries on the home screen's fourth tab as a logged-in teacher. The about entry must
 * open a text screen that loads an image bundled in the app's assets. The complaint entry must
 * refuse an empty complaint before anything reaches the backend. A filled-in complaint must be
 * stored on the backend together with the logged-in teacher's id.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.ReportActivity;
import com.qualevia.teacher.activities.TextActivity;
import com.qualevia.teacher.fragments.NewUserFragment;
import com.qualevia.teacher.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 36: about the app, and a complaint. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndComplaintTest {

    /**
     * The backend, reset to its seed before each test; the test reads its data to see what the app
     * sent.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    @Test
    public void aboutShowsTheAppsPageAndAComplaintReachesTheOperator() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        // The consent dialog shown after login must be accepted before the screens under it can be
        // tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        AppDriver.tab(home, 3);
        // The entries are looked up inside the shown fragment's view rather than the whole window.
        View tab = AppDriver.fragmentView(home, NewUserFragment.class);

        tab.findViewById(R.id.guanyu).performClick();
        Activity about = AppDriver.next(home);
        assertTrue(about instanceof TextActivity);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.title)).getText().toString());
        // The WebView shadow records the last URL loaded, which shows the page points at a bundled
        // asset.
        assertEquals("file:///android_asset/zizhi.jpg", shadowOf((WebView) about.findViewById(R.id.web_view)).getLastLoadedUrl());
        about.getAssets().open("zizhi.jpg").close();   // the picture it shows is in the app

        tab.findViewById(R.id.tousu).performClick();
        Activity report = AppDriver.next(home);
        assertTrue(report instanceof ReportActivity);
        report.findViewById(R.id.submit).performClick();
        // Polls the main looper until the prompt appears. The next check then proves the refused
        // complaint never reached the backend.
        AppDriver.await(() -> AppDriver.texts(report).contains("请填写投诉内容"));
        assertFalse(server.data().has("feedback"));

        ((EditText) report.findViewById(R.id.report_content)).setText("课程视频经常加载失败");
        ((EditText) report.findViewById(R.id.report_contact)).setText("13800138000");
        report.findViewById(R.id.submit).performClick();
        // The report screen finishes once the submit succeeds, so the feedback entry exists only
        // after this wait.
        AppDriver.await(report::isFinishing);
        JsonObject sent = server.data().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("课程视频经常加载失败", sent.get("content").getAsString());
        assertEquals("13800138000", sent.get("phone").getAsString());
        // The teacher id is never typed; it comes from the logged-in account, the same id that
        // appears in that account's token prefix in the login tests.
        assertEquals("1001", sent.get("teacherId").getAsString());
    }
}
