/*
 * Stand-in for Umeng share's UMShareAPI (not served; the WeChat sign-in behind it is a host that
 * can't be had here): no WeChat client is installed, so an authorization ends in onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, 0, new IllegalStateException(platform + " client is not installed"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
