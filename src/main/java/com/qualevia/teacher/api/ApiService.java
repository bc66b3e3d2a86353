/*
 * Declares REST endpoints as Retrofit methods, each mapping one relative path to a GET, a
 * form-encoded POST or a multipart POST. Retrofit builds the implementation. It fills the query
 * string from @Query and @QueryMap arguments, form bodies from @Field and @FieldMap arguments, and
 * the digest request header from the String passed alongside. Several paths are shared by two
 * methods that send different parameter sets, so the server tells them apart only by those
 * parameters. Primitive arguments are always sent, while a null String query, field or header is
 * left out of the request.
 */
package com.qualevia.teacher.api;

import com.qualevia.teacher.models.ResultModel;

import okhttp3.MultipartBody;

import java.util.Map;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface for the main teacher endpoints; every call returns an Observable of ResultModel, and
 * most pass a per-request digest header supplied by the caller.
 */
public interface ApiService {

    /**
     * Form-encoded login; autoFlag is a primitive int, so auto_flag is always present, e.g. 1 is
     * sent as auto_flag=1, while a null areaCode drops that field.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ResultModel> login(@Field("loginAccount") String loginAccount,
                           @Field("password") String password,
                           @Field("areaCode") String areaCode,
                           @Field("loginType") String loginType,
                           @Field("devideno") String devideno,
                           @Field("auto_flag") int autoFlag,
                           @Header("digest") String digest
    );

    /**
     * Logs in by third-party id alone, with the same device and auto_flag fields as login but no
     * password.
     */
    @FormUrlEncoded
    @POST("loginThird")
    Observable<ResultModel> loginThird(@Field("thirdId") String thirdId,
                                @Field("devideno") String devideno,
                                @Field("auto_flag") int auto_flag,
                                @Header("digest") String digest
    );

    /**
     * Shares the binding path with bindAccount; this variant sends login account, password, area
     * code and third id as URL query parameters.
     */
    @GET("binding")
    Observable<ResultModel> bindThirdAccount(@Query("loginAccount") String loginAccount,
                                      @Query("password") String pwd,
                                      @Query("areaCode") String areaCode,
                                      @Query("thirdId") String thirdId,
                                      @Header("digest") String digest
    );

    /**
     * Shares the reg path with register, which fixes optype=1 in its URL; this one sends phone,
     * mail, type, verification code and password.
     */
    @GET("reg")
    Observable<ResultModel> registerAccount(@Query("p_num") String phone,
                                     @Query("mail") String mail,
                                     @Query("type") String type,
                                     @Query("vercode") String vercode,
                                     @Query("pw") String pw,
                                     @Header("digest") String digest
    );

    /**
     * Sends every map entry as a form field, with no digest header; a null key or value in the map
     * makes Retrofit throw instead of skipping it.
     */
    @FormUrlEncoded
    @POST("feedback")
    Observable<ResultModel> submitFeedback(@FieldMap Map<String, String> params);

    /**
     * Parameterless GET; like the other argument-free calls here it carries no digest header.
     */
    @GET("gradeinfonew")
    Observable<ResultModel> getGradeInfo();

    @GET("getAllGrade")
    Observable<ResultModel> getAllGrade();

    @GET("gradeTeaching")
    Observable<ResultModel> getGradeTeaching();

    /**
     * teacherId is a primitive long and is always sent, e.g. 42 gives
     * getGradesAndVersion?teacherId=42.
     */
    @GET("getGradesAndVersion")
    Observable<ResultModel> getGradesAndVersion(@Query("teacherId") long teacherId);

    /**
     * type and op are ints and always appended; a null phone or mail is dropped, so only the
     * non-null contact goes in the URL.
     */
    @GET("vercode")
    Observable<ResultModel> getVerificationCode(@Query("p_num") String phone,
                                         @Query("mail") String mail,
                                         @Query("type") int type,
                                         @Query("op") int op,
                                         @Header("digest") String digest
    );

    /**
     * grade_id is an int while user_id is a long; both are always appended.
     */
    @GET("hot")
    Observable<ResultModel> getHot(@Query("user_id") long userId,
                            @Query("grade_id") int gradeId,
                            @Header("digest") String digest
    );

    /**
     * Paged by pn alone, with no user id or digest header.
     */
    @GET("quality")
    Observable<ResultModel> getQuality(@Query("pn") int pn);

    @GET("roundImg")
    Observable<ResultModel> getRoundImage();

