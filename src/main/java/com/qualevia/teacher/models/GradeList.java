package com.qualevia.teacher.models;

/**
 * Grade or subject entry stored on the user; subjects keep their code in tikuDivisionCode.
 */
public class GradeList {

    private String alias;
    private String description;
    private int id;
    private String name;
    private int sortId;
    private int status;
    private String tikuDivisionCode;

    public String getAlias() {
        return alias;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortId() {
        return sortId;
    }

    public int getStatus() {
        return status;
    }

    public String getTikuDivisionCode() {
        return tikuDivisionCode;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTikuDivisionCode(String tikuDivisionCode) {
        this.tikuDivisionCode = tikuDivisionCode;
    }
}
