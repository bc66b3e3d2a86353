/*
 * Request bean for marking one student's answer to one question within a task: the question, task
 * and student ids, the answer text, a grade and a comment. The grade is an Integer, so it can be
 * left null, whereas a primitive would always read 0.
 */
package com.qualevia.teacher.models;

public class QuestionReadOver {

    /**
     * questionId : xxx
     * studentAnswer : xxx
     * answerGrade : 10
     * comment : xxx
     * taskId : xxx
     * studentId : xxx
     */

    private String questionId;
    private String studentAnswer;
    /**
     * Boxed, so getAnswerGrade can return null, and unboxing it into an int without a check
     * throws.
     */
    private Integer answerGrade;
    private String comment;
    private String taskId;
    private String studentId;

    public Integer getAnswerGrade() {
        return answerGrade;
    }

    public String getComment() {
        return comment;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setAnswerGrade(Integer answerGrade) {
        this.answerGrade = answerGrade;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
