/*
 * Binds course items in a load-more list and sizes each cover image to half the screen width minus
 * padding, at a 16:9 ratio. The constructor computes the width and height once from its context.
 * onBindItem applies that size to every cover before Glide loads the course's image path. Tapping
 * a course shows a tip if the course is marked as over, and otherwise opens its detail screen
 * through the navigator. Both click paths cast the view's context to an activity, and the tip path
 * casts it to BaseActivity.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.activities.BaseActivity;
import com.qualevia.teacher.navigation.Navigator;
import com.qualevia.teacher.models.Course;
import app.util.AppDirectory;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;
import com.mivibex.extendedrecyclerview.adapters.LoadMoreAdapter;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.util.List;

public class CourseAdapter2 extends LoadMoreAdapter {
    int itemHeight;
    int itemWidth;

    public CourseAdapter2(List<ItemData> data, Context context) {
        super(14, data, R.layout.item_load_more);

        int COURSE_LIST_ITEM_HORIZONTAL_PADDING = AppDirectory.dp2px(context, 40.0F);
        int screenWidth = AppDirectory.getScreenSize(context).x;

        // If the screen is 1080 px wide and 40 dp converts to 120 px, itemWidth = (1080 - 120) / 2
        // = 480 and itemHeight = 480 * 9 / 16 = 270. Integer division truncates both values.
        itemWidth = (screenWidth - COURSE_LIST_ITEM_HORIZONTAL_PADDING) / 2;
        itemHeight = itemWidth * 9 / 16;

    }

    @Override
    public void onBindItem(BaseRecyclerAdapter.ItemViewHolder holder, int position) {
        final ImageView imageView = (ImageView) holder.getView(R.id.course_image);
        TextView courseName = (TextView) holder.getView(R.id.course_name);
        TextView courseAccessCount = (TextView) holder.getView(R.id.course_enroll_count);

        // Every item's data must be a Course, or this cast throws ClassCastException.
        final Course course = (Course) data.get(position).data;
        // LinearLayout.LayoutParams requires the image's parent to be a LinearLayout.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(course.img_path)
                .asBitmap()
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(imageView);
        courseName.setText(course.name);
        // Appending "" turns the count into text, because passing an int to setText would be read
        // as a string resource id.
        courseAccessCount.setText(course.line_num + "");

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the value 1 blocks navigation and shows the course-ended tip; any other
                // value opens the detail screen.
                if (course.user_course_over == 1) {
                    ((BaseActivity) v.getContext()).showTip("当前课程已结束");
                } else {
                    Navigator.getInstance().openCourseDetail(((Activity) v.getContext()), course);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_find_course;
    }
}
