/*
 * Exercises the roster on the class settings screen. A test opens a class from the class tab, then
 * its settings, then removes a student through the long-press menu and a confirm dialog. A success
 * is checked through the on-screen count, a toast, the backend's students array and a fresh look
 * at the class. Cancelling must leave the backend untouched. A removal whose student has already
 * gone from the backend must show a failure toast and leave the roster as it was.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.qualevia.teacher.activities.ClassSettingActivity;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.server.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 19: the class roster, and taking a student out of the class. */
@RunWith(RobolectricTestRunner.class)
public class ClassRosterTest {

    /**
     * Backend reset before each test; studentsOnServer and the failure case read and edit its
     * data.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /**
     * Taps the class by its name in the home window and waits until its screen shows a student
     * count, the sign that the class data has arrived.
     */
    private static Activity openClass(HomeActivity home) throws Exception {
        TeachingClassesTest.tap(home.getWindow().getDecorView(), "七年级1班");
        Activity teaching = AppDriver.next(home);
        // toString joins all the texts into one string, so the count matches even though it is
        // only part of one text.
        AppDriver.await(() -> AppDriver.texts(teaching).toString().contains("名学生"));
        return teaching;
    }

    private static Activity roster(Activity teaching) throws Exception {
        // Opens the class's settings screen from the class screen.
        teaching.findViewById(R.id.shezhi).performClick();
        Activity setting = AppDriver.next(teaching);
        assertTrue(setting instanceof ClassSettingActivity);
        AppDriver.await(() -> AppDriver.texts(setting).toString().contains("名学生"));
        return setting;
    }

    /** Long-presses the student and picks 删除 in the menu: the confirm dialog shows. */
    private static void askToRemove(Activity setting, String student) {
        // Long-presses the view that TeachingClassesTest.clickable returns for the student's name,
        // then idles so the menu shows.
        TeachingClassesTest.clickable(TeachingClassesTest.find(setting.getWindow().getDecorView(), student)).performLongClick();
        AppDriver.idle();
        // The menu is a PopupWindow, and Robolectric's application shadow tracks the latest one
        // shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(menu.getContentView());
        // The delete entry must be first, because the click below picks position 0.
        assertEquals("删除", items.getAdapter().getItem(0));
        // Calls the list's item-click listener for position 0, with no row view and id 0.
        items.performItemClick(null, 0, 0);
        AppDriver.idle();
        // The title's wording confirms that the relation-removal dialog opened, not some other
        // dialog.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString().contains("解除关系"));
    }

    /**
     * Depth-first search that returns the first ListView under the view, or null when there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * Reads the backend directly and keeps the names of students whose classId matches, in array
     * order, so a list comparison also checks the order.
     */
    private List<String> studentsOnServer(int classId) {
        List<String> names = new ArrayList<>();
        for (JsonElement student : server.data().getAsJsonArray("students")) {
            if (student.getAsJsonObject().get("classId").getAsInt() == classId) {
                names.add(student.getAsJsonObject().get("fullName").getAsString());
            }
        }
        return names;
    }

    @Test
    public void aRemovedStudentLeavesTheRosterAndTheClassCount() throws Exception {
        HomeActivity home = TeachingClassesTest.classTab("wangli", "Teach2024");
        Activity setting = roster(openClass(home));
        List<String> texts = AppDriver.texts(setting);
        assertTrue(texts.contains("七年级1班"));
        // The seeded class starts with three students.
        assertEquals("共3名学生", ((TextView) setting.findViewById(R.id.student_num)).getText().toString());
        assertTrue(texts.containsAll(Arrays.asList("李明", "学号:  2026070101", "张华", "陈静")));

        askToRemove(setting, "张华");
        // The positive button confirms the removal, which sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The count drops from 3 to 2 only after the backend has answered.
        AppDriver.await(() -> "共2名学生".equals(((TextView) setting.findViewById(R.id.student_num)).getText().toString()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppDriver.texts(setting).contains("张华"));
        // 301 is the seeded class's id on the backend, and only the removed student is gone from
        // it.
        assertEquals(Arrays.asList("李明", "陈静"), studentsOnServer(301));

        // the class, opened again, counts two students and lists two
        Activity again = openClass(home);
        // The class screen shows its count in student_count, unlike student_num on the settings
        // screen.
        assertEquals("共2名学生", ((TextView) again.findViewById(R.id.student_count)).getText().toString());
        assertFalse(AppDriver.texts(roster(again)).contains("张华"));
    }

    @Test
    public void cancellingKeepsTheStudentAndAFailedRemovalSaysSo() throws Exception {
        Activity setting = roster(openClass(TeachingClassesTest.classTab("wangli", "Teach2024")));
        askToRemove(setting, "陈静");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        // settle waits until all counted background work has run, so any request sent by the
        // cancel would already be on the backend.
        AppDriver.settle(setting);
        assertEquals(3, studentsOnServer(301).size());

        // the student left the class elsewhere before this removal was confirmed
        askToRemove(setting, "李明");
        JsonArray students = server.data().getAsJsonArray("students");
        // Deleting the first entry of the backend's students array takes away the student just
        // chosen, so the confirmed removal must fail.
        students.remove(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // Waits for the failure toast that the backend's answer leads to.
        AppDriver.await(() -> "解除失败".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the roster keeps the student and the count stays at three.
        assertTrue(AppDriver.texts(setting).contains("李明"));
        assertEquals("共3名学生", ((TextView) setting.findViewById(R.id.student_num)).getText().toString());
    }
}
