package com.qualevia.teacher.views.tree;

import com.qualevia.teacher.models.tree.FirstNode;
import com.qualevia.teacher.models.tree.SecondNode;
import com.qualevia.teacher.models.tree.ThirdNode;
import com.qualevia.teacher.views.tree.node.FirstNodeProvider;
import com.qualevia.teacher.views.tree.node.SecondNodeProvider;
import com.qualevia.teacher.views.tree.node.ThirdNodeProvider;

import e.e.a.d.a.d_2;

import java.util.List;

public class TreeAdapter extends d_2 {

    /**
     * Integer payload that the first and second level providers treat as "only turn the arrow".
     */
    public static final int ROTATE_PAYLOAD = 110;

    public TreeAdapter() {
        c(new FirstNodeProvider());
        c(new SecondNodeProvider());
        c(new ThirdNodeProvider());
    }

    /**
     * Maps each node class to view type 1, 2 or 3, the same numbers the three providers return
     * from e(). Any other node type gets -1.
     */
    @Override
    protected int a(@j.c.a.d_2 List<? extends e.e.a.d.a.a0.d.b> data, int position) {
        e.e.a.d.a.a0.d.b node = data.get(position);
        if (node instanceof FirstNode) {
            return 1;
        } else if (node instanceof SecondNode) {
            return 2;
        } else if (node instanceof ThirdNode) {
            return 3;
        }
        return -1;
    }
}
