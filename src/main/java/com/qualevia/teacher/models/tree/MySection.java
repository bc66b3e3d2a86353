/*
 * Row model for a sectioned list from the adapter library: a flag decides whether a row is a
 * header or a normal item, and each row also carries ids, grade, school, name, number, status,
 * type and a click flag. The class only stores values and enforces no rule linking them.
 */
package com.qualevia.teacher.models.tree;

public class MySection extends com.chad.library.adapter.base.entity.JSectionEntity{

    /**
     * Primitive ints default to 0 and Strings to null until set, so a 0 cannot be told apart from
     * an unset id.
     */
    private int id;
    private String createTime;
    private int gradeId;
    private String gradeName;
    private String number;
    private String name;
    private int classifyidb;
    private int classifyids;
    private int schoolZoneId;
    private int schoolId;
    /**
     * Defaults to false, so every instance is a normal item until setHeader(true) is called.
     */
    private boolean isHeader;
    private int status;
    private int type;
    /**
     * Selection state kept on the row itself; it starts false.
     */
    private boolean isclick;

    /**
     * Overrides the library's header check with the stored flag, so whether the adapter treats
     * this row as a header or an item follows setHeader.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }

    public boolean isIsclick() {
        return isclick;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getClassifyidb() {
        return classifyidb;
    }

    public void setClassifyidb(int classifyidb) {
        this.classifyidb = classifyidb;
    }

    public int getClassifyids() {
        return classifyids;
    }

    public void setClassifyids(int classifyids) {
        this.classifyids = classifyids;
    }

    public int getSchoolZoneId() {
        return schoolZoneId;
    }

    public void setSchoolZoneId(int schoolZoneId) {
        this.schoolZoneId = schoolZoneId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
