/*
 * Robolectric tests of the pending-lessons list, the history list and a lesson's detail screen,
 * driven by taps and by edits to the server's JSON data. A typical step is to click a view, fetch
 * the activity it started with AppDriver.next, and then wait with AppDriver.settle until its
 * requests finish. Each test gets the server in setUp and changes server.data() directly. Changes
 * such as a new endTime, a removed file or a removed task therefore show up in the app's next
 * request, not in screens already loaded.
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

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.AttendClassActivity;
import com.qualevia.teacher.activities.ForCoursesActivity;
import com.qualevia.teacher.activities.HistoryCoursesActivity;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.MaterialWebViewActivity;
import com.qualevia.teacher.activities.QuestionsActivity;
import com.qualevia.teacher.activities.WkPlayActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.server.StandInServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 20: today's and past lessons, and a lesson's videos, questions and files. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    /**
     * Set again by setUp for each test; the tests read and edit its data() tree.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /**
     * Logs in, clicks consent on the latest dialog, taps daishou_rl on home and returns the
     * settled ForCoursesActivity. It fails the test if that tap starts any other activity.
     */
    private static Activity todaysLessons(String account, String password) throws Exception {
        HomeActivity home = AppDriver.logIn(account, password);
        // Relies on the newest dialog after login having a consent view; otherwise findViewById
        // gives null and the click throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        home.findViewById(R.id.daishou_rl).performClick();
        Activity lessons = AppDriver.next(home);
        assertTrue(lessons instanceof ForCoursesActivity);
        AppDriver.settle(lessons);
        return lessons;
    }

    /**
     * Scans the server's "tasks" array for a matching numeric id and returns that live JsonObject,
     * so edits to it change what the server answers. Throws AssertionError when no entry matches,
     * for example once task 7004 has been removed.
     */
    private JsonObject task(int id) {
        for (JsonElement task : server.data().getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("id").getAsInt() == id) {
                return task.getAsJsonObject();
            }
        }
        throw new AssertionError("no task " + id);
    }

    /**
     * Taps the view showing the text, then pops the next started intent. That consumes it, so a
     * later call sees the following one, and the result is null if the tap started nothing right
     * away.
     */
    private static Intent tapAndStarted(Activity activity, String text) {
        TeachingClassesTest.tap(activity.getWindow().getDecorView(), text);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aLessonOpensItsVideosQuestionsAndFiles() throws Exception {
        Activity lessons = todaysLessons("wangli", "Teach2024");
        List<String> texts = AppDriver.texts(lessons);
        assertTrue(texts.contains("待授课程"));
        // indexOf plus one equal to the time's index means the time range is the text right after
        // the lesson title.
        assertEquals(texts.indexOf("一元一次方程 上课内容") + 1, texts.indexOf("11/20 08:00 - 11/20 08:45"));
        assertFalse(texts.toString().contains("从算式到方程"));   // past lessons and other task types stay out

        // Edited before history is opened, so the history request already returns the 14:10 end.
        task(7004).addProperty("endTime", "2026-10-13 14:10:00");   // a lesson that ran into the afternoon
        lessons.findViewById(R.id.fabu).performClick();
        Activity history = AppDriver.next(lessons);
        assertTrue(history instanceof HistoryCoursesActivity);
        AppDriver.settle(history);
        texts = AppDriver.texts(history);
        assertTrue(texts.contains("历史授课"));
        // History shows its range with two spaces around the dash, unlike the single spaces in
        // today's list.
        assertTrue(texts.contains("10/13 08:00  -  10/13 14:10"));
        // For the same lesson, class 2's row comes before class 1's row.
        assertTrue(texts.indexOf("七年级2班 丨 从算式到方程 上课内容") < texts.indexOf("七年级1班 丨 从算式到方程 上课内容"));
        assertFalse(texts.toString().contains("一元一次方程"));

        // The tap goes to the pending list's window, which stays alive under the history screen.
        TeachingClassesTest.tap(lessons.getWindow().getDecorView(), "一元一次方程 上课内容");
        Activity lesson = AppDriver.next(lessons);
        assertTrue(lesson instanceof AttendClassActivity);
        AppDriver.settle(lesson);
        texts = AppDriver.texts(lesson);
        assertEquals("[一元一次方程 上课内容, 七年级1班, 11/20 08:00 - 11/20 08:45, 微课视频, 解一元一次方程：移项, 习题, 试题, 共2题,"
                + " 课堂PPT, 一元一次方程.pptx, 其他资源, 课堂练习参考答案.txt]", texts.toString());

        Intent video = tapAndStarted(lesson, "解一元一次方程：移项");
        assertEquals(WkPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("cc-5202", video.getStringExtra("ccid"));
        assertEquals("5202", video.getStringExtra("id"));

        Intent questions = tapAndStarted(lesson, "共2题");
        assertEquals(QuestionsActivity.class.getName(), questions.getComponent().getClassName());
        Activity page = AppDriver.start(QuestionsActivity.class, questions);
        WebView web = (WebView) ((FrameLayout) page.findViewById(R.id.web_view_wrap)).getChildAt(0);
        // The URL carries task_id 7002, an empty class_id, app_type 1 and the logged-in user's
        // token.
        assertEquals(AppConfig.WEB_BASE_URL + "/app_task_questions.html?task_id=7002&class_id=&app_type=1&access_token="
                + UserManager.getInstance().getUser().token, shadowOf(web).getLastLoadedUrl());

        TeachingClassesTest.tap(lesson.getWindow().getDecorView(), "一元一次方程.pptx");
        // This file tap starts its screen only later, so the test waits for an intent instead of
        // using tapAndStarted.
        AppDriver.await(() -> shadowOf(lesson).peekNextStartedActivity() != null);
        Intent ppt = shadowOf(lesson).getNextStartedActivity();
        assertEquals(MaterialWebViewActivity.class.getName(), ppt.getComponent().getClassName());
        // The path material/5302.pptx is sent URL-encoded as the src value, with each slash
        // written as %2F.
        assertEquals(server.url() + "preview/view?src=material%2F5302.pptx", ppt.getStringExtra("WEBVIEW_URL"));
        assertEquals("一元一次方程.pptx", ppt.getStringExtra("name"));
        Intent other = tapAndStarted(lesson, "课堂练习参考答案.txt");
        assertEquals(MaterialWebViewActivity.class.getName(), other.getComponent().getClassName());
        // the materials host is the stand-in, which serves the file
        String loaded = DocumentViewerTest.loaded(AppDriver.start(MaterialWebViewActivity.class, other));
        assertEquals(server.url() + "res/material/5303.txt", loaded);
        // page gives the content type, a space, and the body, which must match the server's stored
        // file text.
        assertEquals("text/plain;charset=UTF-8 " + server.data().getAsJsonObject("files").get("material/5303.txt").getAsString(),
                DocumentViewerTest.page(loaded));

        // a file the server no longer has, and a past lesson it no longer has
        server.data().getAsJsonObject("files").remove("material/5302.pptx");
        // With the file removed from the server's map, the same tap shows a toast instead of
        // starting a screen.
        TeachingClassesTest.tap(lesson.getWindow().getDecorView(), "一元一次方程.pptx");
        AppDriver.await(() -> "该资料不存在".equals(ShadowToast.getTextOfLatestToast()));
        // task(7004) returns the very object in the array, so remove takes that entry out.
        server.data().getAsJsonArray("tasks").remove(task(7004));
        TeachingClassesTest.tap(history.getWindow().getDecorView(), "七年级1班 丨 从算式到方程 上课内容");
        // The detail screen still opens and keeps the header from the tapped row, even though its
        // request fails with a toast.
        Activity gone = AppDriver.next(history);
        AppDriver.await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[从算式到方程 上课内容, 七年级1班, 10/13 08:00 - 10/13 14:10]", AppDriver.texts(gone).toString());
    }

    /**
     * Adds copies 7101 to 7118 of task 7004, dated in September; for i = 3 the times are
     * 2026-09-03 08:00:00 to 08:45:00.
     */
    @Test
    public void aFullPageOfPastLessonsEndsTheListWithoutThePlaceholder() throws Exception {
        // 18 more past lessons: with the seed's two they fill page 1 (20 rows), page 2 is empty
        JsonArray tasks = server.data().getAsJsonArray("tasks");
        for (int i = 1; i <= 18; i++) {
            // deepCopy keeps the id and time edits off task 7004 itself.
            JsonObject extra = task(7004).deepCopy();
            extra.addProperty("id", 7100 + i);
            extra.addProperty("beginTime", String.format("2026-09-%02d 08:00:00", i));
            extra.addProperty("endTime", String.format("2026-09-%02d 08:45:00", i));
            tasks.add(extra);
        }
        Activity lessons = todaysLessons("wangli", "Teach2024");
        lessons.findViewById(R.id.fabu).performClick();
        Activity history = AppDriver.next(lessons);
        AppDriver.settle(history);
        RecyclerView list = history.findViewById(R.id.rv_list);
        assertEquals(20, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // Scrolling to the last row makes the adapter ask for page 2.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.settle(history);
        List<String> texts = AppDriver.texts(history);
        // the second page is empty: the list ends under its rows, with no placeholder over them
        assertTrue(texts.contains(history.getString(com.chad.library.R.string.brvah_load_end)));
        assertFalse(texts.contains(history.getString(com.chad.library.R.string.brvah_loading)));
        // The placeholder stays GONE and the row count stays at 20, so the empty page 2 added
        // nothing.
        assertEquals(View.GONE, history.findViewById(R.id.kong).getVisibility());
        assertEquals(20, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void withoutLessonsTheListsShowThePlaceholder() throws Exception {
        // This account has no lessons, so both the pending and history lists show kong.
        Activity lessons = todaysLessons("zhaoming", "Chem2025");
        assertEquals(View.VISIBLE, lessons.findViewById(R.id.kong).getVisibility());
        lessons.findViewById(R.id.fabu).performClick();
        Activity history = AppDriver.next(lessons);
        AppDriver.settle(history);
        assertEquals(View.VISIBLE, history.findViewById(R.id.kong).getVisibility());
    }
}
