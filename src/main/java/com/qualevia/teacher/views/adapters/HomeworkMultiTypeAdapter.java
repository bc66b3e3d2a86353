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
public class HomeworkMultiTypeAdapter extends com.mivibex.extendedrecyclerview.d.a<com.mivibex.extendedrecyclerview.f.a> {


    public HomeworkMultiTypeAdapter(List<com.mivibex.extendedrecyclerview.f.a> datas) {
        super(datas);

    }

    @Override
    public void b(com.mivibex.extendedrecyclerview.d.a.a_2 holder, int position) {
        // c holds the items passed to the constructor. The type code in b decides how a is cast
        // below.
        com.mivibex.extendedrecyclerview.f.a moreItem = c.get(position);
        int type = moreItem.b;
        //学生
        if (type == 33) {
            final Student student = (Student) moreItem.a;

            // The score is shown only when status is 2 and validFlag is 1. Otherwise it is set to
            // visibility 4, which is INVISIBLE, so the row keeps its layout.
            if(student.status == 2 && student.validFlag == 1){
                holder.a(R.id.student_score,0);
                // The score uses one decimal place, e.g. 87.25 becomes "87.3分".
                holder.a(R.id.student_score, new DecimalFormat("0.0").format(student.score)+"分");
            }else {
                holder.a(R.id.student_score,4);
            }


           // This uses the same condition as the score, so time and score are always shown or
           // hidden together.
           if(student.status == 2 && student.validFlag == 1){
                holder.a(R.id.student_time,0);
                holder.a(R.id.student_time, new DecimalFormat("0.0").format(student.finishWorkTime)+"分钟");
            }else {
                holder.a(R.id.student_time,4);
            }

            holder.a(R.id.student_name, student.name);
            ImageView imageView=(ImageView) holder.getView(R.id.head_img);
            e.d.a.l.c(d)
                    .a(student.headImg)
                    .i()
                    .e(R.drawable.shape_material_student)
                    .c(R.drawable.shape_material_student)
                    .a(imageView);
        } else if (type == 34) {
            final String moreString = (String) moreItem.a;
            // For type 34, a holds a plain String, so the cast above would fail for any other
            // payload.
            holder.a(R.id.student_name, moreString);
        }

    }




    @Override
    public int b(int position) {
        com.mivibex.extendedrecyclerview.f.a item = c.get(position);
        // The view type is the item's own type code, and it must match the layouts chosen in f.
        return item.b;
    }

    @Override
    public int f(int viewType) {
        if (viewType==33) {
            return R.layout.item_homework_student;
        } else if (viewType == 34) {
            return R.layout.item_material_text;

        }

        // Any type code other than 33 or 34 returns layout 0, which has no layout behind it.
        return 0;
    }
}
