/*
 * Holds a wrapper of code, extra, message, a success flag and a list of DataEntity records. Each
 * record is a flat set of fields read and written through getters and setters that store and
 * return values unchanged. Nothing is validated or derived, and no call order matters. Unlike
 * AttendClassModels, success and the DataEntity numbers are primitives, so a field never set reads
 * as false or 0 rather than null.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Outer wrapper; data is null, not empty, until setData runs.
 */
public class ClassStudentModels {

    private Object code;
    private Object extra;
    private String message;
    /**
     * Primitive boolean: an instance never given a value and one set to false both read as false,
     * so isSuccess cannot tell them apart, but it never throws on unboxing.
     */
    private boolean success;
    private List<DataEntity> data;

    public Object getCode() {
        return code;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns the stored list itself; callers must null-check it before iterating, and changes
     * they make to it show up here.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list are seen through
     * getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Record type for the list. It is static, so instances can be made without an outer object,
     * and a new one has every int field and addTime at 0 and every String null.
     */
    public static class DataEntity {

        /**
         * long rather than int: values above 2147483647, such as 1600000000000, fit here but would
         * overflow an int field.
         */
        private long addTime;
        private int areaId;
        private String bindingEmail;
        private int cityId;
        private String className;
        private int classifyidb;
        private int classifyids;
        private String deviceidentifier;
        private String distributed;
        private String email;
        /**
         * enabledTime, lastLandtime and vipEndTime are kept as raw Strings, unlike the long
         * addTime, so comparing them with it needs parsing elsewhere.
         */
        private String enabledTime;
        private String fullName;
        private int gradeId;
        /**
         * Primitive id: 0 is both the default and a storable value, so an unset id cannot be
         * detected.
         */
        private int id;
        private String landline;
        private String lastLandip;
        private String lastLandtime;
        private String loginPhone;
        private String password;
        /**
         * payStatus, status, typeFlag, vipFlag and visitStatus are int codes with no range check
         * or named constants; any int is stored.
         */
        private int payStatus;
        private int provinceId;
        private int schoolId;
        private int schoolZoneId;
        /**
         * sex is an int stored as given; no values are defined here.
         */
        private int sex;
        private int status;
        private int stuNum;
        private int typeFlag;
        private String vipEndTime;
        /**
         * vipFlag and vipEndTime are independent; setting one does not change or check the other.
         */
        private int vipFlag;
        private int visitStatus;

        public long getAddTime() {
            return addTime;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getBindingEmail() {
            return bindingEmail;
        }

        public int getCityId() {
            return cityId;
        }

        public String getClassName() {
            return className;
        }

        public int getClassifyidb() {
            return classifyidb;
        }

        public int getClassifyids() {
            return classifyids;
        }

        public String getDeviceidentifier() {
            return deviceidentifier;
        }

        public String getDistributed() {
            return distributed;
        }

        public String getEmail() {
            return email;
        }

        public String getEnabledTime() {
            return enabledTime;
        }

        public String getFullName() {
            return fullName;
        }

        public int getGradeId() {
            return gradeId;
        }

        public int getId() {
            return id;
        }

        public String getLandline() {
            return landline;
        }

        public String getLastLandip() {
            return lastLandip;
        }

        public String getLastLandtime() {
            return lastLandtime;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public String getPassword() {
            return password;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public int getSchoolZoneId() {
            return schoolZoneId;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public int getStuNum() {
            return stuNum;
        }

        public int getTypeFlag() {
            return typeFlag;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public int getVipFlag() {
            return vipFlag;
        }

        public int getVisitStatus() {
            return visitStatus;
        }

        /**
         * Setters assign directly with no validation; since their parameters are primitives, they
         * cannot be passed null.
         */
        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setBindingEmail(String bindingEmail) {
            this.bindingEmail = bindingEmail;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setClassifyidb(int classifyidb) {
            this.classifyidb = classifyidb;
        }

        public void setClassifyids(int classifyids) {
            this.classifyids = classifyids;
        }

        public void setDeviceidentifier(String deviceidentifier) {
            this.deviceidentifier = deviceidentifier;
        }

        public void setDistributed(String distributed) {
            this.distributed = distributed;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEnabledTime(String enabledTime) {
            this.enabledTime = enabledTime;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLandline(String landline) {
            this.landline = landline;
        }

        public void setLastLandip(String lastLandip) {
            this.lastLandip = lastLandip;
        }

        public void setLastLandtime(String lastLandtime) {
            this.lastLandtime = lastLandtime;
        }

        public void setLoginPhone(String loginPhone) {
            this.loginPhone = loginPhone;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolZoneId(int schoolZoneId) {
            this.schoolZoneId = schoolZoneId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStuNum(int stuNum) {
            this.stuNum = stuNum;
        }

        public void setTypeFlag(int typeFlag) {
            this.typeFlag = typeFlag;
        }

        public void setVipEndTime(String vipEndTime) {
            this.vipEndTime = vipEndTime;
        }

        public void setVipFlag(int vipFlag) {
            this.vipFlag = vipFlag;
        }

        public void setVisitStatus(int visitStatus) {
            this.visitStatus = visitStatus;
        }
    }
}
