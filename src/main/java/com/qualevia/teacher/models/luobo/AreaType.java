package com.qualevia.teacher.models.luobo;

/**
 * Kinds of answer box; question is the generic default used by AreaInfo.
 */
public enum AreaType {
    short_answer,//主观题
    single_choice, //选择题
    multiple_choice,///多选题
    true_or_false_question,//判断题
    fill_in_the_blank,//填空题
    question,
}
