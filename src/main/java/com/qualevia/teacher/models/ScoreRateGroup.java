package com.qualevia.teacher.models;

import java.util.List;

/**
 * Score or right-rate distribution of a class, one entry per group.
 */
public class ScoreRateGroup {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One group: its label and the value drawn as its bar.
     */
    public static class DataEntity {

        private String name;
        /**
         * Boxed: a group without a rate keeps null, not 0, and unboxing it throws
         * NullPointerException.
         */
        private Float rate;

        public String getName() {
            return name;
        }

        public Float getRate() {
            return rate;
        }
    }
}
