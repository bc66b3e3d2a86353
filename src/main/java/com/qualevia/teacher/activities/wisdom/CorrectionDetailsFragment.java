/*
 * Fragment that shows a pen trajectory view over an image, set up for playback with touch writing
 * off. initData configures the view once it is bound. The m0 override cleans and disposes the view
 * and drops the field. The p0 override calls initDrawArea again after its super call.
 */
package com.qualevia.teacher.activities.wisdom;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import cn.renrador.views.widget.PenTrajectoryView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.fragments.BaseFragment;

public class CorrectionDetailsFragment extends BaseFragment {
    @BindView(R.id.penTrajectoryView)
    PenTrajectoryView penTrajectoryView;
    @BindView(R.id.img_view)
    ImageView imgView;

    /**
     * Turns off touch writing and sets a translucent black board, alpha 0x4D of 0xFF, and a fixed
     * play speed. initDrawArea is called only after these settings are applied.
     */
    private void initPenView() {
        penTrajectoryView.setIsTouchWrite(false);
        penTrajectoryView.setLoadIgnorePhoto(false);
        penTrajectoryView.setBoardBackgroundColor(Color.parseColor("#4D000000"));
        penTrajectoryView.setPlaySpeed(50d);
        penTrajectoryView.initDrawArea();
    }

    public static CorrectionDetailsFragment newInstance() {
        CorrectionDetailsFragment fragment = new CorrectionDetailsFragment();
        Bundle args = new Bundle();
        // The arguments Bundle is empty, so the new instance carries no data.
        fragment.m(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_correction_details;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        initPenView();
    }

    @Override
    public void m0() {
        super.m0();
        // The null check lets this block run only once, because the field is set to null after
        // dispose and a disposed view is never reused.
        if (penTrajectoryView != null) {
            penTrajectoryView.cleanScreen();
            penTrajectoryView.dispose();
            penTrajectoryView = null;
        }
    }

    @Override
    public void p0() {
        super.p0();
        penTrajectoryView.initDrawArea();
    }
}
