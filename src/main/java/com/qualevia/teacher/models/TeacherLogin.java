/*
 * Holds the reply to a teacher sign-in in three levels: an envelope with a string code, message,
 * success flag and untyped extra; a data part with the teacher's account, contact and school
 * fields; and two nested lists of grade and subject records. Members only store and return values,
 * with no validation, parsing or copying. Numeric codes stay raw ints, times stay strings, and
 * lists are shared by reference with whoever set them.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Unlike the task-list envelope, code here is a String, so it is compared as text, with equals,
 * not as a number.
 */
public class TeacherLogin {

    private String code;
    private DataEntity data;
    private Object extra;
    private String message;
    /**
     * Primitive boolean: false both when the reply said false and when setSuccess was never
     * called, so the two cases cannot be told apart here.
     */
    private boolean success;

    public String getCode() {
        return code;
    }

    /**
     * Null until setData runs; every teacher field is reached through it, so it needs a null check
     * first.
     */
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
     * Read through isSuccess, the boolean accessor form, not getSuccess.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Teacher record. Numeric codes such as adminType, roleType, sex, source and status are plain
     * ints returned exactly as set. Nothing here checks their range or maps them to meanings, and
     * unset ones read as 0.
     */
    public static class DataEntity {

        private int adminType;
        /**
         * classifyidb and classifyids are two separate ints; setting one leaves the other
         * unchanged.
         */
        private int classifyidb;
        private int classifyids;
        /**
         * createTime, enabledTime and lastLandtime are kept as unparsed strings with no format
         * check, so ordering or comparing them takes parsing first.
         */
        private String createTime;
        private String deviceIdentifier;
        private String enabledTime;
        private int fullTime;
        private String headImg;
        /**
         * Primitive int, so a record whose id was never set returns 0 rather than null, and that
         * cannot be told apart from a real id of 0.
         */
        private int id;
        private String introduction;
        private int jobNum;
        private String lastLandtime;
        private int limitTerm;
        private String loginMail;
        /**
         * loginName, loginMail, mail, phone and wechatId are independent strings; none is derived
         * from or checked against another.
         */
        private String loginName;
        private String mail;
        private String name;
        private String nameSpell;
        private String phone;
        private int questionsflag;
        private int roleType;
        /**
         * schoolId and schoolName are set separately, so nothing keeps them consistent with each
         * other.
         */
        private int schoolId;
        private String schoolName;
        private int sex;
        private int source;
        private int status;
        private String wechatId;
        /**
         * Both lists start null, not empty, so a record built without setGradeList or
         * setSubjectList yields null, and iterating it throws NullPointerException.
         */
        private List<GradeListEntity> gradeList;
        private List<SubjectListEntity> subjectList;

        /**
         * Returns the raw int as set, or 0 when unset.
         */
        public int getAdminType() {
            return adminType;
        }

        public int getClassifyidb() {
            return classifyidb;
        }

        public int getClassifyids() {
            return classifyids;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceIdentifier() {
            return deviceIdentifier;
        }

        public String getEnabledTime() {
            return enabledTime;
        }

        public int getFullTime() {
            return fullTime;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getJobNum() {
            return jobNum;
        }

        public String getLastLandtime() {
            return lastLandtime;
        }

        public int getLimitTerm() {
            return limitTerm;
        }

        public String getLoginMail() {
            return loginMail;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getMail() {
            return mail;
        }

        public String getName() {
            return name;
        }

        public String getNameSpell() {
            return nameSpell;
        }

        public String getPhone() {
            return phone;
        }

        public int getQuestionsflag() {
            return questionsflag;
        }

        public int getRoleType() {
            return roleType;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        /**
         * Returns the stored int unchanged; any coding of its values lies outside these classes.
         */
        public int getSex() {
            return sex;
        }

        public int getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public String getWechatId() {
            return wechatId;
        }

        /**
         * Returns the stored list itself; changes made through it alter this record.
         */
        public List<GradeListEntity> getGradeList() {
            return gradeList;
        }

        public List<SubjectListEntity> getSubjectList() {
            return subjectList;
        }

        public void setAdminType(int adminType) {
            this.adminType = adminType;
        }

        public void setClassifyidb(int classifyidb) {
            this.classifyidb = classifyidb;
        }

        public void setClassifyids(int classifyids) {
            this.classifyids = classifyids;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceIdentifier(String deviceIdentifier) {
            this.deviceIdentifier = deviceIdentifier;
        }

        public void setEnabledTime(String enabledTime) {
            this.enabledTime = enabledTime;
        }

        public void setFullTime(int fullTime) {
            this.fullTime = fullTime;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setJobNum(int jobNum) {
            this.jobNum = jobNum;
        }

        public void setLastLandtime(String lastLandtime) {
            this.lastLandtime = lastLandtime;
        }

        public void setLimitTerm(int limitTerm) {
            this.limitTerm = limitTerm;
        }

        public void setLoginMail(String loginMail) {
            this.loginMail = loginMail;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        /**
         * name and nameSpell are stored separately; setting name does not update nameSpell.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setNameSpell(String nameSpell) {
            this.nameSpell = nameSpell;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setQuestionsflag(int questionsflag) {
            this.questionsflag = questionsflag;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setGradeList(List<GradeListEntity> gradeList) {
            this.gradeList = gradeList;
        }

        public void setSubjectList(List<SubjectListEntity> subjectList) {
            this.subjectList = subjectList;
        }

        /**
         * One grade entry. Its shape matches SubjectListEntity field for field except the last
         * string, tikuDivisionCode here versus tikuSubjectCode there. The two types are unrelated,
         * though, so code handling both must be written twice.
         */
        public static class GradeListEntity {

            private String alias;
            private String description;
            private int id;
            private String name;
            /**
             * sortId is only stored; nothing in these classes sorts gradeList by it, so list order
             * is whatever order the list was built in.
             */
            private int sortId;
            private int status;
            private String tikuDivisionCode;

            public String getAlias() {
                return alias;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Returns 0 when unset, since the field is a primitive int.
             */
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

            /**
             * Returns the stored string unchanged, or null when never set.
             */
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

        /**
         * One subject entry, built the same way as a grade entry; alias, description and name are
         * independent strings with no checks.
         */
        public static class SubjectListEntity {

            private String alias;
            private String description;
            private int id;
            private String name;
            /**
             * As with grades, sortId is only stored, so subjectList keeps the order it was given.
             */
            private int sortId;
            private int status;
            private String tikuSubjectCode;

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

            /**
             * Returns the stored string unchanged, or null when setTikuSubjectCode was never
             * called.
             */
            public String getTikuSubjectCode() {
                return tikuSubjectCode;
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

            public void setTikuSubjectCode(String tikuSubjectCode) {
                this.tikuSubjectCode = tikuSubjectCode;
            }
        }
    }
}
