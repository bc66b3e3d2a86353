/*
 * Stand-in for Umeng share's UMShareAPI (not served; the WeChat sign-in behind it is a host that
 * can't be had here). The WeChat user this machine's stand-in client signs in as is a setting:
 * the system property qualevia.wechat.unionid. When it names a unionid, an authorization
 * completes with it; when it is empty, no WeChat client is installed and it ends in onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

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
        String unionid = System.getProperty("qualevia.wechat.unionid", "");
        if (unionid.isEmpty()) {
            listener.onError(platform, 0, new IllegalStateException(platform + " client is not installed"));
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("unionid", unionid);
        listener.onComplete(platform, 0, data);
    }

    /**
     * Empty in this stub; Umeng's passes the sign-in result to the listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
