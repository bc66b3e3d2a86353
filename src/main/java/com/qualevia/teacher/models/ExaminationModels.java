/*
 * Holds a paged result as plain mutable data with no logic of its own: an outer envelope with
 * code, message, success flag and extra, a nested DataEntity with paging counters and a list of
 * RowsEntity, and each RowsEntity with the fields of one handout row. Values go in only through
 * setters and come out only through getters. Each of these stores or returns the field as it is,
 * with no checks, copies or derived values. Nothing ties the paging counters to the size of the
 * rows list, so callers must not assume that they agree.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * A new instance has code, data, extra and message set to null and success set to false until the
 * setters are called.
 */
public class ExaminationModels {

    /**
     * Typed as Object, so any value can be stored, and callers must check its runtime type before
     * casting.
     */
    private Object code;
    /**
     * Stays null until setData is called, so a caller reading getData().getRows() must check for
     * null at both levels.
     */
    private DataEntity data;
    private Object extra;
    private String message;
    /**
     * A primitive, so an unset flag reads as false rather than null and cannot be told apart from
     * an explicit false.
     */
    private boolean success;

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * Keeps the reference it is given, so later changes to the passed DataEntity show through
     * getData.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * One page of results whose int counters read 0 when unset, which looks the same as a real
     * zero from a response.
     */
    public static class DataEntity {
        /**
         * A generic Object slot kept alongside rows; nothing here links the two or keeps them
         * consistent.
         */
        private Object data;
        /**
         * pageCount and totalPage are separate fields, and neither is computed from total and
         * pageSize. For example, total 45 with pageSize 10 reports 5 pages only if 5 was passed to
         * the setter, and otherwise it reads 0.
         */
        private int pageCount;
        private int pageNo;
        private int pageSize;
        private int total;
        private int totalPage;
        /**
         * Stays null until setRows is called, so an unset page (null) differs from an empty page
         * (an empty list), and callers must handle both.
         */
        private List<RowsEntity> rows;

