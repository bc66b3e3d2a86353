/*
 * Shows a paged list of courses as image cards. The constructor sizes every card image from the
 * screen width. onBindItem fills the image, name and count from the Course stored in each row, and
 * opens the course catalogue on tap. All item rows use item_find_course, and the load-more footer
 * layout is handed to the superclass.
 */
package com.qualevia.teacher.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.WeiKeCatalogueActivity;
import com.qualevia.teacher.models.Course;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;
import com.mivibex.extendedrecyclerview.adapters.LoadMoreAdapter;
import com.mivibex.extendedrecyclerview.models.ItemData;

import app.util.AppDirectory;

import java.util.List;

public class LoadingAdapter extends LoadMoreAdapter {

    int itemWidth;
    int itemHeight;

    public LoadingAdapter(List<ItemData> data1, Context context) {
        super(14, data1, R.layout.item_load_more);
        // Card width is half of (screen width minus 40dp), and height keeps a 16:9 ratio. For
        // example, a 1080px screen at 3px per dp gives (1080 - 120) / 2 = 480 by 480 * 9 / 16 =
        // 270, with both values truncated by integer division.
        itemWidth = (AppDirectory.getScreenSize(context).x - AppDirectory.dpToPx(context, 40.0F)) / 2;
        itemHeight = itemWidth * 9 / 16;

    }

    @Override
    public void onBindItem(BaseRecyclerAdapter.ItemViewHolder holder, int position) {

        ImageView courseImage = (ImageView) holder.getView(R.id.course_image);
        TextView count = (TextView) holder.getView(R.id.course_name);
        TextView courseContent = (TextView) holder.getView(R.id.course_enroll_count);
        final Course course = (Course) data.get(position).data;

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        courseImage.setLayoutParams(param);
        com.bumptech.glide.Glide.with(courseImage.getContext()).load(course.img_path)
                .asBitmap().placeholder(R.drawable.icon_default).error(R.drawable.icon_default).into(courseImage);
        count.setText(course.name);
        courseContent.setText(course.line_num + "");

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                WeiKeCatalogueActivity.start(v.getContext(), course);
            }
        });

    }


    @Override
    public int getItemLayoutId(int itemViewType) {
        return R.layout.item_find_course;
    }
}
