// Stand-in for the CC video SDK's DownloadListener (com.bokecc.sdk.mobile.download), whose vendor
// jar can't be had: the callbacks a Downloader reports through.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.DreamwinException;

public interface DownloadListener {

    void handleProcess(long finished, long total, String videoId);

    void handleException(DreamwinException exception, int status);

    void handleStatus(String videoId, int status);

    void handleCancel(String videoId);
}
