/*
 * Lists the sections of one sub-task, showing how many people finished against the class size,
 * both as text and as a progress bar. Every row shares the SubTask given to the constructor, and a
 * tap passes it with that row's section to SectionWorkDetailsActivity.start.
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;
import android.widget.ProgressBar;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.SectionWorkDetailsActivity;
import com.qualevia.teacher.models.SectionWork;
import com.qualevia.teacher.models.SubTask;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;

import java.util.List;

public class SectionWorkAdapter extends BaseRecyclerAdapter<SectionWork> {
    private SubTask subTask;

    public SectionWorkAdapter(List<SectionWork> data, SubTask subTask) {
        super(data);
        this.subTask = subTask;
    }

    @Override
    public void onBindData(ItemViewHolder h, int position) {
        final SectionWork sectionWork = data.get(position);
        h.setText(R.id.section_name, sectionWork.name);
        h.setText(R.id.progressText, sectionWork.finishPeople + "/" + sectionWork.classNumber);
        ProgressBar progressBar = (ProgressBar) h.getView(R.id.progressBar);
        if (sectionWork.classNumber > 0) {
            // With 7 of 30 finished, 7 * 100 / 30 = 23 by integer division. Multiplying first
            // keeps the percentage from truncating to 0. The else branch covers a class size of 0
            // so there is no division by zero.
            progressBar.setProgress(sectionWork.finishPeople * 100 / sectionWork.classNumber);
        } else {
            progressBar.setProgress(0);
        }


        h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SectionWorkDetailsActivity.start(context, subTask, sectionWork);

            }
        });
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_section_work;
    }
}
