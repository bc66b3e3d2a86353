/*
 * Holds a paged course listing as three nested plain classes. The outer envelope carries a status
 * code, a message, a success flag and an extra value. A DataEntity carries the page counters and
 * the row list, and a RowsEntity holds one course. Every member is a getter or setter over one
 * field, and nothing is validated, derived or copied, so the code that fills the object decides
 * whether its values agree. Every field is a reference type (boxed numbers, strings, lists), so
 * any of them reads back as null until it is set.
 */
package com.qualevia.teacher.models;

import java.util.ArrayList;
import java.util.List;

public class ListCourseModels {

    /**
     * Typed as Object, so it holds whatever was assigned, whether a number, a string or something
     * else, and a caller must test its runtime type before casting it.
     */
    private Object code;
    private DataEntity data;
    private Object extra;
    private String message;
    /**
     * Boxed, so an unset flag is null rather than false, and writing if (getSuccess()) unboxes it
     * and throws NullPointerException in that case.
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
     * One page of results: the page counters plus the rows list. It also has its own data field of
     * type Object, which is separate from the outer envelope's data field, whose type is this
     * class.
     */
    public static class DataEntity {

        private Object data;
        /**
         * None of the counters is computed from another. With total 45 and pageSize 20, totalPage
         * still reads whatever was stored, or null if nothing was, because no method here divides.
         */
        private Integer pageCount;
        private Integer pageNo;
        private Integer pageSize;
        /**
         * Null until setRows is called, so a caller looping over getRows() must handle null as
         * well as an empty list.
         */
        private List<RowsEntity> rows;
        /**
         * total, pageNo and the other counters are Integer, so comparing two of them with ==
         * compares references and can be false for equal values above 127; use equals or intValue
         * instead.
         */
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
         * One course row made of ids, display names, status numbers, timestamps kept as raw
         * strings, and two copy*CourseId strings.
         */
        public static class RowsEntity {

            private String id;
            private String name;
            private Integer type;
            private Integer source;
            /**
             * Kept as a String and never parsed here, so any date format or ordering is up to
             * whoever reads it.
             */
            private String createTime;
            /**
             * The four id lists are declared as ArrayList rather than List, so their setters only
             * accept an ArrayList or a subclass of it.
             */
            private ArrayList<Integer> catalogIds;
            private Integer packageStatus;
            private ArrayList<Integer> gradeIds;
            private  ArrayList<Integer> subjectIds;
            private  ArrayList<Integer> versionIds;
            private String gradeName;
            private String subjectName;
            private String catalogName;
            private String versionName;
            private Integer version;
            private String imgPath;
            private Integer status;
            private Integer publishStatus;
            /**
             * A boxed Boolean read through getCopy(). Unlike the lecture and section entities,
             * which use a primitive, it can be null.
             */
            private Boolean copy;
            private Integer shareScope;
            /**
             * updateId and createId are Integer here, while the lecture and section entities use
             * int, so logic shared across the three needs a null check before unboxing.
             */
            private Integer updateId;
            private Integer createId;
            private String updateTime;
            private String   copyPackageCourseId;//包课程id
            private String   copyFutureCourseId; //备课课程id

            /**
             * Returns the stored list itself, not a copy, so adding or removing elements through
             * the result changes this row.
             */
            public ArrayList<Integer> getCatalogIds() {
                return catalogIds;
            }

            public String getCatalogName() {
                return catalogName;
            }

            public Boolean getCopy() {
                return copy;
            }

            public String getCopyFutureCourseId() {
                return copyFutureCourseId;
            }

            public String getCopyPackageCourseId() {
                return copyPackageCourseId;
            }

            public Integer getCreateId() {
                return createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public ArrayList<Integer> getGradeIds() {
                return gradeIds;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getId() {
                return id;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getName() {
                return name;
            }

            public Integer getPackageStatus() {
                return packageStatus;
            }

            public Integer getPublishStatus() {
                return publishStatus;
            }

            public Integer getShareScope() {
                return shareScope;
            }

            public Integer getSource() {
                return source;
            }

            public Integer getStatus() {
                return status;
            }

            public ArrayList<Integer> getSubjectIds() {
                return subjectIds;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public Integer getType() {
                return type;
            }

            public Integer getUpdateId() {
                return updateId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Integer getVersion() {
                return version;
            }

            public ArrayList<Integer> getVersionIds() {
                return versionIds;
            }

            public String getVersionName() {
                return versionName;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * show through getCatalogIds(). The other three id-list setters behave the same way.
             */
            public void setCatalogIds(ArrayList<Integer> catalogIds) {
                this.catalogIds = catalogIds;
            }

            public void setCatalogName(String catalogName) {
                this.catalogName = catalogName;
            }

            public void setCopy(Boolean copy) {
                this.copy = copy;
            }

            public void setCopyFutureCourseId(String copyFutureCourseId) {
                this.copyFutureCourseId = copyFutureCourseId;
            }

            public void setCopyPackageCourseId(String copyPackageCourseId) {
                this.copyPackageCourseId = copyPackageCourseId;
            }

            public void setCreateId(Integer createId) {
                this.createId = createId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGradeIds(ArrayList<Integer> gradeIds) {
                this.gradeIds = gradeIds;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPackageStatus(Integer packageStatus) {
                this.packageStatus = packageStatus;
            }

            public void setPublishStatus(Integer publishStatus) {
                this.publishStatus = publishStatus;
            }

            public void setShareScope(Integer shareScope) {
                this.shareScope = shareScope;
            }

            public void setSource(Integer source) {
                this.source = source;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setSubjectIds(ArrayList<Integer> subjectIds) {
                this.subjectIds = subjectIds;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setUpdateId(Integer updateId) {
                this.updateId = updateId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setVersion(Integer version) {
                this.version = version;
            }

            public void setVersionIds(ArrayList<Integer> versionIds) {
                this.versionIds = versionIds;
            }

            public void setVersionName(String versionName) {
                this.versionName = versionName;
            }
        }
    }
}
