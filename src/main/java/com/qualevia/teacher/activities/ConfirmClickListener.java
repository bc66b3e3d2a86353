package com.qualevia.teacher.activities;

import android.view.View;

import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;

import k.m.e.a;
import k.u.c_2;

class ConfirmClickListener implements View.OnClickListener {
    final RemoveStudentListener listener;

    ConfirmClickListener(RemoveStudentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The student id is read from the adapter at the stored position when Confirm is clicked.
        // The list must therefore still have the same order as when the menu opened. The id
        // becomes a String by concatenation.
        TeacherRepository.getUserApi().removeClassStudent(listener.activity.classId, listener.activity.adapter.m().get(listener.position).getId() + "", UserManager.getInstance().getUser().token)
                .d(c_2.g())
                .a(c_2.f())
                .a(a.b())
                .a(new RemoveStudentSubscriber(this));
    }
}
