/*
 * Holds a response envelope whose data part is a page of message rows. The outer MessagesModels
 * carries code, extra, message and a success flag. DataEntity carries paging counters plus the row
 * list, and RowsEntity carries one row's fields. All three are mutable holders with no logic, and
 * each getter returns the stored reference as it is. No counter is checked against another or
 * against the row list, so a reader must not assume that total, totalPage or pageCount agree with
 * rows.size().
 */
package com.qualevia.teacher.models;

import java.util.List;

public class MessagesModels {

    /**
     * Typed as Object, so whatever value was set comes back unconverted; callers must check its
     * runtime type before comparing it with a number or a string.
     */
    private Object code;

    private DataEntity data;
    private Object extra;
    private String message;
    /**
     * Boxed Boolean, unlike the primitive flag in the other response holders: it stays null until
     * set, and unboxing a null result of isSuccess() inside a condition throws
     * NullPointerException.
     */
    private Boolean success;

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

    public Boolean isSuccess() {
        return success;
    }

    /**
     * Paging wrapper in which every counter is a boxed Integer that stays null when never set, so
     * arithmetic such as pageNo + 1 must guard against unboxing null.
     */
    public static class DataEntity {

        /**
         * An Object-typed payload kept alongside rows; this class does not interpret its contents.
         */
        private Object data;
        private Integer pageCount;
        private Integer pageNo;
        private Integer pageSize;
        private List<RowsEntity> rows;
        private Integer total;
        private Integer totalPage;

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

        /**
         * Stores the caller's list itself, so later changes to that list show through getRows(); a
         * null argument stays null rather than becoming an empty list.
         */
        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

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

        /**
         * One message row. Its numeric fields are boxed Integers that default to null, while
         * deleteTime, readTime, remark and teacher_ids are Object and keep whatever type was
         * assigned.
         */
        public static class RowsEntity {

            private String content;
            private Integer createId;
            /**
             * createTime is kept as text and never parsed here, whereas the other time fields are
             * untyped Object.
             */
            private String createTime;
            private Integer deleteState;
            private Object deleteTime;
            private Integer id;
            private Integer pushState;
            /**
             * readState, pushState, deleteState and state are plain Integers with no range
             * enforced, so any value, or null, is accepted.
             */
            private Integer readState;
            private Object readTime;
            private Object remark;
            private Integer state;
            private Object teacher_ids;
            private String title;
            private Integer type;
            private Integer workId;
            private Integer workType;

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateId(Integer createId) {
                this.createId = createId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleteState(Integer deleteState) {
                this.deleteState = deleteState;
            }

            public void setDeleteTime(Object deleteTime) {
                this.deleteTime = deleteTime;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setPushState(Integer pushState) {
                this.pushState = pushState;
            }

            public void setReadState(Integer readState) {
                this.readState = readState;
            }

            public void setReadTime(Object readTime) {
                this.readTime = readTime;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public void setTeacher_ids(Object teacher_ids) {
                this.teacher_ids = teacher_ids;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setWorkId(Integer workId) {
                this.workId = workId;
            }

            public void setWorkType(Integer workType) {
                this.workType = workType;
            }

            public String getContent() {
                return content;
            }

            public Integer getCreateId() {
                return createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getDeleteState() {
                return deleteState;
            }

            public Object getDeleteTime() {
                return deleteTime;
            }

            public Integer getId() {
                return id;
            }

            public Integer getPushState() {
                return pushState;
            }

            public Integer getReadState() {
                return readState;
            }

            public Object getReadTime() {
                return readTime;
            }

            public Object getRemark() {
                return remark;
            }

            public Integer getState() {
                return state;
            }

            public Object getTeacher_ids() {
                return teacher_ids;
            }

            public String getTitle() {
                return title;
            }

            public Integer getType() {
                return type;
            }

            public Integer getWorkId() {
                return workId;
            }

            public Integer getWorkType() {
                return workType;
            }
        }
    }
}
