/*
 * Binds top-level tree rows: the title, an arrow icon, and the arrow angle, which is 90 degrees
 * when expanded and 0 when collapsed. A full bind sets the angle at once, while a bind carrying
 * TreeAdapter.ROTATE_PAYLOAD animates it over 200 ms. Clicking the row toggles its expansion
 * through expandOrCollapse and sends that payload, so the arrow turns instead of jumping.
 */
package com.qualevia.teacher.views.tree.node;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.tree.FirstNode;
import com.qualevia.teacher.views.tree.TreeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;


import java.util.List;

public class FirstNodeProvider extends BaseNodeProvider {
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {

        helper.setText(R.id.title, ((FirstNode) item).getTitle());
        helper.setImageResource(R.id.iv, R.mipmap.enter);
        // A full bind snaps the arrow to the current state with no animation.
        rotateArrow(helper, item, false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        // 如果有 Rotate 相关的 Payload Change，处理箭头的变动即可
        for (Object payload : payloads) {
            // Payloads other than ROTATE_PAYLOAD are ignored, and a payload bind leaves the title
            // as it was.
            if (payload instanceof Integer) {
                int payloadInt = (int) payload;
                if (payloadInt == TreeAdapter.ROTATE_PAYLOAD) {
                    rotateArrow(helper, item, true);
                }
            }
        }
    }

    private void rotateArrow(BaseViewHolder helper, BaseNode item, boolean needAnimation) {
        // The cast to FirstNode relies on TreeAdapter sending only view type 1, which it returns
        // for FirstNode, to this provider.
        BaseExpandNode item2 = (FirstNode) item;
        ImageView imageView = helper.getView(R.id.iv);
        if (item2.isExpanded()) {
            if (needAnimation) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(90f).start();
            } else {
                imageView.setRotation(90f);
            }
        } else {
            if (needAnimation) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    /**
     * 第一级，整个Item点击的时候，只有Item本身部分可以expand/collapse
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // 局部刷新，使用Adapter中关联的带有Payload的方法
        getAdapter().expandOrCollapse(position, true, true, TreeAdapter.ROTATE_PAYLOAD);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_first;
    }

}
