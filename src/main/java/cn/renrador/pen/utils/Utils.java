/*
 * Static helpers for the pen code. They reverse the order of colon-separated groups in an address
 * string, append one text line to a log file under the app's external files "data" folder, and
 * read a bit field out of a byte.
 */
package cn.renrador.pen.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    /**
     * Folder used by writeToTextFile. It is computed on the first call and reused afterwards, so
     * Context arguments passed on later calls do not change it.
     */
    private static String logPath;

    private static String getFilePath(Context paramContext) {
        File localFile = paramContext.getExternalFilesDir(null);
        return localFile.getPath();
    }

    /**
     *  Mac Address Conversion
     */
    public static String reverseMac(String mac) {
        // Splits on ':' and rejoins the groups in reverse order, so "01:02:03" becomes "03:02:01".
        // Input without ':' comes back unchanged.
        String[] s = mac.split(":");
        StringBuffer buffer = new StringBuffer();

        for (int i = s.length - 1; i >= 0; i--) {
            buffer.append(s[i]);
            if (i > 0) {
                buffer.append(":");
            }
        }

        return buffer.toString();
    }

    /**
     *  Save Data
     */
    public static void writeToTextFile(String text, String bTAddress, String fileName, Context mContext) {
        if (logPath == null)
        logPath = getFilePath(mContext) + "/data";

        // A null name falls back to a timestamp that has a resolution of one second, so calls made
        // within the same second share a file.
        if (fileName == null)
            fileName = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss").format(new Date(System.currentTimeMillis()));

        text += "\r\n";
        String file = "";
        if (TextUtils.isEmpty(bTAddress))
            file = logPath + "/" + fileName + ".txt";
        else
            file = logPath + "/" + fileName + "-" + bTAddress + ".txt";

        BufferedWriter bw = null;
        FileOutputStream fi = null;

        File folder = new File(logPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        try {
            try {
                File file1 = new File(file);
                if (!file1.exists())
                    file1.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The file is opened in append mode, so each call adds one line ending in \r\n after
            // any earlier text.
            fi = new FileOutputStream(file, true);
            bw = new BufferedWriter(new OutputStreamWriter(fi));
            bw.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  Get the binary data of B.
     */
    public static int getBits(byte num, int start, int len) {
        // The shift runs before the mask, and 8 - len is computed before 0xFF is shifted, so this
        // keeps len bits starting at bit start. For num 0xB4, start 2 and len 3: -76 >> 2 = -19,
        // and -19 & 0x07 = 5, which is bits 4..2 = 101.
        return (num >> start & 0xFF >> 8 - len);
    }

}
