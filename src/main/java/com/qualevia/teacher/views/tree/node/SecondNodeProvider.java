package com.qualevia.teacher.views.tree.node;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import c.h.o.e0;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.tree.SecondNode;
import com.qualevia.teacher.views.tree.TreeAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.n.a.a.f.m;

import j.c.a.d_2;

import java.util.List;

public class SecondNodeProvider extends e.e.a.d.a.e0.b {

    @Override
    public void a(@d_2 BaseViewHolder helper, @d_2 e.e.a.d.a.a0.d.b item) {
        helper.setText(R.id.title, ((SecondNode) item).getTitle());
        helper.setImageResource(R.id.iv, R.mipmap.enter);
        rotateArrow(helper, item, false);
    }

    /**
     * Only an Integer payload equal to ROTATE_PAYLOAD is handled, and it re-rotates the arrow
     * without rebinding the title.
     */
    @Override
    public void a(@m BaseViewHolder helper, @m e.e.a.d.a.a0.d.b item, @m List<?> payloads) {
        // 如果有 Rotate 相关的 Payload Change，处理箭头的变动即可
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int payloadInt = (int) payload;
                if (payloadInt == TreeAdapter.ROTATE_PAYLOAD) {
                    rotateArrow(helper, item, true);
                }
            }
        }
    }

    /**
     * Expanded means 90 degrees, collapsed means 0. Only payload updates animate; full binds set
     * the angle directly for recycled views.
     */
    private void rotateArrow(BaseViewHolder helper, e.e.a.d.a.a0.d.b item, boolean needAnimation) {
        e.e.a.d.a.a0.d.a item2 = (SecondNode) item;
        ImageView imageView = helper.getView(R.id.iv);
        if (item2.isExpanded()) {
            if (needAnimation) {
                e0.a(imageView).a(200).a(new DecelerateInterpolator()).c(90f).e();
            } else {
                imageView.setRotation(90f);
            }
        } else {
            if (needAnimation) {
                e0.a(imageView).a(200).a(new DecelerateInterpolator()).c(0f).e();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    /**
     * 第二级，整个Item点击的时候，只有Item本身部分可以expand/collapse
     */
    @Override
    public void c(@d_2 BaseViewHolder helper, @d_2 View view, e.e.a.d.a.a0.d.b data, int position) {
        // Unlike the first level, this click passes no ROTATE_PAYLOAD. The choice between o and s
        // rests on isExpanded as read before the call.
        SecondNode node = (SecondNode) data;
        if (node.isExpanded()) {
            a().o(position);
        } else {
            a().s(position);
        }
    }

    /**
     * Returns 2, the view type TreeAdapter gives SecondNode.
     */
    @Override
    public int e() {
        return 2;
    }

    @Override
    public int f() {
        return R.layout.item_node_second;
    }
}
