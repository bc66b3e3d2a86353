/*
 * Asks the server for the student count of one class id and stores it in the public studentCount
 * string, then calls the teaching fragment's updateView; a failure calls netErrorUpdateView
 * instead.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.fragments.TeachingFragment;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacheringModel extends BaseModel {
    private TeachingFragment teacherCourseFragment;
    public List<SelectClassModels.DataEntity> rowsEntityList = new ArrayList<>();
    /**
     * Starts as "0" so a read before any reply gets a value; each reply overwrites it with the
     * reply's data.
     */
    public String studentCount = "0";
    private int pageNo = 1;

    private int pageSize = 20;

    public TeacheringModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The cast throws ClassCastException unless the controller is a TeachingFragment.
        teacherCourseFragment = (TeachingFragment) controllerInterface;
    }

    /**
     * The argument goes to selectStudentNumByClassId unchanged. Calls are not tracked or
     * cancelled, so with overlapping calls the last reply to arrive sets studentCount.
     */
    public void listCourse(String courseId) {
        TeacherRepository.getUserApi().selectStudentNumByClassId(courseId, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MaterialModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        teacherCourseFragment.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(MaterialModels courseModels) {
                        studentCount = courseModels.getData();
                        teacherCourseFragment.updateView();
                    }
                });
    }


}
