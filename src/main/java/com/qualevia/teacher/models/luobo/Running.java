/*
 * Models a reply about one processed page: a code and message, plus one DataEntity holding the
 * page image and a second image URL, a page code and id, a task id, and three integer counts or
 * scores. All fields are boxed or String and start null, and the class only stores and returns
 * them.
 */
package com.qualevia.teacher.models.luobo;

public class Running {
    /**
     * Boxed Integer; compare it with equals, not ==, because == on Integer objects tests identity.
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
     * The fields are independent; nothing here ties scores, reduce or unCorrected together or
     * keeps them in range.
     */
    public static class DataEntity {
        private String imgUrl;
        private Integer pageCode;
        private Integer pageId;
        /**
         * A second image URL kept apart from imgUrl; either one may be null.
         */
        private String recogImgUrl;
        private Integer reduce;
        private Integer scores;
        private String taskId;
        private Integer unCorrected;

        public String getImgUrl() {
            return imgUrl;
        }

        public Integer getPageCode() {
            return pageCode;
        }

        public Integer getPageId() {
            return pageId;
        }

        public String getRecogImgUrl() {
            return recogImgUrl;
        }

        public Integer getReduce() {
            return reduce;
        }

        public Integer getScores() {
            return scores;
        }

        public String getTaskId() {
            return taskId;
        }

        public Integer getUnCorrected() {
            return unCorrected;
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

        public void setRecogImgUrl(String recogImgUrl) {
            this.recogImgUrl = recogImgUrl;
        }

        public void setReduce(Integer reduce) {
            this.reduce = reduce;
        }

        public void setScores(Integer scores) {
            this.scores = scores;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setUnCorrected(Integer unCorrected) {
            this.unCorrected = unCorrected;
        }
    }
}
