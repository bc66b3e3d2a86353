package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.QuestionsModels;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.lzyzsd.circleprogress.ArcProgress;

import org.jetbrains.annotations.NotNull;

/**
 * Adapters of the homework content-completion screen (WorkContentCompleteFragment/ContentAdapter3).
 */
public final class WorkContentAdapters {

    private WorkContentAdapters() {
    }

    /**
     * Question grid of a homework task: one cell per question, with the class's right rate on an
     * arc and the question number under it. Subjective questions show the correcting mark.
     */
    public static class QuestionAdapter extends BaseSectionQuickAdapter<QuestionsModels.DataEntity, BaseViewHolder> {

        public QuestionAdapter(int layoutResId, int headerLayoutResId) {
            super(headerLayoutResId);
            setNormalLayout(layoutResId);
        }

        /**
         * Question entries are never headers, so there is nothing to bind here.
         */
        @Override
        protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull QuestionsModels.DataEntity item) {
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, @NotNull QuestionsModels.DataEntity item) {
            // 客观题不需要批改
            holder.setVisible(R.id.correcting_rl, !item.isAutoJudge());
            ArcProgress arcProgress = holder.findView(R.id.arcprogress);
            arcProgress.setProgress((int) item.getRightRate());
            arcProgress.setBottomText((holder.getLayoutPosition() + 1) + "");
        }
    }
}
