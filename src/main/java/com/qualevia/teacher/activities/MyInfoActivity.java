/*
 * Shows the teacher's profile. It starts from the user cached in UserManager and requests a fresh
 * copy through TeacherApi. It then fills in the name, school and subject, writes the new name back
 * into the cache and posts USER_INFO_CHANGE. Tapping the full-name row opens FullNameActivity.
 * When a USER_INFO_CHANGE event arrives, the name is re-read from the cache.
 */
package com.qualevia.teacher.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevia.teacher.R;
import com.qualevia.teacher.api.TeacherApi;
import com.qualevia.teacher.events.AppEvent;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.User;

import app.rxbus.RxBus;

import observer.RequestObserver;

public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.teacher_name)
    TextView teacherName;
    @BindView(R.id.teacher_school)
    TextView teacherSchool;
    @BindView(R.id.teacher_grade)
    TextView teacherGrade;
    @BindView(R.id.teacher_subject)
    TextView teacherSubject;

    /**
     * The cached user: its user_id keys the request, and its full_name is updated in place.
     */
    User user;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
         user = UserManager.getInstance().getUser();
        // compose(bindToLifecycle()) ties the request to this activity's lifecycle.
        TeacherApi.getUser(user.user_id).compose(bindToLifecycle())
                .subscribe(new RequestObserver<User>() {
                    @Override
                    public void onNext(User newUser) {
                        if (newUser != null) {
                            // Only full_name is copied into the cached user; school and subject
                            // are displayed but not stored.
                            user.full_name = newUser.full_name;
                            UserManager.getInstance().setUser(user);

                            // TextUtils.isEmpty counts null as empty, so a missing name shows 未设置
                            // (not set).
                            if (TextUtils.isEmpty(newUser.full_name)) {
                                teacherName.setText("未设置");
                            } else {
                                teacherName.setText(newUser.full_name);
                            }

                            if (TextUtils.isEmpty(newUser.school_name)) {
                                teacherSchool.setText("未设置");

                            } else {
                                teacherSchool.setText(newUser.school_name);

                            }

                            // The subject has no placeholder, so an empty subject leaves the field
                            // blank.
                            teacherSubject.setText(newUser.subject_name);
                            // Posted after setUser, so a handler that reads UserManager, as
                            // onSecondaryEvent does, sees the new name.
                            RxBus.getDefault().post(new AppEvent(AppEvent.Kind.USER_INFO_CHANGE));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }
    @OnClick(R.id.teacher_full_name)
    public void onFullNameClick() {
        startActivity(new Intent(getActivity(), FullNameActivity.class));
    }

    @Override
    public void onSecondaryEvent(AppEvent event) {
        super.onSecondaryEvent(event);
        // Reads the name from UserManager rather than from the event, which carries only its kind.
        if (event.kind == AppEvent.Kind.USER_INFO_CHANGE) {

            User user = UserManager.getInstance().getUser();
            if (TextUtils.isEmpty(user.full_name)) {
                teacherName.setText("未设置");
            } else {
                teacherName.setText(user.full_name);
            }
        }

    }
}
