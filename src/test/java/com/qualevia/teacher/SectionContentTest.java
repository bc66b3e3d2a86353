package com.qualevia.teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.PrepareLessons;
import com.qualevia.teacher.activities.PreviewActivity;
import com.qualevia.teacher.activities.StructureActivity;
import com.qualevia.teacher.server.StandInServer;
import com.qualevia.teacher.views.dialog.GradeSubjectDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Base64;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 16: a section's 课前预习 / 上课内容 / 课后作业 content, with uploading my own video. */
@RunWith(RobolectricTestRunner.class)
public class SectionContentTest {

    /**
     * Set anew by setUp before each test; the tests read its data() and records() and lock on it.
     */
    private StandInServer server;

    /** The device's media store as the picker's content URI resolves: the file behind row 42. */
    public static class MediaStoreFiles extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; upload() must set it
         * before the picker result is delivered, or query() dereferences null.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the URI, projection and selection: every query gets one row whose single
            // "_data" column holds the current file's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{file.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
        Robolectric.setupContentProvider(MediaStoreFiles.class, "media");
        // Granted up front so that a check for this permission finds it held and no permission
        // request interrupts the upload flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The section 认识方程's content screen for the button `use` (课前预习 / 上课内容 / 课后作业). */
    static PreviewActivity content(StructureActivity structure, String use) throws Exception {
        // Clicks the first view showing `use`; the next started activity must be a
        // PreviewActivity, or the cast throws ClassCastException. Settling before returning lets
        // the screen's lists load.
        CoursePackagesTest.find(structure.getWindow().getDecorView(), use).performClick();
        PreviewActivity preview = (PreviewActivity) AppDriver.next(structure);
        AppDriver.settle(preview);
        return preview;
    }

    /** Taps 上传视频, picks 七年级上 and 数学 and hands the picker's result back as the file's content URI. */
    static void upload(PreviewActivity preview, File file) throws Exception {
        // Must precede the clicks below, because the picker result at the end is resolved through
        // MediaStoreFiles.query, which reads this field.
        MediaStoreFiles.file = file;
        preview.findViewById(R.id.upload).performClick();
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof GradeSubjectDialog && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        AppDriver.idle();
        CoursePackagesTest.find(dialog.getWindow().getDecorView(), "七年级上").performClick();
        CoursePackagesTest.find(dialog.getWindow().getDecorView(), "数学").performClick();
        dialog.findViewById(R.id.grade_ok).performClick();
        AppDriver.idle();
        ShadowActivity.IntentForResult picker = shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("video/*", picker.intent.getType());
        shadowOf(preview).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/42")));
    }

