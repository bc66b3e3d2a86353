/*
 * Bus event carrying a download task and its percent progress, zero for state changes.
 */
package com.qualevia.teacher.ccplay.cache;

public class DownloadEvent {

    public DownloadInfo info;
    public long progress;

    public DownloadEvent(DownloadInfo info, long progress) {
        this.info = info;
        this.progress = progress;
    }
}
