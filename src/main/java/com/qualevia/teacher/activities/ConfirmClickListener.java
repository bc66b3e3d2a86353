/*
 * Handles the confirm button of the removal dialog. It asks the server to delete the student at
 * the stored row position from the activity's class, then passes the reply to a
 * RemoveStudentSubscriber.
 */
package com.qualevia.teacher.activities;

import android.view.View;

import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ConfirmClickListener implements View.OnClickListener {
    final RemoveStudentListener listener;

    ConfirmClickListener(RemoveStudentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The student id is read from the adapter at click time. It is turned into a string by
        // appending an empty string.
        TeacherRepository.getUserApi().deleteStudentFromClass(listener.activity.classId, listener.activity.adapter.getData().get(listener.position).getId() + "", UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoveStudentSubscriber(this));
    }
}
