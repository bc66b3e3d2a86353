package com.qualevia.teacher.views.adapters;

import android.view.View;
import android.widget.ImageView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.Student;

import java.util.List;

public class MaterialListAdapter extends com.mivibex.extendedrecyclerview.d.a<com.mivibex.extendedrecyclerview.f.a> {

    public MaterialListAdapter(List<com.mivibex.extendedrecyclerview.f.a> list) {
        super(list);
    }

    @Override
    public int b(int position) {
        // Each wrapper item's field b holds its view type.
        return c.get(position).b;
    }

    @Override
    public int f(int viewType) {
        // 32: student row, 31: text row
        if (viewType == 32) {
            return R.layout.item_material_student;
        } else if (viewType == 31) {
            return R.layout.item_material_text;
        } else {
            return 0;
        }
    }

    @Override
    public void b(com.mivibex.extendedrecyclerview.d.a.a_2 holder, int position) {
        com.mivibex.extendedrecyclerview.f.a item = c.get(position);
        if (item.b == 32) {
            Student student = (Student) item.a;

            if (student.viewCount > 0) {
                // The count view is made visible only here; the zero branch sets text without
                // changing visibility.
                holder.a(R.id.view_count, View.VISIBLE);
                holder.a(R.id.view_count, "观看" + student.viewCount + "次");
            } else {
                holder.a(R.id.view_count, "观看0次");
            }

            if (student.downloadCount > 0) {
                holder.a(R.id.have_download, View.VISIBLE);
                holder.a(R.id.have_download, "已缓存");
            } else {
                // INVISIBLE rather than GONE keeps the row layout stable when nothing is cached.
                holder.a(R.id.have_download, View.INVISIBLE);
            }

            ImageView imageView = (ImageView) holder.getView(R.id.head_img);
            e.d.a.l.c(d).a(student.headImg).i().e(R.drawable.shape_material_student).c(R.drawable.shape_material_student).a(imageView);
            holder.a(R.id.student_name, student.name );
        } else if (item.b == 31) {
            // Text rows carry a String in field a and reuse the student_name view.
            holder.a(R.id.student_name, (String) item.a);
        }

    }
}
