/*
 * Wraps two Retrofit services, built once when the class loads, behind static methods. The three
 * login methods call the user service and flatMap each server reply into a single User, copying
 * profile fields, the token and the grade and subject lists. The two upload methods build
 * multipart form parts, post them and emit the data string from the reply. The three record
 * methods serialise a record object with Gson and post it with the current user's token from
 * UserManager. They subscribe themselves and ignore every outcome, so callers get nothing back.
 */
package com.qualevia.teacher.api;

import com.qualevia.teacher.models.ExaminationPaperUseRecord;
import com.qualevia.teacher.models.GradeList;
import com.qualevia.teacher.models.MaterialModels;
import com.qualevia.teacher.models.MaterialUseRecord;
import com.qualevia.teacher.models.Record;
import com.qualevia.teacher.models.TeacherLogin;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.models.WechatLoginModels;

import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.util.ServerConfig;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every member is static, so all callers share the two service proxies
 * below.
 */
public class TeacherRepository {

    /**
     * Created during class initialisation from ServerConfig.apiKey. getUserApi returns this same
     * instance and the record methods use it directly, so every user-service call goes through one
     * proxy.
     */
    static TeacherApi2 userApi = ServiceFactory.createService(ServerConfig.apiKey, TeacherApi2.class);

    /**
     * Created the same way for the homework endpoints and handed out unchanged by getHomeworkApi;
     * nothing in this class calls it itself.
     */
    static HomeworkApi homeworkApi = ServiceFactory.createService(ServerConfig.apiKey, HomeworkApi.class);

    /**
     * 用户登录
     *
     */
    public static Observable<User> loginByAccount(String account, String password, String clientType) {

        // Nothing is sent until the returned Observable is subscribed, and no scheduler is set
        // here, so the caller picks the threads. The flatMap turns the one TeacherLogin reply into
        // one User. An exception thrown inside call, such as a null data entity, reaches the
        // subscriber's onError instead of escaping.
        return getUserApi().login(account, password, clientType)
                .flatMap(new Func1<TeacherLogin, Observable<User>>() {
                    @Override
                    public Observable<User> call(TeacherLogin teacherLogin) {

                        // A fresh User is built for each reply; nothing in this method stores it,
                        // so saving it into UserManager is left to the subscriber.
                        User user = new User();

                        TeacherLogin.DataEntity dataEntity = teacherLogin.getData();
                        user.user_id = dataEntity.getId();
                        user.user_name = dataEntity.getLoginName();
                        user.job_num = dataEntity.getJobNum();
                        user.head_img = dataEntity.getHeadImg();
                        user.phone_num = dataEntity.getPhone();
                        user.email = dataEntity.getMail();
                        user.full_name = dataEntity.getName();
                        user.nick_name = dataEntity.getLoginName();
                        // The session token is taken from the reply's message field, not from the
                        // data entity; the WeChat logins read it from a jwt field instead.
                        user.token = teacherLogin.getMessage();
                        List<TeacherLogin.DataEntity.GradeListEntity> gradeListEntities = dataEntity.getGradeList();
                        // The new list is presized from the server list, so a null grade list
                        // throws here. Each entry becomes a new GradeList in the same order; for
                        // example, two server grades give a two-element list with matching ids and
                        // sort ids.
                        List<GradeList> gradeLists = new ArrayList<>(gradeListEntities.size());
                        for (int i = 0; i < gradeListEntities.size(); i++) {
                            GradeList gradeList = new GradeList();
                            gradeList.setId(gradeListEntities.get(i).getId());
                            gradeList.setAlias(gradeListEntities.get(i).getAlias());
                            gradeList.setDescription(gradeListEntities.get(i).getDescription());
                            gradeList.setName(gradeListEntities.get(i).getName());
                            gradeList.setSortId(gradeListEntities.get(i).getSortId());
                            gradeList.setStatus(gradeListEntities.get(i).getStatus());
                            gradeList.setTikuDivisionCode(gradeListEntities.get(i).getTikuDivisionCode());
                            gradeLists.add(gradeList);
                        }
                        user.gradeList = gradeLists;
                        List<TeacherLogin.DataEntity.SubjectListEntity> subjectListEntities = dataEntity.getSubjectList();
                        // Subjects reuse the GradeList model, so each subject's tiku subject code
                        // ends up in the TikuDivisionCode slot; readers of user.subjects must look
                        // there for it.
                        List<GradeList> subjectListlist = new ArrayList<>(subjectListEntities.size());
                        for (int i = 0; i < subjectListEntities.size(); i++) {
                            GradeList gradeList = new GradeList();
                            gradeList.setId(subjectListEntities.get(i).getId());
                            gradeList.setAlias(subjectListEntities.get(i).getAlias());
                            gradeList.setDescription(subjectListEntities.get(i).getDescription());
                            gradeList.setName(subjectListEntities.get(i).getName());
                            gradeList.setSortId(subjectListEntities.get(i).getSortId());
                            gradeList.setStatus(subjectListEntities.get(i).getStatus());
                            gradeList.setTikuDivisionCode(subjectListEntities.get(i).getTikuSubjectCode());
                            subjectListlist.add(gradeList);
                        }
                        user.subjects = subjectListlist;
                        user.sex = dataEntity.getSex();
                        user.school_name = dataEntity.getSchoolName();
                        user.school_id = dataEntity.getSchoolId();
                        // Emits exactly one User and completes, so subscribers see a single onNext
                        // per login.
                        return Observable.just(user);
                    }
                });
    }

