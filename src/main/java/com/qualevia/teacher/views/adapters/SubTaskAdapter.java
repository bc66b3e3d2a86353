/*
 * Binds sub-task rows and opens a detail screen on click, both keyed by taskType. Types 2, 5 and 6
 * hide the progress block and show a text line with download/view or finish counts. Types 1, 4 and
 * 7 hide that text and show a progress bar with finished/total text. For type 5 the icon is chosen
 * from extension-like text in the task name. A click sends 2 and 5 to MaterialDetailsActivity, 6
 * to DiscussionDetailsActivity, 7 to HomeWorkActivity, 4 to TikuActivity and 1 to
 * SchoolWeiKeDetailsActivity; any other type does nothing.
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

import java.util.List;

public class SubTaskAdapter extends com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter<SubTask> {

    public SubTaskAdapter(List<SubTask> data) {
        super(data);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sub_task;
    }

    @Override
    public void onBindData(ItemViewHolder holder, int position) {
        // Final so the anonymous click listener captures this position's item.
        final SubTask subTask = data.get(position);
        holder.setText(R.id.sub_task_name, subTask.name);
        ImageView typeImg = ((ImageView) holder.getView(R.id.weike_type));
        LinearLayout weikeLayout = ((LinearLayout) holder.getView(R.id.weike_layout));
        TextView text = ((TextView) holder.getView(R.id.sub_material_text));
        TextView progressText = ((TextView) holder.getView(R.id.progressText));
        ProgressBar progressBar = ((ProgressBar) holder.getView(R.id.progressBar));
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subTask.taskType == 2 || subTask.taskType == 5) {
                    MaterialDetailsActivity.start(context, subTask);
                } else if (subTask.taskType == 6) {
                    DiscussionDetailsActivity.launch(context, subTask);
                } else if (subTask.taskType == 7) {
                    HomeWorkActivity.start(context, subTask);
                } else if (subTask.taskType == 4) {
                    TikuActivity.start(context, subTask);
                } else if (subTask.taskType == 1) {
                    SchoolWeiKeDetailsActivity.start(context, subTask);
                }
            }
        });
        // Each branch sets the visibility of both weikeLayout and text, because a row can be
        // reused for a different type. A type outside 1, 2, 4, 5, 6 and 7 changes nothing, so the
        // row keeps the previous item's views.
        switch (subTask.taskType) {
            case 5:
                weikeLayout.setVisibility(View.GONE);
                // Every branch of the name checks below replaces this icon, including the final
                // else.
                typeImg.setImageResource(R.mipmap.ic_prictice_task);
                text.setVisibility(View.VISIBLE);
                // The material_info string is formatted with downCount and then viewCount, in that
                // order.
                text.setText(context.getResources().getString(R.string.material_info,
                        subTask.downCount, subTask.viewCount));
                // Checks run in order on substrings anywhere in the name, so the first match wins:
                // "a.pdf.png" gets the PDF icon, and ".docx" is already caught by ".doc". Matching
                // is case-sensitive, so "report.PDF" falls through to the default material icon.
                if (subTask.name.contains(".pdf")) {
                    typeImg.setImageResource(R.mipmap.ic_material_pdf);
                } else if (subTask.name.contains(".png")
                        || subTask.name.contains(".jpg")) {
                    typeImg.setImageResource(R.mipmap.ic_photo_task);
                } else if (subTask.name.contains(".doc")
                        || subTask.name.contains(".docx")) {
                    typeImg.setImageResource(R.mipmap.ic_material_word);
                } else if (subTask.name.contains(".excel")) {
                    typeImg.setImageResource(R.mipmap.ic_material_excel);
                } else if (subTask.name.contains(".pptx")
                        || subTask.name.contains(".ppt")) {
                    typeImg.setImageResource(R.mipmap.ic_material_ppt);
                } else if (subTask.name.contains(".mp3")
                        || subTask.name.contains(".aac")) {
                    typeImg.setImageResource(R.mipmap.ic_material_voice);
                } else {
                    typeImg.setImageResource(R.mipmap.ic_material_task);
                }
                break;
            case 2:
                weikeLayout.setVisibility(View.GONE);
                typeImg.setImageResource(R.mipmap.ic_new_weike_task);
                text.setVisibility(View.VISIBLE);
                text.setText(context.getResources().getString(R.string.material_info,
                        subTask.downCount, subTask.viewCount));
                break;
            case 6:
                weikeLayout.setVisibility(View.GONE);
                typeImg.setImageResource(R.mipmap.ic_discuss_task);
                text.setVisibility(View.VISIBLE);
                // The discuss_info string is formatted with finishCount only.
                text.setText(context.getResources().getString(R.string.discuss_info,
                        subTask.finishCount));
                break;
            case 1:
                weikeLayout.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
                typeImg.setImageResource(R.mipmap.ic_weike_task);
                // Progress is an integer percentage: finishCount 3 of totalCount 8 gives 300/8 =
                // 37. A zero total skips the division and sets progress to 0, while the text still
                // reads like "3/0".
                if (subTask.totalCount != 0) {
                    progressBar.setProgress(subTask.finishCount * 100 / subTask.totalCount);
                    progressText.setText(subTask.finishCount + "/" + subTask.totalCount);
                } else {
                    progressBar.setProgress(0);
                    progressText.setText(subTask.finishCount + "/" + subTask.totalCount);
                }
                break;
            case 7:
            case 4:
                weikeLayout.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
                typeImg.setImageResource(R.mipmap.ic_prictice_task);
                // Uses the same progress rule as type 1; only the icon differs.
                if (subTask.totalCount != 0) {
                    progressBar.setProgress(subTask.finishCount * 100 / subTask.totalCount);
                    progressText.setText(subTask.finishCount + "/" + subTask.totalCount);
                } else {
                    progressBar.setProgress(0);
                    progressText.setText(subTask.finishCount + "/" + subTask.totalCount);
                }
                break;
        }
    }
}
