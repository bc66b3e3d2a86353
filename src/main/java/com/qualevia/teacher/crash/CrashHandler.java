/*
 * Installs a process-wide handler for uncaught exceptions. It appends the throwable to the log
 * file through CrashLogger, then runs the registered CrashCallback on a single background thread
 * and waits for it to finish. Finally it passes the exception on to the handler that was the
 * default when the class loaded, or kills the process if there was none. init must run first so
 * that the log file and the callback are set.
 */
package com.qualevia.teacher.crash;

import android.os.Process;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler instance = new CrashHandler();

    /**
     * Read once at class load, before init installs this handler, so crashes are passed on to the
     * earlier handler rather than back to this one.
     */
    private static final Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    private static final ExecutorService executor =
            Executors.newSingleThreadExecutor();

    private Future<?> pendingFuture;

    private CrashCallback callback;
    private File logFile;

    public static CrashHandler getInstance() {
        return instance;
    }

    @Override public void uncaughtException(final Thread t, final Throwable e) {
        CrashLogger.appendLog(logFile, "CrashHandler", e.getMessage(), e);
        pendingFuture = executor.submit(new Runnable() {
            @Override public void run() {
                if (callback != null) {
                    callback.onCrash(logFile);
                }
            }
        });

        if (!pendingFuture.isDone()) {
            try {
                pendingFuture.get();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }

    public void init(final File logFile, final CrashCallback callback) {
        this.logFile = logFile;
        this.callback = callback;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
}
