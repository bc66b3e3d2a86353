/*
 * Holds a login result as three levels of plain mutable objects. The outer holder carries code,
 * message, success and extra beside one DataEntity. DataEntity carries jwt, redirect_type and
 * unionid beside one TeacherEntity, and TeacherEntity carries a teacher profile plus lists of
 * GradeListEntity and SubjectListEntity. No member validates, copies or derives anything, so each
 * value read back is the last one set. Anything never set keeps Java's default: null for objects,
 * 0 for int, false for boolean.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Callers reach nested values by chaining getters, e.g. getData().getTeacher().getName(). Because
 * data and teacher start as null, each step must be null-checked or the chain throws
 * NullPointerException.
 */
public class WechatLoginModels {

    /**
     * Typed as Object, so it may hold a value of any class; a caller must test the runtime type
     * before casting, or a mismatched cast throws ClassCastException.
     */
    private Object code;
    private DataEntity data;
    /**
     * Same Object typing as code, so the same type check is needed before a cast.
     */
    private Object extra;
    private String message;
    /**
     * Primitive boolean, so an instance whose success was never set reports false from isSuccess,
     * not an unknown state; WisdomModels uses Boolean here and can return null instead.
     */
    private boolean success;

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

    public boolean isSuccess() {
        return success;
    }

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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created as new WechatLoginModels.DataEntity() with no
     * outer instance; the outer getData returns it.
     */
    public static class DataEntity {

        /**
         * Held as a plain string that this class neither parses nor validates; it stays null until
         * setJwt is called.
         */
        private String jwt;
        /**
         * Keeps its snake_case name, matched by getRedirect_type and setRedirect_type. As an int
         * it reads 0 when never set, so 0 cannot be told apart from an explicit zero.
         */
        private int redirect_type;
        /**
         * The single teacher record; it is null until setTeacher runs, so check getTeacher()
         * before touching its fields.
         */
        private TeacherEntity teacher;
        private String unionid;

        public String getJwt() {
            return jwt;
        }

        public int getRedirect_type() {
            return redirect_type;
        }

        public TeacherEntity getTeacher() {
            return teacher;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setJwt(String jwt) {
            this.jwt = jwt;
        }

        public void setRedirect_type(int redirect_type) {
            this.redirect_type = redirect_type;
        }

        public void setTeacher(TeacherEntity teacher) {
            this.teacher = teacher;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        /**
         * Static nested class holding one teacher profile. Ints such as id, schoolId, sex, status
         * and roleType default to 0 and Strings to null. No code is checked against a range, so
         * any int that is set is kept as is.
         */
        public static class TeacherEntity {

            private int adminType;
            private int classifyidb;
            private int classifyids;
            /**
             * Time values here (createTime, enabledTime, lastLandtime) are kept as Strings, so
             * comparing or sorting them needs parsing by the caller. String order matches time
             * order only when every value uses one fixed-width, zero-padded,
             * most-significant-first format.
             */
            private String createTime;
            private String deviceIdentifier;
            private String enabledTime;
            private int fullTime;
            private String headImg;
            private int id;
            private String introduction;
            private int jobNum;
            private String lastLandtime;
            private int limitTerm;
            private String loginMail;
            private String loginName;
            private String mail;
            private String name;
            private String nameSpell;
            private String password;
            private String phone;
            private int questionsflag;
            private int roleType;
            private int schoolId;
            private String schoolName;
            private int sex;
            private int source;
            private int status;
            private String wechatId;
            /**
             * Both lists stay null until set and are stored by reference. setGradeList keeps the
             * caller's list object and getGradeList hands back that same object, so adding to or
             * clearing it from either side changes what this teacher holds.
             */
            private List<GradeListEntity> gradeList;
            /**
             * Same reference rule as gradeList. A null check is needed before iterating, because a
             * teacher whose subjects were never set returns null, not an empty list.
             */
            private List<SubjectListEntity> subjectList;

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

            public String getPassword() {
                return password;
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

            public void setName(String name) {
                this.name = name;
            }

            public void setNameSpell(String nameSpell) {
                this.nameSpell = nameSpell;
            }

            public void setPassword(String password) {
                this.password = password;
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

            public void setGradeList(List<GradeListEntity> gradeList) {
                this.gradeList = gradeList;
            }

            public void setSubjectList(List<SubjectListEntity> subjectList) {
                this.subjectList = subjectList;
            }

            /**
             * One grade entry of the teacher. sortId is only stored, so ordering gradeList by it
             * is left to the caller: sorting by getSortId puts entries with 1, 2 and 3 in that
             * order, whatever order the list arrived in.
             */
            public static class GradeListEntity {

                private String alias;
                private String description;
                /**
                 * An int that defaults to 0, so an entry whose id was never set reads as id 0.
                 */
                private int id;
                private String name;
                private int sortId;
                private int status;
                /**
                 * The only field that differs from SubjectListEntity, which has tikuSubjectCode in
                 * this place. The two classes share no supertype, so code handling both must treat
                 * them separately.
                 */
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

            /**
             * Same shape as GradeListEntity except for tikuSubjectCode. Ids in the two lists are
             * separate fields, so an id of 3 here and an id of 3 in a grade entry are not linked
             * by anything in this class.
             */
            public static class SubjectListEntity {

                private String alias;
                private String description;
                private int id;
                private String name;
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
}
