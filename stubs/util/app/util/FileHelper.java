/*
 * Stand-in for the maker's unpublished utility library (app.util): directories and the camera's
 * photo file.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileHelper {

    /** Creates the directory and its parents; true if it exists afterwards. */
    public static boolean createDirectory(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    public static boolean createDirectory(String path) {
        return path != null && createDirectory(new File(path));
    }

    /** A new empty file for a camera photo, IMG_yyyyMMdd_HHmmss.jpg in the app's pictures directory. */
    public static File createImageFile(Context context) throws IOException {
        File dir = new File(AppDirectory.getDirectory(context), "Pictures");
        if (!createDirectory(dir)) {
            throw new IOException("cannot create " + dir);
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }
}
