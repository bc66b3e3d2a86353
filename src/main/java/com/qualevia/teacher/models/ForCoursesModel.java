package com.qualevia.teacher.models;

import com.qualevia.teacher.activities.ForCoursesActivity;
import com.qualevia.teacher.account.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import java.util.ArrayList;
import java.util.List;

import k.k_2;
import k.m.e.a;
import k.u.c_2;

/**
 * Loads the teacher's tasks for one date and hands the result to the owning screen.
 */
public class ForCoursesModel extends BaseModel {
    private ForCoursesActivity forCoursesActivity;
    /**
     * Public and replaced as a whole on each success, so readers must re-read it after updateView
     * rather than keep an old reference.
     */
    public List<TodayTaskModel.DataEntity> rows = new ArrayList<>();

    public ForCoursesModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The cast throws ClassCastException unless the controller passed in really is a
        // ForCoursesActivity.
        this.forCoursesActivity = ((ForCoursesActivity) controllerInterface);
    }

    public void pageTeacherTodayTask(String dateTime) {
        // getUser() is dereferenced twice with no null check, so this call throws if no user is
        // logged in.
        TeacherRepository.getUserApi().pageTeacherTodayTask(dateTime, UserManager.getInstance().getUser().user_id + "", UserManager.getInstance().getUser().token)
                .d(c_2.g())
                .a(c_2.f())
                .a(a.b())
                .a(new k_2<TodayTaskModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure rows keeps its previous contents; only the screen is told
                        // about the error.
                        e.printStackTrace();
                        forCoursesActivity.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(TodayTaskModel todayTaskModel) {
                        // Can set rows to null if the response has no data, replacing the empty
                        // list.
                        rows = todayTaskModel.getData();
                        forCoursesActivity.updateView();

                    }
                });

    }

}
