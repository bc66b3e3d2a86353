/*
 * Supplies the item_node_third layout for third-level tree rows under view type 3 and binds no
 * node data to it, so each row shows the layout as inflated; no click handling is overridden here.
 */
package com.qualevia.teacher.views.tree.node;

import com.qualevia.teacher.R;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;


public class ThirdNodeProvider extends BaseNodeProvider {
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {

    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_third;
    }

}
