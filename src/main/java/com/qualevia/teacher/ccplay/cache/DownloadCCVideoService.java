/*
 * Runs at most one video download at a time from a queue of DownloadInfo tasks, each carrying a
 * status code: 100 waiting, 200 downloading, 300 paused, 400 done, plus failed and no-space codes.
 * Public methods add, pause, resume and remove tasks, and most of them then call startTask on the
 * first waiting task; startTask does nothing while a Downloader exists. Downloader callbacks
 * update currentTask and post messages to a Handler created in onCreate. That handler saves the
 * task, posts a DownloadEvent on RxBus, and after completion or failure starts the next waiting
 * task. Network events can stop the current download and put it back to waiting.
 */
package com.qualevia.teacher.ccplay.cache;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.events.Visibility;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.util.FileCache;
import com.qualevia.teacher.util.PreferenceUtils;
import com.bokecc.sdk.mobile.download.DownloadListener;
import com.bokecc.sdk.mobile.download.Downloader;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.exception.ErrorCode;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.rxbus.RxBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DownloadCCVideoService extends Service {

    /**
     * Status codes beyond the queue's 100 to 400 set: a task that failed with a non-network error,
     * and a task halted because free external storage was below 100 MB.
     */
    public static final int STATUS_FAILED = 600;
    public static final int STATUS_NO_SPACE = 700;
    /**
     * Bus subscription for Visibility events, released in onDestroy.
     */
    private Subscription subscription;
    private DownloadHandler handler;

    /**
     * The active SDK downloader. Non-null means a download is running or only paused through
     * pauseDownloader, and startTask refuses to start another until stopCurrent clears it.
     */
    private Downloader downloader = null;
    /**
     * Last progress percent reported, used to throttle progress messages to jumps of more than
     * five points; stopCurrent resets it.
     */
    private int lastProgress = 0;

    /**
     * While true, progress callbacks are ignored. stopCurrent and pauseDownloader set it; starting
     * or resuming a download clears it.
     */
    private boolean paused = true;
    private boolean networkAvailable;
    private DownloadInfo currentTask = null;
    /**
     * Tasks in insertion order; nextWaitingTask picks the first one with status 100.
     */
    private List<DownloadInfo> taskList = Collections
            .synchronizedList(new ArrayList<DownloadInfo>());

    public class DownloadBinder extends Binder {
        /**
         * Gives a client in the same process direct access to this service object.
         */
        public DownloadCCVideoService getService() {
            return DownloadCCVideoService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding starts the first waiting task that loadCache put in the queue, so downloading
        // begins as soon as a client connects.
        startTask(nextWaitingTask());
        return new DownloadBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler is created on the thread running onCreate, so its messages are handled there
        // whatever thread the downloader listener is called on.
        this.handler = new DownloadHandler(getApplicationContext());
        this.networkAvailable = MobileApplication.getInstance().isOnline();
        // Network visibility events are observed on a background scheduler and delivered to
        // onNetworkChanged on the main thread.
        this.subscription = RxBus.getDefault().ofType(Visibility.class)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Visibility>() {
                    @Override
                    public void call(Visibility visibility) {
                        onNetworkChanged(visibility);
                    }
                });
        initialize();
    }

    @Override
    public void onDestroy() {
        int size = this.taskList.size();
        for (int i = 0; i < size; ++i) {
            DownloadInfo task = this.taskList.get(i);
            // 正在下载的任务改回等待状态
            if (task.downloadStatus == 200) {
                task.downloadStatus = 100;
                task.save();
            }
        }

        // Pausing before dropping the reference halts the SDK transfer. Pending handler messages
        // are discarded next, so queued progress is not saved.
        if (downloader != null) {
            downloader.pause();
            downloader = null;
        }

        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }

        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

        Logger.e("停止下载服务");
        super.onDestroy();
    }

    /**
     * Compares by absoluteFileId, so a separate object for the same file counts as current; null
     * on either side gives false.
     */
    private boolean isCurrentTask(DownloadInfo task) {
        return task != null && currentTask != null
                && currentTask.absoluteFileId.equals(task.absoluteFileId);
    }

    private void initialize() {
        Logger.d("打开下载服务");
        loadCache();
    }

    private void stopCurrent() {   //停止当前任务
        paused = true;
        if (downloader != null)
            downloader.pause();
        // Clearing downloader is what lets startTask begin another task. currentTask is kept, so
        // the listener callbacks still reach it.
        downloader = null;
        lastProgress = 0;
    }

    /**
     * A task that is not current is dropped at its first equal entry, and nothing new is started.
     * Removing the current task stops its transfer and hands over to the next waiting task.
     */
    public void removeTask(DownloadInfo task) {
        if (taskList == null)
            return;
        int size = taskList.size();
        if (!task.equals(currentTask)) {
            for (int i = 0; i < size; ++i) {
                if (taskList.get(i).equals(task)) {
                    taskList.remove(i);
                    return;
                }
            }
        } else {
            if (downloader != null) {
                stopCurrent();
            }
            taskList.remove(currentTask);
            startTask(nextWaitingTask());
        }
    }

    /**
     * Entries equal to task are marked paused (300) and saved, and the caller's object is updated
     * too. The next waiting task is then started, which does nothing while another download still
     * runs.
     */
    public void pauseTask(DownloadInfo task) {    //暂停任务下载
        if (isCurrentTask(task)) {
            stopCurrent();
        }
        for (DownloadInfo t : taskList) {
            if (t.equals(task)) {
                t.downloadStatus = 300;
                task.downloadStatus = 300;
                t.save();
                startTask(nextWaitingTask());
            }
        }
    }

    /**
     * Resuming the current task stops it and restarts it directly with a new Downloader. Any other
     * match is set back to waiting, and the first waiting task in the queue is started, which may
     * be an earlier one.
     */
    public void resumeTask(DownloadInfo finder) {   //恢复暂停的任务
        for (DownloadInfo task : taskList) {
            if (task.equals(finder)) {
                if (isCurrentTask(task)) {
                    stopCurrent();
                    task.downloadStatus = 100;
                    finder.downloadStatus = 100;
                    task.save();
                    startTask(task);
                } else {
                    task.downloadStatus = 100;
                    finder.downloadStatus = 100;
                    task.save();
                    startTask(nextWaitingTask());
                }
            }
        }
    }

    private DownloadInfo nextWaitingTask() {  //下一个等待下载的任务
        if (taskList == null || taskList.size() < 1) {
            Logger.d("下载列表是空的");
            return null;
        }
        int size = taskList.size();
        for (int i = 0; i < size; ++i) {
            if (taskList.get(i).downloadStatus == 100)
                return taskList.get(i);
        }
        return null;
    }

    /**
     * Checks run in this order: busy downloader, null task, no network, network type not allowed.
     * Each exits without touching the task, so it stays waiting for the next trigger.
     */
    private void startTask(DownloadInfo task) {  //开始下载任务
        if (downloader != null) {
            Logger.d("当前正在下载");
            return;
        }

        if (task == null) {
            Logger.d("没有下载的任务");
            return;
        }

        if (!networkAvailable) {   //无網
            Logger.d("网络没有链接");
            handler.sendEmptyMessage(DownloadHandler.MSG_NO_NETWORK);
            return;
        }

        if (!canDownload()) {   //仅wifi可用，移动流量禁用
            Logger.d("移动网络禁止下载");
            handler.sendEmptyMessage(DownloadHandler.MSG_MOBILE_BLOCKED);
            return;
        }

        // currentTask is set before the space check so that the no-space status lands on this
        // task.
        currentTask = task;

        if (FileCache.getAvailableExternalStorageSize() < 104857600L) {   //存儲空間不足（100 MB）
            Logger.e("存储空间不足");
            currentTask.downloadStatus = STATUS_NO_SPACE;
            currentTask.save();
            RxBus.getDefault().post(new DownloadEvent(currentTask, 0));
            // Every waiting task is parked as paused so that no later trigger starts one while
            // space is short. loadCache turns no-space tasks into paused once at least 100 MB is
            // free.
            int size = taskList.size();
            for (int i = 0; i < size; ++i) {
                DownloadInfo t = taskList.get(i);
                if (t.downloadStatus == 100) {
                    t.downloadStatus = 300;
                    t.save();
                    RxBus.getDefault().post(new DownloadEvent(t, 0));
                }
            }
            return;
        }

        File file;
        // A stored path is reused; otherwise one is built from videoId and kept on the task for
        // later runs.
        if (currentTask.downloadPath != null)
            file = new File(currentTask.downloadPath);
        else {
            currentTask.downloadPath = DownloadUtils.buildPcmPath(currentTask.videoId);
            // An empty built path aborts with currentTask set but no downloader, so a later
            // trigger can still start a task.
            if (TextUtils.isEmpty(currentTask.downloadPath)) {
                Logger.e("File is null");
                return;
            }
            file = new File(currentTask.downloadPath);
        }
        Logger.d("exec task " + task.toString());
        downloader = new Downloader(file, currentTask.videoId, "YOUR_CC_USER_ID", "YOUR_CC_API_KEY");
        downloader.setDownloadListener(downloadListener);
        downloader.start();
        // Status 200 is saved only after start(); onDestroy and loadCache use it to find the task
        // that was running.
        currentTask.downloadStatus = 200;
        currentTask.save();
        paused = false;
        Logger.d("开始下载");
    }

    /**
     * Fills the queue with the logged-in user's unfinished tasks; when logged out, nothing is
     * added. Statuses are adjusted only when at least 100 MB is free. No-space tasks become
     * paused, not waiting, so they need an explicit resume. Tasks left as downloading become
     * waiting.
     */
    public void loadCache() {
        Logger.d("读取缓存数据");
        List<DownloadInfo> downloadInfos = null;
        if (UserManager.getInstance().isLoggedIn()) {
            downloadInfos = DownloadUtils.listUnfinishedByUser(UserManager.getInstance().getUser().user_id);
            if (downloadInfos == null) {
                downloadInfos = new ArrayList<DownloadInfo>();
            }
            taskList.addAll(downloadInfos);
        }

        int size = taskList.size();
        if (FileCache.getAvailableExternalStorageSize() >= 104857600L) {
            for (int i = 0; i < size; ++i) {
                DownloadInfo t = taskList.get(i);
                if (t.downloadStatus == STATUS_NO_SPACE) {
                    t.downloadStatus = 300;
                    t.save();
                } else if (t.downloadStatus == 200) {
                    t.downloadStatus = 100;
                    t.save();
                }
            }
        }
        Logger.d("downloadInfos--->" + taskList.size());
    }

    /**
     * Continues a download halted by pauseDownloader on the same Downloader. Does nothing once
     * stopCurrent has dropped it.
     */
    public void resumeDownloader() {  //恢复下载
        if (downloader != null) {
            paused = false;
            downloader.resume();
        }
    }

    /**
     * The key_only_wifi preference defaults to true. While it is true, downloading is allowed only
     * if the application reports network type 2; otherwise it is always allowed.
     */
    private boolean canDownload() {
        boolean wifiOnly = PreferenceUtils.getBooleanOrDefault(this,
                "key_only_wifi", "QualeVia_Prefs",
                true);
        return (!wifiOnly || MobileApplication.getInstance().getNetworkType() == 2);
    }

    /**
     * Halts the transfer but keeps the Downloader, so startTask still treats a download as active.
     */
    public void pauseDownloader() {
        if (downloader != null) {
            paused = true;
            downloader.pause();
        }
    }

    /*
     * Downloader回调 Listener
     */
    private DownloadListener downloadListener = new DownloadListener() {

        // A network error sends the task back to waiting (100) so a later trigger retries it; any
        // other error, or a missing exception, marks it failed. Progress is reset to 0 of 1, and
        // stopCurrent frees the slot. The handler then saves the task; for failed tasks it also
        // posts an event and starts the next one.
        @Override
        public void handleException(DreamwinException exception, int status) {
            if (exception != null) {
                if (exception.getErrorCode() == ErrorCode.NETWORK_ERROR) {
                    currentTask.downloadSize = 0;
                    currentTask.totalSize = 1;
                    currentTask.downloadStatus = 100;
                } else {
                    currentTask.downloadSize = 0;
                    currentTask.totalSize = 1;
                    currentTask.downloadStatus = STATUS_FAILED;
                }
            } else {
                currentTask.downloadSize = 0;
                currentTask.totalSize = 1;
                currentTask.downloadStatus = STATUS_FAILED;
            }
            stopCurrent();
            Message message = Message.obtain();
            message.what = DownloadHandler.MSG_PROGRESS;
            message.obj = currentTask;
            handler.sendMessage(message);
        }

        @Override
        public void handleProcess(long finished, long total, String vid) {
            if (paused)
                return;
            // Example: 30 of 200 bytes gives 15. A value is reported only below 100 and more than
            // five points past the last report, so steady progress from 0 reports 6, 12, 18 and so
            // on. A total of 0 gives NaN or Infinity, which cast to 0 or Integer.MAX_VALUE and are
            // never reported.
            int progress = (int) ((double) finished / (double) total * 100);
            if (progress < 100 && progress > (lastProgress + 5)) {
                Logger.d("download..." + progress + '%');
                currentTask.downloadStatus = 200;
                currentTask.downloadSize = finished;
                currentTask.totalSize = total;
                lastProgress = progress;
                Message message = Message.obtain();
                message.what = DownloadHandler.MSG_PROGRESS;
                message.obj = currentTask;
                message.arg1 = progress;
                handler.sendMessage(message);
            }
        }

        @Override
        public void handleStatus(String vid, int status) {
            // 400: 下载完成
            if (status == 400) {
                Logger.d("下载完成");
                // stopCurrent runs first so that the handler's startTask call finds no downloader
                // and can start the next task.
                stopCurrent();
                currentTask.downloadSize = currentTask.totalSize;
                currentTask.downloadStatus = 400;
                Message message = Message.obtain();
                message.what = DownloadHandler.MSG_PROGRESS;
                message.obj = currentTask;
                handler.sendMessage(message);
            }
        }

        @Override
        public void handleCancel(String vid) {

        }
    };

    /**
     * When the network returns, downloading restarts only if the network type is allowed. If it is
     * not, a running task goes back to waiting and a toast is shown. Losing the network returns a
     * running task to waiting in the same way and sends MSG_NO_NETWORK.
     */
    public void onNetworkChanged(Visibility event) {//网络状态变化
        networkAvailable = event.visible;
        Logger.e(networkAvailable ? "网络连接,下载继续" : "网络断开，下载暂停");
        if (networkAvailable) {
            if (canDownload())
                startTask(nextWaitingTask());
            else if (downloader != null) {
                currentTask.downloadStatus = 100;
                currentTask.save();
                RxBus.getDefault().post(new DownloadEvent(currentTask, 0));
                stopCurrent();
                handler.sendEmptyMessage(DownloadHandler.MSG_MOBILE_BLOCKED);
            }
        } else {
            if (downloader != null) {
                currentTask.downloadStatus = 100;
                currentTask.save();
                RxBus.getDefault().post(new DownloadEvent(currentTask, 0));
                stopCurrent();
            }
            handler.sendEmptyMessage(DownloadHandler.MSG_NO_NETWORK);
        }
    }

    /**
     * MSG_PROGRESS saves the task and turns its status into bus events and queue moves;
     * MSG_MOBILE_BLOCKED shows a toast.
     */
    private class DownloadHandler extends Handler {

        final static int MSG_NO_NETWORK = 100;
        final static int MSG_PROGRESS = 200;
        final static int MSG_MOBILE_BLOCKED = 300;


        WeakReference<Context> contextRef;

        DownloadHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_PROGRESS:
                    DownloadInfo task = (DownloadInfo) msg.obj;
                    if (task != null) {
                        task.save();
                        // Completed tasks leave the queue before the next waiting task starts.
                        // Status 100, left by a network error, is only saved, so the task waits
                        // for a network change or another call to restart it.
                        if (task.downloadStatus == 400) {
                            taskList.remove(task);

                            RxBus.getDefault().post(new DownloadEvent(task, 0));
                            startTask(nextWaitingTask());
                        } else if (task.downloadStatus == 200) {
                            // arg1 carries the throttled percent computed in handleProcess.
                            RxBus.getDefault().post(new DownloadEvent(task, msg.arg1));
                        } else if (task.downloadStatus == STATUS_FAILED) {
                            RxBus.getDefault().post(new DownloadEvent(task, 0));
                            startTask(nextWaitingTask());
                        }
                    }
                    break;
                case MSG_MOBILE_BLOCKED:
                    Toast.makeText(contextRef.get(), "禁止移动网络下载", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Completed tasks and tasks already queued (by equals) are ignored. A new task starts at once
     * only when no Downloader exists.
     */
    public void addTask(DownloadInfo task) {
        if (task.downloadStatus == 400) {
            return;
        }
        for (DownloadInfo t : taskList) {
            if (t.equals(task)) {
                return;
            }
        }
        Logger.d("add task " + task.toString());
        taskList.add(task);
        if (downloader == null)
            startTask(nextWaitingTask());
    }
}
