package com.qualevia.teacher.views.adapters;

import android.app.Activity;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.qualevia.teacher.models.ListCourseModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseAdapter extends e.e.a.d.a.f_2<ListCourseModels.DataEntity.RowsEntity, BaseViewHolder>
        implements e.e.a.d.a.d0.e_2 {

    private String label;
    private String tag;
    Activity activity;

    public CourseAdapter(Activity activity) {
        super(R.layout.item_viewpager);
        this.activity = activity;
    }

    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 ListCourseModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.item_name, item.getName());
        helper.setText(R.id.xueke, "学科:" + item.getSubjectName());
        helper.setText(R.id.nianji, "年级:" + item.getGradeName());
        helper.setText(R.id.cebie, "册别:" + item.getCatalogName());
        helper.setText(R.id.banben, "版本:" + item.getVersionName());
        if (item.getType().intValue() == 0) {
            helper.setText(R.id.leixing, "类型:同步课");
        } else if (item.getType().intValue() == 1) {
            helper.setText(R.id.leixing, "类型:专题课");
        }
        RoundedImageView roundedImageView = (RoundedImageView) helper.getView(R.id.item_img);
        // The image URL is IMAGE_BASE_URL plus the item's relative imgPath; icon_default is shown
        // until the image loads or if loading fails.
        e.d.a.l.a(activity)
                .a(AppConfig.IMAGE_BASE_URL + item.getImgPath())
                .e(R.mipmap.icon_default)
                .b(R.anim.fade_in)
                .a(roundedImageView);
    }
}
