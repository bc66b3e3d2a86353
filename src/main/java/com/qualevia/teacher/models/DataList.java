/*
 * Holds a display name plus four String ids, one each for the package course, chapter, section and
 * lecture, behind plain getters and setters.
 */
package com.qualevia.teacher.models;

public class DataList {

    /**
     * The fields are package-private, so other classes in com.qualevia.teacher.models can read or
     * write them directly and bypass the setters. Every field starts null.
     */
    String packageCourseId;
    String packageChapterId;
    String packageSectionId;
    String packageLectureId;
    String name;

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

    public String getPackageSectionId() {
        return packageSectionId;
    }

    public void setPackageSectionId(String packageSectionId) {
        this.packageSectionId = packageSectionId;
    }

    public String getPackageLectureId() {
        return packageLectureId;
    }

    public void setPackageLectureId(String packageLectureId) {
        this.packageLectureId = packageLectureId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
