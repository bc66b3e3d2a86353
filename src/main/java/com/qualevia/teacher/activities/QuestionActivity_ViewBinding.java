/*
 * Connects QuestionActivity's layout views to its fields. The constructor looks each id up under a
 * root view and stores the result, and unbind clears those fields so the activity no longer holds
 * them.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class QuestionActivity_ViewBinding implements Unbinder {
    private QuestionActivity target;

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout and the field types must agree.
        target.wrapWebView = Utils.findRequiredViewAsType(source, R.id.container, "field 'wrapWebView'", FrameLayout.class);
        target.answerNum = Utils.findRequiredViewAsType(source, R.id.answer_num, "field 'answerNum'", TextView.class);
        target.rightRate = Utils.findRequiredViewAsType(source, R.id.rightRate, "field 'rightRate'", TextView.class);
        target.averageTime = Utils.findRequiredViewAsType(source, R.id.average_time, "field 'averageTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wrapWebView = null;
        target.answerNum = null;
        target.rightRate = null;
        target.averageTime = null;
    }
}
