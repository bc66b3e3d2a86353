/*
 * Loads one page of history tasks for the current user from the teacher API and hands the result
 * to HistoryCoursesActivity. pageTeacherHistoryTask first cancels any earlier page request. A
 * successful reply's rows go into the public rows field, and the activity is then told to redraw;
 * a failure tells the activity to show its network error state instead.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.activities.HistoryCoursesActivity;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.api.TeacherRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 历史直播/录播课
 *
 */

public class HistoryCoursesModel extends BaseModel {

    /**
     * Starts empty; each successful reply replaces it with the reply's own list rather than
     * appending to it.
     */
    public List<HistoryModels.DataEntity.RowsEntity> rows = new ArrayList<>();

    private HistoryCoursesActivity historyCoursesActivity;
    /**
     * The page request in flight; the next request cancels it, so its late reply is not taken
     * for the new page.
     */
    private Subscription subscription;

    public HistoryCoursesModel(ControllerInterface context) {
        super(context);

        // The cast throws ClassCastException for any controller that is not a
        // HistoryCoursesActivity.
        historyCoursesActivity = (HistoryCoursesActivity) context;

    }

    public void pageTeacherHistoryTask(String keyWords, int currentCount, int Page){


        if (subscription != null) subscription.unsubscribe();
        // Sends keyWords, the user id turned into a string, currentCount, Page and the user's
        // token. The last observeOn moves the subscriber's callbacks onto the Android main thread,
        // where the activity's view calls must run.
        subscription = TeacherRepository.getUserApi().getTianpingVideoTask(
                keyWords,
                UserManager.getInstance().getUser().user_id+"",
                currentCount,
                Page,
                UserManager.getInstance().getUser().token
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HistoryModels>() {
                    // Nothing to do here; both view updates come from onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        historyCoursesActivity.netErrorUpdateView();
                    }

                    @Override
                    public void onNext(HistoryModels historyModels) {
                        // Replaces rather than merges the list, so the activity then sees only the
                        // latest page.
                        rows = historyModels.getData().getRows();
                        historyCoursesActivity.updateView();
                    }
                });

    }
}
