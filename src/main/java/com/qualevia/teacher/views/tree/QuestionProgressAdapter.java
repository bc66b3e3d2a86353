package com.qualevia.teacher.views.tree;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.QuestionsModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.lzyzsd.circleprogress.ArcProgress;

import e.e.a.d.a.u;

import j.c.a.d_2;

public class QuestionProgressAdapter extends u {

    public QuestionProgressAdapter(int layoutResId, int headerLayoutResId) {
        super(headerLayoutResId);
        n(layoutResId);
    }


    @Override
    protected void a(@d_2 BaseViewHolder holder, @d_2 Object item) {
        bindQuestion(holder, (QuestionsModels.DataEntity) item);
    }

    @Override
    protected void a(@d_2 BaseViewHolder helper, @d_2 e.e.a.d.a.a0.c_2 item) {
        convertEntity(helper, (QuestionsModels.DataEntity) item);
    }


    protected void convertEntity(@d_2 BaseViewHolder helper, @d_2 QuestionsModels.DataEntity item) {

    }

    /**
     * Auto-judged (objective) questions hide the correcting area. The arc shows the right rate
     * cast to int, so a rate of 87.6 shows 87. The bottom text is the holder position plus one, so
     * position 0 reads "1".
     */
    protected void bindQuestion(@d_2 BaseViewHolder holder, @d_2 QuestionsModels.DataEntity item) {
        if (item.isAutoJudge()) { //客观题
            holder.setVisible(R.id.correcting_rl, false);
        } else {
            holder.setVisible(R.id.correcting_rl, true);
        }
        ArcProgress arcProgress = holder.findView(R.id.arcprogress);
        arcProgress.setProgress((int) item.getRightRate());
        arcProgress.setBottomText((holder.getPosition() + 1) + "");
    }

}
