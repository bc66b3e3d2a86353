/*
 * Second-level expandable tree node: like a top-level node it holds a title and children, and it
 * also carries four package id strings for course, chapter, lecture and section.
 */
package com.qualevia.teacher.models.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class SecondNode extends BaseExpandNode {
  private String title;
  /**
   * These four ids have no access modifier, so any class in this package can read or change them
   * without going through the setters.
   */
  String packageCourseId;
  String packageChapterId;
  String packageLectureId;
  String packageSectionId;


  private List<BaseNode> childNode;

  public SecondNode(List<BaseNode> childNode, String title, String packageCourseId, String packageChapterId, String packageLectureId, String packageSectionId) {
    this.childNode = childNode;
    this.title = title;
    this.packageCourseId = packageCourseId;
    this.packageChapterId = packageChapterId;
    this.packageLectureId = packageLectureId;
    this.packageSectionId = packageSectionId;
    // Starts collapsed, hiding its children until the node is expanded.
    setExpanded(false);
  }

  public String getPackageCourseId() {
    return packageCourseId;
  }

  public void setPackageCourseId(String packageCourseId) {
    this.packageCourseId = packageCourseId;
  }

  public String getPackageChapterId() {
    return packageChapterId;
  }

  public void setPackageChapterId(String packageChapterId) {
    this.packageChapterId = packageChapterId;
  }

  public String getPackageLectureId() {
    return packageLectureId;
  }

  public void setPackageLectureId(String packageLectureId) {
    this.packageLectureId = packageLectureId;
  }

  public String getPackageSectionId() {
    return packageSectionId;
  }

  public void setPackageSectionId(String packageSectionId) {
    this.packageSectionId = packageSectionId;
  }

  /**
   * Returns the constructor's list itself; a null list passes through unchanged, as the Nullable
   * mark allows.
   */
  @Override
  @Nullable
  public List<BaseNode> getChildNode() {
    return childNode;
  }

  public String getTitle() {
    return title;
  }
}
