/*
 * Serializable question record in public mutable fields; rightRate is stored beside rightCount and
 * notRightCount, not computed from them here.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;

public class AxtQuestion implements Serializable {

    public long id;
    public int index;
    public int type;


    public QuestionDetails questionDetails;


    public float rightRate;
    public int rightCount;
    public int notRightCount;

    public String typeName;

    public int min;
    public int sec;
    public int ischeck;

    public int finishCount;
}
