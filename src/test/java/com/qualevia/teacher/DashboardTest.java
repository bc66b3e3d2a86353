/*
 * Tests the dashboard on the home screen's first tab: the greeting, the school, the counts, the
 * latest task names, the banner pictures and the shortcuts into other tabs. home logs in, accepts
 * the consent dialog and waits for the course count to be filled before settling, so every check
 * sees loaded data. The first test edits the stored data before logging in, so the counts have to
 * follow the records rather than fixed seed values. The second test uses an account without the
 * homework service.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 9: the dashboard in the home screen's first tab. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private static HomeActivity home(String account, String password) throws Exception {
        HomeActivity home = AppDriver.logIn(account, password);
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        // The course count is filled only once the dashboard's reply arrives, so empty text means
        // the data has not loaded yet.
        AppDriver.await(() -> text(home, R.id.beikeCount).length() > 0);
        AppDriver.settle(home);
        return home;
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static boolean pictured(View card) {
        // A card counts only once its image view holds a drawable with a positive width; an empty
        // view or a zero-size drawable does not count.
        Drawable picture = ((ImageView) card).getDrawable();
        return picture != null && picture.getIntrinsicWidth() > 0;
    }

    @Test
    public void showsTheTeacherAndTheCountsOfTheSeedData() throws Exception {
        // the counts and the latest tasks follow the records: a paper more, a homework of another
        // teacher's, the newest homework task renamed
        JsonArray papers = server.data().getAsJsonArray("papers");
        // A copy of the first paper raises the stored paper count by one.
        papers.add(papers.get(0).deepCopy());
        // Giving the second homework another creator leaves one homework belonging to this
        // teacher.
        server.data().getAsJsonObject("smartHomework").getAsJsonArray("homeworks").get(1).getAsJsonObject()
                .addProperty("createAxtId", 1002);
        for (JsonElement task : server.data().getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("id").getAsInt() == 7007) {
                task.getAsJsonObject().addProperty("name", "一元一次方程 分层作业");
            }
        }
        HomeActivity home = home("wangli", "Teach2024");
        assertEquals("您好，王丽老师", text(home, R.id.user_name));
        assertEquals("启明星实验中学", text(home, R.id.school_name));
        assertEquals("2", text(home, R.id.beikeCount));          // published courses, not the draft
        assertEquals("共任教2个班级", text(home, R.id.jiaoxuebanDetails));
        assertEquals("共有6套试卷", text(home, R.id.shijuanDetails));
        assertEquals("共创建1个作业", text(home, R.id.xiaoxiDetails));
        assertEquals(View.VISIBLE, home.findViewById(R.id.xiaoxi_ll).getVisibility());
        assertEquals("一元一次方程 课前预习", text(home, R.id.yuxiName));
        assertEquals("一元一次方程 上课内容", text(home, R.id.daishouName));
        assertEquals("一元一次方程 分层作业", text(home, R.id.zuoyeName));
        // each banner card shows its picture
        ViewGroup cards = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        AppDriver.await(() -> cards.getChildCount() == 2 && pictured(cards.getChildAt(0)) && pictured(cards.getChildAt(1)));

        BottomNavigationBar bar = home.findViewById(R.id.bottom_bar);
        // The courses block switches the bottom bar to position 1 and the classes block to
        // position 2; tab 0 is selected again in between so the second block is on screen.
        home.findViewById(R.id.beike_ll).performClick();
        AppDriver.idle();
        assertEquals(1, bar.getCurrentSelectedPosition());
        AppDriver.tab(home, 0);
        home.findViewById(R.id.jiaoxueban_ll).performClick();
        AppDriver.idle();
        assertEquals(2, bar.getCurrentSelectedPosition());
    }

    @Test
    public void withoutTheHomeworkServiceTheSmartHomeworkBlockStaysHidden() throws Exception {
        HomeActivity home = home("zhaoming", "Chem2025");
        assertEquals("您好，赵明老师", text(home, R.id.user_name));
        assertEquals("0", text(home, R.id.beikeCount));
        // Without the service the smart homework block is gone and the jingqingqidai view is
        // shown.
        assertEquals(View.GONE, home.findViewById(R.id.xiaoxi_ll).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.jingqingqidai).getVisibility());
        assertEquals("暂无预习", text(home, R.id.yuxiName));
        assertTrue(AppDriver.texts(home).contains("暂无作业"));
    }
}
