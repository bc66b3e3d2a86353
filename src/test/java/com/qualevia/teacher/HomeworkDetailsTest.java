/*
 * Checks a smart homework's detail screen, which shows question web pages followed by class
 * statistics. details opens the smart-homework list, taps the named homework and returns the
 * started details activity. pages walks the window and collects each WebView's last loaded URL,
 * skipping web views that loaded nothing. Both expected URLs include the access token read from
 * preferences. The second test clears a homework's classes before opening it, so the empty view
 * shows beside one page per layer.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.qualevia.teacher.activities.wisdom.ClassStatistics;
import com.qualevia.teacher.activities.wisdom.HomeworkDetails;
import com.qualevia.teacher.activities.wisdom.WisdomActivity;
import com.qualevia.teacher.server.StandInServer;
import com.qualevia.teacher.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 25: a smart homework's questions (web) and its per-class statistics. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkDetailsTest {

    /**
     * Replaced in setUp for every test; the second test edits its smartHomework data before
     * opening.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        // Prepared in setUp so the smart-homework screen can open in every test.
        WisdomTest.bluetoothReady();
    }

    static HomeworkDetails details(String name) throws Exception {
        WisdomActivity wisdom = WisdomTest.open();
        AppDriver.await(() -> AppDriver.texts(wisdom).contains(name));
        WisdomTest.tapRow(wisdom, name);
        // The tapped row starts the details activity, which next returns.
        return (HomeworkDetails) AppDriver.next(wisdom);
    }

    /** The addresses the question pages loaded, in layout order (a page loads none while it shows tabs). */
    private static List<String> pages(Activity activity) {
        List<String> urls = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), urls);
        return urls;
    }

    /**
     * Does not look inside a WebView's children; only other ViewGroups are searched.
     */
    private static void collect(View view, List<String> urls) {
        if (view instanceof WebView) {
            if (shadowOf((WebView) view).getLastLoadedUrl() != null) {
                urls.add(shadowOf((WebView) view).getLastLoadedUrl());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), urls);
            }
        }
    }

    @Test
    public void showsTheQuestionPageAndTheClassesAndOpensAClass() throws Exception {
        HomeworkDetails details = details("一元一次方程 课堂练习");
        // The token is read from the same preferences file the app uses, so the expected URLs
        // match exactly.
        String token = PreferenceUtils.getString(details, "access_token", "QualeVia_Prefs");
        AppDriver.await(() -> AppDriver.texts(details).contains("七年级2班"));
        // A single URL means one question page, built from the homework id, app_type and the
        // token.
        assertEquals(Arrays.asList(server.url() + "#/question?id=6101&app_type=1&token=" + token), pages(details));
        List<String> texts = AppDriver.texts(details);
        assertEquals("一元一次方程 课堂练习", texts.get(0));
        assertTrue(texts.containsAll(Arrays.asList("题目", "统计")));
        // administrative classes first, then teaching classes: students, corrected, not submitted
        int admin = texts.indexOf("行政班");
        // The seven texts after the administrative heading are the class name followed by three
        // label and count pairs.
        assertEquals(Arrays.asList("七年级1班", "学生人数 ", "3", "已批改 ", "2", "未提交 ", "0"), texts.subList(admin + 1, admin + 8));
        int teaching = texts.indexOf("教学班");
        assertTrue(admin < teaching);
        // Only five texts are checked after the teaching heading: the class name with its student
        // and corrected counts.
        assertEquals(Arrays.asList("七年级2班", "学生人数 ", "3", "已批改 ", "1"), texts.subList(teaching + 1, teaching + 6));

        WisdomTest.tapRow(details, "七年级2班");
        Activity statistics = AppDriver.next(details);
        assertTrue(statistics instanceof ClassStatistics);
        assertEquals(2, statistics.getIntent().getIntExtra("classType", 0));
        // The statistics screen receives the class type and the class id of the tapped row.
        assertEquals(302L, statistics.getIntent().getLongExtra("classid", 0));
    }

    @Test
    public void aLayeredHomeworkShowsAPagePerLayerAndNoClassesShowEmpty() throws Exception {
        for (JsonElement homework : server.data().getAsJsonObject("smartHomework").getAsJsonArray("homeworks")) {
            if (homework.getAsJsonObject().get("id").getAsInt() == 6102) {
                // add replaces the classes property without changing the homeworks array, so the
                // loop can go on iterating safely.
                homework.getAsJsonObject().add("classes", new JsonArray());
            }
        }
        HomeworkDetails details = details("相交线 分层作业");
        String token = PreferenceUtils.getString(details, "access_token", "QualeVia_Prefs");
        // The wait needs both the two layer pages and the empty view, because they may appear at
        // different times.
        AppDriver.await(() -> pages(details).size() == 2 && details.findViewById(R.id.kong).getVisibility() == View.VISIBLE);
        assertTrue(AppDriver.texts(details).containsAll(Arrays.asList("A层", "B层")));
        assertEquals(Arrays.asList(server.url() + "#/question?id=6102&childid=61021&token=" + token,
                server.url() + "#/question?id=6102&childid=61022&token=" + token), pages(details));
    }
}
