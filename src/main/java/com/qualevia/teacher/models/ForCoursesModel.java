/*
 * Fetches the teacher's today-task list for a date and hands the result to the ForCoursesActivity
 * passed in as the controller. On success it replaces the public rows field and then calls
 * updateView; on error it calls netErrorUpdateView and leaves rows unchanged.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.activities.ForCoursesActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForCoursesModel extends BaseModel {
    private ForCoursesActivity forCoursesActivity;
    /**
     * Starts as an empty list, so the activity can read it before the first response arrives.
     * onNext replaces the whole reference rather than appending to it.
     */
    public List<TodayTaskModel.DataEntity> rows = new ArrayList<>();

    public ForCoursesModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The cast means any controller that is not a ForCoursesActivity fails here with
        // ClassCastException.
        this.forCoursesActivity = ((ForCoursesActivity) controllerInterface);
    }

    public void pageTeacherTodayTask(String dateTime) {
        // The user id is turned into a String by appending an empty string. The later
        // observeOn(mainThread) overrides the earlier observeOn(io), so the callbacks run on the
        // Android main thread.
        TeacherRepository.getUserApi().getTianpingVideoTodayTask(dateTime, UserManager.getInstance().getUser().user_id + "", UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TodayTaskModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        forCoursesActivity.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(TodayTaskModel todayTaskModel) {
                        // Set before updateView so the view reads the new list.
                        rows = todayTaskModel.getData();
                        forCoursesActivity.updateView();

                    }
                });

    }

}
