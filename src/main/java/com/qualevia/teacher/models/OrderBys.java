package com.qualevia.teacher.models;

/**
 * One sort order of a paged query request: the field to sort by and its direction ("asc" or
 * "desc").
 */
public class OrderBys {
    /**
     * Setters only: the object is built for a request and never read back here.
     */
    private String direction;
    private String field;

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setField(String field) {
        this.field = field;
    }
}
