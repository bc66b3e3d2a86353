/*
 * Holds a nested, mutable tree of plain values. The outer object has a code, message, success
 * flag, extra value and one DataEntity, which carries paging counts and a list of RowsEntity
 * items. Each member is a private field with a public getter and setter, and no method computes,
 * checks or copies anything, so whatever a setter receives is exactly what the matching getter
 * later returns. The get/set/is naming follows the JavaBeans pattern, so renaming a method changes
 * the property name any bean-based mapper sees.
 */
package com.qualevia.teacher.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LessonsModels {
    /**
     * Typed as Object, so a caller must check or cast whatever is stored; it stays null until
     * setCode runs.
     */
    private Object code;
    private DataEntity data;

    private Object extra;
    private String message;
    /**
     * A primitive boolean, so an object never given a value reads as false rather than null; its
     * bean accessor is isSuccess, not getSuccess.
     */
    private boolean success;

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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it can be created without an outer instance; the outer class only links to
     * it through setData.
     */
    public static class DataEntity {
        private Object data;
        /**
         * The five paging counters are independent ints with no check that, for example, pageNo
         * stays within totalPage or that rows holds at most pageSize items; each reads 0 until
         * set.
         */
        private int pageCount;
        private int pageNo;
        private int pageSize;
        private int total;
        private int totalPage;
        /**
         * Null until setRows runs; getRows hands back the same list object, so changes made
         * through it show up in this entity.
         */
        private List<RowsEntity> rows;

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

        public List<RowsEntity> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPage() {
            return totalPage;
        }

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

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public static class RowsEntity {
            private String imgurl;
            private int isdelete;
            private String knowledgeid;
            private int locationtype;
            private String name;
            private String packageChapterId;
            private String packageCourseId;
            private String packageLectureId;
            private String packageSectionId;
            private int playcount;
            private String showId;
            private int sortId;
            /**
             * The only wrapper-typed number in a row, so it alone can be null to mark an absent
             * value, while the int fields read 0 when unset.
             */
            private Long sourceId;
            /**
             * Starts as an empty HashSet, so values can be added to a fresh row through
             * getUseTypeSet without a null check; a set keeps no order and holds each value once,
             * so adding 2 twice leaves size 1.
             */
            private Set<Integer> useTypeSet = new HashSet<Integer>();
            private int videoSource;
            private String videoid;

            public String getImgurl() {
                return imgurl;
            }

            public int getIsdelete() {
                return isdelete;
            }

            public String getKnowledgeid() {
                return knowledgeid;
            }

            public int getLocationtype() {
                return locationtype;
            }

            public String getName() {
                return name;
            }

            public String getPackageChapterId() {
                return packageChapterId;
            }

            public String getPackageCourseId() {
                return packageCourseId;
            }

            public String getPackageLectureId() {
                return packageLectureId;
            }

            public String getPackageSectionId() {
                return packageSectionId;
            }

            public int getPlaycount() {
                return playcount;
            }

            public String getShowId() {
                return showId;
            }

            public int getSortId() {
                return sortId;
            }

            public Long getSourceId() {
                return sourceId;
            }

            /**
             * Returns the live set, not a copy, so adding or removing through it changes this row.
             */
            public Set<Integer> getUseTypeSet() {
                return useTypeSet;
            }

            public int getVideoSource() {
                return videoSource;
            }

            public String getVideoid() {
                return videoid;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setIsdelete(int isdelete) {
                this.isdelete = isdelete;
            }

            public void setKnowledgeid(String knowledgeid) {
                this.knowledgeid = knowledgeid;
            }

            public void setLocationtype(int locationtype) {
                this.locationtype = locationtype;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPackageChapterId(String packageChapterId) {
                this.packageChapterId = packageChapterId;
            }

            public void setPackageCourseId(String packageCourseId) {
                this.packageCourseId = packageCourseId;
            }

            public void setPackageLectureId(String packageLectureId) {
                this.packageLectureId = packageLectureId;
            }

            public void setPackageSectionId(String packageSectionId) {
                this.packageSectionId = packageSectionId;
            }

            public void setPlaycount(int playcount) {
                this.playcount = playcount;
            }

            public void setShowId(String showId) {
                this.showId = showId;
            }

            public void setSortId(int sortId) {
                this.sortId = sortId;
            }

            public void setSourceId(Long sourceId) {
                this.sourceId = sourceId;
            }

            /**
             * Replaces the set wholesale; passing null discards the empty default and makes later
             * getUseTypeSet calls return null.
             */
            public void setUseTypeSet(Set<Integer> useTypeSet) {
                this.useTypeSet = useTypeSet;
            }

            public void setVideoSource(int videoSource) {
                this.videoSource = videoSource;
            }

            public void setVideoid(String videoid) {
                this.videoid = videoid;
            }
        }
    }
}
