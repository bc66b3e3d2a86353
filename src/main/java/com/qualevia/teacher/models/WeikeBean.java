/*
 * Mutable bean with two constructors: the no-argument one leaves every field at its default, and
 * the five-argument one sets all fields at once.
 */
package com.qualevia.teacher.models;

public class WeikeBean {
    private String name;
    private String ccid;
    /**
     * An Integer, so getType can return null, and unboxing it into an int throws
     * NullPointerException; the int knobid instead reads 0 when unset.
     */
    private Integer type;
    private int knobid;
    private boolean click;

    public WeikeBean() {
    }

    public String getCcid() {
        return ccid;
    }

    public int getKnobid() {
        return knobid;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type;
    }

    public boolean isClick() {
        return click;
    }

    public void setCcid(String ccid) {
        this.ccid = ccid;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setKnobid(int knobid) {
        this.knobid = knobid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Prints only name and ccid, so two beans that differ in type, knobid or click print the same
     * text.
     */
    @Override
    public String toString() {
        return "WeikeBean{" +
                "name='" + name + '\'' +
                ", ccid='" + ccid + '\'' +
                '}';
    }

    public WeikeBean(String name, String ccid, Integer type, int knobid, boolean click) {
        this.name = name;
        this.ccid = ccid;
        this.type = type;
        this.knobid = knobid;
        this.click = click;
    }
}
