/*
 * Carries one row of a grouped grading list: either a section header or a graded question entry.
 * Implementing SectionEntity lets a sectioned list adapter tell the two apart through isHeader and
 * getItemType. Scores, sort keys, type data and identifiers are plain values that are set and read
 * through accessors, and no method derives one field from another. The question's own details sit
 * in a nested TbQuestionBean, which nests a QuestionContentBean holding the question text and
 * option fields. A new instance starts as a non-header entry with modification allowed, and
 * callers change either state with setHeader or setModify.
 */
package com.qualevia.teacher.models;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * @method:批改情况
 **/
public class CorrectionResultModels implements SectionEntity {
    /**
     * Primitive int, so it reads 0 until set. Nothing checks it against totalScore or
     * questionScore, so any int, including a negative one, is kept as given.
     */
    private int correctScore;
    /**
     * Kept as an int rather than a boolean, and the class gives its values no meaning. It defaults
     * to 0, and setIsRight stores any int without a range check.
     */
    private int isRight;
    private int num;
    /**
     * Separate from TbQuestionBean's questionAnswerSize, which is typed Object. Setting one never
     * updates the other, so code that reads both must keep them in step itself.
     */
    private int questionAnswerSize;
    private int questionCorrectScore;
    /**
     * Null until set. It is independent of tbQuestion's qstDfcId, and the class never copies one
     * into the other.
     */
    private String questionDfcId;
    private String questionId;
    private int questionIsSet;
    private int questionLevel;
    /**
     * Null until set. It is stored apart from tbQuestion's qstPid, and the two can disagree.
     */
    private String questionPId;
    private int questionScore;
    private int questionSort;
    /**
     * Distinct from questionsType two lines below, which differs by one letter. The getters
     * getQuestionType and getQuestionsType return different fields, so picking the wrong one
     * compiles without complaint.
     */
    private int questionType;
    private int questionTypeSort;
    /**
     * A second, independent int. Like questionType it defaults to 0 and has no range check.
     */
    private int questionsType;
    /**
     * Null until setTbQuestion is called. Chained reads such as
     * getTbQuestion().getQuestionContent() must null-check both levels, because neither nested
     * bean is created by this class.
     */
    private TbQuestionBean tbQuestion;
    private int totalScore;
    /**
     * typeId, typeName and typeSort are stored per row. Nothing makes a header row and the entries
     * after it share these values, so grouping depends on whoever fills them.
     */
    private int typeId;
    private String typeName;
    private int typeSort;
    /**
     * Both identifiers are null until set. Equality or lookup code must handle rows that never had
     * them assigned.
     */
    private String homeworkId;
    private String id;

    private boolean isHeader;//这个实体类只作为一个分类的标志

    private boolean isModify = true;//这个标志 判断是否有修改对错的权限

    /**
     * Computed on every call from isHeader() rather than cached, so it follows setHeader
     * immediately. For example, setHeader(true) gives -99 and setHeader(false) gives -100. The two
     * constants never coincide, so the two kinds of row are always reported differently.
     */
    @Override
    public int getItemType() {
        return isHeader() ? -99 : -100;
    }

