/*
 * Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, not served): the headless AndroidX
 * fragment that asks on a FragmentActivity (the request goes out through ActivityCompat) and
 * receives the answers.
 */
package com.tbruyelle.rxpermissions;

import androidx.fragment.app.Fragment;

import rx.Observable;

public class RxPermissionsFragment extends Fragment implements PermissionRequester {

    RxPermissions owner;
    private final Pending pending = new Pending();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    @Override
    public Observable<Permission> answerFor(String name) {
        return pending.answerFor(name);
    }

    @Override
    public void ask(String[] names) {
        requestPermissions(names, RxPermissions.REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RxPermissions.REQUEST_CODE) {
            pending.deliver(owner, permissions, grantResults);
        }
    }
}
