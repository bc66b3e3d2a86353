package com.qualevia.teacher.models;

import java.io.Serializable;

/**
 * One item of a task (a micro-lecture, question set, material or discussion, by taskType) with its
 * completion counts; it keeps its parent task.
 */
public class SubTask implements Serializable {

    public long id;
    public long taskId;
    public String name;
    public int taskType;
    public int predataType;
    public int totalCount;
    public int finishCount;
    public int downCount;
    public int viewCount;
    public int progress;
    /**
     * Back link to the parent: serializing one SubTask writes the whole Task and all its
     * sub-tasks.
     */
    public Task task;
}
