/*
 * Serializable holder for one homework's summary: student counts by state, finish percent, total
 * and average score, average time, plus its questions.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;
import java.util.List;

public class Homework implements Serializable {
    public int sumNumber;
    public int delayedNumber;
    public int nofinishNumber;
    public float finishPercent;
    public int finishNumber;
    public float totalScore;
    public float avgScore;
    public float avgTime;
    public List<AxtQuestion> axtQuestions;
}
