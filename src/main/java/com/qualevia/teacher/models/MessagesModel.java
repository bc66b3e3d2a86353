package com.qualevia.teacher.models;

import com.qualevia.teacher.activities.MessagesActivity;
import com.qualevia.teacher.api.TeacherRepository;
import com.qualevia.teacher.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

import k.k_2;
import k.m.e.a;
import k.u.c_2;

/**
 * Loads one page of teacher messages into rows and refreshes the activity.
 */
public class MessagesModel extends BaseModel {
    public List<MessagesModels.DataEntity.RowsEntity> rows = new ArrayList<>() ;
    private MessagesActivity messagesActivity;
    public MessagesModel(ControllerInterface controllerInterface) {
        super(controllerInterface);
        // The controller must be a MessagesActivity. Any other type fails this cast.
        messagesActivity = (MessagesActivity) controllerInterface;
    }
    /**
     * teacherID is never used. The request identifies the user by the session token only.
     */
    public void pageMessageTeacher(String teacherID, int pageNo, int pageSize) {
        TeacherRepository.getUserApi()
                .pageMessages(pageNo, pageSize, UserManager.getInstance().getUserInfo().token)
                .d(c_2.g())
                .a(c_2.f())
                .a(a.b())
                .a(new k_2<MessagesModels>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        messagesActivity.netErrorUpdateView();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(MessagesModels messagesModels) {
                        // Overwrites rows with the new page rather than appending. If the response
                        // has no data object, this throws.
                        rows = messagesModels.getData().getRows();
                        messagesActivity.updateView();
                    }
                });
    }
}
