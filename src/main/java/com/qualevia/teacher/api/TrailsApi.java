package com.qualevia.teacher.api;

import com.qualevia.teacher.models.LuoboModels;
import com.qualevia.teacher.models.luobo.Pages;
import com.qualevia.teacher.models.luobo.Running;

import h.e0;

import k.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths start with "/", so they replace any path in the base URL and resolve from its host root.
 */
public interface TrailsApi {

    @POST("/trails/storages/create")
    e_2<LuoboModels> createStorage(@Body e0 body);

    @POST("/mh/question/paper/manage/get/by/pageCode")
    e_2<Pages> getPageByCode(@Body e0 body);

    @POST("/mh/question/answer/homework/running")
    e_2<Running> getHomeworkRunning(@Body e0 body);

    @POST("/trails/storages/add_trails_data")
    e_2<LuoboModels> addTrailsData(@Body e0 body);

    @POST("/trails/storages/close")
    e_2<LuoboModels> closeStorage(@Body e0 body);

    @POST("/mh/question/answer/correct/trails/recog")
    e_2<LuoboModels> recogTrailsCorrect(@Body e0 body);
}