        public void setData(Object data) {
            this.data = data;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Stores the caller's list reference without copying it, so later edits to that list
         * change this page.
         */
        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public Object getData() {
            return data;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * object's rows.
         */
        public List<RowsEntity> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * One handout row with more than forty fields. The ID-like fields are String or Object,
         * the flags and counters are int, and finishQuestionCount is the one boxed number.
         */
        public static class RowsEntity {
            /**
             * The only boxed number in the row. It stays null when unset, so unboxing
             * getFinishQuestionCount into an int throws NullPointerException.
             */
            private Integer finishQuestionCount;
            private String handoutAnalysisFilePath;
            /**
             * Several ID fields, this one included, are typed Object rather than String, so their
             * values may be of any type and need a type check before use.
             */
            private Object handoutBaseBsId;
            private String handoutBaseCityId;
            private String handoutBaseDtId;
            private String handoutBaseGradeId;
            private String handoutBaseGtId;
            private String handoutBaseProvinceId;
            private Object handoutBaseQetId;
            private String handoutBaseSchoolId;
            private Object handoutBaseSsId;
            private String handoutBaseYear;
            /**
             * The creation time is kept as a String with no format enforced here, while
             * handoutModifyTime below is an Object, so the two cannot be compared directly.
             */
            private String handoutCreateTime;
            private String handoutCreatorId;
            /**
             * A primitive counter that reads 0 when never set.
             */
            private int handoutDownloadCount;
            private String handoutGtId;
            private String handoutId;
            /**
             * These flag-like fields are held as int, not boolean, and nothing here limits their
             * values, so any int is stored and returned as given.
             */
            private int handoutIsBuild;
            private int handoutIsDelete;
            private int handoutIsShare;
            private String handoutKeyAnalysisFilePath;
            private String handoutKeyQuestionFilePath;
            private String handoutKnowledgeId;
            private String handoutKnowledgeList;
            private int handoutMidexamType;
            private Object handoutModiforId;
            private Object handoutModifyTime;
            private String handoutOriginalDocPath;
            private String handoutPaperDif;
            private String handoutPaperType;
            private String handoutParentKnowledgeId;
            private String handoutQuestionFilePath;
            private String handoutSubjectId;
            private String handoutTitle;
            private int handoutType;
            private String handoutVersionId;
            /**
             * A wildcard list whose items can only be read as Object; setOrderBys accepts a list
             * of any element type.
             */
            private List<?> orderBys;
            /**
             * These pageNo and pageSize fields are repeated on each row, apart from DataEntity's
             * own pageNo and pageSize, and nothing keeps the two in step.
             */
            private int pageNo;
            private int pageSize;
            /**
             * Held as a String, unlike the int and Integer counts above. Callers needing a number
             * must parse it and deal with null, and Integer.parseInt throws NumberFormatException
             * on text that is not a number.
             */
            private String questionCount;
            private Object studentId;
            private Object versionId;

            /**
             * Accepts null, which puts the count back into its unset state.
             */
            public void setFinishQuestionCount(Integer finishQuestionCount) {
                this.finishQuestionCount = finishQuestionCount;
            }

            public void setHandoutAnalysisFilePath(String handoutAnalysisFilePath) {
                this.handoutAnalysisFilePath = handoutAnalysisFilePath;
            }

            public void setHandoutBaseBsId(Object handoutBaseBsId) {
                this.handoutBaseBsId = handoutBaseBsId;
            }

            public void setHandoutBaseCityId(String handoutBaseCityId) {
                this.handoutBaseCityId = handoutBaseCityId;
            }

            public void setHandoutBaseDtId(String handoutBaseDtId) {
                this.handoutBaseDtId = handoutBaseDtId;
            }

            public void setHandoutBaseGradeId(String handoutBaseGradeId) {
                this.handoutBaseGradeId = handoutBaseGradeId;
            }

            public void setHandoutBaseGtId(String handoutBaseGtId) {
                this.handoutBaseGtId = handoutBaseGtId;
            }

            public void setHandoutBaseProvinceId(String handoutBaseProvinceId) {
                this.handoutBaseProvinceId = handoutBaseProvinceId;
            }

            public void setHandoutBaseQetId(Object handoutBaseQetId) {
                this.handoutBaseQetId = handoutBaseQetId;
            }

            public void setHandoutBaseSchoolId(String handoutBaseSchoolId) {
                this.handoutBaseSchoolId = handoutBaseSchoolId;
            }

            public void setHandoutBaseSsId(Object handoutBaseSsId) {
                this.handoutBaseSsId = handoutBaseSsId;
            }

            public void setHandoutBaseYear(String handoutBaseYear) {
                this.handoutBaseYear = handoutBaseYear;
            }

            public void setHandoutCreateTime(String handoutCreateTime) {
                this.handoutCreateTime = handoutCreateTime;
            }

            public void setHandoutCreatorId(String handoutCreatorId) {
                this.handoutCreatorId = handoutCreatorId;
            }

            public void setHandoutDownloadCount(int handoutDownloadCount) {
                this.handoutDownloadCount = handoutDownloadCount;
            }

            public void setHandoutGtId(String handoutGtId) {
                this.handoutGtId = handoutGtId;
            }

            public void setHandoutId(String handoutId) {
                this.handoutId = handoutId;
            }

            public void setHandoutIsBuild(int handoutIsBuild) {
                this.handoutIsBuild = handoutIsBuild;
            }

            public void setHandoutIsDelete(int handoutIsDelete) {
                this.handoutIsDelete = handoutIsDelete;
            }

            public void setHandoutIsShare(int handoutIsShare) {
                this.handoutIsShare = handoutIsShare;
            }

            public void setHandoutKeyAnalysisFilePath(String handoutKeyAnalysisFilePath) {
                this.handoutKeyAnalysisFilePath = handoutKeyAnalysisFilePath;
            }

            public void setHandoutKeyQuestionFilePath(String handoutKeyQuestionFilePath) {
                this.handoutKeyQuestionFilePath = handoutKeyQuestionFilePath;
            }

            public void setHandoutKnowledgeId(String handoutKnowledgeId) {
                this.handoutKnowledgeId = handoutKnowledgeId;
            }

            public void setHandoutKnowledgeList(String handoutKnowledgeList) {
                this.handoutKnowledgeList = handoutKnowledgeList;
            }

            public void setHandoutMidexamType(int handoutMidexamType) {
                this.handoutMidexamType = handoutMidexamType;
            }

            public void setHandoutModiforId(Object handoutModiforId) {
                this.handoutModiforId = handoutModiforId;
            }

            public void setHandoutModifyTime(Object handoutModifyTime) {
                this.handoutModifyTime = handoutModifyTime;
            }

            public void setHandoutOriginalDocPath(String handoutOriginalDocPath) {
                this.handoutOriginalDocPath = handoutOriginalDocPath;
            }

            public void setHandoutPaperDif(String handoutPaperDif) {
                this.handoutPaperDif = handoutPaperDif;
            }

            public void setHandoutPaperType(String handoutPaperType) {
                this.handoutPaperType = handoutPaperType;
            }

            public void setHandoutParentKnowledgeId(String handoutParentKnowledgeId) {
                this.handoutParentKnowledgeId = handoutParentKnowledgeId;
            }

            public void setHandoutQuestionFilePath(String handoutQuestionFilePath) {
                this.handoutQuestionFilePath = handoutQuestionFilePath;
            }

            public void setHandoutSubjectId(String handoutSubjectId) {
                this.handoutSubjectId = handoutSubjectId;
            }

            public void setHandoutTitle(String handoutTitle) {
                this.handoutTitle = handoutTitle;
            }

            public void setHandoutType(int handoutType) {
                this.handoutType = handoutType;
            }

            public void setHandoutVersionId(String handoutVersionId) {
                this.handoutVersionId = handoutVersionId;
            }

            /**
             * Stores the list reference unchanged, without a copy.
             */
            public void setOrderBys(List<?> orderBys) {
                this.orderBys = orderBys;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setQuestionCount(String questionCount) {
                this.questionCount = questionCount;
            }

            public void setStudentId(Object studentId) {
                this.studentId = studentId;
            }

            public void setVersionId(Object versionId) {
                this.versionId = versionId;
            }

            /**
             * May return null when the count was never set; unbox it only after a null check.
             */
            public Integer getFinishQuestionCount() {
                return finishQuestionCount;
            }

            public String getHandoutAnalysisFilePath() {
                return handoutAnalysisFilePath;
            }

            public Object getHandoutBaseBsId() {
                return handoutBaseBsId;
            }

            public String getHandoutBaseCityId() {
                return handoutBaseCityId;
            }

            public String getHandoutBaseDtId() {
                return handoutBaseDtId;
            }

            public String getHandoutBaseGradeId() {
                return handoutBaseGradeId;
            }

            public String getHandoutBaseGtId() {
                return handoutBaseGtId;
            }

            public String getHandoutBaseProvinceId() {
                return handoutBaseProvinceId;
            }

            public Object getHandoutBaseQetId() {
                return handoutBaseQetId;
            }

            public String getHandoutBaseSchoolId() {
                return handoutBaseSchoolId;
            }

            public Object getHandoutBaseSsId() {
                return handoutBaseSsId;
            }

            public String getHandoutBaseYear() {
                return handoutBaseYear;
            }

            public String getHandoutCreateTime() {
                return handoutCreateTime;
            }

            public String getHandoutCreatorId() {
                return handoutCreatorId;
            }

            public int getHandoutDownloadCount() {
                return handoutDownloadCount;
            }

            public String getHandoutGtId() {
                return handoutGtId;
            }

            public String getHandoutId() {
                return handoutId;
            }

            public int getHandoutIsBuild() {
                return handoutIsBuild;
            }

            public int getHandoutIsDelete() {
                return handoutIsDelete;
            }

            public int getHandoutIsShare() {
                return handoutIsShare;
            }

            public String getHandoutKeyAnalysisFilePath() {
                return handoutKeyAnalysisFilePath;
            }

            public String getHandoutKeyQuestionFilePath() {
                return handoutKeyQuestionFilePath;
            }

            public String getHandoutKnowledgeId() {
                return handoutKnowledgeId;
            }

            public String getHandoutKnowledgeList() {
                return handoutKnowledgeList;
            }

            public int getHandoutMidexamType() {
                return handoutMidexamType;
            }

            public Object getHandoutModiforId() {
                return handoutModiforId;
            }

            public Object getHandoutModifyTime() {
                return handoutModifyTime;
            }

            public String getHandoutOriginalDocPath() {
                return handoutOriginalDocPath;
            }

            public String getHandoutPaperDif() {
                return handoutPaperDif;
            }

            public String getHandoutPaperType() {
                return handoutPaperType;
            }

            public String getHandoutParentKnowledgeId() {
                return handoutParentKnowledgeId;
            }

            public String getHandoutQuestionFilePath() {
                return handoutQuestionFilePath;
            }

            public String getHandoutSubjectId() {
                return handoutSubjectId;
            }

            public String getHandoutTitle() {
                return handoutTitle;
            }

            public int getHandoutType() {
                return handoutType;
            }

            public String getHandoutVersionId() {
                return handoutVersionId;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<?> getOrderBys() {
                return orderBys;
            }

            public int getPageNo() {
                return pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            /**
             * Returns the raw string; no parsing or validation happens here.
             */
            public String getQuestionCount() {
                return questionCount;
            }

            public Object getStudentId() {
                return studentId;
            }

            public Object getVersionId() {
                return versionId;
            }
        }
    }
}
