/*
 * Tests the teacher's course package list on the home screen's second tab and the chapter tree
 * screen that a package opens. courses waits for the list's first load, and find and row locate
 * views by the text they show. openPackage chains log-in, the consent dialog and a row tap for
 * tests that start on the tree screen. The tests check the tab titles, which lectures start open,
 * and the extras passed to the screens a section's buttons start. They also check how the list
 * ends when a page is full or when the teacher has no packages. The paging test grows the stored
 * data before logging in, so the very first request already sees it.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.activities.PrepareLessons;
import com.qualevia.teacher.activities.StructureActivity;
import com.qualevia.teacher.fragments.TeacherCourseFragment;
import com.qualevia.teacher.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 12: my course packages and their chapter / lecture / section tree. */
@RunWith(RobolectricTestRunner.class)
public class CoursePackagesTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Set afresh before each test; the paging test edits its data before the app reads any of
        // it.
        server = AppDriver.server();
    }

    /** The home screen's 课程 tab, once its first page of packages came back. */
    static View courses(HomeActivity home) throws Exception {
        // Tab index 1 is the course tab; if several TeacherCourseFragment instances exist, the
        // last one in the manager's list is used.
        AppDriver.tab(home, 1);
        View tab = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TeacherCourseFragment) {
                tab = fragment.getView();
            }
        }
        View courses = tab;
        // Waits for the swipe layout to stop refreshing, which means the first page has come back,
        // then idles so the adapter's rows are laid out.
        AppDriver.await(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) courses.findViewById(R.id.swipeLayout)).isRefreshing());
        AppDriver.idle();
        return courses;
    }

    /** The shown text view with this text under root, or null. */
    static TextView find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text in a gone or invisible
        // branch is never found.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a child of a RecyclerView) that shows this text. */
    static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    static View row(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        // Climbs until the parent is a RecyclerView, so the text must sit inside a list row; the
        // row itself is what receives the click.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Logs in, opens the 课程 tab and the package `name`. */
    static StructureActivity openPackage(String name) throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        // Accepts the consent dialog shown after log-in before touching the home screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        View courses = courses(home);
        row(courses, name).performClick();
        StructureActivity structure = (StructureActivity) AppDriver.next(home);
        AppDriver.settle(structure);
        return structure;
    }

    @Test
    public void aPackageOpensItsChaptersAndASectionsButtonsOpenItsScreens() throws Exception {
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        View courses = courses(home);
        // The seed data gives this teacher two packages.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) courses.findViewById(R.id.rv_list)).getAdapter()).getData().size());
        assertTrue(find(courses, "七年级数学（下）") != null);
        assertTrue(find(courses, "册别:第三章 一元一次方程") != null);

        row(courses, "七年级数学（上）").performClick();
        StructureActivity structure = (StructureActivity) AppDriver.next(home);
        AppDriver.settle(structure);
        assertEquals("七年级数学（上）", ((TextView) structure.findViewById(R.id.title)).getText().toString());
        SlidingTabLayout tabs = structure.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        // Tab index 1 holds the second chapter, and there are two tabs in all.
        assertEquals("3.2 解一元一次方程（一）", tabs.getTitleView(1).getText().toString());

        // the first lecture and its first section are open, the other lecture is closed
        java.util.List<String> texts = AppDriver.texts(structure);
        // The first lecture's open section shows its buttons, while the second lecture's section
        // title stays hidden until its row is tapped.
        assertTrue(texts.containsAll(java.util.Arrays.asList("3.1.1 一元一次方程", "认识方程", "备课", "课前预习", "方程的解", "3.1.2 等式的性质")));
        assertFalse(texts.contains("等式的两条性质"));
        row(structure, "3.1.2 等式的性质").performClick();
        AppDriver.idle();
        assertTrue(AppDriver.texts(structure).contains("等式的两条性质"));

        // find returns the first visible match in depth-first order, so this taps the button of
        // the first open section.
        find(structure.getWindow().getDecorView(), "备课").performClick();
        Intent prepare = shadowOf(structure).getNextStartedActivity();
        assertEquals(PrepareLessons.class.getName(), prepare.getComponent().getClassName());
        // The section and lecture ids come from the seed data and are passed as strings.
        assertEquals("8301", prepare.getStringExtra("packageSectionId"));
        assertEquals("8201", prepare.getStringExtra("packageLectureId"));
        assertEquals("认识方程", prepare.getStringExtra("name"));

        find(structure.getWindow().getDecorView(), "课后作业").performClick();
        Intent homework = shadowOf(structure).getNextStartedActivity();
        // The homework button sends useType 3, its own label as name and the section title as
        // Sectionname.
        assertEquals("3", homework.getStringExtra("useType"));
        assertEquals("课后作业", homework.getStringExtra("name"));
        assertEquals("认识方程", homework.getStringExtra("Sectionname"));
    }

    @Test
    public void aPackageWithoutChaptersSaysSo() throws Exception {
        StructureActivity structure = openPackage("七年级数学（下）");
        // A package with no chapters gets zero tabs and a text saying so.
        AppDriver.await(() -> AppDriver.texts(structure).contains("暂无章节"));
        assertEquals(0, ((SlidingTabLayout) structure.findViewById(R.id.tablayout)).getTabCount());
    }

    @Test
    public void aFullPageOfPackagesEndsTheListWithoutTheEmptyImage() throws Exception {
        // 18 more packages: with the seed's two shown they fill page 1 (20 rows), page 2 is empty
        for (JsonElement teacher : server.data().getAsJsonArray("teachers")) {
            // Only the teacher with id 1001 gets the copies; each is a deep copy of the first
            // package, so editing it leaves the original alone, and the copies take ids 8101 to
            // 8118.
            if (teacher.getAsJsonObject().get("id").getAsInt() == 1001) {
                JsonArray packages = teacher.getAsJsonObject().getAsJsonArray("courses");
                for (int i = 1; i <= 18; i++) {
                    JsonObject extra = packages.get(0).getAsJsonObject().deepCopy();
                    extra.addProperty("id", 8100 + i);
                    extra.addProperty("name", "拓展包" + i);
                    packages.add(extra);
                }
            }
        }
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        View courses = courses(home);
        RecyclerView list = courses.findViewById(R.id.rv_list);
        // The two seed packages plus 18 copies make 20 rows, a full first page.
        assertEquals(20, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        // Scrolling to the last row asks for the next page, which comes back empty.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.settle(home);
        // the list ends under its rows, with no empty image over them
        assertTrue(find(courses, home.getString(com.chad.library.R.string.brvah_load_end)) != null);
        assertTrue(find(courses, home.getString(com.chad.library.R.string.brvah_loading)) == null);
        assertEquals(View.GONE, courses.findViewById(R.id.kong).getVisibility());
        assertEquals(20, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void aTeacherWithoutPackagesSeesTheEmptyImage() throws Exception {
        // This account has no packages in the seed data.
        HomeActivity home = AppDriver.logIn("zhaoming", "Chem2025");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        View courses = courses(home);
        assertEquals(View.VISIBLE, courses.findViewById(R.id.kong).getVisibility());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) courses.findViewById(R.id.rv_list)).getAdapter()).getData().size());
    }
}