    @GET("myCourse")
    Observable<ResultModel> getMyCourse(@Query("uid") long userId,
                                 @Query("flag") int flag,
                                 @Header("digest") String digest
    );

    @GET("courseintro")
    Observable<ResultModel> getCourseIntro(@Query("course_id") long courseId, @Header("digest") String digest);

    /**
     * Query parameter names and values come entirely from the caller's map; Retrofit rejects null
     * keys or values.
     */
    @GET("sectionList")
    Observable<ResultModel> getSectionList(@QueryMap Map<String, String> params, @Header("digest") String digest);

    /**
     * Takes only the course id, unlike sectionList, which takes an arbitrary query map.
     */
    @GET("noPageSectionList")
    Observable<ResultModel> getNoPageSectionList(@Query("course_id") long courseId, @Header("digest") String digest);

    /**
     * Query map only, with no digest header, unlike getCourseDetail which adds one.
     */
    @GET("getCourseList")
    Observable<ResultModel> getCourseList(@QueryMap Map<String, String> params);

    @GET("getCourseDetail")
    Observable<ResultModel> getCourseDetail(@QueryMap Map<String, String> params,
                                     @Header("digest") String digest
    );

    /**
     * All four ids are primitive longs, so each appears in every request URL.
     */
    @GET("sectionDetail")
    Observable<ResultModel> getSectionDetail(@Query("uid") long userId,
                                      @Query("course_id") long courseId,
                                      @Query("lecture_id") long lectureId,
                                      @Query("section_id") long sectionId,
                                      @Header("digest") String digest
    );

    /**
     * answers and time are plain Strings, form-encoded as given, so any structure inside them is
     * built by the caller.
     */
    @FormUrlEncoded
    @POST("saveAnswer_new")
    Observable<ResultModel> saveAnswer(@Field("user_id") long userId,
                                @Field("course_id") long courseId,
                                @Field("section_id") long sectionId,
                                @Field("lecture_id") long lectureId,
                                @Field("is_play") int isPlay,
                                @Field("answers") String answers,
                                @Field("time") String time,
                                @Header("digest") String digest
    );

    @FormUrlEncoded
    @POST("coins")
    Observable<ResultModel> spendCoins(@Field("uid") long userId,
                                @Field("code") String code,
                                @Header("digest") String digest
    );

    /**
     * Issued as a GET, so the user and course ids appear in the request URL.
     */
    @GET("buy")
    Observable<ResultModel> buyCourse(@Query("uid") long userId,
                               @Query("course_id") long courseId,
                               @Header("digest") String digest
    );

    /**
     * isOver is an int, not a boolean, so it is sent as a number such as isOver=1.
     */
    @GET("reading")
    Observable<ResultModel> getReading(@Query("uid") long userId,
                                @Query("isOver") int isOver,
                                @Header("digest") String digest
    );

    /**
     * Paged by pn like getQuality, but scoped to one user and sent with the digest header.
     */
    @GET("message")
    Observable<ResultModel> getMessages(@Query("uid") long userId,
                                 @Query("pn") int pn,
                                 @Header("digest") String digest
    );

    /**
     * Sends new and old passwords as form fields in the POST body, not the URL.
     */
    @FormUrlEncoded
    @POST("newpass")
    Observable<ResultModel> changePassword(@Field("uid") long userId,
                                    @Field("new_password") String new_password,
                                    @Field("old_password") String old_password,
                                    @Header("digest") String digest
    );

    /**
     * The single uid field satisfies Retrofit's rule that a form-encoded method declares at least
     * one field.
     */
    @FormUrlEncoded
    @POST("signin")
    Observable<ResultModel> signIn(@Field("uid") long userId, @Header("digest") String digest);

    /**
     * encoded = true makes Retrofit send content as given without URL-encoding it, so the caller
     * must pass an already encoded string, e.g. a space as %20 or +.
     */
    @FormUrlEncoded
    @POST("comment")
    Observable<ResultModel> postComment(@Field("uid") long userId,
                                 @Field("course_id") long courseId,
                                 @Field(value = "content", encoded = true)String content,
                                 @Header("digest") String digest
    );

    /**
     * Same map-driven query as sectionList, plus the digest header.
     */
    @GET("comments")
    Observable<ResultModel> getComments(@QueryMap Map<String, String> params, @Header("digest") String digest);

    @FormUrlEncoded
    @POST("likes")
    Observable<ResultModel> likeItem(@Field("id") long id, @Header("digest") String digest);

