/*
 * Models a three-level tree. The top list holds grades, each grade's childList holds subjects
 * (ChildListEntityX), and each subject's childList holds textbook versions (ChildListEntity).
 * Every level uses the same rid and rname pair. To reach a version, walk data, then the grade's
 * childList, then the subject's childList. Any of these lists is null if it was never set, so
 * guard each step.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Grade tree for daily practice: grades, then subjects, then textbook versions.
 */
public class GradeSubjectVersion {

    private Object code;
    /**
     * Top level of the tree, the grades; it is null until set.
     */
    private List<DataEntity> data;
    private Object extra;
    private String message;
    private boolean success;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A grade and its subjects.
     */
    public static class DataEntity {

        /**
         * rid is a string at all three levels, so a lookup by rid must also know which level it is
         * searching.
         */
        private String rid;
        private String rname;
        /**
         * Subjects of this grade; it is null when never set, so check it before iterating.
         */
        private List<ChildListEntityX> childList;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        public List<ChildListEntityX> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListEntityX> childList) {
            this.childList = childList;
        }

        /**
         * A subject and its textbook versions.
         */
        public static class ChildListEntityX {

            /**
             * Same rid and rname pair as the grade level, but its children are of the version
             * type, one level deeper.
             */
            private String rid;
            private String rname;
            /**
             * Versions of this subject. ChildListEntity has no childList of its own, so the tree
             * ends at this level.
             */
            private List<ChildListEntity> childList;

            public String getRid() {
                return rid;
            }

            public void setRid(String rid) {
                this.rid = rid;
            }

            public String getRname() {
                return rname;
            }

            public void setRname(String rname) {
                this.rname = rname;
            }

            public List<ChildListEntity> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildListEntity> childList) {
                this.childList = childList;
            }

            /**
             * A textbook version.
             */
            public static class ChildListEntity {

                /**
                 * Leaf node holding only an id and a name, both as text.
                 */
                private String rid;
                private String rname;

                public String getRid() {
                    return rid;
                }

                public void setRid(String rid) {
                    this.rid = rid;
                }

                public String getRname() {
                    return rname;
                }

                public void setRname(String rname) {
                    this.rname = rname;
                }
            }
        }
    }
}
