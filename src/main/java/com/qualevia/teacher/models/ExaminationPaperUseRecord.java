/*
 * Holds one record of an operation on an examination paper as seven String fields. They are read
 * and written only through plain getters and setters with no checks.
 */
package com.qualevia.teacher.models;

/**
 * A new instance has every field null until its setter is called, and the setters accept null and
 * empty strings as given.
 */
public class ExaminationPaperUseRecord {
    private String examinationPaperId;
    private String examinationPaperName;
    private String operateAccess;
    private String operateType;
    /**
     * The duration is kept as a String, so any unit or format the caller chooses is stored as is,
     * and callers needing arithmetic must parse it first.
     */
    private String previewDuration;
    private String source;
    private String userId;

    public String getExaminationPaperId() {
        return examinationPaperId;
    }

    public String getExaminationPaperName() {
        return examinationPaperName;
    }

    public String getOperateAccess() {
        return operateAccess;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getPreviewDuration() {
        return previewDuration;
    }

    public String getSource() {
        return source;
    }

    public String getUserId() {
        return userId;
    }

    public void setExaminationPaperId(String examinationPaperId) {
        this.examinationPaperId = examinationPaperId;
    }

    public void setExaminationPaperName(String examinationPaperName) {
        this.examinationPaperName = examinationPaperName;
    }

    public void setOperateAccess(String operateAccess) {
        this.operateAccess = operateAccess;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setPreviewDuration(String previewDuration) {
        this.previewDuration = previewDuration;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