    /**
     * The device token goes out under the upper-case query name DEVICE_TOKEN, unlike the
     * lower-case names elsewhere.
     */
    @GET("updateToken")
    Observable<ResultModel> updateToken(@Query("user_id") long userId,
                                 @Query("DEVICE_TOKEN") String deviceToken,
                                 @Header("digest") String digest
    );

    /**
     * The fixed app_id and os_type query values are part of the path, so the method takes no
     * arguments.
     */
    @GET("updateInfoForJson?app_id=com.qualevia.teacher&os_type=6")
    Observable<ResultModel> getUpdateInfo();

    /**
     * 上传文件，获取文件图片
     */
    @Multipart
    @POST("uploadPic")
    Observable<ResultModel> uploadPic(@Part MultipartBody.Part body, @Query("teacherId") long teacherId,@Header("digest") String digest);

    /**
     * Multipart upload whose part name and content come from the supplied MultipartBody.Part,
     * while uid and type ride in the query string.
     */
    @Multipart
    @POST("uploadFeedBackImg")
    Observable<ResultModel> uploadFeedBackImg(@Part MultipartBody.Part body, @Query("uid") long uid, @Query("type") String
            type, @Header("digest") String digest);

    /**
     * Map-based form update without a digest header; every entry becomes a form field.
     */
    @FormUrlEncoded
    @POST("updateTeacherInfo")
    Observable<ResultModel> updateTeacherInfo(@FieldMap Map<String, String> params);

    /**
     * Shares getTeacherInfo with getTeacherInfos, which sends a teacher_ids string instead of a
     * single teacherId.
     */
    @GET("getTeacherInfo")
    Observable<ResultModel> getTeacherInfo(@Query("teacherId") long teacherId);

    /**
     * Sends province, city and area as Strings under upper-case query keys; a null one is left out
     * of the URL.
     */
    @GET("getAddressId")
    Observable<ResultModel> getAddressId(@Query("PROVINCE") String PROVINCE,
                                  @Query("CITY") String CITY,
                                  @Query("AREA") String AREA
    );

    /**
     * Region ids are ints here, in contrast to the String names sent to getAddressId.
     */
    @GET("schools")
    Observable<ResultModel> getSchools(@Query("province_id") int provinceId,
                                @Query("city_id") int cityId,
                                @Query("area_id") int areaId,
                                @Header("digest") String digest
    );

    @GET("verifyCode")
    Observable<ResultModel> verifyCode(@Query("schoolCode") String schoolCode);

    @GET("reg?optype=1")
    Observable<ResultModel> register(@Query("username") String username,
                              @Query("pw") String pw,
                              @Query("type") int type,
                              @Query("thirdid") String thirdid,
                              @Header("digest") String digest
    );

    /**
     * 下架预览
     */
    @GET("delPreview")
    Observable<ResultModel> deletePreviewTask(
            @Query("previewId") long previewId,
            @Query("deltype") long deltype,
            @Query("pType") long pType,
            @Header("digest") String digest);

    /**
     * Same uploadPic path and part as uploadPic, with an extra type query parameter.
     */
    @Multipart
    @POST("uploadPic")
    Observable<ResultModel> uploadPicWithType(@Part MultipartBody.Part body, @Query("teacherId") long teacherId,
                                @Query("type") String type,@Header("digest") String digest);

    /**
     * Form-encoded reply carrying preview, discussion and teacher ids plus content; unlike
     * postComment, content here is URL-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("reply")
    Observable<ResultModel> reply(
            @Field("previewId") long previewId,
            @Field("discussId") long discussId,
            @Field("teacherId") long teacherId,
            @Field("content") String content,
            @Header("digest") String digest
    );

    /**
     * uploadDataFile uses the same path with an identical signature, so both send the same request
     * shape.
     */
    @Multipart
    @POST("uploadFile")
    Observable<ResultModel> uploadFile(@Part MultipartBody.Part file, @Query("teacherId") long teacherId);

    /**
     * orderInfo travels as one query value, so Retrofit URL-encodes any & or = inside it rather
     * than treating them as separators.
     */
    @GET("sign")
    Observable<ResultModel> signOrder(@Query("orderInfo") String orderInfo, @Header("digest") String digest);

    @GET("checkOrderStatus")
    Observable<ResultModel> checkOrderStatus(@Query("orderid") String orderid);

    //获取我的微课列表
    @GET("myWeikelist")
    Observable<ResultModel> getMyWeike(@Query("teacherId") long teacherId,
                                @Query("type") int type,
                                @Query("pageNo") int pageNo,
                                @Header("digest") String digest);

