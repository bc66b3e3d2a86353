/*
 * Captures this process's logcat output on a background thread and either appends it to a per-day
 * text file or forwards each line to a LogPushServer. The mode, folder and push target are fixed
 * when the singleton is first built; later getInstance arguments are ignored. start() creates a
 * thread for the chosen mode if none exists and starts it, and stop() interrupts that thread and
 * destroys the logcat process the task published in the shared volatile logProcess. Each task runs
 * a logcat command, reads its output line by line, keeps only lines containing this process id,
 * and closes its process and streams however the loop ends.
 */
package cn.renrador.pen.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import cn.renrador.log.LogPushServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;

/**
 * Log 日志工具类，可保存至文件或推送给外部
 * <p>
 * 执行步骤： 获取实例 => 设置参数 => 开始执行
 * Step: Get.Instantiate => Set.params => start
 * <p>
 * 保存到文件时：
 * （日志文件保存在 /renraDorLog 文件夹下）
 * 1. 获取实例,设置参数：上下文、日志类型
 * LogCatHelper.getInstance(Context actContext, int LOG_TYPE_LOCAL, null);
 * 2. 开始执行方法：start();
 * <p>
 * 推送时：
 * 1. 获取实例,设置参数：上下文、日志类型、接受日志的LogPushServer对象
 * LogCatHelper.getInstance(Context actContext,int LOG_TYPE_AIDL, LogPushServer logPushServer);
 * 2. 开始执行方法：start();
 * <p>
 * 停止方法：stop();
 */

public class LogCatHelper {
    public static final int LOG_TYPE_LOCAL = 0;
    public static final int LOG_TYPE_AIDL = 1;

    /**
     * This process id as text is the substring each task matches against logcat lines.
     */
    private int appid = android.os.Process.myPid();
    private static LogCatHelper instance;

    /**
     * Static path of the most recently opened log file, set when a file task is constructed.
     */
    private static String filePath;
    private Thread logThread;
    /**
     * Volatile because the task thread writes it while stop() reads and destroys it on the
     * caller's thread.
     */
    private volatile Process logProcess;
    private String dirPath;
    private LogPushServer logPushServer;
    private int logType;


    private LogCatHelper(Context context) {
        this(context, LOG_TYPE_LOCAL, null);
    }

