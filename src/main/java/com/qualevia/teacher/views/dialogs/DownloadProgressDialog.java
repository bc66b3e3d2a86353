package com.qualevia.teacher.views.dialogs;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.qualevia.teacher.events.Dimension;

import app.rxbus.RxBus;

/**
 * Shows the progress of a download: a progress notification per download id, and a Dimension event
 * (height = percent) for the update dialog of the home screen.
 */
public class DownloadProgressDialog {

    private static final String CHANNEL_ID = "download";

    private final Context context;
    private final NotificationManager notificationManager;

    public DownloadProgressDialog(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from API 26 on; earlier, the channel id is not used.
        // Creating an existing channel again on every construction is allowed.
        if (Build.VERSION.SDK_INT >= 26 && notificationManager != null) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * Shows progress of max for the download notifyId.
     */
    public void updateProgress(int notifyId, int max, int progress) {
        // The product is computed as a long so progress * 100 cannot overflow an int: 30,000,000
        // of 60,000,000 gives 50. A max of 0 or below reports 0.
        int percent = max > 0 ? (int) (progress * 100L / max) : 0;
        if (notificationManager != null) {
            // Each call replaces the notification with the same notifyId, and only-alert-once
            // keeps repeated updates silent. A max of 0 or below makes the bar indeterminate, and
            // negative values are raised to 0.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle("正在下载")
                    .setContentText(percent + "%")
                    .setOnlyAlertOnce(true)
                    .setOngoing(true)
                    .setProgress(Math.max(max, 0), Math.max(progress, 0), max <= 0);
            notificationManager.notify(notifyId, builder.build());
        }
        // This is posted even without a notification manager, so the home screen's dialog still
        // gets every update.
        RxBus.getDefault().post(new Dimension(0, percent));
    }

    /**
     * Removes the notification of the download notifyId.
     */
    public void cancel(int notifyId) {
        if (notificationManager != null) {
            notificationManager.cancel(notifyId);
        }
    }
}
