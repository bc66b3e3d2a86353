/*
 * Binds task material rows, each showing an icon chosen by the contentType given at construction
 * and the material's filename in the view R.id.time.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.AttendClassModels;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class MaterialAdapter extends BaseQuickAdapter<AttendClassModels.DataEntity.TaskMaterialsEntity, BaseViewHolder>
        implements LoadMoreModule {
    /* contentType 1 ppt的列表  2 学案 3 其他*/
    int contentType;

    public MaterialAdapter(int contentType) {
        super(R.layout.layout_content_item);
        this.contentType = contentType;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable AttendClassModels.DataEntity.TaskMaterialsEntity item) {
        // contentType 1, 2 and 3 pick R.mipmap.ppts, xueans and qitas; any other value sets no
        // icon, so the layout's own image for R.id.weikes remains.
        if (contentType == 1) {
            helper.setImageResource(R.id.weikes, R.mipmap.ppts);
        } else if (contentType == 2) {
            helper.setImageResource(R.id.weikes, R.mipmap.xueans);
        } else if (contentType == 3) {
            helper.setImageResource(R.id.weikes, R.mipmap.qitas);
        }
        helper.setText(R.id.time, item.getFilename());
    }


}
