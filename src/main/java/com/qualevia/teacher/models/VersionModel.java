/*
 * Adds one field, items, to the fields inherited from ResultResponse. @SerializedName maps it to
 * the "data" key. DataEntity holds the latest version's values.
 */
package com.qualevia.teacher.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * App update response; like ResultModel, the "data" field is read through getItems.
 */
public class VersionModel extends ResultResponse {

    @Expose
    @SerializedName("data")
    private DataEntity items;

    public DataEntity getItems() {
        return items;
    }

    public void setItems(DataEntity items) {
        this.items = items;
    }

    /**
     * Latest published version of the app.
     */
    public static class DataEntity {

        /**
         * VERSION_CODE is a String, so parse it before comparing versions as numbers; plain string
         * order puts "10" before "9".
         */
        private String VERSION_CODE;
        private String NAME;
        private String DIR;
        private String DRSC;
        /**
         * An int, so it reads 0 when the key is absent.
         */
        private int FORCED;

        public String getVERSION_CODE() {
            return VERSION_CODE;
        }

        public void setVERSION_CODE(String VERSION_CODE) {
            this.VERSION_CODE = VERSION_CODE;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getDIR() {
            return DIR;
        }

        public void setDIR(String DIR) {
            this.DIR = DIR;
        }

        public String getDRSC() {
            return DRSC;
        }

        public void setDRSC(String DRSC) {
            this.DRSC = DRSC;
        }

        public int getFORCED() {
            return FORCED;
        }

        public void setFORCED(int FORCED) {
            this.FORCED = FORCED;
        }
    }
}