    @GET("selectClass")
    Observable<ResultModel> getSelectClass(@Query("teacherId") long teacherId, @Header("digest") String digest);

    //预览列表
    @GET("newTasks")
    Observable<ResultModel> getTaskPreviewLits(@Query("teacherId") long teacherId, @Query("pageNo") int pageNo, @Header("digest") String digest);

    /**
     * Shares addTask with the field-by-field addTask method; here every form field comes from the
     * map.
     */
    @FormUrlEncoded
    @POST("addTask")
    Observable<ResultModel> addTaskList(@FieldMap Map<String, String> params,@Header("digest") String digest);

    /**
     * pType is a long here, matching deletePreviewTask.
     */
    @GET("signTask")
    Observable<ResultModel> signTask(@Query("previewId") long previewId,@Query("pType") long pType, @Header("digest") String digest);

    //作业详情
    @GET("checkHomeWork")
    Observable<ResultModel> checkHomeWork(@Query("homeworkId") long homeworkId, @Header("digest") String digest);

    //作业学生详情
    @GET("checkHomeWorkStudentDetail")
    Observable<ResultModel> checkHomeWorkStudentDetail(@Query("homeworkId") long homeworkId, @Header("digest") String digest);

    //作业题目统计详情
    @GET("checkHomeWorkQuestionDetail")
    Observable<ResultModel> checkHomeWorkQuestionDetail(@Query("homeworkId") long homeworkId,
                                                 @Query("questionId") long questionId,
                                                 @Header("digest") String digest);

    //微课视频播放时长
    @FormUrlEncoded
    @POST("saveVideoPlayTime")
    Observable<ResultModel> saveVideoPlayTime(@Field("teacherId") long teacherId,
                                       @Field("courseId") long courseId,
                                       @Field("sectionId") long sectionId,
                                       @Field("lectureId") long lectureId,
                                       @Field("playTime") int playTime,
                                       @Header("digest") String digest);

    @GET("transactionDetails")
    Observable<ResultModel> getTransactionDetails(@Query("uid") long uid);

    /**
     * money is a double, so Retrofit sends its toString form, e.g. 30 becomes money=30.0 and 0.1
     * stays money=0.1.
     */
    @FormUrlEncoded
    @POST("buy_vip")
    Observable<ResultModel> buyVip(@Field("uid") long uid,
                            @Field("vip_id") long vipId,
                            @Field("month_num") int monthNum,
                            @Field("money") double money,
                            @Field("gradeId") int gradeId,
                            @Header("digest") String digest);

    /**
     * Sends play_duration together with course, chapter, lecture and section ids, all primitive
     * longs and always present.
     */
    @GET("insertTeacherPlayStatistics")
    Observable<ResultModel> insertTeacherPlayStatistics(@Query("teacherId") long teacherId,
                                                 @Query("play_duration") long playDuration,
                                                 @Query("courseId") long courseId,
                                                 @Query("chapterId") long chapterId,
                                                 @Query("lectureId") long lectureId,
                                                 @Query("sectionId") long sectionId,
                                                 @Header("digest") String digest);

    @GET("sectionFinishDetail")
    Observable<ResultModel> getSectionFinishDetail(@Query("previewId") long previewId,
                                            @Query("taskId") long taskId,
                                            @Query("sectionId") long sectionId,
                                            @Query("lectureId") long lectureId,
                                            @Query("courseId") long courseId,
                                            @Header("digest") String digest);

    @GET("checkTikuQuestionDetail  ")
    Observable<ResultModel> checkTikuQuestionDetail(@Query("previewId") long previewId,
                                             @Query("tikuId") long tikuId,
                                             @Query("questionId") long questionId,
                                             @Header("digest") String digest);

    /**
     * Parameter order is tikuId then previewId, the reverse of checkTikuQuestionDetail, so
     * positional calls must follow this order.
     */
    @GET("checkTikuStudentDetail")
    Observable<ResultModel> checkTikuStudentDetail(@Query("tikuId") long tikuId,
                                            @Query("previewId") long previewId,
                                            @Header("digest") String digest);

    /**
     * sectionIds is a single String query value, so several ids must be joined by the caller
     * before the call.
     */
    @GET("addWeike")
    Observable<ResultModel> addWeike(@Query("teacherId") long teacherId,
                              @Query("courseId") long courseId,
                              @Query("name") String name,
                              @Query("sectionIds") String sectionIds,
                              @Header("digest") String digest);

