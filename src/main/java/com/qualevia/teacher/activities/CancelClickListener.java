/*
 * Dismisses the class page's action popup when the cancel button of the removal dialog is pressed,
 * reaching the popup through the stored listener.
 */
package com.qualevia.teacher.activities;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final RemoveStudentListener listener;

    CancelClickListener(RemoveStudentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.activity.optionsDialog.dismiss();
    }
}
