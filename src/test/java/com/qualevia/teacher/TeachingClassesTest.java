/*
 * Checks the home screen's 教学班 tab and the class screen it opens: per-class task counts, the
 * student count, the task list under month headers, and which screen each task type opens. The
 * helpers walk view trees: find and collect pick the first visible TextView with an exact text,
 * clickable climbs to a view that takes taps, and texts and gather list the visible texts of one
 * pager page, which page() picks. openClass combines them, opening a class from its row or one of
 * its count views and waiting for the student count.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.qualevia.teacher.activities.AttendClassActivity;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.PrepareTaskCompleteActivity;
import com.qualevia.teacher.activities.TeachingActivity;
import com.qualevia.teacher.activities.WorkTaskCompleteActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 18: the teaching classes, their task counts and their tasks by type. */
@RunWith(RobolectricTestRunner.class)
public class TeachingClassesTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
    }

    /** The home screen's 教学班 tab, its classes loaded. */
    static HomeActivity classTab(String account, String password) throws Exception {
        HomeActivity home = AppDriver.logIn(account, password);
        // After login the latest dialog must contain a consent view; it is tapped before switching
        // to tab 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        AppDriver.tab(home, 2);
        // Either class name ends the wait, so the helper serves both accounts used here, whose
        // class lists differ.
        AppDriver.await(() -> AppDriver.texts(home).contains("七年级1班") || AppDriver.texts(home).contains("八年级3班"));
        return home;
    }

    /** Taps the row (the nearest clickable view) that shows `text`. */
    static void tap(View root, String text) {
        clickable(find(root, text)).performClick();
        AppDriver.idle();
    }

    static View find(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        // Failing with AssertionError instead of returning null puts the missing text in the
        // test's failure message.
        if (found.isEmpty()) {
            throw new AssertionError("no view shows " + text);
        }
        // With several matches, the first in depth-first, pre-order traversal wins.
        return found.get(0);
    }

    private static void collect(View view, String text, List<View> found) {
        // A view that is not VISIBLE is skipped with its whole subtree, so text under a hidden or
        // gone parent is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    static View clickable(View view) {
        View current = view;
        // The start view itself is returned if it has a click listener or is long-clickable. If no
        // view up to the root qualifies, the climb fails with an exception at the top of the tree.
        while (!current.hasOnClickListeners() && !current.isLongClickable()) {
            current = (View) current.getParent();
        }
        return current;
    }

    /** The page of the class screen's pager that shows now. */
    static View page(Activity teaching) {
        // page() relies on the child fragments of the R.id.onef fragment being listed in pager
        // order, so the current item index picks the page on screen.
        Fragment screen = ((FragmentActivity) teaching).getSupportFragmentManager().findFragmentById(R.id.onef);
        ViewPager pager = teaching.findViewById(R.id.viewPager);
        return screen.getChildFragmentManager().getFragments().get(pager.getCurrentItem()).getView();
    }

    private static Activity openClass(HomeActivity home, int countId, String className) throws Exception {
        View row = clickable(find(home.getWindow().getDecorView(), className));
        // A zero countId means the row itself; any other id is looked up from the row's parent, so
        // it may sit beside the row or inside it.
        if (countId == 0) {
            row.performClick();
        } else {
            ((View) row.getParent()).findViewById(countId).performClick();
        }
        Activity teaching = AppDriver.next(home);
        assertTrue(teaching instanceof TeachingActivity);
        // The list's string form is searched because the count is one whole text such as 共3名学生,
        // which List.contains with 名学生 would not match.
        AppDriver.await(() -> AppDriver.texts(teaching).toString().contains("名学生"));
        AppDriver.settle(teaching);
        return teaching;
    }

    @Test
    public void aClassShowsItsStudentsAndItsTasksByTypeAndATaskOpensItsScreen() throws Exception {
        HomeActivity home = classTab("wangli", "Teach2024");
        List<String> texts = AppDriver.texts(home);
        // 七年级1班: one preview, two lessons, one homework; 七年级2班: none, one, two
        assertEquals("[七年级1班, 1, 课前预习, 2, 上课内容, 1, 课后作业]",
                texts.subList(texts.indexOf("七年级1班"), texts.indexOf("七年级1班") + 7).toString());
        assertEquals("[七年级2班, 0, 课前预习, 1, 上课内容, 2, 课后作业]",
                texts.subList(texts.indexOf("七年级2班"), texts.indexOf("七年级2班") + 7).toString());

        Activity teaching = openClass(home, 0, "七年级1班");
        assertEquals("七年级1班", ((TextView) teaching.findViewById(R.id.className)).getText().toString());
        assertEquals("共3名学生", ((TextView) teaching.findViewById(R.id.student_count)).getText().toString());
        // 全部: this class's tasks, newest first, under the month they were made in
        List<String> all = texts(page(teaching));
        assertEquals("[2026年11月, 一元一次方程 课后作业, 一元一次方程 上课内容, 一元一次方程 课前预习, 2026年10月, 从算式到方程 上课内容]",
                names(all).subList(0, 6).toString());
        assertEquals(all.indexOf("一元一次方程 课后作业") + 1, all.indexOf("11/20 12:00 - 11/20 22:00"));

        tap(page(teaching), "一元一次方程 上课内容");
        Intent lesson = shadowOf(teaching).getNextStartedActivity();
        assertEquals(AttendClassActivity.class.getName(), lesson.getComponent().getClassName());
        // 上课内容 opens AttendClassActivity with the task's id and class name; 课后作业 below passes the
        // same time range the list shows.
        assertEquals("7002", lesson.getStringExtra("taskId"));
        assertEquals("七年级1班", lesson.getStringExtra("className"));
        tap(page(teaching), "一元一次方程 课前预习");
        assertEquals(PrepareTaskCompleteActivity.class.getName(), shadowOf(teaching).getNextStartedActivity().getComponent().getClassName());
        tap(page(teaching), "一元一次方程 课后作业");
        Intent work = shadowOf(teaching).getNextStartedActivity();
        assertEquals(WorkTaskCompleteActivity.class.getName(), work.getComponent().getClassName());
        assertEquals("11/20 12:00 - 11/20 22:00", work.getStringExtra("time"));

        // the 课后作业 count opens the class on its homework tab
        Activity homework = openClass(home, R.id.zuoye, "七年级2班");
        // Opening through the 课后作业 count selects pager item 3, and that page lists only homework
        // tasks.
        assertEquals(3, ((ViewPager) homework.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("[2026年11月, 一元一次方程 课后作业, 从算式到方程 课后作业]", names(texts(page(homework))).subList(0, 3).toString());
    }

    @Test
    public void aClassWithoutTasksShowsThePlaceholder() throws Exception {
        HomeActivity home = classTab("zhaoming", "Chem2025");
        Activity teaching = openClass(home, 0, "八年级3班");
        assertEquals("共1名学生", ((TextView) teaching.findViewById(R.id.student_count)).getText().toString());
        assertEquals(View.VISIBLE, page(teaching).findViewById(R.id.kong).getVisibility());
    }

    /** The texts a view shows, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        gather(view, texts);
        return texts;
    }

    private static void gather(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews take no place in the list, so index checks like indexOf(name) + 1 land
        // on shown texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                gather(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The month headers and task names of a task list, without the times. */
    private static List<String> names(List<String> texts) {
        List<String> names = new ArrayList<>();
        for (String text : texts) {
            // Only texts without '/' are kept; the time ranges contain slashes, while the month
            // headers and task names checked here do not.
            if (!text.contains("/")) {
                names.add(text);
            }
        }
        return names;
    }
}
