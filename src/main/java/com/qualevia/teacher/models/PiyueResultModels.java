/*
 * Holds a result as a tree of plain mutable beans. The root carries code, extra, message, a
 * success flag and a list of DataBean groups. Each group lists QuestionListBean entries, and each
 * entry links one TbQuestionBean record and a list of ChildQuestionsBean sub-entries, whose
 * records in turn hold content beans. No class computes, checks or cross-links values: data goes
 * in only through setters and comes out through getters, so calls may come in any order and a
 * later set overwrites an earlier one. Three nested classes are named QuestionContentBean and two
 * are named TbQuestionBean, and each field resolves to the nearest enclosing declaration.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Root of the tree. No constructor or initializer assigns anything, so a new instance has code,
 * extra, message and data set to null, and isSuccess() returns false. Code that reads a partly
 * filled instance must expect these defaults, not empty strings or empty lists.
 */
public class PiyueResultModels {

    /**
     * Declared Object, so a value of any class can be stored and getCode returns it unchanged.
     * Comparing it needs a runtime type check first, because for example Integer 1 and String "1"
     * are not equal under equals.
     */
    private Object code;
    /**
     * Untyped like code, and nothing in this class reads it. It holds exactly the object last
     * passed to setExtra, null by default, so any consumer has to inspect its runtime class before
     * using it as anything more specific than Object.
     */
    private Object extra;
    /**
     * Plain String, null until set. Concatenating it without a check yields the four letters null,
     * because Java string conversion renders a null reference that way.
     */
    private String message;
    /**
     * Primitive boolean, so it can never be null. An instance whose setter was never called reads
     * false, exactly like one explicitly set to false, and the two cases cannot be told apart
     * afterwards.
     */
    private boolean success;
    /**
     * Starts as null, not as an empty list, so loops over getData() need a null check first. The
     * class never creates a list of its own.
     */
    private List<DataBean> data;

    /**
     * Returns the stored reference as is, with no conversion, so two calls in a row return the
     * identical object.
     */
    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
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

    /**
     * Uses the is prefix that the JavaBeans naming convention gives to readers of a primitive
     * boolean property. Renaming it to getSuccess would change how tools following that convention
     * discover the property.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the same list object that was stored, not a copy. Adding or removing elements
     * through the result changes what every later getData() call sees.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's reference directly: after setData(list) followed by list.clear(),
     * getData().size() is 0. Passing null returns the field to its initial unset state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group inside the result's data list: header counters and labels, plus the question
     * entries of that group in questionList. Six of its nine fields are primitive ints that read 0
     * when never set, while picPath, typeName and questionList read null.
     */
    public static class DataBean {

        /**
         * Primitive int, so an absent value and zero look the same. It covers -2147483648 to
         * 2147483647, and the setter does no range check, so a negative value is stored exactly as
         * given.
         */
        private int correctScore;
        /**
         * Plain String with no parsing or existence check. It is null when never set, so it should
         * be checked before anything is built from it.
         */
        private String picPath;
        /**
         * Holds this group's entries and starts as null. The class does not keep the list sorted,
         * so the order is whatever the list had when setQuestionList stored it.
         */
        private List<QuestionListBean> questionList;
        /**
         * Stored independently of totalScore and correctScore. Nothing here derives one from the
         * others or checks how they relate, so stuScore 12 alongside totalScore 10 is kept exactly
         * as given.
         */
        private int stuScore;
        /**
         * Not tied to questionList.size(). A group with totalQuestion 5 may hold a questionList of
         * 3 elements or a null list, so code that needs the actual number of entries should read
         * the list itself.
         */
        private int totalQuestion;
        /**
         * Summing totals across groups is left to callers. int addition wraps silently past the
         * maximum: 2147483647 + 1 becomes -2147483648, so a running sum over many large values
         * needs a long accumulator.
         */
        private int totalScore;
        /**
         * int here, while TbQuestionBean.qstTypeId is a String. Matching the two therefore needs a
         * conversion such as String.valueOf(typeId).equals(qstTypeId), and nothing in this class
         * guarantees they ever match.
         */
        private int typeId;
        private String typeName;
        /**
         * A plain int with no ordering logic attached. Ordering groups is the caller's job, for
         * example data.sort(Comparator.comparingInt(DataBean::getTypeSort)), which reads 0 for any
         * group whose sort key was never set.
         */
        private int typeSort;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getTypeSort() {
            return typeSort;
        }

        public void setTypeSort(int typeSort) {
            this.typeSort = typeSort;
        }

        public int getStuScore() {
            return stuScore;
        }

        public void setStuScore(int stuScore) {
            this.stuScore = stuScore;
        }

        public int getTotalQuestion() {
            return totalQuestion;
        }

