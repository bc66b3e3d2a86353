/*
 * Robolectric tests for checking a preview task. A test logs in, accepts the consent dialog and
 * opens a dashboard card's task list. It then opens one task's completion screen and reads its
 * tabbed pages before opening the video, question and question-detail screens. The static helpers
 * open and load each screen in order, and each helper expects the previous screen to be open. The
 * server returned by AppDriver.server() is kept so a test can change its data before the next
 * request.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.PreViewsActivity;
import com.qualevia.teacher.activities.PrepareTaskCompleteActivity;
import com.qualevia.teacher.activities.QuestionCompleteActivity;
import com.qualevia.teacher.activities.QuestionDetailActivity;
import com.qualevia.teacher.activities.VideoAndMaterialActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.server.StandInServer;
import com.google.gson.JsonArray;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 21: checking a preview task: its students, its items, its questions. */
@RunWith(RobolectricTestRunner.class)
public class PreviewCheckTest {

    /**
     * A test can replace this server's "tasks" data, which changes what the list's next load
     * returns.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** The task list the dashboard card `card` opens, loaded. */
    static Activity taskList(String account, String password, int card) throws Exception {
        HomeActivity home = AppDriver.logIn(account, password);
        // The consent dialog must be accepted before the dashboard card can be clicked. The helper
        // assumes it is the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        home.findViewById(card).performClick();
        Activity list = AppDriver.next(home);
        AppDriver.settle(list);
        return list;
    }

    /** Taps the task and returns its completion screen, loaded. */
    static Activity openTask(Activity list, String row) throws Exception {
        // Finds the row by its visible text anywhere in the window's view tree.
        TeachingClassesTest.tap(list.getWindow().getDecorView(), row);
        Activity task = AppDriver.next(list);
        // The completion screen fills its counts asynchronously. "人" ends the finished and
        // unfinished labels, so its appearance shows the data has arrived.
        AppDriver.await(() -> AppDriver.texts(task).toString().contains("人"));
        AppDriver.settle(task);
        return task;
    }

