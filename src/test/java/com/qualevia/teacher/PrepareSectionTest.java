/*
 * Drives the app from a course package's structure screen into the PrepareLessons screen for one
 * section, clicks the per-item toggles, and checks both the row label colours and the useTypes
 * arrays the server then holds for those items. The static helpers prepare, tab, section and uses
 * are package-visible so other tests can reuse them, and PublishTaskTest calls section. Each
 * action goes through AppDriver.settle or AppDriver.await so that server replies and screen
 * updates have landed before anything is asserted. Tests edit the JSON tree that section returns
 * directly, to change what the app is later served.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.PrepareLessons;
import com.qualevia.teacher.activities.StructureActivity;
import com.qualevia.teacher.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 13: preparing a section, putting its videos and materials into preview / lesson / homework. */
@RunWith(RobolectricTestRunner.class)
public class PrepareSectionTest {

    /**
     * Set afresh by setUp before each test, so changes a test makes to the server data do not
     * carry over to the next test.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** The section 认识方程's 备课 screen, reached from the app's start. */
    static PrepareLessons prepare(StructureActivity structure) throws Exception {
        // Looks up the view showing the text "备课" anywhere in the structure screen and clicks it.
        // AppDriver.next then returns the activity that click started.
        CoursePackagesTest.find(structure.getWindow().getDecorView(), "备课").performClick();
        PrepareLessons prepare = (PrepareLessons) AppDriver.next(structure);
        // Waits for the new screen's loading to finish, so callers can read its rows right away.
        AppDriver.settle(prepare);
        return prepare;
    }

    static void tab(android.app.Activity prepare, int index) throws Exception {
        ((View) ((SlidingTabLayout) prepare.findViewById(R.id.tablayout)).getTitleView(index).getParent()).performClick();
        AppDriver.settle(prepare);
    }

    /** Section 认识方程 (8301) as the server holds it. */
    static JsonObject section(StandInServer server) {
        // Follows the first entry at every level: teachers, courses, chapters, lectures, sections.
        // Gson throws if any of these arrays is empty, and getAsJsonArray returns null for a
        // missing key.
        return server.data().getAsJsonArray("teachers").get(0).getAsJsonObject()
                .getAsJsonArray("courses").get(0).getAsJsonObject().getAsJsonArray("chapters").get(0).getAsJsonObject()
                .getAsJsonArray("lectures").get(0).getAsJsonObject().getAsJsonArray("sections").get(0).getAsJsonObject();
    }