        public void setTotalQuestion(int totalQuestion) {
            this.totalQuestion = totalQuestion;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getCorrectScore() {
            return correctScore;
        }

        public void setCorrectScore(int correctScore) {
            this.correctScore = correctScore;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        /**
         * Returns the list held by this group, not a copy. Removing an entry through it removes
         * the entry for every later reader of this DataBean.
         */
        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        /**
         * Replaces the whole list reference; nothing merges old and new entries. Calling it twice
         * keeps only the second list, and later changes made to the passed list show through this
         * group.
         */
        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }

        /**
         * One question entry in a group. It keeps per-entry scores, int markers, ordering keys and
         * identifiers as its own fields, the detailed record in tbQuestion, and sub-entries in
         * childQuestions. The element type ChildQuestionsBean has no childQuestions field, so
         * nesting along this path ends one level below.
         */
        public static class QuestionListBean {

            /**
             * Separate from DataBean.correctScore. The group's value is not the sum of its
             * entries' values: entries holding 2 and 3 under a group holding 10 all stay as they
             * are.
             */
            private int correctScore;
            /**
             * Plain String. ChildQuestionsBean has its own homeworkId, and nothing keeps a parent
             * entry and its sub-entries on the same value.
             */
            private String homeworkId;
            /**
             * One of three string identifiers reachable from this entry, next to questionId and
             * tbQuestion's qstId. Equality between them is not enforced, so a lookup must choose
             * one deliberately and compare with equals, since == compares references.
             */
            private String id;
            /**
             * Held as int rather than boolean, with no restriction on its values. Callers must
             * choose between a nonzero test and a test against one specific value; for a stored 2
             * the test != 0 is true while == 1 is false.
             */
            private int isHasVideo;
            /**
             * An unrestricted int, like isHasVideo. It reads 0 when never set, so an unset entry
             * and an entry explicitly given 0 are indistinguishable.
             */
            private int isRight;
            /**
             * Typed int at this level, while the same-named field in TbQuestionBean is Object.
             * They are separate storage, and setting one never updates the other.
             */
            private int questionAnswerSize;
            /**
             * Kept apart from tbQuestion's qstDfcId; no code here copies one into the other or
             * keeps them equal.
             */
            private String questionDfcId;
            private String questionId;
            /**
             * Another int with no constant set or enum behind it, so the setter accepts any
             * integer, negative values included.
             */
            private int questionIsSet;
            private int questionLevel;
            /**
             * Kept apart from correctScore with no derived relation. For questionScore 5 and
             * correctScore 3, any ratio must be computed by the caller in floating point, because
             * int division 3 / 5 yields 0.
             */
            private int questionScore;
            /**
             * Ordering key with no comparison logic in this class. Sorting entries needs something
             * like Comparator.comparingInt(QuestionListBean::getQuestionSort), and entries never
             * given a key all compare as 0.
             */
            private int questionSort;
            /**
             * questionType and questionsType differ only by one letter s and are unrelated
             * storage. Calling the wrong accessor compiles without complaint and silently reads
             * the other value.
             */
            private int questionType;
            private int questionTypeSort;
            private int questionsType;
            /**
             * Resolves to QuestionListBean.TbQuestionBean, the record type with the more specific
             * field types. The same-named class nested in ChildQuestionsBean is a distinct class,
             * and an instance of one cannot be assigned here.
             */
            private TbQuestionBean tbQuestion;
            /**
             * Element type ChildQuestionsBean. It is null until set, so loops over it need a null
             * check.
             */
            private List<ChildQuestionsBean> childQuestions;

            public int getCorrectScore() {
                return correctScore;
            }

            public void setCorrectScore(int correctScore) {
                this.correctScore = correctScore;
            }

            public String getHomeworkId() {
                return homeworkId;
            }

            public void setHomeworkId(String homeworkId) {
                this.homeworkId = homeworkId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIsHasVideo() {
                return isHasVideo;
            }

            public void setIsHasVideo(int isHasVideo) {
                this.isHasVideo = isHasVideo;
            }

            public int getIsRight() {
                return isRight;
            }

            public void setIsRight(int isRight) {
                this.isRight = isRight;
            }

            public int getQuestionAnswerSize() {
                return questionAnswerSize;
            }

            public void setQuestionAnswerSize(int questionAnswerSize) {
                this.questionAnswerSize = questionAnswerSize;
            }

            public String getQuestionDfcId() {
                return questionDfcId;
            }

            public void setQuestionDfcId(String questionDfcId) {
                this.questionDfcId = questionDfcId;
            }

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public int getQuestionIsSet() {
                return questionIsSet;
            }

            public void setQuestionIsSet(int questionIsSet) {
                this.questionIsSet = questionIsSet;
            }

            public int getQuestionLevel() {
                return questionLevel;
            }

            public void setQuestionLevel(int questionLevel) {
                this.questionLevel = questionLevel;
            }

            public int getQuestionScore() {
                return questionScore;
            }

            public void setQuestionScore(int questionScore) {
                this.questionScore = questionScore;
            }

            public int getQuestionSort() {
                return questionSort;
            }

            public void setQuestionSort(int questionSort) {
                this.questionSort = questionSort;
            }

            public int getQuestionType() {
                return questionType;
            }

            public void setQuestionType(int questionType) {
                this.questionType = questionType;
            }

            public int getQuestionTypeSort() {
                return questionTypeSort;
            }

            public void setQuestionTypeSort(int questionTypeSort) {
                this.questionTypeSort = questionTypeSort;
            }

            public int getQuestionsType() {
                return questionsType;
            }

            public void setQuestionsType(int questionsType) {
                this.questionsType = questionsType;
            }

            /**
             * Returns the record object itself. Changes made through this reference are visible to
             * every holder of the same record.
             */
            public TbQuestionBean getTbQuestion() {
                return tbQuestion;
            }

            /**
             * Stores the record reference as given. Assigning one record to two entries makes them
             * share it, so a field changed through one entry is seen through the other.
             */
            public void setTbQuestion(TbQuestionBean tbQuestion) {
                this.tbQuestion = tbQuestion;
            }

            /**
             * Returns the live list or null. An entry with no sub-entries may hold either, so
             * checks should cover both, for example list == null || list.isEmpty().
             */
            public List<ChildQuestionsBean> getChildQuestions() {
                return childQuestions;
            }

            public void setChildQuestions(List<ChildQuestionsBean> childQuestions) {
                this.childQuestions = childQuestions;
            }

            /**
             * Detailed record for one question entry. Compared with the same-named class inside
             * ChildQuestionsBean, several fields here carry concrete types (String, int, boolean,
             * a typed list and a typed latex content bean) where that class uses Object. Values
             * moved between the two classes therefore need explicit conversion.
             */
            public static class TbQuestionBean {

                /**
                 * Declared Object, not List. Code that wants list operations must check instanceof
                 * java.util.List before casting, since a cast to List on any other runtime type
                 * throws ClassCastException.
                 */
                private Object answerList;
                private Object answerTime;
                /**
                 * A typed list at this level. Inside ChildQuestionListBean the same-named field is
                 * Object, so typed navigation through this path stops after one level.
                 */
                private List<ChildQuestionListBean> childQuestionList;
                private Object evaluationQstId;
                /**
                 * Primitive boolean here and in both child record classes, so unlike most
                 * neighbouring fields it always has a value, which is false when never set.
                 */
                private boolean hasSize;
                private Object homeworkScore;
                private Object qpPhasesId;
                private Object qstAbilityId;
                private Object qstAbilityName;
                private Object qstAttachName;
                private Object qstAttachUrl;
                private Object qstBookVersion;
                private Object qstCityId;
                /**
                 * Stored as text with no parsing. Ordering records by it compares strings
                 * character by character, so a value starting with 9 sorts after one starting with
                 * 10.
                 */
                private String qstCreateTime;
                private String qstCreatorId;
                private String qstDfcId;
                private Object qstExtyId;
                private String qstFileUrl;
                private String qstGtId;
                /**
                 * int at this level but Object in ChildQuestionListBean and in the record nested
                 * in ChildQuestionsBean. Copying it upward needs a type check and unboxing, and
                 * unboxing a null reference throws NullPointerException.
                 */
                private int qstHandoutsCount;
                private String qstHtmlQstcId;
                /**
                 * String identifier of this record. Child records carry their own qstId and a
                 * qstPid, and nothing here sets a child's qstPid from this value.
                 */
                private String qstId;
                /**
                 * int here, Object in the child record classes. The setter accepts any integer,
                 * and this class never removes or hides a record, whatever value the field holds.
                 */
                private int qstIsDelete;
                /**
                 * Typed int in all three record classes, as is qstSetofQuestion, so code reading
                 * it can treat the three alike without casts. It reads 0 when never set.
                 */
                private int qstIsParent;
                private int qstIsQp;
                private int qstIsShare;
                private Object qstKey;
                private String qstKeyFileUrl;
                private String qstLatexQstcId;
                private Object qstListeningText;
                private Object qstMathmlQstcId;
                private Object qstMidExamType;
                private Object qstModfierId;
                private Object qstModifyTime;
                private Object qstMonth;
                private Object qstOldTypeId;
                private Object qstPid;
                private Object qstProvinceId;
                private Object qstQstSno;
                private Object qstRemark1;
                private Object qstRemark2;
                private Object qstRemark3;
                private int qstSetofQuestion;
                private Object qstShowType;
                /**
                 * Declared Object, while qstTypeSort is int. Sorting records by it needs a runtime
                 * check and conversion, for example ((Number) value).intValue() after testing
                 * instanceof Number.
                 */
                private Object qstSort;
                private String qstSourceCode;
                private int qstStatus;
                /**
                 * Object here but int in both child record classes. Moving a child value up boxes
                 * it automatically, while moving this value down needs a check for null and for a
                 * Number runtime type.
                 */
                private Object qstSubSort;
                private String qstSubjectId;
                /**
                 * Not checked against childQuestionList's size: a count of 4 with a list of 2
                 * elements is stored without complaint.
                 */
                private int qstSubquestionCount;
                private Object qstTermId;
                /**
                 * Primitive boolean here, Object in both child record classes. Code shared across
                 * levels cannot read both through one type without a conversion step.
                 */
                private boolean qstTypeAutoJudge;
                private String qstTypeId;
                private String qstTypeName;
                private int qstTypeSort;
                private Object qstTypeSubId;
                private Object qstTypeSubName;
                private Object qstVideoUrl;
                private Object qstYear;
                /**
                 * Object here but int in the child record classes, so the same property has a
                 * default of null at this level and 0 one level down.
                 */
                private Object questionAnswerCount;
                private Object questionAnswerSize;
                /**
                 * Object here, String in the child record classes. Calling String methods on this
                 * value requires a cast guarded by instanceof String.
                 */
                private Object questionAnswerStr;
                /**
                 * Resolves to the QuestionContentBean declared directly inside TbQuestionBean, not
                 * the one nested in ChildQuestionListBean. The two have different field types and
                 * are not assignable to each other.
                 */
                private QuestionContentBean questionContent;
                /**
                 * Typed bean here, Object in the child record classes. Only at this level can its
                 * fields be read without casts.
                 */
                private QuestionLatexContentBean questionLatexContent;
                private Object score;
                private Object voiceAnswerCount;

                public Object getAnswerList() {
                    return answerList;
                }

                public void setAnswerList(Object answerList) {
                    this.answerList = answerList;
                }

                public Object getAnswerTime() {
                    return answerTime;
                }

                public void setAnswerTime(Object answerTime) {
                    this.answerTime = answerTime;
                }

                /**
                 * Returns the live typed list. Its elements need no cast, but the Object-typed
                 * fields on each element still do.
                 */
                public List<ChildQuestionListBean> getChildQuestionList() {
                    return childQuestionList;
                }

                public void setChildQuestionList(List<ChildQuestionListBean> childQuestionList) {
                    this.childQuestionList = childQuestionList;
                }

                public Object getEvaluationQstId() {
                    return evaluationQstId;
                }

                public void setEvaluationQstId(Object evaluationQstId) {
                    this.evaluationQstId = evaluationQstId;
                }

                /**
                 * Named isHasSize because the JavaBeans convention forms a primitive boolean
                 * reader from is plus the capitalised property name hasSize. Changing either name
                 * changes the property that convention-following tools derive.
                 */
                public boolean isHasSize() {
                    return hasSize;
                }

                public void setHasSize(boolean hasSize) {
                    this.hasSize = hasSize;
                }

                public Object getHomeworkScore() {
                    return homeworkScore;
                }

                public void setHomeworkScore(Object homeworkScore) {
                    this.homeworkScore = homeworkScore;
                }

                public Object getQpPhasesId() {
                    return qpPhasesId;
                }

                public void setQpPhasesId(Object qpPhasesId) {
                    this.qpPhasesId = qpPhasesId;
                }

                public Object getQstAbilityId() {
                    return qstAbilityId;
                }

                public void setQstAbilityId(Object qstAbilityId) {
                    this.qstAbilityId = qstAbilityId;
                }

                public Object getQstAbilityName() {
                    return qstAbilityName;
                }

                public void setQstAbilityName(Object qstAbilityName) {
                    this.qstAbilityName = qstAbilityName;
                }

                public Object getQstAttachName() {
                    return qstAttachName;
                }

                public void setQstAttachName(Object qstAttachName) {
                    this.qstAttachName = qstAttachName;
                }

                public Object getQstAttachUrl() {
                    return qstAttachUrl;
                }

                public void setQstAttachUrl(Object qstAttachUrl) {
                    this.qstAttachUrl = qstAttachUrl;
                }

                public Object getQstBookVersion() {
                    return qstBookVersion;
                }

                public void setQstBookVersion(Object qstBookVersion) {
                    this.qstBookVersion = qstBookVersion;
                }

                public Object getQstCityId() {
                    return qstCityId;
                }

                public void setQstCityId(Object qstCityId) {
                    this.qstCityId = qstCityId;
                }

                public String getQstCreateTime() {
                    return qstCreateTime;
                }

                public void setQstCreateTime(String qstCreateTime) {
                    this.qstCreateTime = qstCreateTime;
                }

                public String getQstCreatorId() {
                    return qstCreatorId;
                }

                public void setQstCreatorId(String qstCreatorId) {
                    this.qstCreatorId = qstCreatorId;
                }

                public String getQstDfcId() {
                    return qstDfcId;
                }

                public void setQstDfcId(String qstDfcId) {
                    this.qstDfcId = qstDfcId;
                }

                public Object getQstExtyId() {
                    return qstExtyId;
                }

                public void setQstExtyId(Object qstExtyId) {
                    this.qstExtyId = qstExtyId;
                }

                public String getQstFileUrl() {
                    return qstFileUrl;
                }

                public void setQstFileUrl(String qstFileUrl) {
                    this.qstFileUrl = qstFileUrl;
                }

                public String getQstGtId() {
                    return qstGtId;
                }

                public void setQstGtId(String qstGtId) {
                    this.qstGtId = qstGtId;
                }

                public int getQstHandoutsCount() {
                    return qstHandoutsCount;
                }

                public void setQstHandoutsCount(int qstHandoutsCount) {
                    this.qstHandoutsCount = qstHandoutsCount;
                }

                public String getQstHtmlQstcId() {
                    return qstHtmlQstcId;
                }

                public void setQstHtmlQstcId(String qstHtmlQstcId) {
                    this.qstHtmlQstcId = qstHtmlQstcId;
                }

                public String getQstId() {
                    return qstId;
                }

                public void setQstId(String qstId) {
                    this.qstId = qstId;
                }

                public int getQstIsDelete() {
                    return qstIsDelete;
                }

                public void setQstIsDelete(int qstIsDelete) {
                    this.qstIsDelete = qstIsDelete;
                }

                public int getQstIsParent() {
                    return qstIsParent;
                }

                public void setQstIsParent(int qstIsParent) {
                    this.qstIsParent = qstIsParent;
                }

                public int getQstIsQp() {
                    return qstIsQp;
                }

                public void setQstIsQp(int qstIsQp) {
                    this.qstIsQp = qstIsQp;
                }

                public int getQstIsShare() {
                    return qstIsShare;
                }

                public void setQstIsShare(int qstIsShare) {
                    this.qstIsShare = qstIsShare;
                }

                public Object getQstKey() {
                    return qstKey;
                }

                public void setQstKey(Object qstKey) {
                    this.qstKey = qstKey;
                }

                public String getQstKeyFileUrl() {
                    return qstKeyFileUrl;
                }

                public void setQstKeyFileUrl(String qstKeyFileUrl) {
                    this.qstKeyFileUrl = qstKeyFileUrl;
                }

                public String getQstLatexQstcId() {
                    return qstLatexQstcId;
                }

                public void setQstLatexQstcId(String qstLatexQstcId) {
                    this.qstLatexQstcId = qstLatexQstcId;
                }

                public Object getQstListeningText() {
                    return qstListeningText;
                }

                public void setQstListeningText(Object qstListeningText) {
                    this.qstListeningText = qstListeningText;
                }

                public Object getQstMathmlQstcId() {
                    return qstMathmlQstcId;
                }

                public void setQstMathmlQstcId(Object qstMathmlQstcId) {
                    this.qstMathmlQstcId = qstMathmlQstcId;
                }

                public Object getQstMidExamType() {
                    return qstMidExamType;
                }

                public void setQstMidExamType(Object qstMidExamType) {
                    this.qstMidExamType = qstMidExamType;
                }

                public Object getQstModfierId() {
                    return qstModfierId;
                }

                public void setQstModfierId(Object qstModfierId) {
                    this.qstModfierId = qstModfierId;
                }

                public Object getQstModifyTime() {
                    return qstModifyTime;
                }

                public void setQstModifyTime(Object qstModifyTime) {
                    this.qstModifyTime = qstModifyTime;
                }

                public Object getQstMonth() {
                    return qstMonth;
                }

                public void setQstMonth(Object qstMonth) {
                    this.qstMonth = qstMonth;
                }

                public Object getQstOldTypeId() {
                    return qstOldTypeId;
                }

                public void setQstOldTypeId(Object qstOldTypeId) {
                    this.qstOldTypeId = qstOldTypeId;
                }

                public Object getQstPid() {
                    return qstPid;
                }

                public void setQstPid(Object qstPid) {
                    this.qstPid = qstPid;
                }

                public Object getQstProvinceId() {
                    return qstProvinceId;
                }

                public void setQstProvinceId(Object qstProvinceId) {
                    this.qstProvinceId = qstProvinceId;
                }

                public Object getQstQstSno() {
                    return qstQstSno;
                }

                public void setQstQstSno(Object qstQstSno) {
                    this.qstQstSno = qstQstSno;
                }

                public Object getQstRemark1() {
                    return qstRemark1;
                }

                public void setQstRemark1(Object qstRemark1) {
                    this.qstRemark1 = qstRemark1;
                }

                public Object getQstRemark2() {
                    return qstRemark2;
                }

                public void setQstRemark2(Object qstRemark2) {
                    this.qstRemark2 = qstRemark2;
                }

                public Object getQstRemark3() {
                    return qstRemark3;
                }

                public void setQstRemark3(Object qstRemark3) {
                    this.qstRemark3 = qstRemark3;
                }

                public int getQstSetofQuestion() {
                    return qstSetofQuestion;
                }

                public void setQstSetofQuestion(int qstSetofQuestion) {
                    this.qstSetofQuestion = qstSetofQuestion;
                }

                public Object getQstShowType() {
                    return qstShowType;
                }

                public void setQstShowType(Object qstShowType) {
                    this.qstShowType = qstShowType;
                }

                public Object getQstSort() {
                    return qstSort;
                }

                public void setQstSort(Object qstSort) {
                    this.qstSort = qstSort;
                }

                public String getQstSourceCode() {
                    return qstSourceCode;
                }

                public void setQstSourceCode(String qstSourceCode) {
                    this.qstSourceCode = qstSourceCode;
                }

                public int getQstStatus() {
                    return qstStatus;
                }

                public void setQstStatus(int qstStatus) {
                    this.qstStatus = qstStatus;
                }

                public Object getQstSubSort() {
                    return qstSubSort;
                }

                public void setQstSubSort(Object qstSubSort) {
                    this.qstSubSort = qstSubSort;
                }

                public String getQstSubjectId() {
                    return qstSubjectId;
                }

                public void setQstSubjectId(String qstSubjectId) {
                    this.qstSubjectId = qstSubjectId;
                }

                public int getQstSubquestionCount() {
                    return qstSubquestionCount;
                }

                public void setQstSubquestionCount(int qstSubquestionCount) {
                    this.qstSubquestionCount = qstSubquestionCount;
                }

                public Object getQstTermId() {
                    return qstTermId;
                }

                public void setQstTermId(Object qstTermId) {
                    this.qstTermId = qstTermId;
                }

                /**
                 * Returns primitive false when never set. The same-named getter on the child
                 * record classes returns Object instead, which may be null and can be tested with
                 * Boolean.TRUE.equals(value) without a NullPointerException.
                 */
                public boolean isQstTypeAutoJudge() {
                    return qstTypeAutoJudge;
                }

                public void setQstTypeAutoJudge(boolean qstTypeAutoJudge) {
                    this.qstTypeAutoJudge = qstTypeAutoJudge;
                }

                public String getQstTypeId() {
                    return qstTypeId;
                }

                public void setQstTypeId(String qstTypeId) {
                    this.qstTypeId = qstTypeId;
                }

                public String getQstTypeName() {
                    return qstTypeName;
                }

                public void setQstTypeName(String qstTypeName) {
                    this.qstTypeName = qstTypeName;
                }

                public int getQstTypeSort() {
                    return qstTypeSort;
                }

                public void setQstTypeSort(int qstTypeSort) {
                    this.qstTypeSort = qstTypeSort;
                }

                public Object getQstTypeSubId() {
                    return qstTypeSubId;
                }

                public void setQstTypeSubId(Object qstTypeSubId) {
                    this.qstTypeSubId = qstTypeSubId;
                }

                public Object getQstTypeSubName() {
                    return qstTypeSubName;
                }

                public void setQstTypeSubName(Object qstTypeSubName) {
                    this.qstTypeSubName = qstTypeSubName;
                }

                public Object getQstVideoUrl() {
                    return qstVideoUrl;
                }

                public void setQstVideoUrl(Object qstVideoUrl) {
                    this.qstVideoUrl = qstVideoUrl;
                }

                public Object getQstYear() {
                    return qstYear;
                }

                public void setQstYear(Object qstYear) {
                    this.qstYear = qstYear;
                }

                public Object getQuestionAnswerCount() {
                    return questionAnswerCount;
                }

                public void setQuestionAnswerCount(Object questionAnswerCount) {
                    this.questionAnswerCount = questionAnswerCount;
                }

                public Object getQuestionAnswerSize() {
                    return questionAnswerSize;
                }

                public void setQuestionAnswerSize(Object questionAnswerSize) {
                    this.questionAnswerSize = questionAnswerSize;
                }

                public Object getQuestionAnswerStr() {
                    return questionAnswerStr;
                }

                public void setQuestionAnswerStr(Object questionAnswerStr) {
                    this.questionAnswerStr = questionAnswerStr;
                }

                /**
                 * Its return type is TbQuestionBean.QuestionContentBean. Code outside this class
                 * must spell that qualified name, or an import of a different QuestionContentBean
                 * fails to compile against this getter.
                 */
                public QuestionContentBean getQuestionContent() {
                    return questionContent;
                }

                public void setQuestionContent(QuestionContentBean questionContent) {
                    this.questionContent = questionContent;
                }

                /**
                 * Returns the typed latex bean or null; both content beans are read independently,
                 * and neither is filled from the other.
                 */
                public QuestionLatexContentBean getQuestionLatexContent() {
                    return questionLatexContent;
                }

                public void setQuestionLatexContent(QuestionLatexContentBean questionLatexContent) {
                    this.questionLatexContent = questionLatexContent;
                }

                /**
                 * Returns Object. Arithmetic needs a runtime type test such as instanceof Number,
                 * followed by intValue or doubleValue, because a direct cast to Integer throws
                 * ClassCastException when another Number subclass is stored.
                 */
                public Object getScore() {
                    return score;
                }

                public void setScore(Object score) {
                    this.score = score;
                }

                public Object getVoiceAnswerCount() {
                    return voiceAnswerCount;
                }

                public void setVoiceAnswerCount(Object voiceAnswerCount) {
                    this.voiceAnswerCount = voiceAnswerCount;
                }

                /**
                 * Sub-record held in TbQuestionBean's childQuestionList. Its fields repeat
                 * TbQuestionBean's names, but most are Object, while qstPid and questionAnswerStr
                 * are String and qstSubSort and questionAnswerCount are int. The two classes share
                 * no supertype besides Object, so neither can stand in for the other.
                 */
                public static class ChildQuestionListBean {

                    private Object answerList;
                    private Object answerTime;
                    /**
                     * Object here, so unlike the parent's typed list it gives no element type. Any
                     * list stored here must be cast, with its element type checked, before use.
                     */
                    private Object childQuestionList;
                    private Object evaluationQstId;
                    private boolean hasSize;
                    private Object homeworkScore;
                    private Object qpPhasesId;
                    private Object qstAbilityId;
                    private Object qstAbilityName;
                    private Object qstAttachName;
                    private Object qstAttachUrl;
                    private Object qstBookVersion;
                    private Object qstCityId;
                    /**
                     * Object at this level, String in TbQuestionBean. Reading it as text needs
                     * instanceof String or String.valueOf, and the latter turns null into the text
                     * null.
                     */
                    private Object qstCreateTime;
                    private Object qstCreatorId;
                    /**
                     * One of the few String-typed identifiers in this class, together with qstId,
                     * qstTypeId and qstPid.
                     */
                    private String qstDfcId;
                    private Object qstExtyId;
                    private Object qstFileUrl;
                    private Object qstGtId;
                    private Object qstHandoutsCount;
                    private Object qstHtmlQstcId;
                    private String qstId;
                    private Object qstIsDelete;
                    private int qstIsParent;
                    private Object qstIsQp;
                    private Object qstIsShare;
                    private Object qstKey;
                    private Object qstKeyFileUrl;
                    private Object qstLatexQstcId;
                    private Object qstListeningText;
                    private Object qstMathmlQstcId;
                    private Object qstMidExamType;
                    private Object qstModfierId;
                    private Object qstModifyTime;
                    private Object qstMonth;
                    private Object qstOldTypeId;
                    /**
                     * String here, Object in TbQuestionBean. Nothing links it to the enclosing
                     * record's qstId, so finding the parent means comparing the strings with
                     * equals.
                     */
                    private String qstPid;
                    private Object qstProvinceId;
                    private Object qstQstSno;
                    private Object qstRemark1;
                    private Object qstRemark2;
                    private Object qstRemark3;
                    private int qstSetofQuestion;
                    private Object qstShowType;
                    private Object qstSort;
                    private Object qstSourceCode;
                    private Object qstStatus;
                    /**
                     * int here, Object in TbQuestionBean. It reads 0 when never set, so children
                     * never given a sub-sort key all compare equal on it.
                     */
                    private int qstSubSort;
                    private Object qstSubjectId;
                    private Object qstSubquestionCount;
                    private Object qstTermId;
                    /**
                     * Object, so it may hold null, a Boolean or any other value. An if statement
                     * cannot take it directly and needs an explicit test.
                     */
                    private Object qstTypeAutoJudge;
                    private String qstTypeId;
                    private Object qstTypeName;
                    private Object qstTypeSort;
                    private Object qstTypeSubId;
                    private Object qstTypeSubName;
                    private Object qstVideoUrl;
                    private Object qstYear;
                    /**
                     * Primitive int here, unlike the Object-typed field of the same name in
                     * TbQuestionBean. A missing value reads 0 at this level and null at the
                     * parent.
                     */
                    private int questionAnswerCount;
                    private Object questionAnswerSize;
                    /**
                     * String at this level. It is null when never set, so isEmpty() or length() on
                     * it needs a null check first.
                     */
                    private String questionAnswerStr;
                    /**
                     * Resolves to the QuestionContentBean nested in this class, whose fields are
                     * almost all Object, not to the more specifically typed one declared in
                     * TbQuestionBean.
                     */
                    private QuestionContentBean questionContent;
                    /**
                     * Object here rather than TbQuestionBean.QuestionLatexContentBean, so reading
                     * latex fields needs an instanceof check and a cast.
                     */
                    private Object questionLatexContent;
                    private Object score;
                    private Object voiceAnswerCount;

                    public Object getAnswerList() {
                        return answerList;
                    }

                    public void setAnswerList(Object answerList) {
                        this.answerList = answerList;
                    }

                    public Object getAnswerTime() {
                        return answerTime;
                    }

                    public void setAnswerTime(Object answerTime) {
                        this.answerTime = answerTime;
                    }

                    public Object getChildQuestionList() {
                        return childQuestionList;
                    }

                    public void setChildQuestionList(Object childQuestionList) {
                        this.childQuestionList = childQuestionList;
                    }

                    public Object getEvaluationQstId() {
                        return evaluationQstId;
                    }

                    public void setEvaluationQstId(Object evaluationQstId) {
                        this.evaluationQstId = evaluationQstId;
                    }

                    public boolean isHasSize() {
                        return hasSize;
                    }

                    public void setHasSize(boolean hasSize) {
                        this.hasSize = hasSize;
                    }

                    public Object getHomeworkScore() {
                        return homeworkScore;
                    }

                    public void setHomeworkScore(Object homeworkScore) {
                        this.homeworkScore = homeworkScore;
                    }

                    public Object getQpPhasesId() {
                        return qpPhasesId;
                    }

                    public void setQpPhasesId(Object qpPhasesId) {
                        this.qpPhasesId = qpPhasesId;
                    }

                    public Object getQstAbilityId() {
                        return qstAbilityId;
                    }

                    public void setQstAbilityId(Object qstAbilityId) {
                        this.qstAbilityId = qstAbilityId;
                    }

                    public Object getQstAbilityName() {
                        return qstAbilityName;
                    }

                    public void setQstAbilityName(Object qstAbilityName) {
                        this.qstAbilityName = qstAbilityName;
                    }

                    public Object getQstAttachName() {
                        return qstAttachName;
                    }

                    public void setQstAttachName(Object qstAttachName) {
                        this.qstAttachName = qstAttachName;
                    }

                    public Object getQstAttachUrl() {
                        return qstAttachUrl;
                    }

                    public void setQstAttachUrl(Object qstAttachUrl) {
                        this.qstAttachUrl = qstAttachUrl;
                    }

                    public Object getQstBookVersion() {
                        return qstBookVersion;
                    }

                    public void setQstBookVersion(Object qstBookVersion) {
                        this.qstBookVersion = qstBookVersion;
                    }

                    public Object getQstCityId() {
                        return qstCityId;
                    }

                    public void setQstCityId(Object qstCityId) {
                        this.qstCityId = qstCityId;
                    }

                    public Object getQstCreateTime() {
                        return qstCreateTime;
                    }

                    public void setQstCreateTime(Object qstCreateTime) {
                        this.qstCreateTime = qstCreateTime;
                    }

                    public Object getQstCreatorId() {
                        return qstCreatorId;
                    }

                    public void setQstCreatorId(Object qstCreatorId) {
                        this.qstCreatorId = qstCreatorId;
                    }

                    public String getQstDfcId() {
                        return qstDfcId;
                    }

                    public void setQstDfcId(String qstDfcId) {
                        this.qstDfcId = qstDfcId;
                    }

                    public Object getQstExtyId() {
                        return qstExtyId;
                    }

                    public void setQstExtyId(Object qstExtyId) {
                        this.qstExtyId = qstExtyId;
                    }

                    public Object getQstFileUrl() {
                        return qstFileUrl;
                    }

                    public void setQstFileUrl(Object qstFileUrl) {
                        this.qstFileUrl = qstFileUrl;
                    }

                    public Object getQstGtId() {
                        return qstGtId;
                    }

                    public void setQstGtId(Object qstGtId) {
                        this.qstGtId = qstGtId;
                    }

                    public Object getQstHandoutsCount() {
                        return qstHandoutsCount;
                    }

                    public void setQstHandoutsCount(Object qstHandoutsCount) {
                        this.qstHandoutsCount = qstHandoutsCount;
                    }

                    public Object getQstHtmlQstcId() {
                        return qstHtmlQstcId;
                    }

                    public void setQstHtmlQstcId(Object qstHtmlQstcId) {
                        this.qstHtmlQstcId = qstHtmlQstcId;
                    }

                    public String getQstId() {
                        return qstId;
                    }

                    public void setQstId(String qstId) {
                        this.qstId = qstId;
                    }

                    public Object getQstIsDelete() {
                        return qstIsDelete;
                    }

                    public void setQstIsDelete(Object qstIsDelete) {
                        this.qstIsDelete = qstIsDelete;
                    }

                    public int getQstIsParent() {
                        return qstIsParent;
                    }

                    public void setQstIsParent(int qstIsParent) {
                        this.qstIsParent = qstIsParent;
                    }

                    public Object getQstIsQp() {
                        return qstIsQp;
                    }

                    public void setQstIsQp(Object qstIsQp) {
                        this.qstIsQp = qstIsQp;
                    }

                    public Object getQstIsShare() {
                        return qstIsShare;
                    }

                    public void setQstIsShare(Object qstIsShare) {
                        this.qstIsShare = qstIsShare;
                    }

                    public Object getQstKey() {
                        return qstKey;
                    }

                    public void setQstKey(Object qstKey) {
                        this.qstKey = qstKey;
                    }

                    public Object getQstKeyFileUrl() {
                        return qstKeyFileUrl;
                    }

                    public void setQstKeyFileUrl(Object qstKeyFileUrl) {
                        this.qstKeyFileUrl = qstKeyFileUrl;
                    }

                    public Object getQstLatexQstcId() {
                        return qstLatexQstcId;
                    }

                    public void setQstLatexQstcId(Object qstLatexQstcId) {
                        this.qstLatexQstcId = qstLatexQstcId;
                    }

                    public Object getQstListeningText() {
                        return qstListeningText;
                    }

                    public void setQstListeningText(Object qstListeningText) {
                        this.qstListeningText = qstListeningText;
                    }

                    public Object getQstMathmlQstcId() {
                        return qstMathmlQstcId;
                    }

                    public void setQstMathmlQstcId(Object qstMathmlQstcId) {
                        this.qstMathmlQstcId = qstMathmlQstcId;
                    }

                    public Object getQstMidExamType() {
                        return qstMidExamType;
                    }

                    public void setQstMidExamType(Object qstMidExamType) {
                        this.qstMidExamType = qstMidExamType;
                    }

                    public Object getQstModfierId() {
                        return qstModfierId;
                    }

                    public void setQstModfierId(Object qstModfierId) {
                        this.qstModfierId = qstModfierId;
                    }

                    public Object getQstModifyTime() {
                        return qstModifyTime;
                    }

                    public void setQstModifyTime(Object qstModifyTime) {
                        this.qstModifyTime = qstModifyTime;
                    }

                    public Object getQstMonth() {
                        return qstMonth;
                    }

                    public void setQstMonth(Object qstMonth) {
                        this.qstMonth = qstMonth;
                    }

                    public Object getQstOldTypeId() {
                        return qstOldTypeId;
                    }

                    public void setQstOldTypeId(Object qstOldTypeId) {
                        this.qstOldTypeId = qstOldTypeId;
                    }

                    /**
                     * Returns the String stored by setQstPid, or null when unset. Compare it with
                     * equals against a parent's qstId; == would test reference identity only.
                     */
                    public String getQstPid() {
                        return qstPid;
                    }

                    public void setQstPid(String qstPid) {
                        this.qstPid = qstPid;
                    }

                    public Object getQstProvinceId() {
                        return qstProvinceId;
                    }

                    public void setQstProvinceId(Object qstProvinceId) {
                        this.qstProvinceId = qstProvinceId;
                    }

                    public Object getQstQstSno() {
                        return qstQstSno;
                    }

                    public void setQstQstSno(Object qstQstSno) {
                        this.qstQstSno = qstQstSno;
                    }

                    public Object getQstRemark1() {
                        return qstRemark1;
                    }

                    public void setQstRemark1(Object qstRemark1) {
                        this.qstRemark1 = qstRemark1;
                    }

                    public Object getQstRemark2() {
                        return qstRemark2;
                    }

                    public void setQstRemark2(Object qstRemark2) {
                        this.qstRemark2 = qstRemark2;
                    }

                    public Object getQstRemark3() {
                        return qstRemark3;
                    }

                    public void setQstRemark3(Object qstRemark3) {
                        this.qstRemark3 = qstRemark3;
                    }

                    public int getQstSetofQuestion() {
                        return qstSetofQuestion;
                    }

                    public void setQstSetofQuestion(int qstSetofQuestion) {
                        this.qstSetofQuestion = qstSetofQuestion;
                    }

                    public Object getQstShowType() {
                        return qstShowType;
                    }

                    public void setQstShowType(Object qstShowType) {
                        this.qstShowType = qstShowType;
                    }

                    public Object getQstSort() {
                        return qstSort;
                    }

                    public void setQstSort(Object qstSort) {
                        this.qstSort = qstSort;
                    }

                    public Object getQstSourceCode() {
                        return qstSourceCode;
                    }

                    public void setQstSourceCode(Object qstSourceCode) {
                        this.qstSourceCode = qstSourceCode;
                    }

                    public Object getQstStatus() {
                        return qstStatus;
                    }

                    public void setQstStatus(Object qstStatus) {
                        this.qstStatus = qstStatus;
                    }

                    /**
                     * Returns a primitive, so there is no null case to handle, but an unset key
                     * and an explicit 0 both come back as 0.
                     */
                    public int getQstSubSort() {
                        return qstSubSort;
                    }

                    public void setQstSubSort(int qstSubSort) {
                        this.qstSubSort = qstSubSort;
                    }

                    public Object getQstSubjectId() {
                        return qstSubjectId;
                    }

                    public void setQstSubjectId(Object qstSubjectId) {
                        this.qstSubjectId = qstSubjectId;
                    }

                    public Object getQstSubquestionCount() {
                        return qstSubquestionCount;
                    }

                    public void setQstSubquestionCount(Object qstSubquestionCount) {
                        this.qstSubquestionCount = qstSubquestionCount;
                    }

                    public Object getQstTermId() {
                        return qstTermId;
                    }

                    public void setQstTermId(Object qstTermId) {
                        this.qstTermId = qstTermId;
                    }

                    /**
                     * Returns Object rather than boolean. Callers wanting a truth value must test
                     * it, since a null value or a non-Boolean value cannot be unboxed.
                     */
                    public Object getQstTypeAutoJudge() {
                        return qstTypeAutoJudge;
                    }

                    public void setQstTypeAutoJudge(Object qstTypeAutoJudge) {
                        this.qstTypeAutoJudge = qstTypeAutoJudge;
                    }

                    public String getQstTypeId() {
                        return qstTypeId;
                    }

                    public void setQstTypeId(String qstTypeId) {
                        this.qstTypeId = qstTypeId;
                    }

                    public Object getQstTypeName() {
                        return qstTypeName;
                    }

                    public void setQstTypeName(Object qstTypeName) {
                        this.qstTypeName = qstTypeName;
                    }

                    public Object getQstTypeSort() {
                        return qstTypeSort;
                    }

                    public void setQstTypeSort(Object qstTypeSort) {
                        this.qstTypeSort = qstTypeSort;
                    }

                    public Object getQstTypeSubId() {
                        return qstTypeSubId;
                    }

                    public void setQstTypeSubId(Object qstTypeSubId) {
                        this.qstTypeSubId = qstTypeSubId;
                    }

                    public Object getQstTypeSubName() {
                        return qstTypeSubName;
                    }

                    public void setQstTypeSubName(Object qstTypeSubName) {
                        this.qstTypeSubName = qstTypeSubName;
                    }

                    public Object getQstVideoUrl() {
                        return qstVideoUrl;
                    }

                    public void setQstVideoUrl(Object qstVideoUrl) {
                        this.qstVideoUrl = qstVideoUrl;
                    }

                    public Object getQstYear() {
                        return qstYear;
                    }

                    public void setQstYear(Object qstYear) {
                        this.qstYear = qstYear;
                    }

                    /**
                     * Returns 0 when never set; the parent record's getter of the same name
                     * returns Object and may return null instead.
                     */
                    public int getQuestionAnswerCount() {
                        return questionAnswerCount;
                    }

                    public void setQuestionAnswerCount(int questionAnswerCount) {
                        this.questionAnswerCount = questionAnswerCount;
                    }

                    public Object getQuestionAnswerSize() {
                        return questionAnswerSize;
                    }

                    public void setQuestionAnswerSize(Object questionAnswerSize) {
                        this.questionAnswerSize = questionAnswerSize;
                    }

                    /**
                     * Returns null when never set. String methods on the result need a null check
                     * first, or they throw NullPointerException.
                     */
                    public String getQuestionAnswerStr() {
                        return questionAnswerStr;
                    }

                    public void setQuestionAnswerStr(String questionAnswerStr) {
                        this.questionAnswerStr = questionAnswerStr;
                    }

                    /**
                     * Its return type is the QuestionContentBean nested in ChildQuestionListBean,
                     * so callers must qualify the type name accordingly.
                     */
                    public QuestionContentBean getQuestionContent() {
                        return questionContent;
                    }

                    public void setQuestionContent(QuestionContentBean questionContent) {
                        this.questionContent = questionContent;
                    }

                    /**
                     * Returns whatever object was stored, or null. It is not converted to the
                     * typed latex bean used by TbQuestionBean.
                     */
                    public Object getQuestionLatexContent() {
                        return questionLatexContent;
                    }

                    public void setQuestionLatexContent(Object questionLatexContent) {
                        this.questionLatexContent = questionLatexContent;
                    }

                    public Object getScore() {
                        return score;
                    }

                    public void setScore(Object score) {
                        this.score = score;
                    }

                    public Object getVoiceAnswerCount() {
                        return voiceAnswerCount;
                    }

                    public void setVoiceAnswerCount(Object voiceAnswerCount) {
                        this.voiceAnswerCount = voiceAnswerCount;
                    }

                    /**
                     * Content holder nested in ChildQuestionListBean. Only qstcContentTxt is typed
                     * String, and every other field is Object, unlike the same-named class in
                     * TbQuestionBean, whose id, date, answer and first analysis text are String
                     * and whose isDelete and type are int.
                     */
                    public static class QuestionContentBean {

                        private Object operateFormat;
                        private Object qpAnalysis;
                        private Object qpTopic;
                        private Object qstcAnalyticTxtOne;
                        private Object qstcAnalyticTxtThree;
                        private Object qstcAnalyticTxtTwo;
                        private Object qstcAnswerTxt;
                        private Object qstcAnswerTxtOld;
                        private Object qstcContentExtra;
                        /**
                         * The single String field in this class, so it is the only content value
                         * readable without a cast.
                         */
                        private String qstcContentTxt;
                        private Object qstcCreateDate;
                        private Object qstcId;
                        private Object qstcIsDelete;
                        /**
                         * First of six separate option fields, A to F, each Object. There is no
                         * list or count of options, so code visiting options must call the six
                         * getters in turn and skip the null ones.
                         */
                        private Object qstcOptionA;
                        private Object qstcOptionB;
                        private Object qstcOptionC;
                        private Object qstcOptionD;
                        private Object qstcOptionE;
                        private Object qstcOptionF;
                        /**
                         * Object here but int in the QuestionContentBean nested in TbQuestionBean.
                         * Code shared between the two needs a conversion step, and null is
                         * possible only here.
                         */
                        private Object qstcType;

                        public Object getOperateFormat() {
                            return operateFormat;
                        }

                        public void setOperateFormat(Object operateFormat) {
                            this.operateFormat = operateFormat;
                        }

                        public Object getQpAnalysis() {
                            return qpAnalysis;
                        }

                        public void setQpAnalysis(Object qpAnalysis) {
                            this.qpAnalysis = qpAnalysis;
                        }

                        public Object getQpTopic() {
                            return qpTopic;
                        }

                        public void setQpTopic(Object qpTopic) {
                            this.qpTopic = qpTopic;
                        }

                        public Object getQstcAnalyticTxtOne() {
                            return qstcAnalyticTxtOne;
                        }

                        public void setQstcAnalyticTxtOne(Object qstcAnalyticTxtOne) {
                            this.qstcAnalyticTxtOne = qstcAnalyticTxtOne;
                        }

                        public Object getQstcAnalyticTxtThree() {
                            return qstcAnalyticTxtThree;
                        }

                        public void setQstcAnalyticTxtThree(Object qstcAnalyticTxtThree) {
                            this.qstcAnalyticTxtThree = qstcAnalyticTxtThree;
                        }

                        public Object getQstcAnalyticTxtTwo() {
                            return qstcAnalyticTxtTwo;
                        }

                        public void setQstcAnalyticTxtTwo(Object qstcAnalyticTxtTwo) {
                            this.qstcAnalyticTxtTwo = qstcAnalyticTxtTwo;
                        }

                        public Object getQstcAnswerTxt() {
                            return qstcAnswerTxt;
                        }

                        public void setQstcAnswerTxt(Object qstcAnswerTxt) {
                            this.qstcAnswerTxt = qstcAnswerTxt;
                        }

                        public Object getQstcAnswerTxtOld() {
                            return qstcAnswerTxtOld;
                        }

                        public void setQstcAnswerTxtOld(Object qstcAnswerTxtOld) {
                            this.qstcAnswerTxtOld = qstcAnswerTxtOld;
                        }

                        public Object getQstcContentExtra() {
                            return qstcContentExtra;
                        }

                        public void setQstcContentExtra(Object qstcContentExtra) {
                            this.qstcContentExtra = qstcContentExtra;
                        }

                        /**
                         * Returns the stored String or null; no trimming or decoding happens on
                         * the way out.
                         */
                        public String getQstcContentTxt() {
                            return qstcContentTxt;
                        }

                        public void setQstcContentTxt(String qstcContentTxt) {
                            this.qstcContentTxt = qstcContentTxt;
                        }

                        public Object getQstcCreateDate() {
                            return qstcCreateDate;
                        }

                        public void setQstcCreateDate(Object qstcCreateDate) {
                            this.qstcCreateDate = qstcCreateDate;
                        }

                        public Object getQstcId() {
                            return qstcId;
                        }

                        public void setQstcId(Object qstcId) {
                            this.qstcId = qstcId;
                        }

                        public Object getQstcIsDelete() {
                            return qstcIsDelete;
                        }

                        public void setQstcIsDelete(Object qstcIsDelete) {
                            this.qstcIsDelete = qstcIsDelete;
                        }

                        /**
                         * Returns Object. Treating an option as text needs instanceof String, or
                         * String.valueOf, which renders null as the word null.
                         */
                        public Object getQstcOptionA() {
                            return qstcOptionA;
                        }

                        public void setQstcOptionA(Object qstcOptionA) {
                            this.qstcOptionA = qstcOptionA;
                        }

                        public Object getQstcOptionB() {
                            return qstcOptionB;
                        }

                        public void setQstcOptionB(Object qstcOptionB) {
                            this.qstcOptionB = qstcOptionB;
                        }

                        public Object getQstcOptionC() {
                            return qstcOptionC;
                        }

                        public void setQstcOptionC(Object qstcOptionC) {
                            this.qstcOptionC = qstcOptionC;
                        }

                        public Object getQstcOptionD() {
                            return qstcOptionD;
                        }

                        public void setQstcOptionD(Object qstcOptionD) {
                            this.qstcOptionD = qstcOptionD;
                        }

                        public Object getQstcOptionE() {
                            return qstcOptionE;
                        }

                        public void setQstcOptionE(Object qstcOptionE) {
                            this.qstcOptionE = qstcOptionE;
                        }

                        public Object getQstcOptionF() {
                            return qstcOptionF;
                        }

                        public void setQstcOptionF(Object qstcOptionF) {
                            this.qstcOptionF = qstcOptionF;
                        }

                        /**
                         * Returns Object, so a switch over its value first needs a cast to a
                         * concrete type after an instanceof check.
                         */
                        public Object getQstcType() {
                            return qstcType;
                        }

                        public void setQstcType(Object qstcType) {
                            this.qstcType = qstcType;
                        }
                    }
                }

                /**
                 * Has exactly the same field names and types as the QuestionContentBean declared
                 * just below in TbQuestionBean, yet it is a separate class. An instance of one
                 * cannot be passed where the other is expected, so shared handling needs code
                 * written against each or a field-by-field copy.
                 */
                public static class QuestionLatexContentBean {

                    private Object operateFormat;
                    private Object qpAnalysis;
                    private Object qpTopic;
                    /**
                     * String, while qstcAnalyticTxtTwo and qstcAnalyticTxtThree are Object.
                     * Reading the three together needs a cast for the second and third only.
                     */
                    private String qstcAnalyticTxtOne;
                    private Object qstcAnalyticTxtThree;
                    private Object qstcAnalyticTxtTwo;
                    /**
                     * String, while qstcAnswerTxtOld beside it is Object. The two are independent,
                     * and setting one never fills the other.
                     */
                    private String qstcAnswerTxt;
                    private Object qstcAnswerTxtOld;
                    private Object qstcContentExtra;
                    private String qstcContentTxt;
                    /**
                     * Held as unparsed text; comparing two dates as strings orders them character
                     * by character, not by calendar value.
                     */
                    private String qstcCreateDate;
                    /**
                     * String here but Object in the content beans of the child records, so an id
                     * copied down from here needs no conversion, while one copied up does.
                     */
                    private String qstcId;
                    /**
                     * Primitive int with no check on its value; the bean is kept and returned
                     * whatever this holds.
                     */
                    private int qstcIsDelete;
                    private Object qstcOptionA;
                    private Object qstcOptionB;
                    private Object qstcOptionC;
                    private Object qstcOptionD;
                    private Object qstcOptionE;
                    private Object qstcOptionF;
                    /**
                     * Primitive int, reading 0 when never set. An unset type and an explicit type
                     * 0 therefore look the same.
                     */
                    private int qstcType;

                    public Object getOperateFormat() {
                        return operateFormat;
                    }

                    public void setOperateFormat(Object operateFormat) {
                        this.operateFormat = operateFormat;
                    }

                    public Object getQpAnalysis() {
                        return qpAnalysis;
                    }

                    public void setQpAnalysis(Object qpAnalysis) {
                        this.qpAnalysis = qpAnalysis;
                    }

                    public Object getQpTopic() {
                        return qpTopic;
                    }

                    public void setQpTopic(Object qpTopic) {
                        this.qpTopic = qpTopic;
                    }

                    /**
                     * Returns the String directly, so no cast is needed, unlike the getters for
                     * the second and third analytic texts.
                     */
                    public String getQstcAnalyticTxtOne() {
                        return qstcAnalyticTxtOne;
                    }

                    public void setQstcAnalyticTxtOne(String qstcAnalyticTxtOne) {
                        this.qstcAnalyticTxtOne = qstcAnalyticTxtOne;
                    }

                    public Object getQstcAnalyticTxtThree() {
                        return qstcAnalyticTxtThree;
                    }

                    public void setQstcAnalyticTxtThree(Object qstcAnalyticTxtThree) {
                        this.qstcAnalyticTxtThree = qstcAnalyticTxtThree;
                    }

                    public Object getQstcAnalyticTxtTwo() {
                        return qstcAnalyticTxtTwo;
                    }

                    public void setQstcAnalyticTxtTwo(Object qstcAnalyticTxtTwo) {
                        this.qstcAnalyticTxtTwo = qstcAnalyticTxtTwo;
                    }

                    /**
                     * Returns the stored String or null; the old answer text is read separately
                     * through getQstcAnswerTxtOld.
                     */
                    public String getQstcAnswerTxt() {
                        return qstcAnswerTxt;
                    }

                    public void setQstcAnswerTxt(String qstcAnswerTxt) {
                        this.qstcAnswerTxt = qstcAnswerTxt;
                    }

                    public Object getQstcAnswerTxtOld() {
                        return qstcAnswerTxtOld;
                    }

                    public void setQstcAnswerTxtOld(Object qstcAnswerTxtOld) {
                        this.qstcAnswerTxtOld = qstcAnswerTxtOld;
                    }

                    public Object getQstcContentExtra() {
                        return qstcContentExtra;
                    }

                    public void setQstcContentExtra(Object qstcContentExtra) {
                        this.qstcContentExtra = qstcContentExtra;
                    }

                    public String getQstcContentTxt() {
                        return qstcContentTxt;
                    }

                    public void setQstcContentTxt(String qstcContentTxt) {
                        this.qstcContentTxt = qstcContentTxt;
                    }

                    /**
                     * Returns raw text. Any date arithmetic requires the caller to parse it first.
                     */
                    public String getQstcCreateDate() {
                        return qstcCreateDate;
                    }

                    public void setQstcCreateDate(String qstcCreateDate) {
                        this.qstcCreateDate = qstcCreateDate;
                    }

                    public String getQstcId() {
                        return qstcId;
                    }

                    public void setQstcId(String qstcId) {
                        this.qstcId = qstcId;
                    }

                    /**
                     * Returns a primitive, so callers never see null here, only the last value
                     * set, or 0.
                     */
                    public int getQstcIsDelete() {
                        return qstcIsDelete;
                    }

                    public void setQstcIsDelete(int qstcIsDelete) {
                        this.qstcIsDelete = qstcIsDelete;
                    }

                    public Object getQstcOptionA() {
                        return qstcOptionA;
                    }

                    public void setQstcOptionA(Object qstcOptionA) {
                        this.qstcOptionA = qstcOptionA;
                    }

                    public Object getQstcOptionB() {
                        return qstcOptionB;
                    }

                    public void setQstcOptionB(Object qstcOptionB) {
                        this.qstcOptionB = qstcOptionB;
                    }

                    public Object getQstcOptionC() {
                        return qstcOptionC;
                    }

                    public void setQstcOptionC(Object qstcOptionC) {
                        this.qstcOptionC = qstcOptionC;
                    }

                    public Object getQstcOptionD() {
                        return qstcOptionD;
                    }

                    public void setQstcOptionD(Object qstcOptionD) {
                        this.qstcOptionD = qstcOptionD;
                    }

                    public Object getQstcOptionE() {
                        return qstcOptionE;
                    }

                    public void setQstcOptionE(Object qstcOptionE) {
                        this.qstcOptionE = qstcOptionE;
                    }

                    public Object getQstcOptionF() {
                        return qstcOptionF;
                    }

                    public void setQstcOptionF(Object qstcOptionF) {
                        this.qstcOptionF = qstcOptionF;
                    }

                    /**
                     * Returns a primitive int, so it can drive a switch directly without unboxing.
                     */
                    public int getQstcType() {
                        return qstcType;
                    }

                    public void setQstcType(int qstcType) {
                        this.qstcType = qstcType;
                    }
                }

                /**
                 * The type of TbQuestionBean.questionContent. Its fields match
                 * QuestionLatexContentBean one for one, but it is a separate class. Compared with
                 * the two QuestionContentBean classes nested deeper, five fields here are String
                 * and two are int where those use Object.
                 */
                public static class QuestionContentBean {

                    private Object operateFormat;
                    private Object qpAnalysis;
                    private Object qpTopic;
                    /**
                     * String here, while the same-named field in both nested QuestionContentBean
                     * classes is Object.
                     */
                    private String qstcAnalyticTxtOne;
                    private Object qstcAnalyticTxtThree;
                    private Object qstcAnalyticTxtTwo;
                    private String qstcAnswerTxt;
                    private Object qstcAnswerTxtOld;
                    private Object qstcContentExtra;
                    /**
                     * String in all three classes named QuestionContentBean and in
                     * QuestionLatexContentBean, so it is the one content field readable at every
                     * level without a cast.
                     */
                    private String qstcContentTxt;
                    private String qstcCreateDate;
                    private String qstcId;
                    /**
                     * Primitive int here; the nested QuestionContentBean classes hold this
                     * property as Object and may return null for it.
                     */
                    private int qstcIsDelete;
                    private Object qstcOptionA;
                    private Object qstcOptionB;
                    private Object qstcOptionC;
                    private Object qstcOptionD;
                    private Object qstcOptionE;
                    private Object qstcOptionF;
                    /**
                     * Primitive int that reads 0 when never set, unlike the Object-typed qstcType
                     * in the nested content classes, which reads null.
                     */
                    private int qstcType;

                    public Object getOperateFormat() {
                        return operateFormat;
                    }

                    public void setOperateFormat(Object operateFormat) {
                        this.operateFormat = operateFormat;
                    }

                    public Object getQpAnalysis() {
                        return qpAnalysis;
                    }

                    public void setQpAnalysis(Object qpAnalysis) {
                        this.qpAnalysis = qpAnalysis;
                    }

                    public Object getQpTopic() {
                        return qpTopic;
                    }

                    public void setQpTopic(Object qpTopic) {
                        this.qpTopic = qpTopic;
                    }

                    /**
                     * Returns the stored String, or null when never set.
                     */
                    public String getQstcAnalyticTxtOne() {
                        return qstcAnalyticTxtOne;
                    }

                    public void setQstcAnalyticTxtOne(String qstcAnalyticTxtOne) {
                        this.qstcAnalyticTxtOne = qstcAnalyticTxtOne;
                    }

                    public Object getQstcAnalyticTxtThree() {
                        return qstcAnalyticTxtThree;
                    }

                    public void setQstcAnalyticTxtThree(Object qstcAnalyticTxtThree) {
                        this.qstcAnalyticTxtThree = qstcAnalyticTxtThree;
                    }

                    public Object getQstcAnalyticTxtTwo() {
                        return qstcAnalyticTxtTwo;
                    }

                    public void setQstcAnalyticTxtTwo(Object qstcAnalyticTxtTwo) {
                        this.qstcAnalyticTxtTwo = qstcAnalyticTxtTwo;
                    }

                    public String getQstcAnswerTxt() {
                        return qstcAnswerTxt;
                    }

                    public void setQstcAnswerTxt(String qstcAnswerTxt) {
                        this.qstcAnswerTxt = qstcAnswerTxt;
                    }

                    public Object getQstcAnswerTxtOld() {
                        return qstcAnswerTxtOld;
                    }

                    public void setQstcAnswerTxtOld(Object qstcAnswerTxtOld) {
                        this.qstcAnswerTxtOld = qstcAnswerTxtOld;
                    }

                    public Object getQstcContentExtra() {
                        return qstcContentExtra;
                    }

                    public void setQstcContentExtra(Object qstcContentExtra) {
                        this.qstcContentExtra = qstcContentExtra;
                    }

                    /**
                     * Returns the content text as stored, without copying or transformation; a
                     * null result means setQstcContentTxt was never called or was called with
                     * null.
                     */
                    public String getQstcContentTxt() {
                        return qstcContentTxt;
                    }

                    public void setQstcContentTxt(String qstcContentTxt) {
                        this.qstcContentTxt = qstcContentTxt;
                    }

                    public String getQstcCreateDate() {
                        return qstcCreateDate;
                    }

                    public void setQstcCreateDate(String qstcCreateDate) {
                        this.qstcCreateDate = qstcCreateDate;
                    }

                    /**
                     * Returns the String id, with no link to the record's qstHtmlQstcId or
                     * qstLatexQstcId fields, which are filled separately.
                     */
                    public String getQstcId() {
                        return qstcId;
                    }

                    public void setQstcId(String qstcId) {
                        this.qstcId = qstcId;
                    }

                    public int getQstcIsDelete() {
                        return qstcIsDelete;
                    }

                    public void setQstcIsDelete(int qstcIsDelete) {
                        this.qstcIsDelete = qstcIsDelete;
                    }

                    public Object getQstcOptionA() {
                        return qstcOptionA;
                    }

                    public void setQstcOptionA(Object qstcOptionA) {
                        this.qstcOptionA = qstcOptionA;
                    }

                    public Object getQstcOptionB() {
                        return qstcOptionB;
                    }

                    public void setQstcOptionB(Object qstcOptionB) {
                        this.qstcOptionB = qstcOptionB;
                    }

                    public Object getQstcOptionC() {
                        return qstcOptionC;
                    }

                    public void setQstcOptionC(Object qstcOptionC) {
                        this.qstcOptionC = qstcOptionC;
                    }

                    public Object getQstcOptionD() {
                        return qstcOptionD;
                    }

                    public void setQstcOptionD(Object qstcOptionD) {
                        this.qstcOptionD = qstcOptionD;
                    }

                    public Object getQstcOptionE() {
                        return qstcOptionE;
                    }

                    public void setQstcOptionE(Object qstcOptionE) {
                        this.qstcOptionE = qstcOptionE;
                    }

                    public Object getQstcOptionF() {
                        return qstcOptionF;
                    }

                    public void setQstcOptionF(Object qstcOptionF) {
                        this.qstcOptionF = qstcOptionF;
                    }

                    /**
                     * Returns a primitive int with default 0, so an unset type cannot be detected
                     * from this value alone.
                     */
                    public int getQstcType() {
                        return qstcType;
                    }

                    public void setQstcType(int qstcType) {
                        this.qstcType = qstcType;
                    }
                }
            }

            /**
             * Sub-entry in QuestionListBean.childQuestions. It mirrors the parent entry's fields
             * but has no isHasVideo and no childQuestions, and it adds questionPId. Its tbQuestion
             * uses the TbQuestionBean nested right here, not QuestionListBean's.
             */
            public static class ChildQuestionsBean {

                /**
                 * Independent of the parent entry's correctScore; the parent's value is not
                 * recomputed from its sub-entries when this changes.
                 */
                private int correctScore;
                private String homeworkId;
                private String id;
                /**
                 * Unrestricted int, like the parent's isRight. The two are never compared or
                 * combined here.
                 */
                private int isRight;
                /**
                 * int here as in QuestionListBean, while the record nested below holds a
                 * same-named Object field. The two are separate storage.
                 */
                private int questionAnswerSize;
                private String questionDfcId;
                private String questionId;
                private int questionIsSet;
                private int questionLevel;
                /**
                 * Spelled questionPId, with capital P and I, so its accessors are getQuestionPId
                 * and setQuestionPId. It is independent of tbQuestion's qstPid, and nothing keeps
                 * the two equal.
                 */
                private String questionPId;
                private int questionScore;
                private int questionSort;
                private int questionType;
                private int questionTypeSort;
                private int questionsType;
                /**
                 * Resolves to ChildQuestionsBean.TbQuestionBean, which shadows the parent's
                 * TbQuestionBean inside this class. A record taken from a QuestionListBean cannot
                 * be assigned here.
                 */
                private TbQuestionBean tbQuestion;

                /**
                 * Returns the sub-entry's own score, 0 when never set.
                 */
                public int getCorrectScore() {
                    return correctScore;
                }
                public void setCorrectScore(int correctScore) {
                    this.correctScore = correctScore;
                }
                public String getHomeworkId() {
                    return homeworkId;
                }
                public void setHomeworkId(String homeworkId) {
                    this.homeworkId = homeworkId;
                }
                /**
                 * Returns this sub-entry's id, which is not checked against the parent entry's id
                 * or against tbQuestion's qstId.
                 */
                public String getId() {
                    return id;
                }
                public void setId(String id) {
                    this.id = id;
                }
                public int getIsRight() {
                    return isRight;
                }
                public void setIsRight(int isRight) {
                    this.isRight = isRight;
                }
                public int getQuestionAnswerSize() {
                    return questionAnswerSize;
                }
                public void setQuestionAnswerSize(int questionAnswerSize) {
                    this.questionAnswerSize = questionAnswerSize;
                }
                public String getQuestionDfcId() {
                    return questionDfcId;
                }
                public void setQuestionDfcId(String questionDfcId) {
                    this.questionDfcId = questionDfcId;
                }
                public String getQuestionId() {
                    return questionId;
                }
                public void setQuestionId(String questionId) {
                    this.questionId = questionId;
                }
                public int getQuestionIsSet() {
                    return questionIsSet;
                }
                public void setQuestionIsSet(int questionIsSet) {
                    this.questionIsSet = questionIsSet;
                }
                public int getQuestionLevel() {
                    return questionLevel;
                }
                public void setQuestionLevel(int questionLevel) {
                    this.questionLevel = questionLevel;
                }
                /**
                 * Returns the String stored by setQuestionPId, or null; nothing here checks that
                 * it names an existing entry.
                 */
                public String getQuestionPId() {
                    return questionPId;
                }
                public void setQuestionPId(String questionPId) {
                    this.questionPId = questionPId;
                }
                /**
                 * Returns a primitive int. As in the parent entry, it is stored without relation
                 * to correctScore, so any ratio is left to the caller.
                 */
                public int getQuestionScore() {
                    return questionScore;
                }
                public void setQuestionScore(int questionScore) {
                    this.questionScore = questionScore;
                }
                public int getQuestionSort() {
                    return questionSort;
                }
                public void setQuestionSort(int questionSort) {
                    this.questionSort = questionSort;
                }
                public int getQuestionType() {
                    return questionType;
                }
                public void setQuestionType(int questionType) {
                    this.questionType = questionType;
                }
                public int getQuestionTypeSort() {
                    return questionTypeSort;
                }
                public void setQuestionTypeSort(int questionTypeSort) {
                    this.questionTypeSort = questionTypeSort;
                }
                public int getQuestionsType() {
                    return questionsType;
                }
                public void setQuestionsType(int questionsType) {
                    this.questionsType = questionsType;
                }
                /**
                 * Returns the record object itself, typed as the TbQuestionBean nested in
                 * ChildQuestionsBean; code outside must qualify that name.
                 */
                public TbQuestionBean getTbQuestion() {
                    return tbQuestion;
                }
                /**
                 * Stores the record reference as given, so sharing one record between sub-entries
                 * shares all its fields.
                 */
                public void setTbQuestion(TbQuestionBean tbQuestion) {
                    this.tbQuestion = tbQuestion;
                }

                /**
                 * Record for a sub-entry. Field for field it has the same names and types as
                 * ChildQuestionListBean, yet it is a different class, so an instance of one cannot
                 * be passed where the other is expected. Like that class, it keeps most values as
                 * Object, with only a few String, int and boolean fields.
                 */
                public static class TbQuestionBean {

                    private Object answerList;
                    private Object answerTime;
                    /**
                     * Object, not a typed list, so any list stored here must be cast, with its
                     * element type checked, before use.
                     */
                    private Object childQuestionList;
                    private Object evaluationQstId;
                    /**
                     * Primitive boolean, false when never set; it is the only boolean field in
                     * this class.
                     */
                    private boolean hasSize;
                    private Object homeworkScore;
                    private Object qpPhasesId;
                    private Object qstAbilityId;
                    private Object qstAbilityName;
                    private Object qstAttachName;
                    private Object qstAttachUrl;
                    private Object qstBookVersion;
                    private Object qstCityId;
                    private Object qstCreateTime;
                    private Object qstCreatorId;
                    /**
                     * String identifier held apart from the owning sub-entry's questionDfcId;
                     * nothing keeps them equal.
                     */
                    private String qstDfcId;
                    private Object qstExtyId;
                    private Object qstFileUrl;
                    private Object qstGtId;
                    private Object qstHandoutsCount;
                    private Object qstHtmlQstcId;
                    /**
                     * String id of this record; it is not set from or compared with the
                     * sub-entry's questionId here.
                     */
                    private String qstId;
                    private Object qstIsDelete;
                    /**
                     * Primitive int as in the other record classes, so it reads 0 rather than null
                     * when unset.
                     */
                    private int qstIsParent;
                    private Object qstIsQp;
                    private Object qstIsShare;
                    private Object qstKey;
                    private Object qstKeyFileUrl;
                    private Object qstLatexQstcId;
                    private Object qstListeningText;
                    private Object qstMathmlQstcId;
                    private Object qstMidExamType;
                    private Object qstModfierId;
                    private Object qstModifyTime;
                    private Object qstMonth;
                    private Object qstOldTypeId;
                    /**
                     * String holding a reference value; finding the matching record needs a search
                     * comparing it with equals against other records' qstId.
                     */
                    private String qstPid;
                    private Object qstProvinceId;
                    private Object qstQstSno;
                    private Object qstRemark1;
                    private Object qstRemark2;
                    private Object qstRemark3;
                    /**
                     * Primitive int, the same type as in both other record classes, so it can be
                     * read uniformly across levels.
                     */
                    private int qstSetofQuestion;
                    private Object qstShowType;
                    private Object qstSort;
                    private Object qstSourceCode;
                    private Object qstStatus;
                    /**
                     * Primitive int with default 0; records never given this key all compare equal
                     * when sorted by it.
                     */
                    private int qstSubSort;
                    private Object qstSubjectId;
                    private Object qstSubquestionCount;
                    private Object qstTermId;
                    private Object qstTypeAutoJudge;
                    /**
                     * String, the same type as qstTypeId in TbQuestionBean, while DataBean.typeId
                     * is int, so matching a record to a group needs a conversion.
                     */
                    private String qstTypeId;
                    private Object qstTypeName;
                    private Object qstTypeSort;
                    private Object qstTypeSubId;
                    private Object qstTypeSubName;
                    private Object qstVideoUrl;
                    private Object qstYear;
                    /**
                     * Primitive int here, Object in QuestionListBean's record, so the same
                     * property reads 0 here and null there when unset.
                     */
                    private int questionAnswerCount;
                    private Object questionAnswerSize;
                    /**
                     * String, null when never set; check it before calling String methods.
                     */
                    private String questionAnswerStr;
                    /**
                     * Resolves to the QuestionContentBean nested in this record class, not to
                     * TbQuestionBean's nor to ChildQuestionListBean's, although its field set
                     * matches the latter exactly.
                     */
                    private QuestionContentBean questionContent;
                    /**
                     * Object rather than the typed QuestionLatexContentBean, so reading its fields
                     * requires an instanceof check and a cast.
                     */
                    private Object questionLatexContent;
                    private Object score;
                    private Object voiceAnswerCount;

                    public Object getAnswerList() {
                        return answerList;
                    }

                    public void setAnswerList(Object answerList) {
                        this.answerList = answerList;
                    }

                    public Object getAnswerTime() {
                        return answerTime;
                    }

                    public void setAnswerTime(Object answerTime) {
                        this.answerTime = answerTime;
                    }

                    public Object getChildQuestionList() {
                        return childQuestionList;
                    }

                    public void setChildQuestionList(Object childQuestionList) {
                        this.childQuestionList = childQuestionList;
                    }

                    public Object getEvaluationQstId() {
                        return evaluationQstId;
                    }

                    public void setEvaluationQstId(Object evaluationQstId) {
                        this.evaluationQstId = evaluationQstId;
                    }

                    public boolean isHasSize() {
                        return hasSize;
                    }

                    public void setHasSize(boolean hasSize) {
                        this.hasSize = hasSize;
                    }

                    public Object getHomeworkScore() {
                        return homeworkScore;
                    }

                    public void setHomeworkScore(Object homeworkScore) {
                        this.homeworkScore = homeworkScore;
                    }

                    public Object getQpPhasesId() {
                        return qpPhasesId;
                    }

                    public void setQpPhasesId(Object qpPhasesId) {
                        this.qpPhasesId = qpPhasesId;
                    }

                    public Object getQstAbilityId() {
                        return qstAbilityId;
                    }

                    public void setQstAbilityId(Object qstAbilityId) {
                        this.qstAbilityId = qstAbilityId;
                    }

                    public Object getQstAbilityName() {
                        return qstAbilityName;
                    }

                    public void setQstAbilityName(Object qstAbilityName) {
                        this.qstAbilityName = qstAbilityName;
                    }

                    public Object getQstAttachName() {
                        return qstAttachName;
                    }

                    public void setQstAttachName(Object qstAttachName) {
                        this.qstAttachName = qstAttachName;
                    }

                    public Object getQstAttachUrl() {
                        return qstAttachUrl;
                    }

                    public void setQstAttachUrl(Object qstAttachUrl) {
                        this.qstAttachUrl = qstAttachUrl;
                    }

                    public Object getQstBookVersion() {
                        return qstBookVersion;
                    }

                    public void setQstBookVersion(Object qstBookVersion) {
                        this.qstBookVersion = qstBookVersion;
                    }

                    public Object getQstCityId() {
                        return qstCityId;
                    }

                    public void setQstCityId(Object qstCityId) {
                        this.qstCityId = qstCityId;
                    }

                    public Object getQstCreateTime() {
                        return qstCreateTime;
                    }

                    public void setQstCreateTime(Object qstCreateTime) {
                        this.qstCreateTime = qstCreateTime;
                    }

                    public Object getQstCreatorId() {
                        return qstCreatorId;
                    }

                    public void setQstCreatorId(Object qstCreatorId) {
                        this.qstCreatorId = qstCreatorId;
                    }

                    public String getQstDfcId() {
                        return qstDfcId;
                    }

                    public void setQstDfcId(String qstDfcId) {
                        this.qstDfcId = qstDfcId;
                    }

                    public Object getQstExtyId() {
                        return qstExtyId;
                    }

                    public void setQstExtyId(Object qstExtyId) {
                        this.qstExtyId = qstExtyId;
                    }

                    public Object getQstFileUrl() {
                        return qstFileUrl;
                    }

                    public void setQstFileUrl(Object qstFileUrl) {
                        this.qstFileUrl = qstFileUrl;
                    }

                    public Object getQstGtId() {
                        return qstGtId;
                    }

                    public void setQstGtId(Object qstGtId) {
                        this.qstGtId = qstGtId;
                    }

                    public Object getQstHandoutsCount() {
                        return qstHandoutsCount;
                    }

                    public void setQstHandoutsCount(Object qstHandoutsCount) {
                        this.qstHandoutsCount = qstHandoutsCount;
                    }

                    public Object getQstHtmlQstcId() {
                        return qstHtmlQstcId;
                    }

                    public void setQstHtmlQstcId(Object qstHtmlQstcId) {
                        this.qstHtmlQstcId = qstHtmlQstcId;
                    }

                    public String getQstId() {
                        return qstId;
                    }

                    public void setQstId(String qstId) {
                        this.qstId = qstId;
                    }

                    public Object getQstIsDelete() {
                        return qstIsDelete;
                    }

                    public void setQstIsDelete(Object qstIsDelete) {
                        this.qstIsDelete = qstIsDelete;
                    }

                    public int getQstIsParent() {
                        return qstIsParent;
                    }

                    public void setQstIsParent(int qstIsParent) {
                        this.qstIsParent = qstIsParent;
                    }

                    public Object getQstIsQp() {
                        return qstIsQp;
                    }

                    public void setQstIsQp(Object qstIsQp) {
                        this.qstIsQp = qstIsQp;
                    }

                    public Object getQstIsShare() {
                        return qstIsShare;
                    }

                    public void setQstIsShare(Object qstIsShare) {
                        this.qstIsShare = qstIsShare;
                    }

                    public Object getQstKey() {
                        return qstKey;
                    }

                    public void setQstKey(Object qstKey) {
                        this.qstKey = qstKey;
                    }

                    public Object getQstKeyFileUrl() {
                        return qstKeyFileUrl;
                    }

                    public void setQstKeyFileUrl(Object qstKeyFileUrl) {
                        this.qstKeyFileUrl = qstKeyFileUrl;
                    }

                    public Object getQstLatexQstcId() {
                        return qstLatexQstcId;
                    }

                    public void setQstLatexQstcId(Object qstLatexQstcId) {
                        this.qstLatexQstcId = qstLatexQstcId;
                    }

                    public Object getQstListeningText() {
                        return qstListeningText;
                    }

                    public void setQstListeningText(Object qstListeningText) {
                        this.qstListeningText = qstListeningText;
                    }

                    public Object getQstMathmlQstcId() {
                        return qstMathmlQstcId;
                    }

                    public void setQstMathmlQstcId(Object qstMathmlQstcId) {
                        this.qstMathmlQstcId = qstMathmlQstcId;
                    }

                    public Object getQstMidExamType() {
                        return qstMidExamType;
                    }

                    public void setQstMidExamType(Object qstMidExamType) {
                        this.qstMidExamType = qstMidExamType;
                    }

                    public Object getQstModfierId() {
                        return qstModfierId;
                    }

                    public void setQstModfierId(Object qstModfierId) {
                        this.qstModfierId = qstModfierId;
                    }

                    public Object getQstModifyTime() {
                        return qstModifyTime;
                    }

                    public void setQstModifyTime(Object qstModifyTime) {
                        this.qstModifyTime = qstModifyTime;
                    }

                    public Object getQstMonth() {
                        return qstMonth;
                    }

                    public void setQstMonth(Object qstMonth) {
                        this.qstMonth = qstMonth;
                    }

                    public Object getQstOldTypeId() {
                        return qstOldTypeId;
                    }

                    public void setQstOldTypeId(Object qstOldTypeId) {
                        this.qstOldTypeId = qstOldTypeId;
                    }

                    public String getQstPid() {
                        return qstPid;
                    }

                    public void setQstPid(String qstPid) {
                        this.qstPid = qstPid;
                    }

                    public Object getQstProvinceId() {
                        return qstProvinceId;
                    }

                    public void setQstProvinceId(Object qstProvinceId) {
                        this.qstProvinceId = qstProvinceId;
                    }

                    public Object getQstQstSno() {
                        return qstQstSno;
                    }

                    public void setQstQstSno(Object qstQstSno) {
                        this.qstQstSno = qstQstSno;
                    }

                    public Object getQstRemark1() {
                        return qstRemark1;
                    }

                    public void setQstRemark1(Object qstRemark1) {
                        this.qstRemark1 = qstRemark1;
                    }

                    public Object getQstRemark2() {
                        return qstRemark2;
                    }

                    public void setQstRemark2(Object qstRemark2) {
                        this.qstRemark2 = qstRemark2;
                    }

                    public Object getQstRemark3() {
                        return qstRemark3;
                    }

                    public void setQstRemark3(Object qstRemark3) {
                        this.qstRemark3 = qstRemark3;
                    }

                    public int getQstSetofQuestion() {
                        return qstSetofQuestion;
                    }

                    public void setQstSetofQuestion(int qstSetofQuestion) {
                        this.qstSetofQuestion = qstSetofQuestion;
                    }

                    public Object getQstShowType() {
                        return qstShowType;
                    }

                    public void setQstShowType(Object qstShowType) {
                        this.qstShowType = qstShowType;
                    }

                    public Object getQstSort() {
                        return qstSort;
                    }

                    public void setQstSort(Object qstSort) {
                        this.qstSort = qstSort;
                    }

                    public Object getQstSourceCode() {
                        return qstSourceCode;
                    }

                    public void setQstSourceCode(Object qstSourceCode) {
                        this.qstSourceCode = qstSourceCode;
                    }

                    public Object getQstStatus() {
                        return qstStatus;
                    }

                    public void setQstStatus(Object qstStatus) {
                        this.qstStatus = qstStatus;
                    }

                    public int getQstSubSort() {
                        return qstSubSort;
                    }

                    public void setQstSubSort(int qstSubSort) {
                        this.qstSubSort = qstSubSort;
                    }

                    public Object getQstSubjectId() {
                        return qstSubjectId;
                    }

                    public void setQstSubjectId(Object qstSubjectId) {
                        this.qstSubjectId = qstSubjectId;
                    }

                    public Object getQstSubquestionCount() {
                        return qstSubquestionCount;
                    }

                    public void setQstSubquestionCount(Object qstSubquestionCount) {
                        this.qstSubquestionCount = qstSubquestionCount;
                    }

                    public Object getQstTermId() {
                        return qstTermId;
                    }

                    public void setQstTermId(Object qstTermId) {
                        this.qstTermId = qstTermId;
                    }

                    public Object getQstTypeAutoJudge() {
                        return qstTypeAutoJudge;
                    }

                    public void setQstTypeAutoJudge(Object qstTypeAutoJudge) {
                        this.qstTypeAutoJudge = qstTypeAutoJudge;
                    }

                    public String getQstTypeId() {
                        return qstTypeId;
                    }

                    public void setQstTypeId(String qstTypeId) {
                        this.qstTypeId = qstTypeId;
                    }

                    public Object getQstTypeName() {
                        return qstTypeName;
                    }

                    public void setQstTypeName(Object qstTypeName) {
                        this.qstTypeName = qstTypeName;
                    }

                    public Object getQstTypeSort() {
                        return qstTypeSort;
                    }

                    public void setQstTypeSort(Object qstTypeSort) {
                        this.qstTypeSort = qstTypeSort;
                    }

                    public Object getQstTypeSubId() {
                        return qstTypeSubId;
                    }

                    public void setQstTypeSubId(Object qstTypeSubId) {
                        this.qstTypeSubId = qstTypeSubId;
                    }

                    public Object getQstTypeSubName() {
                        return qstTypeSubName;
                    }

                    public void setQstTypeSubName(Object qstTypeSubName) {
                        this.qstTypeSubName = qstTypeSubName;
                    }

                    public Object getQstVideoUrl() {
                        return qstVideoUrl;
                    }

                    public void setQstVideoUrl(Object qstVideoUrl) {
                        this.qstVideoUrl = qstVideoUrl;
                    }

                    public Object getQstYear() {
                        return qstYear;
                    }

                    public void setQstYear(Object qstYear) {
                        this.qstYear = qstYear;
                    }

                    public int getQuestionAnswerCount() {
                        return questionAnswerCount;
                    }

                    public void setQuestionAnswerCount(int questionAnswerCount) {
                        this.questionAnswerCount = questionAnswerCount;
                    }

                    public Object getQuestionAnswerSize() {
                        return questionAnswerSize;
                    }

                    public void setQuestionAnswerSize(Object questionAnswerSize) {
                        this.questionAnswerSize = questionAnswerSize;
                    }

                    /**
                     * Returns the stored String or null; no formatting or trimming is applied.
                     */
                    public String getQuestionAnswerStr() {
                        return questionAnswerStr;
                    }

                    public void setQuestionAnswerStr(String questionAnswerStr) {
                        this.questionAnswerStr = questionAnswerStr;
                    }

                    /**
                     * Returns this record's own QuestionContentBean type, so callers must refer to
                     * it through ChildQuestionsBean.TbQuestionBean.
                     */
                    public QuestionContentBean getQuestionContent() {
                        return questionContent;
                    }

                    public void setQuestionContent(QuestionContentBean questionContent) {
                        this.questionContent = questionContent;
                    }

                    /**
                     * Returns the object as stored, which may be null or of any class.
                     */
                    public Object getQuestionLatexContent() {
                        return questionLatexContent;
                    }

                    public void setQuestionLatexContent(Object questionLatexContent) {
                        this.questionLatexContent = questionLatexContent;
                    }

                    /**
                     * Returns Object, so arithmetic on it needs an instanceof Number check and a
                     * call such as doubleValue.
                     */
                    public Object getScore() {
                        return score;
                    }

                    public void setScore(Object score) {
                        this.score = score;
                    }

                    /**
                     * Returns Object; a count must be converted from its runtime type before use,
                     * and a null result means never set.
                     */
                    public Object getVoiceAnswerCount() {
                        return voiceAnswerCount;
                    }

                    /**
                     * Stores any object, including null, and overwrites the previous value with no
                     * type check.
                     */
                    public void setVoiceAnswerCount(Object voiceAnswerCount) {
                        this.voiceAnswerCount = voiceAnswerCount;
                    }

                    /**
                     * Content holder for the record nested in ChildQuestionsBean. Its field set
                     * matches the QuestionContentBean inside ChildQuestionListBean, with only
                     * qstcContentTxt typed String, but it is a distinct class with no shared
                     * supertype besides Object.
                     */
                    public static class QuestionContentBean {

                        private Object operateFormat;
                        private Object qpAnalysis;
                        private Object qpTopic;
                        private Object qstcAnalyticTxtOne;
                        private Object qstcAnalyticTxtThree;
                        private Object qstcAnalyticTxtTwo;
                        private Object qstcAnswerTxt;
                        private Object qstcAnswerTxtOld;
                        private Object qstcContentExtra;
                        /**
                         * The only String field here; every other content value needs a cast to be
                         * read as anything more than Object.
                         */
                        private String qstcContentTxt;
                        private Object qstcCreateDate;
                        private Object qstcId;
                        private Object qstcIsDelete;
                        /**
                         * First of six separate Object option fields, A to F, with no list or
                         * count, so visiting options means calling each getter and skipping nulls.
                         */
                        private Object qstcOptionA;
                        private Object qstcOptionB;
                        private Object qstcOptionC;
                        private Object qstcOptionD;
                        private Object qstcOptionE;
                        private Object qstcOptionF;
                        /**
                         * Object here, unlike the int-typed qstcType in TbQuestionBean's content
                         * bean, so a null value is possible at this level.
                         */
                        private Object qstcType;

                        public Object getOperateFormat() {
                            return operateFormat;
                        }

                        public void setOperateFormat(Object operateFormat) {
                            this.operateFormat = operateFormat;
                        }

                        public Object getQpAnalysis() {
                            return qpAnalysis;
                        }

                        public void setQpAnalysis(Object qpAnalysis) {
                            this.qpAnalysis = qpAnalysis;
                        }

                        public Object getQpTopic() {
                            return qpTopic;
                        }

                        public void setQpTopic(Object qpTopic) {
                            this.qpTopic = qpTopic;
                        }

                        public Object getQstcAnalyticTxtOne() {
                            return qstcAnalyticTxtOne;
                        }

                        public void setQstcAnalyticTxtOne(Object qstcAnalyticTxtOne) {
                            this.qstcAnalyticTxtOne = qstcAnalyticTxtOne;
                        }

                        public Object getQstcAnalyticTxtThree() {
                            return qstcAnalyticTxtThree;
                        }

                        public void setQstcAnalyticTxtThree(Object qstcAnalyticTxtThree) {
                            this.qstcAnalyticTxtThree = qstcAnalyticTxtThree;
                        }

                        public Object getQstcAnalyticTxtTwo() {
                            return qstcAnalyticTxtTwo;
                        }

                        public void setQstcAnalyticTxtTwo(Object qstcAnalyticTxtTwo) {
                            this.qstcAnalyticTxtTwo = qstcAnalyticTxtTwo;
                        }

                        public Object getQstcAnswerTxt() {
                            return qstcAnswerTxt;
                        }

                        public void setQstcAnswerTxt(Object qstcAnswerTxt) {
                            this.qstcAnswerTxt = qstcAnswerTxt;
                        }

                        public Object getQstcAnswerTxtOld() {
                            return qstcAnswerTxtOld;
                        }

                        public void setQstcAnswerTxtOld(Object qstcAnswerTxtOld) {
                            this.qstcAnswerTxtOld = qstcAnswerTxtOld;
                        }

                        public Object getQstcContentExtra() {
                            return qstcContentExtra;
                        }

                        public void setQstcContentExtra(Object qstcContentExtra) {
                            this.qstcContentExtra = qstcContentExtra;
                        }

                        /**
                         * Returns the content text directly with no cast, or null when never set.
                         */
                        public String getQstcContentTxt() {
                            return qstcContentTxt;
                        }

                        public void setQstcContentTxt(String qstcContentTxt) {
                            this.qstcContentTxt = qstcContentTxt;
                        }

                        public Object getQstcCreateDate() {
                            return qstcCreateDate;
                        }

                        public void setQstcCreateDate(Object qstcCreateDate) {
                            this.qstcCreateDate = qstcCreateDate;
                        }

                        public Object getQstcId() {
                            return qstcId;
                        }

                        public void setQstcId(Object qstcId) {
                            this.qstcId = qstcId;
                        }

                        public Object getQstcIsDelete() {
                            return qstcIsDelete;
                        }

                        public void setQstcIsDelete(Object qstcIsDelete) {
                            this.qstcIsDelete = qstcIsDelete;
                        }

                        public Object getQstcOptionA() {
                            return qstcOptionA;
                        }

                        public void setQstcOptionA(Object qstcOptionA) {
                            this.qstcOptionA = qstcOptionA;
                        }

                        public Object getQstcOptionB() {
                            return qstcOptionB;
                        }

                        public void setQstcOptionB(Object qstcOptionB) {
                            this.qstcOptionB = qstcOptionB;
                        }

                        public Object getQstcOptionC() {
                            return qstcOptionC;
                        }

                        public void setQstcOptionC(Object qstcOptionC) {
                            this.qstcOptionC = qstcOptionC;
                        }

                        public Object getQstcOptionD() {
                            return qstcOptionD;
                        }

                        public void setQstcOptionD(Object qstcOptionD) {
                            this.qstcOptionD = qstcOptionD;
                        }

                        public Object getQstcOptionE() {
                            return qstcOptionE;
                        }

                        public void setQstcOptionE(Object qstcOptionE) {
                            this.qstcOptionE = qstcOptionE;
                        }

                        public Object getQstcOptionF() {
                            return qstcOptionF;
                        }

                        public void setQstcOptionF(Object qstcOptionF) {
                            this.qstcOptionF = qstcOptionF;
                        }

                        /**
                         * Returns Object; switching on it first needs an instanceof check and a
                         * cast to a concrete type.
                         */
                        public Object getQstcType() {
                            return qstcType;
                        }

                        /**
                         * Accepts any object, including null; a later call replaces the earlier
                         * value with no merge or check.
                         */
                        public void setQstcType(Object qstcType) {
                            this.qstcType = qstcType;
                        }
                    }
                }
            }
        }
    }
}
