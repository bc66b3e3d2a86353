/*
 * Serializable question record with public fields only: stem, six options, daan, jiexi, names and
 * statistics. rightRate is a String, while finishCount is an int.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;

public class QuestionDetails implements Serializable {
    public String  daan;
    public String   jiexi;
    public String  knowledgeName;
    public String  optionA;
    public String  optionB;
    public String  optionC;
    public String  optionD;
    public String  optionE;
    public String  optionF;
    public String  stem;
    public String  subjectName;
    public String  typename;
    public String  rightRate;
    public int  finishCount;
}
