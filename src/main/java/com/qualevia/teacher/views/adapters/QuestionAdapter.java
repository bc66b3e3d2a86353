package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.QuestionsModels;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.lzyzsd.circleprogress.ArcProgress;

import org.jetbrains.annotations.NotNull;

/**
 * Question grid of a preview task's content: one cell per question, with the class's right rate
 * on an arc and the question number under it. Subjective questions show the correcting mark.
 */
public class QuestionAdapter extends BaseSectionQuickAdapter<QuestionsModels.DataEntity, BaseViewHolder> {

    /**
     * The question cell layout comes first and the header layout second.
     */
    public QuestionAdapter(int layoutResId, int headerLayoutResId) {
        // The section adapter takes the header layout in its constructor, and the cell layout is
        // registered as the normal layout.
        super(headerLayoutResId);
        setNormalLayout(layoutResId);
    }

    /**
     * Question entries are never headers, so there is nothing to bind here.
     */
    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull QuestionsModels.DataEntity item) {
    }

    /**
     * The arc shows the right rate cast to int (87.6 shows 87); the number is the position plus
     * one, so the first cell reads "1".
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull QuestionsModels.DataEntity item) {
        // 客观题不需要批改
        holder.setVisible(R.id.correcting_rl, !item.isAutoJudge());
        ArcProgress arcProgress = holder.findView(R.id.arcprogress);
        arcProgress.setProgress((int) item.getRightRate());
        // Numbering uses the layout position, so a header item placed before a question would
        // shift every later number.
        arcProgress.setBottomText((holder.getLayoutPosition() + 1) + "");
    }
}
