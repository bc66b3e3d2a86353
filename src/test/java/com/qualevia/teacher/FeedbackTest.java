/*
 * Sends feedback that includes a device picture. The test first adds an image row to the media
 * store and writes a real PNG file at the path that row reports, then grants storage and camera
 * permissions. Logged in, it opens the feedback screen from the fourth tab, checks that empty and
 * overlong text are rejected before any server call, picks the picture through the photo picker,
 * and hands the picker's result back by hand. After submit, the server's data must show one
 * uploaded picture whose path the feedback entry references in imgs.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.FeedBackActivity;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.fragments.NewUserFragment;
import com.qualevia.teacher.server.StandInServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 35: send feedback with a picture from the device. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Replaced in setUp for every test; its data() holds the pictures and feedback arrays written
     * by submit.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private static void tapCell(GridView grid, int position) {
        // An explicit measure and a 1000 by 1000 layout make the grid create its child views, so
        // getChildAt(position) is non-null; the position also serves as the item id.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.performItemClick(grid.getChildAt(position), position, position);
        AppDriver.idle();
    }

    @Test
    public void feedbackGoesWithAPicturePickedFromTheDevice() throws Exception {
        // a picture on the device: the media store names its file, the camera app writes it
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "screen.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH places the row under the Pictures directory of shared storage.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // insert returns the new row's URI; querying its DATA column gives the file path the row
        // points to.
        try (Cursor saved = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            saved.moveToFirst();
            File picture = new File(saved.getString(0));
            // The parent directory may not exist yet, so it is created before writing.
            picture.getParentFile().mkdirs();
            // A 64 by 48 image written as PNG gives the file real image content to pick.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        }
        // Permissions are granted before the picker starts, so its permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        ShadowDialog.getLatestDialog().findViewById(R.id.consent).performClick();
        AppDriver.tab(home, 3);
        AppDriver.fragmentView(home, NewUserFragment.class).findViewById(R.id.fankui).performClick();
        Activity feedback = AppDriver.next(home);
        assertTrue(feedback instanceof FeedBackActivity);

        // the screen refuses an empty or too long text before any call
        feedback.findViewById(R.id.submit).performClick();
        AppDriver.await(() -> AppDriver.texts(feedback).contains("请填写您的建议"));
        // 1001 characters is one more than the 1000 limit named in the error text.
        char[] tooLong = new char[1001];
        Arrays.fill(tooLong, '字');
        ((EditText) feedback.findViewById(R.id.feedback_opinion)).setText(new String(tooLong));
        feedback.findViewById(R.id.submit).performClick();
        AppDriver.await(() -> AppDriver.texts(feedback).contains("建议文字超过1000字"));
        // Neither rejected submit reached the server, so no feedback key exists yet.
        assertFalse(server.data().has("feedback"));

        GridView grid = feedback.findViewById(R.id.feed_img_grid);
        // The first cell of the empty image grid opens the picker.
        tapCell(grid, 0);
        // The request intent is kept so the picker's result can be delivered against it later;
        // next then starts the picker.
        Intent request = shadowOf(feedback).peekNextStartedActivityForResult().intent;
        Activity picker = AppDriver.next(feedback);
        assertTrue(picker instanceof PhotoPickerActivity);
        GridView photos = (GridView) findGrid(picker.getWindow().getDecorView());
        // The device holds exactly one image, so the picker's grid fills with one photo.
        AppDriver.await(() -> photos.getAdapter().getCount() == 1);
        tapCell(photos, 0);
        // The button text shows one picture selected out of a limit of ten.
        assertTrue(AppDriver.texts(picker).contains("完成(1/10)"));
        withText(picker.getWindow().getDecorView(), "完成(1/10)").performClick();
        // The result is not routed back automatically here, so the picker's result intent is
        // delivered to the feedback screen by hand.
        shadowOf(feedback).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // After the pick, the image grid has two entries.
        assertEquals(2, grid.getAdapter().getCount());

        ((EditText) feedback.findViewById(R.id.feedback_opinion)).setText("希望能增加批量布置作业的功能");
        ((EditText) feedback.findViewById(R.id.feedback_phone_mail)).setText("wangli@school.example");
        feedback.findViewById(R.id.submit).performClick();
        // The screen finishing is the sign that the submit calls have completed.
        AppDriver.await(feedback::isFinishing);

        JsonArray pictures = server.data().getAsJsonArray("pictures");
        assertEquals(1, pictures.size());
        assertEquals("1001", pictures.get(0).getAsJsonObject().get("teacherId").getAsString());
        assertFalse(pictures.get(0).getAsJsonObject().get("content").getAsString().isEmpty());
        JsonObject sent = server.data().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("希望能增加批量布置作业的功能", sent.get("content").getAsString());
        assertEquals("wangli@school.example", sent.get("phone").getAsString());
        assertEquals("1001", sent.get("teacherId").getAsString());
        // The feedback's imgs value must equal the path stored for the uploaded picture, so the
        // picture upload comes first and its path is sent along with the text.
        assertEquals(pictures.get(0).getAsJsonObject().get("path").getAsString(), sent.get("imgs").getAsString());
    }

    /**
     * Depth-first search returning the first GridView found, or null when the tree has none.
     */
    private static View findGrid(View view) {
        if (view instanceof GridView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findGrid(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        // Matches the whole text exactly; the first match in depth-first order wins, and null is
        // returned when none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
