/*
 * Exercises the exam-paper list reached from the dashboard: filtering it, opening a paper, and the
 * empty and error cases. papers logs in, accepts the consent dialog and waits for a known title,
 * so later steps see a loaded list. row and collect find a RecyclerView row by matching any
 * TextView inside it exactly, and tap clicks a child of that row. choose drives the filter dialog
 * by tapping one label per list in a fixed list order, then confirms. Going back from a paper
 * viewer makes the server store a record that holds the paper and user ids.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.ExamintionsWebViewActivity;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.server.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 29: browse the exam papers from the dashboard's 试卷 card. */
@RunWith(RobolectricTestRunner.class)
public class ExamPapersTest {

    /**
     * Replaced in setUp for every test; the tests read records() and data() from it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** The paper list as the dashboard's 试卷 card opens it, loaded. */
    private static Activity papers() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        // After login the latest dialog is the consent dialog; it is accepted before any dashboard
        // view is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        home.findViewById(R.id.shijuan_ll).performClick();
        Activity papers = AppDriver.next(home);
        // A known title is the signal that the list has loaded; callers rely on it for the
        // unfiltered contents.
        AppDriver.await(() -> AppDriver.texts(papers).contains("现代文阅读 单元测试卷"));
        return papers;
    }

    /** Taps the view `id` in the row of `list` that shows `text`. */
    private static void tap(RecyclerView list, String text, int id) throws Exception {
        // Rows may not be bound yet when a list or dialog has just appeared, so the lookup is
        // retried until the row exists.
        AppDriver.await(() -> row(list, text) != null);
        // The row is looked up again because the wait's lambda does not keep its result.
        row(list, text).findViewById(id).performClick();
        AppDriver.idle();
    }

    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of the laid-out range is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            // Matches a whole text exactly; a label that is only part of a text does not select
            // the row.
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        // null tells the await in tap to keep waiting.
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first, so texts come out in layout order, and nested groups are searched through.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Chooses grade, subject, version and (when given) knowledge point in the filter dialog, then 确定. */
    private static void choose(Activity papers, String... labels) throws Exception {
        papers.findViewById(R.id.grade_subject).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each label is applied to the list at the same index: three labels leave the
        // knowledge-point list untouched, and more than four would overflow the array.
        int[] lists = {R.id.grade_select, R.id.subject_select, R.id.versions_select, R.id.material_select};
        for (int i = 0; i < labels.length; i++) {
            tap(dialog.findViewById(lists[i]), labels[i], R.id.single_radio);
        }
        // Confirms only after every label is tapped; idle then lets the dialog's result reach the
        // list.
        dialog.findViewById(R.id.grade_ok).performClick();
        AppDriver.idle();
    }

    @Test
    public void aChoiceNarrowsTheListAndAPaperOpensInItsViewer() throws Exception {
        Activity papers = papers();
        List<String> texts = AppDriver.texts(papers);
        assertEquals("选择年级学科", ((TextView) papers.findViewById(R.id.grade_subject)).getText().toString());
        // The unfiltered list shows papers from different chapters together with their question
        // counts, including one with zero questions.
        assertTrue(texts.containsAll(Arrays.asList("一元一次方程 单元测试卷", "共20题", "有理数 课时练习", "现代文阅读 单元测试卷", "共0题")));

        choose(papers, "七年级", "数学", "人教版", "一元一次方程");
        // A paper from another chapter disappearing shows the filtered reload has replaced the
        // list.
        AppDriver.await(() -> !AppDriver.texts(papers).contains("有理数 课时练习"));
        texts = AppDriver.texts(papers);
        // The filter button's label changes to the chosen grade and subject.
        assertEquals("七年级 数学", ((TextView) papers.findViewById(R.id.grade_subject)).getText().toString());
        assertTrue(texts.containsAll(Arrays.asList("一元一次方程 单元测试卷", "一元一次方程 应用题专练")));

        // a paper with only its question file opens that file's viewer page
        tap(papers.findViewById(R.id.rv_list), "一元一次方程 应用题专练", R.id.continue_learning);
        AppDriver.await(() -> shadowOf(papers).peekNextStartedActivity() != null);
        Activity paper = AppDriver.next(papers);
        assertEquals(ExamintionsWebViewActivity.class, paper.getClass());
        assertEquals("一元一次方程 应用题专练", ((TextView) paper.findViewById(R.id.title)).getText().toString());
        WebView view = (WebView) ((ViewGroup) paper.findViewById(R.id.web_view_wrap)).getChildAt(0);
        // A paper with only a questions file loads that file's preview path directly.
        assertEquals(server.url() + "preview/papers/5103-questions.docx", shadowOf(view).getLastLoadedUrl());
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document "
                + server.data().getAsJsonObject("files").get("papers/5103-questions.docx").getAsString(),
                DocumentViewerTest.page(shadowOf(view).getLastLoadedUrl()));

        paper.findViewById(R.id.back).performClick();
        // Waits until the newest record has an examinationPaperId; earlier records without it do
        // not satisfy the wait.
        AppDriver.await(() -> !server.records().isEmpty() && server.records().get(server.records().size() - 1).has("examinationPaperId"));
        JsonObject record = server.records().get(server.records().size() - 1);
        assertEquals("5103", record.get("examinationPaperId").getAsString());
        // The record carries the logged-in teacher's user id alongside the paper id.
        assertEquals("1001", record.get("userId").getAsString());
    }

    @Test
    public void aPaperWithoutFilesAndAChoiceWithoutPapersSaySo() throws Exception {
        Activity papers = papers();
        tap(papers.findViewById(R.id.rv_list), "现代文阅读 单元测试卷", R.id.continue_learning);
        // A paper with no files shows a toast and starts nothing.
        assertEquals("该试卷不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(papers).peekNextStartedActivity());

        // With no knowledge point chosen, this version has no papers, so the empty view becomes
        // visible.
        choose(papers, "七年级", "数学", "北师大版");
        AppDriver.await(() -> papers.findViewById(R.id.kong).getVisibility() == View.VISIBLE);
        assertFalse(AppDriver.texts(papers).contains("一元一次方程 单元测试卷"));

        // another grade drops the subject chosen for the last one: 确定 asks for a subject again
        papers.findViewById(R.id.grade_subject).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing a new grade clears the earlier subject, so confirming now fails validation and
        // the dialog stays open.
        tap(dialog.findViewById(R.id.grade_select), "八年级", R.id.single_radio);
        dialog.findViewById(R.id.grade_ok).performClick();
        AppDriver.idle();
        assertEquals("请选择学科", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
