/*
 * Lists single-choice questions, each with a 1-based number and a donut chart. A question with
 * zero right and zero wrong answers shows an unanswered label at 0 progress. Otherwise the right
 * rate is shown when type is 1 or ischeck is 1, and a pending-marking label at 0 is shown in every
 * other case.
 */
package com.qualevia.teacher.views;

import android.content.Context;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.AxtQuestion;
import com.qualevia.teacher.views.adapters.BaseListAdapter;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.List;

/**
 * 描述:单选题的题目列表
 */

public class SingleChoiceAdapter extends BaseListAdapter<AxtQuestion> {

    public SingleChoiceAdapter(Context context, List<AxtQuestion> items) {
        super(context, items);
    }

    @Override
    public void convert(CommonViewHolder holder, AxtQuestion item, int position) {
        // The question is read from items by position, not from the item argument.
        AxtQuestion data = items.get(position);
        DonutProgress donutProgress = (DonutProgress) holder.findView(R.id.rightRate);
        holder.setText2(R.id.single_choice_num,(position + 1) + "");

        //显示正确率或待批改状态

        if (data.notRightCount == 0 && data.rightCount == 0) {
            donutProgress.setText("未作答");
            donutProgress.setProgress(0);
        } else {
            if (data.type == 1 || data.ischeck == 1) {
                //已批改
                donutProgress.setProgress(data.rightRate);
                // The int cast drops any fraction for the label, so a rate of 66.7 is labelled 66%
                // while the ring uses the full value.
                donutProgress.setText((int) data.rightRate + "%");
            } else {
                //未批改
                donutProgress.setText("待批改");
                donutProgress.setProgress(0);
            }
        }
    }

    @Override
    public int getItemViewType2(int position) {
        return R.layout.item_single_choice;
    }
}
