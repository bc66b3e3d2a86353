/*
 * Robolectric tests that open a video from the prepare-lessons screen into WkPlayActivity and
 * cover playback, the mobile-data prompt, network changes, a start deferred while the user is
 * away, and downloading. setUp starts AppDriver's server and installs a media info provider that
 * reads each data source the player is given into played, so the tests can compare those bytes
 * with served(). Network state is driven by setting the shadow ConnectivityManager's active
 * network and broadcasting CONNECTIVITY_ACTION. The download tests check their results in the
 * t_download_info table of AppDatabase.db and in the file written under the external files
 * directory.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.qualevia.teacher.activities.PrepareLessons;
import com.qualevia.teacher.activities.WkPlayActivity;
import com.qualevia.teacher.ccplay.cache.DownloadEvent;
import com.qualevia.teacher.ccplay.cache.DownloadInfo;
import com.qualevia.teacher.ccplay.cache.DownloadManager;
import com.qualevia.teacher.ccplay.media.MediaPlayerFragment;
import com.qualevia.teacher.server.StandInServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.rxbus.RxBus;
import rx.Subscription;

/** Jobs 14 and 38: play a micro-lecture video, and download it for offline viewing. */
@RunWith(RobolectricTestRunner.class)
public class MicroLectureVideoTest {

    /**
     * VIDEO is the key of the server's ccVideos entry, the video_id of the table rows and the
     * downloaded file's name; NAME is the row title and the resourceName looked for among the
     * server's records.
     */
    private static final String VIDEO = "CC8401";
    private static final String NAME = "什么是方程";

