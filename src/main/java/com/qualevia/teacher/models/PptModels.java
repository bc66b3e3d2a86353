/*
 * Holds the reply to the paged material query: an outer envelope with a success flag, a message
 * and untyped code and extra values, then a DataEntity with the paging counters, then a list of
 * RowsEntity with one entry per file. PptsModel and PreViewVideoModel receive it from
 * pageMaterial, read getData() and then getRows(), and keep both results. Each class is a plain
 * bean with a getter and setter per field and no logic of its own, and only useTypeSet starts with
 * a non-default value.
 */
package com.qualevia.teacher.models;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 查询教材ppt
 */
public class PptModels {

    /**
     * code : null
     * message : (1)成功
     * success : true
     */

    private Object code;
    /**
     * The pageMaterial callbacks read this straight through getData().getRows(), so they expect
     * the reply to carry a data object; it stays null if none is set.
     */
    private DataEntity data;
    private Object extra;
    private String message;
    /**
     * Primitive, so it reads false when never set, which cannot be told apart from an explicit
     * false.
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
     * Page wrapper whose counters place this page within the full result, while rows carries the
     * page's entries. The counters are stored as received; nothing here derives one from another,
     * so totalPage is never checked against total and pageSize.
     */
    public static class DataEntity {
        /**
         * total : 1
         * pageNo : 1
         * pageSize : 1
         * totalPage : 1
         * pageCount : 1
         * data : null
         * extras : null
         */

        private int total;
        /**
         * Like total, the counters here are primitive ints, so an absent counter reads as 0 rather
         * than null.
         */
        private int pageNo;
        private int pageSize;
        private int totalPage;
        private int pageCount;
        /**
         * Untyped, so any value set is kept as is; nothing in these classes interprets it.
         */
        private Object data;
        /**
         * Both PptsModel and PreViewVideoModel assign this list directly to their pptlist fields,
         * which replaces their initial empty ArrayList. If rows is null, those fields become null
         * too. The setter stores the given list without copying, so the same object is shared.
         */
        private List<RowsEntity> rows;

        public int getTotal() {
            return total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getPageCount() {
            return pageCount;
        }

        public Object getData() {
            return data;
        }

        public List<RowsEntity> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setRows(List<RowsEntity> rows) {
            this.rows = rows;
        }

        /**
         * One material file in the page: ids linking it to a package course, chapter, lecture and
         * section, the file name and size, two address strings, and integer codes for type,
         * status, source and material type. The codes are stored exactly as received, and this
         * class gives no meaning to their values.
         */
        public static class RowsEntity {
            /**
             * type : 0
             * downloadcount : 0
             * sortId : 0
             * filename : 1.pptx
             * knowledgeid : 261feedc82f54dedb2637e08fb1cc91c
             * showId : 38f8c113-85c3-11e9-acf0-ac1f6b21aaea
             * dealtime : 0
             * filesize : 17500
             * guid : 97e7aeee09e145f99bed2408fd7b51cc
             * useTypeSet : [0,1,2]
             * status : 2
             * packageCourseId : null
             * packageChapterId : null
             * packageLectureId : null
             * packageSectionId : null
             * materialSource : 1
             * materialType : 1
             */

            private int type;
            private int downloadcount;
            private int sortId;
            private String filename;
            private String knowledgeid;
            private String showId;
            private int dealtime;
            private int filesize;
            private String guid;
            /**
             * url and downloadurl are separate fields with separate accessors; nothing here fills
             * one from the other, so either may be null while the other is set.
             */
            private String url;
            private int status;
            private String packageCourseId;
            private String packageChapterId;
            private String packageLectureId;
            private String packageSectionId;
            private String downloadurl;
            private int materialSource;
            private int materialType;
            /**
             * Starts as an empty HashSet, so getUseTypeSet returns a non-null set unless
             * setUseTypeSet is given null. As a Set it collapses repeats, so codes 0, 0, 1 become
             * {0, 1}, and iteration order need not match the order received.
             */
            private Set<Integer> useTypeSet = new HashSet<>();

            public int getType() {
                return type;
            }

            public int getDownloadcount() {
                return downloadcount;
            }

            public int getSortId() {
                return sortId;
            }

            public String getFilename() {
                return filename;
            }

            public String getKnowledgeid() {
                return knowledgeid;
            }

            public String getShowId() {
                return showId;
            }

            public int getDealtime() {
                return dealtime;
            }

            public int getFilesize() {
                return filesize;
            }

            public String getGuid() {
                return guid;
            }




            public String getUrl() {
                return url;
            }

            public int getStatus() {
                return status;
            }

            public String getPackageCourseId() {
                return packageCourseId;
            }

            public String getPackageChapterId() {
                return packageChapterId;
            }

            public String getPackageLectureId() {
                return packageLectureId;
            }

            public String getPackageSectionId() {
                return packageSectionId;
            }

            public String getDownloadurl() {
                return downloadurl;
            }

            public int getMaterialSource() {
                return materialSource;
            }

            public int getMaterialType() {
                return materialType;
            }

            /**
             * Returns the stored set itself, so adding or removing codes through it changes this
             * row.
             */
            public Set<Integer> getUseTypeSet() {
                return useTypeSet;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setDownloadcount(int downloadcount) {
                this.downloadcount = downloadcount;
            }

            public void setSortId(int sortId) {
                this.sortId = sortId;
            }

            public void setFilename(String filename) {
                this.filename = filename;
            }

            public void setKnowledgeid(String knowledgeid) {
                this.knowledgeid = knowledgeid;
            }

            public void setShowId(String showId) {
                this.showId = showId;
            }

            public void setDealtime(int dealtime) {
                this.dealtime = dealtime;
            }

            public void setFilesize(int filesize) {
                this.filesize = filesize;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setPackageCourseId(String packageCourseId) {
                this.packageCourseId = packageCourseId;
            }

            public void setPackageChapterId(String packageChapterId) {
                this.packageChapterId = packageChapterId;
            }

            public void setPackageLectureId(String packageLectureId) {
                this.packageLectureId = packageLectureId;
            }

            public void setPackageSectionId(String packageSectionId) {
                this.packageSectionId = packageSectionId;
            }

            public void setDownloadurl(String downloadurl) {
                this.downloadurl = downloadurl;
            }

            public void setMaterialSource(int materialSource) {
                this.materialSource = materialSource;
            }

            public void setMaterialType(int materialType) {
                this.materialType = materialType;
            }

            /**
             * Keeps the caller's set object instead of copying it, so later changes to that set
             * show up here; passing null drops the empty default.
             */
            public void setUseTypeSet(Set<Integer> useTypeSet) {
                this.useTypeSet = useTypeSet;
            }
        }
    }
}