    /** The uses (1 preview, 2 lesson, 3 homework) the server holds for an item of section 8301. */
    static JsonArray uses(StandInServer server, String list, String showId) {
        // Linear search by string comparison of showId, and the first matching item wins.
        for (JsonElement item : section(server).getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("showId").getAsString().equals(showId)) {
                return item.getAsJsonObject().getAsJsonArray("useTypes");
            }
        }
        // Thrown as an AssertionError so that a missing item fails the test with the id in the
        // message.
        throw new AssertionError("no item " + showId);
    }

    private static int colour(PrepareLessons prepare, String name, int label) {
        return ((TextView) CoursePackagesTest.row(prepare, name).findViewById(label)).getCurrentTextColor();
    }

    private static void toggle(PrepareLessons prepare, String name, int toggle) throws Exception {
        CoursePackagesTest.row(prepare, name).findViewById(toggle).performClick();
        // A toast is the sign that the server has answered. Callers must call ShadowToast.reset
        // before a second toggle, or the earlier toast would end this wait at once.
        AppDriver.await(() -> ShadowToast.getLatestToast() != null);
        AppDriver.settle(prepare);
    }

    @Test
    public void theTogglesPutVideosAndMaterialsIntoTheSectionsUsesAndStay() throws Exception {
        StructureActivity structure = CoursePackagesTest.openPackage("七年级数学（上）");
        PrepareLessons prepare = prepare(structure);
        assertEquals("认识方程", ((TextView) prepare.findViewById(R.id.title)).getText().toString());
        assertEquals(5, ((SlidingTabLayout) prepare.findViewById(R.id.tablayout)).getTabCount());
        // Colours for a selected preview label and for an unselected label of any kind. They are
        // read from resources so the test follows the app's theme.
        int on = prepare.getResources().getColor(R.color.yx_select);
        int off = prepare.getResources().getColor(R.color.no_select);
        // Starting state from the server: the first video is in the preview, and the second is
        // not.
        assertEquals(on, colour(prepare, "什么是方程", R.id.yuxi_tv));
        assertEquals(off, colour(prepare, "列方程解应用题", R.id.yuxi_tv));

        // the 习题 tab is the section's question page, with its ids and the token
        WebView questions = (WebView) ((ViewGroup) prepare.findViewById(R.id.web_view_wrap)).getChildAt(0);
        String page = shadowOf(questions).getLastLoadedUrl();
        // The URL carries the user, package, chapter, lecture and section ids, with use_type=0.
        // Only the token's prefix is fixed, so startsWith is used.
        assertTrue(page, page.startsWith(server.url() + "app_prepare_questions.html?user_id=1001&package_id=8001&chapter_id=8101&lecture_id=8201&section_id=8301&use_type=0&access_token=token-1001-"));
        assertEquals(View.GONE, prepare.findViewById(R.id.add_ll).getVisibility());

        // a video's name plays it
        CoursePackagesTest.row(prepare, "什么是方程").findViewById(R.id.click_rl).performClick();
        // Tapping the video's name starts a player whose ccid extra is the video's id on the
        // server side.
        assertEquals("CC8401", shadowOf(prepare).getNextStartedActivity().getStringExtra("ccid"));

        // Adds the second video to the lesson: its useTypes becomes [2] and its lesson label takes
        // the sk_select colour.
        toggle(prepare, "列方程解应用题", R.id.sk_ll);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(prepare.getResources().getColor(R.color.sk_select), colour(prepare, "列方程解应用题", R.id.sk_tv));
        assertEquals("[2]", uses(server, "videos", "8402").toString());
        ShadowToast.reset();
        // Turns the first video's preview off, which empties its useTypes to [].
        toggle(prepare, "什么是方程", R.id.yuxi_ll);
        assertEquals(off, colour(prepare, "什么是方程", R.id.yuxi_tv));
        assertEquals("[]", uses(server, "videos", "8401").toString());

        // Tab index 2 is the third tab, where the materials are listed.
        tab(prepare, 2);
        ShadowToast.reset();
        toggle(prepare, "认识方程.pptx", R.id.zy_ll);
        // Adding homework to the material leaves both lesson (2) and homework (3) in its useTypes.
        assertEquals("[2,3]", uses(server, "materials", "8501").toString());

        // opened again, the screen shows what the server kept
        PrepareLessons again = prepare(structure);
        // A newly opened screen shows each change made above, so the earlier state came from the
        // server and not from the old screen.
        assertEquals(off, colour(again, "什么是方程", R.id.yuxi_tv));
        assertEquals(prepare.getResources().getColor(R.color.sk_select), colour(again, "列方程解应用题", R.id.sk_tv));
        tab(again, 2);
        assertEquals(prepare.getResources().getColor(R.color.zy_select), colour(again, "认识方程.pptx", R.id.zy_tv));
    }

    @Test
    public void aToggleTheServerRefusesLeavesTheItemAsItWas() throws Exception {
        PrepareLessons prepare = prepare(CoursePackagesTest.openPackage("七年级数学（上）"));
        // the video was taken out of the section meanwhile
        section(server).getAsJsonArray("videos").remove(1);
        // The video's entry is gone from the server, so the homework toggle is refused with
        // "操作失败". The label keeps the no_select colour instead of switching on.
        toggle(prepare, "列方程解应用题", R.id.zy_ll);
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertEquals(prepare.getResources().getColor(R.color.no_select), colour(prepare, "列方程解应用题", R.id.zy_tv));
    }
}
