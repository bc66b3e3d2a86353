/*
 * Holds a reply listing per-question statistics for a homework: an envelope with code, extra,
 * message and a success flag, and a list of DataEntity, one per question. Each entry carries ids,
 * sort keys, type and level codes, and score and rate figures. Every field uses a wrapper type, so
 * anything never set stays null instead of defaulting to 0 or false. The classes are plain beans;
 * nothing here sorts, totals or checks the entries.
 */
package com.qualevia.teacher.models;

import java.util.List;

public class QuestionScoreAndRate {


    /**
     * code : null
     * data : [{"homeworkId":71,"id":210,"maxScoreCount":35,"maxScoreRate":76,"questionDfcId":"11bcc37d01b54dc7", "questionId":"14190eee6b184944baf8a3dd0d444bd0","questionIsSet":2,"questionLevel":3,"questionName":"[单选题]半期考","questionSort":1,"questionType":1,"questionTypeSort":1,"questionsType":1,"rightRate":17},{"homeworkId":71,"id":211,"maxScoreCount":58,"maxScoreRate":91,"questionDfcId":"11bcc37d01b54dc7","questionId":"180960ce3b884b9e810388ae54ba133a","questionIsSet":2,"questionLevel":3,"questionName":"[单选题]教辅测试用","questionSort":1,"questionType":1,"questionTypeSort":1,"questionsType":1,"rightRate":46}]
     * extra : null
     * message : (1)成功
     * success : true
     */

    private Object code;
    private Object extra;
    private String message;
    /**
     * A Boolean, unlike the primitive flag in PptModels: an unset value is null, so unboxing
     * getSuccess() directly in a condition throws NullPointerException.
     */
    private Boolean success;
    /**
     * Null when not set, and a null list is distinct from an empty one, so code iterating it must
     * check for null first.
     */
    private List<DataEntity> data;

    public Object getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public void setData(List<DataEntity> data) {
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
     * Statistics for one question as received; each figure is kept separately and none is computed
     * from another.
     */
    public static class DataEntity {
        /**
         * homeworkId : 71
         * id : 210
         * maxScoreCount : 35
         * maxScoreRate : 76
         * questionDfcId : 11bcc37d01b54dc7
         * questionId : 14190eee6b184944baf8a3dd0d444bd0
         * questionIsSet : 2
         * questionLevel : 3
         * questionName : [单选题]半期考
         * questionSort : 1
         * questionType : 1
         * questionTypeSort : 1
         * questionsType : 1
         * rightRate : 17
         */

        private Long homeworkId;
        /**
         * homeworkId and id are Long, so values past the int range fit.
         */
        private Long id;
        /**
         * The Integer figures are boxed, so arithmetic on maxScoreCount, maxScoreRate or rightRate
         * must handle null first.
         */
        private Integer maxScoreCount;
        private Integer maxScoreRate;
        private String questionDfcId;
        /**
         * questionId and questionDfcId are two distinct string ids kept side by side; nothing here
         * relates one to the other.
         */
        private String questionId;
        private Integer questionIsSet;
        private Integer questionLevel;
        private String questionName;
        /**
         * questionSort and questionTypeSort are separate ordering keys. The list keeps whatever
         * order it was set in, and this class never sorts by either key.
         */
        private Integer questionSort;
        /**
         * questionType and questionsType differ by one letter but are separate fields with their
         * own accessors; reading one never returns the other.
         */
        private Integer questionType;
        private Integer questionTypeSort;
        private Integer questionsType;
        private Integer rightRate;

        public Long getHomeworkId() {
            return homeworkId;
        }

        public Long getId() {
            return id;
        }

        public Integer getMaxScoreCount() {
            return maxScoreCount;
        }

        public Integer getMaxScoreRate() {
            return maxScoreRate;
        }

        public String getQuestionDfcId() {
            return questionDfcId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public Integer getQuestionIsSet() {
            return questionIsSet;
        }

        public Integer getQuestionLevel() {
            return questionLevel;
        }

        public String getQuestionName() {
            return questionName;
        }

        public Integer getQuestionSort() {
            return questionSort;
        }

        public Integer getQuestionType() {
            return questionType;
        }

        public Integer getQuestionTypeSort() {
            return questionTypeSort;
        }

        public Integer getQuestionsType() {
            return questionsType;
        }

        public Integer getRightRate() {
            return rightRate;
        }

        public void setHomeworkId(Long homeworkId) {
            this.homeworkId = homeworkId;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setMaxScoreCount(Integer maxScoreCount) {
            this.maxScoreCount = maxScoreCount;
        }

        public void setMaxScoreRate(Integer maxScoreRate) {
            this.maxScoreRate = maxScoreRate;
        }

        public void setQuestionDfcId(String questionDfcId) {
            this.questionDfcId = questionDfcId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionIsSet(Integer questionIsSet) {
            this.questionIsSet = questionIsSet;
        }

        public void setQuestionLevel(Integer questionLevel) {
            this.questionLevel = questionLevel;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public void setQuestionSort(Integer questionSort) {
            this.questionSort = questionSort;
        }

        public void setQuestionType(Integer questionType) {
            this.questionType = questionType;
        }

        public void setQuestionTypeSort(Integer questionTypeSort) {
            this.questionTypeSort = questionTypeSort;
        }

        public void setQuestionsType(Integer questionsType) {
            this.questionsType = questionsType;
        }

        public void setRightRate(Integer rightRate) {
            this.rightRate = rightRate;
        }
    }
}
