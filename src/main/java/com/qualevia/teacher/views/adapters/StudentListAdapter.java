package com.qualevia.teacher.views.adapters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.QuestionStudentDataList;
import com.qualevia.teacher.models.QuestionStudentModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;

import e.e.a.d.a.f_2;
import j.c.a.d_2;
import j.c.a.e_2;

public class StudentListAdapter extends f_2<QuestionStudentDataList, BaseViewHolder> implements e.e.a.d.a.d0.e_2 {

    public StudentListAdapter() {
        super(R.layout.tasklist_item);
    }

    @Override
    protected void a(@d_2 BaseViewHolder helper, @e_2 QuestionStudentDataList item) {
        helper.setText(R.id.name, item.getName());
        // A new inner adapter is built on every bind, so the nested list shows only this item's
        // rows.
        f_2<QuestionStudentModels.DataEntity.LearningSituationListEntity, BaseViewHolder> adapter = new StudentAdapter2();
        adapter.a(R.id.ablew);
        RecyclerView recyclerView = helper.findView(R.id.recy);
        adapter.a(new e.e.a.d.a.b0.e_2() {
            @Override
            public void a(@androidx.annotation.h0 f_2 adapter, @androidx.annotation.h0 View view, int position) {
                switch (view.getId()) {

                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(l()));
        androidx.recyclerview.widget.j_2 itemDecoration = new androidx.recyclerview.widget.j_2(l(), 1);
        itemDecoration.a(androidx.core.content.b.c(l(), R.drawable.task_student_divider));
        recyclerView.a(itemDecoration);
        // The raw Collection cast skips the generic check. Rows that are not
        // LearningSituationListEntity fail with ClassCastException only when StudentAdapter2 binds
        // them.
        adapter.c((Collection) item.getRows());
        recyclerView.setAdapter(adapter);

    }

}
