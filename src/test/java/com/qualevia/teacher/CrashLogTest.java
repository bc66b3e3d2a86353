/*
 * Checks that uncaught exceptions are appended to a crash log under the app's external files
 * directory, each with a tagged header line and its stack trace, in the order they occur.
 */
package com.qualevia.teacher;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash log: the application's start sets up CrashHandler, which appends each uncaught exception. */
@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {

    private static void crash(String message) throws InterruptedException {
        // Thrown on a separate thread so that it does not end the test's own thread; join returns
        // only after that thread has died, which is after its uncaught-exception handler has run.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        worker.start();
        worker.join();
    }

    @Test
    public void eachUncaughtExceptionIsAppendedToTheLogUnderTheAppsStorage() throws Exception {
        AppDriver.launch();
        crash("课程数据读取失败");
        crash("视频缓存目录不可写");
        File log = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "data/crash.log");
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains(" E/CrashHandler 课程数据读取失败\n"));
        assertTrue(text.contains("java.lang.IllegalStateException: 课程数据读取失败"));
        assertTrue(text.contains("\tat com.qualevia.teacher.CrashLogTest"));
        // The first crash's text comes before the second crash's header, so the log is appended to
        // rather than overwritten.
        assertTrue(text.indexOf("课程数据读取失败") < text.indexOf(" E/CrashHandler 视频缓存目录不可写\n"));
    }
}
