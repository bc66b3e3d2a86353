/*
 * Shows a mixed list of wrapper items in which each item's type picks the row: type 32 rows show a
 * student with avatar, name, view count and a cached marker, and type 31 rows show a plain string.
 * getItemViewType and getLayoutId map the type to a layout, and onBindData casts the item's data
 * to match that type.
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;
import android.widget.ImageView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.Student;

import java.util.List;

public class MaterialListAdapter extends com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter<com.mivibex.extendedrecyclerview.models.ItemData> {

    public MaterialListAdapter(List<com.mivibex.extendedrecyclerview.models.ItemData> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position) {
        // Each wrapper item's field type holds its view type.
        return data.get(position).type;
    }

    @Override
    public int getLayoutId(int viewType) {
        // 32: student row, 31: text row
        if (viewType == 32) {
            return R.layout.item_material_student;
        } else if (viewType == 31) {
            return R.layout.item_material_text;
        } else {
            // Any type other than 31 or 32 gets 0 as its layout id.
            return 0;
        }
    }

    @Override
    public void onBindData(ItemViewHolder holder, int position) {
        com.mivibex.extendedrecyclerview.models.ItemData item = data.get(position);
        if (item.type == 32) {
            Student student = (Student) item.data;

            // For example viewCount 3 shows "观看3次" (viewed 3 times); a zero count sets the 0 text
            // without changing the view's visibility.
            if (student.viewCount > 0) {
                holder.setVisibility(R.id.view_count, View.VISIBLE);
                holder.setText(R.id.view_count, "观看" + student.viewCount + "次");
            } else {
                holder.setText(R.id.view_count, "观看0次");
            }

            // Any download count above zero shows the 已缓存 (cached) label; otherwise the view is
            // hidden but keeps its space, since INVISIBLE is used rather than GONE.
            if (student.downloadCount > 0) {
                holder.setVisibility(R.id.have_download, View.VISIBLE);
                holder.setText(R.id.have_download, "已缓存");
            } else {
                holder.setVisibility(R.id.have_download, View.INVISIBLE);
            }

            ImageView imageView = (ImageView) holder.getView(R.id.head_img);
            // The avatar loads as a still bitmap, with shape_material_student shown while loading
            // or when headImg fails.
            com.bumptech.glide.Glide.with(context).load(student.headImg).asBitmap().placeholder(R.drawable.shape_material_student).error(R.drawable.shape_material_student).into(imageView);
            holder.setText(R.id.student_name, student.name );
        } else if (item.type == 31) {
            // Text rows carry a String in field data and reuse the student_name view.
            holder.setText(R.id.student_name, (String) item.data);
        }

    }
}
