/*
 * Shows per-question correction results, each element being a CorrectionResultModels that also
 * acts as a section entity. Header items show the question number, type name, score earned and
 * total. Other items go through convert to convertNormal. There, typeId values 0, 1, 3, 100 and
 * 101 get a wrong, ungraded or right label with icon and colour taken from getIsRight. Any other
 * typeId shows the score earned against the full score with no icon.
 */
package com.qualevia.teacher.activities.wisdom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.R;
import com.qualevia.teacher.models.CorrectionResultModels;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class CorrectionResultAdapter extends BaseSectionQuickAdapter {
    public CorrectionResultAdapter() {
        // Starts from an empty list so getData is never null before the outer adapter calls
        // setList.
        super(R.layout.correction_resutl_head_layout, R.layout.correction_result_normal_layout, new ArrayList<>());
        setNormalLayout(R.layout.correction_result_normal_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Object multiItem) {
       // Throws ClassCastException if any non-header element is not a CorrectionResultModels.
       convertNormal(helper,(CorrectionResultModels) multiItem);
    }

    /**
     * Typed header binding; for num 3 and totalScore 10 the header starts "第3题 " followed by the
     * type name, and the total reads "共10分".
     */
    protected void convertHeader( @NotNull BaseViewHolder helper, @NotNull CorrectionResultModels item) {
        TextView header = helper.getView(R.id.header);
        TextView tv_score = helper.getView(R.id.tv_score);
        TextView tv_all_score = helper.getView(R.id.tv_all_score);
        tv_all_score.setText("共"+item.getTotalScore()+"分");
        header.setText("第" + item.getNum() + "题 " + item.getTypeName());
        tv_score.setText("得分:" + item.getCorrectScore() + "分");
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, @NotNull SectionEntity item) {
        // Header items must also be CorrectionResultModels, or this cast fails.
        convertHeader(helper,(CorrectionResultModels)item);
    }

    protected void convertNormal(@NotNull BaseViewHolder helper, CorrectionResultModels item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_result = helper.getView(R.id.tv_result);
        View divider = helper.getView(R.id.divider);
        ImageView iv_modify = helper.getView(R.id.iv_modify);
        LinearLayout ll_result = helper.getView(R.id.ll_result);
        iv_modify.setVisibility(item.isModify() ? View.VISIBLE : View.GONE);
        // Only the row at the last data index hides its divider; for 4 results, the row at
        // position 3 has none.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            // no divider under the last item
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        int typeId = item.getTypeId();
        // These type ids get the right or wrong display; every other id falls to the score
        // display.
        if (typeId == 0 || typeId == 1 || typeId == 3 || typeId == 100 || typeId == 101) {
            Drawable drawable;
            int color;
            String result;
            // isRight 0 gives red and the error icon, and -1 gives yellow and the ungraded icon.
            // Any other value, for example 1, gives green and the right icon.
            if (item.getIsRight() == 0) {
                drawable = MobileApplication.getInstance().getApplicationContext().getResources().getDrawable(R.drawable.corrcetion_result_error);
                color = MobileApplication.getInstance().getApplicationContext().getResources().getColor(R.color.red_01);
                result = "错误";
            } else if (item.getIsRight() == -1) {
                drawable = MobileApplication.getInstance().getApplicationContext().getResources().getDrawable(R.drawable.corrcetion_result_defu);
                color = MobileApplication.getInstance().getApplicationContext().getResources().getColor(R.color.yellow_01);
                result = "未批改";
            } else {
                drawable = MobileApplication.getInstance().getApplicationContext().getResources().getDrawable(R.drawable.corrcetion_result_right);
                color = MobileApplication.getInstance().getApplicationContext().getResources().getColor(R.color.green);
                result = "正确";
            }
            // For num 5 and questionScore 2 this reads "第5题(2分)".
            tv_content.setText("第" + item.getNum() + "题" + "(" + item.getQuestionScore() + "分)");
            tv_result.setText(result);
            // setCompoundDrawables uses the drawable's bounds as they are, so without these bounds
            // the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_result.setCompoundDrawables(drawable, null, null, null);
            tv_result.setTextColor(color);
        } else {
            // For num 4, questionScore 5 and questionCorrectScore 3, the row reads "第4题(满分5分)"
            // with result "3分".
            String result = item.getQuestionCorrectScore() + "分";
            tv_content.setText("第" + item.getNum() + "题" + "(满分" + item.getQuestionScore() + "分)");
            tv_result.setText(result);
            // Clears any icon left from a recycled row that showed a right or wrong result.
            tv_result.setCompoundDrawables(null, null, null, null);
            tv_result.setTextColor(MobileApplication.getInstance().getApplicationContext().getResources().getColor(R.color.grey_66));
        }
    }
}
