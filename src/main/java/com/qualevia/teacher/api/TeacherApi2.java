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

public interface TeacherApi2 {
    @GET("/axt-homework/homework/selectUserHomeworkCount")
    k.e_2<MaterialModels> getUserHomeworkCount( @Header("accessToken") String accessToken);
    @POST("/axt-crm/teacher/modifyLoginName")
    k.e_2<MaterialModels> modifyLoginName(@Query("loginName") String loginName,@Header("accessToken")String token);
    @POST("/axt-resources/task_teacher/pageTeacherHistoryTask")
    k.e_2<HistoryModels> getTianpingVideoTask(@Query("taskType") String taskType,@Query("createId") String createId,@Query("pageNo") Integer pageNo,@Query("pageSize") Integer pageSize,
                                                       @Header("accessToken")String accessToken);

    @GET("/axt-resources/task_teacher/pageTeacherTodayTask")
    k.e_2<TodayTaskModel> getTianpingVideoTodayTask(@Query("taskType") String taskType, @Query("createId") String createId, @Header("accessToken")String accessToken);

    @GET("/axt-resources/statistics/getVideoAndMaterialStatistics")
    k.e_2<VideoAndMaterialModels> getVideoAndMaterialStatistics(@Query("taskId") String taskId, @Query("classId") String classId,
                                                            @Query("taskItemId") String taskItemId, @Header("accessToken")String accessToken);

    @GET("/axt-resources/subjective/getStudentAnswer")
    k.e_2<CorrtingFragmentModels> getStudentAnswer(@Query("taskId") String taskId, @Query("studentId") String studentId,
                                               @Query("questionId") String questionId,@Header("accessToken")String accessToken);

    @POST("/axt-resources/subjective/updateAnswer")
    k.e_2<MaterialModels> updateAnswer(@Body RequestBody body,@Header("accessToken")String accessToken);

    @POST("/axt-resources/subjective/questionReadOver")
    k.e_2<MaterialModels> questionReadOver(@Body RequestBody requestBody, @Header("accessToken") String token);

    @GET("/axt-resources/statistics/getQuestionStatistics")
    k.e_2<QuestionStudentModels> getQuestionStatistics(@Query("taskId") String taskId,@Query("classId") String classId,@Header("accessToken")String accessToken);

    @GET("/axt-resources/statistics/getTaskAllQuestionAnalysisNew")
    k.e_2<QuestionsModels> getTaskAllQuestionAnalysisNew(@Query("taskId") String taskId, @Query("classId") String classId, @Header("accessToken") String accessToken);

    @GET("/axt-crm/class/selectClassByTeacherId/{secret}")
    k.e_2<SelectClassModels> listClass(@Path(value = "secret") String secret, @Header("accessToken")String token);

    @GET("/axt-crm/student/selectStudentByClassId/{secret}")
    k.e_2<ClassStudentModels> listClassStudent(@Path(value = "secret") String secret, @Header("accessToken")String token);

    @GET("/axt-crm/student/selectStudentNumByClassId/{secret}")
    k.e_2<MaterialModels> selectStudentNumByClassId(@Path(value = "secret") String secret, @Header("accessToken")String token);

    @POST("/axt-crm/teacher/unbindPhone")
    k.e_2<MaterialModels> unbindPhone(@Query("password") String password, @Query("teacherId") long teacherId, @Header("accessToken")String token);

    @POST("/axt-crm/teacher/getMyMeans")
    k.e_2<TeacherInfoModels> getMyMeans(@Header("accessToken")String token);

    @POST("/axt-crm/login/teacherAllLogin")
    k.e_2<TeacherLogin> login(@Query("accountName") String accountName, @Query("password") String password,@Query("areaCode") String areaCode);
    @GET("/axt-crm/weChat/loginTeacherAppCallback")
    k.e_2<WechatLoginModels> loginTeacherAppCallback(@Query("openid") String openid);

    @POST("cxt/getLunboListAPP")
    k.e_2<Banner> getBannerList(@Query("type") String type, @Query("limit") String limit, @Query("currentPage") String currentPage, @Header("accessToken")String token);
    @GET("/axt-crm/sms/sentTeacherForgetPasswordMessage")
    k.e_2<ResultModels> sentTeacherForgetPasswordMessage(@Query("areaCode") String areaCode, @Query("phone") String phone);

