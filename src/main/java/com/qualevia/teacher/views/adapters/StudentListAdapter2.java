/*
 * Lists homework students along with plain text rows. Type 33 rows hold a Student and use
 * item_homework_student; type 34 rows hold a String and use item_material_text. getItemViewType
 * exposes each row's type so that getLayoutId can choose the layout.
 */
package com.qualevia.teacher.views.adapters;

import android.widget.ImageView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.Student;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.text.DecimalFormat;
import java.util.List;

public class StudentListAdapter2 extends BaseRecyclerAdapter<ItemData> {

    public StudentListAdapter2(List<ItemData> data1) {
        super(data1);
    }

    @Override
    public void onBindData(ItemViewHolder holder, int position) {
        ItemData rowItem = data.get(position);
        if (rowItem.type == 33) {
            Student student = (Student) rowItem.data;
            // Score and time are shown only when status is 2 and validFlag is 1. Otherwise the
            // views are set to 4 (View.INVISIBLE), which keeps their space; 0 is View.VISIBLE.
            if (student.status == 2 && student.validFlag == 1) {
                holder.setVisibility(R.id.student_score, 0);
                // The "0.0" pattern always keeps one decimal place, e.g. 87.26 becomes "87.3分" and
                // 5 becomes "5.0分".
                holder.setText(R.id.student_score, new DecimalFormat("0.0").format(student.score) + "分");
            } else {
                holder.setVisibility(R.id.student_score, 4);
            }
            if (student.status == 2 && student.validFlag == 1) {
                holder.setVisibility(R.id.student_time, 0);
                holder.setText(R.id.student_time, new DecimalFormat("0.0").format(student.finishWorkTime) + "分钟");
            } else {
                holder.setVisibility(R.id.student_time, 4);
            }
            holder.setText(R.id.student_name, student.name);
            ImageView headImg = (ImageView) holder.getView(R.id.head_img);

            com.bumptech.glide.Glide.with(context).load(student.headImg)
                    .asBitmap().placeholder(R.drawable.shape_material_student).error(R.drawable.shape_material_student).into(headImg);
        } else if (rowItem.type == 34) {
            String chapter = (String) rowItem.data;
            // The row's String goes into the student_name view of the text layout.
            holder.setText(R.id.student_name, chapter);
        }
    }

    @Override
    public int getLayoutId(int itemType) {
        switch (itemType) {
            case 33:
                return R.layout.item_homework_student;
            case 34:
                return R.layout.item_material_text;
        }
        // Any other type maps to layout 0.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }
}
