/*
 * Binds each course row of a load-more list: the course name, labelled subject, grade, catalog and
 * version names, a type label, and a cover image fetched with Glide.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ListCourseModels;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseAdapter extends BaseQuickAdapter<ListCourseModels.DataEntity.RowsEntity, BaseViewHolder>
        implements LoadMoreModule {

    private String label;
    private String tag;
    Activity activity;

    public CourseAdapter(Activity activity) {
        super(R.layout.item_viewpager);
        this.activity = activity;
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder helper, @org.jetbrains.annotations.Nullable ListCourseModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.item_name, item.getName());
        helper.setText(R.id.xueke, "学科:" + item.getSubjectName());
        helper.setText(R.id.nianji, "年级:" + item.getGradeName());
        helper.setText(R.id.cebie, "册别:" + item.getCatalogName());
        helper.setText(R.id.banben, "版本:" + item.getVersionName());
        // Type 0 shows '类型:同步课' and 1 shows '类型:专题课'; for any other value no type text is set.
        if (item.getType().intValue() == 0) {
            helper.setText(R.id.leixing, "类型:同步课");
        } else if (item.getType().intValue() == 1) {
            helper.setText(R.id.leixing, "类型:专题课");
        }
        RoundedImageView roundedImageView = (RoundedImageView) helper.getView(R.id.item_img);
        // The image URL is AppConfig.IMAGE_BASE_URL followed by getImgPath();
        // R.mipmap.icon_default shows until it loads, then it fades in with R.anim.fade_in, and
        // the request is tied to the activity passed to the constructor.
        Glide.with(activity)
                .load(AppConfig.IMAGE_BASE_URL + item.getImgPath())
                .placeholder(R.mipmap.icon_default)
                .animate(R.anim.fade_in)
                .into(roundedImageView);
    }
}
