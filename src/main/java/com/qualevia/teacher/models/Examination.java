/*
 * Collects query parameters: a student id, page size and page number, and String ids for subject,
 * grade, version, knowledge point and paper type. The setters and getters only store and return
 * values, with no checks on ranges or paging, so callers must supply sensible values themselves.
 */
package com.qualevia.teacher.models;

public class Examination {
    /**
     * Declared as a Long wrapper but exposed through a long setter and getter. It starts null, so
     * setStudentId must be called before getStudentId, because unboxing null throws
     * NullPointerException.
     */
    private  Long studentId;
    /**
     * pageSize and pageNo are primitive ints that default to 0 and accept any value, negatives
     * included.
     */
    private  int pageSize;
    private  int pageNo;
    private String handoutSubjectId;//科目id
    private  String handoutBaseGradeId;//年级ID
    private  String versionId;//版本ID
    private  String handoutKnowledgeId;//知识点
    /**
     * Every filter field starts null, so a caller building a query must decide how to treat a
     * filter that was never set.
     */
    private String handoutPaperType;//考试类型

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setHandoutSubjectId(String handoutSubjectId) {
        this.handoutSubjectId = handoutSubjectId;
    }

    public void setHandoutBaseGradeId(String handoutBaseGradeId) {
        this.handoutBaseGradeId = handoutBaseGradeId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    public void setHandoutKnowledgeId(String handoutKnowledgeId) {
        this.handoutKnowledgeId = handoutKnowledgeId;
    }

    public void setHandoutPaperType(String handoutPaperType) {
        this.handoutPaperType = handoutPaperType;
    }

    public long getStudentId() {
        return studentId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public String getHandoutSubjectId() {
        return handoutSubjectId;
    }

    public String getHandoutBaseGradeId() {
        return handoutBaseGradeId;
    }

    public String getVersionId() {
        return versionId;
    }

    public String getHandoutKnowledgeId() {
        return handoutKnowledgeId;
    }

    public String getHandoutPaperType() {
        return handoutPaperType;
    }
}
