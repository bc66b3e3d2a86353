/*
 * Opens course materials from the lesson-preparation screen and checks three things for each:
 * which address the viewer's web view loads, what the server returns at that address, and which
 * view record the server stores. The open helper taps a material row, takes the viewer activity it
 * starts, checks the viewer's title, and waits until the server's record list has grown by exactly
 * one. The loaded helper reads the viewer's address, and page fetches it over HTTP. The second
 * test deletes a file from the server's data before the tap, so the app must show a toast and
 * start no viewer.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.MaterialWebViewActivity;
import com.qualevia.teacher.activities.PrepareLessons;
import com.qualevia.teacher.server.StandInServer;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 15: viewing a section's PPT, documents and pictures. */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewerTest {

    /**
     * Fetched again in setUp for every test; its records() list and data() JSON are both read and
     * changed by the tests.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    private MaterialWebViewActivity open(PrepareLessons prepare, String name) throws Exception {
        // The count is taken before the tap, so the later wait passes only after one new record
        // arrives (for example, 4 before means waiting for 5).
        int before = server.records().size();
        CoursePackagesTest.row(prepare, name).findViewById(R.id.click_rl).performClick();
        // Waiting until an activity has started keeps AppDriver.next from reading the
        // started-activity queue before the click's handler has run.
        AppDriver.await(() -> shadowOf(prepare).peekNextStartedActivity() != null);
        MaterialWebViewActivity viewer = (MaterialWebViewActivity) AppDriver.next(prepare);
        assertEquals(name, ((TextView) viewer.findViewById(R.id.title)).getText().toString());
        AppDriver.await(() -> server.records().size() == before + 1);
        return viewer;
    }

    static String loaded(Activity viewer) {
        // The web view is the first child of the wrapper, and its shadow reports the last URL
        // handed to loadUrl, or null if nothing was loaded.
        return shadowOf((WebView) ((ViewGroup) viewer.findViewById(R.id.web_view_wrap)).getChildAt(0)).getLastLoadedUrl();
    }

    /** What the viewer's address serves: the content type, then the file's text. */
    static String page(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // The content type and body are joined with a space so one assertEquals checks both;
            // try-with-resources closes the response.
            return response.header("Content-Type") + " " + response.body().string();
        }
    }

    private JsonObject lastRecord() {
        // Reads the final element of records(), which these tests treat as the record written by
        // the most recent open.
        return server.records().get(server.records().size() - 1);
    }

    @Test
    public void documentsAndPicturesOpenInTheViewerOtherFilesFromTheFilesHost() throws Exception {
        PrepareLessons prepare = PrepareSectionTest.prepare(CoursePackagesTest.openPackage("七年级数学（上）"));
        PrepareSectionTest.tab(prepare, 2);
        MaterialWebViewActivity slides = open(prepare, "认识方程.pptx");
        // The file's stored path goes into the src query parameter URL-encoded, so each "/"
        // becomes %2F.
        assertEquals(server.url() + "preview/view?src=2026%2F09%2Frenshi-fangcheng.pptx", loaded(slides));
        assertEquals("8501", lastRecord().get("materialId").getAsString());
        assertEquals("3", lastRecord().get("materialType").getAsString());

        PrepareSectionTest.tab(prepare, 4);
        MaterialWebViewActivity picture = open(prepare, "天平示意图.png");
        assertEquals(server.url() + "preview/view?src=2026%2F09%2Ftianping.png", loaded(picture));
        // The body must equal the text stored under the same path in the server's files object,
        // served with the image content type.
        assertEquals("image/png " + server.data().getAsJsonObject("files").get("2026/09/tianping.png").getAsString(), page(loaded(picture)));
        assertEquals("5", lastRecord().get("materialType").getAsString());

        MaterialWebViewActivity audio = open(prepare, "课堂朗读.mp3");
        // The intent carries the files-host address, but the web view loads the same path under
        // the server's res/ route, so the host is replaced before loading.
        assertEquals("http://files.example/res/2026/09/langdu.mp3", audio.getIntent().getStringExtra("WEBVIEW_URL"));
        assertEquals(server.url() + "res/2026/09/langdu.mp3", loaded(audio));
        assertEquals("audio/mpeg " + server.data().getAsJsonObject("files").get("2026/09/langdu.mp3").getAsString(), page(loaded(audio)));
        assertEquals("8504", lastRecord().get("materialId").getAsString());
    }

    @Test
    public void aDocumentTheServerNoLongerHasSaysSo() throws Exception {
        PrepareLessons prepare = PrepareSectionTest.prepare(CoursePackagesTest.openPackage("七年级数学（上）"));
        PrepareSectionTest.tab(prepare, 3);
        // The removal happens after the tab is shown but before the tap, so the list still shows
        // the row while the server lacks the file.
        server.data().getAsJsonObject("files").remove("2026/09/renshi-xuean.docx");
        CoursePackagesTest.row(prepare, "认识方程学案.docx").findViewById(R.id.click_rl).performClick();
        AppDriver.await(() -> "该资料不存在".equals(ShadowToast.getTextOfLatestToast()));
        // getNextStartedActivity consumes the queue; null means the failed lookup started no
        // viewer.
        assertNull(shadowOf(prepare).getNextStartedActivity());
    }
}
