/*
 * Process-wide entry point that binds to DownloadCCVideoService and forwards queue calls to it.
 * Until onServiceConnected delivers the service object, add, pause and resume calls are silently
 * dropped. Deletion works on stored DownloadInfo rows: files are taken off the service queue and
 * the disk, directories are deleted recursively, and a parent left without children is deleted in
 * turn, climbing the tree. unbindService clears the singleton, so the next getInstance returns a
 * manager with no service.
 */
package com.qualevia.teacher.ccplay.cache;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.qualevia.teacher.models.Section;

import com.orhanobut.logger.Logger;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

public class DownloadManager {

    private DownloadCCVideoService service;
    private boolean bound;
    private ServiceConnection serviceConnection;

    private static DownloadManager instance;

    /**
     * Lazily creates the shared manager. After unbindService resets it, a fresh unbound manager is
     * returned.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    private DownloadManager() {
    }

    /**
     * A directory row deletes its subtree. A file row is removed with delete set to true, which
     * also prunes a parent left empty.
     */
    public void deleteTask(DownloadInfo task) {
        if (task.isDirectory) { //目录
            deleteTaskTree(task);
        } else {
            removeTask(task, true);
        }
    }

    /**
     * Children are handled before the row itself: subdirectories recurse, and files are removed
     * without parent pruning because this row is deleted right after. The parent is then checked
     * and, once it has no children, deleted through deleteTask, so an emptied chain of directories
     * is removed upward.
     */
    private void deleteTaskTree(DownloadInfo task) {  //删除数据库缓存
        List<DownloadInfo> children = task.listChildren();
        if (children == null || children.size() == 0) {
            DownloadInfo parent = task.getParent();
            task.delete();
            if (parent != null) {
                List<DownloadInfo> children2 = parent.listChildren();
                if (children2 == null || children2.size() == 0) {
                    deleteTask(parent);
                }
            }
        } else {
            for (DownloadInfo child : children) {
                if (child.isDirectory) {
                    deleteTaskTree(child);
                } else {
                    removeTask(child, false);
                }
            }
            DownloadInfo parent = task.getParent();
            task.delete();
            if (parent != null) {
                List<DownloadInfo> children2 = parent.listChildren();
                if (children2 == null || children2.size() == 0) {
                    deleteTask(parent);
                }
            }
        }
    }

    private void removeTask(DownloadInfo task, boolean delete) { // 移除当前任务，
        // The local file is deleted only when at most one row has this videoId, so a video shared
        // by several rows keeps its file until the last row goes. The service then drops the task
        // from its queue, stopping it if it is current.
        List<?> downloadL = new Select().from(DownloadInfo.class).where("video_id =? ", new Object[]{task.videoId}).queryList();
        if (downloadL == null || downloadL.size() <= 1) {// 移除本地文件
            DownloadUtils.deleteLocalFile(task);
        }
        if (service != null) service.removeTask(task); //移除正在下载的任务
        if (delete) {
            DownloadInfo parent = task.getParent();
            task.delete();
            if (parent != null) {
                List<DownloadInfo> children = parent.listChildren();
                if (children == null || children.size() == 0) {
                    deleteTask(parent);
                }
            }
        } else {
            task.delete();
        }
    }

    /**
     * Does nothing unless bound. Clearing instance means later getInstance calls build a new
     * manager that must bind again; failures from unbindService are only printed.
     */
    public void unbindService(Context context) {
        if (bound) {
            if (serviceConnection != null) {
                try {
                    context.unbindService(serviceConnection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            bound = false;
            instance = null;
        }
    }

    /**
     * Null and completed (400) tasks are ignored.
     */
    public void resumeTask(DownloadInfo task) {
        if (task == null || task.downloadStatus == 400) {
            return;
        }
        if (service != null)
            service.resumeTask(task);
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed: its onCreate loads the cached queue and its
     * onBind starts the first waiting task. bound records whether the bind request was accepted;
     * service is set later, in the connection callback.
     */
    public void bindService(Context context) {
        Intent intent = new Intent(context, DownloadCCVideoService.class);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service1) {
                DownloadCCVideoService.DownloadBinder binder = (DownloadCCVideoService.DownloadBinder) service1;
                service = binder.getService();
                bound = true;
                Logger.d("onServiceConnected-->");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
                bound = false;
                Logger.e("onServiceDisconnected-->");
            }
        };
        bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Builds a row from the section, saves it and queues it; the service ignores it if an equal
     * task is already queued.
     */
    public DownloadInfo createTask(Section section) {
        DownloadUtils.findByAbsoluteFileId(DownloadUtils.buildSectionKey(section));
        DownloadInfo downloadInfo = DownloadUtils.createFromSection(section, section.id);
        downloadInfo.save();
        DownloadManager.getInstance().addTask(downloadInfo);
        return downloadInfo;
    }

    /**
     * Resumes a transfer halted by pauseDownload, not a task paused through pauseTask.
     */
    public void resumeDownload() {

        if (service != null)
            service.resumeDownloader();
    }

    /**
     * Null and completed tasks are ignored.
     */
    public void pauseTask(DownloadInfo task) {
        if (task == null || task.downloadStatus == 400) {
            return;
        }
        if (service != null)
            service.pauseTask(task);
    }

    public void addTask(DownloadInfo task) {
        if (service != null)
            service.addTask(task);
    }

    /**
     * Halts the running transfer but keeps it as the active download, so no other task starts
     * meanwhile.
     */
    public void pauseDownload() {
        if (service != null)
            service.pauseDownloader();
    }
}