    /** Page `index` of a tabbed screen's pager. */
    static View page(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Selecting the page and idling lets the pager create that page's fragment. The fragment
        // is then taken by position, which assumes the manager lists fragments in page order.
        pager.setCurrentItem(index);
        AppDriver.idle();
        return ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(index).getView();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The value an arc (a drawn view, no text views) shows. */
    static int progress(View arc) throws Exception {
        // ArcProgress draws its value instead of showing it in a text view, so the private
        // "progress" field is read by reflection. A rename of that field in the library breaks
        // this helper.
        java.lang.reflect.Field progress = ArcProgress.class.getDeclaredField("progress");
        progress.setAccessible(true);
        return progress.getInt(arc);
    }

    static String loadedUrl(View webWrap) {
        // The wrapper is expected to be a FrameLayout whose first child is the WebView, and
        // Robolectric's shadow records the last URL that was loaded.
        return shadowOf((WebView) ((FrameLayout) webWrap).getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void aPreviewShowsWhoFinishedEachItemAndQuestion() throws Exception {
        Activity list = taskList("wangli", "Teach2024", R.id.yuxi_rl);
        assertTrue(list instanceof PreViewsActivity);
        assertTrue(AppDriver.texts(list).contains("检查预习"));
        Activity task = openTask(list, "七年级1班 丨 一元一次方程 课前预习");
        assertTrue(task instanceof PrepareTaskCompleteActivity);
        assertEquals("一元一次方程 课前预习", text(task, R.id.title));
        assertEquals("七年级1班", text(task, R.id.className));
        assertEquals("11/20 07:00 - 11/20 21:00", text(task, R.id.time));
        assertEquals("已完成  1人", text(task, R.id.yiwancheng));
        assertEquals("未完成  2人", text(task, R.id.weiwancheng));
        // One of three students finished, which is 33.3 percent, and the arc shows 33.
        assertEquals(33, progress(task.findViewById(R.id.arcprogress)));

        // The first page lists finished students under one header and unfinished students under
        // the other.
        assertEquals("[已完成学生, 李明, 未完成学生, 张华, 陈静]", TeachingClassesTest.texts(page(task, 0)).toString());
        View content = page(task, 1);
        // Each item group lists its entries with a finished/total count. For example, 2/3 means
        // two of the three students finished the video.
        assertEquals("[微课视频, 认识一元一次方程, 2/3, 习题, 试题, 共1题, 2/3, 学案, 一元一次方程预习学案.docx, 1/3]",
                TeachingClassesTest.texts(content).toString());

        TeachingClassesTest.tap(content, "认识一元一次方程");
        Activity video = AppDriver.next(task);
        assertTrue(video instanceof VideoAndMaterialActivity);
        AppDriver.settle(video);
        // The video screen repeats that split by name: two finished and one did not.
        assertEquals("[认识一元一次方程, 已完成学生2, 李明, 张华, 未完成学生1, 陈静]", AppDriver.texts(video).toString());

        TeachingClassesTest.tap(content, "共1题");
        Activity questions = AppDriver.next(task);
        assertTrue(questions instanceof QuestionCompleteActivity);
        String token = UserManager.getInstance().getUser().token;
        // The questions page loads a web page for this task and class, with the logged-in user's
        // token appended as access_token.
        assertEquals(AppConfig.WEB_BASE_URL + "/app_task_questions.html?task_id=7001&class_id=301&app_type=1&access_token=" + token,
                loadedUrl(page(questions, 0).findViewById(R.id.web_view_wrap)));
        View students = page(questions, 1);
        // The students page loads after it is shown, so the screen is settled before its texts are
        // read.
        AppDriver.settle(questions);
        assertEquals("[已完成学生2, 李明, 张华, 未完成学生1, 陈静]", TeachingClassesTest.texts(students).toString());

        RecyclerView grid = content.findViewById(R.id.xt_list);
        assertEquals(1, grid.getChildCount());
        assertEquals(50, progress(grid.getChildAt(0).findViewById(R.id.arcprogress)));   // one of two answers right
        // The view with the id correcting_rl stays hidden for this question.
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.correcting_rl).getVisibility());
        grid.getChildAt(0).performClick();
        // The click is only recorded by Robolectric, so the detail screen is started by hand from
        // the recorded intent.
        Intent detail = shadowOf(task).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity page = AppDriver.start(QuestionDetailActivity.class, detail);
        assertEquals("试题1/1", text(page, R.id.title));
        assertEquals(AppConfig.webBaseUrl + "/app_task_question_detail.html?task_id=7001&class_id=301&question_id=70011"
                + "&app_type=1&question_seq=1&access_token=" + token, loadedUrl(page.findViewById(R.id.web_view_wrap)));
    }

    @Test
    public void withoutPreviewsTodayThePlaceholderShows() throws Exception {
        // This account has no preview tasks, so the list shows its empty placeholder.
        Activity list = taskList("zhaoming", "Chem2025", R.id.yuxi_rl);
        assertEquals(View.VISIBLE, list.findViewById(R.id.kong).getVisibility());
    }

    @Test
    public void previewsGoneByTheNextPullToRefreshEmptyTheList() throws Exception {
        Activity list = taskList("wangli", "Teach2024", R.id.yuxi_rl);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // Replacing "tasks" with an empty array makes the list's next request return no tasks.
        server.data().add("tasks", new JsonArray());
        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeLayout);
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read and onRefresh is called, as a pull gesture would.
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(swipe)).onRefresh();
        AppDriver.settle(list);
        // After the empty reload, the spinner must stop, the placeholder must show and the adapter
        // must hold no rows.
        assertFalse(swipe.isRefreshing());
        assertEquals(View.VISIBLE, list.findViewById(R.id.kong).getVisibility());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }
}
