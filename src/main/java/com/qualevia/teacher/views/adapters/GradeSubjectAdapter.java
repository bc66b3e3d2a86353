package com.qualevia.teacher.views.adapters;

import android.text.TextUtils;
import android.widget.RadioButton;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.GradeSubjectVersion;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Single-choice list: the radio button is checked when an item's getRid equals selectedId.
 */
public class GradeSubjectAdapter extends e.e.a.d.a.f_2<GradeSubjectVersion.DataEntity, BaseViewHolder> implements e.e.a.d.a.d0.e_2 {
    String selectedId;


    public GradeSubjectAdapter(String selectedId) {
        super(R.layout.grade_item_layout);
        this.selectedId = selectedId;
    }


    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 GradeSubjectVersion.DataEntity item) {
        helper.setText(R.id.single_radio, item.getRname());
        RadioButton radioButton = helper.findView(R.id.single_radio);
        if (TextUtils.equals(selectedId, item.getRid())) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }

    }

    /**
     * Rebinds every row after updating selectedId, so only the new match stays checked.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        g();
    }
}
