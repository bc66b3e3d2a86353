/*
 * Binds one student per row: the name, an avatar loaded by Glide, and a state label whose meaning
 * depends on stateType. With stateType 1 the label shows the score, as a bare number when
 * scoreMode is 1 and with a percent sign otherwise. With stateType 2 it reflects submission, and
 * any other stateType leaves the label untouched. The avatar uses a hand-written Target that
 * stores its Glide request in the view's tag under R.id.user_head, so Glide can find and clear an
 * earlier load when the row is reused.
 */
package com.qualevia.teacher.views.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.StudentStateModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 任务详情：学生作业
 */
public class StudentStateAdapter extends BaseQuickAdapter<StudentStateModel.DataEntity, BaseViewHolder> {

    /**
     * 1 selects the score display and 2 the submission display. It is fixed for the adapter's
     * lifetime.
     */
    private int stateType;

    public StudentStateAdapter(int stateType, int scoreMode) {
        super(R.layout.student_state);
        this.stateType = stateType;
        this.scoreMode = scoreMode;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable StudentStateModel.DataEntity item) {
        helper.setText(R.id.name, item.getName());
        RoundedImageView avatar = (RoundedImageView) helper.findView(R.id.user_head);

        Glide.with(getContext()).load(item.getHeadImg()).asBitmap().into(new Target<Bitmap>() {
            @Override
            public Request getRequest() {
                Object tag = avatar.getTag(R.id.user_head);
                return tag instanceof Request ? (Request) tag : null;
            }
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // A null bitmap falls back to the default avatar, matching what onLoadFailed does.
                if (resource != null) {
                    avatar.setImageBitmap(resource);
                } else {
                    avatar.setImageResource(R.mipmap.user_icon_default_s);
                }
            }
            @Override
            public void getSize(SizeReadyCallback cb) {
                // Asks for the image at its original size rather than measuring the avatar view.
                cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }
            @Override
            public void onLoadStarted(Drawable placeholder) {
            }
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                avatar.setImageResource(R.mipmap.user_icon_default_s);
            }
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
            @Override
            public void onStart() {
            }
            @Override
            public void onStop() {
            }

            @Override
            public void onDestroy() {
            }


            @Override
            public void setRequest(Request request) {
                // Keying the tag by R.id.user_head keeps it separate from the view's plain tag.
                avatar.setTag(R.id.user_head, request);
            }

        });

        
        // A null score clears the state text.
        if (stateType == 1) {//作业完成情况
            // A score of 85 shows "85" in score mode and "85%" in every other mode.
            if (scoreMode == 1) {//分数
                if (item.getScore() != null) {
                    helper.setText(R.id.state, "" + item.getScore());
                } else {
                    helper.setText(R.id.state, "");
                }
            }else {
                if (item.getScore() != null) {
                    helper.setText(R.id.state, item.getScore() + "%");
                } else {
                    helper.setText(R.id.state, "");
                }
            }
        } else if (stateType == 2) {//作业提交情况
            // submitState 0 hides the label with INVISIBLE, which keeps its space, and sets a
            // white border. A null or any other value shows "未提交" in the weijiao colour with a
            // border of the same colour.
            if (item.getSubmitState() != null && item.getSubmitState() == 0) {
                helper.getView(R.id.state).setVisibility(View.INVISIBLE);
                avatar.setBorderColor(getContext().getResources().getColor(R.color.white));
            } else {
                avatar.setBorderColor(getContext().getResources().getColor(R.color.weijiao));
                helper.setVisible(R.id.state, true);
                helper.setText(R.id.state, "未提交");
                helper.setTextColorRes(R.id.state, R.color.weijiao);
            }
        }
    }
    /**
     * Read only when stateType is 1.
     */
    private int scoreMode;//成绩显示模式  1.分数模式  其他.百分比模式
}
