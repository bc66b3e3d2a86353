/*
 * Binds a mixed list of ItemData rows in which type 33 is a student and type 34 is a line of text.
 * getItemViewType returns each item's own type, getLayoutId maps that type to a layout, and
 * onBindData then fills the row. Student rows show the name and avatar. The score and the
 * finishing time appear only for students with status 2 and validFlag 1.
 */
package com.qualevia.teacher.views.adapters;

import android.widget.ImageView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.Student;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 多类型Adapter
 *
 */
public class HomeworkMultiTypeAdapter extends com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter<com.mivibex.extendedrecyclerview.models.ItemData> {


    public HomeworkMultiTypeAdapter(List<com.mivibex.extendedrecyclerview.models.ItemData> datas) {
        super(datas);

    }

    @Override
    public void onBindData(ItemViewHolder holder, int position) {
        // data is the list held by the base adapter, which the constructor hands in.
        com.mivibex.extendedrecyclerview.models.ItemData moreItem = data.get(position);
        int type = moreItem.type;
        //学生
        if (type == 33) {
            // The cast holds only while every type-33 item carries a Student as its data.
            final Student student = (Student) moreItem.data;

            // The values 0 and 4 passed below are the values of View.VISIBLE and View.INVISIBLE. A
            // hidden score therefore keeps its space in the layout.
            if(student.status == 2 && student.validFlag == 1){
                holder.setVisibility(R.id.student_score, 0);
                // "0.0" always prints one decimal place: a score of 5 shows as "5.0", and 92.36
                // shows as "92.4".
                holder.setText(R.id.student_score, new DecimalFormat("0.0").format(student.score)+"分");
            }else {
                holder.setVisibility(R.id.student_score, 4);
            }


           if(student.status == 2 && student.validFlag == 1){
                holder.setVisibility(R.id.student_time, 0);
                holder.setText(R.id.student_time, new DecimalFormat("0.0").format(student.finishWorkTime)+"分钟");
            }else {
                holder.setVisibility(R.id.student_time, 4);
            }

            holder.setText(R.id.student_name, student.name);
            ImageView imageView=(ImageView) holder.getView(R.id.head_img);
            // Loads the avatar URL as a bitmap and shows the same student shape both while loading
            // and when the load fails.
            com.bumptech.glide.Glide.with(context)
                    .load(student.headImg)
                    .asBitmap()
                    .placeholder(R.drawable.shape_material_student)
                    .error(R.drawable.shape_material_student)
                    .into(imageView);
        } else if (type == 34) {
            // Type-34 items must carry a String, which is shown in the same student_name view id.
            final String moreString = (String) moreItem.data;
            holder.setText(R.id.student_name, moreString);
        }

    }




    @Override
    public int getItemViewType(int position) {
        com.mivibex.extendedrecyclerview.models.ItemData item = data.get(position);
        return item.type;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType==33) {
            return R.layout.item_homework_student;
        } else if (viewType == 34) {
            return R.layout.item_material_text;

        }

        // Any type other than 33 or 34 gets 0 here, and onBindData binds nothing for such rows.
        return 0;
    }
}
