/*
 * Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, not served): asks for runtime
 * permissions and emits the answers as rx.Observable (RxJava 1). Permissions already granted are
 * answered at once; the others are asked through a headless fragment of the activity (on a
 * FragmentActivity the request goes out through ActivityCompat), and each answer is emitted when
 * the result arrives.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

public class RxPermissions {

    static final String TAG = "RxPermissions";
    static final int REQUEST_CODE = 42;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Emits one value: true when every permission is granted, false when any is denied.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .toList()
                .map(new Func1<List<Permission>, Boolean>() {
                    @Override
                    public Boolean call(List<Permission> answers) {
                        if (answers.isEmpty()) {
                            return false;
                        }
                        for (Permission p : answers) {
                            if (!p.granted) {
                                return false;
                            }
                        }
                        return true;
                    }
                });
    }

    /**
     * Emits one Permission per requested name, in the order given, then completes.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.requestEach requires at least one permission");
        }
        return Observable.defer(new Func0<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                return ask(permissions);
            }
        });
    }

    /**
     * This is package-private here, though the library's isGranted is public.
     */
    boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    private Observable<Permission> ask(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        PermissionRequester requester = null;
        for (String name : permissions) {
            // The library answers a permission revoked by device policy as denied without asking.
            // This stub has no such check and asks for it like any other.
            if (isGranted(name)) {
                answers.add(Observable.just(new Permission(name, true, false)));
            } else {
                if (requester == null) {
                    requester = requester();
                }
                answers.add(requester.answerFor(name));
                toAsk.add(name);
            }
        }
        if (!toAsk.isEmpty()) {
            requester.ask(toAsk.toArray(new String[0]));
        }
        return Observable.concat(Observable.from(answers));
    }

    /** The headless fragment that receives the system's answer, added on first use. */
    private PermissionRequester requester() {
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.owner = this;
            return fragment;
        }
        android.app.FragmentManager fm = activity.getFragmentManager();
        RxPermissionsPlatformFragment fragment = (RxPermissionsPlatformFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsPlatformFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        fragment.owner = this;
        return fragment;
    }
}
