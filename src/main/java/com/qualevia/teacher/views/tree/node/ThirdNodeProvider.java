package com.qualevia.teacher.views.tree.node;

import com.qualevia.teacher.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import j.c.a.d_2;

public class ThirdNodeProvider extends e.e.a.d.a.e0.b {
    @Override
    public void a(@d_2 BaseViewHolder helper, @d_2 e.e.a.d.a.a0.d.b item) {

    }

    /**
     * Returns 3, matching ThirdNode in TreeAdapter. Binding is empty, so the row shows the layout
     * as inflated.
     */
    @Override
    public int e() {
        return 3;
    }

    @Override
    public int f() {
        return R.layout.item_node_third;
    }

}
