/*
 * Declares POST endpoints that each send a caller-built RequestBody as-is and return an Observable
 * of a typed model.
 */
package com.qualevia.teacher.api;

import com.qualevia.teacher.models.LuoboModels;
import com.qualevia.teacher.models.luobo.Pages;
import com.qualevia.teacher.models.luobo.Running;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrailsApi {

    /**
     * Paths start with a slash, so Retrofit resolves them from the host root and drops any path in
     * the base URL.
     */
    @POST("/trails/storages/create")
    Observable<LuoboModels> createStorage(@Body RequestBody body);

    @POST("/mh/question/paper/manage/get/by/pageCode")
    Observable<Pages> getPageByCode(@Body RequestBody body);

    @POST("/mh/question/answer/homework/running")
    Observable<Running> getHomeworkRunning(@Body RequestBody body);

    @POST("/trails/storages/add_trails_data")
    Observable<LuoboModels> addTrailsData(@Body RequestBody body);

    @POST("/trails/storages/close")
    Observable<LuoboModels> closeStorage(@Body RequestBody body);

    @POST("/mh/question/answer/correct/trails/recog")
    Observable<LuoboModels> recogTrailsCorrect(@Body RequestBody body);
}
