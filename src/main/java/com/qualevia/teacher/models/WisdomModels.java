/*
 * Holds a paged list result. The outer object carries code, message, success and extra beside one
 * DataEntity, whose paging numbers and rows list describe one page of RowsEntity items. Every
 * numeric and boolean field is a wrapper type, so any of them can be null. Unboxing a null one, as
 * in if (getSuccess()) or int n = getTotal(), throws NullPointerException. No method computes or
 * checks anything; values come back exactly as set.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class WisdomModels {

    private Object code;
    private DataEntity data;
    private Object extra;
    private String message;
    /**
     * Boolean rather than boolean, so an unset value reads null, not false;
     * Boolean.TRUE.equals(getSuccess()) tests it without risking an unboxing failure.
     */
    private Boolean success;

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

    public Boolean getSuccess() {
        return success;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * The page itself. Its paging fields are independent, so nothing keeps totalPage consistent
     * with total and pageSize. A caller must derive it, e.g. total 45 with pageSize 20 gives (45 +
     * 20 - 1) / 20 = 3 pages.
     */
    public static class DataEntity {

        /**
         * A second, Object-typed data slot beside rows; check its runtime type before any cast.
         */
        private Object data;
        private Integer pageCount;
        private Integer pageNo;
        private Integer pageSize;
        /**
         * Null until setRows runs, and kept by reference, so edits to the list passed in or handed
         * back show up here; check for null before iterating.
         */
        private List<RowsEntity> rows;
        private Integer total;
        private Integer totalPage;

        public Object getData() {
            return data;
        }

        public Integer getPageCount() {
            return pageCount;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public Integer getTotal() {
            return total;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setPageCount(Integer pageCount) {
            this.pageCount = pageCount;
        }

        public void setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One row of the page. Ids mix types: subjectId and gradeTypeId are Strings while
         * createAxtId and level are Integers, so matching them against numeric keys needs a
         * conversion.
         */
        public static class RowsEntity {

            private Integer correctCount;
            private Integer createAxtId;
            /**
             * Stored as text; this class never parses it.
             */
            private String createTime;
            private String gradeTypeId;
            private Integer handleStatus;
            /**
             * A Long wrapper. Comparing two ids with == compares object references and can be
             * false for equal values outside the small boxed-value cache, so compare them with
             * equals.
             */
            private Long id;
            private Integer level;
            private String name;
            /**
             * The range fields are plain Strings with no format enforced by this class.
             */
            private String rangeDfc;
            private String rangeFrom;
            private String rangeQstType;
            private Integer status;
            private String subjectId;
            private Integer type;

            public Integer getCorrectCount() {
                return correctCount;
            }

            public Integer getCreateAxtId() {
                return createAxtId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getGradeTypeId() {
                return gradeTypeId;
            }

            public Integer getHandleStatus() {
                return handleStatus;
            }

            public Long getId() {
                return id;
            }

            public Integer getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public String getRangeDfc() {
                return rangeDfc;
            }

            public String getRangeFrom() {
                return rangeFrom;
            }

            public String getRangeQstType() {
                return rangeQstType;
            }

            public Integer getStatus() {
                return status;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public Integer getType() {
                return type;
            }

            public void setCorrectCount(Integer correctCount) {
                this.correctCount = correctCount;
            }

            public void setCreateAxtId(Integer createAxtId) {
                this.createAxtId = createAxtId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGradeTypeId(String gradeTypeId) {
                this.gradeTypeId = gradeTypeId;
            }

            public void setHandleStatus(Integer handleStatus) {
                this.handleStatus = handleStatus;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRangeDfc(String rangeDfc) {
                this.rangeDfc = rangeDfc;
            }

            public void setRangeFrom(String rangeFrom) {
                this.rangeFrom = rangeFrom;
            }

            public void setRangeQstType(String rangeQstType) {
                this.rangeQstType = rangeQstType;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }
    }
}