    /**
     * Returns the shared HomeworkApi proxy; callers pass the accessToken header themselves on each
     * call.
     */
    public static HomeworkApi getHomeworkApi() {
        return homeworkApi;
    }

    /**
     * 微信登录
     *
     */
    public static Observable<User> loginByWechatCode(String code) {

        // Lazy and scheduler-free like loginByAccount. Here the reply is a WechatLoginModels, and
        // its data section decides whether a teacher is present.
        return getUserApi().loginTeacherAppCallback(code)
                .flatMap(new Func1<WechatLoginModels, Observable<User>>() {
                    @Override
                    public Observable<User> call(WechatLoginModels wechatLoginModels) {

                        // Starts as null so that a reply with any other redirect_type still passes
                        // through Observable.just. RxJava 1 delivers that null as a normal onNext,
                        // so subscribers must test for null before reading fields.
                        User user = null;

                        // 只有 redirect_type 为 0 时才返回用户信息，其余情况返回 null
                        if (wechatLoginModels.getData().getRedirect_type() == 0) {
                            user = new User();
                            WechatLoginModels.DataEntity.TeacherEntity dataEntity = wechatLoginModels.getData().getTeacher();
                            user.user_id = dataEntity.getId();
                            user.user_name = dataEntity.getLoginName();
                            user.job_num = dataEntity.getJobNum();
                            user.head_img = dataEntity.getHeadImg();
                            user.phone_num = dataEntity.getPhone();
                            user.email = dataEntity.getMail();
                            user.full_name = dataEntity.getName();
                            user.nick_name = dataEntity.getLoginName();
                            // Both WeChat flows take the token from the data section's jwt field.
                            user.token = wechatLoginModels.getData().getJwt();
                            List<WechatLoginModels.DataEntity.TeacherEntity.GradeListEntity> gradeListEntities = dataEntity.getGradeList();
                            List<GradeList> gradeLists = new ArrayList<>(gradeListEntities.size());
                            for (int i = 0; i < gradeListEntities.size(); i++) {
                                GradeList gradeList = new GradeList();
                                gradeList.setId(gradeListEntities.get(i).getId());
                                gradeList.setAlias(gradeListEntities.get(i).getAlias());
                                gradeList.setDescription(gradeListEntities.get(i).getDescription());
                                gradeList.setName(gradeListEntities.get(i).getName());
                                gradeList.setSortId(gradeListEntities.get(i).getSortId());
                                gradeList.setStatus(gradeListEntities.get(i).getStatus());
                                gradeList.setTikuDivisionCode(gradeListEntities.get(i).getTikuDivisionCode());
                                gradeLists.add(gradeList);
                            }
                            user.gradeList = gradeLists;
                            // Subjects are again stored as GradeList, with the subject code placed
                            // in the TikuDivisionCode slot.
                            List<WechatLoginModels.DataEntity.TeacherEntity.SubjectListEntity> subjectListEntities = dataEntity.getSubjectList();
                            List<GradeList> subjectListlist = new ArrayList<>(subjectListEntities.size());
                            for (int i = 0; i < subjectListEntities.size(); i++) {
                                GradeList gradeList = new GradeList();
                                gradeList.setId(subjectListEntities.get(i).getId());
                                gradeList.setAlias(subjectListEntities.get(i).getAlias());
                                gradeList.setDescription(subjectListEntities.get(i).getDescription());
                                gradeList.setName(subjectListEntities.get(i).getName());
                                gradeList.setSortId(subjectListEntities.get(i).getSortId());
                                gradeList.setStatus(subjectListEntities.get(i).getStatus());
                                gradeList.setTikuDivisionCode(subjectListEntities.get(i).getTikuSubjectCode());
                                subjectListlist.add(gradeList);
                            }
                            user.subjects = subjectListlist;
                            user.sex = dataEntity.getSex();
                            user.school_name = dataEntity.getSchoolName();
                            user.school_id = dataEntity.getSchoolId();

                        }
                        // Emits either the filled User or null; a non-zero redirect_type does not
                        // produce an error.
                        return Observable.just(user);
                    }
                });
    }

