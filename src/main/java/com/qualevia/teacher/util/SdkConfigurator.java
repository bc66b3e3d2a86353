package com.qualevia.teacher.util;

import com.qualevia.teacher.MobileApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * Registers WeChat sharing credentials and the FileProvider authority, and initialises Umeng with
 * the application context, so MobileApplication must already exist.
 */
public class SdkConfigurator {

    public static void initWeChat(String AppSecret) {
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", AppSecret);
        PlatformConfig.setWXFileProvider("com.qualevia.teacher.fileprovider");

    }

    public static void initUmeng() {
        UMConfigure.init(MobileApplication.getInstance().getApplicationContext(), "YOUR_UMENG_APP_KEY", "", 1, "");

    }
}
