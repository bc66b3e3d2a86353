/*
 * Binds the fragment's pen trajectory view and image view from a root view the caller passes in,
 * and clears both fields in unbind. There is no one-argument constructor, so the caller must
 * supply the fragment's view. No click listeners are set.
 */
package com.qualevia.teacher.activities.wisdom;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renrador.views.widget.PenTrajectoryView;

import com.qualevia.teacher.R;

public class CorrectionDetailsFragment_ViewBinding implements Unbinder {
    private CorrectionDetailsFragment target;


    @UiThread
    public CorrectionDetailsFragment_ViewBinding(CorrectionDetailsFragment target, View source) {
        this.target = target;


        target.penTrajectoryView = Utils.findRequiredViewAsType(source, R.id.penTrajectoryView, "field 'penTrajectoryView'", PenTrajectoryView.class);
        target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CorrectionDetailsFragment target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.penTrajectoryView = null;
        target.imgView = null;


    }
}
