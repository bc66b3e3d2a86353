/*
 * Declares the Retrofit endpoints for homework correction under the /axt-homework path, each
 * returning an RxJava 1 Observable that emits the parsed response model. TeacherRepository builds
 * the implementation once through ServiceFactory and hands it out through getHomeworkApi. Every
 * call except findStudentByCode carries the caller's token in an accessToken header. POST
 * endpoints take a RequestBody the caller has already built, and the upload takes a list of
 * multipart parts.
 */
package com.qualevia.teacher.api;

import com.qualevia.teacher.models.NewStudentInfoModel;
import com.qualevia.teacher.models.PaperModel;
import com.qualevia.teacher.models.PiyueResultModels;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.UpTrailsModels;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Each method is lazy: no request leaves until the returned Observable is subscribed.
 */
public interface HomeworkApi {

    /**
     * 分页查询作业批阅
     */
    @POST("/axt-homework/homework_correct/selectHomeworkCorrectByPage")
    Observable<PiyueResultModels> listHomeworkCorrect(@Body RequestBody params, @Header("accessToken") String accessToken);

    /**
     * 通过code点坐标获取对应的学生
     *
     * @param codex code点 x
     * @param codey code点 y
     */
    @GET("/axt-homework/student_code/selectStudentD7CodeByCodeXy")
    Observable<NewStudentInfoModel> findStudentByCode(@Query("codeX") double codex, @Query("codeY") double codey);

    /**
     * 通过code点坐标获取对应的试卷页
     *
     * @param codex code点 x
     * @param codey code点 y
     */
    @GET("/axt-homework/paper_code/selectPaperD7PageByCodeXy")
    Observable<PaperModel> findPaperByCode(@Query("codeX") double codex, @Query("codeY") double codey, @Query("studentAxtId") long studentAxtId, @Query("studentFutureId") long studentFutureId, @Query("studentUnId") long studentUnId, @Header("accessToken") String accessToken);

    /**
     * 更新题目批阅
     */
    @POST("/axt-homework/homework_correct/updateCorrectQuestion")
    Observable<ResultModels> updateCorrectQuestion(@Body RequestBody params, @Header("accessToken") String accessToken);

    /**
     * 上传批阅文件
     */
    @Multipart
    @POST("/axt-homework/homework_correct/simpleUpload")
    Observable<ResultModels> uploadCorrectImage(@Part() List<MultipartBody.Part> part, @Header("accessToken") String accessToken);

    /**
     * Posts a caller-built body to the homework_handle path, not homework_correct, and decodes the
     * reply as UpTrailsModels.
     */
    @POST("/axt-homework/homework_handle/createCorrectNote")
    Observable<UpTrailsModels> createCorrectNote(@Body RequestBody params, @Header("accessToken") String accessToken);

}
