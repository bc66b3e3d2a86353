/*
 * Models a JSON-shaped reply for a paper's pages in three nested levels: Pages carries a code, a
 * message and one DataEntity; DataEntity carries paper-wide fields plus a list of PagesEntity;
 * each PagesEntity carries a page image URL, a page code and id, and a list of AnswerAreaEntity
 * boxes. There is no logic beyond getters and setters, which store and return the same references,
 * so a list read from one object is the live list inside it. Every field is a boxed type or String
 * and starts null, so readers must check for null before unboxing or iterating.
 */
package com.qualevia.teacher.models.luobo;

import java.util.List;

public class Pages {
    /**
     * Boxed Integer: compare it with equals or intValue, because == on two Integer objects
     * compares references and only matches reliably for small cached values.
     */
    private Integer code;
    private DataEntity data;
    private String message;

    public Integer getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Paper-level data; any field may be null when the source left it out, since none has a
     * default.
     */
    public static class DataEntity {
        private Integer countScore;
        private Long createDate;
        /**
         * Boolean flags here have three states, TRUE, FALSE or null, and testing a null Boolean in
         * an if throws NullPointerException on unboxing.
         */
        private Boolean deleted;
        private Integer devideStatus;
        private String extId;
        private Integer gid;
        private Boolean isImport;
        private Boolean isOpen;
        private Boolean isPublish;
        private Integer memberId;
        private String originPdf;
        /**
         * Pages of the paper in the order stored; both null and an empty list are possible, and
         * callers must handle both.
         */
        private List<PagesEntity> pages;
        /**
         * An Integer here, while AreaInfo keeps its paper id fields as Strings, so moving a value
         * between them needs String.valueOf or Integer.parseInt.
         */
        private Integer paperId;
        private Integer paperType;
        /**
         * Question count as supplied; nothing here checks it against the number of boxes across
         * the pages.
         */
        private Integer quesNum;
        private String resultPdf;
        private Integer shareStatus;
        private Integer subjectId;
        private Integer subjectMainId;
        private String theme;
        private Long updateDate;
        private Integer uploadStatus;

