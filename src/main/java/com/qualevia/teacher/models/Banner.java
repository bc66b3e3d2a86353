/*
 * Holds the parsed carousel response: a status envelope with code, message, success and extra
 * around a list of slides. Each slide has an image, a link and a title. Getters return the stored
 * values as they are and setters replace them with no checks, so unset fields read null and
 * success reads false.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Banner list for the home page carousel.
 */
public class Banner {

    /**
     * Typed Object, so it keeps whatever value was set; check its runtime type before treating it
     * as a number or as text.
     */
    private Object code;
    private List<DataEntity> data;
    private Object extra;
    private String message;
    /**
     * False by default, so an envelope that never had it set reads as a failure.
     */
    private boolean success;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * it may be null.
     */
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
     * One carousel slide: its image, the page it links to and that page's title.
     */
    public static class DataEntity {

        /**
         * Image address of the slide, kept exactly as given; no format check is made here.
         */
        private String surfaceImg;
        private String myLink;
        private String title;

        public String getSurfaceImg() {
            return surfaceImg;
        }

        public void setSurfaceImg(String surfaceImg) {
            this.surfaceImg = surfaceImg;
        }

        public String getMyLink() {
            return myLink;
        }

        public void setMyLink(String myLink) {
            this.myLink = myLink;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
