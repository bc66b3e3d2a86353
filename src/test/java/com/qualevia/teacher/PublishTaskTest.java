/*
 * Opens a section's preview or lesson content and taps publish (fabu) to reach
 * ReleaseJobsActivity. There it fills in a task name, picks a class, picks an end time through the
 * date dialog and then the time dialog, and publishes. The first test also checks the transcoding
 * warning and the task that is appended to the server's tasks array. The second checks the
 * screen's checks in turn and that no task is added. Croutons are cleared between checks so that
 * each tip is matched fresh.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.PreviewActivity;
import com.qualevia.teacher.activities.ReleaseJobsActivity;
import com.qualevia.teacher.activities.StructureActivity;
import com.qualevia.teacher.server.StandInServer;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 17: publishing a section's use as a task to classes. */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private static ReleaseJobsActivity release(PreviewActivity preview) throws Exception {
        // The next started activity is the publish screen, and settle waits for its class list to
        // load.
        ReleaseJobsActivity release = (ReleaseJobsActivity) AppDriver.next(preview);
        AppDriver.settle(release);
        return release;
    }

    /** Picks the end time through the date and the time dialogs. */
    private static void pickEnd(ReleaseJobsActivity release, Calendar end) {
        release.findViewById(R.id.end_time).performClick();
        // The end_time click opens the date dialog. Its positive button then opens the time
        // dialog, so the two are handled in that order.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, the same as the month that updateDate takes, so it is
        // passed unchanged.
        date.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    private static void publish(ReleaseJobsActivity release, String tip) throws Exception {
        release.findViewById(R.id.publish).performClick();
        AppDriver.await(() -> AppDriver.texts(release).contains(tip));
        // Cancelling the croutons clears the old tip from the screen, so the next publish cannot
        // be matched by a leftover message.
        Crouton.cancelAllCroutons();
    }

    @Test
    public void aWarningForTranscodingVideosThenTheTaskGoesToThePickedClass() throws Exception {
        // the preview's video is still being transcoded
        PrepareSectionTest.section(server).getAsJsonArray("videos").get(0).getAsJsonObject().addProperty("videoid", "");
        StructureActivity structure = CoursePackagesTest.openPackage("七年级数学（上）");
        // Opens the section's preview content ("课前预习") through SectionContentTest.
        PreviewActivity preview = SectionContentTest.content(structure, "课前预习");
        preview.findViewById(R.id.fabu).performClick();
        // Waits for a dialog that is showing and has a message view, because the warning may
        // appear only after a server reply.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        Dialog warning = ShadowDialog.getLatestDialog();
        String message = ((TextView) warning.findViewById(R.id.txt_msg)).getText().toString();
        // The blank videoid marks the first video as transcoding, so the warning names that video,
        // "什么是方程".
        assertTrue(message, message.startsWith("您上传的视频正在转码中") && message.contains("什么是方程"));
        // Confirming the warning continues to the publish screen.
        warning.findViewById(R.id.btn_pos).performClick();

        ReleaseJobsActivity release = release(preview);
        assertEquals("发布课前预习", ((TextView) release.findViewById(R.id.title)).getText().toString());
        // Both of the teacher's classes are offered.
        assertTrue(AppDriver.texts(release).containsAll(java.util.Arrays.asList("七年级1班", "七年级2班")));
        ((EditText) release.findViewById(R.id.task_name)).setText("认识方程 预习");
        CoursePackagesTest.row(release, "七年级1班").performClick();
        AppDriver.idle();
        Calendar end = Calendar.getInstance();
        // The end is three days from now, so it is still after a start date of tomorrow.
        end.add(Calendar.DAY_OF_MONTH, 3);
        pickEnd(release, end);
        // the server's day is tomorrow: the task is made on that day and runs on it
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // %tF gives the year-month-day form that the server reads as its current day.
        server.data().addProperty("today", String.format("%tF", tomorrow));
        release.findViewById(R.id.publish).performClick();
        AppDriver.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(release.isFinishing());

        JsonArray tasks = server.data().getAsJsonArray("tasks");
        // Eight tasks are the seven that were there before (the second test checks that seven
        // remain) plus this new one, which is appended last at index 7.
        assertEquals(8, tasks.size());
        JsonObject task = tasks.get(7).getAsJsonObject();
        assertEquals("认识方程 预习", task.get("name").getAsString());
        // taskType 0 is a preview task, and class 301 is the class picked above.
        assertEquals(0, task.get("taskType").getAsInt());
        assertEquals(301, task.get("classId").getAsInt());
        assertEquals("8301", task.get("packageSectionId").getAsString());
        // The end time is stored as the picked date and hour:minute, followed by ":00" for the
        // seconds.
        assertEquals(String.format("%tF %<tR:00", end), task.get("endTime").getAsString());
        // The creation time starts with the server's day, which was moved to tomorrow.
        assertTrue(task.get("createTime").getAsString().startsWith(String.format("%tF ", tomorrow)));
        assertEquals(1, task.get("taskState").getAsInt());
        // the class's previews, which selectClassTaskCount counts, went from 1 to 2
        int previews = 0;
        for (com.google.gson.JsonElement each : tasks) {
            JsonObject other = each.getAsJsonObject();
            // Counts the preview tasks of class 301, including the new one.
            previews += other.get("classId").getAsInt() == 301 && other.get("taskType").getAsInt() == 0 ? 1 : 0;
        }
        assertEquals(2, previews);
    }

    @Test
    public void aTaskNeedsANameAClassAndAnEndAfterItsStart() throws Exception {
        StructureActivity structure = CoursePackagesTest.openPackage("七年级数学（上）");
        PreviewActivity lesson = SectionContentTest.content(structure, "上课内容");
        // nothing is transcoding: straight to the publish screen
        lesson.findViewById(R.id.fabu).performClick();
        // With no warning dialog, the publish screen is started directly, so the test waits for
        // that start.
        AppDriver.await(() -> shadowOf(lesson).peekNextStartedActivity() != null);
        ReleaseJobsActivity release = release(lesson);
        assertEquals("发布上课内容", ((TextView) release.findViewById(R.id.title)).getText().toString());

        // The checks come in the order name, then class, then end time, each one shown while the
        // earlier ones pass.
        publish(release, "请输入任务名称");
        ((EditText) release.findViewById(R.id.task_name)).setText("认识方程 课堂");
        publish(release, "请选择班级");
        CoursePackagesTest.row(release, "七年级2班").performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // An end of yesterday falls before the start, so the time check fails.
        pickEnd(release, yesterday);
        publish(release, "结束时间需晚于开始时间");
        // None of the refused attempts reached the server: the task count is still seven.
        assertEquals(7, server.data().getAsJsonArray("tasks").size());
    }
}
