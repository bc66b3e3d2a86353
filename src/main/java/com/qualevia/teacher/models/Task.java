package com.qualevia.teacher.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A task sent to a class (ptype 2 preview, 1 homework) with its sub-tasks; Serializable, so it can
 * travel in an Intent extra.
 */
public class Task implements Serializable {

    public long id;
    public String name;
    public int ptype;
    public int status;
    public long taskStatus;
    public long homework_id;
    public long preview_id;
    public String className;
    public String gradeName;
    public Date createTime;
    public Date startTime;
    public Date endTime;
    /**
     * Each SubTask points back here through task; Java serialization handles the cycle and writes
     * the whole tree.
     */
    public List<SubTask> subTasks;
}
