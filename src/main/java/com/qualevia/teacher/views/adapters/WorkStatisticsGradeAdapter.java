/*
 * Binds one statistics row per class, showing the grade and class name together with the student,
 * correct and unsubmitted counts, one count in each column.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.WorkStatistics;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WorkStatisticsGradeAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<WorkStatistics.DataEntity, BaseViewHolder>  implements com.chad.library.adapter.base.module.LoadMoreModule {
    private String title;
    private String subtitle;


    public WorkStatisticsGradeAdapter() {
        super(R.layout.statistics_item);

    }
    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, @org.jetbrains.annotations.Nullable WorkStatistics.DataEntity item) {
        // The grade and class names are joined with no separator between them.
        helper.setText(R.id.name,item.getGradeName()+item.getClassName());
        // String.valueOf passes each count as text; a bare int would go to the setText overload
        // that expects a string resource id.
        helper.setText(R.id.student, String.valueOf(item.getStudentCount()));
        helper.setText(R.id.correct, String.valueOf(item.getCorrectCount()));
        helper.setText(R.id.unpaid, String.valueOf(item.getUnSubmitCount()));

    }
}
