/*
 * Serializable holder of one student's identity, score, download and view counts, played time and
 * finish time. finishTime is null until it is set.
 */
package com.qualevia.teacher.models;

import java.io.Serializable;
import java.util.Date;

public class Student implements Serializable {
    public long id;
    public  int status;
    public String name;
    public String headImg;
    public float score;
    public long downloadCount;
    public Date finishTime;
    public float finishWorkTime;
    public int playedTime;
    public long viewCount;
    public int validFlag;
}
