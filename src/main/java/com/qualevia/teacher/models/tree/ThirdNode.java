package com.qualevia.teacher.models.tree;

import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Third-level tree node: a leaf under a section that carries only a title (for example "备课") and
 * shows the section's lesson buttons.
 */
public class ThirdNode extends BaseNode {
  private String title;

  public ThirdNode(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Returns null rather than an empty list, so any code walking the tree must check for null.
   */
  @Override
  @Nullable
  public List<BaseNode> getChildNode() {
    // A leaf has no children.
    return null;
  }
}
