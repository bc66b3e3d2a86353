/*
 * Holds a list of class members. Each entry carries several Long ids, a name and a head image,
 * along with score and submitState. Those two are the only members with setters. data itself has
 * only a getter.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Students of a class with their homework score or submit state.
 */
public class StudentStateModel {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One student. score and submitState are filled in later from other requests.
     */
    public static class DataEntity {

        /**
         * The ids are boxed Longs and may be null. Unboxing a null one throws
         * NullPointerException. Two Longs compared with == match only when they are the same
         * object, so compare them with equals.
         */
        private Long id;
        private Long axtId;
        private Long futureId;
        private Long studentUnId;
        private String name;
        private String headImg;
        /**
         * A boxed Double, so null can stand for no score yet, which is different from 0.0.
         */
        private Double score;
        /**
         * A boxed Integer, so null means no state has been set yet.
         */
        private Integer submitState;

        public Long getId() {
            return id;
        }

        public Long getAxtId() {
            return axtId;
        }

        public Long getFutureId() {
            return futureId;
        }

        public Long getStudentUnId() {
            return studentUnId;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }

        public Integer getSubmitState() {
            return submitState;
        }

        public void setSubmitState(Integer submitState) {
            this.submitState = submitState;
        }
    }
}
