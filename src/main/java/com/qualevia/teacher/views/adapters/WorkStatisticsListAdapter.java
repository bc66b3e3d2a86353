/*
 * Binds one statistics row per class, showing the joined grade and class name with the student,
 * correct and unsubmitted counts. StatisticsSortAdapter uses it as the nested list inside each
 * section and reads the same entities back on a tap.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.WorkStatistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WorkStatisticsListAdapter extends BaseQuickAdapter<WorkStatistics.DataEntity, BaseViewHolder>  implements LoadMoreModule {
    public WorkStatisticsListAdapter() {
        super(R.layout.statistics_item);

    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable WorkStatistics.DataEntity item) {
        // The grade and class names are joined with nothing in between, as in the className extra
        // that StatisticsSortAdapter builds.
        helper.setText(R.id.name,item.getGradeName()+item.getClassName());
        // Each count is turned into a String so setText shows the number itself rather than
        // reading it as a string resource id.
        helper.setText(R.id.student, String.valueOf(item.getStudentCount()));
        helper.setText(R.id.correct, String.valueOf(item.getCorrectCount()));
        helper.setText(R.id.unpaid, String.valueOf(item.getUnSubmitCount()));

    }
}