        public Integer getCountScore() {
            return countScore;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public Boolean getDeleted() {
            return deleted;
        }

        public Integer getDevideStatus() {
            return devideStatus;
        }

        public String getExtId() {
            return extId;
        }

        public Integer getGid() {
            return gid;
        }

        public Boolean getIsImport() {
            return isImport;
        }

        public Boolean getIsOpen() {
            return isOpen;
        }

        public Boolean getIsPublish() {
            return isPublish;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public String getOriginPdf() {
            return originPdf;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this DataEntity.
         */
        public List<PagesEntity> getPages() {
            return pages;
        }

        public Integer getPaperId() {
            return paperId;
        }

        public Integer getPaperType() {
            return paperType;
        }

        public Integer getQuesNum() {
            return quesNum;
        }

        public String getResultPdf() {
            return resultPdf;
        }

        public Integer getShareStatus() {
            return shareStatus;
        }

        public Integer getSubjectId() {
            return subjectId;
        }

        public Integer getSubjectMainId() {
            return subjectMainId;
        }

        public String getTheme() {
            return theme;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public Integer getUploadStatus() {
            return uploadStatus;
        }

        public void setCountScore(Integer countScore) {
            this.countScore = countScore;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        }

        public void setDevideStatus(Integer devideStatus) {
            this.devideStatus = devideStatus;
        }

        public void setExtId(String extId) {
            this.extId = extId;
        }

        public void setGid(Integer gid) {
            this.gid = gid;
        }

        public void setIsImport(Boolean isImport) {
            this.isImport = isImport;
        }

        public void setIsOpen(Boolean isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsPublish(Boolean isPublish) {
            this.isPublish = isPublish;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public void setOriginPdf(String originPdf) {
            this.originPdf = originPdf;
        }

        /**
         * Keeps the caller's list reference; later changes to that list are seen through getPages.
         */
        public void setPages(List<PagesEntity> pages) {
            this.pages = pages;
        }

        public void setPaperId(Integer paperId) {
            this.paperId = paperId;
        }

        public void setPaperType(Integer paperType) {
            this.paperType = paperType;
        }

        public void setQuesNum(Integer quesNum) {
            this.quesNum = quesNum;
        }

        public void setResultPdf(String resultPdf) {
            this.resultPdf = resultPdf;
        }

        public void setShareStatus(Integer shareStatus) {
            this.shareStatus = shareStatus;
        }

        public void setSubjectId(Integer subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectMainId(Integer subjectMainId) {
            this.subjectMainId = subjectMainId;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setUpdateDate(Long updateDate) {
            this.updateDate = updateDate;
        }

        public void setUploadStatus(Integer uploadStatus) {
            this.uploadStatus = uploadStatus;
        }

        /**
         * One page of the paper: its image URL, page code and id, and the answer boxes drawn on
         * it.
         */
        public static class PagesEntity {
            /**
             * Boxes on this page; may be null, so check before looping.
             */
            private List<AnswerAreaEntity> answerArea;
            private String imgUrl;
            private Integer pageCode;
            private Integer pageId;

            public List<AnswerAreaEntity> getAnswerArea() {
                return answerArea;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public Integer getPageCode() {
                return pageCode;
            }

            public Integer getPageId() {
                return pageId;
            }

            /**
             * Stores the given list reference as is; getAnswerArea returns that same list.
             */
            public void setAnswerArea(List<AnswerAreaEntity> answerArea) {
                this.answerArea = answerArea;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setPageCode(Integer pageCode) {
                this.pageCode = pageCode;
            }

            public void setPageId(Integer pageId) {
                this.pageId = pageId;
            }

            /**
             * One rectangular box on a page, given as integer x, y, width and height, plus ids
             * tying it to a page, a paper and a question.
             */
            public static class AnswerAreaEntity {
                /**
                 * Size and position are Integers, so arithmetic on them unboxes and throws
                 * NullPointerException if any of them is unset.
                 */
                private Integer areaH;
                private Integer areaId;
                /**
                 * A numeric code, not the AreaType enum; nothing in this model maps between the
                 * two.
                 */
                private Integer areaType;
                private Integer areaW;
                private Integer areaX;
                private Integer areaY;
                private Integer beIncludedId;
                /**
                 * Held as a String here, while DataEntity.createDate is a Long, so the two cannot
                 * be compared without converting one.
                 */
                private String createDate;
                /**
                 * The box repeats its page and paper ids, so it can be matched without walking
                 * back to its PagesEntity or DataEntity, to which it holds no link.
                 */
                private Integer pageId;
                private Integer paperId;
                private Integer qid;

                public Integer getAreaH() {
                    return areaH;
                }

                public Integer getAreaId() {
                    return areaId;
                }

                public Integer getAreaType() {
                    return areaType;
                }

                public Integer getAreaW() {
                    return areaW;
                }

                public Integer getAreaX() {
                    return areaX;
                }

                public Integer getAreaY() {
                    return areaY;
                }

                public Integer getBeIncludedId() {
                    return beIncludedId;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public Integer getPageId() {
                    return pageId;
                }

                public Integer getPaperId() {
                    return paperId;
                }

                public Integer getQid() {
                    return qid;
                }

                /**
                 * Setters do no validation, so negative or null sizes are stored unchanged.
                 */
                public void setAreaH(Integer areaH) {
                    this.areaH = areaH;
                }

                public void setAreaId(Integer areaId) {
                    this.areaId = areaId;
                }

                public void setAreaType(Integer areaType) {
                    this.areaType = areaType;
                }

                public void setAreaW(Integer areaW) {
                    this.areaW = areaW;
                }

                public void setAreaX(Integer areaX) {
                    this.areaX = areaX;
                }

                public void setAreaY(Integer areaY) {
                    this.areaY = areaY;
                }

                public void setBeIncludedId(Integer beIncludedId) {
                    this.beIncludedId = beIncludedId;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public void setPageId(Integer pageId) {
                    this.pageId = pageId;
                }

                public void setPaperId(Integer paperId) {
                    this.paperId = paperId;
                }

                public void setQid(Integer qid) {
                    this.qid = qid;
                }
            }
        }
    }
}
