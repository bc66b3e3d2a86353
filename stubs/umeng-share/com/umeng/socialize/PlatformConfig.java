/*
 * Stand-in for Umeng share's PlatformConfig (not served): keeps the WeChat keys it is given.
 */
package com.umeng.socialize;

public class PlatformConfig {

    /**
     * Nothing reads these keys in this stub, whereas Umeng share uses its stored WeChat keys for
     * WeChat login and sharing.
     */
    private static String weixinAppId;
    private static String weixinSecret;
    private static String wxFileProvider;

    public static void setWeixin(String appId, String secret) {
        weixinAppId = appId;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
