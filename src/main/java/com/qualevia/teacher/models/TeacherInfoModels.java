/*
 * Status envelope around a single profile object rather than a list. getData returns that object,
 * which is null when it was never set. Every profile field is a string except jobNum, which is an
 * int. Getters and setters only read and replace the values, so unset strings read null and
 * success reads false.
 */
package com.qualevia.teacher.models;

/**
 * Profile of the logged-in teacher shown on the personal info screen.
 */
public class TeacherInfoModels {

    private Object code;
    /**
     * A single object, not a list; it is null until set, so check it before reading its fields.
     */
    private DataEntity data;
    private Object extra;
    private String message;
    private boolean success;

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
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
     * Profile fields; an empty webChatId means no WeChat account is bound.
     */
    public static class DataEntity {

        /**
         * Image address kept as given, with no format check.
         */
        private String image;
        private String name;
        /**
         * Primitive int, so an unset value reads 0 instead of null and cannot be told apart from a
         * real 0. Leading zeros, as in 007, cannot be kept.
         */
        private int jobNum;
        private String loginName;
        private String phone;
        /**
         * Null and "" are different values. TextUtils.isEmpty returns true for both, so it covers
         * every unbound case in one test.
         */
        private String webChatId;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getJobNum() {
            return jobNum;
        }

        public void setJobNum(int jobNum) {
            this.jobNum = jobNum;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWebChatId() {
            return webChatId;
        }

        public void setWebChatId(String webChatId) {
            this.webChatId = webChatId;
        }
    }
}
