/*
 * Builds app storage paths and current-time strings. getStorageDir chooses the app-specific
 * external files directory when storage is mounted or not removable, and otherwise the internal
 * files directory. It falls back to internal storage if the lookup throws or yields null.
 * ensureDirectory and deleteBufferFile build on that path, and all of them need the
 * MobileApplication instance to exist.
 */
package com.qualevia.teacher.util;

import android.os.Environment;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.R;

import java.io.File;
import java.text.SimpleDateFormat;

public class PathUtils {

    public static final String BUFFER_DIR = "buffer";
    public static final String VIDEO_DIR = "video";
    public static final String PHOTO_DIR = "photo";
    public static final String DATA_DIR = "data";

    /**
     * 获取当前时间的yyyyMMddHHmmss格式
     */
    public static String getTimestamp() {
        return formatCurrentTime("yyyyMMddHHmmss");
    }

    /**
     * 获取当前时间的格式
     */
    public static String formatCurrentTime(String formatStr) {
        // Formats in the device's default locale and zone; an invalid pattern throws
        // IllegalArgumentException.
        return String.valueOf(
                new SimpleDateFormat(formatStr).format(System.currentTimeMillis()));
    }

    /**
     * 得到本地文件存储路径
     */
    public static String getStorageDir(String dir) {
        String cachePath = null;
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    || !Environment.isExternalStorageRemovable()) {
                cachePath = MobileApplication.getInstance().getApplicationContext().getExternalFilesDir(null).getAbsolutePath();

            } else {
                cachePath = MobileApplication.getInstance().getApplicationContext().getFilesDir().getPath();

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cachePath == null) {
                cachePath = MobileApplication.getInstance().getApplicationContext().getFilesDir().getPath();

            }
        }

        // With a subfolder the path ends in "/", so deleteBufferFile can append a bare file name;
        // a null or empty dir returns the root with no trailing slash.
        if (dir != null && !dir.isEmpty()) return cachePath + "/" + dir + "/";
        else return cachePath;
    }

    /**
     * 判断是否已经创建有目录,
     */
    public static boolean ensureDirectory(String dir) {
        String fullPath = getStorageDir(dir);
        File f = new File(fullPath);
        // The mkdirs result is ignored; isDirectory also reports true when the directory already
        // existed.
        f.mkdirs();

        return f.isDirectory();
    }

    /**
     * 删除掉临时路径的文件
     */
    public static boolean deleteBufferFile(String fileName) {
        String path = getStorageDir(BUFFER_DIR) + fileName;
        return new File(path).delete();
    }

    /**
     * 获得应用包名
     */
    public static String getAppPackageName() {
        // Removes each ".R" from the canonical name of the generated R class, leaving its package.
        return R.class.getCanonicalName().replace(".R", "");
    }
}