    private LogCatHelper(Context context, int logType, LogPushServer logPushServer) {
        this.logType = logType;
        // Local mode creates the log folder if it is missing. Push mode stores the server only
        // when it is non-null; with a null server, the push task drops every line.
        if (logType == LogCatHelper.LOG_TYPE_LOCAL) {
            // LOG 输出到文件
            dirPath = "/storage/emulated/0/Android/data/com.example.notesapp/files" + "/renraDorLog";
            File file = new File(dirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } else if (logType == LogCatHelper.LOG_TYPE_AIDL && logPushServer != null) {
            // 保存接收日志的 LogPushServer 对象
            this.logPushServer = logPushServer;
        }

    }


    /**
     * This overload uses LOG_TYPE_LOCAL with the default log folder. A later call with other
     * arguments gets this first instance back.
     */
    public static LogCatHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LogCatHelper(context.getApplicationContext());
        }
        return instance;
    }


    public static LogCatHelper getInstance(Context context, int logType, @Nullable LogPushServer logPushServer) {
        if (instance == null) {
            // The application context is stored instead of the caller's context. Whichever
            // overload runs first decides the mode.
            instance = new LogCatHelper(context.getApplicationContext(), logType, logPushServer);
        }
        return instance;
    }


    public void start() {

        // A thread is created only when none is held. After stop(), the next start() builds a
        // fresh task, which in local mode reopens the day's file.
        if (logThread == null) {
            if (logType == LOG_TYPE_LOCAL) {
                logThread = new Thread(new LogFileTask(appid, dirPath));
            } else if (logType == LogCatHelper.LOG_TYPE_AIDL) {
                logThread = new Thread(new LogcatPushTask(appid, logPushServer));
            }
        }
        // Repeated start() calls on a running thread skip Thread.start, which may be called only
        // once per thread.
        if (!logThread.isAlive()) {
            logThread.start();
        }
    }

    public void stop() {
        if (logThread != null) {
            // Interrupting alone does not end a blocking readLine. Destroying the published
            // process below ends the output stream the task reads.
            logThread.interrupt();
            logThread = null;
        }
        if (logProcess != null) {
            logProcess.destroy();
            logProcess = null;
        }

    }

    @SuppressLint("SimpleDateFormat")
    private static class LogTimeFormat {
        public static String getDayStamp() {
            // A new formatter is built for each call, so no SimpleDateFormat instance is shared
            // between threads. This stamp makes one file per day, named yyyyMMdd.txt.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            return formatter.format(System.currentTimeMillis());
        }

        public static String getTimeStamp() {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return formatter.format(System.currentTimeMillis());
        }
    }

    /**
     * 将日志通过 LogPushServer 传给外部
     */
    private class LogcatPushTask implements Runnable {
        private String command;
        private String pidFilter;
        private Process process;
        private BufferedReader reader = null;
        private LogPushServer pushServer;

        public LogcatPushTask(int processID, LogPushServer pushServer) {
            this.pidFilter = processID + "";
            this.command = "logcat *:v | grep \"(" + pidFilter + ")\"";
            this.pushServer = pushServer;
        }

        @Override
        public void run() {

            try {
                process = Runtime.getRuntime().exec(command);
                // If stop() interrupted the thread before the process was published, the task
                // returns here, and the finally block destroys the process.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                // Published so stop() can destroy the process from another thread.
                logProcess = process;
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                String line = null;
                while ((line = reader.readLine()) != null) {
                    if (line.length() == 0) {
                        continue;
                    }
                    // The pid substring check is the filtering done in Java on each line read.
                    if (pushServer != null && line.contains(pidFilter)) {
                        pushServer.pushLog(line);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // This cleanup runs whether the stream ended, failed or was cut off by stop().
                if (process != null) {
                    process.destroy();
                    process = null;
                }
                try {
                    if (reader != null) {
                        reader.close();
                        reader = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将日志直接输出到文件
     */
    private class LogFileTask implements Runnable {
        private String pidFilter;
        private String command;
        private File logFile;
        private Process process;
        private BufferedReader reader = null;
        private FileOutputStream fileStream;

        public LogFileTask(int processID, String folderPath) {
            this.pidFilter = processID + "";
            try {
                // The file is named by the day the task is constructed and opened in append mode,
                // so restarts on the same day add to it. If opening fails, fileStream stays null
                // and run() writes nothing.
                logFile = new File(folderPath, LogTimeFormat.getDayStamp() + ".txt");
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                filePath = logFile.getPath();
                fileStream = new FileOutputStream(logFile, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 这个log内容要自行输出，目前监听 testpoint 的
            command = "logcat -s testpoint";
        }

        public File getLogFile() {
            return logFile;
        }

        @Override
        public void run() {
            try {
                process = Runtime.getRuntime().exec(command);
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                logProcess = process;
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                String line = null;
                while ((line = reader.readLine()) != null) {
                    if (line.length() == 0) {
                        continue;
                    }
                    if (fileStream != null && line.contains(pidFilter)) {
                        StringBuilder sb = new StringBuilder();
                        // Each kept line is written as a timestamp, a tab, the line and CRLF,
                        // encoded with the platform default charset.
                        sb.append(LogTimeFormat.getTimeStamp()).append("\t").append(line).append("\r\n");

                        fileStream.write(sb.toString().getBytes());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (process != null) {
                    process.destroy();
                    process = null;
                }
                try {
                    if (reader != null) {
                        reader.close();
                        reader = null;
                    }
                    // The stream is closed when run() ends, so each task writes during a single
                    // run only.
                    if (fileStream != null) {
                        fileStream.close();
                        fileStream = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
