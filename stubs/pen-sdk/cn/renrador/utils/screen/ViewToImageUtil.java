/*
 * Stand-in for the pen SDK's view snapshot helper (cn.renrador.utils.screen.ViewToImageUtil):
 * draws a view group into a bitmap of the given size, writes it as a PNG into the app's cache
 * folder and reports the file path (null when nothing could be written) on the main thread.
 */
package cn.renrador.utils.screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the pen SDK's view snapshot helper (cn.renrador.utils.screen.ViewToImageUtil):
 * draws a view group into a bitmap of the given size, writes it as a PNG into the app's cache
 * folder and reports the file path (null when nothing could be written) on the main thread.
 */
public class ViewToImageUtil {

    public ViewToImageUtil() {
    }

    public static void generateImage(final ViewGroup view, int width, int height, final OnImageSavedCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (view == null || width <= 0 || height <= 0) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFinishCallback(null);
                    }
                }
            });
            return;
        }
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        final File file = new File(view.getContext().getCacheDir(), "view_" + System.currentTimeMillis() + ".png");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        path = file.getAbsolutePath();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final String result = path;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFinishCallback(result);
                        }
                    }
                });
            }
        }).start();
    }

    public interface OnImageSavedCallback {
        void onFinishCallback(String path);
    }
}
