/*
 * Shows homework material rows of two kinds. Type 33 items carry a Student and show score, study
 * time, name and avatar. Type 34 items carry a String that is shown in the student_name view.
 * getItemViewType returns each item's type and getLayoutId maps it to the matching layout; any
 * other type maps to 0, and onBindData binds nothing for it.
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;
import android.widget.ImageView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.Student;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 课后练习－作业资料Adapter
 */

public class HomeworkMaterialAdapter extends BaseRecyclerAdapter<ItemData> {

    public HomeworkMaterialAdapter(List<ItemData> data) {
        super(data);
    }

    @Override
    public void onBindData(ItemViewHolder holder, int position) {
        ItemData item = data.get(position);
        int viewType = item.type;
        if (viewType == 33) {
            Student student = (Student) item.data;
            //1.学生成绩
            if (student.score >= 0) {
                // A score of 0 or more is shown with the "分" suffix, for example 85 becomes "85分".
                holder.setVisibility(R.id.student_score, View.VISIBLE);
                holder.setText(R.id.student_score, student.score + "分");
            } else {
                // INVISIBLE hides the score but keeps its space, so the rest of the row does not
                // shift.
                holder.setVisibility(R.id.student_score, View.INVISIBLE);
            }

            //2.学生学习时长
            if (student.playedTime > 0) {
                holder.setVisibility(R.id.student_time, View.VISIBLE);
                // playedTime is divided by 60 and formatted to one decimal, so 150 becomes "2.5"
                // and 100 becomes "1.7". A value of 0 or less hides the field instead.
                DecimalFormat dd = new DecimalFormat("0.0");
                holder.setText(R.id.student_time, dd.format(student.playedTime / 60f) + "分钟");
            } else {
                holder.setVisibility(R.id.student_time, View.INVISIBLE);
            }

            //3.学生姓名
            holder.setText(R.id.student_name, student.name);

            //4.学生头像
            ImageView headImg = (ImageView) holder.getView(R.id.head_img);
            // The student drawable is shown while the avatar loads and also when loading fails.
            com.bumptech.glide.Glide.with(context).load(student.headImg).asBitmap().placeholder(R.drawable.shape_material_student).error(R.drawable.shape_material_student).into(headImg);
        } else if (viewType == 34) {
            // For type 34 the payload must be a String, and it reuses the student_name id from the
            // text layout.
            String content = (String) item.data;
            holder.setText(R.id.student_name, content);
        }
    }

    @Override
    public int getItemViewType(int i) {
        return data.get(i).type;
    }

    @Override
    public int getLayoutId(int i) {
        // The argument here is the view type from getItemViewType, not a position.
        if (i == 33)
            return R.layout.item_homework_student;
        else if (i == 34)
            return R.layout.item_material_text;
        else
            return 0;
    }
}
