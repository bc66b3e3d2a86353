package com.qualevia.teacher.models.tree;

import e.e.a.d.a.a0.d.a;
import e.e.a.d.a.a0.d.b;

import j.c.a.e_2;

import java.util.List;

/**
 * First-level tree node holding child nodes under a title, starting collapsed.
 */
public class FirstNode extends a {
  private String title;
  private List<b> childNode;


  public FirstNode(List<b> childNode, String title) {
    this.childNode = childNode;
    this.title = title;
    // Calls the base-class setter so each new node is created collapsed.
    setExpanded(false);
  }

  @Override
  @e_2
  public List<b> getChildNode() {
    // Returns the list passed to the constructor, which may be null.
    return childNode;
  }
  public String getTitle() {
    return title;
  }
}
