package com.qualevia.teacher.models;

/**
 * Grade or subject entry stored on the user; subjects keep their code in tikuDivisionCode. It is
 * the login response's grade entry under the name the user model gives it.
 */
public class GradeList extends TeacherLogin.DataEntity.GradeListEntity {
}
