/*
 * Downloads an APK on a worker thread when started with "url", "apkName" and "apkPath" extras. It
 * shows progress through DownloadProgressDialog and opens the system installer once the file is
 * complete. The worker thread never touches the UI: it sends messages to a main-thread handler,
 * which updates or cancels the dialog entry, shows a toast for a repeated URL, and cancels the
 * notification before launching installation. pendingUrls turns away a second start for a URL that
 * is still listed; entries are removed when bytes read reach the content length and when the
 * download reports it has finished.
 */
package com.qualevia.teacher.services.android;

import android.app.NotificationManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.qualevia.teacher.utils.FileDownloader;
import com.qualevia.teacher.views.dialogs.DownloadProgressDialog;

import java.io.File;
import java.util.ArrayList;

public class DownloadAPKService extends Service {

    /**
     * These three fields hold the extras of the most recent start request, and startDownload reads
     * them, so they must be set before it is called.
     */
    String url;
    String apkName;
    String apkPath;
    DownloadProgressDialog progressDialog;
    /**
     * URLs that have been started and not yet removed; contains compares them with equals.
     */
    ArrayList<String> pendingUrls = new ArrayList<>();
    /**
     * 已经在下载队列中
     */
    public static final int MSG_ALREADY_QUEUED = 2;
    public static final int MSG_INSTALL_APK = 3;
    public static final int MSG_DOWNLOAD_DONE = 4;
    public static final int MSG_PROGRESS_UPDATE = 5;

    /**
     * Starts at -1 so the first callback, even at 0%, differs and is forwarded; this one field is
     * shared by every download this instance starts.
     */
    private int lastProgress = -1;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base onStartCommand returns START_STICKY on current targets, so a system restart can
        // deliver a null intent, which is ignored here.
        if (intent != null) {
            url = intent.getStringExtra("url");
            // For a repeated URL only a toast is shown; apkName and apkPath keep their earlier
            // values.
            if (pendingUrls.contains(url)) {
                handler.sendEmptyMessage(MSG_ALREADY_QUEUED);
            } else {
                apkName = intent.getStringExtra("apkName");
                apkPath = intent.getStringExtra("apkPath");
                pendingUrls.add(url);
                startDownload();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private class DownloadProgress {
        long bytesRead;
        long contentLength;
    }

    public void startDownload() {
        // For example "teacher" becomes "teacher.apk", while "teacher.apk" is left unchanged.
        if (!apkName.endsWith(".apk")) {
            apkName = apkName + ".apk";
        }
        File file1 = new File(apkPath);
        // mkdirs also creates missing parent directories; its result is not checked.
        if (!file1.exists()) {
            file1.mkdirs();
        }

        final String filePath = apkPath + "/" + apkName;
        // Milliseconds truncated to int, used as the id both for the dialog entry and for the
        // notification cancelled at install time; it travels in arg1 or in the Bundle.
        final int notifyId = (int) System.currentTimeMillis();

        progressDialog = new DownloadProgressDialog(this);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileDownloader dloader = new FileDownloader();
                dloader.download(url, apkPath, apkName, new FileDownloader.ProgressListener() {
                    @Override
                    public void onProgress(long bytesRead, long contentLength, boolean done) {

                        // Example: 512 of 2048 bytes gives 0.25 × 100 = 25; the int cast
                        // truncates, so 99.9% reports 99.
                        int currProgress = (int) ((bytesRead * 1.0f / contentLength) * 100);
                        // 进度有变化时才更新
                        if (lastProgress != currProgress) {
                            lastProgress = currProgress;
                            DownloadProgress downloadProgress = new DownloadProgress();
                            downloadProgress.bytesRead = bytesRead;
                            downloadProgress.contentLength = contentLength;
                            Message message = Message.obtain();
                            message.what = MSG_PROGRESS_UPDATE;
                            message.arg1 = notifyId;
                            message.obj = downloadProgress;
                            handler.sendMessage(message);

                            Log.d("download", "bytesRead->" + bytesRead + " contentLength->" + contentLength);

                            // Completion is detected only inside the changed-percentage branch, so
                            // it depends on the final callback producing a new percentage.
                            if (contentLength == bytesRead) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("notifyId", notifyId);
                                bundle.putString("fileName", filePath);

                                Message msg = handler.obtainMessage(DownloadAPKService.MSG_INSTALL_APK, bundle);
                                // Installation starts 6 seconds after completion, with the
                                // notification id and full file path carried in the Bundle.
                                handler.sendMessageDelayed(msg, 6000);
                                pendingUrls.remove(url);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Sent independently of the 100% check and closes this download's dialog
                        // entry.
                        Message message = Message.obtain();
                        message.what = MSG_DOWNLOAD_DONE;
                        message.arg1 = notifyId;
                        handler.sendMessage(message);
                    }
                });

            }
        });
        thread.start();
        // The dialog entry appears at 0 of 100 right away; the first progress message replaces the
        // maximum with contentLength.
        progressDialog.updateProgress(notifyId, 100, 0);
    }

    /**
     * A Handler built without a Looper binds to the creating thread, here the main thread that
     * constructs the service, so every branch below runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == MSG_ALREADY_QUEUED) {
                Toast.makeText(DownloadAPKService.this, "已经在下载队列中", Toast.LENGTH_LONG).show();
            } else if (msg.what == MSG_INSTALL_APK) {
                Bundle bundle = (Bundle) msg.obj;
                // 关闭通知
                int notifyId = bundle.getInt("notifyId");
                NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancel(notifyId);

                // 打开安装界面
                String fileName = bundle.getString("fileName");
                installApk(DownloadAPKService.this, fileName);

            } else if (msg.what == MSG_PROGRESS_UPDATE) {
                DownloadProgress downloadProgress = (DownloadProgress) msg.obj;
                progressDialog.updateProgress(msg.arg1, (int) downloadProgress.contentLength, (int) downloadProgress.bytesRead);
            } else if (msg.what == MSG_DOWNLOAD_DONE) {
                progressDialog.cancel(msg.arg1);
                // Removes the current url field, which belongs to the latest request.
                pendingUrls.remove(url);
            }
        }
    };

    /**
     * 打开应用的安装界面
     */
    public static void installApk(Context context, String apkPath) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        File file = new File(apkPath);
        if (Build.VERSION.SDK_INT >= 24) {
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            // 参数2 清单文件中provider节点里面的authorities ; 参数3  共享的文件
            Uri apkUri =
                    FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            //对目标应用临时授权该Uri所代表的文件
        } else {
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Older versions accept a plain file URI built from the absolute path.
            installIntent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
        }
        try {
            // If no installer activity exists, the exception is printed and nothing else happens.
            context.startActivity(installIntent);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
        }
    }
}
