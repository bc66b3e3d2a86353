/*
 * Declares the Retrofit endpoints the app calls on its backend services. They cover accounts and
 * login, classes and students, tasks and their statistics, course packages and materials, homework
 * correction, uploads, messages and usage records. Each method only describes a request, and
 * Retrofit generates the implementation. It sends @Query values as URL parameters, puts @Path
 * values into the path, sends @Body and @Part objects as the request body, and sends the
 * accessToken header on the calls that declare it. Every method returns an RxJava 1 Observable of
 * a model class, so the Retrofit instance that creates this interface needs an RxJava call adapter
 * and a converter for those models.
 */
package com.qualevia.teacher.api;

import com.qualevia.teacher.models.AttendClassModels;
import com.qualevia.teacher.models.Banner;
import com.qualevia.teacher.models.ClassStudentModels;
import com.qualevia.teacher.models.ContentModels;
import com.qualevia.teacher.models.CorrectingModels;
import com.qualevia.teacher.models.CorrtingFragmentModels;
import com.qualevia.teacher.models.ExaminationModels;
import com.qualevia.teacher.models.GetSubjectIds;
import com.qualevia.teacher.models.GradeClassGet;
import com.qualevia.teacher.models.GradeIds;
import com.qualevia.teacher.models.GradeSubjectVersion;
import com.qualevia.teacher.models.HierarchyHomeWork;
import com.qualevia.teacher.models.HistoryModels;
import com.qualevia.teacher.models.ImageViewModels;
import com.qualevia.teacher.models.LessonsModels;
import com.qualevia.teacher.models.ListChapterModels;
import com.qualevia.teacher.models.ListCourseModels;
import com.qualevia.teacher.models.ListLectureModels;
import com.qualevia.teacher.models.ListSectionModels;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.MessagesModels;
import com.qualevia.teacher.models.NewStudentInfoModel;
import com.qualevia.teacher.models.PaperModel;
import com.qualevia.teacher.models.PiyueResultModels;
import com.qualevia.teacher.models.PptModels;
import com.qualevia.teacher.models.PublishTaskState;
import com.qualevia.teacher.models.QuestionScoreAndRate;
import com.qualevia.teacher.models.QuestionStudentModels;
import com.qualevia.teacher.models.QuestionsModels;
import com.qualevia.teacher.models.RateByStudent;
import com.qualevia.teacher.models.ResultModels;
import com.qualevia.teacher.models.ScoreRateGroup;
import com.qualevia.teacher.models.SelectClassModels;
import com.qualevia.teacher.models.SelectClassTaskCount;
import com.qualevia.teacher.models.SelectKnowledgeModels;
import com.qualevia.teacher.models.SelectLatestTaskModels;
import com.qualevia.teacher.models.StudentCompleteModels;
import com.qualevia.teacher.models.StudentInfoModel;
import com.qualevia.teacher.models.StudentStateModel;
import com.qualevia.teacher.models.SubjectIds;
import com.qualevia.teacher.models.TaskListModels;
import com.qualevia.teacher.models.TeacherInfoModels;
import com.qualevia.teacher.models.TeacherLogin;
import com.qualevia.teacher.models.TodayTaskModel;
import com.qualevia.teacher.models.UpTrailsModels;
import com.qualevia.teacher.models.VersionModel;
import com.qualevia.teacher.models.VideoAndMaterialModels;
import com.qualevia.teacher.models.WechatLoginModels;
import com.qualevia.teacher.models.WisdomModels;
import com.qualevia.teacher.models.WorkStatistics;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface TeacherApi2 {
    /**
     * MaterialModels is the response type of many unrelated endpoints in this interface, so a
     * change to that class changes how all of their responses are parsed.
     */
    @GET("/axt-homework/homework/selectUserHomeworkCount")
    Observable<MaterialModels> getUserHomeworkCount( @Header("accessToken") String accessToken);
    /**
     * The new login name travels as a query parameter on a POST that has no body of its own. For
     * such a POST, Retrofit sends an empty request body.
     */
    @POST("/axt-crm/teacher/modifyLoginName")
    Observable<MaterialModels> modifyLoginName(@Query("loginName") String loginName,@Header("accessToken")String token);
    /**
     * The paging values are boxed Integers, so a null pageNo or pageSize is left out of the URL
     * instead of being sent as zero.
     */
    @POST("/axt-resources/task_teacher/pageTeacherHistoryTask")
    Observable<HistoryModels> getTianpingVideoTask(@Query("taskType") String taskType,@Query("createId") String createId,@Query("pageNo") Integer pageNo,@Query("pageSize") Integer pageSize,
                                                       @Header("accessToken")String accessToken);

    /**
     * Takes the same taskType and createId pair as the history call, but as a GET with no paging
     * parameters.
     */
    @GET("/axt-resources/task_teacher/pageTeacherTodayTask")
    Observable<TodayTaskModel> getTianpingVideoTodayTask(@Query("taskType") String taskType, @Query("createId") String createId, @Header("accessToken")String accessToken);

    /**
     * All three ids are Strings. A null id is omitted from the query rather than sent as an empty
     * value.
     */
    @GET("/axt-resources/statistics/getVideoAndMaterialStatistics")
    Observable<VideoAndMaterialModels> getVideoAndMaterialStatistics(@Query("taskId") String taskId, @Query("classId") String classId,
                                                            @Query("taskItemId") String taskItemId, @Header("accessToken")String accessToken);

    /**
     * Three String ids select one student's answer to one question within a task. The response is
     * parsed into the model type exactly as spelled in the imports.
     */
    @GET("/axt-resources/subjective/getStudentAnswer")
    Observable<CorrtingFragmentModels> getStudentAnswer(@Query("taskId") String taskId, @Query("studentId") String studentId,
                                               @Query("questionId") String questionId,@Header("accessToken")String accessToken);

    /**
     * The caller builds the RequestBody, including its media type. Retrofit passes a RequestBody
     * through without any converter, so the content and Content-Type come entirely from the
     * calling code.
     */
    @POST("/axt-resources/subjective/updateAnswer")
    Observable<MaterialModels> updateAnswer(@Body RequestBody body,@Header("accessToken")String accessToken);

    /**
     * This is a raw RequestBody POST like updateAnswer. The Java parameter is named token here,
     * but it maps to the same accessToken header.
     */
    @POST("/axt-resources/subjective/questionReadOver")
    Observable<MaterialModels> questionReadOver(@Body RequestBody requestBody, @Header("accessToken") String token);

    /**
     * Both statistics calls take the same taskId and classId pair. They differ only in path and in
     * the model the response is parsed into.
     */
    @GET("/axt-resources/statistics/getQuestionStatistics")
    Observable<QuestionStudentModels> getQuestionStatistics(@Query("taskId") String taskId,@Query("classId") String classId,@Header("accessToken")String accessToken);

    @GET("/axt-resources/statistics/getTaskAllQuestionAnalysisNew")
    Observable<QuestionsModels> getTaskAllQuestionAnalysisNew(@Query("taskId") String taskId, @Query("classId") String classId, @Header("accessToken") String accessToken);

    /**
     * Retrofit fills {secret} from the argument and URL-encodes it by default, so a slash in the
     * value becomes %2F instead of adding a path segment. A null secret makes Retrofit fail the
     * call with IllegalArgumentException instead of sending a request.
     */
    @GET("/axt-crm/class/selectClassByTeacherId/{secret}")
    Observable<SelectClassModels> listClass(@Path(value = "secret") String secret, @Header("accessToken")String token);

    /**
     * Uses the same {secret} path scheme as listClass, with the same null and encoding rules.
     */
    @GET("/axt-crm/student/selectStudentByClassId/{secret}")
    Observable<ClassStudentModels> listClassStudent(@Path(value = "secret") String secret, @Header("accessToken")String token);

    /**
     * Uses the same path scheme as the two calls above. Only the service path and the response
     * model differ.
     */
    @GET("/axt-crm/student/selectStudentNumByClassId/{secret}")
    Observable<MaterialModels> selectStudentNumByClassId(@Path(value = "secret") String secret, @Header("accessToken")String token);

    /**
     * teacherId is a primitive long, so it is always present in the query. An id of zero still
     * goes out as teacherId=0.
     */
    @POST("/axt-crm/teacher/unbindPhone")
    Observable<MaterialModels> unbindPhone(@Query("password") String password, @Query("teacherId") long teacherId, @Header("accessToken")String token);

    /**
     * A POST with no query and no body, identified only by the header. Retrofit supplies an empty
     * body.
     */
    @POST("/axt-crm/teacher/getMyMeans")
    Observable<TeacherInfoModels> getMyMeans(@Header("accessToken")String token);

    /**
     * Sends no accessToken header. The account name, password and area code all travel as query
     * parameters of the POST.
     */
    @POST("/axt-crm/login/teacherAllLogin")
    Observable<TeacherLogin> login(@Query("accountName") String accountName, @Query("password") String password,@Query("areaCode") String areaCode);
    /**
     * An unauthenticated GET keyed only by the openid value.
     */
    @GET("/axt-crm/weChat/loginTeacherAppCallback")
    Observable<WechatLoginModels> loginTeacherAppCallback(@Query("openid") String openid);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. For
     * example, a base URL whose path is /api/ gives /api/cxt/getLunboListAPP, while a leading
     * slash would drop the /api segment. All three paging values are Strings and are sent exactly
     * as given.
     */
    @POST("cxt/getLunboListAPP")
    Observable<Banner> getBannerList(@Query("type") String type, @Query("limit") String limit, @Query("currentPage") String currentPage, @Header("accessToken")String token);
    /**
     * Unauthenticated. The area code and phone pair are the only inputs.
     */
    @GET("/axt-crm/sms/sentTeacherForgetPasswordMessage")
    Observable<ResultModels> sentTeacherForgetPasswordMessage(@Query("areaCode") String areaCode, @Query("phone") String phone);

    /**
     * Only the key in the annotation, studentId, reaches the server. The Java parameter name plays
     * no part in the request.
     */
    @POST("/axt-crm/student/deleteStudentFromClass")
    Observable<ResultModels> deleteStudentFromClass(@Query("classId") String classId, @Query("studentId") String shareChaptertudentId, @Header("accessToken") String token);

    /**
     * A single id query whose response is parsed into AttendClassModels.
     */
    @GET("/axt-resources/task_teacher/getTaskAndItems")
    Observable<AttendClassModels> getTaskAndItems(@Query("id") String id,@Header("accessToken")String token);

    /**
     * Takes the same taskId and classId pair as the item-situation call below. The two differ only
     * in path and response model.
     */
    @GET("/axt-resources/task_teacher/selectLearningSituation")
    Observable<StudentCompleteModels> selectLearningSituation(@Query("taskId") String taskId, @Query("classId") String classId,
                                                     @Header("accessToken") String token);

    @GET("/axt-resources/task_teacher/selectTaskItemSituation")
    Observable<ContentModels> selectTaskItemSituation(@Query("taskId") String taskId, @Query("classId") String classId,
                                             @Header("accessToken") String token);

    /**
     * teacherId is passed as a String here, unlike the primitive long used by unbindPhone.
     */
    @GET("/axt-resources/task_teacher/selectLatestTask")
    Observable<SelectLatestTaskModels> selectLatestTask(@Query("teacherId") String teacherId, @Header("accessToken") String token);
    @GET("/axt-resources/task_teacher/selectClassTaskCount")
    Observable<SelectClassTaskCount> selectClassTaskCount(@Query("teacherId") String teacherId,@Header("accessToken") String token);

    /**
     * From here down to addExistMaterialListToSection, every package_prepare call takes a
     * caller-built RequestBody. The caller that builds each body, not this interface, decides its
     * fields.
     */
    @POST("/axt-resources/package_prepare/pageCourse")
    Observable<ListCourseModels> pageCourse(@Body RequestBody requestBody, @Header("accessToken") String token);

    /**
     * Listing chapters, sections and lectures all use the same body-plus-token shape and differ
     * only in path and response model.
     */
    @POST("/axt-resources/package_prepare/listChapter")
    Observable<ListChapterModels> listChapter(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/listSection")
    Observable<ListSectionModels> listSection(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/listLecture")
    Observable<ListLectureModels> listLecture(@Body RequestBody requestBody, @Header("accessToken") String token);

    /**
     * Video and material paging are separate endpoints with separate response models.
     */
    @POST("/axt-resources/package_prepare/pageVideo")
    Observable<LessonsModels> pageVideo(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/pageMaterial")
    Observable<PptModels> pageMaterial(@Body RequestBody requestBody, @Header("accessToken") String token);

    /**
     * The delete and add calls for videos and materials come in matching pairs, and all four share
     * the ResultModels response type.
     */
    @POST("/axt-resources/package_prepare/deleteVideoListFromSection")
    Observable<ResultModels> deleteVideoListFromSection(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/deleteMaterialListFromSection")
    Observable<ResultModels> deleteMaterialListFromSection(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/addExistVideoListToSection")
    Observable<ResultModels> addExistVideoListToSection(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/addExistMaterialListToSection")
    Observable<ResultModels> addExistMaterialListToSection(@Body RequestBody requestBody, @Header("accessToken") String token);


    /**
     * This path has no leading slash, so it resolves under the base URL's path, unlike
     * selectDocumentPreviewUrl further down. Retrofit encodes the downloadUrl value as a query
     * component, so an & or = inside it does not split the parameter.
     */
    @GET("axt-resources/preview/selectTkDocumentPreviewUrl")
    Observable<MaterialModels> selectTkDocumentPreviewUrl(@Query("downloadUrl") String url, @Header("accessToken") String token);


    /**
     * A GET whose only input is the accessToken header.
     */
    @GET("/axt-examination/question/getHandoutCount")
    Observable<MaterialModels> getHandoutCount( @Header("accessToken") String accessToken);

    /**
     * The count query is described entirely by the caller-built body.
     */
    @POST("/axt-resources/package_prepare/selectCourseCountByQuery")
    Observable<MaterialModels> selectCourseCountByQuery(@Body RequestBody requestBody, @Header("accessToken") String token);

    /**
     * Each of these two calls maps one id through a single String query. In the grade variant, the
     * value is sent under the key gradeId, whatever the Java parameter is called.
     */
    @GET("/axt-resources/subject_future_relation/getTKSubjectIdBy365")
    Observable<GradeClassGet> getTKSubjectIdBy365(@Query("subjectId") String subjectId, @Header("accessToken") String token);
    @GET("/axt-resources/grade_future_relation/getTKGradeIdBy365")
    Observable<GradeClassGet> getTKGradeIdBy365(@Query("gradeId") String subjectId,@Header("accessToken") String token);

    /**
     * The video variant takes a body, while addPackageMaterial below sends its fields as query
     * parameters.
     */
    @POST("/axt-resources/package_prepare/addPackageVideo")
    Observable<MaterialModels> addPackageVideo(@Body RequestBody requestBody, @Header("accessToken") String token);

    /**
     * Every field is sent as its own query parameter on an otherwise empty POST. A null String or
     * boxed Integer is omitted from the URL, so a missing liveGradeId is absent rather than zero.
     */
    @POST("/axt-resources/package_prepare/addPackageMaterial")
    Observable<MaterialModels> addPackageMaterial(@Query("packageCourseId") String packageCourseId, @Query("packageChapterId") String packageChapterId, @Query("packageLectureId") String packageLectureId,
                                         @Query("packageSectionId") String packageSectionId, @Query("attachpath") String attachpath, @Query("downloadurl") String downloadurl,
                                         @Query("filename") String filename, @Query("name") String name, @Query("materialType") Integer materialType, @Query("useType") String useType,
                                         @Query("tkGradeId") String tkGradeId, @Query("tkSubjectId") String tkSubjectId, @Query("liveGradeId") Integer liveGradeId, @Query("liveSubjectId") Integer liveSubjectId,@Header("accessToken") String token);

    /**
     * The old password and the new one, entered twice, all go as query parameters of the POST.
     */
    @POST("/axt-crm/teacher/modifyPassword")
    Observable<ResultModels> modifyPassword(@Query("oldPassword") String oldPassword, @Query("password") String password,@Query("passwordAgain") String passwordAgain,@Header("accessToken")String token);

    /**
     * Unauthenticated. The phone auth code stands in for the accessToken header on this call.
     */
    @POST("/axt-crm/teacher/modifyPasswordByPhoneAuthCode")
    Observable<ResultModels> modifyPasswordByPhoneAuthCode(@Query("areaCode") String areaCode, @Query("phone") String phone, @Query("authCode") String authCode, @Query("password") String password);

    @GET("/axt-resources/grade_future_relation/getTKGradeIdBy365Grades")
    Observable<GradeIds> getTKGradeIdBy365Grades(@Query("gradeIds") ArrayList<Integer> gradeIds, @Header("accessToken")String token);

    /**
     * Uses the same repeated-key encoding as getTKGradeIdBy365Grades, under the key subjectIds.
     */
    @GET("/axt-resources/subject_future_relation/getTKSubjectBy365Subjects")
    Observable<SubjectIds> getTKSubjectBy365Subjects(@Query("subjectIds") ArrayList<Integer> subjectIds, @Header("accessToken")String token);

    /**
     * Task paging is described entirely by the caller-built body.
     */
    @POST("/axt-resources/task_teacher/pageTeacherTaskNew")
    Observable<TaskListModels> pageTaskAndItemNew(@Body RequestBody requestBody, @Header("accessToken") String token);
    /**
     * This call and publishTask both take caller-built bodies. Nothing in this interface makes
     * callers run the state check before publishing.
     */
    @POST("/axt-resources/task_teacher/checkPublishTaskState")
    Observable<PublishTaskState> checkPublishTaskState(@Body RequestBody requestBody,@Header("accessToken") String token);

    /**
     * Has a leading slash, so it replaces the base URL's path, unlike selectTkDocumentPreviewUrl.
     */
    @GET("/axt-resources/preview/selectDocumentPreviewUrl")
    Observable<MaterialModels> selectDocumentPreviewUrl(@Query("downloadUrl") String url, @Header("accessToken") String token);


    @POST("/axt-resources/task_teacher/publishTask")
    Observable<ResultModels> publishTask(@Body RequestBody requestBody, @Header("accessToken") String token);
    /**
     * The Java method name and the request path differ. Only the path in the annotation decides
     * where the request goes.
     */
    @POST("/axt-examination/daily_practice/pageHandoutList")
    Observable<ExaminationModels> pageExaminationList(@Body RequestBody requestBody, @Header("accessToken") String token);

    /**
     * homeworkId and classId are boxed Longs and classType a boxed Integer, so nulls are dropped
     * from the URL. The corrected and uncorrected calls take identical arguments.
     */
    @GET("/axt-homework/homework_statistics/selectHomeworkClassStudentsCorrected")
    Observable<StudentStateModel> getCorrectedClassStudents(@Query("homeworkId") Long homeworkId, @Query("classId") Long classId, @Query("classType") Integer classType,@Header("accessToken")String accessToken);

    @GET("/axt-homework/homework_statistics/selectHomeworkClassStudentsUnCorrect")
    Observable<StudentStateModel> getUncorrectedClassStudents(@Query("homeworkId") Long homeworkId, @Query("classId") Long classId, @Query("classType") Integer classType,@Header("accessToken")String accessToken);

    /**
     * The score-and-rate call and the two group calls below take the same three query values.
     */
    @GET("/axt-homework/homework_statistics/selectHomeworkQuestionScoreAndRate")
    Observable<QuestionScoreAndRate> selectHomeworkQuestionScoreAndRate(@Query("homeworkId") Long homeworkId, @Query("classId") Long classId, @Query("classType") Integer classType, @Header("accessToken")String accessToken);

    /**
     * The score-rate and right-rate group calls share the ScoreRateGroup response type.
     */
    @GET("/axt-homework/homework_statistics/selectHomeworkClassScoreRateGroup")
    Observable<ScoreRateGroup> selectHomeworkClassScoreRateGroup(@Query("homeworkId") Long homeworkId, @Query("classId") Long classId, @Query("classType") Integer classType, @Header("accessToken")String accessToken);

    @GET("/axt-homework/homework_statistics/selectHomeworkClassRightRateGroup")
    Observable<ScoreRateGroup> selectHomeworkClassRightRateGroup(@Query("homeworkId") Long homeworkId, @Query("classId") Long classId, @Query("classType") Integer classType, @Header("accessToken")String accessToken);

    /**
     * Needs only the homework id and the token.
     */
    @GET("/axt-homework/homework_statistics/selectHomeworkById")
    Observable<HierarchyHomeWork> selectHomeworkById(@Query("homeworkId") Long homeworkId, @Header("accessToken")String accessToken);

    /**
     * studentIds repeats its key per element, so [7, 9] becomes studentIds=7&studentIds=9. An
     * empty list sends only homeworkId.
     */
    @GET("/axt-homework/homework_statistics/selectRightRateByStudentIds")
    Observable<RateByStudent> selectRightRateByStudentIds(@Query("homeworkId") Long homeworkId, @Query("studentIds") ArrayList<Long> studentIds, @Header("accessToken")String accessToken);

    /**
     * Takes the same arguments as selectRightRateByStudentIds and parses into the same
     * RateByStudent type.
     */
    @GET("/axt-homework/homework_statistics/selectHomeworkScoreByStudentIds")
    Observable<RateByStudent> selectHomeworkScoreByStudentIds(@Query("homeworkId") Long homeworkId, @Query("studentIds") ArrayList<Long> studentIds, @Header("accessToken")String accessToken);


    @Multipart
    @POST("/axt-resources/upload/chunkUpload")
    Observable<MaterialModels> chunkUpload(@Part List<MultipartBody.Part> parts, @Header("accessToken") String token);

    /**
     * The three student ids are boxed Longs. Any that is null is omitted, so callers can send only
     * the ids they have.
     */
    @GET("/axt-homework/homework_correct_screenshot/selectHomeworkCorrectScreenshots")
    Observable<ImageViewModels> selectHomeworkCorrectScreenshots(@Query("homeworkId") Long homeworkId, @Query("studentUnId") Long studentUnId, @Query("studentAxtId") Long studentAxtId,
                                                        @Query("studentFutureId") Long studentFutureId,
                                                        @Header("accessToken")String token);
    /**
     * Both ids go as query parameters of a GET request.
     */
    @GET("/axt-homework/homework_record_notSubmit/deleteHomeworkSubmitStateByStudentId")
    Observable<ResultModels> deleteHomeworkSubmitStateByStudentId(@Query("homeworkId") Long homeworkId, @Query("studentId") Long studentId,
                                                        @Header("accessToken")String token);
    /**
     * The submit-state lookup is described by the caller-built body and parsed into RateByStudent.
     */
    @POST("/axt-homework/homework_record_notSubmit/getHomeworkSubmitStateByStudentId")
    Observable<RateByStudent> getHomeworkSubmitStateByStudentId(@Body RequestBody requestBody, @Header("accessToken") String token);
    /**
     * Takes the same multipart part-list shape as chunkUpload but targets a different service and
     * returns ResultModels.
     */
    @Multipart
    @POST("/axt-homework/homework_correct/simpleUpload")
    Observable<ResultModels> simpleUploadHomeworkCorrect(@Part List<MultipartBody.Part> parts, @Header("accessToken") String token);

    /**
     * Correction paging is described entirely by the caller-built body.
     */
    @POST("/axt-homework/homework_correct/selectHomeworkCorrectByPage")
    Observable<PiyueResultModels> selectHomeworkCorrectByPage(@Body RequestBody requestBody, @Header("accessToken") String token);

    /**
     * This call and the study-class variant below take the same homeworkId and share the
     * WorkStatistics response type.
     */
    @GET("/axt-homework/homework_correct/selectHomeworkCorrectByHomeworkId")
    Observable<WorkStatistics> selectHomeworkCorrectByHomeworkId(@Query("homeworkId") Long homeworkId,@Header("accessToken")String token);

    @GET("/axt-homework/homework_correct/selectHomeworkCorrectStudyClassByHomeworkId")
    Observable<WorkStatistics> selectHomeworkCorrectStudyClassByHomeworkId(@Query("homeworkId") Long homeworkId,@Header("accessToken")String token);

    /**
     * The third multipart upload, with the same rule that the part list must hold at least one
     * part.
     */
    @Multipart
    @POST("/axt-resources/upload/simpleUpload")
    Observable<MaterialModels> uploadFile(@Part List<MultipartBody.Part> parts, @Header("accessToken") String token);
    /**
     * Boxed paging values, so a null is left out of the query.
     */
    @GET("/axt-crm/message/pageMessageTeacher")
    Observable<MessagesModels> getMessagePage(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Header("accessToken")String token);
    /**
     * Grade, subject and version ids are sent as three separate String query parameters.
     */
    @GET("/axt-examination/daily_practice/selectKnowledgeList")
    Observable<SelectKnowledgeModels> selectKnowledgeList(@Query("handoutBaseGradeId") String handoutBaseGradeId, @Query("handoutSubjectId") String handoutSubjectId,
                                                 @Query("versionId") String versionId, @Header("accessToken") String token);
    /**
     * Homework paging is described entirely by the caller-built body.
     */
    @POST("/axt-homework/homework/pageHomeworkByQuery")
    Observable<WisdomModels> pageHomeworkByQuery(@Body RequestBody requestBody, @Header("accessToken") String token);


    /**
     * The three usage-record calls share the same body-plus-token shape and the MaterialModels
     * response type.
     */
    @POST("/axt-statistics/statistics_teacher/addRecord")
    Observable<MaterialModels> addRecord(@Body RequestBody requestBody, @Header("accessToken") String token);
    @POST("/axt-statistics/statistics_teacher/addMaterialUseRecord")
    Observable<MaterialModels> addMaterialUseRecord(@Body RequestBody requestBody, @Header("accessToken") String token);
    @POST("/axt-statistics/statistics_teacher/addExaminationPaperUseRecord")
    Observable<MaterialModels> addExaminationPaperUseRecord(@Body RequestBody requestBody, @Header("accessToken") String token);

    /**
     * Sends no accessToken header. The account credentials and openid all go as query parameters.
     */
    @POST("/axt-crm/weChat/bindingTeacherWeChat")
    Observable<WechatLoginModels> bindingTeacherWeChat(@Query("areaCode") String areaCode, @Query("accountName") String accountName, @Query("password") String password, @Query("openid") String openid);
    /**
     * A header-only POST, for which Retrofit supplies an empty body.
     */
    @POST("/axt-crm/teacher/unbindTeacherWeChat")
    Observable<ResultModels> unbindTeacherWeChat(@Header("accessToken") String token);
    /**
     * Sends the area code and phone along with the accessToken header.
     */
    @GET("/axt-crm/sms/sentTeacherBindingPhone")
    Observable<ResultModels> sentTeacherBindingPhone(@Query("areaCode") String areaCode, @Query("phone") String phone, @Header("accessToken") String token);
    /**
     * Pairs with sentTeacherBindingPhone, with the received authCode sent alongside the new phone.
     */
    @POST("/axt-crm/teacher/modifyBindingPhone")
    Observable<ResultModels> modifyBindingPhone(@Query("areaCode") String areaCode, @Query("phone") String phone, @Query("authCode") String authCode,@Header("accessToken") String token);
    /**
     * Unlike loginTeacherAppCallback, this openid callback also sends the accessToken header.
     */
    @GET("/axt-crm/teacher/bindingTeacherAppCallback")
    Observable<ResultModels> bindingTeacherAppCallback(@Query("openid") String openid, @Header("accessToken") String token);
    /**
     * The message_id key uses an underscore and is sent exactly as written in the annotation.
     */
    @POST("/axt-crm/message/useMessageTeacher")
    Observable<MaterialModels> useMessageTeacher(@Query("message_id") String message_id,@Query("type") String type,@Header("accessToken") String token);

    /**
     * A GET whose only input is the accessToken header.
     */
    @GET("/axt-crm/message/countUnReadMessageTeacher")
    Observable<MaterialModels> countUnReadMessageTeacher(@Header("accessToken") String token);


    /**
     * Three String ids, where a null one is left out of the query.
     */
    @GET("/axt-resources/subjective/getQuestionStudents")
    Observable<CorrectingModels> getQuestionStudents(@Query("taskId") String taskId,@Query("classId") String classId,@Query("questionId") String questionId,@Header("accessToken") String token);

    /**
     * A GET whose only input is the accessToken header.
     */
    @GET("/axt-resources/daily_practice/selectGradeSubjectVersion")
    Observable<GradeSubjectVersion> selectGradeSubjectVersion(@Header("accessToken") String token);
    /**
     * A single String id query.
     */
    @GET("/axt-resources/package_prepare/getSubjectByPackageId")
    Observable<GetSubjectIds> getSubjectByPackageId(@Query("id") String id ,@Header("accessToken") String token);
    /**
     * A header-only POST, for which Retrofit supplies an empty body.
     */
    @POST("/axt-user/login_check/homeworkServiceCheck")
    Observable<ResultModels> homeworkServiceCheck(@Header("accessToken") String token);

    /**
     * The four homework record calls below all post caller-built bodies and parse into
     * ResultModels.
     */
    @POST("/axt-homework/homework_correct/updateCorrectQuestion")
    Observable<ResultModels> updateCorrectQuestion(@Body RequestBody requestBody,@Header("accessToken") String token);
    @POST("/axt-homework/homework_correct/addLuoboRecordCorrect")
    Observable<ResultModels> addLuoboRecordCorrect(@Body RequestBody requestBody,@Header("accessToken") String token);
    @POST("/axt-homework/luobo_record_exception/addLuoboRecordException")
    Observable<ResultModels> addLuoboRecordException(@Body RequestBody requestBody,@Header("accessToken") String token);
    @POST("/axt-homework/homework_record_notSubmit/insertHomeworkRecordNotSubmit")
    Observable<ResultModels> insertHomeworkRecordNotSubmit(@Body RequestBody requestBody,@Header("accessToken") String token);


    /**
     * Unlike the neighbouring correction calls, this one parses into UpTrailsModels.
     */
    @POST("/axt-homework/homework_correct/createCorrectNote")
    Observable<UpTrailsModels> createCorrectNote(@Body RequestBody requestBody, @Header("accessToken") String token);

    /**
     * luoboId is a boxed Integer, so a null value sends no luoboId parameter at all.
     */
    @GET("/axt-homework/luobo_relation_class_student/getLuoboRelationClassStudentsByLuoBoId")
    Observable<StudentInfoModel> getLuoboRelationClassStudentsByLuoBoId(@Query("luoboId") Integer luoboId, @Header("accessToken") String accessToken);

    /**
     * The absolute URL overrides the base URL, so this request goes to its own host whatever the
     * Retrofit instance was built with. It sends no accessToken header. All three ints are
     * primitives and always appear in the query, with zero sent as 0.
     */
    @GET("https://updates.example/api/getApkVersion")
    Observable<VersionModel> getApkVersions(@Query("type") int type, @Query("sys_type") int sys_type, @Query("plat_type") int plat_type);

    /**
     * When no converter supplies a string form, Retrofit uses toString, so 12.5 is sent as
     * codeX=12.5 and 3 as codeX=3.0. The three primitive long ids are always sent, zero included.
     */
    @GET("/axt-homework/paper_code/selectPaperD7PageByCodeXy")
    Observable<PaperModel> findPaperByCode(@Query("codeX") double codeX, @Query("codeY") double codeY, @Query("studentAxtId") long studentAxtId, @Query("studentFutureId") long studentFutureId, @Query("studentUnId") long studentUnId, @Header("accessToken") String token);

    /**
     * Does the same coordinate lookup but sends no student ids and no accessToken header.
     */
    @GET("/axt-homework/student_code/selectStudentD7CodeByCodeXy")
    Observable<NewStudentInfoModel> findStudentByCode(@Query("codeX") double codeX, @Query("codeY") double codeY);
}
