/*
 * Top-level node of an expandable tree for the adapter library's node API, holding a title and
 * child nodes.
 */
package com.qualevia.teacher.models.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class FirstNode extends BaseExpandNode {
  private String title;
  private List<BaseNode> childNode;


  public FirstNode(List<BaseNode> childNode, String title) {
    this.childNode = childNode;
    this.title = title;
    // Starts collapsed, so the children stay hidden until the node is expanded.
    setExpanded(false);
  }

  @Override
  @Nullable
  public List<BaseNode> getChildNode() {
    return childNode;
  }
  public String getTitle() {
    return title;
  }
}
