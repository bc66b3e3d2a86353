package com.qualevia.teacher.models;

import com.qualevia.teacher.activities.HomeWorksActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.user.UserManager;

import java.util.ArrayList;
import java.util.List;

import k.k_2;
import k.m.e.a;
import k.u.c_2;

/**
 * Model for the today-task screen, filled per status by pageTeacherTodayTask.
 */
public class HomeWorksModel extends BaseModel {
    private HomeWorksActivity homeWorksActivity;
    public List<TodayTaskModel.DataEntity> rows = new ArrayList<>();

    public HomeWorksModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The controller must be a HomeWorksActivity or the cast throws.
        homeWorksActivity = (HomeWorksActivity) controllerInterface;
    }

    /**
     * Each call replaces rows entirely; no paging or merging with earlier results.
     */
    public void pageTeacherTodayTask(String status) {
        TeacherRepository.getUserApi().pageTeacherTodayTask(status, UserManager.getInstance().getUser().user_id + "", UserManager
                .getInstance().getUser().token).d(c_2.g())

                .a(c_2.f()).a(a.b())
                .a(new k_2<TodayTaskModel>() {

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
