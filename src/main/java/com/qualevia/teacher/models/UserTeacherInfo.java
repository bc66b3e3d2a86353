/*
 * Holds a status part (a code, a nullable success flag, a message and an extra value) together
 * with a DataEntity payload, which in turn carries three lists of grade, subject and class
 * records. Every type only stores and returns values through paired getters and setters, with no
 * validation, conversion, defaults or derived state. Whatever a caller assigns is exactly what
 * later reads see. Every field starts as null, and lists and Object-typed values are held by
 * reference, so anyone else holding those references sees changes made through this object.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Top-level holder: reading a nested value means walking getData() and then a list getter, and
 * each step can yield null if nothing was ever assigned there.
 */
public class UserTeacherInfo {

    /**
     * Typed as Object, so any value can be stored; a reader must check the runtime type with
     * instanceof before casting, since a wrong cast throws ClassCastException.
     */
    private Object code;
    /**
     * Null until setData is called, so a chain such as getData().getName() throws
     * NullPointerException on an object whose payload was never assigned.
     */
    private DataEntity data;
    private Object extra;
    private String message;
    /**
     * A Boolean wrapper, so it has three states: true, false and null; unboxing a null value in a
     * condition throws NullPointerException, which Boolean.TRUE.equals(getSuccess()) avoids.
     */
    private Boolean success;

