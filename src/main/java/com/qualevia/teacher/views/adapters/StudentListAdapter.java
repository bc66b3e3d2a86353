/*
 * Binds one row per question-student group: the group's name, plus a nested vertical list of its
 * students drawn by a StudentAdapter2 and separated by a custom divider.
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.QuestionStudentDataList;
import com.qualevia.teacher.models.QuestionStudentModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StudentListAdapter extends BaseQuickAdapter<QuestionStudentDataList, BaseViewHolder> implements LoadMoreModule {

    public StudentListAdapter() {
        super(R.layout.tasklist_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable QuestionStudentDataList item) {
        helper.setText(R.id.name, item.getName());
        // The inner adapter is rebuilt on every bind, so the nested list shows only the bound
        // group's rows.
        BaseQuickAdapter<QuestionStudentModels.DataEntity.LearningSituationListEntity, BaseViewHolder> adapter = new StudentAdapter2();
        adapter.addChildClickViewIds(R.id.ablew);
        RecyclerView recyclerView = helper.findView(R.id.recy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {

                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The constant 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked
        // rows using task_student_divider.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.task_student_divider));
        // The RecyclerView inside a recycled row keeps the decorations from earlier binds. Adding
        // one only when the count is 0 stops dividers from piling up as rows are reused.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // The raw Collection cast bridges the type returned by getRows to the list type that
        // setList expects.
        adapter.setList((Collection) item.getRows());
        recyclerView.setAdapter(adapter);

    }

}
