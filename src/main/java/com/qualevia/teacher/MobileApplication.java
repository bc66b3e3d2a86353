package com.qualevia.teacher;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.qualevia.teacher.crash.CrashHandler;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.receivers.NetChangeReceiver;
import com.qualevia.teacher.util.PathUtils;
import com.qualevia.teacher.util.PreferenceUtils;
import com.qualevia.teacher.util.SdkConfigurator;

import java.io.File;

/**
 * The application: holds the shared instance, the network type that NetChangeReceiver reports,
 * the storage paths and the saved login.
 */
public class MobileApplication extends Application {

    private static MobileApplication instance;

    /** Root of the app's files; downloads go under it. */
    public static String sdCardPath;

    /** 0 no network, 1 mobile, 2 WIFI. */
    private int networkType;

    /**
     * Null until onCreate has run.
     */
    public static MobileApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything started below that calls getInstance gets this object.
        instance = this;
        // Computed once at start; later changes to the storage path are not picked up.
        sdCardPath = getDefaultStoragePath();
        NetChangeReceiver.register(this);
        // an uncaught exception is appended to the crash log under the app's storage
        CrashHandler.getInstance().init(new File(PathUtils.getStorageDir(PathUtils.DATA_DIR) + "crash.log"), null);
        SdkConfigurator.initUmeng();
        SdkConfigurator.initWeChat("YOUR_WECHAT_APP_SECRET");
    }

    public boolean isOnline() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    /** Saves the login flag, and with it the current user, for the next start and auto-login. */
    public void setLoggedIn(boolean loggedIn) {
        // The user JSON is written only when logging in. Logging out clears the flag but leaves
        // the last user's JSON stored.
        PreferenceUtils.saveBoolean(this, "key_login", loggedIn, "QualeVia_Prefs");
        if (loggedIn) {
            PreferenceUtils.saveString(this, "key_current_user",
                    new Gson().toJson(UserManager.getInstance().getUser()), "QualeVia_Prefs");
        }
    }

    public String getDefaultStoragePath() {
        return PathUtils.getStorageDir(null);
    }

    /**
     * The context is ignored; this always gives the default path.
     */
    public String getStoragePath(Context context) {
        return getDefaultStoragePath();
    }
}
