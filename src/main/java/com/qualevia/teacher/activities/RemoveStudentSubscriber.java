/*
 * Applies the server's reply to a student removal on the class page. On success it drops the row
 * from the adapter's data, dismisses the popup, updates the count and posts a refresh request on
 * the bus. On error it only shows a failure toast, and the popup stays open.
 */
package com.qualevia.teacher.activities;

import com.qualevia.teacher.events.RefreshRequest;
import com.qualevia.teacher.models.ClassStudentModels;
import com.qualevia.teacher.models.ResultModels;

import app.rxbus.RxBus;

import java.util.List;

import rx.Subscriber;

class RemoveStudentSubscriber extends Subscriber<ResultModels> {
    final ConfirmClickListener confirmListener;

    RemoveStudentSubscriber(ConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onNext(ResultModels resultModels) {
        confirmListener.listener.activity.showToast("操作成功");
        List<ClassStudentModels.DataEntity> list = confirmListener.listener.activity.adapter.getData();
        // The list is changed before notifyItemRemoved reports the same position, so the two stay
        // in step. For example, removing position 1 of 5 leaves 4 rows and shows "共4名学生".
        list.remove(confirmListener.listener.position);
        confirmListener.listener.activity.optionsDialog.dismiss();
        confirmListener.listener.activity.adapter.notifyItemRemoved(confirmListener.listener.position);
        confirmListener.listener.activity.studentNum.setText("共" + list.size() + "名学生");
        // The refresh request is posted only after a successful removal, so its receivers get one
        // event per removed student.
        RxBus.getDefault().post(new RefreshRequest(RefreshRequest.Kind.REFRESH));
    }

    @Override
    public void onError(Throwable e) {
        confirmListener.listener.activity.showToast("解除失败");
    }

    @Override
    public void onCompleted() {

    }
}
