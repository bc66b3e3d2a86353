/*
 * Binds one row per video-material group, showing the group's name plus a nested vertical list of
 * that group's rows drawn by a StudentAdapter.
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.VideoAndMaterialModels;
import com.qualevia.teacher.models.VideoMaterialDataList;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.chad.library.adapter.base.module.LoadMoreModule;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class MaterialAdapter3 extends BaseQuickAdapter<VideoMaterialDataList, BaseViewHolder> implements LoadMoreModule {

    public MaterialAdapter3() {
        super(R.layout.tasklist_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable VideoMaterialDataList item) {
        helper.setText(R.id.name, item.getName());
        // A new inner adapter is built on every bind, so the nested list always reflects the bound
        // item's rows, with no state left over from a recycled row.
        BaseQuickAdapter<VideoAndMaterialModels.DataEntity.LearningSituationListEntity, BaseViewHolder> adapter = new StudentAdapter();
        adapter.addChildClickViewIds(R.id.ablew);
        RecyclerView recyclerView = helper.findView(R.id.recy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {

                }
            }
        });

        // The inner RecyclerView needs a layout manager before it can lay out items.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The raw Collection cast bridges the type returned by getRows to the list type that
        // setList expects.
        adapter.setList((Collection) item.getRows());
        recyclerView.setAdapter(adapter);

    }

}
