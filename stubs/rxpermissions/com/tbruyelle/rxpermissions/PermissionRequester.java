/*
 * Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, not served): what the headless
 * fragments share. answerFor(name) gives the pending answer; ask(names) shows the system dialog.
 */
package com.tbruyelle.rxpermissions;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.ReplaySubject;

interface PermissionRequester {

    Observable<Permission> answerFor(String name);

    void ask(String[] names);

    /** Pending answers by permission name; a second request for the same name shares the first. */
    final class Pending {
        private final Map<String, ReplaySubject<Permission>> subjects = new HashMap<>();

        Observable<Permission> answerFor(String name) {
            ReplaySubject<Permission> subject = subjects.get(name);
            if (subject == null) {
                subject = ReplaySubject.create();
                subjects.put(name, subject);
            }
            return subject.take(1);
        }

        void deliver(RxPermissions owner, String[] names, int[] results) {
            for (int i = 0; i < names.length; i++) {
                ReplaySubject<Permission> subject = subjects.remove(names[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = i < results.length && results[i] == android.content.pm.PackageManager.PERMISSION_GRANTED;
                boolean rationale = !granted && owner != null && owner.shouldShowRationale(names[i]);
                subject.onNext(new Permission(names[i], granted, rationale));
                subject.onCompleted();
            }
        }
    }
}
