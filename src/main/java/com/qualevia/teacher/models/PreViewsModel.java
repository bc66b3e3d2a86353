/*
 * Fetches the current user's task list for a given guid and passes it to a PreViewsActivity.
 * pageTeacherTodayTask calls the API with the guid, the user's id turned into a string and the
 * token. On the main thread it stores the reply's data list in rows and calls updateView; a
 * failure prints the stack trace and calls netErrorUpdateView.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.activities.PreViewsActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PreViewsModel extends BaseModel {


    private PreViewsActivity preViewsActivity;
    public List<TodayTaskModel.DataEntity> rows=new ArrayList<>();

    public PreViewsModel(ControllerInterface presenter) {
        super(presenter);
        // Throws ClassCastException unless the presenter is a PreViewsActivity.
        preViewsActivity = (PreViewsActivity) presenter;
    }


    public void pageTeacherTodayTask(String guid) {

        TeacherRepository.getUserApi().getTianpingVideoTodayTask(guid,""+ UserManager.getInstance().getUser().user_id, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TodayTaskModel>() {
                    @Override
                    public void onNext(TodayTaskModel todayTaskModel) {
                        // rows is replaced with the reply's list, not merged with earlier results.
                        rows = todayTaskModel.getData();
                        preViewsActivity.updateView();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        preViewsActivity.netErrorUpdateView();

                    }

                    @Override
                    public void onCompleted() {

                    }
                });


    }
}