    public Object getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the wrapper itself, not a primitive, so the null case reaches the caller unchanged.
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Accepts any object without conversion; a later getCode() returns this same reference.
     */
    public void setCode(Object code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created with new UserTeacherInfo.DataEntity() without an
     * outer instance; its fields mix concrete wrapper types with plain Object fields whose type
     * only the assigning code decides.
     */
    public static class DataEntity {
        private String accessToken;
        private Object address;
        private Integer adminType;
        private Integer areaId;
        private Integer axtId;
        /**
         * The list reference is stored as given; it stays null, not empty, until setBaseGrades is
         * called, so iteration must check for null first.
         */
        private List<BaseGradesEntity> baseGrades;
        private List<BaseSubjectsEntity> baseSubjects;
        private Object birthday;
        private Integer cityId;
        private String code;
        private Integer createId;
        private String createTime;
        private Integer createType;
        private Object enableTime;
        private Object expireTime;
        private Integer futureId;
        private Object gradeIds;
        private Object headImg;
        /**
         * Long here, while BaseGradesEntity and BaseSubjectsEntity use Integer ids;
         * Long.valueOf(5).equals(Integer.valueOf(5)) is false, so ids of the two types never match
         * with equals unless both are converted first, for example with longValue().
         */
        private Long id;
        private Object idNumber;
        private Integer jobNum;
        private Object lastLoginTime;
        private Object loginEmail;
        private String loginName;
        private Object loginPhone;
        private Object loginQq;
        private Object loginWechat;
        private String name;
        private List<OrgClassesEntity> orgClasses;
        private Object password;
        /**
         * The underscore carries into the accessor names getPassword_old and setPassword_old, so
         * bean-style property lookup sees a property named password_old.
         */
        private Object password_old;
        private Integer provinceId;
        private Object remark;
        /**
         * Same Long type as OrgClassesEntity.schoolId, so a class's school can be compared with
         * this value through equals without conversion.
         */
        private Long schoolId;
        private String schoolName;
        private Object sex;
        /**
         * Integer wrapper: comparing two state values with == compares references, which happens
         * to work for boxed values from -128 to 127 because of the Integer cache but can fail for
         * 200; use equals or intValue().
         */
        private Integer state;
        private Integer subjectId;
        private Integer type;
        private Integer useType;
        private Object userTeacherSubjects;
        private Object versionId;

        public String getAccessToken() {
            return accessToken;
        }

        public Object getAddress() {
            return address;
        }

        public Integer getAdminType() {
            return adminType;
        }

        public Integer getAreaId() {
            return areaId;
        }

        public Integer getAxtId() {
            return axtId;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this object's contents.
         */
        public List<BaseGradesEntity> getBaseGrades() {
            return baseGrades;
        }

        public List<BaseSubjectsEntity> getBaseSubjects() {
            return baseSubjects;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Integer getCityId() {
            return cityId;
        }

        public String getCode() {
            return code;
        }

        public Integer getCreateId() {
            return createId;
        }

        /**
         * Kept as a String with no parsing here, so sorting by it is character order: "9" sorts
         * after "10" unless the text has fixed-width fields.
         */
        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateType() {
            return createType;
        }

        public Object getEnableTime() {
            return enableTime;
        }

        public Object getExpireTime() {
            return expireTime;
        }

        public Integer getFutureId() {
            return futureId;
        }

        public Object getGradeIds() {
            return gradeIds;
        }

        public Object getHeadImg() {
            return headImg;
        }

        public Long getId() {
            return id;
        }

        public Object getIdNumber() {
            return idNumber;
        }

        public Integer getJobNum() {
            return jobNum;
        }

        public Object getLastLoginTime() {
            return lastLoginTime;
        }

        public Object getLoginEmail() {
            return loginEmail;
        }

        public String getLoginName() {
            return loginName;
        }

        public Object getLoginPhone() {
            return loginPhone;
        }

        public Object getLoginQq() {
            return loginQq;
        }

        public Object getLoginWechat() {
            return loginWechat;
        }

        public String getName() {
            return name;
        }

        public List<OrgClassesEntity> getOrgClasses() {
            return orgClasses;
        }

        public Object getPassword() {
            return password;
        }

        public Object getPassword_old() {
            return password_old;
        }

        public Integer getProvinceId() {
            return provinceId;
        }

        public Object getRemark() {
            return remark;
        }

        public Long getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public Object getSex() {
            return sex;
        }

        public Integer getState() {
            return state;
        }

        public Integer getSubjectId() {
            return subjectId;
        }

        public Integer getType() {
            return type;
        }

        public Integer getUseType() {
            return useType;
        }

        public Object getUserTeacherSubjects() {
            return userTeacherSubjects;
        }

        public Object getVersionId() {
            return versionId;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public void setAdminType(Integer adminType) {
            this.adminType = adminType;
        }

        public void setAreaId(Integer areaId) {
            this.areaId = areaId;
        }

        public void setAxtId(Integer axtId) {
            this.axtId = axtId;
        }

        /**
         * Stores the caller's list without copying; later changes the caller makes to that list
         * show up through getBaseGrades().
         */
        public void setBaseGrades(List<BaseGradesEntity> baseGrades) {
            this.baseGrades = baseGrades;
        }

        public void setBaseSubjects(List<BaseSubjectsEntity> baseSubjects) {
            this.baseSubjects = baseSubjects;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateId(Integer createId) {
            this.createId = createId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateType(Integer createType) {
            this.createType = createType;
        }

        public void setEnableTime(Object enableTime) {
            this.enableTime = enableTime;
        }

        public void setExpireTime(Object expireTime) {
            this.expireTime = expireTime;
        }

        public void setFutureId(Integer futureId) {
            this.futureId = futureId;
        }

        public void setGradeIds(Object gradeIds) {
            this.gradeIds = gradeIds;
        }

        public void setHeadImg(Object headImg) {
            this.headImg = headImg;
        }

        /**
         * Takes a Long, so setId(5) does not compile because an int literal cannot widen and box
         * to Long in one step; setId(5L) or Long.valueOf(n) is needed.
         */
        public void setId(Long id) {
            this.id = id;
        }

        public void setIdNumber(Object idNumber) {
            this.idNumber = idNumber;
        }

        public void setJobNum(Integer jobNum) {
            this.jobNum = jobNum;
        }

        public void setLastLoginTime(Object lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setLoginEmail(Object loginEmail) {
            this.loginEmail = loginEmail;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setLoginPhone(Object loginPhone) {
            this.loginPhone = loginPhone;
        }

        public void setLoginQq(Object loginQq) {
            this.loginQq = loginQq;
        }

        public void setLoginWechat(Object loginWechat) {
            this.loginWechat = loginWechat;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Same reference semantics as the other list setters: no copy is made, and passing null
         * makes getOrgClasses() return null again.
         */
        public void setOrgClasses(List<OrgClassesEntity> orgClasses) {
            this.orgClasses = orgClasses;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public void setPassword_old(Object password_old) {
            this.password_old = password_old;
        }

        public void setProvinceId(Integer provinceId) {
            this.provinceId = provinceId;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSchoolId(Long schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setSubjectId(Integer subjectId) {
            this.subjectId = subjectId;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUseType(Integer useType) {
            this.useType = useType;
        }

        public void setUserTeacherSubjects(Object userTeacherSubjects) {
            this.userTeacherSubjects = userTeacherSubjects;
        }

        public void setVersionId(Object versionId) {
            this.versionId = versionId;
        }

        /**
         * Flat record of wrapper and String fields; its id is an Integer, unlike DataEntity and
         * OrgClassesEntity, whose ids are Long.
         */
        public static class BaseGradesEntity {
            private Integer axtId;
            private String createTime;
            private Integer futureId;
            private Integer id;
            private String name;
            private Object remark;
            /**
             * Typed as Object, so no ordering is defined here; sorting grades by this value
             * requires the caller to cast it to a Comparable type first.
             */
            private Object sortId;
            private Integer state;
            private String tkId;

            public Integer getAxtId() {
                return axtId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getFutureId() {
                return futureId;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getSortId() {
                return sortId;
            }

            public Integer getState() {
                return state;
            }

            public String getTkId() {
                return tkId;
            }

            public void setAxtId(Integer axtId) {
                this.axtId = axtId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFutureId(Integer futureId) {
                this.futureId = futureId;
            }

            /**
             * Takes an Integer, whereas OrgClassesEntity.setId takes a Long, so code copying ids
             * between the two types must convert explicitly.
             */
            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setSortId(Object sortId) {
                this.sortId = sortId;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public void setTkId(String tkId) {
                this.tkId = tkId;
            }
        }

        /**
         * Holds the same fields as BaseGradesEntity except for a remark, but the two classes share
         * no supertype, so code that handles both must be written for each type separately.
         */
        public static class BaseSubjectsEntity {
            private Integer axtId;
            private String createTime;
            private Integer futureId;
            private Integer id;
            private String name;
            /**
             * Object-typed like the grade sortId; comparing two subjects by it needs a cast to a
             * concrete type first.
             */
            private Object sortId;
            private Integer state;
            private String tkId;

            public Integer getAxtId() {
                return axtId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getFutureId() {
                return futureId;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getSortId() {
                return sortId;
            }

            public Integer getState() {
                return state;
            }

            public String getTkId() {
                return tkId;
            }

            public void setAxtId(Integer axtId) {
                this.axtId = axtId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFutureId(Integer futureId) {
                this.futureId = futureId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSortId(Object sortId) {
                this.sortId = sortId;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public void setTkId(String tkId) {
                this.tkId = tkId;
            }
        }

        /**
         * Each class record points to a grade through gradeId and to a school through schoolId;
         * nothing here checks that these ids match any entry in the surrounding lists.
         */
        public static class OrgClassesEntity {
            private Integer axtId;
            private String code;
            private Integer createId;
            private String createTime;
            private Integer futureId;
            /**
             * Integer, the same type as BaseGradesEntity.id, so a class whose gradeId is 3 matches
             * the grade whose id is 3 with equals and needs no conversion.
             */
            private Integer gradeId;
            /**
             * Stored independently of gradeId, and nothing keeps the two in step, so a name may be
             * null or refer to a different grade than the id does.
             */
            private Object gradeName;
            private Long id;
            private String name;
            private Object remark;
            private Long schoolId;
            /**
             * Object here while DataEntity.schoolName is a String, so copying one into the other
             * needs a type check or String.valueOf, which turns null into the text "null".
             */
            private Object schoolName;
            private Object sortId;
            private Integer state;
            private Integer type;

            public Integer getAxtId() {
                return axtId;
            }

            public String getCode() {
                return code;
            }

            public Integer getCreateId() {
                return createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getFutureId() {
                return futureId;
            }

            public Integer getGradeId() {
                return gradeId;
            }

            public Object getGradeName() {
                return gradeName;
            }

            public Long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getRemark() {
                return remark;
            }

            public Long getSchoolId() {
                return schoolId;
            }

            public Object getSchoolName() {
                return schoolName;
            }

            public Object getSortId() {
                return sortId;
            }

            public Integer getState() {
                return state;
            }

            public Integer getType() {
                return type;
            }

            public void setAxtId(Integer axtId) {
                this.axtId = axtId;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateId(Integer createId) {
                this.createId = createId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFutureId(Integer futureId) {
                this.futureId = futureId;
            }

            /**
             * Changes only gradeId; gradeName keeps its old value unless setGradeName is also
             * called.
             */
            public void setGradeId(Integer gradeId) {
                this.gradeId = gradeId;
            }

            public void setGradeName(Object gradeName) {
                this.gradeName = gradeName;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            /**
             * Takes a Long, matching DataEntity.setSchoolId, so the same boxed value can be passed
             * to both.
             */
            public void setSchoolId(Long schoolId) {
                this.schoolId = schoolId;
            }

            public void setSchoolName(Object schoolName) {
                this.schoolName = schoolName;
            }

            public void setSortId(Object sortId) {
                this.sortId = sortId;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            /**
             * Replaces the Integer outright with no range check, so any value, including null, is
             * accepted.
             */
            public void setType(Integer type) {
                this.type = type;
            }
        }
    }
}
