/*
 * Holds one response envelope whose data is a list of per-question result rows. Each row extends a
 * list-adapter section entity and reports that it is not a header. All members are plain getters
 * and setters with no validation or copying, so fields read null, 0, 0.0 or false until set.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class QuestionsModels {

    private Object code;
    private Object extra;
    private String message;
    private boolean success;
    /**
     * A list of per-question rows that is null until set. The getter returns this same reference,
     * not a copy.
     */
    private List<DataEntity> data;

    public Object getCode() {
        return code;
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

    public List<DataEntity> getData() {
        return data;
    }

    public void setCode(Object code) {
        this.code = code;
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

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Mixes typed fields (questionId as long, rightRate as double, autoJudge as boolean) with
     * untyped finishedCount, rightCount, xdata and ydata declared as Object.
     */
    public static class DataEntity extends com.chad.library.adapter.base.entity.JSectionEntity {

        private Object finishedCount;
        private long questionId;
        private Object rightCount;
        /**
         * Stored on its own. It is not computed from rightCount and finishedCount, and no range is
         * enforced.
         */
        private double rightRate;
        private String value;
        private boolean autoJudge;

        /**
         * xdata and ydata accept any object, and readers must cast whatever they hold.
         */
        private Object xdata;
        private Object ydata;

        public Object getFinishedCount() {
            return finishedCount;
        }

        public long getQuestionId() {
            return questionId;
        }

        public Object getRightCount() {
            return rightCount;
        }

        public double getRightRate() {
            return rightRate;
        }

        public String getValue() {
            return value;
        }

        public boolean isAutoJudge() {
            return autoJudge;
        }

        public void setFinishedCount(Object finishedCount) {
            this.finishedCount = finishedCount;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }

        public void setRightCount(Object rightCount) {
            this.rightCount = rightCount;
        }

        public void setRightRate(double rightRate) {
            this.rightRate = rightRate;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setAutoJudge(boolean autoJudge) {
            this.autoJudge = autoJudge;
        }

        public void setXdata(Object xdata) {
            this.xdata = xdata;
        }

        public void setYdata(Object ydata) {
            this.ydata = ydata;
        }

        public Object getXdata() {
            return xdata;
        }

        public Object getYdata() {
            return ydata;
        }

        // Every question entry is a plain row, never a section header.
        @Override
        public boolean isHeader() {
            return false;
        }
    }
}
