package com.qualevia.teacher.util;

import android.os.Environment;

import java.io.File;

/**
 * Sizes of the external storage that offline videos are downloaded to, in bytes. Both are 0 when
 * the storage is not mounted.
 */
public class FileCache {

    public static long getAvailableExternalStorageSize() {
        File dir = getExternalStorageDir();
        return dir != null ? dir.getUsableSpace() : 0;
    }

    public static long getTotalExternalStorageSize() {
        File dir = getExternalStorageDir();
        return dir != null ? dir.getTotalSpace() : 0;
    }

    /** The storage root, or its nearest existing parent; null when nothing is mounted. */
    private static File getExternalStorageDir() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = Environment.getExternalStorageDirectory();
        // Space queries give 0 for a missing path, so walk up to one that exists; if none does,
        // dir ends null and both sizes are 0.
        while (dir != null && !dir.exists()) {
            dir = dir.getParentFile();
        }
        return dir;
    }
}
