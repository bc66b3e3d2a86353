package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.qualevia.teacher.activities.wisdom.ClassStatistics;
import com.qualevia.teacher.activities.wisdom.HomeworkDetails;
import com.qualevia.teacher.activities.wisdom.ImageViewActivity;
import com.qualevia.teacher.server.StandInServer;
import com.qualevia.teacher.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 26: one class's analysis of a smart homework, and marking papers not submitted. */
@RunWith(RobolectricTestRunner.class)
public class ClassStatisticsTest {

    /**
     * Set afresh in setUp before each test; marks reads the stored homework data through it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        WisdomTest.bluetoothReady();
    }

    /**
     * Waits until the class name is among the details page's texts, since the rows load
     * asynchronously, then taps that row and casts the next started activity; the cast fails if
     * any other screen opens.
     */
    private static ClassStatistics open(HomeworkDetails details, String className) throws Exception {
        AppDriver.await(() -> AppDriver.texts(details).contains(className));
        WisdomTest.tapRow(details, className);
        return (ClassStatistics) AppDriver.next(details);
    }

    /** The heights of a chart's first data set of bars, or of its line. */
    private static List<Float> values(CombinedChart chart, boolean line) {
        // Only the first data set is read: the flag picks the line series when true and the bar
        // series when false, and each entry's y value is returned in entry order.
        DataSet<? extends Entry> set = line ? chart.getData().getLineData().getDataSets().get(0)
                : chart.getData().getBarData().getDataSets().get(0);
        List<Float> values = new ArrayList<>();
        for (Entry entry : set.getValues()) {
            values.add(entry.getY());
        }
        return values;
    }

    /** Taps the student card named `name`. */
    private static void tapStudent(View root, String name) {
        // On a match the search climbs from the text through its ancestors to the first view with
        // id submit and clicks it; if no ancestor has that id, nothing is clicked.
        if (root instanceof TextView && name.equals(((TextView) root).getText().toString())) {
            for (View view = root; view != null; view = (View) view.getParent()) {
                if (view.getId() == R.id.submit) {
                    view.performClick();
                    return;
                }
            }
        }
        // Depth-first over every child, so every matching text under root is handled, not just the
        // first.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapStudent(((ViewGroup) root).getChildAt(i), name);
            }
        }
    }

    /**
     * The first homework's notSubmitted array in the server's live data, read anew on each call so
     * it reflects the latest request.
     */
    private JsonArray marks() {
        return server.data().getAsJsonObject("smartHomework").getAsJsonArray("homeworks").get(0)
                .getAsJsonObject().getAsJsonArray("notSubmitted");
    }

    @Test
    public void showsScoresAndChartsOpensAPaperAndMarksAStudentNotSubmitted() throws Exception {
        HomeworkDetails details = HomeworkDetailsTest.details("一元一次方程 课堂练习");
        ClassStatistics statistics = open(details, "七年级1班");
        AppDriver.await(() -> AppDriver.texts(statistics).contains("28.0") && AppDriver.texts(statistics).contains("陈静"));
        List<String> texts = AppDriver.texts(statistics);
        assertEquals(Arrays.asList("一元一次方程 课堂练习", "七年级1班", "各题满分情况"), texts.subList(0, 3));
        assertTrue(texts.contains("分数段分布"));
        assertEquals(Arrays.asList("李明", "38.0", "张华", "28.0"),
                texts.subList(texts.indexOf("李明"), texts.indexOf("李明") + 4));
        // full marks per question (bars) and their rate (line); students per score band
        assertEquals(Arrays.asList(2f, 1f, 0f), values(statistics.findViewById(R.id.chart), false));
        assertEquals(Arrays.asList(100f, 50f, 0f), values(statistics.findViewById(R.id.chart), true));
        assertEquals(Arrays.asList(0f, 0f, 1f, 0f, 1f), values(statistics.findViewById(R.id.barChart), false));
        assertFalse(AppDriver.texts(statistics).contains("未提交"));

        // Tapping a student without a score toggles the mark, so the stored array must then hold
        // exactly that one id.
        tapStudent(statistics.getWindow().getDecorView(), "陈静");
        AppDriver.await(() -> AppDriver.texts(statistics).contains("未提交"));
        assertEquals(1, marks().size());
        assertEquals(9003, marks().get(0).getAsInt());

        // the mark is kept: the class row counts it and a new look at the class shows it
        AppDriver.back(details);
        // The class row's count sits six texts after the class name and has to read 1 once the
        // mark is counted.
        AppDriver.await(() -> {
            List<String> rows = AppDriver.texts(details);
            return rows.get(rows.indexOf("七年级1班") + 6).equals("1");
        });
        ClassStatistics again = open(details, "七年级1班");
        AppDriver.await(() -> AppDriver.texts(again).contains("未提交"));
        // A second tap on the marked student clears the mark, both on screen and in the stored
        // array.
        tapStudent(again.getWindow().getDecorView(), "陈静");
        AppDriver.await(() -> !AppDriver.texts(again).contains("未提交"));
        assertEquals(0, marks().size());

        // A student with a score opens the paper instead; the page URL carries the token read from
        // preferences and fixed ids from the seed data.
        tapStudent(again.getWindow().getDecorView(), "李明");
        Activity paper = AppDriver.next(again);
        assertTrue(paper instanceof ImageViewActivity);
        String token = PreferenceUtils.getString(paper, "access_token", "QualeVia_Prefs");
        WebView page = (WebView) ((ViewGroup) paper.findViewById(R.id.web_view_wrap)).getChildAt(0);
        assertEquals(server.url() + "#/correctquestion?id=6101&app_type=1&token=" + token + "&uid=9001&fid=5001&aid=4001",
                shadowOf(page).getLastLoadedUrl());
        assertEquals("李明", ((TextView) paper.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aLayeredHomeworkShowsEachLayersRightRates() throws Exception {
        HomeworkDetails details = HomeworkDetailsTest.details("相交线 分层作业");
        ClassStatistics statistics = open(details, "七年级1班");
        // Waits for both rate strings because the layered data arrives after the screen opens.
        AppDriver.await(() -> AppDriver.texts(statistics).containsAll(Arrays.asList("50.0%", "60.0%")));
        List<String> texts = AppDriver.texts(statistics);
        assertTrue(texts.containsAll(Arrays.asList("A层", "B层", "正确率", "正确率分布")));
        assertFalse(texts.contains("满分人数"));          // the legend shows in score mode only
        assertEquals(Arrays.asList("李明", "100.0%", "张华", "50.0%"),
                texts.subList(texts.indexOf("李明"), texts.indexOf("李明") + 4));
        assertEquals("60.0%", texts.get(texts.indexOf("陈静") + 1));
    }
}
