package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.WorkStatistics;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WorkStatisticsListAdapter extends e.e.a.d.a.f_2<WorkStatistics.DataEntity, BaseViewHolder>  implements e.e.a.d.a.d0.e_2 {
    public WorkStatisticsListAdapter() {
        super(R.layout.statistics_item);

    }
    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 WorkStatistics.DataEntity item) {
        // The click handler in StatisticsSortAdapter builds the same grade+class string for its
        // "className" extra.
        helper.setText(R.id.name,item.getGradeName()+item.getClassName());
        helper.setText(R.id.student, String.valueOf(item.getStudentCount()));
        helper.setText(R.id.correct, String.valueOf(item.getCorrectCount()));
        helper.setText(R.id.unpaid, String.valueOf(item.getUnSubmitCount()));

    }
}
