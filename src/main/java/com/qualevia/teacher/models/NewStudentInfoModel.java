/*
 * Holds a single-object response envelope. NewStudentInfoModel carries code, extra, message and a
 * success flag, and its DataBean carries one student's record: class and grade names, ids, a
 * picture path and two sets of integer position values. Both classes are plain mutable holders
 * with paired getters and setters and no checks. Nothing links the position fields to each other
 * or to the picture.
 */
package com.qualevia.teacher.models;

public class NewStudentInfoModel {

    /**
     * Code is a String here, while the message list response uses Object, so comparing codes
     * across the two holders needs a conversion.
     */
    private String code;
    private DataBean data;
    private Object extra;
    private String message;
    /**
     * Primitive flag that reads false until set, so an unset value cannot be told apart from a
     * reported failure.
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
     * Numeric fields are primitives, so any field that was never set reads as 0 and any unset
     * string reads as null; a real zero cannot be told apart from a missing value.
     */
    public static class DataBean {

        private String className;
        /**
         * The codeStart/codeEnd pairs and the pixel position and size fields are whole ints here,
         * whereas PaperModel keeps the same names as String or double, so values copied between
         * them need converting.
         */
        private int codeEndX;
        private int codeEndY;
        private int codeStartX;
        private int codeStartY;
        /**
         * createTime is stored as text, with no parsing or format check.
         */
        private String createTime;
        private int d7Line;
        private String gradeName;
        /**
         * id and studentUnId are long, while studentAxtId and studentFutureId are int; an id above
         * Integer.MAX_VALUE fits only in the long fields.
         */
        private long id;
        private String picPath;
        private int pixelHeight;
        private int pixelPosX;
        private int pixelPosY;
        private int pixelWidth;
        private int stuNum;
        private int studentAxtId;
        private int studentFutureId;
        private String studentName;
        private long studentUnId;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getCodeEndX() {
            return codeEndX;
        }

        public void setCodeEndX(int codeEndX) {
            this.codeEndX = codeEndX;
        }

        public int getCodeEndY() {
            return codeEndY;
        }

        public void setCodeEndY(int codeEndY) {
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

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public int getPixelHeight() {
            return pixelHeight;
        }

        public void setPixelHeight(int pixelHeight) {
            this.pixelHeight = pixelHeight;
        }

        public int getPixelPosX() {
            return pixelPosX;
        }

        public void setPixelPosX(int pixelPosX) {
            this.pixelPosX = pixelPosX;
        }

        public int getPixelPosY() {
            return pixelPosY;
        }

        public void setPixelPosY(int pixelPosY) {
            this.pixelPosY = pixelPosY;
        }

        public int getPixelWidth() {
            return pixelWidth;
        }

        public void setPixelWidth(int pixelWidth) {
            this.pixelWidth = pixelWidth;
        }

        public int getStuNum() {
            return stuNum;
        }

        public void setStuNum(int stuNum) {
            this.stuNum = stuNum;
        }

        public int getStudentAxtId() {
            return studentAxtId;
        }

        public void setStudentAxtId(int studentAxtId) {
            this.studentAxtId = studentAxtId;
        }

        public int getStudentFutureId() {
            return studentFutureId;
        }

        public void setStudentFutureId(int studentFutureId) {
            this.studentFutureId = studentFutureId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public long getStudentUnId() {
            return studentUnId;
        }

        public void setStudentUnId(long studentUnId) {
            this.studentUnId = studentUnId;
        }
    }
}
