/*
 * Shows each student's answer either as an image inside img_rl or as rich text in a
 * FlexibleRichTextView, chosen by the item's isIsImg flag. An empty answer in either mode shows
 * "学生答案不存在" (student answer does not exist) and hides the image area.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.qualevia.teacher.Api;
import com.qualevia.teacher.R;
import com.qualevia.teacher.models.CorrtingFragmentModels;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daquexian.flexiblerichtextview.FlexibleRichTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudentAnswerAdapter extends BaseQuickAdapter<CorrtingFragmentModels.DataEntity.TaskStudentAnswersEntity, BaseViewHolder> {

    /**
     * Used as the Glide context when loading answer images.
     */
    Activity activity;

    public StudentAnswerAdapter(Activity activity) {
        super(R.layout.student_answers_item);
        this.activity = activity;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable CorrtingFragmentModels.DataEntity.TaskStudentAnswersEntity item) {
        FlexibleRichTextView imageView = helper.getView(R.id.text_answers);
        if (item.isIsImg()) {
            // Every branch sets the visibility of both the text view and img_rl, so a recycled row
            // never shows the previous answer's image and text together.
            if(TextUtils.isEmpty(item.getStudentAnswer())){
                imageView.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.img_rl,false);
                imageView.setText("学生答案不存在");
            }else {
                imageView.setVisibility(View.GONE);
                helper.setVisible(R.id.img_rl,true);
                ImageView imageView1=helper.getView(R.id.img_answers);
                // The stored answer is a path appended to Api.QINIU_HOST, so an answer "a/b.png"
                // loads QINIU_HOST + "a/b.png", with icon_default shown until it arrives.
                Glide.with(activity)
                        .load(Api.QINIU_HOST + item.getStudentAnswer())
                        .placeholder(R.drawable.icon_default)
                        .animate(R.anim.fade_in)
                        .into(imageView1);
            }
        } else {
            if(TextUtils.isEmpty(item.getStudentAnswer())){
                imageView.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.img_rl,false);
                imageView.setText("学生答案不存在");
            }else {
                imageView.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.img_rl,false);
                // The answer is wrapped in $$ delimiters so the rich text view renders it as a
                // LaTeX display expression.
                imageView.setText("$$"+ item.getStudentAnswer()+"$$");
            }
        }
    }
}
