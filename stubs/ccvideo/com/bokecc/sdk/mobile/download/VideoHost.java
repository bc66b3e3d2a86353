// Part of the stand-in for the CC video SDK (com.bokecc.sdk.mobile), whose video host can't be had:
// where the host serves a video, from the setting "qualevia.ccvideo" (by default the stand-in
// backend's "ccvideo/" path on this machine).
package com.bokecc.sdk.mobile.download;

import android.net.Uri;

public final class VideoHost {

    private VideoHost() {
    }

    public static String videoUrl(String videoId) {
        String host = System.getProperty("qualevia.ccvideo",
                System.getProperty("qualevia.server", "http://127.0.0.1:8080/") + "ccvideo/");
        return (host.endsWith("/") ? host : host + "/") + Uri.encode(videoId);
    }
}
