/*
 * Holds a reply envelope of status fields around one homework record, whose childHomeworks list
 * holds the records one level down. The classes only store and return values. Each getter hands
 * back the field itself, with no copying, checking or defaults, so a field the reply leaves out
 * stays null. Numbers and flags use wrapper types, and code and extra are untyped Objects. Readers
 * must therefore null-check before unboxing and check the runtime type before casting.
 * ChildHomeworksEntity repeats the parent's scalar fields and adds pid and three range strings,
 * but has no list of its own.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class HierarchyHomeWork {

    /**
     * Declared as Object, so whatever value lands here, number or text, keeps its own runtime
     * type; check it with instanceof before casting.
     */
    private Object code;
    private DataEntity data;
    private Object extra;
    private String message;
    /**
     * A Boolean rather than a boolean, so it is null until set, and putting getSuccess() straight
     * into an if throws NullPointerException in that case.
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
     * Returns the wrapper as is; Boolean.TRUE.equals(getSuccess()) treats an unset value as false
     * without unboxing.
     */
    public Boolean getSuccess() {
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

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * The homework record at the top of the tree. Its fields other than childHomeworks have the
     * same names and types as in ChildHomeworksEntity, so code copying between the two can map
     * them one to one.
     */
    public static class DataEntity {

        /**
         * Null when unset, not an empty list, and the getter returns this same list, so changes
         * made through it are seen by every holder of this object.
         */
        private List<ChildHomeworksEntity> childHomeworks;
        private String createAxtId;
        /**
         * Kept as the raw string and never parsed here, so any ordering by time must parse or
         * compare the text elsewhere.
         */
        private String createTime;
        private String gradeTypeId;
        /**
         * The Integer fields of this class (handleStatus, isScore, level, paperType, status, type)
         * are null when unset, and unboxing one into an int throws NullPointerException.
         */
        private Integer handleStatus;
        private String id;
        private Integer isScore;
        private Integer level;
        private String name;
        private Integer paperType;
        private Integer status;
        private String subjectId;
        private Integer type;


        public List<ChildHomeworksEntity> getChildHomeworks() {
            return childHomeworks;
        }

        public String getCreateAxtId() {
            return createAxtId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGradeTypeId() {
            return gradeTypeId;
        }

        public Integer getHandleStatus() {
            return handleStatus;
        }

        public String getId() {
            return id;
        }

        public Integer getIsScore() {
            return isScore;
        }

        public Integer getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public Integer getPaperType() {
            return paperType;
        }

        public Integer getStatus() {
            return status;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public Integer getType() {
            return type;
        }

        /**
         * Stores the given list by reference, so later edits to the caller's list show through
         * getChildHomeworks().
         */
        public void setChildHomeworks(List<ChildHomeworksEntity> childHomeworks) {
            this.childHomeworks = childHomeworks;
        }

        public void setCreateAxtId(String createAxtId) {
            this.createAxtId = createAxtId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGradeTypeId(String gradeTypeId) {
            this.gradeTypeId = gradeTypeId;
        }

        public void setHandleStatus(Integer handleStatus) {
            this.handleStatus = handleStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsScore(Integer isScore) {
            this.isScore = isScore;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaperType(Integer paperType) {
            this.paperType = paperType;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        /**
         * Nested and static inside DataEntity, so outside code names it
         * HierarchyHomeWork.DataEntity.ChildHomeworksEntity and can create one without a
         * DataEntity instance.
         */
        public static class ChildHomeworksEntity {

            private String createAxtId;
            private String createTime;
            private String gradeTypeId;
            private Integer handleStatus;
            private String id;
            private Integer isScore;
            private Integer level;
            private String name;
            private Integer paperType;
            /**
             * Exists only on the child; DataEntity has no field of this name.
             */
            private String pid;
            /**
             * rangeDfc, rangeFrom and rangeQstType are plain strings with no parsing or splitting
             * here; any structure inside them is read elsewhere.
             */
            private String rangeDfc;
            private String rangeFrom;
            private String rangeQstType;
            private Integer status;
            private String subjectId;
            private Integer type;


            public String getCreateAxtId() {
                return createAxtId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getGradeTypeId() {
                return gradeTypeId;
            }

            /**
             * As on the parent's getter, null means the Integer was never set.
             */
            public Integer getHandleStatus() {
                return handleStatus;
            }

            public String getId() {
                return id;
            }

            public Integer getIsScore() {
                return isScore;
            }

            public Integer getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public Integer getPaperType() {
                return paperType;
            }

            public String getPid() {
                return pid;
            }

            public String getRangeDfc() {
                return rangeDfc;
            }

            public String getRangeFrom() {
                return rangeFrom;
            }

            public String getRangeQstType() {
                return rangeQstType;
            }

            public Integer getStatus() {
                return status;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public Integer getType() {
                return type;
            }

            public void setCreateAxtId(String createAxtId) {
                this.createAxtId = createAxtId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGradeTypeId(String gradeTypeId) {
                this.gradeTypeId = gradeTypeId;
            }

            public void setHandleStatus(Integer handleStatus) {
                this.handleStatus = handleStatus;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsScore(Integer isScore) {
                this.isScore = isScore;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPaperType(Integer paperType) {
                this.paperType = paperType;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setRangeDfc(String rangeDfc) {
                this.rangeDfc = rangeDfc;
            }

            public void setRangeFrom(String rangeFrom) {
                this.rangeFrom = rangeFrom;
            }

            public void setRangeQstType(String rangeQstType) {
                this.rangeQstType = rangeQstType;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }
    }
}
