package com.qualevia.teacher.views.adapters;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.SortStudentDataList;
import com.qualevia.teacher.models.StudentCompleteModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;

public class StudentTaskListAdapter extends e.e.a.d.a.f_2<SortStudentDataList, BaseViewHolder> implements e.e.a.d.a.d0.e_2 {

    public StudentTaskListAdapter() {
        super(R.layout.student_tasklist_item);
    }

    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 SortStudentDataList item) {
        helper.setText(R.id.name, item.getName());
        // Each bind builds a fresh nested adapter, decoration and layout manager for this row's
        // list.
        e.e.a.d.a.f_2<StudentCompleteModels.DataEntity.LearningSituationListEntity, BaseViewHolder> adapter = new StudentProgressAdapter();

        // Registers child click handling for the ablew view in each nested row.
        adapter.a(new int[]{R.id.ablew});
        RecyclerView recyclerView = (RecyclerView) helper.findView(R.id.recy);
        adapter.a(new e.e.a.d.a.b0.e_2() {
            @Override
            public void a(@androidx.annotation.h0 e.e.a.d.a.f_2 adapter1, @androidx.annotation.h0 View view, int position) {
                switch (view.getId()) {
                    // Clicks on ablew are received but do nothing yet.
                    case R.id.ablew:

                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(l()));
        DividerItemDecoration decoration = new DividerItemDecoration(l(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(l(), R.drawable.task_student_divider));
        // A decoration is added on every bind; recycled rows keep earlier ones, so dividers can
        // stack.
        recyclerView.a(decoration);
        // The raw cast lets the row list be handed to the nested adapter's collection setter.
        adapter.c((Collection) item.getRows());
        recyclerView.setAdapter(adapter);

    }

}
