package com.qualevia.teacher.models.tree;

import e.e.a.d.a.a0.d.a;
import e.e.a.d.a.a0.d.b;

import j.c.a.e_2;

import java.util.List;

/**
 * Second-level tree node that carries the four package identifiers as strings and starts
 * collapsed.
 */
public class SecondNode extends a {
  private String title;
  /**
   * These four fields are package-private, so code in the same package can change them without the
   * setters.
   */
  String packageCourseId;
  String packageChapterId;
  String packageLectureId;
  String packageSectionId;


  private List<b> childNode;

  public SecondNode(List<b> childNode, String title, String packageCourseId, String packageChapterId, String packageLectureId, String packageSectionId) {
    this.childNode = childNode;
    this.title = title;
    this.packageCourseId = packageCourseId;
    this.packageChapterId = packageChapterId;
    this.packageLectureId = packageLectureId;
    this.packageSectionId = packageSectionId;
    // Calls the base-class setter so each new node is created collapsed.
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

  @Override
  @e_2
  public List<b> getChildNode() {
    // Returns the list passed to the constructor, which may be null or empty.
    return childNode;
  }

  public String getTitle() {
    return title;
  }
}
