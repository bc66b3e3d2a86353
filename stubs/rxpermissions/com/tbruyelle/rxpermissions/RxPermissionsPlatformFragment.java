/*
 * Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, not served): the headless platform
 * fragment used when the activity is not a FragmentActivity; it asks and receives the answers.
 */
package com.tbruyelle.rxpermissions;

import android.app.Fragment;
import android.os.Build;

import rx.Observable;

@SuppressWarnings("deprecation")
public class RxPermissionsPlatformFragment extends Fragment implements PermissionRequester {

    RxPermissions owner;
    private final Pending pending = new Pending();

    public RxPermissionsPlatformFragment() {
        setRetainInstance(true);
    }

    @Override
    public Observable<Permission> answerFor(String name) {
        return pending.answerFor(name);
    }

    @Override
    public void ask(String[] names) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(names, RxPermissions.REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RxPermissions.REQUEST_CODE) {
            pending.deliver(owner, permissions, grantResults);
        }
    }
}