    /**
     * 微信登录绑定用户
     *
     */
    public static Observable<User> loginByWechatSession(String sessionKey, String openId, String unionId, String nickName) {

        // Posts the WeChat session details to bind them to a teacher, then maps the reply with the
        // same field-by-field copy as loginByWechatCode. The two copies are separate code, so a
        // field added to one is not picked up by the other.
        return getUserApi().bindingTeacherWeChat(sessionKey, openId, unionId, nickName)
                .flatMap(new Func1<WechatLoginModels, Observable<User>>() {
                    @Override
                    public Observable<User> call(WechatLoginModels wechatLoginModels) {

                        User user = null;

                        // 只有 redirect_type 为 0 时才返回用户信息，其余情况返回 null
                        if (wechatLoginModels.getData().getRedirect_type() == 0) {
                            user = new User();
                            WechatLoginModels.DataEntity.TeacherEntity dataEntity = wechatLoginModels.getData().getTeacher();
                            user.user_id = dataEntity.getId();
                            user.user_name = dataEntity.getLoginName();
                            user.job_num = dataEntity.getJobNum();
                            user.head_img = dataEntity.getHeadImg();
                            user.phone_num = dataEntity.getPhone();
                            user.email = dataEntity.getMail();
                            user.full_name = dataEntity.getName();
                            user.nick_name = dataEntity.getLoginName();
                            user.token = wechatLoginModels.getData().getJwt();
                            List<WechatLoginModels.DataEntity.TeacherEntity.GradeListEntity> gradeListEntities = dataEntity.getGradeList();
                            List<GradeList> gradeLists = new ArrayList<>(gradeListEntities.size());
                            for (int i = 0; i < gradeListEntities.size(); i++) {
                                GradeList gradeList = new GradeList();
                                gradeList.setId(gradeListEntities.get(i).getId());
                                gradeList.setAlias(gradeListEntities.get(i).getAlias());
                                gradeList.setDescription(gradeListEntities.get(i).getDescription());
                                gradeList.setName(gradeListEntities.get(i).getName());
                                gradeList.setSortId(gradeListEntities.get(i).getSortId());
                                gradeList.setStatus(gradeListEntities.get(i).getStatus());
                                gradeList.setTikuDivisionCode(gradeListEntities.get(i).getTikuDivisionCode());
                                gradeLists.add(gradeList);
                            }
                            user.gradeList = gradeLists;
                            List<WechatLoginModels.DataEntity.TeacherEntity.SubjectListEntity> subjectListEntities = dataEntity.getSubjectList();
                            List<GradeList> subjectListlist = new ArrayList<>(subjectListEntities.size());
                            for (int i = 0; i < subjectListEntities.size(); i++) {
                                GradeList gradeList = new GradeList();
                                gradeList.setId(subjectListEntities.get(i).getId());
                                gradeList.setAlias(subjectListEntities.get(i).getAlias());
                                gradeList.setDescription(subjectListEntities.get(i).getDescription());
                                gradeList.setName(subjectListEntities.get(i).getName());
                                gradeList.setSortId(subjectListEntities.get(i).getSortId());
                                gradeList.setStatus(subjectListEntities.get(i).getStatus());
                                gradeList.setTikuDivisionCode(subjectListEntities.get(i).getTikuSubjectCode());
                                subjectListlist.add(gradeList);
                            }
                            user.subjects = subjectListlist;
                            user.sex = dataEntity.getSex();
                            user.school_name = dataEntity.getSchoolName();
                            user.school_id = dataEntity.getSchoolId();

                        }
                        return Observable.just(user);
                    }
                });
    }

