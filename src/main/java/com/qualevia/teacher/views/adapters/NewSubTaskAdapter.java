/*
 * Shows one type icon per sub-task row in item_new_sub_task, chosen from the task's numeric
 * taskType.
 */
package com.qualevia.teacher.views.adapters;

import android.widget.ImageView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.SubTask;

import java.util.List;

public class NewSubTaskAdapter extends com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter<SubTask> {

    public NewSubTaskAdapter(List<SubTask> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_new_sub_task;
    }

    @Override
    public void onBindData(ItemViewHolder holder, int position) {
        final SubTask subTask = data.get(position);
        ImageView typeImg = ((ImageView) holder.getView(R.id.weike_type));

        // Types 4 and 7 share the practice icon. Any other type sets no image, so a reused row
        // keeps the icon it last showed.
        switch (subTask.taskType) {
            case 5:
                typeImg.setImageResource(R.mipmap.ic_material_task);
                break;
            case 2:
                typeImg.setImageResource(R.mipmap.ic_new_weike_task);
                break;
            case 6:
                typeImg.setImageResource(R.mipmap.ic_discuss_task);
                break;
            case 1:
                typeImg.setImageResource(R.mipmap.ic_weike_task);
                break;
            case 4:
            case 7:
                typeImg.setImageResource(R.mipmap.ic_prictice_task);
                break;
        }
    }
}
