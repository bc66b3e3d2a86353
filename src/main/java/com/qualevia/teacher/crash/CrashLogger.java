/*
 * Appends one error entry to a log file: a header line with the timestamp, the fixed level E, the
 * tag and the message, followed by the throwable's stack trace. Missing parent directories and the
 * file itself are created first, and the file is opened in append mode so earlier entries are
 * kept.
 */
package com.qualevia.teacher.crash;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CrashLogger {

  /**
   * One formatter with mutable state is shared by every call, and appendLog being static
   * synchronized keeps two calls from using it at once.
   */
  private static final SimpleDateFormat timestampFormat =
      new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

  public static synchronized void appendLog(
      File logFile, String tag, String message, Throwable error) {

    FileWriter fileWriter = null;
    BufferedWriter buff = null;
    PrintWriter printer = null;
    logFile.getParentFile().mkdirs();
    if (!logFile.exists()) {
      try {
        logFile.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    String timestamp = timestampFormat.format(Calendar.getInstance().getTime());
    synchronized (logFile) {
      try {
        fileWriter = new FileWriter(logFile, true);
        buff = new BufferedWriter(fileWriter);
        // The header is written through buff and the trace through printer, both over the same
        // FileWriter, so buff is flushed before the trace is printed to keep the header ahead of
        // it.
        printer = new PrintWriter(fileWriter);

        buff.append(timestamp)
            .append(' ')
            .append("E")
            .append('/')
            .append(tag)
            .append(' ')
            .append(message)
            .append('\n');

        buff.flush();
        error.printStackTrace(printer);
        printer.flush();
        fileWriter.flush();
      } catch (IOException e) {
        closeQuietly(fileWriter);
        closeQuietly(buff);
        closeQuietly(printer);
      }
    }
  }

  public static void closeQuietly(Closeable closable) {
    if (closable != null) {
      try {
        closable.close();
      } catch (IOException ignored) {
      }
    }
  }
}