    @Test
    public void theContentListsItsVideosDeletesOneAndUploadsMine() throws Exception {
        StructureActivity structure = CoursePackagesTest.openPackage("七年级数学（上）");
        PreviewActivity preview = content(structure, "课前预习");
        assertTrue(AppDriver.texts(preview).contains("什么是方程"));
        assertTrue(AppDriver.texts(preview).contains("完成"));
        assertFalse(AppDriver.texts(preview).contains("列方程解应用题"));
        // its questions page is the use's, with the add bar
        WebView questions = (WebView) ((ViewGroup) preview.findViewById(R.id.web_view_wrap)).getChildAt(0);
        // The questions page is web_view_wrap's first child; its URL must carry section_id=8301
        // and use_type=1, and 8301 is also the packageSectionId that 添加视频 passes later.
        assertTrue(shadowOf(questions).getLastLoadedUrl().contains("&section_id=8301&use_type=1&"));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.add_ll).getVisibility());

        // a long press offers 删除
        CoursePackagesTest.row(preview, "什么是方程").performLongClick();
        // The long press opens a PopupWindow whose content is a ListView; item 0 must be 删除, and
        // clicking position 0 deletes the entry.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView();
        assertEquals("删除", menu.getAdapter().getItem(0));
        menu.performItemClick(null, 0, 0);
        AppDriver.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.settle(preview);
        assertFalse(AppDriver.texts(preview).contains("什么是方程"));
        assertEquals("[]", PrepareSectionTest.uses(server, "videos", "8401").toString());

        // my own video: grade and subject, the picker, the upload, the new entry still transcoding
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "方程讲解.mp4");
        // 300,000 bytes from a Random seeded with 7 are the same on every run, so they can be
        // compared byte for byte with what the server stored.
        byte[] bytes = new byte[300_000];
        new Random(7).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(bytes);
        }
        upload(preview, video);
        AppDriver.await(() -> AppDriver.texts(preview).contains("方程讲解.mp4"));
        assertTrue(AppDriver.texts(preview).contains("转码中..."));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("percentage-->50")));
        JsonObject uploads = server.data().getAsJsonObject("uploads");
        assertEquals(1, uploads.size());
        // With exactly one upload, its only key is the stored path, which must end with the file
        // name; its value is Base64 that must decode to the written bytes.
        String path = uploads.keySet().iterator().next();
        assertTrue(path, path.endsWith("/方程讲解.mp4"));
        assertArrayEquals(bytes, Base64.getDecoder().decode(uploads.get(path).getAsString()));
        // The upload is expected as the section's third video (index 2), with use type 1 matching
        // this 课前预习 page's use_type=1, and the chosen grade and subject ids.
        JsonObject added = PrepareSectionTest.section(server).getAsJsonArray("videos").get(2).getAsJsonObject();
        assertEquals("[1]", added.get("useTypes").toString());
        assertEquals("TK-G7-1", added.get("tkGradeId").getAsString());
        assertEquals(2, added.get("liveSubjectId").getAsInt());
        // its use is recorded as a preview's (taskType 0)
        AppDriver.await(() -> new java.util.ArrayList<>(server.records()).stream().anyMatch(record -> record.has("materialName")
                && "方程讲解.mp4".equals(record.get("materialName").getAsString()) && "0".equals(record.get("taskType").getAsString())));

        // 添加视频 goes to preparing the section
        preview.findViewById(R.id.addVideo).performClick();
        Intent add = shadowOf(preview).getNextStartedActivity();
        assertEquals(PrepareLessons.class.getName(), add.getComponent().getClassName());
        assertEquals("8301", add.getStringExtra("packageSectionId"));

        // the lesson's content lists its own materials
        PreviewActivity lesson = content(structure, "上课内容");
        // Tab 2 of the 上课内容 screen lists the lesson's own 认识方程.pptx but not the upload, whose use
        // types hold only 1.
        PrepareSectionTest.tab(lesson, 2);
        assertTrue(AppDriver.texts(lesson).contains("认识方程.pptx"));
        assertFalse(AppDriver.texts(lesson).contains("方程讲解.mp4"));
    }

    @Test
    public void theChoiceMustBeCompleteAndTooLargeAVideoIsRefused() throws Exception {
        PreviewActivity preview = content(CoursePackagesTest.openPackage("七年级数学（上）"), "课后作业");
        // Confirming with nothing chosen must toast 请选择年级, and with only a grade 请选择学科; the dialog
        // is then dismissed before upload() makes a complete choice.
        preview.findViewById(R.id.upload).performClick();
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof GradeSubjectDialog && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.grade_ok).performClick();
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        CoursePackagesTest.find(dialog.getWindow().getDecorView(), "七年级下").performClick();
        dialog.findViewById(R.id.grade_ok).performClick();
        assertEquals("请选择学科", ShadowToast.getTextOfLatestToast());
        dialog.dismiss();

        File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "整节实录.mp4");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // setLength makes a file of exactly 52,428,800 bytes (50 × 1024 × 1024) without
            // writing content; a file of exactly this size must be refused with 只能上传50M以内的视频 and
            // leave the server's uploads empty.
            file.setLength(52428800L);
        }
        upload(preview, big);
        AppDriver.await(() -> AppDriver.texts(preview).contains("只能上传50M以内的视频"));
        assertEquals(0, server.data().getAsJsonObject("uploads").size());
    }

    @Test
    public void aMaterialTabLeftBeforeItsListArrivesDoesNotCrashTheApp() throws Exception {
        PreviewActivity preview = content(CoursePackagesTest.openPackage("七年级数学（上）"), "课前预习");
        // File.length() returns 0 while the log does not exist, so the baseline holds whether or
        // not anything was logged before.
        File crashLog = new File(preview.getExternalFilesDir(null), "data/crash.log");
        long logged = crashLog.length();
        SlidingTabLayout tabs = preview.findViewById(R.id.tablayout);
        // a slow server (the stand-in answers under its lock, held here): 其他资源 is tapped and,
        // before its list has come, 微课视频 again, so the pager takes the far tabs down
        synchronized (server) {
            ((View) tabs.getTitleView(4).getParent()).performClick();
            // Tabs are tapped through the parent of each title view; idling after each tap lets
            // the app act on it while the server is still held.
            AppDriver.idle();
            ((View) tabs.getTitleView(0).getParent()).performClick();
            AppDriver.idle();
        }
        // Once the lock is released the late list arrives; after settling, the crash log must not
        // have grown and the 微课视频 list must still show its entry.
        AppDriver.settle(preview);
        assertEquals(logged, crashLog.length());
        assertTrue(AppDriver.texts(preview).contains("什么是方程"));
    }
}
