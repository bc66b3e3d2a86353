/*
 * Requests the chapter list for a course package and hands it to StructureActivity. listChapter
 * serializes the course id and status to JSON and sends them with the current user's token on an
 * IO thread. On the main thread it then stores the result in data and calls updateView.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.activities.StructureActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StructureModel extends BaseModel {
    private StructureActivity structureActivity;

    public StructureModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The cast throws ClassCastException when the controller passed in is not a
        // StructureActivity.
        this.structureActivity = (StructureActivity) controllerInterface;

    }

    public List<ListChapterModels.DataEntity> data;
    public void listChapter(String packageCourseId, int status) {
        ListChapter listChapter = new ListChapter();
        listChapter.setPackageCourseId(packageCourseId);
        listChapter.setStatus(status);
        String str = new Gson().toJson(listChapter);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        // The last observeOn decides the callback thread, so onNext and onError run on the main
        // thread, where the activity can update its views.
        TeacherRepository.getUserApi().listChapter(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListChapterModels>() {

                    @Override
                    public void onCompleted() {

                    }

                    // On an error data keeps its previous value and the screen is told through its
                    // error view.
                    @Override
                    public void onError(Throwable e) {
                        structureActivity.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(ListChapterModels listChapterModels) {
                        // Assigned before updateView so that the activity reads the new list. With
                        // overlapping calls, data holds whichever response arrived last.
                        data = listChapterModels.getData();
                        structureActivity.updateView();
                    }
                });

    }
}
