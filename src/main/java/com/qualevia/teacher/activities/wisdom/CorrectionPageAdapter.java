/*
 * Binds one page chip per CorrectionPageModel, showing its name and whether the page has a
 * recognition result. The chosen page gets a highlighted background with white text whatever its
 * recognition state. Other pages get a coloured dot and label when getResultList is non-null, and
 * grey ones when it is null. Resources come through the MobileApplication singleton's application
 * context rather than the adapter's own context.
 */
package com.qualevia.teacher.activities.wisdom;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.R;
import com.qualevia.teacher.models.CorrectionPageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class CorrectionPageAdapter extends BaseQuickAdapter<CorrectionPageModel, BaseViewHolder> {
    public CorrectionPageAdapter(@Nullable List<CorrectionPageModel> data) {
        super(R.layout.correction_page_layout, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CorrectionPageModel item) {
        TextView tv_page = helper.getView(R.id.tv_page);
        RelativeLayout rl_page = helper.getView(R.id.rl_page);
        TextView img_point = helper.getView(R.id.img_point);
        TextView tv_identification = helper.getView(R.id.tv_identification);
        // The chosen state overrides recognition styling: an unrecognized chosen page still gets
        // the highlighted dot and white label.
        if (item.isChose()) {
            rl_page.setBackground(MobileApplication.getInstance().getApplicationContext().getResources().getDrawable(R.drawable.correction_page_y));
            tv_page.setTextColor(MobileApplication.getInstance().getApplicationContext().getResources().getColor(R.color.white));
            tv_identification.setTextColor(MobileApplication.getInstance().getApplicationContext().getResources().getColor(R.color.white));
            img_point.setBackgroundResource(R.drawable.point_color_y);
        } else {
            // Only null counts as unrecognized; a non-null result list counts as recognized even
            // if it is empty.
            if (item.getResultList() != null) {
                img_point.setBackgroundResource(R.drawable.point_color);
                tv_identification.setTextColor(MobileApplication.getInstance().getApplicationContext().getResources().getColor(R.color.md_blue_500));
            } else {
                img_point.setBackgroundResource(R.drawable.point_color_n);
                tv_identification.setTextColor(MobileApplication.getInstance().getApplicationContext().getResources().getColor(R.color.grey_01));
            }
            // Both branches set the background, page text colour, label colour and dot for every
            // row, because rows are recycled and any style left unset would carry over from the
            // previous page shown there.
            tv_page.setTextColor(MobileApplication.getInstance().getApplicationContext().getResources().getColor(R.color.grey_01));
            rl_page.setBackground(MobileApplication.getInstance().getApplicationContext().getResources().getDrawable(R.drawable.correction_page));
        }
        // The label text uses the same null test as the dot and colour, but is set apart from the
        // chosen state, so a chosen page still shows whether it was recognized.
        tv_identification.setText(item.getResultList() != null ? "已识别" : "未识别");
        tv_page.setText(item.getName());
    }
}
