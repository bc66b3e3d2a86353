/*
 * Tracks connectivity changes through one shared receiver instance, storing the current network
 * kind on the application object (2 for Wi-Fi, 1 for any other available network, 0 for none) and
 * posting a Visibility event on RxBus. register and unregister both use the holder's single
 * instance, so they must be paired on the same context. The connected branches post only when the
 * stored kind changes, while losing the network stores 0 and posts false on every such broadcast.
 */
package com.qualevia.teacher.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.events.Visibility;

import app.rxbus.RxBus;

import com.orhanobut.logger.Logger;

/**
 * 网络状态监听
 */

public class NetChangeReceiver extends BroadcastReceiver {

    public static void register(@NonNull Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Holder.INSTANCE is created by the class loader on first access, so every register call
        // hands over the same object and unregister can find it.
        context.registerReceiver(Holder.INSTANCE, filter);
    }

    public static void unregister(@NonNull Context context) {
        context.unregisterReceiver(Holder.INSTANCE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // The cast requires the application class to be MobileApplication; any other application
        // class would throw ClassCastException here.
        MobileApplication mobileApplication = (MobileApplication) context.getApplicationContext();
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                //代表WIFI
                if (mobileApplication.getNetworkType() != 2) {
                    mobileApplication.setNetworkType(2);
                    RxBus.getDefault().post(new Visibility(true));
                }
                Logger.d("Connected to WIFI !!!", new Object[0]);
            } else {
                Logger.d("Connected to Mobile !!!", new Object[0]);
                if (mobileApplication.getNetworkType() != 1) {
                    mobileApplication.setNetworkType(1);
                    RxBus.getDefault().post(new Visibility(true));
                }
            }
        } else {
            Logger.d("No Network !!!", new Object[0]);
            mobileApplication.setNetworkType(0);
            RxBus.getDefault().post(new Visibility(false));
        }
    }

    private static class Holder {
        private static final NetChangeReceiver INSTANCE = new NetChangeReceiver();
    }
}
