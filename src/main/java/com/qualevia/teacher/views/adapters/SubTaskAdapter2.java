/*
 * Lists a task's sub-tasks; each row shows a name, a type icon and either a completion bar or a
 * summary line, and a click opens a detail screen chosen by type. The integer taskType drives both
 * parts: 1, 4 and 7 show finished/total progress, 2 and 5 show download and view counts, 6 shows a
 * discussion count, and 5 also picks its icon from the file name. Every row uses the same layout,
 * so visibility is set per type on each bind.
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.DiscussionDetailsActivity;
import com.qualevia.teacher.activities.HomeWorkActivity;
import com.qualevia.teacher.activities.MaterialDetailsActivity;
import com.qualevia.teacher.activities.SchoolWeiKeDetailsActivity;
import com.qualevia.teacher.activities.TikuActivity;
import com.qualevia.teacher.models.SubTask;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;

import java.util.List;

public class SubTaskAdapter2 extends BaseRecyclerAdapter<SubTask> {
    public SubTaskAdapter2(List<SubTask> list) {
        super(list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sub_task;
    }

    @Override
    public void onBindData(ItemViewHolder holder, int position) {
        // Declared final so the click listener captures this row's SubTask.
        final SubTask subTask = data.get(position);
        holder.setText(R.id.sub_task_name, subTask.name);
        ImageView imgIcon = (ImageView) holder.getView(R.id.weike_type);
        LinearLayout weikeLayout = (LinearLayout) holder.getView(R.id.weike_layout);
        TextView materialInfo = (TextView) holder.getView(R.id.sub_material_text);
        TextView finishCount = (TextView) holder.getView(R.id.progressText);
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar);
        // Types 2 and 5 share the material screen; a type not listed here does nothing on click.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int taskType = subTask.taskType;
                if (taskType == 2 || taskType == 5) {
                    MaterialDetailsActivity.start(context, subTask);
                } else if (taskType == 6) {

                    DiscussionDetailsActivity.launch(context , subTask);
                } else if (taskType == 7) {

                    HomeWorkActivity.start(context,subTask);
                } else if (taskType == 4) {
                    TikuActivity.start(context, subTask);
                } else if (taskType == 1) {
                    SchoolWeiKeDetailsActivity.start(context, subTask);
                }


            }
        });
        switch (subTask.taskType) {
            case 1:
                weikeLayout.setVisibility(View.VISIBLE);
                materialInfo.setVisibility(View.GONE);
                imgIcon.setImageResource(R.mipmap.ic_weike_task);
                // Progress is an integer percentage with the multiply done first, so 3 of 8 gives
                // 300 / 8 = 37. A zero total is handled separately to avoid dividing by zero and
                // shows 0 with the raw counts.
                if (subTask.totalCount != 0) {
                    progressBar.setProgress(subTask.finishCount * 100 / subTask.totalCount);
                    finishCount.setText(subTask.finishCount + "/" + subTask.totalCount);
                } else {
                    progressBar.setProgress(0);
                    finishCount.setText(subTask.finishCount + "/" + subTask.totalCount);
                }

                break;
            case 2:
                // Materials hide the progress block and show download and view counts through the
                // material_info string.
                weikeLayout.setVisibility(View.GONE);
                imgIcon.setImageResource(R.mipmap.ic_weike_task);
                materialInfo.setVisibility(View.VISIBLE);
                materialInfo.setText(context.getResources().getString(R.string.material_info, subTask.downCount, subTask.viewCount));
                break;
            case 4:
                // Type 4 uses the same progress display as type 1 but with the practice icon.
                weikeLayout.setVisibility(View.VISIBLE);
                materialInfo.setVisibility(View.GONE);
                imgIcon.setImageResource(R.mipmap.ic_prictice_task);
                if (subTask.totalCount != 0) {
                    progressBar.setProgress(subTask.finishCount * 100 / subTask.totalCount);
                    finishCount.setText(subTask.finishCount + "/" + subTask.totalCount);
                } else {
                    progressBar.setProgress(0);
                    finishCount.setText(subTask.finishCount + "/" + subTask.totalCount);
                }
                break;
            case 5:
                weikeLayout.setVisibility(View.GONE);
                // Always replaced by the name checks below; a name that matches none of them gets
                // ic_material_task, not this icon.
                imgIcon.setImageResource(R.mipmap.ic_prictice_task);
                materialInfo.setVisibility(View.VISIBLE);
                materialInfo.setText(context.getResources().getString(R.string.material_info, subTask.downCount, subTask.viewCount));
                // Extensions are matched with contains on the whole name, not as BaseRecyclerAdapter suffix. The
                // first match in this order wins, and a ".docx" name already matches ".doc".
                if (subTask.name.contains(".pdf")) {
                    imgIcon.setImageResource(R.mipmap.ic_material_pdf);
                } else if (subTask.name.contains(".png") || subTask.name.contains(".jpg")) {
                    imgIcon.setImageResource(R.mipmap.ic_photo_task);
                } else if (subTask.name.contains(".doc") || subTask.name.contains(".docx")) {
                    imgIcon.setImageResource(R.mipmap.ic_material_word);
                } else if (subTask.name.contains(".excel")) {
                    imgIcon.setImageResource(R.mipmap.ic_material_excel);
                } else if (subTask.name.contains(".pptx") || subTask.name.contains(".ppt")) {
                    imgIcon.setImageResource(R.mipmap.ic_material_ppt);
                } else if (subTask.name.contains(".mp3") || subTask.name.contains(".aac")) {
                    imgIcon.setImageResource(R.mipmap.ic_material_voice);
                } else {
                    imgIcon.setImageResource(R.mipmap.ic_material_task);
                }
                break;
            case 6:
                // Discussions hide progress and show finishCount through the discuss_info string.
                weikeLayout.setVisibility(View.GONE);
                imgIcon.setImageResource(R.mipmap.ic_discuss_task);
                materialInfo.setVisibility(View.VISIBLE);
                materialInfo.setText(context.getResources().getString(R.string.discuss_info, subTask.finishCount));

                break;
            case 7:
                // Type 7 repeats the type 4 display: practice icon and finished/total progress.
                weikeLayout.setVisibility(View.VISIBLE);
                materialInfo.setVisibility(View.GONE);
                imgIcon.setImageResource(R.mipmap.ic_prictice_task);
                if (subTask.totalCount != 0) {
                    progressBar.setProgress(subTask.finishCount * 100 / subTask.totalCount);
                    finishCount.setText(subTask.finishCount + "/" + subTask.totalCount);
                } else {
                    progressBar.setProgress(0);
                    finishCount.setText(subTask.finishCount + "/" + subTask.totalCount);
                }
                break;
        }
    }
}
