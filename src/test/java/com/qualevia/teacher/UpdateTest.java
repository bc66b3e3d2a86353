/*
 * Checks the update check that follows login: an unchanged or non-numeric published VERSION_CODE
 * offers nothing, while a higher one shows an AlertDialog with the published description,
 * downloads the file through DownloadAPKService and starts an install intent. The server's
 * "apkVersion" data are edited before the HomeActivity that runs the check starts. AppEventProbe
 * listens on RxBus for LATEST_VERSION to tell when the first check has finished.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.qualevia.teacher.activities.HomeActivity;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.server.StandInServer;
import com.qualevia.teacher.services.android.DownloadAPKService;

import app.rxbus.RxBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: check for an update and download it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    @Test
    public void theInstalledOrAnUnreadableVersionIsNotOffered() throws Exception {
        // Subscribed before login so the LATEST_VERSION event from the first check cannot be
        // missed.
        AppEventProbe latest = new AppEventProbe();
        HomeActivity home = AppDriver.logIn("wangli", "Teach2024");
        AppDriver.await(() -> latest.seen);
        // HomeActivity is started again so a second check sees a VERSION_CODE that is not a whole
        // number; no AlertDialog may be showing among any dialog shown so far.
        server.data().getAsJsonObject("apkVersion").addProperty("VERSION_CODE", "2.0-beta");
        AppDriver.start(HomeActivity.class, null);
        AppDriver.settle(home);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof AlertDialog && dialog.isShowing());
        }
    }

    /** Notes the "already the latest version" event the update check posts. */
    private static class AppEventProbe {
        /**
         * volatile because the subscriber may set it on another thread while AppDriver.await polls
         * it.
         */
        volatile boolean seen;

        AppEventProbe() {
            RxBus.getDefault().ofType(AppEvent.class).subscribe(event -> {
                // Only LATEST_VERSION sets the flag; other AppEvent kinds have no effect.
                if (event.kind == AppEvent.Kind.LATEST_VERSION) {
                    seen = true;
                }
            });
        }
    }

    @Test
    public void aNewerVersionIsOfferedAndItsPackageDownloadedAndOpened() throws Exception {
        JsonObject published = server.data().getAsJsonObject("apkVersion");
        published.addProperty("VERSION_CODE", "2");
        published.addProperty("NAME", "teacher-1.1.apk");
        published.addProperty("DIR", "teacher-1.1.apk");
        published.addProperty("DRSC", "修复已知问题，优化体验");

        AppDriver.logIn("wangli", "Teach2024");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题，优化体验", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();

        Application app = RuntimeEnvironment.getApplication();
        Intent start = shadowOf(app).getNextStartedService();
        // Started services come out in start order; earlier ones are skipped until
        // DownloadAPKService's intent turns up.
        while (!DownloadAPKService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(app).getNextStartedService();
        }
        // Robolectric does not run started services, so the service is built from the captured
        // intent and given onCreate and onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(DownloadAPKService.class, start).create().startCommand(0, 1);

        File apk = new File(start.getStringExtra("apkPath"), "teacher-1.1.apk");
        String expected = server.data().getAsJsonObject("files").get("teacher-1.1.apk").getAsString();
        // Waiting for the full UTF-8 length first means the read below sees the finished file, not
        // a partial write.
        AppDriver.await(() -> apk.exists() && apk.length() == expected.getBytes(StandardCharsets.UTF_8).length);
        assertEquals(expected, new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        AppDriver.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvProgress) != null
                && "正在安装中...".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvProgress)).getText().toString()));
        // After the progress dialog shows 正在安装中..., an ACTION_VIEW intent must open the downloaded
        // file with the APK MIME type.
        AppDriver.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("teacher-1.1.apk"));
    }
}
