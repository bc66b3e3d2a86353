/*
 * Stand-in for the pen SDK's file helper (cn.renrador.utils.FileUtils): folder checks, saving a
 * bitmap as an image file, the external storage path and a date-based file name.
 */
package cn.renrador.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the pen SDK's file helper (cn.renrador.utils.FileUtils): folder checks, saving a
 * bitmap as an image file, the external storage path and a date-based file name.
 */
public class FileUtils {

    public static boolean isDirectory(String path) {
        return path != null && new File(path).isDirectory();
    }

    /**
     * Saves the bitmap to the path, creating missing folders: PNG for a ".png" path, else JPEG at
     * quality 90. True when the file was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        Bitmap.CompressFormat format = path.toLowerCase(Locale.US).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Root of the external storage. */
    public static String getExternalSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** A file name from the current time, for example "20200305_142210". */
    public static String getDateFormatName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    /** Renames (moves) a file or folder; false when it could not be moved. */
    public static boolean fileRename(String from, String to) {
        return new java.io.File(from).renameTo(new java.io.File(to));
    }
}
