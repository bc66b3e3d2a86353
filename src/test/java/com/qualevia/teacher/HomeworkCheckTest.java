/*
 * Checks the homework-task screens. The first test opens a class's task and checks the completion
 * counts, the arc percentage and the student lists on the first page. It then checks each
 * question's arc and correcting overlay on the second page and the extras passed to the question
 * detail screen. The second test deletes a task from the server's data after the list has loaded,
 * so opening that row reaches a failed call.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.qualevia.teacher.activities.HomeWorksActivity;
import com.qualevia.teacher.activities.QuestionDetailActivity;
import com.qualevia.teacher.activities.WorkTaskCompleteActivity;
import com.qualevia.teacher.server.StandInServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 22: checking a homework task: who finished it, and its questions. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkCheckTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    @Test
    public void aHomeworkShowsWhoFinishedAndItsQuestionsWithTheSubjectiveOneToCorrect() throws Exception {
        // Opens the task list from the dashboard's homework card using the PreviewCheckTest
        // helper.
        Activity list = PreviewCheckTest.taskList("wangli", "Teach2024", R.id.zyoye_rl);
        assertTrue(list instanceof HomeWorksActivity);
        List<String> texts = AppDriver.texts(list);
        assertTrue(texts.contains("七年级1班 丨 一元一次方程 课后作业"));
        assertTrue(texts.contains("七年级2班 丨 一元一次方程 课后作业"));

        Activity task = PreviewCheckTest.openTask(list, "七年级1班 丨 一元一次方程 课后作业");
        assertTrue(task instanceof WorkTaskCompleteActivity);
        // The label puts two spaces before the count.
        assertEquals("已完成  2人", PreviewCheckTest.text(task, R.id.yiwancheng));
        assertEquals("未完成  1人", PreviewCheckTest.text(task, R.id.weiwancheng));
        // Two of three students finished, so 200 / 3 = 66.67 is shown rounded down as 66.
        assertEquals(66, PreviewCheckTest.progress(task.findViewById(R.id.arcprogress)));
        // The first page lists the finished students under their heading, then the unfinished
        // ones.
        assertEquals("[已完成学生, 李明, 张华, 未完成学生, 陈静]", TeachingClassesTest.texts(PreviewCheckTest.page(task, 0)).toString());

        View content = PreviewCheckTest.page(task, 1);
        assertEquals("[习题, 试题, 共2题, 2/3, 批改]", TeachingClassesTest.texts(content).toString());
        RecyclerView grid = content.findViewById(R.id.xt_list);
        // The first question's arc is at 50 and it has no correcting overlay.
        assertEquals(50, PreviewCheckTest.progress(grid.getChildAt(0).findViewById(R.id.arcprogress)));
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.correcting_rl).getVisibility());
        assertEquals(0, PreviewCheckTest.progress(grid.getChildAt(1).findViewById(R.id.arcprogress)));   // not corrected yet
        // The not-yet-corrected question shows the correcting overlay.
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.correcting_rl).getVisibility());

        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(task).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the question's label and its id as string extras.
        assertEquals("试题2/2", detail.getStringExtra("name"));
        assertEquals("70032", detail.getStringExtra("questionId"));
    }

    @Test
    public void aHomeworkTheServerNoLongerHasSaysTheCallFailed() throws Exception {
        Activity list = PreviewCheckTest.taskList("wangli", "Teach2024", R.id.zyoye_rl);
        for (JsonElement task : server.data().getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("id").getAsInt() == 7007) {
                // Removing inside the for-each is only safe because the loop breaks at once; going
                // on iterating would throw ConcurrentModificationException.
                server.data().getAsJsonArray("tasks").remove(task);
                break;
            }
        }
        TeachingClassesTest.tap(list.getWindow().getDecorView(), "七年级2班 丨 一元一次方程 课后作业");
        Activity task = AppDriver.next(list);
        AppDriver.await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed call the completion label stays empty.
        assertEquals("", PreviewCheckTest.text(task, R.id.yiwancheng));
    }
}