    /**
     * Same binding path as bindThirdAccount but sends uid, content and an int type instead of
     * account credentials.
     */
    @GET("binding")
    Observable<ResultModel> bindAccount(@Query("uid") long uid,
                                 @Query("content") String content,
                                 @Query("type") int type,
                                 @Header("digest") String digest);

    @FormUrlEncoded
    @POST("reuname")
    Observable<ResultModel> updateUserName(@Field("user_id") long userId,
                                    @Field("user_name") String userName,
                                    @Header("digest") String digest);

    @FormUrlEncoded
    @POST("addDiscuss")
    Observable<ResultModel> addDiscuss(@Field("teacherId") long teacherId,
                                @Field("title") String title,
                                @Field("content") String content,
                                @Header("digest") String digest);

    /**
     * Field-by-field form of addTask; ids are Strings here, so a null previewId or taskId is
     * omitted while the int type is always sent.
     */
    @FormUrlEncoded
    @POST("addTask")
    Observable<ResultModel> addTask(@Field("teacherId") long teacherId,
                             @Field("previewId") String previewId,
                             @Field("taskId") String taskId,
                             @Field("name") String name,
                             @Field("classId") String classId,
                             @Field("start_time") String startTime,
                             @Field("end_time") String endTime,
                             @Field("type") int type,
                             @Field("dataType") String dataType,
                             @Field("dataId") String dataId,
                             @Header("digest") String digest);

    /**
     * vercode travels in the form body next to the new password, not in the URL.
     */
    @FormUrlEncoded
    @POST("resetPassword")
    Observable<ResultModel> resetPassword(@Field("phone") String phone,
                                   @Field("password") String password,
                                   @Field("vercode") String vercode,
                                   @Header("digest") String digest);

    /**
     * teacher_ids is one String, so several ids go in a single query value joined by the caller.
     */
    @GET("getTeacherInfo")
    Observable<ResultModel> getTeacherInfos(@Query("teacher_ids") String teacherIds);

    @GET("addData")
    Observable<ResultModel> addData(@Query("teacherId") long teacherId,
                             @Query("dataType") int dataType,
                             @Query("pageNo") int pageNo,
                             @Header("digest") String digest);

    @GET("checkDataDetails")
    Observable<ResultModel> checkDataDetails(@Query("previewId") long previewId,
                                      @Query("taskId") long taskId,
                                      @Header("digest") String digest);

    /**
     * Same path, part and teacherId query as uploadFile; neither sends a digest header.
     */
    @Multipart
    @POST("uploadFile")
    Observable<ResultModel> uploadDataFile(@Part MultipartBody.Part file, @Query("teacherId") long teacherId);

    @GET("resetPasswdVercode")
    Observable<ResultModel> getResetPasswordCode(@Query("phone") String phone,
                                          @Query("areaCode") String areaCode,
                                          @Header("digest") String digest);

    @GET("templets")
    Observable<ResultModel> getTemplets();

    /**
     * A POST with one form field; the uid goes in the body rather than the query.
     */
    @FormUrlEncoded
    @POST("vipinfo")
    Observable<ResultModel> getVipInfo(@Field("uid") long uid, @Header("digest") String digest);

    @GET("vipGrade")
    Observable<ResultModel> getVipGrade();

    /**
     * Paged with pn like getQuality, but keyed by course id.
     */
    @GET("commentsnew")
    Observable<ResultModel> getNewComments(@Query("course_id") long courseId,
                                    @Query("pn") int pn,
                                    @Header("digest") String digest);

    @GET("checkDiscuss")
    Observable<ResultModel> checkDiscuss(@Query("id") long id, @Header("digest") String digest);

    @GET("region")
    Observable<ResultModel> getRegion();

    /**
     * Takes tikuId before previewId, the same order as checkTikuStudentDetail.
     */
    @GET("checkTiku")
    Observable<ResultModel> checkTiku(@Query("tikuId") long tikuId,
                               @Query("previewId") long previewId,
                               @Header("digest") String digest);

    @GET("taskList")
    Observable<ResultModel> getTaskList(@Query("teacherId") long teacherId,
                                 @Query("pageNo") int pageNo,
                                 @Header("digest") String digest);

    @GET("checkWeike")
    Observable<ResultModel> checkWeike(@Query("id") long id, @Header("digest") String digest);

    @GET("getMyWeikeSectionList")
    Observable<ResultModel> getMyWeikeSectionList(@Query("courseId") long courseId, @Header("digest") String digest);

    @GET("getTask")
    Observable<ResultModel> getTask(@Query("taskId") long taskId, @Header("digest") String digest);
}
