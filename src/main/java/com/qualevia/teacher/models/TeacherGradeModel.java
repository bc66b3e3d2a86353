/*
 * Fetches per-class task counts for the signed-in teacher, publishes them through the public
 * rowsEntityList and tells the grade fragment to redraw; a failure calls netErrorUpdateView
 * instead.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.fragments.TeacherGradeFragment;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherGradeModel extends BaseModel {
    private TeacherGradeFragment teacherGradeFragment;
    public List<SelectClassTaskCount.DataEntity> rowsEntityList = new ArrayList<>();

    public TeacherGradeModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The cast throws ClassCastException unless the controller is a TeacherGradeFragment.
        teacherGradeFragment = (TeacherGradeFragment) controllerInterface;
    }

    /**
     * No subscription is kept, so calls are never cancelled; if two overlap, whichever reply
     * arrives last sets the list.
     */
    public void listCourse() {

        // user_id + "" turns the id into a String for the call; callbacks run on the main thread
        // because of the final observeOn.
        TeacherRepository.getUserApi().selectClassTaskCount(UserManager.getInstance().getUser().user_id + "", UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectClassTaskCount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        teacherGradeFragment.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(SelectClassTaskCount courseModels) {
                        // Takes the reply's list reference as it is, replacing the previous one
                        // rather than merging.
                        rowsEntityList = courseModels.getData();
                        teacherGradeFragment.updateView();
                    }
                });
    }


}
