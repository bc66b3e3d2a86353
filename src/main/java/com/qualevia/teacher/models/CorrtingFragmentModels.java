/*
 * Holds a result envelope: a success flag, a message, loosely typed code and extra values, and a
 * DataEntity payload. DataEntity carries one question's content, answer and analysis, a set of
 * counters, and a list of TaskStudentAnswersEntity rows. Every member is a plain field behind a
 * getter and setter, with no validation, copying or derived state, so callers read back exactly
 * what was set. Many fields are typed Object, so readers must check the runtime type before
 * casting.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class CorrtingFragmentModels {

    /**
     * Stays null until setData is called, so a caller must check it before reaching any nested
     * value such as the answer list.
     */
    private DataEntity data;
    /**
     * Typed Object rather than a number or a string, so a caller must test the runtime type before
     * comparing it; for example, an Integer 1 and a String "1" are not equal under equals.
     */
    private Object code;
    private String message;
    /**
     * Also typed Object with no fixed shape; nothing in this class reads it, so its meaning rests
     * entirely with whoever sets it.
     */
    private Object extra;
    /**
     * Primitive boolean, so it reads false until setSuccess(true) is called; an unset flag cannot
     * be told apart from an explicit false.
     */
    private boolean success;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created without an outer CorrtingFragmentModels instance
     * and used on its own.
     */
    public static class DataEntity {

        /**
         * Typed Object here, whereas TaskStudentAnswersEntity declares answerGrade as Integer, so
         * code moving a grade between the two levels has to cast or convert it.
         */
        private Object answerGrade;
        /**
         * Typed Object here, while the per-row autoJudge is a primitive boolean that defaults to
         * false.
         */
        private Object autoJudge;
        private String comment;
        private Object corrected;
        /**
         * The counters errorCount, finishedCount, rightCount, totalCount and unCorrected are all
         * typed Object, so no arithmetic, such as dividing rightCount by totalCount, works without
         * casting first. Nothing here keeps them consistent with each other.
         */
        private Object errorCount;
        private Object finishedCount;
        private Object questionAnalysis;
        private Object questionAnswer;
        private Object questionContent;
        private Object reviewer;
        private Object rightCount;
        /**
         * Stored as its own field and not computed from rightCount and totalCount, so changing
         * those counts leaves this value unchanged.
         */
        private Object rightRate;
        private String studentAnswer;
        private Object totalCount;
        private Object unCorrected;
        /**
         * Null until set; the setter keeps the given reference, so later changes to that list
         * through either handle are seen by both.
         */
        private List<TaskStudentAnswersEntity> taskStudentAnswers;

        public Object getAnswerGrade() {
            return answerGrade;
        }

        public void setAnswerGrade(Object answerGrade) {
            this.answerGrade = answerGrade;
        }

        public Object getAutoJudge() {
            return autoJudge;
        }

        public void setAutoJudge(Object autoJudge) {
            this.autoJudge = autoJudge;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public Object getCorrected() {
            return corrected;
        }

        public void setCorrected(Object corrected) {
            this.corrected = corrected;
        }

        public Object getErrorCount() {
            return errorCount;
        }

        public void setErrorCount(Object errorCount) {
            this.errorCount = errorCount;
        }

        public Object getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(Object finishedCount) {
            this.finishedCount = finishedCount;
        }

        public Object getQuestionAnalysis() {
            return questionAnalysis;
        }

        public void setQuestionAnalysis(Object questionAnalysis) {
            this.questionAnalysis = questionAnalysis;
        }

        public Object getQuestionAnswer() {
            return questionAnswer;
        }

        public void setQuestionAnswer(Object questionAnswer) {
            this.questionAnswer = questionAnswer;
        }

        public Object getQuestionContent() {
            return questionContent;
        }

        public void setQuestionContent(Object questionContent) {
            this.questionContent = questionContent;
        }

        public Object getReviewer() {
            return reviewer;
        }

        public void setReviewer(Object reviewer) {
            this.reviewer = reviewer;
        }

        public Object getRightCount() {
            return rightCount;
        }

        public void setRightCount(Object rightCount) {
            this.rightCount = rightCount;
        }

        public Object getRightRate() {
            return rightRate;
        }

        public void setRightRate(Object rightRate) {
            this.rightRate = rightRate;
        }

        public String getStudentAnswer() {
            return studentAnswer;
        }

        public void setStudentAnswer(String studentAnswer) {
            this.studentAnswer = studentAnswer;
        }

        public Object getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Object totalCount) {
            this.totalCount = totalCount;
        }

        public Object getUnCorrected() {
            return unCorrected;
        }

        public void setUnCorrected(Object unCorrected) {
            this.unCorrected = unCorrected;
        }

        /**
         * Returns the stored reference itself rather than a copy, or null if nothing was set, so
         * check for null before iterating.
         */
        public List<TaskStudentAnswersEntity> getTaskStudentAnswers() {
            return taskStudentAnswers;
        }

        public void setTaskStudentAnswers(List<TaskStudentAnswersEntity> taskStudentAnswers) {
            this.taskStudentAnswers = taskStudentAnswers;
        }

        /**
         * Static nested class as well, so rows can be built and collected into a list without any
         * DataEntity instance.
         */
        public static class TaskStudentAnswersEntity {

            // 批阅等级
            private Integer answerGrade;
            /**
             * Typed Object and kept apart from answerGrade; setting one does not touch the other.
             */
            private Object answerScore;
            /**
             * answerVersion, createId and questionSeq are primitive ints, so they read 0 when
             * never set, and 0 cannot be told apart from an absent value.
             */
            private int answerVersion;
            /**
             * The booleans autoJudge, isImg, isRight and isSetofQuestion are primitives and
             * default to false when never set.
             */
            private boolean autoJudge;
            private Object classId;
            private Object comment;
            private int createId;
            /**
             * Held as a String, while updateTime is typed Object, so the two timestamps cannot be
             * compared without first checking updateTime's type.
             */
            private String createTime;
            /**
             * The ids id, questionId, studentId and taskId are Strings, so matching rows must use
             * equals rather than reference comparison.
             */
            private String id;
            private Object isFilter;
            private boolean isImg;
            private boolean isRight;
            private boolean isSetofQuestion;
            private String questionId;
            private int questionSeq;
            private String questionType;
            private Object questionUnionId;
            private Object reviewer;
            private Object rightCount;
            private String studentAnswer;
            private Object studentAnswerArray;
            private Object studentAnswers;
            private String studentId;
            private Object studentName;
            private Object subQuestionId;
            private Object subQuestionSeq;
            private Object subQuestionType;
            private String taskId;
            private Object totalCount;
            private Object updateId;
            private Object updateTime;

            /**
             * Returns the Integer wrapper, which is null when no grade was set; assigning the
             * result to an int unboxes it and throws NullPointerException in that case.
             */
            public Integer getAnswerGrade() {
                return answerGrade;
            }

            public void setAnswerGrade(Integer answerGrade) {
                this.answerGrade = answerGrade;
            }

            public Object getAnswerScore() {
                return answerScore;
            }

            public void setAnswerScore(Object answerScore) {
                this.answerScore = answerScore;
            }

            public int getAnswerVersion() {
                return answerVersion;
            }

            public void setAnswerVersion(int answerVersion) {
                this.answerVersion = answerVersion;
            }

            public boolean isAutoJudge() {
                return autoJudge;
            }

            public void setAutoJudge(boolean autoJudge) {
                this.autoJudge = autoJudge;
            }

            public Object getClassId() {
                return classId;
            }

            public void setClassId(Object classId) {
                this.classId = classId;
            }

            public Object getComment() {
                return comment;
            }

            public void setComment(Object comment) {
                this.comment = comment;
            }

            public int getCreateId() {
                return createId;
            }

            public void setCreateId(int createId) {
                this.createId = createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getIsFilter() {
                return isFilter;
            }

            public void setIsFilter(Object isFilter) {
                this.isFilter = isFilter;
            }

            /**
             * The name is the field name isImg with the boolean "is" prefix added again, so under
             * JavaBeans naming the property it exposes is "isImg". Renaming either the field or
             * this accessor changes that property name.
             */
            public boolean isIsImg() {
                return isImg;
            }

            public void setIsImg(boolean isImg) {
                this.isImg = isImg;
            }

            /**
             * Same doubled prefix as isIsImg, exposing the property "isRight" under JavaBeans
             * naming.
             */
            public boolean isIsRight() {
                return isRight;
            }

            public void setIsRight(boolean isRight) {
                this.isRight = isRight;
            }

            /**
             * Same doubled prefix, exposing the property "isSetofQuestion" under JavaBeans naming.
             */
            public boolean isIsSetofQuestion() {
                return isSetofQuestion;
            }

            public void setIsSetofQuestion(boolean isSetofQuestion) {
                this.isSetofQuestion = isSetofQuestion;
            }

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public int getQuestionSeq() {
                return questionSeq;
            }

            public void setQuestionSeq(int questionSeq) {
                this.questionSeq = questionSeq;
            }

            public String getQuestionType() {
                return questionType;
            }

            public void setQuestionType(String questionType) {
                this.questionType = questionType;
            }

            public Object getQuestionUnionId() {
                return questionUnionId;
            }

            public void setQuestionUnionId(Object questionUnionId) {
                this.questionUnionId = questionUnionId;
            }

            public Object getReviewer() {
                return reviewer;
            }

            public void setReviewer(Object reviewer) {
                this.reviewer = reviewer;
            }

            public Object getRightCount() {
                return rightCount;
            }

            public void setRightCount(Object rightCount) {
                this.rightCount = rightCount;
            }

            public String getStudentAnswer() {
                return studentAnswer;
            }

            public void setStudentAnswer(String studentAnswer) {
                this.studentAnswer = studentAnswer;
            }

            /**
             * studentAnswerArray, studentAnswers and studentAnswer are three independent fields;
             * setting one never updates the others.
             */
            public Object getStudentAnswerArray() {
                return studentAnswerArray;
            }

            public void setStudentAnswerArray(Object studentAnswerArray) {
                this.studentAnswerArray = studentAnswerArray;
            }

            public Object getStudentAnswers() {
                return studentAnswers;
            }

            public void setStudentAnswers(Object studentAnswers) {
                this.studentAnswers = studentAnswers;
            }

            public String getStudentId() {
                return studentId;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public Object getStudentName() {
                return studentName;
            }

            public void setStudentName(Object studentName) {
                this.studentName = studentName;
            }

            /**
             * Stays null unless set, and nothing ties it to questionId or questionSeq, so callers
             * must keep those in step themselves.
             */
            public Object getSubQuestionId() {
                return subQuestionId;
            }

            public void setSubQuestionId(Object subQuestionId) {
                this.subQuestionId = subQuestionId;
            }

            public Object getSubQuestionSeq() {
                return subQuestionSeq;
            }

            public void setSubQuestionSeq(Object subQuestionSeq) {
                this.subQuestionSeq = subQuestionSeq;
            }

            public Object getSubQuestionType() {
                return subQuestionType;
            }

            public void setSubQuestionType(Object subQuestionType) {
                this.subQuestionType = subQuestionType;
            }

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            /**
             * A separate Object counter per row, independent of DataEntity's totalCount; neither
             * one is derived from the other.
             */
            public Object getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(Object totalCount) {
                this.totalCount = totalCount;
            }

            public Object getUpdateId() {
                return updateId;
            }

            public void setUpdateId(Object updateId) {
                this.updateId = updateId;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
