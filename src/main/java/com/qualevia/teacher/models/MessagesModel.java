/*
 * Fetches one page of teacher messages and hands it to a messages screen. pageMessageTeacher
 * cancels any earlier request and calls the API with the page number, page size and the current
 * user's token. The reply is delivered on the Android main thread, where it replaces rows and
 * calls updateView, or calls netErrorUpdateView on failure.
 */
package com.qualevia.teacher.models;

import com.qualevia.teacher.activities.MessagesActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.navigation.UserManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessagesModel extends BaseModel {
    /**
     * Starts empty and is replaced by each page's rows, never appended to.
     */
    public List<MessagesModels.DataEntity.RowsEntity> rows = new ArrayList<>() ;
    private MessagesActivity messagesActivity;
    /**
     * The page request in flight; the next request cancels it, so its late reply is not taken
     * for the new page.
     */
    private Subscription subscription;
    public MessagesModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // Any controller that is not a MessagesActivity makes this cast throw ClassCastException.
        messagesActivity = (MessagesActivity) controllerInterface;
    }
    public void pageMessageTeacher(String teacherID, int pageNo, int pageSize) {
        if (subscription != null) subscription.unsubscribe();
        subscription = TeacherRepository.getUserApi()
                .getMessagePage(pageNo, pageSize, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessagesModels>() {
                    @Override
                    public void onError(Throwable e) {
                        // Prints the stack trace to standard error, then switches the activity to
                        // its error view.
                        e.printStackTrace();
                        messagesActivity.netErrorUpdateView();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(MessagesModels messagesModels) {
                        rows = messagesModels.getData().getRows();
                        messagesActivity.updateView();
                    }
                });
    }
}
