package com.qualevia.teacher.crash;

import java.io.File;

/**
 * callback invoked with the crash log file
 */
public interface CrashCallback {
  /**
   * Called on the crash executor thread while the crashing thread waits for it, before the
   * previous default handler runs.
   */
  void onCrash(File crashFile);
}
