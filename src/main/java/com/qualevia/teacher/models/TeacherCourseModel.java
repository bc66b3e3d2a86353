/*
 * Loads one page of courses for the signed-in teacher and hands it to the course fragment.
 * listCourse serializes a request with Gson and posts it. On the main thread it then either swaps
 * in the reply's rows and calls updateView, or calls netErrorUpdateView. The public rowsEntityList
 * is the state shared with the fragment.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.fragments.TeacherCourseFragment;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherCourseModel extends BaseModel {
    private TeacherCourseFragment teacherCourseFragment;
    /**
     * The page request in flight; the next request cancels it, so its late reply is not taken
     * for the new page.
     */
    private Subscription subscription;
    /**
     * Replaced wholesale on each reply, so it holds only the most recent page, never an
     * accumulation of pages.
     */
    public List<ListCourseModels.DataEntity.RowsEntity> rowsEntityList = new ArrayList<>();

    public TeacherCourseModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The cast throws ClassCastException unless the controller is a TeacherCourseFragment.
        teacherCourseFragment = (TeacherCourseFragment) controllerInterface;
    }

    public void listCourse(int pageNo, int pageSize) {
        ListCourse listCourse = new ListCourse();
        // User id and token are read from UserManager on every call, not cached in this model.
        listCourse.setCreateId(UserManager.getInstance().getUser().user_id);
        // The package status, status and source values are fixed strings sent with every page;
        // only pageNo and pageSize vary per call.
        listCourse.setPackageStatus("2");
        listCourse.setPageNo(pageNo);
        listCourse.setPageSize(pageSize);
        listCourse.setStatus("1");
        listCourse.setSource("0");
        String json = new Gson().toJson(listCourse);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (subscription != null) subscription.unsubscribe();
        // The last observeOn puts the callbacks on the Android main thread, which lets them call
        // into the fragment's views.
        subscription = TeacherRepository.getUserApi().pageCourse(body, UserManager.getInstance().getUser().token).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListCourseModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors reach the fragment through its error view.
                    @Override
                    public void onError(Throwable e) {
                        teacherCourseFragment.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(ListCourseModels courseModels) {
                        // If getData() returns null this throws; RxJava's subscribe wrapper routes
                        // that exception to onError, so the fragment gets its error view.
                        List<ListCourseModels.DataEntity.RowsEntity> rows = courseModels.getData().getRows();
                        rowsEntityList = rows;
                        teacherCourseFragment.updateView();

                    }
                });
    }


}
