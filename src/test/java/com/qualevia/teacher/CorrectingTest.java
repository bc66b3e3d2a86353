package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.hzw.doodle.DoodleActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.CorrectingActivity;
import com.qualevia.teacher.server.StandInServer;

import java.lang.reflect.Method;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 23: correcting a student's subjective answer: a grade, a comment, marks drawn on the picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CorrectingTest {

    /**
     * Set afresh before each test; answer and the refusal test read and edit its data.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    /** The stored answer of the student to the homework's subjective question. */
    private JsonObject answer(int studentId) {
        // Scans every task for id 7003 and, inside it, the answer matching both the student id and
        // question id 70032; a miss ends the test with an AssertionError rather than returning
        // null.
        for (JsonElement task : server.data().getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("id").getAsInt() == 7003) {
                for (JsonElement answer : task.getAsJsonObject().getAsJsonArray("answers")) {
                    JsonObject stored = answer.getAsJsonObject();
                    if (stored.get("studentId").getAsInt() == studentId && stored.get("questionId").getAsInt() == 70032) {
                        return stored;
                    }
                }
            }
        }
        throw new AssertionError("no answer of " + studentId);
    }

    /** The homework's subjective question page, and its page asking to review the answers. */
    private static Activity review() throws Exception {
        // The path is fixed by the seed data: the task list, the named task, its page at index 1
        // and the second tile in that page's grid.
        Activity list = PreviewCheckTest.taskList("wangli", "Teach2024", R.id.zyoye_rl);
        Activity task = PreviewCheckTest.openTask(list, "七年级1班 丨 一元一次方程 课后作业");
        RecyclerView grid = PreviewCheckTest.page(task, 1).findViewById(R.id.xt_list);
        grid.getChildAt(1).performClick();
        Activity detail = AppDriver.next(task);
        WebView page = (WebView) ((FrameLayout) detail.findViewById(R.id.web_view_wrap)).getChildAt(0);
        // The bridge registered under the name question is called as the web page would call it;
        // setAccessible lets the call through even when the bridge class is not public.
        Object bridge = shadowOf(page).getJavascriptInterface("question");
        Method showQuestionReview = bridge.getClass().getMethod("showQuestionReview", String.class, String.class, String.class);
        showQuestionReview.setAccessible(true);
        showQuestionReview.invoke(bridge, "7003", "70032", "301");
        Activity correcting = AppDriver.next(detail);
        assertTrue(correcting instanceof CorrectingActivity);
        // The title ends in /2) once the student list has loaded, as in (1/2) for the first of
        // two.
        AppDriver.await(() -> PreviewCheckTest.text(correcting, R.id.title).contains("/2)"));
        return correcting;
    }

    private static View studentPage(Activity correcting, int index) throws Exception {
        // index picks the fragment by its place in the manager's list, which stands for the
        // student's position; the wait covers the answer picture loading after the fragment's view
        // exists.
        View page = ((FragmentActivity) correcting).getSupportFragmentManager().getFragments().get(index).getView();
        AppDriver.await(() -> page.findViewById(R.id.img_rl) != null && page.findViewById(R.id.img_rl).getVisibility() == View.VISIBLE);
        return page;
    }

    private static boolean hasRed(Bitmap bitmap) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // A pixel counts as red only when red is above 180 while green and blue are both
                // below 140, so black, white and any grey never count.
                if (Color.red(pixel) > 180 && Color.green(pixel) < 140 && Color.blue(pixel) < 140) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Bitmap shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Without a sized drawable a blank 1x1 bitmap comes back, whose single transparent pixel
        // has red 0, so hasRed is false and a waiting check keeps polling.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        // The drawable is rendered at its intrinsic size, so hasRed sees the image the view holds
        // and not the view's scaling.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static View find(View view, Class<?> type) {
        // Depth-first, returning the first view of the type in pre-order, or null.
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws a zigzag across the middle of the picture, as a finger would. */
    private static void draw(View canvas) {
        // Every event shares one down time and each move comes 10 ms after the one before, so the
        // view reads one continuous stroke.
        long time = SystemClock.uptimeMillis();
        float y = canvas.getHeight() / 2f;
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, canvas.getWidth() * 0.2f, y, 0));
        // Twelve moves step x by 0.05 of the width while y swings 20 pixels below and above the
        // middle: i = 1 gives 0.25 of the width at y + 20, and i = 12 gives 0.8 of the width at y
        // - 20.
        for (int i = 1; i <= 12; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE,
                    canvas.getWidth() * (0.2f + i * 0.05f), y + (i % 2 == 0 ? -20 : 20), 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, canvas.getWidth() * 0.8f, y, 0));
    }

    @Test
    public void aGradeACommentAndMarksOnThePictureAreStoredAndShown() throws Exception {
        Activity correcting = review();
        assertEquals("李明(1/2)", PreviewCheckTest.text(correcting, R.id.title));
        View page = studentPage(correcting, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.select_ll).getVisibility());

        page.findViewById(R.id.correcting_a).performClick();
        AppDriver.await(() -> page.findViewById(R.id.add_correcting_ll).getVisibility() == View.VISIBLE);
        assertEquals("A级", ((TextView) page.findViewById(R.id.correcting)).getText().toString());
        // Grade A is stored as 0, just as grade B below is stored as 1.
        assertEquals(0, answer(4001).get("answerGrade").getAsInt());

        page.findViewById(R.id.add_correcting).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        // Sending with an empty comment only shows a toast and leaves the dialog open.
        comment.findViewById(R.id.count_num).performClick();          // nothing written yet
        assertEquals("请输入评语内容", ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isShowing());
        ((EditText) comment.findViewById(R.id.et_real)).setText("步骤完整，结果正确");
        comment.findViewById(R.id.count_num).performClick();
        AppDriver.await(() -> TeachingClassesTest.texts(page).contains("步骤完整，结果正确"));
        assertEquals("修改评语", ((TextView) page.findViewById(R.id.add_correcting)).getText().toString());
        assertEquals("步骤完整，结果正确", answer(4001).get("comment").getAsString());

        ShadowActivity shadow = shadowOf(correcting);
        // Drains earlier requests so that the next one peeked is the one the addcorrect tap
        // starts.
        while (shadow.getNextStartedActivityForResult() != null) {
            // the screens started for a result before (this one by the question page)
        }
        page.findViewById(R.id.addcorrect).performClick();
        AppDriver.await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // Robolectric records the request without starting the screen, so it is started here from
        // the captured intent, and its result is fed back by hand below.
        Activity doodle = AppDriver.start(DoodleActivity.class, request.intent);
        // The drawing surface is found as the view whose type is the first class declared inside
        // the doodle screen.
        draw(find(doodle.getWindow().getDecorView(), DoodleActivity.class.getDeclaredClasses()[0]));
        TeachingClassesTest.tap(doodle.getWindow().getDecorView(), "保存");
        AppDriver.await(doodle::isFinishing);
        shadow.receiveResult(request.intent, shadowOf(doodle).getResultCode(), shadowOf(doodle).getResultIntent());
        // After the upload the answer's studentAnswer becomes an upload/ path, and the server
        // keeps the image under that key as Base64 in its images map.
        AppDriver.await(() -> answer(4001).get("studentAnswer").getAsString().startsWith("upload/"));
        byte[] stored = Base64.getDecoder().decode(server.data().getAsJsonObject("images")
                .get(answer(4001).get("studentAnswer").getAsString()).getAsString());
        // Both the uploaded bytes and the picture shown on the page must carry the red strokes.
        assertTrue(hasRed(BitmapFactory.decodeByteArray(stored, 0, stored.length)));
        AppDriver.await(() -> hasRed(shown((ImageView) page.findViewById(R.id.img_answers))));
        assertEquals(0, answer(4001).get("answerGrade").getAsInt());   // the grade and comment stay
        assertEquals("步骤完整，结果正确", answer(4001).get("comment").getAsString());

        // the other student, picked from the list, graded B; there is none after them
        correcting.findViewById(R.id.select_student).performClick();
        Dialog students = ShadowDialog.getLatestDialog();
        // Idles so that the list dialog lays out its rows before a row is tapped by its text.
        AppDriver.idle();
        TeachingClassesTest.tap(students.getWindow().getDecorView(), "张华");
        AppDriver.await(() -> "张华(2/2)".equals(PreviewCheckTest.text(correcting, R.id.title)));
        View second = studentPage(correcting, 1);
        second.findViewById(R.id.correcting_b).performClick();
        AppDriver.await(() -> "B级".equals(((TextView) second.findViewById(R.id.correcting)).getText().toString()));
        assertEquals(1, answer(4002).get("answerGrade").getAsInt());
        // Next on the last student only shows a toast and opens no further page.
        second.findViewById(R.id.next).performClick();
        AppDriver.await(() -> "已经是最后一个了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aGradeTheServerRefusesSaysTheCallFailed() throws Exception {
        Activity correcting = review();
        View page = studentPage(correcting, 0);
        // the answer was taken back meanwhile
        for (JsonElement task : server.data().getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("id").getAsInt() == 7003) {
                // Removing the record makes the server refuse the grade request.
                task.getAsJsonObject().getAsJsonArray("answers").remove(answer(4001));
            }
        }
        // Clears earlier toasts so that the wait below can only match the toast from this grade
        // tap.
        ShadowToast.reset();
        page.findViewById(R.id.correcting_a).performClick();
        AppDriver.await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the grade choices are still visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.select_ll).getVisibility());
    }
}
