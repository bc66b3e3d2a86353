/*
 * Opens a confirmation dialog when the delete item in the class page's popup is chosen. It keeps
 * the activity and the row position so the confirm and cancel listeners can reach them.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.AdapterView;

import com.qualevia.teacher.views.dialog.IosAlertDialog;

class RemoveStudentListener implements AdapterView.OnItemClickListener {

    final ClassSettingActivity activity;
    final int position;
    RemoveStudentListener(ClassSettingActivity activity,int position) {
        this.activity = activity;
        this.position=position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
        new IosAlertDialog(activity)
                .create()
                .setTitle("解除关系")
                .setMessage("将学生从本班删除后,\n\n所有老师将无法针对该学生进行管理。\n\n确认解除关系吗?")
                .setPositiveButton("确定", new ConfirmClickListener(RemoveStudentListener.this))
                .setNegativeButton("取消", new CancelClickListener(RemoveStudentListener.this))
                .show();

    }
}