    /**
     * Returns the raw flag, which is false on a new instance. getItemType depends on this method,
     * so changing what it returns also changes the item type.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Returns the stored value as is. No total or percentage is derived here or in any other
     * getter.
     */
    public int getCorrectScore() {
        return correctScore;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns whatever int was last stored, or 0 if nothing was stored. The class does not
     * interpret it.
     */
    public int getIsRight() {
        return isRight;
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns the outer int field, not the Object held in tbQuestion under the same name.
     */
    public int getQuestionAnswerSize() {
        return questionAnswerSize;
    }

    public int getQuestionCorrectScore() {
        return questionCorrectScore;
    }

    public String getQuestionDfcId() {
        return questionDfcId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionIsSet() {
        return questionIsSet;
    }

    public int getQuestionLevel() {
        return questionLevel;
    }

    public String getQuestionPId() {
        return questionPId;
    }

    public int getQuestionScore() {
        return questionScore;
    }

    public int getQuestionSort() {
        return questionSort;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getQuestionTypeSort() {
        return questionTypeSort;
    }

    /**
     * Reads questionsType, not questionType. The two accessors differ only in the letter s.
     */
    public int getQuestionsType() {
        return questionsType;
    }

    /**
     * Returns the stored reference, which may be null. Changes made through it are seen by every
     * row that shares the same bean.
     */
    public TbQuestionBean getTbQuestion() {
        return tbQuestion;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeSort() {
        return typeSort;
    }

    /**
     * True unless setModify(false) has been called, because the field starts as true.
     */
    public boolean isModify() {
        return isModify;
    }

    /**
     * Plain assignment with no bounds check, so a score above questionScore or totalScore is
     * accepted.
     */
    public void setCorrectScore(int correctScore) {
        this.correctScore = correctScore;
    }

    /**
     * Flips the row between header and entry. This changes both isHeader() and the getItemType()
     * result, from -100 to -99 when passed true.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts any int, so callers decide what each value means.
     */
    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    /**
     * The only way to turn the permission off after construction, since the field starts as true.
     */
    public void setModify(boolean modify) {
        isModify = modify;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setQuestionAnswerSize(int questionAnswerSize) {
        this.questionAnswerSize = questionAnswerSize;
    }

    public void setQuestionCorrectScore(int questionCorrectScore) {
        this.questionCorrectScore = questionCorrectScore;
    }

    public void setQuestionDfcId(String questionDfcId) {
        this.questionDfcId = questionDfcId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionIsSet(int questionIsSet) {
        this.questionIsSet = questionIsSet;
    }

    public void setQuestionLevel(int questionLevel) {
        this.questionLevel = questionLevel;
    }

    public void setQuestionPId(String questionPId) {
        this.questionPId = questionPId;
    }

    public void setQuestionScore(int questionScore) {
        this.questionScore = questionScore;
    }

    public void setQuestionSort(int questionSort) {
        this.questionSort = questionSort;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setQuestionTypeSort(int questionTypeSort) {
        this.questionTypeSort = questionTypeSort;
    }

    /**
     * Writes questionsType and leaves questionType unchanged.
     */
    public void setQuestionsType(int questionsType) {
        this.questionsType = questionsType;
    }

    /**
     * Stores the reference it is given without copying. A later mutation of the same
     * TbQuestionBean is visible through this row, and null is accepted.
     */
    public void setTbQuestion(TbQuestionBean tbQuestion) {
        this.tbQuestion = tbQuestion;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeSort(int typeSort) {
        this.typeSort = typeSort;
    }

    /**
     * A static nested class, so it holds no reference back to a CorrectionResultModels row. One
     * instance can be attached to several rows, and changes to it show up in all of them.
     */
    public static class TbQuestionBean {

        /**
         * Primitive int, defaulting to 0. It is kept apart from questionAnswerSize just below,
         * which is an untyped Object.
         */
        private int questionAnswerCount;

        /**
         * Most fields from here on are typed Object, so any value can be stored. Readers must
         * check the runtime type before casting, or a ClassCastException follows.
         */
        private Object questionAnswerSize;
        private Object questionLatexContent;
        private Object voiceAnswerCount;
        private Object answerList;
        private Object answerTime;
        private Object childQuestionList;
        private Object evaluationQstId;
        /**
         * Primitive boolean, false until set, and read through isHasSize rather than a
         * get-prefixed accessor.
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
         * One of the few String fields in this bean, null until set. It is separate from the outer
         * row's questionDfcId.
         */
        private String qstDfcId;
        private Object qstExtyId;
        private Object qstFileUrl;
        private Object qstGtId;
        private Object qstHandoutsCount;
        private Object qstHtmlQstcId;
        private String qstId;
        private Object qstIsDelete;
        /**
         * An int, unlike the Object-typed flags around it, so it reads 0 when never set.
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
        private String qstPid;
        private Object qstProvinceId;
        private Object qstQstSno;
        private Object qstRemark1;
        private Object qstRemark2;
        private Object qstRemark3;
        /**
         * Primitive int defaulting to 0. It is independent of the outer row's questionIsSet.
         */
        private int qstSetofQuestion;
        private Object qstShowType;
        private Object qstSort;
        private Object qstSourceCode;
        private Object qstStatus;
        /**
         * Primitive int defaulting to 0, while qstSort above is an Object. Sorting code cannot
         * treat the two alike.
         */
        private int qstSubSort;
        private Object qstSubjectId;
        private Object qstSubquestionCount;
        private Object qstTermId;
        private Object qstTypeAutoJudge;
        private String qstTypeId;
        private Object qstTypeName;
        private Object qstTypeSort;
        private Object qstTypeSubId;
        private Object qstTypeSubName;
        private Object qstVideoUrl;
        private Object qstYear;
        private Object score;
        /**
         * String, null until set. It is the only answer-related field in this bean with a concrete
         * text type.
         */
        private String questionAnswerStr;
        /**
         * Null until set. The bean never creates a QuestionContentBean itself.
         */
        private QuestionContentBean questionContent;

        /**
         * Returns an untyped Object, so nothing here fixes the element type or whether it is a
         * collection at all. Callers must check before casting.
         */
        public Object getAnswerList() {
            return answerList;
        }

        public Object getAnswerTime() {
            return answerTime;
        }

        /**
         * Also untyped. No structure for child questions is enforced, so a caller must inspect the
         * value before iterating it.
         */
        public Object getChildQuestionList() {
            return childQuestionList;
        }

        public Object getEvaluationQstId() {
            return evaluationQstId;
        }

        public Object getHomeworkScore() {
            return homeworkScore;
        }

        public Object getQpPhasesId() {
            return qpPhasesId;
        }

        public Object getQstAbilityId() {
            return qstAbilityId;
        }

        public Object getQstAbilityName() {
            return qstAbilityName;
        }

        public Object getQstAttachName() {
            return qstAttachName;
        }

        public Object getQstAttachUrl() {
            return qstAttachUrl;
        }

        public Object getQstBookVersion() {
            return qstBookVersion;
        }

        public Object getQstCityId() {
            return qstCityId;
        }

        public Object getQstCreateTime() {
            return qstCreateTime;
        }

        public Object getQstCreatorId() {
            return qstCreatorId;
        }

        public String getQstDfcId() {
            return qstDfcId;
        }

        public Object getQstExtyId() {
            return qstExtyId;
        }

        public Object getQstFileUrl() {
            return qstFileUrl;
        }

        public Object getQstGtId() {
            return qstGtId;
        }

        public Object getQstHandoutsCount() {
            return qstHandoutsCount;
        }

        public Object getQstHtmlQstcId() {
            return qstHtmlQstcId;
        }

        /**
         * Returns the String id, which can differ from the outer row's questionId because the two
         * are set separately.
         */
        public String getQstId() {
            return qstId;
        }

        public Object getQstIsDelete() {
            return qstIsDelete;
        }

        /**
         * Returns 0 when never set, so an unset value cannot be told apart from an explicit 0.
         */
        public int getQstIsParent() {
            return qstIsParent;
        }

        public Object getQstIsQp() {
            return qstIsQp;
        }

        public Object getQstIsShare() {
            return qstIsShare;
        }

        public Object getQstKey() {
            return qstKey;
        }

        public Object getQstKeyFileUrl() {
            return qstKeyFileUrl;
        }

        public Object getQstLatexQstcId() {
            return qstLatexQstcId;
        }

        public Object getQstListeningText() {
            return qstListeningText;
        }

        public Object getQstMathmlQstcId() {
            return qstMathmlQstcId;
        }

        public Object getQstMidExamType() {
            return qstMidExamType;
        }

        public Object getQstModfierId() {
            return qstModfierId;
        }

        public Object getQstModifyTime() {
            return qstModifyTime;
        }

        public Object getQstMonth() {
            return qstMonth;
        }

        public Object getQstOldTypeId() {
            return qstOldTypeId;
        }

        public String getQstPid() {
            return qstPid;
        }

        public Object getQstProvinceId() {
            return qstProvinceId;
        }

        public Object getQstQstSno() {
            return qstQstSno;
        }

        public Object getQstRemark1() {
            return qstRemark1;
        }

        public Object getQstRemark2() {
            return qstRemark2;
        }

        public Object getQstRemark3() {
            return qstRemark3;
        }

        /**
         * Returns the int field, 0 by default. No check links it to qstIsParent or to
         * childQuestionList.
         */
        public int getQstSetofQuestion() {
            return qstSetofQuestion;
        }

        public Object getQstShowType() {
            return qstShowType;
        }

        public Object getQstSort() {
            return qstSort;
        }

        public Object getQstSourceCode() {
            return qstSourceCode;
        }

        public Object getQstStatus() {
            return qstStatus;
        }

        public int getQstSubSort() {
            return qstSubSort;
        }

        public Object getQstSubjectId() {
            return qstSubjectId;
        }

        public Object getQstSubquestionCount() {
            return qstSubquestionCount;
        }

        public Object getQstTermId() {
            return qstTermId;
        }

        public Object getQstTypeAutoJudge() {
            return qstTypeAutoJudge;
        }

        public String getQstTypeId() {
            return qstTypeId;
        }

        public Object getQstTypeName() {
            return qstTypeName;
        }

        public Object getQstTypeSort() {
            return qstTypeSort;
        }

        public Object getQstTypeSubId() {
            return qstTypeSubId;
        }

        public Object getQstTypeSubName() {
            return qstTypeSubName;
        }

        public Object getQstVideoUrl() {
            return qstVideoUrl;
        }

        public Object getQstYear() {
            return qstYear;
        }

        /**
         * Returns an Object, while the outer row keeps its scores as ints. Any comparison between
         * them needs a cast or conversion first.
         */
        public Object getScore() {
            return score;
        }

        public String getQuestionAnswerStr() {
            return questionAnswerStr;
        }

        public QuestionContentBean getQuestionContent() {
            return questionContent;
        }

        /**
         * Boolean accessor using the is prefix. It returns false until setHasSize(true) is called.
         */
        public boolean isHasSize() {
            return hasSize;
        }

        /**
         * Like the other Object setters, it accepts any value, including null, without validation.
         */
        public void setAnswerList(Object answerList) {
            this.answerList = answerList;
        }

        public void setAnswerTime(Object answerTime) {
            this.answerTime = answerTime;
        }

        public void setChildQuestionList(Object childQuestionList) {
            this.childQuestionList = childQuestionList;
        }

        public void setEvaluationQstId(Object evaluationQstId) {
            this.evaluationQstId = evaluationQstId;
        }

        public void setHasSize(boolean hasSize) {
            this.hasSize = hasSize;
        }

        public void setHomeworkScore(Object homeworkScore) {
            this.homeworkScore = homeworkScore;
        }

        public void setQpPhasesId(Object qpPhasesId) {
            this.qpPhasesId = qpPhasesId;
        }

        public void setQstAbilityId(Object qstAbilityId) {
            this.qstAbilityId = qstAbilityId;
        }

        public void setQstAbilityName(Object qstAbilityName) {
            this.qstAbilityName = qstAbilityName;
        }

        public void setQstAttachName(Object qstAttachName) {
            this.qstAttachName = qstAttachName;
        }

        public void setQstAttachUrl(Object qstAttachUrl) {
            this.qstAttachUrl = qstAttachUrl;
        }

        public void setQstBookVersion(Object qstBookVersion) {
            this.qstBookVersion = qstBookVersion;
        }

        public void setQstCityId(Object qstCityId) {
            this.qstCityId = qstCityId;
        }

        public void setQstCreateTime(Object qstCreateTime) {
            this.qstCreateTime = qstCreateTime;
        }

        public void setQstCreatorId(Object qstCreatorId) {
            this.qstCreatorId = qstCreatorId;
        }

        /**
         * Plain assignment. It does not update the outer row's questionDfcId.
         */
        public void setQstDfcId(String qstDfcId) {
            this.qstDfcId = qstDfcId;
        }

        public void setQstExtyId(Object qstExtyId) {
            this.qstExtyId = qstExtyId;
        }

        public void setQstFileUrl(Object qstFileUrl) {
            this.qstFileUrl = qstFileUrl;
        }

        public void setQstGtId(Object qstGtId) {
            this.qstGtId = qstGtId;
        }

        public void setQstHandoutsCount(Object qstHandoutsCount) {
            this.qstHandoutsCount = qstHandoutsCount;
        }

        public void setQstHtmlQstcId(Object qstHtmlQstcId) {
            this.qstHtmlQstcId = qstHtmlQstcId;
        }

        public void setQstId(String qstId) {
            this.qstId = qstId;
        }

        public void setQstIsDelete(Object qstIsDelete) {
            this.qstIsDelete = qstIsDelete;
        }

        public void setQstIsParent(int qstIsParent) {
            this.qstIsParent = qstIsParent;
        }

        public void setQstIsQp(Object qstIsQp) {
            this.qstIsQp = qstIsQp;
        }

        public void setQstIsShare(Object qstIsShare) {
            this.qstIsShare = qstIsShare;
        }

        public void setQstKey(Object qstKey) {
            this.qstKey = qstKey;
        }

        public void setQstKeyFileUrl(Object qstKeyFileUrl) {
            this.qstKeyFileUrl = qstKeyFileUrl;
        }

        public void setQstLatexQstcId(Object qstLatexQstcId) {
            this.qstLatexQstcId = qstLatexQstcId;
        }

        public void setQstListeningText(Object qstListeningText) {
            this.qstListeningText = qstListeningText;
        }

        public void setQstMathmlQstcId(Object qstMathmlQstcId) {
            this.qstMathmlQstcId = qstMathmlQstcId;
        }

        public void setQstMidExamType(Object qstMidExamType) {
            this.qstMidExamType = qstMidExamType;
        }

        public void setQstModfierId(Object qstModfierId) {
            this.qstModfierId = qstModfierId;
        }

        public void setQstModifyTime(Object qstModifyTime) {
            this.qstModifyTime = qstModifyTime;
        }

        public void setQstMonth(Object qstMonth) {
            this.qstMonth = qstMonth;
        }

        public void setQstOldTypeId(Object qstOldTypeId) {
            this.qstOldTypeId = qstOldTypeId;
        }

        public void setQstPid(String qstPid) {
            this.qstPid = qstPid;
        }

        public void setQstProvinceId(Object qstProvinceId) {
            this.qstProvinceId = qstProvinceId;
        }

        public void setQstQstSno(Object qstQstSno) {
            this.qstQstSno = qstQstSno;
        }

        public void setQstRemark1(Object qstRemark1) {
            this.qstRemark1 = qstRemark1;
        }

        public void setQstRemark2(Object qstRemark2) {
            this.qstRemark2 = qstRemark2;
        }

        public void setQstRemark3(Object qstRemark3) {
            this.qstRemark3 = qstRemark3;
        }

        public void setQstSetofQuestion(int qstSetofQuestion) {
            this.qstSetofQuestion = qstSetofQuestion;
        }

        public void setQstShowType(Object qstShowType) {
            this.qstShowType = qstShowType;
        }

        public void setQstSort(Object qstSort) {
            this.qstSort = qstSort;
        }

        public void setQstSourceCode(Object qstSourceCode) {
            this.qstSourceCode = qstSourceCode;
        }

        public void setQstStatus(Object qstStatus) {
            this.qstStatus = qstStatus;
        }

        public void setQstSubSort(int qstSubSort) {
            this.qstSubSort = qstSubSort;
        }

        public void setQstSubjectId(Object qstSubjectId) {
            this.qstSubjectId = qstSubjectId;
        }

        public void setQstSubquestionCount(Object qstSubquestionCount) {
            this.qstSubquestionCount = qstSubquestionCount;
        }

        public void setQstTermId(Object qstTermId) {
            this.qstTermId = qstTermId;
        }

        public void setQstTypeAutoJudge(Object qstTypeAutoJudge) {
            this.qstTypeAutoJudge = qstTypeAutoJudge;
        }

        public void setQstTypeId(String qstTypeId) {
            this.qstTypeId = qstTypeId;
        }

        public void setQstTypeName(Object qstTypeName) {
            this.qstTypeName = qstTypeName;
        }

        public void setQstTypeSort(Object qstTypeSort) {
            this.qstTypeSort = qstTypeSort;
        }

        public void setQstTypeSubId(Object qstTypeSubId) {
            this.qstTypeSubId = qstTypeSubId;
        }

        public void setQstTypeSubName(Object qstTypeSubName) {
            this.qstTypeSubName = qstTypeSubName;
        }

        public void setQstVideoUrl(Object qstVideoUrl) {
            this.qstVideoUrl = qstVideoUrl;
        }

        public void setQstYear(Object qstYear) {
            this.qstYear = qstYear;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public void setQuestionAnswerStr(String questionAnswerStr) {
            this.questionAnswerStr = questionAnswerStr;
        }

        public void setQuestionContent(QuestionContentBean questionContent) {
            this.questionContent = questionContent;
        }

        /**
         * Returns the int count, 0 when never set. It is unrelated in type to
         * getQuestionAnswerSize, which returns an Object.
         */
        public int getQuestionAnswerCount() {
            return questionAnswerCount;
        }

        public void setQuestionAnswerCount(int questionAnswerCount) {
            this.questionAnswerCount = questionAnswerCount;
        }

        /**
         * Returns an Object, so reading it as a number needs an instanceof check and a cast. It is
         * not the outer row's int getQuestionAnswerSize.
         */
        public Object getQuestionAnswerSize() {
            return questionAnswerSize;
        }

        public void setQuestionAnswerSize(Object questionAnswerSize) {
            this.questionAnswerSize = questionAnswerSize;
        }

        public Object getQuestionLatexContent() {
            return questionLatexContent;
        }

        public void setQuestionLatexContent(Object questionLatexContent) {
            this.questionLatexContent = questionLatexContent;
        }

        /**
         * Untyped like the other Object fields, so callers cannot assume it is numeric without
         * checking.
         */
        public Object getVoiceAnswerCount() {
            return voiceAnswerCount;
        }

        public void setVoiceAnswerCount(Object voiceAnswerCount) {
            this.voiceAnswerCount = voiceAnswerCount;
        }

        /**
         * A static nested class with no link to the TbQuestionBean that holds it, so one instance
         * can be shared. Only qstcContentTxt has a concrete type; every other field is an Object.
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
             * The only String field in this bean, null until set.
             */
            private String qstcContentTxt;
            private Object qstcCreateDate;
            private Object qstcId;
            private Object qstcIsDelete;
            /**
             * The six option fields A to F are separate Objects. A question with fewer options
             * simply leaves the rest null, and nothing counts them.
             */
            private Object qstcOptionA;
            private Object qstcOptionB;
            private Object qstcOptionC;
            private Object qstcOptionD;
            private Object qstcOptionE;
            private Object qstcOptionF;
            private Object qstcType;

            public Object getOperateFormat() {
                return operateFormat;
            }

            public Object getQpAnalysis() {
                return qpAnalysis;
            }

            public Object getQpTopic() {
                return qpTopic;
            }

            public Object getQstcAnalyticTxtOne() {
                return qstcAnalyticTxtOne;
            }

            public Object getQstcAnalyticTxtThree() {
                return qstcAnalyticTxtThree;
            }

            public Object getQstcAnalyticTxtTwo() {
                return qstcAnalyticTxtTwo;
            }

            public Object getQstcAnswerTxt() {
                return qstcAnswerTxt;
            }

            public Object getQstcAnswerTxtOld() {
                return qstcAnswerTxtOld;
            }

            public Object getQstcContentExtra() {
                return qstcContentExtra;
            }

            /**
             * Returns null until setQstcContentTxt is called, so display code must handle a
             * missing text.
             */
            public String getQstcContentTxt() {
                return qstcContentTxt;
            }

            public Object getQstcCreateDate() {
                return qstcCreateDate;
            }

            public Object getQstcId() {
                return qstcId;
            }

            public Object getQstcIsDelete() {
                return qstcIsDelete;
            }

            /**
             * Each option getter returns its own field untouched, with no fallback when it is
             * null.
             */
            public Object getQstcOptionA() {
                return qstcOptionA;
            }

            public Object getQstcOptionB() {
                return qstcOptionB;
            }

            public Object getQstcOptionC() {
                return qstcOptionC;
            }

            public Object getQstcOptionD() {
                return qstcOptionD;
            }

            public Object getQstcOptionE() {
                return qstcOptionE;
            }

            public Object getQstcOptionF() {
                return qstcOptionF;
            }

            public Object getQstcType() {
                return qstcType;
            }

            public void setOperateFormat(Object operateFormat) {
                this.operateFormat = operateFormat;
            }

            public void setQpAnalysis(Object qpAnalysis) {
                this.qpAnalysis = qpAnalysis;
            }

            public void setQpTopic(Object qpTopic) {
                this.qpTopic = qpTopic;
            }

            public void setQstcAnalyticTxtOne(Object qstcAnalyticTxtOne) {
                this.qstcAnalyticTxtOne = qstcAnalyticTxtOne;
            }

            public void setQstcAnalyticTxtThree(Object qstcAnalyticTxtThree) {
                this.qstcAnalyticTxtThree = qstcAnalyticTxtThree;
            }

            public void setQstcAnalyticTxtTwo(Object qstcAnalyticTxtTwo) {
                this.qstcAnalyticTxtTwo = qstcAnalyticTxtTwo;
            }

            public void setQstcAnswerTxt(Object qstcAnswerTxt) {
                this.qstcAnswerTxt = qstcAnswerTxt;
            }

            public void setQstcAnswerTxtOld(Object qstcAnswerTxtOld) {
                this.qstcAnswerTxtOld = qstcAnswerTxtOld;
            }

            public void setQstcContentExtra(Object qstcContentExtra) {
                this.qstcContentExtra = qstcContentExtra;
            }

            public void setQstcContentTxt(String qstcContentTxt) {
                this.qstcContentTxt = qstcContentTxt;
            }

            public void setQstcCreateDate(Object qstcCreateDate) {
                this.qstcCreateDate = qstcCreateDate;
            }

            public void setQstcId(Object qstcId) {
                this.qstcId = qstcId;
            }

            public void setQstcIsDelete(Object qstcIsDelete) {
                this.qstcIsDelete = qstcIsDelete;
            }

            public void setQstcOptionA(Object qstcOptionA) {
                this.qstcOptionA = qstcOptionA;
            }

            public void setQstcOptionB(Object qstcOptionB) {
                this.qstcOptionB = qstcOptionB;
            }

            public void setQstcOptionC(Object qstcOptionC) {
                this.qstcOptionC = qstcOptionC;
            }

            public void setQstcOptionD(Object qstcOptionD) {
                this.qstcOptionD = qstcOptionD;
            }

            public void setQstcOptionE(Object qstcOptionE) {
                this.qstcOptionE = qstcOptionE;
            }

            public void setQstcOptionF(Object qstcOptionF) {
                this.qstcOptionF = qstcOptionF;
            }

            /**
             * Stores any Object as the type value. Nothing here checks it against TbQuestionBean's
             * qstTypeId.
             */
            public void setQstcType(Object qstcType) {
                this.qstcType = qstcType;
            }
        }
    }
}
