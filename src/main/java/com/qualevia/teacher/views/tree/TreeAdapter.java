/*
 * Drives a three-level expandable tree. It registers one provider per level and maps each node
 * class to the view type that provider declares, so rows at each level use that provider's layout
 * and binding.
 */
package com.qualevia.teacher.views.tree;

import com.qualevia.teacher.models.tree.FirstNode;
import com.qualevia.teacher.models.tree.SecondNode;
import com.qualevia.teacher.models.tree.ThirdNode;
import com.qualevia.teacher.views.tree.node.FirstNodeProvider;
import com.qualevia.teacher.views.tree.node.SecondNodeProvider;
import com.qualevia.teacher.views.tree.node.ThirdNodeProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TreeAdapter extends BaseNodeAdapter {

    /**
     * FirstNodeProvider's click passes this payload to expandOrCollapse, and the providers'
     * payload convert methods match it, so only the arrow animates instead of the whole row being
     * rebound.
     */
    public static final int ROTATE_PAYLOAD = 110;

    public TreeAdapter() {
        // Each provider's getItemViewType value (1, 2 or 3) must match the number getItemType
        // returns for its node class.
        addNodeProvider(new FirstNodeProvider());
        addNodeProvider(new SecondNodeProvider());
        addNodeProvider(new ThirdNodeProvider());
    }

    /**
     * Maps each node class to view type 1, 2 or 3, the same numbers the three providers return
     * from getItemViewType(). Any other node type gets -1.
     */
    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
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
