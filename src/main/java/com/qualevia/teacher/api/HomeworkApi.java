package com.qualevia.teacher.api;

import com.qualevia.teacher.models.NewStudentInfoModel;
import com.qualevia.teacher.models.PaperModel;
import com.qualevia.teacher.models.PiyueResultModels;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.UpTrailsModels;

import h.e0;
import h.y;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit service for homework correction. Most endpoints send the token in an accessToken
 * header.
 */
public interface HomeworkApi {

    /**
     * 分页查询作业批阅
     */
    @POST("/axt-homework/homework_correct/selectHomeworkCorrectByPage")
    k.e_2<PiyueResultModels> listHomeworkCorrect(@Body e0 params, @Header("accessToken") String accessToken);

    /**
     * 通过code点坐标获取对应的学生
     *
     * @param codex code点 x
     * @param codey code点 y
     */
    @GET("/axt-homework/student_code/selectStudentD7CodeByCodeXy")
    k.e_2<NewStudentInfoModel> findStudentByCode(@Query("codeX") double codex, @Query("codeY") double codey);

    /**
     * 通过code点坐标获取对应的试卷页
     *
     * @param codex code点 x
     * @param codey code点 y
     */
    @GET("/axt-homework/paper_code/selectPaperD7PageByCodeXy")
    k.e_2<PaperModel> findPaperByCode(@Query("codeX") double codex, @Query("codeY") double codey, @Query("studentAxtId") long studentAxtId, @Query("studentFutureId") long studentFutureId, @Query("studentUnId") long studentUnId, @Header("accessToken") String accessToken);

    /**
     * 更新题目批阅
     */
    @POST("/axt-homework/homework_correct/updateCorrectQuestion")
    k.e_2<ResultModels> updateCorrectQuestion(@Body e0 params, @Header("accessToken") String accessToken);

    /**
     * 上传批阅文件
     */
    @Multipart
    @POST("/axt-homework/homework_correct/simpleUpload")
    k.e_2<ResultModels> uploadCorrectImage(@Part() List<y.c_2> part, @Header("accessToken") String accessToken);

    @POST("/axt-homework/homework_handle/createCorrectNote")
    k.e_2<UpTrailsModels> createCorrectNote(@Body e0 params, @Header("accessToken") String accessToken);

}