    private StandInServer server;
    /**
     * Set only by the pausing test; tearDown unsubscribes it so that later tests' download events
     * are not paused.
     */
    private Subscription downloads;
    /** What the player's decoder read from each source it was given. */
    private final List<byte[]> played = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Marks external storage as mounted before any screen opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = AppDriver.server();
        // Robolectric's media player stands in for the decoder: it reads the source and plays a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Adds one entry to played for each source set on a player; MediaInfo(60_000, 0) means
            // a 60 s duration and no preparation delay.
            played.add(read(url(source)));
            return new ShadowMediaPlayer.MediaInfo(60_000, 0);
        });
    }

    @After
    public void tearDown() {
        if (downloads != null) {
            downloads.unsubscribe();
        }
        // Runs whatever the test left posted on the main looper.
        AppDriver.idle();
    }

    @Test
    public void aVideoPlaysFromTheHostAndItsPlayTimeIsRecordedOnClose() throws Exception {
        onNetwork(ConnectivityManager.TYPE_WIFI);
        WkPlayActivity player = openVideo();
        player.findViewById(R.id.media_play).performClick();
        AppDriver.idle();

        assertTrue(fragment(player).isPlaying());
        assertArrayEquals(served(), played.get(0));
        assertTrue(AppDriver.texts(player).contains(NAME));

        // Advances the main looper's clock by 5 s; the record sent after the back press then
        // carries operateDuration 5 along with the section and resource ids.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        player.onBackPressed();
        AppDriver.await(() -> record() != null);
        assertEquals(5, record().get("operateDuration").getAsInt());
        assertEquals("8301", record().get("packageSectionId").getAsString());
        assertEquals("8401", record().get("resourceId").getAsString());
    }

    @Test
    public void onMobileDataThePlayerAsksFirstAndTheWifiOnlySettingRefusesTheDownload() throws Exception {
        onNetwork(ConnectivityManager.TYPE_MOBILE);
        WkPlayActivity player = openVideo();
        player.findViewById(R.id.media_download).performClick();
        AppDriver.idle();
        assertEquals("禁止移动网络下载", ShadowToast.getTextOfLatestToast());
        // On mobile data with the wifi-only setting, the tap leaves exactly one row with status
        // 100 and writes no file.
        assertEquals(Arrays.asList(100), statuses());
        assertFalse(downloadedFile().exists());

        player.findViewById(R.id.media_play).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("正在使用非WIFI网络，播放将产生流量费用，是否继续学习？", ((TextView) ask.findViewById(R.id.txt_msg)).getText().toString());
        ask.findViewById(R.id.btn_neg).performClick();
        AppDriver.idle();
        assertFalse(fragment(player).isPlaying());
        // Declining the prompt means no data source was ever given to a player.
        assertTrue(played.isEmpty());

        player.findViewById(R.id.media_play).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        AppDriver.idle();
        assertTrue(fragment(player).isPlaying());
        // getBoolean defaults to true here, so reading false proves that accepting wrote the
        // setting.
        assertFalse(player.getSharedPreferences("QualeVia_Prefs", 0).getBoolean("key_only_wifi", true));

        // losing the network stops the video and asks once (wifi would start the queued download)
        int shown = ShadowDialog.getShownDialogs().size();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.idle();
        assertFalse(fragment(player).isPlaying());
        // Exactly one more dialog is shown after the network is lost.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void joiningWifiKeepsTheVideoPlayingWithoutAskingAgain() throws Exception {
        onNetwork(ConnectivityManager.TYPE_MOBILE);
        WkPlayActivity player = openVideo();
        player.findViewById(R.id.media_play).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        AppDriver.idle();
        assertTrue(fragment(player).isPlaying());

        int shown = ShadowDialog.getShownDialogs().size();
        onNetwork(ConnectivityManager.TYPE_WIFI);
        AppDriver.settle(player);   // the network's return logs in again: that ends here
        assertTrue(fragment(player).isPlaying());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aVideoThatGetsReadyWhileTheUserIsAwayWaitsForTheirReturn() throws Exception {
        onNetwork(ConnectivityManager.TYPE_WIFI);
        // a decoder that takes a second to get the video ready
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 1_000));
        WkPlayActivity player = openVideo();
        player.findViewById(R.id.media_play).performClick();
        AppDriver.idle();
        AppDriver.leave(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(fragment(player).isPlaying());

        AppDriver.returnTo(player);
        assertTrue(fragment(player).isPlaying());
    }

    @Test
    public void theDownloadButtonSavesTheVideoUnderAXTDownload() throws Exception {
        onNetwork(ConnectivityManager.TYPE_WIFI);
        WkPlayActivity player = openVideo();
        player.findViewById(R.id.media_download).performClick();
        // Waits until the video has exactly one row and its status is 400; the file must then
        // equal the served bytes, and the row must store its path.
        AppDriver.await(() -> statuses().equals(Arrays.asList(400)));

        assertArrayEquals(served(), Files.readAllBytes(downloadedFile().toPath()));
        assertEquals(downloadedFile().getPath(), downloadPath());
    }

    @Test
    public void pausingKeepsTheDownloadedPartAndASecondTapQueuesNothing() throws Exception {
        onNetwork(ConnectivityManager.TYPE_WIFI);
        WkPlayActivity player = openVideo();
        // the user pauses as soon as the first progress shows; what comes after a resume is kept
        List<DownloadInfo> paused = new ArrayList<>();
        List<Long> sizesAfterResume = new ArrayList<>();
        downloads = RxBus.getDefault().ofType(DownloadEvent.class).subscribe(event -> {
            // Only events with status 200 matter: the first one pauses its own task, and every
            // later one records the size reached after the resume.
            if (event.info.downloadStatus != 200) {
                return;
            }
            if (paused.isEmpty()) {
                paused.add(event.info);
                DownloadManager.getInstance().pauseTask(event.info);
            } else {
                sizesAfterResume.add(event.info.downloadSize);
            }
        });
        player.findViewById(R.id.media_download).performClick();
        player.findViewById(R.id.media_download).performClick();
        // Both taps happen before any waiting; the rows must read 300 then 100, and the partial
        // file must be strictly between empty and full.
        AppDriver.await(() -> statuses().equals(Arrays.asList(300, 100)));

        long part = downloadedFile().length();
        assertTrue(part > 0 && part < served().length);
        DownloadManager.getInstance().resumeTask(paused.get(0));
        AppDriver.await(() -> statuses().get(0) == 400);

        assertArrayEquals(served(), Files.readAllBytes(downloadedFile().toPath()));
        for (long size : sizesAfterResume) {
            // Each size seen after resuming is larger than the kept part, so the download went on
            // from it rather than starting over.
            assertTrue(size > part);
        }
        assertEquals(Arrays.asList(400, 100), statuses());
    }

    @Test
    public void aVideoTheHostNoLongerHasEndsAsAFailedDownload() throws Exception {
        // The server no longer has the video, so the single row must end at 600 and no file may be
        // written.
        server.data().getAsJsonObject("ccVideos").remove(VIDEO);
        onNetwork(ConnectivityManager.TYPE_WIFI);
        WkPlayActivity player = openVideo();
        player.findViewById(R.id.media_download).performClick();
        AppDriver.await(() -> statuses().equals(Arrays.asList(600)));

        assertFalse(downloadedFile().exists());
    }

    /** The phone moves to this network, and Android tells the app. */
    private void onNetwork(int type) {
        Application app = RuntimeEnvironment.getApplication();
        // A connected NetworkInfo of the given type; the idle call then delivers the broadcast to
        // the app's receivers.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.idle();
    }

    /** The player as a prepared section's video item opens it. */
    /** The video 什么是方程 of section 认识方程's 备课 screen, reached from the app's start. */
    private WkPlayActivity openVideo() throws Exception {
        // Goes through the other tests' helpers: open the package, reach the section's prepare
        // screen, tap the row titled NAME, then start the activity that tap launched.
        PrepareLessons prepare = PrepareSectionTest.prepare(CoursePackagesTest.openPackage("七年级数学（上）"));
        CoursePackagesTest.row(prepare, NAME).findViewById(R.id.click_rl).performClick();
        return (WkPlayActivity) AppDriver.next(prepare);
    }

    private static MediaPlayerFragment fragment(WkPlayActivity player) {
        // The fragment sits in the container with id cc_vv.
        return (MediaPlayerFragment) player.getSupportFragmentManager().findFragmentById(R.id.cc_vv);
    }

    private byte[] served() {
        List<String> lines = new ArrayList<>();
        for (JsonElement line : server.data().getAsJsonObject("ccVideos").getAsJsonArray(VIDEO)) {
            lines.add(line.getAsString());
        }
        // The expected video bytes are the server's lines joined with a newline and encoded as
        // UTF-8; for example, ["a","b"] gives "a\nb", with no trailing newline.
        return String.join("\n", lines).getBytes(StandardCharsets.UTF_8);
    }

    private com.google.gson.JsonObject record() {
        // Records without a resourceName are skipped; the first record that matches NAME is
        // returned, and null until one arrives lets await keep polling.
        for (com.google.gson.JsonObject record : server.records()) {
            if (NAME.equals(record.has("resourceName") ? record.get("resourceName").getAsString() : null)) {
                return record;
            }
        }
        return null;
    }

    private static File downloadedFile() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "AXTDownload/" + VIDEO + ".pcm");
    }

    /** The download states of the video's rows in the app's SQLite table, oldest first. */
    private static List<Integer> statuses() {
        List<Integer> statuses = new ArrayList<>();
        // Opens the app's database file directly; when no rows exist, the list is empty, so
        // equality checks in await keep failing until rows appear.
        try (SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("AppDatabase.db", 0, null);
             Cursor rows = db.rawQuery("SELECT download_status FROM t_download_info WHERE video_id = ? ORDER BY id", new String[]{VIDEO})) {
            while (rows.moveToNext()) {
                statuses.add(rows.getInt(0));
            }
        }
        return statuses;
    }

    private static String downloadPath() {
        try (SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("AppDatabase.db", 0, null);
             Cursor rows = db.rawQuery("SELECT download_path FROM t_download_info WHERE video_id = ? ORDER BY id", new String[]{VIDEO})) {
            // Returns the download_path of the oldest row, or null when no row exists.
            return rows.moveToNext() ? rows.getString(0) : null;
        }
    }

    private static String url(DataSource source) {
        try {
            // ShadowMediaPlayer's DataSource holds the source string in its private dataSource
            // field, which can only be read by reflection.
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return (String) field.get(source);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] read(String url) {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads the whole stream in 8 KB chunks until read returns -1; any failure becomes an
            // AssertionError, so a source that cannot be read fails the test.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
