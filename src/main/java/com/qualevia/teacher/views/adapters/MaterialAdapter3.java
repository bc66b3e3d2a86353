package com.qualevia.teacher.views.adapters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.VideoAndMaterialModels;
import com.qualevia.teacher.models.VideoMaterialDataList;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;

import e.e.a.d.a.f_2;
import j.c.a.d_2;
import j.c.a.e_2;

public class MaterialAdapter3 extends f_2<VideoMaterialDataList, BaseViewHolder> implements e.e.a.d.a.d0.e_2 {

    public MaterialAdapter3() {
        super(R.layout.tasklist_item);
    }

    @Override
    protected void a(@d_2 BaseViewHolder helper, @e_2 VideoMaterialDataList item) {
        helper.setText(R.id.name, item.getName());
        // A new inner adapter is built on every bind, so the nested list shows only this item's
        // rows.
        f_2<VideoAndMaterialModels.DataEntity.LearningSituationListEntity, BaseViewHolder> adapter = new StudentAdapter();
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
        // The raw Collection cast skips the generic check. Rows of another type fail only when
        // StudentAdapter binds them.
        adapter.c((Collection) item.getRows());
        recyclerView.setAdapter(adapter);

    }

}
