/*
 * Lets the user pick sub-grades from a list that mixes grade headers (type 27), sub-grade rows
 * (type 28) and dividers (type 29). The selection lives in selectedSubGrades and is shared by
 * every row. Each click changes it and calls notifyDataSetChanged, so every row works out its
 * checked and enabled state from it on the next bind. The first selected entry's gradeId decides
 * which grade is active, and rows of other grades are disabled until the selection is empty. A
 * header click either selects all of that grade's sub-grades or clears the selection.
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;
import android.widget.CheckBox;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.Grade;
import com.qualevia.teacher.models.SubGrade;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.util.ArrayList;
import java.util.List;

public class SelectClassGradeAdapter extends BaseRecyclerAdapter<ItemData> {

    public SelectClassGradeAdapter(List<ItemData> data) {
        super(data);
    }

    OnSubGradeSelectListener listener;

    public void setOnSubGradeSelectListener(OnSubGradeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSubGradeSelectListener {
        void onSubGradeSelected(int adapterPosition);
    }

    /**
     * Returns the field itself, so a caller's changes to it show up in the rows on the next bind.
     */
    public ArrayList<SubGrade> getSelectedSubGrades() {
        return selectedSubGrades;
    }

    public ArrayList<SubGrade> selectedSubGrades = new ArrayList<>();

    @Override
    public void onBindData(ItemViewHolder holder, int position) {
        final int type = getItemViewType(position);
        final ItemData rootItem = data.get(position);

        if (type == 27) {
            final Grade grade = (Grade) rootItem.data;
            holder.setText(R.id.grade_name, grade.label);
            final CheckBox gradeCheck = (CheckBox) holder.getView(R.id.check_grade);

            List<SubGrade> subGradeList = grade.subGradeList;
            if (subGradeList != null && subGradeList.size() > 0) {
                holder.setVisibility(R.id.divider_line, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.divider_line, View.GONE);
            }

            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox holds the state set by the last bind. A fully selected grade is
                    // cleared on click; otherwise the selection is replaced by all of this grade's
                    // sub-grades, and clearing first keeps sub-grades from other grades out.
                    if (gradeCheck.isChecked()) {
                        selectedSubGrades.clear();
                        notifyDataSetChanged();
                    } else {
                        selectedSubGrades.clear();
                        // A grade with a null subGradeList adds nothing.
                        if (grade.subGradeList != null) selectedSubGrades.addAll(grade.subGradeList);
                        notifyDataSetChanged();
                    }
                }
            });

            //判断全选与不全选
            if (selectedSubGrades.size() != 0) {
                // The header is checked only when every sub-grade in its list is selected. A grade
                // with a null or empty list loops over nothing, so it shows as checked whenever
                // anything is selected.
                boolean isAllSelected = true;
                for (SubGrade subGrade1 : subGradeList != null ? subGradeList : new ArrayList<SubGrade>()) {
                    if (!selectedSubGrades.contains(subGrade1)) {
                        isAllSelected = false;
                        break;
                    }
                }

                boolean enable = true;
                // Only the grade that owns the first selected sub-grade stays enabled. For
                // example, with sub-grades of grade 3 selected, the header of grade 5 is disabled.
                if (selectedSubGrades.get(0).gradeId != grade.id) {
                    enable = false;
                }
                gradeCheck.setChecked(isAllSelected);
                holder.itemView.setEnabled(enable);
                gradeCheck.setEnabled(enable);

            } else {
                // With an empty selection every header is unchecked and enabled.
                gradeCheck.setChecked(false);
                holder.itemView.setEnabled(true);
                gradeCheck.setEnabled(true);
            }
        } else if (type == 28) {
            //1.复选框状态
            final SubGrade subGrade = (SubGrade) rootItem.data;
            boolean isSelected = false;
            final CheckBox subGradeCheck = (CheckBox) holder.getView(R.id.check_sub_grade);

            // Here a row counts as selected when any selected entry has the same id.
            if (selectedSubGrades.size() != 0) {
                for (SubGrade subGrade1 : selectedSubGrades) {
                    if (subGrade1.id == subGrade.id) {
                        isSelected = true;
                        break;
                    }
                }

                // Sub-grades from a grade other than the first selected entry's grade are
                // disabled, which keeps the selection within one grade.
                if (selectedSubGrades.get(0).gradeId != subGrade.gradeId) {
                    holder.itemView.setEnabled(false);
                    subGradeCheck.setEnabled(false);
                } else {
                    holder.itemView.setEnabled(true);
                    subGradeCheck.setEnabled(true);
                }
            } else {
                subGradeCheck.setChecked(false);
                holder.itemView.setEnabled(true);
                subGradeCheck.setEnabled(true);
            }
            // The checked state is set here whichever branch ran above, so isSelected is the final
            // value.
            subGradeCheck.setChecked(isSelected);
            // The checkbox and the whole row run the same toggle: they add the sub-grade when
            // contains finds it missing and remove it when found.
            subGradeCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedSubGrades.contains(subGrade)) {
                        selectedSubGrades.remove(subGrade);
                    } else {
                        selectedSubGrades.add(subGrade);
                    }
                    notifyDataSetChanged();
                }
            });


            //2.子年级点击
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedSubGrades.contains(subGrade)) {
                        selectedSubGrades.remove(subGrade);
                    } else {
                        selectedSubGrades.add(subGrade);
                    }
                    notifyDataSetChanged();
                }
            });

            //3.子年级名称
            holder.setText(R.id.sub_grade_name, subGrade.label);

            //4.分割线
            holder.setVisibility(R.id.divider_line, subGrade.isLastLeaf ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Returns the item's stored type, which getLayoutId then maps to one of the three layouts.
     */
    @Override
    public int getItemViewType(int i) {
        return data.get(i).type;
    }

    @Override
    public int getLayoutId(int i) {
        if (i == 27)
            return R.layout.item_select_class_grade;
        else if (i == 28)
            return R.layout.item_select_class_sub_grade;
        else if (i == 29)
            return R.layout.item_select_class_divder;
        // Any type other than 27, 28 or 29 gets layout id 0.
        return 0;
    }
}
