/*
 * Binds second-level tree rows in the same way as the first level: title, arrow icon, and an arrow
 * angle of 90 degrees when expanded or 0 when collapsed. A full bind sets the angle directly, and
 * a bind carrying TreeAdapter.ROTATE_PAYLOAD animates it over 200 ms. A click collapses or expands
 * the row according to its current state.
 */
package com.qualevia.teacher.views.tree.node;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.tree.SecondNode;
import com.qualevia.teacher.views.tree.TreeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;



import java.util.List;

public class SecondNodeProvider extends BaseNodeProvider {

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item) {
        helper.setText(R.id.title, ((SecondNode) item).getTitle());
        helper.setImageResource(R.id.iv, R.mipmap.enter);
        rotateArrow(helper, item, false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode item, @NotNull List<?> payloads) {
        // 如果有 Rotate 相关的 Payload Change，处理箭头的变动即可
        for (Object payload : payloads) {
            // Any payload that is not an Integer, or is a different Integer, is skipped.
            if (payload instanceof Integer) {
                int payloadInt = (int) payload;
                if (payloadInt == TreeAdapter.ROTATE_PAYLOAD) {
                    rotateArrow(helper, item, true);
                }
            }
        }
    }

    private void rotateArrow(BaseViewHolder helper, BaseNode item, boolean needAnimation) {
        // Only SecondNode items reach this provider, through TreeAdapter's view type 2.
        BaseExpandNode item2 = (SecondNode) item;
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
     * 第二级，整个Item点击的时候，只有Item本身部分可以expand/collapse
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // No payload is passed to expand or collapse, so the row is rebound through the full
        // convert and the arrow jumps to its new angle; the animated path runs only when another
        // caller sends ROTATE_PAYLOAD for this row.
        SecondNode node = (SecondNode) data;
        if (node.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expand(position);
        }
    }

    @Override
    public int getItemViewType() {
        // Must equal the 2 that TreeAdapter.getItemType returns for SecondNode.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }
}
