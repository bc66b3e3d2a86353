package com.qualevia.teacher.views.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qualevia.teacher.R;
import com.qualevia.teacher.models.PptModels;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lists the materials (PPT, 学案, other files) a section uses for one purpose; a row shows the file
 * name. Materials need no transcoding, so the status view of the shared row layout stays hidden.
 */
public class PreviewMaterialAdapter extends BaseQuickAdapter<PptModels.DataEntity.RowsEntity, BaseViewHolder> implements LoadMoreModule {
    public PreviewMaterialAdapter() {
        // Every row uses the single layout preview_item.
        super(R.layout.preview_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable PptModels.DataEntity.RowsEntity item) {
        helper.setText(R.id.name, item.getFilename());
        // Hidden on every bind, so the status view never shows on a material row.
        helper.setGone(R.id.complete, true);
    }
}