    @POST("/axt-crm/student/deleteStudentFromClass")
    k.e_2<ResultModels> deleteStudentFromClass(@Query("classId") String classId, @Query("studentId") String shareChaptertudentId, @Header("accessToken") String token);

    @GET("/axt-resources/task_teacher/getTaskAndItems")
    k.e_2<AttendClassModels> getTaskAndItems(@Query("id") String id,@Header("accessToken")String token);

    @GET("/axt-resources/task_teacher/selectLearningSituation")
    k.e_2<StudentCompleteModels> selectLearningSituation(@Query("taskId") String taskId, @Query("classId") String classId,
                                                     @Header("accessToken") String token);

    @GET("/axt-resources/task_teacher/selectTaskItemSituation")
    k.e_2<ContentModels> selectTaskItemSituation(@Query("taskId") String taskId, @Query("classId") String classId,
                                             @Header("accessToken") String token);

    @GET("/axt-resources/task_teacher/selectLatestTask")
    k.e_2<SelectLatestTaskModels> selectLatestTask(@Query("teacherId") String teacherId, @Header("accessToken") String token);
    @GET("/axt-resources/task_teacher/selectClassTaskCount")
    k.e_2<SelectClassTaskCount> selectClassTaskCount(@Query("teacherId") String teacherId,@Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/pageCourse")
    k.e_2<ListCourseModels> pageCourse(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/listChapter")
    k.e_2<ListChapterModels> listChapter(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/listSection")
    k.e_2<ListSectionModels> listSection(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/listLecture")
    k.e_2<ListLectureModels> listLecture(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/pageVideo")
    k.e_2<LessonsModels> pageVideo(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/pageMaterial")
    k.e_2<PptModels> pageMaterial(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/deleteVideoListFromSection")
    k.e_2<ResultModels> deleteVideoListFromSection(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/deleteMaterialListFromSection")
    k.e_2<ResultModels> deleteMaterialListFromSection(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/addExistVideoListToSection")
    k.e_2<ResultModels> addExistVideoListToSection(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/addExistMaterialListToSection")
    k.e_2<ResultModels> addExistMaterialListToSection(@Body RequestBody requestBody, @Header("accessToken") String token);


    @GET("axt-resources/preview/selectTkDocumentPreviewUrl")
    k.e_2<MaterialModels> selectTkDocumentPreviewUrl(@Query("downloadUrl") String url, @Header("accessToken") String token);


    @GET("/axt-examination/question/getHandoutCount")
    k.e_2<MaterialModels> getHandoutCount( @Header("accessToken") String accessToken);

    @POST("/axt-resources/package_prepare/selectCourseCountByQuery")
    k.e_2<MaterialModels> selectCourseCountByQuery(@Body RequestBody requestBody, @Header("accessToken") String token);

    @GET("/axt-resources/subject_future_relation/getTKSubjectIdBy365")
    k.e_2<GradeClassGet> getTKSubjectIdBy365(@Query("subjectId") String subjectId, @Header("accessToken") String token);
    @GET("/axt-resources/grade_future_relation/getTKGradeIdBy365")
    k.e_2<GradeClassGet> getTKGradeIdBy365(@Query("gradeId") String subjectId,@Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/addPackageVideo")
    k.e_2<MaterialModels> addPackageVideo(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-resources/package_prepare/addPackageMaterial")
    k.e_2<MaterialModels> addPackageMaterial(@Query("packageCourseId") String packageCourseId, @Query("packageChapterId") String packageChapterId, @Query("packageLectureId") String packageLectureId,
                                         @Query("packageSectionId") String packageSectionId, @Query("attachpath") String attachpath, @Query("downloadurl") String downloadurl,
                                         @Query("filename") String filename, @Query("name") String name, @Query("materialType") Integer materialType, @Query("useType") String useType,
                                         @Query("tkGradeId") String tkGradeId, @Query("tkSubjectId") String tkSubjectId, @Query("liveGradeId") Integer liveGradeId, @Query("liveSubjectId") Integer liveSubjectId,@Header("accessToken") String token);

    @POST("/axt-crm/teacher/modifyPassword")
    k.e_2<ResultModels> modifyPassword(@Query("oldPassword") String oldPassword, @Query("password") String password,@Query("passwordAgain") String passwordAgain,@Header("accessToken")String token);

    @POST("/axt-crm/teacher/modifyPasswordByPhoneAuthCode")
    k.e_2<ResultModels> modifyPasswordByPhoneAuthCode(@Query("areaCode") String areaCode, @Query("phone") String phone, @Query("authCode") String authCode, @Query("password") String password);

    @GET("/axt-resources/grade_future_relation/getTKGradeIdBy365Grades")
    k.e_2<GradeIds> getTKGradeIdBy365Grades(@Query("gradeIds") ArrayList<Integer> gradeIds, @Header("accessToken")String token);

    @GET("/axt-resources/subject_future_relation/getTKSubjectBy365Subjects")
    k.e_2<SubjectIds> getTKSubjectBy365Subjects(@Query("subjectIds") ArrayList<Integer> subjectIds, @Header("accessToken")String token);

    @POST("/axt-resources/task_teacher/pageTeacherTaskNew")
    k.e_2<TaskListModels> pageTaskAndItemNew(@Body RequestBody requestBody, @Header("accessToken") String token);
    @POST("/axt-resources/task_teacher/checkPublishTaskState")
    k.e_2<PublishTaskState> checkPublishTaskState(@Body RequestBody requestBody,@Header("accessToken") String token);

    @GET("/axt-resources/preview/selectDocumentPreviewUrl")
    k.e_2<MaterialModels> selectDocumentPreviewUrl(@Query("downloadUrl") String url, @Header("accessToken") String token);


    @POST("/axt-resources/task_teacher/publishTask")
    k.e_2<ResultModels> publishTask(@Body RequestBody requestBody, @Header("accessToken") String token);
    @POST("/axt-examination/daily_practice/pageHandoutList")
    k.e_2<ExaminationModels> pageExaminationList(@Body RequestBody requestBody, @Header("accessToken") String token);

    @GET("/axt-homework/homework_statistics/selectHomeworkClassStudentsCorrected")
    k.e_2<StudentStateModel> getCorrectedClassStudents(@Query("homeworkId") Long homeworkId, @Query("classId") Long classId, @Query("classType") Integer classType,@Header("accessToken")String accessToken);

    @GET("/axt-homework/homework_statistics/selectHomeworkClassStudentsUnCorrect")
    k.e_2<StudentStateModel> getUncorrectedClassStudents(@Query("homeworkId") Long homeworkId, @Query("classId") Long classId, @Query("classType") Integer classType,@Header("accessToken")String accessToken);

    @GET("/axt-homework/homework_statistics/selectHomeworkQuestionScoreAndRate")
    k.e_2<QuestionScoreAndRate> selectHomeworkQuestionScoreAndRate(@Query("homeworkId") Long homeworkId, @Query("classId") Long classId, @Query("classType") Integer classType, @Header("accessToken")String accessToken);

    @GET("/axt-homework/homework_statistics/selectHomeworkClassScoreRateGroup")
    k.e_2<ScoreRateGroup> selectHomeworkClassScoreRateGroup(@Query("homeworkId") Long homeworkId, @Query("classId") Long classId, @Query("classType") Integer classType, @Header("accessToken")String accessToken);

    @GET("/axt-homework/homework_statistics/selectHomeworkClassRightRateGroup")
    k.e_2<ScoreRateGroup> selectHomeworkClassRightRateGroup(@Query("homeworkId") Long homeworkId, @Query("classId") Long classId, @Query("classType") Integer classType, @Header("accessToken")String accessToken);

    @GET("/axt-homework/homework_statistics/selectHomeworkById")
    k.e_2<HierarchyHomeWork> selectHomeworkById(@Query("homeworkId") Long homeworkId, @Header("accessToken")String accessToken);

    @GET("/axt-homework/homework_statistics/selectRightRateByStudentIds")
    k.e_2<RateByStudent> selectRightRateByStudentIds(@Query("homeworkId") Long homeworkId, @Query("studentIds") ArrayList<Long> studentIds, @Header("accessToken")String accessToken);

    @GET("/axt-homework/homework_statistics/selectHomeworkScoreByStudentIds")
    k.e_2<RateByStudent> selectHomeworkScoreByStudentIds(@Query("homeworkId") Long homeworkId, @Query("studentIds") ArrayList<Long> studentIds, @Header("accessToken")String accessToken);


    @Multipart
    @POST("/axt-resources/upload/chunkUpload")
    k.e_2<MaterialModels> chunkUpload(@Part List<MultipartBody.Part> parts, @Header("accessToken") String token);

    @GET("/axt-homework/homework_correct_screenshot/selectHomeworkCorrectScreenshots")
    k.e_2<ImageViewModels> selectHomeworkCorrectScreenshots(@Query("homeworkId") Long homeworkId, @Query("studentUnId") Long studentUnId, @Query("studentAxtId") Long studentAxtId,
                                                        @Query("studentFutureId") Long studentFutureId,
                                                        @Header("accessToken")String token);
    @GET("/axt-homework/homework_record_notSubmit/deleteHomeworkSubmitStateByStudentId")
    k.e_2<ResultModels> deleteHomeworkSubmitStateByStudentId(@Query("homeworkId") Long homeworkId, @Query("studentId") Long studentId,
                                                        @Header("accessToken")String token);
    @POST("/axt-homework/homework_record_notSubmit/getHomeworkSubmitStateByStudentId")
    k.e_2<RateByStudent> getHomeworkSubmitStateByStudentId(@Body RequestBody requestBody, @Header("accessToken") String token);
    @Multipart
    @POST("/axt-homework/homework_correct/simpleUpload")
    k.e_2<ResultModels> simpleUploadHomeworkCorrect(@Part List<MultipartBody.Part> parts, @Header("accessToken") String token);

    @POST("/axt-homework/homework_correct/selectHomeworkCorrectByPage")
    k.e_2<PiyueResultModels> selectHomeworkCorrectByPage(@Body RequestBody requestBody, @Header("accessToken") String token);

    @GET("/axt-homework/homework_correct/selectHomeworkCorrectByHomeworkId")
    k.e_2<WorkStatistics> selectHomeworkCorrectByHomeworkId(@Query("homeworkId") Long homeworkId,@Header("accessToken")String token);

    @GET("/axt-homework/homework_correct/selectHomeworkCorrectStudyClassByHomeworkId")
    k.e_2<WorkStatistics> selectHomeworkCorrectStudyClassByHomeworkId(@Query("homeworkId") Long homeworkId,@Header("accessToken")String token);

    @Multipart
    @POST("/axt-resources/upload/simpleUpload")
    k.e_2<MaterialModels> uploadFile(@Part List<MultipartBody.Part> parts, @Header("accessToken") String token);
    @GET("/axt-crm/message/pageMessageTeacher")
    k.e_2<MessagesModels> getMessagePage(@Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize, @Header("accessToken")String token);
    @GET("/axt-examination/daily_practice/selectKnowledgeList")
    k.e_2<SelectKnowledgeModels> selectKnowledgeList(@Query("handoutBaseGradeId") String handoutBaseGradeId, @Query("handoutSubjectId") String handoutSubjectId,
                                                 @Query("versionId") String versionId, @Header("accessToken") String token);
    @POST("/axt-homework/homework/pageHomeworkByQuery")
    k.e_2<WisdomModels> pageHomeworkByQuery(@Body RequestBody requestBody, @Header("accessToken") String token);


    @POST("/axt-statistics/statistics_teacher/addRecord")
    k.e_2<MaterialModels> addRecord(@Body RequestBody requestBody, @Header("accessToken") String token);
    @POST("/axt-statistics/statistics_teacher/addMaterialUseRecord")
    k.e_2<MaterialModels> addMaterialUseRecord(@Body RequestBody requestBody, @Header("accessToken") String token);
    @POST("/axt-statistics/statistics_teacher/addExaminationPaperUseRecord")
    k.e_2<MaterialModels> addExaminationPaperUseRecord(@Body RequestBody requestBody, @Header("accessToken") String token);

    @POST("/axt-crm/weChat/bindingTeacherWeChat")
    k.e_2<WechatLoginModels> bindingTeacherWeChat(@Query("areaCode") String areaCode, @Query("accountName") String accountName, @Query("password") String password, @Query("openid") String openid);
    @POST("/axt-crm/teacher/unbindTeacherWeChat")
    k.e_2<ResultModels> unbindTeacherWeChat(@Header("accessToken") String token);
    @GET("/axt-crm/sms/sentTeacherBindingPhone")
    k.e_2<ResultModels> sentTeacherBindingPhone(@Query("areaCode") String areaCode, @Query("phone") String phone, @Header("accessToken") String token);
    @POST("/axt-crm/teacher/modifyBindingPhone")
    k.e_2<ResultModels> modifyBindingPhone(@Query("areaCode") String areaCode, @Query("phone") String phone, @Query("authCode") String authCode,@Header("accessToken") String token);
    @GET("/axt-crm/teacher/bindingTeacherAppCallback")
    k.e_2<ResultModels> bindingTeacherAppCallback(@Query("openid") String openid, @Header("accessToken") String token);
    @POST("/axt-crm/message/useMessageTeacher")
    k.e_2<MaterialModels> useMessageTeacher(@Query("message_id") String message_id,@Query("type") String type,@Header("accessToken") String token);

    @GET("/axt-crm/message/countUnReadMessageTeacher")
    k.e_2<MaterialModels> countUnReadMessageTeacher(@Header("accessToken") String token);


    @GET("/axt-resources/subjective/getQuestionStudents")
    k.e_2<CorrectingModels> getQuestionStudents(@Query("taskId") String taskId,@Query("classId") String classId,@Query("questionId") String questionId,@Header("accessToken") String token);

    @GET("/axt-resources/daily_practice/selectGradeSubjectVersion")
    k.e_2<GradeSubjectVersion> selectGradeSubjectVersion(@Header("accessToken") String token);
    @GET("/axt-resources/package_prepare/getSubjectByPackageId")
    k.e_2<GetSubjectIds> getSubjectByPackageId(@Query("id") String id ,@Header("accessToken") String token);
    @POST("/axt-user/login_check/homeworkServiceCheck")
    k.e_2<ResultModels> homeworkServiceCheck(@Header("accessToken") String token);

    @POST("/axt-homework/homework_correct/updateCorrectQuestion")
    k.e_2<ResultModels> updateCorrectQuestion(@Body RequestBody requestBody,@Header("accessToken") String token);
    @POST("/axt-homework/homework_correct/addLuoboRecordCorrect")
    k.e_2<ResultModels> addLuoboRecordCorrect(@Body RequestBody requestBody,@Header("accessToken") String token);
    @POST("/axt-homework/luobo_record_exception/addLuoboRecordException")
    k.e_2<ResultModels> addLuoboRecordException(@Body RequestBody requestBody,@Header("accessToken") String token);
    @POST("/axt-homework/homework_record_notSubmit/insertHomeworkRecordNotSubmit")
    k.e_2<ResultModels> insertHomeworkRecordNotSubmit(@Body RequestBody requestBody,@Header("accessToken") String token);


    @POST("/axt-homework/homework_correct/createCorrectNote")
    k.e_2<UpTrailsModels> createCorrectNote(@Body RequestBody requestBody, @Header("accessToken") String token);

    @GET("/axt-homework/luobo_relation_class_student/getLuoboRelationClassStudentsByLuoBoId")
    k.e_2<StudentInfoModel> getLuoboRelationClassStudentsByLuoBoId(@Query("luoboId") Integer luoboId, @Header("accessToken") String accessToken);

    @GET("https://updates.example/api/getApkVersion")
    k.e_2<VersionModel> getApkVersions(@Query("type") int type, @Query("sys_type") int sys_type, @Query("plat_type") int plat_type);

    @GET("/axt-homework/paper_code/selectPaperD7PageByCodeXy")
    k.e_2<PaperModel> findPaperByCode(@Query("codeX") double codeX, @Query("codeY") double codeY, @Query("studentAxtId") long studentAxtId, @Query("studentFutureId") long studentFutureId, @Query("studentUnId") long studentUnId, @Header("accessToken") String token);

    @GET("/axt-homework/student_code/selectStudentD7CodeByCodeXy")
    k.e_2<NewStudentInfoModel> findStudentByCode(@Query("codeX") double codeX, @Query("codeY") double codeY);
}
