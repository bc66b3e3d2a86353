/*
 * Loads the teacher's task list for a given status into rows, then asks HomeWorksActivity to
 * redraw, or to show a network error if the request fails. The request carries the status
 * unchanged with the current user's id and token.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.activities.HomeWorksActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeWorksModel extends BaseModel {
    private HomeWorksActivity homeWorksActivity;
    /**
     * Replaced by each reply's list; starts empty so the activity can read it before the first
     * reply.
     */
    public List<TodayTaskModel.DataEntity> rows = new ArrayList<>();

    public HomeWorksModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The controller must be a HomeWorksActivity, or this cast throws ClassCastException.
        homeWorksActivity = (HomeWorksActivity) controllerInterface;
    }

    public void pageTeacherTodayTask(String status) {
        TeacherRepository.getUserApi().getTianpingVideoTodayTask(status, UserManager.getInstance().getUser().user_id + "", UserManager
                .getInstance().getUser().token).subscribeOn(Schedulers.io())

                .observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TodayTaskModel>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        homeWorksActivity.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(TodayTaskModel bean) {
                        rows = bean.getData();

                        homeWorksActivity.updateView();
                    }

                });
    }


}