    /**
     * 文件分割上传
     *
     */
    public static Observable<String> uploadFileChunked(File file, String taskId, FileRequestBody.ProgressListener requestBody) {
        // Describes the whole file as a single chunk: chunk index "0" of "1" chunks, with
        // sizeSimple set to the file length in bytes as decimal text. For example, a 2048-byte
        // file sends "2048". businessType is "0" here and "1" in uploadMultipartFile.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("taskId", taskId)
                .addFormDataPart("chunk", "0")
                .addFormDataPart("sizeSimple", file.length() + "")
                .addFormDataPart("chunks", "1")
                .addFormDataPart("businessType", "0");
        // The file and the listener passed in are wrapped together in FileRequestBody. The file
        // part is added after the text fields, so it is the last part.
        RequestBody body = new FileRequestBody(file, requestBody);//编辑上传的文件
        builder.addFormDataPart("file", file.getName(), body);//添加上传的文件
        // The built MultipartBody is used only to pull out its parts, which chunkUpload receives
        // as a list.
        List<MultipartBody.Part> parts = builder.build().parts();//生成part数组
        // The token is read from UserManager's current user when this method runs, not at
        // subscription, so a user must already be logged in.
        return getUserApi().chunkUpload(parts, UserManager.getInstance().getUser().token)
                .flatMap(new Func1<MaterialModels, Observable<String>>() {
                    @Override
                    public Observable<String> call(MaterialModels materialModels) {
                        // Emits only the data string of the reply and completes.
                        return Observable.just(materialModels.getData());
                    }
                });
    }

