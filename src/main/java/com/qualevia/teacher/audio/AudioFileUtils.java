/*
 * Finds, sizes and deletes downloaded audio files on external storage, and takes a preview frame
 * from a video URI. The per-activity methods all build the same path, sdCardPath + "/AXTDownload/"
 * + activityid + ".pcm". So a file saved there is found by getFilePath, sized by getFileSize,
 * checked by isDownloaded and removed by deleteFile. Every disk method first checks
 * MobileApplication.sdCardPath and touches no file when it is null.
 */
package com.qualevia.teacher.audio;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.qualevia.teacher.MobileApplication;

import app.util.StringUtil2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class AudioFileUtils {

    /**
     * Returns the frame that the no-argument getFrameAtTime picks, or null if the class lookup,
     * the data source or the call fails. Every exception is caught and printed, so callers only
     * ever see null.
     */
    public static Bitmap extractFrame(Context context, Uri videoUri) {
        Bitmap b = null;
        try {
            // MediaMetadataRetriever is reached through reflection
            Object retriever = Class.forName("android.media.MediaMetadataRetriever").newInstance();
            Method setDataSource = Class.forName("android.media.MediaMetadataRetriever").getMethod("setDataSource",Context.class, Uri.class);
            setDataSource.invoke(retriever, context, videoUri);
            Method getFrameAtTime = Class.forName("android.media.MediaMetadataRetriever").getMethod("getFrameAtTime");
            b = (Bitmap) getFrameAtTime.invoke(retriever);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }


    public final static String PCM_EXTENSION = ".pcm";

    /**
     * Takes the byte count from available() on a new stream over the activity's .pcm file and
     * formats it with StringUtil2. Returns the string "0" when storage is unset, the file is
     * missing or opening fails.
     */
    public static String getFileSize(String activityid) {
        if (MobileApplication.sdCardPath != null) {
            File targetFile = new File(MobileApplication.sdCardPath + "/AXTDownload/" + activityid + PCM_EXTENSION);
            if (targetFile.exists()) {
                try {
                    FileInputStream fis = new FileInputStream(targetFile);
                    return StringUtil2.formatSize(fis.available());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "0";
    }

    /**
     * Returns null both when storage is unset and when the file does not exist.
     */
    public static String getFilePath(String activityid) {
        if (MobileApplication.sdCardPath != null) {
            File targetFile = new File(MobileApplication.sdCardPath + "/AXTDownload/" + activityid + PCM_EXTENSION);
            if (targetFile.exists()) {
                return targetFile.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * Checks only that the file exists, not its size or content.
     */
    public static boolean isDownloaded(String activityid) {
        if (MobileApplication.sdCardPath != null) {
            File targetFile = new File(MobileApplication.sdCardPath + "/AXTDownload/" + activityid + PCM_EXTENSION);
            return targetFile.exists();
        }
        return false;
    }

    /**
     * Builds the File object for url + extension inside AXTDownload but does not create the file.
     * The url string is used as given as the file name. mkdir makes only one directory level, so
     * the sdCardPath directory must already exist. Returns null when sdCardPath is null.
     */
    public static File getDownloadFile(String url, String extension) {
        File targetFile = null;
        String targetDirectoryPath;
        if (MobileApplication.sdCardPath != null) {
            File dir = new File(MobileApplication.sdCardPath + "/AXTDownload");
            if (!dir.exists()) {
                dir.mkdir();
            }
            targetDirectoryPath = dir.toString();

            String targetFilePath = targetDirectoryPath + "/" + url.concat(extension);
            targetFile = new File(targetFilePath);
        }
        return targetFile;
    }

    /**
     * Does nothing when storage is unset or the file is absent.
     */
    public static void deleteFile(String activityid) {
        if (MobileApplication.sdCardPath != null) {
            File targetFile = new File(MobileApplication.sdCardPath + "/AXTDownload/" + activityid + PCM_EXTENSION);
            if (targetFile.exists()) {
                targetFile.delete();
            }
        }
    }
}
