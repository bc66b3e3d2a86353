/*
 * Tests correcting homework with the pen. Preferences name a paired pen, WisdomActivity connects
 * to it, and a pen-down on a student's code opens CorrectionActivity. Strokes played through
 * RobotPenService are then matched to pages in the server's smartHomework paperCodes, saved to
 * TRAILS_ENTITY in the app database, and published to the server's strokes list. Positions are
 * written in 1/1000 mm and divided by UNIT before playback, so values read back from the server
 * are compared within UNIT.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.wisdom.CorrectionActivity;
import com.qualevia.teacher.activities.wisdom.WisdomActivity;
import com.qualevia.teacher.server.StandInServer;
import com.qualevia.teacher.util.PreferenceUtils;

import cn.renrador.model.db.DaoMaster;
import cn.renrador.pen.service.RobotPenService;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 28: correct paper homework with the pen. */
@RunWith(RobolectricTestRunner.class)
public class PenCorrectionTest {

    /** Matrix units per 1/1000 mm of the pen's positions (a matrix unit is 0.0375 mm). */
    private static final double UNIT = 37.5;

    /**
     * Obtained through getInstance in each setUp; the tests play points and strokes through it.
     */
    private RobotPenService pen;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        pen = RobotPenService.getInstance();
    }

    /**
     * Plays one 8-point stroke and then idles. stroke(40000, 60000) runs from (40000, 60000) to
     * (54000, 70500) in 1/1000 mm, and its first point is played as about (1066.7, 1600) matrix
     * units.
     */
    private void stroke(double x, double y) {
        double[][] points = new double[8][];
        for (int i = 0; i < points.length; i++) {
            points[i] = new double[]{(x + i * 2000) / UNIT, (y + i * 1500) / UNIT};
        }
        pen.playStroke(points);
        AppDriver.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the "defaut.db" database through its own helper, counts rows with TRAIL_TYPE 0 and
     * closes the helper in finally, even if the query throws.
     */
    private static int storedStrokes() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "defaut.db");
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.rawQuery("select count(*) from TRAILS_ENTITY where TRAIL_TYPE = 0", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            helper.close();
        }
    }

    /** The screen the pen opens when it touches a student's code on the sheet. */
    private CorrectionActivity correction() throws Exception {
        // The paired address and the automatic flag must be saved before WisdomActivity opens, for
        // it to reach the connected state awaited below.
        PreferenceUtils.saveString(RuntimeEnvironment.getApplication(), "sp_paird", RobotPenService.STANDIN_PEN_ADDRESS, "QualeVia_Prefs");
        PreferenceUtils.saveBoolean(RuntimeEnvironment.getApplication(), "automatic", true, "QualeVia_Prefs");
        WisdomTest.bluetoothReady();
        WisdomActivity wisdom = WisdomTest.open();
        AppDriver.await(() -> "已连接".equals(text(wisdom, R.id.connection)));
        // the pen touches 李明's code area (positions in 1/1000 mm) and lifts once the screen is open
        pen.playPoint(500000 / UNIT, 2000000 / UNIT, 500, RobotPenService.POINT_DOWN);
        CorrectionActivity correction = (CorrectionActivity) AppDriver.next(wisdom);
        pen.playPoint(500000 / UNIT, 2000000 / UNIT, 0, RobotPenService.POINT_UP);
        AppDriver.await(() -> "李明".equals(text(correction, R.id.studentName)));
        AppDriver.settle(correction);                  // the student's code tells no page
        return correction;
    }

    @Test
    public void thePenOpensTheStudentsPaperDrawsAndKeepsTheStrokesAndShowsTheResults() throws Exception {
        CorrectionActivity correction = correction();
        assertEquals("李明", text(correction, R.id.studentName));
        assertEquals("学号：1", text(correction, R.id.studentId));
        assertEquals("七年级1班", text(correction, R.id.className));
        assertEquals("80%", text(correction, R.id.battery));

        stroke(40000, 60000);                          // writing on page 1 of the homework
        AppDriver.await(() -> "一元一次方程 课堂练习".equals(text(correction, R.id.tv_paper_name)));
        AppDriver.await(() -> AppDriver.texts(correction).contains("已识别"));
        List<String> texts = AppDriver.texts(correction);
        // a tile per page of the paper; page 1 holds the choice questions 1 and 2
        assertTrue(texts.containsAll(Arrays.asList("第1页", "第2页", "第1题 选择题", "得分:20分", "共20分", "第2题(10分)")));
        // Strokes are saved asynchronously, so the count is awaited after each stroke.
        AppDriver.await(() -> storedStrokes() >= 1);
        stroke(60000, 90000);
        AppDriver.await(() -> storedStrokes() >= 2);

        // publishing sends the page's strokes to the strokes service, which keeps them as sent
        correction.findViewById(R.id.fabu).performClick();
        AppDriver.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject storage = server.data().getAsJsonObject("smartHomework").getAsJsonArray("strokes").get(0).getAsJsonObject();
        assertEquals(6101, storage.get("homeworkId").getAsInt());
        assertEquals(9001, storage.get("studentUnId").getAsInt());
        // 18 is two strokes times eight points plus one pen-up each.
        assertEquals(18, storage.getAsJsonArray("trails").size());   // two strokes of 8 points, each with its pen-up
        assertTrue(storage.get("recognised").getAsBoolean());
        JsonObject first = storage.getAsJsonArray("trails").get(0).getAsJsonObject();
        // The delta of one UNIT allows for rounding of the 40000 / 37.5 conversion and back.
        assertEquals(40000, first.get("x").getAsDouble(), UNIT);
        assertEquals(60000, first.get("y").getAsDouble(), UNIT);

        // page 2 holds question 3, a worked answer
        CoursePackagesTest.row(correction, "第2页").performClick();
        AppDriver.await(() -> AppDriver.texts(correction).containsAll(Arrays.asList("第1题 解答题", "得分:18分", "第3题(满分20分)")));
    }

    /**
     * Adds code 7201 for page 1 of homework 6102, spanning x 300000 to 510000. The second stroke
     * at x 340000 falls inside it, while the first at x 40000 does not.
     */
    @Test
    public void anotherHomeworksPageStartsWithoutTheStrokesOfTheFirst() throws Exception {
        // page 1 of the second homework is printed beside page 1 of the first
        JsonObject code = new JsonObject();
        code.addProperty("id", 7201);
        code.addProperty("homeworkId", 6102);
        code.addProperty("page", 1);
        code.addProperty("codeStartX", 300000);
        code.addProperty("codeStartY", 0);
        code.addProperty("codeEndX", 510000);
        code.addProperty("codeEndY", 297000);
        code.add("questionTypes", new JsonArray());
        server.data().getAsJsonObject("smartHomework").getAsJsonArray("paperCodes").add(code);
        CorrectionActivity correction = correction();
        stroke(40000, 60000);
        AppDriver.await(() -> storedStrokes() >= 1);
        stroke(340000, 60000);
        AppDriver.await(() -> "相交线 分层作业".equals(text(correction, R.id.tv_paper_name)));
        AppDriver.await(() -> storedStrokes() >= 2);

        correction.findViewById(R.id.fabu).performClick();
        AppDriver.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject storage = server.data().getAsJsonObject("smartHomework").getAsJsonArray("strokes").get(0).getAsJsonObject();
        assertEquals(6102, storage.get("homeworkId").getAsInt());
        // 9 is one stroke of eight points plus its pen-up, so only the stroke on the second
        // homework's page is published.
        assertEquals(9, storage.getAsJsonArray("trails").size());
    }

    @Test
    public void aPaperCodeTheServerDoesNotKnowIsReported() throws Exception {
        CorrectionActivity correction = correction();
        // No paper code covers x 300000 here, so nothing is matched, a tip is shown and no stroke
        // is stored.
        stroke(300000, 100000);                        // beside the homework's page
        AppDriver.await(() -> "未找到对应的作业页".equals(text(correction, R.id.tv_tip)));
        assertEquals("", text(correction, R.id.tv_paper_name));
        assertEquals(0, storedStrokes());
    }
}