    /**
     * 记录统计
     */
    public static void recordResourceUse(Integer functionalModule, Integer resourceId, String SectionId, Integer userId, String OperateTime, String resourceCode, String resourceName, String resourceSource, String resourceType, String resourceUseWay, String resourcesOperateType, String schoolId) {
        // Argument names do not match the record fields. functionalModule goes to operateDuration,
        // resourceId to operateTypeId, resourceCode to resourceId, SectionId to packageSectionId
        // and schoolId to userType. operateAccess is always "1".
        final Record record = new Record();
        record.setOperateAccess("1");
        record.setOperateDuration(functionalModule);
        record.setOperateTime(OperateTime);
        record.setOperateTime(OperateTime);
        record.setOperateTypeId(resourceId);
        record.setPackageSectionId(SectionId);
        record.setUserId(userId);

        record.setResourceId(resourceCode);
        record.setResourceName(resourceName);
        record.setResourceSource(resourceSource);
        record.setResourceType(resourceType);
        record.setResourceUseWay(resourceUseWay);

        record.setResourcesOperateType(resourcesOperateType);
        record.setUserType(schoolId);
        // A new Gson for each call serialises the record by its field names. A default Gson leaves
        // null fields out, so null arguments are simply missing from the JSON.
        final Gson gson = new Gson();
        final String json = gson.toJson(record);
        // The JSON string is sent as a UTF-8 application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Subscribes at once, so the request starts immediately on an io thread. The last
        // observeOn sets the thread, so the callbacks run on the Android main thread.
        userApi.addRecord(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MaterialModels>() {
                    // All three callbacks are empty: the response is dropped, and failures go to
                    // the empty onError, so they neither crash the app nor reach the caller.
                    @Override
                    public void onNext(MaterialModels materialModels) {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 记录材料使用统计
     */
    public static void recordMaterialUse(String materialId, String materialName, String materialSource, String materialType, String operateAccess, String operateType, String userId, Boolean isTask, String taskType) {

        // Unlike recordResourceUse, each argument goes to the field of the same name. isTask is a
        // boxed Boolean, so a null argument drops that field from the JSON.
        final MaterialUseRecord materialUseRecord = new MaterialUseRecord();
        materialUseRecord.setMaterialId(materialId);
        materialUseRecord.setMaterialName(materialName);
        materialUseRecord.setMaterialSource(materialSource);
        materialUseRecord.setMaterialType(materialType);
        materialUseRecord.setOperateAccess(operateAccess);
        materialUseRecord.setOperateType(operateType);
        materialUseRecord.setUserId(userId);
        materialUseRecord.setIsTask(isTask);
        materialUseRecord.setTaskType(taskType);
        final Gson gson = new Gson();
        final String json = gson.toJson(materialUseRecord);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Uses the same fire-and-forget pattern as recordResourceUse, posted to the material-use
        // endpoint with the current user's token.
        userApi.addMaterialUseRecord(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MaterialModels>() {
                    @Override
                    public void onNext(MaterialModels materialModels) {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 记录考试试卷统计
     */
    public static void recordPaperUse(String examinationPaperId, String examinationPaperName, String source, String operateAccess, String operateType, String userId, String previewDuration) {
        // Copies each argument into the paper record under the matching field. previewDuration is
        // passed as text, so callers format the duration themselves.
        final ExaminationPaperUseRecord examinationPaperUseRecord = new ExaminationPaperUseRecord();
        examinationPaperUseRecord.setExaminationPaperId(examinationPaperId);
        examinationPaperUseRecord.setExaminationPaperName(examinationPaperName);
        examinationPaperUseRecord.setSource(source);
        examinationPaperUseRecord.setOperateAccess(operateAccess);
        examinationPaperUseRecord.setOperateType(operateType);

        examinationPaperUseRecord.setUserId(userId);
        examinationPaperUseRecord.setPreviewDuration(previewDuration);
        final Gson gson = new Gson();
        final String json = gson.toJson(examinationPaperUseRecord);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Fire-and-forget like the other record methods: nothing reports whether the server stored
        // the record.
        userApi.addExaminationPaperUseRecord(body, UserManager.getInstance().getUser().token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MaterialModels>() {
                    @Override
                    public void onNext(MaterialModels materialModels) {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 文件上传
     *
     */
    public static Observable<String> uploadMultipartFile(File file, String token) {
        // Unlike uploadFileChunked, this sends no chunk fields and no listener, only businessType
        // "1" and the file under the part name multipartFile.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("businessType", "1");
        // The body uses the generic multipart/form-data media type. The token comes from the
        // caller rather than UserManager, so this method does not need a stored user.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);//编辑上传的文件
        builder.addFormDataPart("multipartFile", file.getName(), body);//添加上传的文件
        List<MultipartBody.Part> parts = builder.build().parts();//生成part数组
        return getUserApi().uploadFile(parts, token)
                .flatMap(new Func1<MaterialModels, Observable<String>>() {
                    @Override
                    public Observable<String> call(MaterialModels materialModels) {
                        // Emits the data string from the reply, as uploadFileChunked does.
                        return Observable.just(materialModels.getData());
                    }
                });
    }

    /**
     * Returns the shared TeacherApi2 proxy used by every login, upload and record method.
     */
    public static TeacherApi2 getUserApi() {
        return userApi;
    }
}
