/*
 * Public fields only, no methods or checks; numeric fields read 0 and references null when absent.
 */
package com.qualevia.teacher.models;

import java.util.List;

/**
 * Logged-in teacher, kept as JSON in preferences and read back with Gson.
 */
public class User {

    public long user_id;
    public String token;
    public String user_name;
    public String nick_name;
    public String full_name;
    public long job_num;
    public String head_img;
    public int sex;
    public String phone_num;
    public String email;
    public int school_id;
    public String school_name;
    public String area_name;
    public String city_name;
    public String province_name;
    public String grade_name;
    public String subject_name;
    public int total_coin;
    /**
     * gradeList and subjects share the GradeList element type.
     */
    public List<GradeList> gradeList;
    public List<GradeList> subjects;
}
