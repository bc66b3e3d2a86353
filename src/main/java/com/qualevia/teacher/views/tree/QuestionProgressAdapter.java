/*
 * Binds sectioned question rows. Each normal row gets an arc showing the question's right rate and
 * a one-based number, and the correcting panel is hidden for auto-judged questions. Header rows
 * are cast to the same entity type and left unchanged by convertEntity.
 */
package com.qualevia.teacher.views.tree;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.QuestionsModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.lzyzsd.circleprogress.ArcProgress;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class QuestionProgressAdapter extends BaseSectionQuickAdapter {

    /**
     * The header id goes to the super constructor and the row id to setNormalLayout, the reverse
     * of the parameter order.
     */
    public QuestionProgressAdapter(int layoutResId, int headerLayoutResId) {
        super(headerLayoutResId);
        setNormalLayout(layoutResId);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull Object item) {
        bindQuestion(holder, (QuestionsModels.DataEntity) item);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull com.chad.library.adapter.base.entity.SectionEntity item) {
        convertEntity(helper, (QuestionsModels.DataEntity) item);
    }


    protected void convertEntity(@NotNull BaseViewHolder helper, @NotNull QuestionsModels.DataEntity item) {

    }

    protected void bindQuestion(@NotNull BaseViewHolder holder, @NotNull QuestionsModels.DataEntity item) {
        if (item.isAutoJudge()) { //客观题
            holder.setVisible(R.id.correcting_rl, false);
        } else {
            holder.setVisible(R.id.correcting_rl, true);
        }
        ArcProgress arcProgress = holder.findView(R.id.arcprogress);
        // The rate is truncated to an int, so 87.9 becomes 87.
        arcProgress.setProgress((int) item.getRightRate());
        // The label is the holder position plus one, so the row at position 0 reads 1.
        arcProgress.setBottomText((holder.getPosition() + 1) + "");
    }

}
