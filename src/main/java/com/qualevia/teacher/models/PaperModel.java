/*
 * Holds a response envelope for one paper page and the question regions on it. PaperModel carries
 * code, extra, message and success. DataBean describes a page with its picture, homework and test
 * paper ids and layout values, and each QstD7CodesBean in its list describes one question region
 * with its own page number. QstD7CodesBean is the only type here with behaviour: it orders beans
 * by page, so sorting qstD7Codes arranges the regions page by page. Layout values have different
 * types in the nested classes, so moving a value between them needs a conversion.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class PaperModel {

    private String code;
    private DataBean data;
    private Object extra;
    private String message;
    /**
     * Primitive flag that reads false until set, so an unset response looks the same as a failed
     * one.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Page-level data whose coordinates and pixel values are all Strings. Arithmetic on them needs
     * parsing first, and parsing a null or non-numeric string throws.
     */
    public static class DataBean {

        private String codeEndX;
        private String codeEndY;
        private String codeStartX;
        private String codeStartY;
        private String createTime;
        private int d7Line;
        /**
         * homeworkId, id and testpaperId are long, while page and d7Line are int; all of them read
         * 0 when never set.
         */
        private long homeworkId;
        private String homeworkName;
        private long id;
        private int page;
        private String pagePic;
        private String pixelHeight;
        private String pixelPosX;
        private String pixelPosY;
        private String pixelWidth;
        private long testpaperId;
        /**
         * setQstD7Codes stores the caller's list reference and getQstD7Codes returns that same
         * reference, so sorting the returned list reorders the one inside this bean; the field
         * stays null if never set.
         */
        private List<QstD7CodesBean> qstD7Codes;

        public String getCodeEndX() {
            return codeEndX;
        }

        public void setCodeEndX(String codeEndX) {
            this.codeEndX = codeEndX;
        }

        public String getCodeEndY() {
            return codeEndY;
        }

        public void setCodeEndY(String codeEndY) {
            this.codeEndY = codeEndY;
        }

        public String getCodeStartX() {
            return codeStartX;
        }

        public void setCodeStartX(String codeStartX) {
            this.codeStartX = codeStartX;
        }

        public String getCodeStartY() {
            return codeStartY;
        }

        public void setCodeStartY(String codeStartY) {
            this.codeStartY = codeStartY;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getD7Line() {
            return d7Line;
        }

        public void setD7Line(int d7Line) {
            this.d7Line = d7Line;
        }

        public long getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(long homeworkId) {
            this.homeworkId = homeworkId;
        }

        public String getHomeworkName() {
            return homeworkName;
        }

        public void setHomeworkName(String homeworkName) {
            this.homeworkName = homeworkName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getPagePic() {
            return pagePic;
        }

        public void setPagePic(String pagePic) {
            this.pagePic = pagePic;
        }

        public String getPixelHeight() {
            return pixelHeight;
        }

        public void setPixelHeight(String pixelHeight) {
            this.pixelHeight = pixelHeight;
        }

        public String getPixelPosX() {
            return pixelPosX;
        }

        public void setPixelPosX(String pixelPosX) {
            this.pixelPosX = pixelPosX;
        }

        public String getPixelPosY() {
            return pixelPosY;
        }

        public void setPixelPosY(String pixelPosY) {
            this.pixelPosY = pixelPosY;
        }

        public String getPixelWidth() {
            return pixelWidth;
        }

        public void setPixelWidth(String pixelWidth) {
            this.pixelWidth = pixelWidth;
        }

        public long getTestpaperId() {
            return testpaperId;
        }

        public void setTestpaperId(long testpaperId) {
            this.testpaperId = testpaperId;
        }

        public List<QstD7CodesBean> getQstD7Codes() {
            return qstD7Codes;
        }

        public void setQstD7Codes(List<QstD7CodesBean> qstD7Codes) {
            this.qstD7Codes = qstD7Codes;
        }

        /**
         * One question region with mixed field types: codeStartX and codeStartY are int, codeEndX
         * and codeEndY are String, and the four pixel fields are double. Code that computes an
         * extent as end minus start must parse the end values first.
         */
        public static class QstD7CodesBean implements Comparable<QstD7CodesBean> {

            private String codeEndX;
            private String codeEndY;
            private int codeStartX;
            private int codeStartY;
            private String createTime;
            private int d7Line;
            private long homeworkId;
            private long id;
            private int page;
            private String pagePic;
            private double pixelHeight;
            private double pixelPosX;
            private double pixelPosY;
            private double pixelWidth;
            /**
             * questionId is a String, while every other id in this class is a long.
             */
            private String questionId;
            private int sampleType;
            private long testpaperId;

            public String getCodeEndX() {
                return codeEndX;
            }

            public void setCodeEndX(String codeEndX) {
                this.codeEndX = codeEndX;
            }

            public String getCodeEndY() {
                return codeEndY;
            }

            public void setCodeEndY(String codeEndY) {
                this.codeEndY = codeEndY;
            }

            public int getCodeStartX() {
                return codeStartX;
            }

            public void setCodeStartX(int codeStartX) {
                this.codeStartX = codeStartX;
            }

            public int getCodeStartY() {
                return codeStartY;
            }

            public void setCodeStartY(int codeStartY) {
                this.codeStartY = codeStartY;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getD7Line() {
                return d7Line;
            }

            public void setD7Line(int d7Line) {
                this.d7Line = d7Line;
            }

            public long getHomeworkId() {
                return homeworkId;
            }

            public void setHomeworkId(long homeworkId) {
                this.homeworkId = homeworkId;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public String getPagePic() {
                return pagePic;
            }

            public void setPagePic(String pagePic) {
                this.pagePic = pagePic;
            }

            public double getPixelHeight() {
                return pixelHeight;
            }

            public void setPixelHeight(double pixelHeight) {
                this.pixelHeight = pixelHeight;
            }

            public double getPixelPosX() {
                return pixelPosX;
            }

            public void setPixelPosX(double pixelPosX) {
                this.pixelPosX = pixelPosX;
            }

            public double getPixelPosY() {
                return pixelPosY;
            }

            public void setPixelPosY(double pixelPosY) {
                this.pixelPosY = pixelPosY;
            }

            public double getPixelWidth() {
                return pixelWidth;
            }

            public void setPixelWidth(double pixelWidth) {
                this.pixelWidth = pixelWidth;
            }

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public int getSampleType() {
                return sampleType;
            }

            public void setSampleType(int sampleType) {
                this.sampleType = sampleType;
            }

            public long getTestpaperId() {
                return testpaperId;
            }

            public void setTestpaperId(long testpaperId) {
                this.testpaperId = testpaperId;
            }

            /**
             * Orders beans by page in ascending order by subtracting page numbers. A bean on page
             * 3 compared with one on page 1 returns 2, so it sorts after it, and two beans on the
             * same page return 0. Only page is compared, so a TreeSet or TreeMap keeps just one
             * bean per page and drops the rest. Collections.sort is stable, so it keeps same-page
             * beans in their existing order. The sign is correct as long as the difference stays
             * within int range, and a null argument throws NullPointerException.
             */
            @Override
            public int compareTo(QstD7CodesBean o) {
                return this.page - o.getPage();
            }
        }
    }
}
