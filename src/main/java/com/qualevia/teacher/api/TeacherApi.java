/*
 * Wraps a shared HTTP service interface and turns its ResultModel responses into the app's model
 * objects, exposed as RxJava 1 Observables. Most public methods make one apiService call, often
 * adding a trailing string built from their ids, and then flatMap the response's items JsonElement
 * into a model, a list, a map or a plain success flag. Every field is read through the private
 * getString, getInt, getLong, getFloat, getDouble, getJsonArray and getJsonObject helpers, which
 * turn missing or JSON-null values into 0, "" or null rather than throwing. The only shared state
 * is the static apiService. Some methods also read the logged-in user from UserManager.
 * uploadFileWithCallback subscribes by itself on the io scheduler; every other method leaves
 * subscription and threading to the caller.
 */
package com.qualevia.teacher.api;

import android.text.TextUtils;

import com.qualevia.teacher.models.AxtQuestion;
import com.qualevia.teacher.models.Chapter;
import com.qualevia.teacher.models.Course;
import com.qualevia.teacher.models.Grade;
import com.qualevia.teacher.models.Homework;
import com.qualevia.teacher.models.Item;
import com.qualevia.teacher.models.MaterialModel;
import com.qualevia.teacher.models.QuestionDetails;
import com.qualevia.teacher.models.ResultModel;
import com.qualevia.teacher.models.School;
import com.qualevia.teacher.models.Section;
import com.qualevia.teacher.models.SectionWork;
import com.qualevia.teacher.models.SectionWorkDetails;
import com.qualevia.teacher.models.Student;
import com.qualevia.teacher.models.SubGrade;
import com.qualevia.teacher.models.SubTask;
import com.qualevia.teacher.models.Task;
import com.qualevia.teacher.models.User;
import com.qualevia.teacher.models.VersionModel;
import com.qualevia.teacher.models.WeiKe;
import com.qualevia.teacher.models.WeikeWork;

import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.util.ServerConfig;
import app.util.DateUtil;
import app.util.StringUtil2;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivibex.extendedrecyclerview.models.ItemData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherApi {
    /**
     * Built once when the class is initialised, from ServerConfig.appId and the ApiService
     * interface. Every request in this class goes through this one instance.
     */
    static ApiService apiService = ServiceFactory.createCachedService(ServerConfig.appId, ApiService.class);

    /**
     * Flattens the chapter tree into one list for an ItemData-based view. Each chapter becomes an
     * entry tagged 6. Only when its lecture_style is 1 is it followed by its sections, each tagged
     * 7. Example: chapter A (style 1, three sections) and chapter B (style 0) give five entries:
     * A, s0, s1, s2, B. The courseId is also sent as the trailing string, so course 42 sends "42".
     */
    public static Observable<List<ItemData>> getChapterList(long courseId) {
        return apiService.getNoPageSectionList(courseId, courseId + "").flatMap(new Func1<ResultModel, Observable<List<ItemData>>>() {
            @Override
            public Observable<List<ItemData>> call(ResultModel resultModel) {
                List<ItemData> chapterList = new ArrayList<>();
                // The cast requires items to be a JSON array or absent. A null items, or an empty
                // array, yields an empty list. An object value makes the cast throw, and the
                // subscriber gets that as an error.
                JsonArray jsonArray = (JsonArray) resultModel.getItems();
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                        Chapter chapter = new Chapter();
                        chapter.lecture_id = getLong(jsonObject, "lecture_id");
                        chapter.name = getString(jsonObject, "name");
                        chapter.lecture_style = getInt(jsonObject, "lecture_style");
                        // sort keeps the chapter's position in the response, starting at 0, so the
                        // original order can be restored after resorting.
                        chapter.sort = i;
                        chapterList.add(new ItemData(6, chapter));
                        // Only chapters with lecture_style 1 expand into sections. Any other style
                        // gets its startdate text instead and contributes no section rows.
                        if (chapter.lecture_style == 1) {
                            JsonArray sectinsJsonArray = getJsonArray(jsonObject, "sections");
                            if (sectinsJsonArray != null && sectinsJsonArray.size() > 0) {
                                for (int j = 0; j < sectinsJsonArray.size(); j++) {
                                    JsonObject sectionJsonObject = sectinsJsonArray.get(j).getAsJsonObject();
                                    Section section = new Section();
                                    section.id = getLong(sectionJsonObject, "id");
                                    section.cc_id = getString(sectionJsonObject, "cc_id");
                                    section.name = getString(sectionJsonObject, "name");
                                    // Each section copies its chapter's id and name and also holds
                                    // a reference to the Chapter object. A consumer can therefore
                                    // reach the parent from a section row without searching the
                                    // list.
                                    section.chapter_id = chapter.lecture_id;
                                    section.chapter_name = chapter.name;
                                    section.course_id = courseId;
                                    // The section sort index restarts at 0 inside every chapter,
                                    // so it is only unique together with chapter_id.
                                    section.sort = j;
                                    section.chapter = chapter;
                                    chapterList.add(new ItemData(7, section));
                                }
                            }
                        } else {
                            chapter.startdate = getString(jsonObject, "startdate");
                        }
                    }
                }
                return Observable.just(chapterList);
            }
        });
    }

    /**
     * Builds one Task from the items object, including its sub-task list. previewId is sent both
     * as the id and, as text, as the trailing string.
     */
    public static Observable<Task> getTask(long previewId) {
        return apiService.getTask(previewId, previewId + "").flatMap(new Func1<ResultModel, Observable<Task>>() {
            @Override
            public Observable<Task> call(ResultModel resultModel) {
                // items must be a JSON object. Gson's getAsJsonObject throws for any other shape,
                // and the error reaches the subscriber.
                JsonObject teacherHomeWorkObj = resultModel.getItems().getAsJsonObject();
                Task task = new Task();
                task.id = getLong(teacherHomeWorkObj, "id");
                task.className = getString(teacherHomeWorkObj, "className");
                task.gradeName = getString(teacherHomeWorkObj, "gradeName");
                task.preview_id = getLong(teacherHomeWorkObj, "preview_id");
                task.homework_id = getLong(teacherHomeWorkObj, "homework_id");
                // Each date arrives as a nested object whose "time" field holds a number that
                // DateUtil.toDate converts. When the nested object is missing or not an object,
                // the Task date stays at its default and is not set to zero.
                JsonObject jsonObject = getJsonObject(teacherHomeWorkObj, "END_TIME");
                if (jsonObject != null) {
                    task.endTime = DateUtil.toDate(getLong(jsonObject, "time"));
                }
                jsonObject = getJsonObject(teacherHomeWorkObj, "STAR_TIME");
                if (jsonObject != null) {
                    task.startTime = DateUtil.toDate(getLong(jsonObject, "time"));
                }
                jsonObject = getJsonObject(teacherHomeWorkObj, "CREATEDATE");
                if (jsonObject != null) {
                    task.createTime = DateUtil.toDate(getLong(jsonObject, "time"));
                }
                task.name = getString(teacherHomeWorkObj, "name");
                task.status = getInt(teacherHomeWorkObj, "status");
                task.ptype = getInt(teacherHomeWorkObj, "ptype");
                // subTasks is only assigned when "tasks" is a non-empty array. For a missing or
                // empty array, the field keeps whatever Task initialises it to, so callers should
                // not expect an empty list.
                JsonArray tasksJsonArray = getJsonArray(teacherHomeWorkObj, "tasks");
                if (tasksJsonArray != null && tasksJsonArray.size() > 0) {
                    List<SubTask> subTaskList = new ArrayList<>();
                    for (int i = 0; i < tasksJsonArray.size(); i++) {
                        JsonObject subTaskJsonObj = tasksJsonArray.get(i).getAsJsonObject();
                        SubTask subTask = new SubTask();
                        subTask.id = getLong(subTaskJsonObj, "id");
                        subTask.taskId = getLong(subTaskJsonObj, "taskId");
                        subTask.name = getString(subTaskJsonObj, "taskName");
                        subTask.downCount = getInt(subTaskJsonObj, "downCount");
                        subTask.predataType = getInt(subTaskJsonObj, "predataType");
                        subTask.totalCount = getInt(subTaskJsonObj, "totalCount");
                        subTask.finishCount = getInt(subTaskJsonObj, "finishCount");
                        subTask.progress = getInt(subTaskJsonObj, "progress");
                        subTask.viewCount = getInt(subTaskJsonObj, "viewCount");
                        subTask.taskType = getInt(subTaskJsonObj, "taskType");
                        // Each SubTask points back to its parent Task, so the pair forms a two-way
                        // link that serializers walking both directions would loop on.
                        subTask.task = task;
                        subTaskList.add(subTask);
                    }
                    task.subTasks = subTaskList;
                }
                return Observable.just(task);
            }
        });
    }

    /**
     * Reads a teacher profile. When items is null the Observable completes without emitting, so
     * subscribers relying on onNext must also handle onCompleted. Unlike loadUserInfo, the fields
     * sit directly on items and not under a "UserInfo" object.
     */
    public static Observable<User> getUser(long usr_id) {
        return apiService.getTeacherInfo(usr_id).flatMap(new Func1<ResultModel, Observable<User>>() {
            @Override
            public Observable<User> call(ResultModel resultModel) {
                JsonObject ob = (JsonObject) resultModel.getItems();
                if (ob != null) {
                    User user = new User();
                    user.school_name = getString(ob, "schoolName");
                    user.job_num = getInt(ob, "JOB_NUM");
                    user.user_name = getString(ob, "LOGIN_NAME");
                    user.full_name = getString(ob, "NAME");
                    user.subject_name = getString(ob, "subjectName");
                    getJsonArray(ob, "teacherGradeList");
                    return Observable.just(user);
                } else {
                    return Observable.empty();
                }
            }
        });
    }

    /**
     * Emits true as soon as the likeItem call yields a response; the response body is never
     * examined. A failed request still arrives as an error, not as false.
     */
    public static Observable<Boolean> confirm(long userId) {
        return apiService.likeItem(userId, userId + "").flatMap(new Func1<ResultModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    /**
     * Parses grades, each with its own list of classes. items must be a JSON array because
     * getAsJsonArray is used. A grade whose classList is missing or empty keeps its default
     * subGradeList.
     */
    public static Observable<List<Grade>> getGradeClasses(long courseId) {
        return apiService.getSelectClass(courseId, courseId + "").flatMap(new Func1<ResultModel, Observable<List<Grade>>>() {
            @Override
            public Observable<List<Grade>> call(ResultModel resultModel) {
                JsonArray jsonArray = resultModel.getItems().getAsJsonArray();
                List<Grade> grades = new ArrayList<>();
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject ob = jsonArray.get(i).getAsJsonObject();
                        Grade grade = new Grade();
                        grade.id = getInt(ob, "ID");
                        grade.label = getString(ob, "NAME");
                        JsonArray secondLevelJsonArray = getJsonArray(ob, "classList");
                        if (secondLevelJsonArray != null && secondLevelJsonArray.size() > 0) {
                            // Presized to the class count because the loop fills exactly that many
                            // entries.
                            List<SubGrade> subGradeList = new ArrayList<>(secondLevelJsonArray.size());
                            for (int j = 0; j < secondLevelJsonArray.size(); j++) {
                                JsonObject subObject = secondLevelJsonArray.get(j).getAsJsonObject();
                                SubGrade subGrade = new SubGrade();
                                subGrade.id = getInt(subObject, "ID");
                                subGrade.label = getString(subObject, "NAME");
                                subGrade.gradeId = getInt(subObject, "GRADE_ID");
                                // Marks only the last class of each grade. With three classes,
                                // indices 0 and 1 get false and index 2 gets true. A grade with
                                // one class gets true on that class.
                                subGrade.isLastLeaf = j == secondLevelJsonArray.size() - 1;
                                subGradeList.add(subGrade);
                            }
                            grade.subGradeList = subGradeList;
                        }
                        grades.add(grade);
                    }
                }
                return Observable.just(grades);
            }
        });
    }


    /**
     * Emits items as an int, so a value of 5 or "5" gives 5. A null items completes without
     * emitting anything. The raw Observable type is what lets the empty branch and the Integer
     * branch share one variable.
     */
    public static Observable<Integer> getCount(long courseId) {
        return apiService.signIn(courseId, courseId + "").flatMap(new Func1<ResultModel, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(ResultModel resultModel) {
                Observable result;
                if (resultModel.getItems() != null) {
                    result = Observable.just(resultModel.getItems().getAsInt());
                } else {
                    result = Observable.empty();
                }
                return result;
            }
        });
    }


    /**
     * Returns "" for a missing key or a JSON null. A nested object comes back as its JSON text,
     * for example {"a":1}. Any other element goes through getAsString, which Gson only allows for
     * primitives and one-element arrays. Callers can therefore test the result with isEmpty and
     * never see null.
     */
    private static String getString(JsonObject jsonNode, String name) {
        JsonElement jsonElement = jsonNode.get(name);
        return jsonElement != null && !jsonElement.isJsonNull() ? (jsonElement.isJsonObject() ? jsonElement.getAsJsonObject().toString() : jsonElement.getAsString()) : "";
    }

    /**
     * Logs in and maps the "UserInfo" object of the response into a User. The account is sent
     * twice: once as the login name and once as the trailing string. The fifth argument is always
     * "".
     */
    public static Observable<User> loadUserInfo(String account, String pwd, String verificationCode, String token, int loginWay) {
        return apiService.login(account, pwd, verificationCode, token, "", loginWay, account).flatMap(new Func1<ResultModel, Observable<User>>() {
            @Override
            public Observable<User> call(ResultModel resultModel) {
                User user = new User();
                // Both the cast and the nested lookup are preconditions. items must be an object,
                // and UserInfo must be present, because the readers below dereference ob directly.
                // If UserInfo is absent, the first getLong throws and the subscriber gets an
                // error.
                JsonObject ob = getJsonObject((JsonObject) resultModel.getItems(), "UserInfo");
                user.user_id = getLong(ob, "ID");
                user.user_name = getString(ob, "LOGIN_NAME");
                user.job_num = getLong(ob, "JOB_NUM");
                user.head_img = getString(ob, "HEAD_IMG");
                user.phone_num = getString(ob, "PHONE");
                user.email = getString(ob, "email");
                user.full_name = getString(ob, "NAME");
                // nick_name is filled from LOGIN_NAME, the same source as user_name, so the two
                // are equal right after login.
                user.nick_name = getString(ob, "LOGIN_NAME");
                user.grade_name = getString(ob, "grade_name");
                user.sex = getInt(ob, "SEX");
                user.area_name = getString(ob, "areaName");
                user.city_name = getString(ob, "cityName");
                user.province_name = getString(ob, "provinceName");
                user.school_id = getInt(ob, "SCHOOL_ID");
                user.school_name = getString(ob, "schoolName");
                return Observable.just(user);
            }

        });
    }

    /**
     * Same login as loadUserInfo with loginWay fixed at 0.
     */
    public static Observable<User> loadUserInfoDefault(String account, String pwd, String verificationCode, String token) {
        return loadUserInfo(account, pwd, verificationCode, token, 0);
    }

    /**
     * Uploads the file as a multipart part named "file" with its own file name, tagged "head". The
     * trailing string is the user id followed by "head", so user 7 sends "7head". It emits the
     * "img_path" string of the response, or "" when items is not an object.
     */
    public static Observable<String> uploadHeadImage(File file, final long userId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return apiService.uploadPicWithType(part, userId, "head", userId + "head").flatMap(new Func1<ResultModel, Observable<String>>() {
            @Override
            public Observable<String> call(ResultModel resultModel) {
                return Observable.just(resultModel.getItems() instanceof JsonObject ? ((JsonObject) resultModel.getItems()).get("img_path").getAsString() : "");
            }
        });
    }

    /**
     * 发送请求上传文件到服务器
     */
    public static Observable<String> uploadPicture(File file, final long courseId) {
        // Same multipart upload as uploadHeadImage but tagged "pic". Its trailing string is only
        // the course id, so course 12 sends "12". It emits "img_path" or "".
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return apiService.uploadPicWithType(part, courseId, "pic", courseId + "").flatMap(new Func1<ResultModel, Observable<String>>() {

            @Override
            public Observable<String> call(ResultModel resultModel) {
                return Observable.just(resultModel.getItems() instanceof JsonObject ? ((JsonObject) resultModel.getItems()).get("img_path").getAsString() : "");
            }
        });
    }

    /*
     *提交上传的文件到服务器
     * @params  file 上传的文件
     */
    public static Observable<Long> uploadFile(File file, final long userId) {
        // Uploads a file through the generic uploadFile endpoint and emits the "dataId" the server
        // returns. It emits 0 when items is not an object, or when dataId is missing, null or not
        // numeric, so 0 must be treated as "no id".
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        return apiService.uploadFile(part, userId).flatMap(new Func1<ResultModel, Observable<Long>>() {
            @Override
            public Observable<Long> call(ResultModel resultModel) {
                return Observable.just(resultModel.getItems() instanceof JsonObject ? getLong((JsonObject) resultModel.getItems(), "dataId") : 0L);
            }
        });
    }

    public static Observable<Boolean> setWorkStatus(long userId, long courseId) {
        // The empty string between the two longs forces string concatenation. Course 12 and user 5
        // therefore send "125", not the sum 17. The method emits true on any response.
        return apiService.buyCourse(userId, courseId, courseId + "" + userId).flatMap(new Func1<ResultModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    /*
     * 返回一个字符串为key值的map
     */
    public static Observable<Map<String, List<Item>>> getGradeAndVersionMap(long userId) {
        // Builds a map with at most two keys: "Grade" from the Grades array and "Version" from the
        // Versions array. A key is only put when its array is non-empty. For example, two grades
        // and no versions give a map with only "Grade", so callers must allow get to return null.
        return apiService.getGradesAndVersion(userId).flatMap(new Func1<ResultModel, Observable<Map<String, List<Item>>>>() {
            @Override
            public Observable<Map<String, List<Item>>> call(ResultModel resultModel) {
                Map<String, List<Item>> dataMap = new HashMap<>();
                List<Item> gradeList = new ArrayList<>();
                JsonArray jsonArray = getJsonArray((JsonObject) resultModel.getItems(), "Grades");
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObj = jsonArray.get(i).getAsJsonObject();
                        Item grade = new Item();
                        grade.id = getInt(jsonObj, "GRADE_ID");
                        grade.label = getString(jsonObj, "GRADE_NAME");
                        gradeList.add(grade);
                    }
                    dataMap.put("Grade", gradeList);
                }
                List<Item> versionList = new ArrayList<>();
                jsonArray = getJsonArray((JsonObject) resultModel.getItems(), "Versions");
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (int j = 0; j < jsonArray.size(); j++) {
                        JsonObject jsonObj = jsonArray.get(j).getAsJsonObject();
                        Item version = new Item();
                        version.id = getInt(jsonObj, "ID");
                        version.label = getString(jsonObj, "NAME");
                        versionList.add(version);
                    }
                    dataMap.put("Version", versionList);
                }
                return Observable.just(dataMap);
            }
        });
    }

    /**
     * Returns 0 for a missing key, a JSON null or text that is not a number. Only
     * NumberFormatException is caught, so "1.5" gives 1.5 and "abc" gives 0, while an object value
     * still throws from Gson.
     */
    private static float getFloat(JsonObject jsonNode, String name) {
        JsonElement element = jsonNode.get(name);
        float res = 0;
        if (element != null) {
            try {
                if (!element.isJsonNull()) {
                    res = element.getAsFloat();
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return res;
    }

    /**
     * Third-party login by external id. The response is mapped exactly as in loadUserInfo, and the
     * same precondition holds that items must hold a "UserInfo" object. The id is sent again as
     * the trailing string.
     */
    public static Observable<User> loadUserById(String userId, int loginWay) {
        return apiService.loginThird(userId, "", loginWay, userId).flatMap(new Func1<ResultModel, Observable<User>>() {
            @Override
            public Observable<User> call(ResultModel resultModel) {
                User user = new User();
                JsonObject ob = getJsonObject((JsonObject) resultModel.getItems(), "UserInfo");
                user.user_id = getLong(ob, "ID");
                user.user_name = getString(ob, "LOGIN_NAME");
                user.job_num = getLong(ob, "JOB_NUM");
                user.head_img = getString(ob, "HEAD_IMG");
                user.phone_num = getString(ob, "PHONE");
                user.email = getString(ob, "email");
                user.full_name = getString(ob, "NAME");
                user.nick_name = getString(ob, "LOGIN_NAME");
                user.grade_name = getString(ob, "grade_name");
                user.sex = getInt(ob, "SEX");
                user.area_name = getString(ob, "areaName");
                user.city_name = getString(ob, "cityName");
                user.province_name = getString(ob, "provinceName");
                user.school_id = getInt(ob, "SCHOOL_ID");
                user.school_name = getString(ob, "schoolName");
                return Observable.just(user);
            }
        });
    }

    /**
     * Passes the name in the id slot of loadUserById with loginWay 0, so the server sees it as the
     * third-party id.
     */
    public static Observable<User> loadUserByName(String userName) {
        return loadUserById(userName, 0);
    }

    public static Observable<Boolean> setTaskStatus(long userId, long previewId) {
        // The trailing string joins the two ids as text, so user 5 and preview 30 send "530". The
        // method emits true on any response.
        return apiService.signTask(userId, previewId, userId + "" + previewId).flatMap(new Func1<ResultModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    /**
     * Returns the named array, or null when the key is missing, is JSON null or holds any other
     * type. Every caller checks for null, and most also check for size 0, before looping.
     */
    private static JsonArray getJsonArray(JsonObject jsonObject, String name) {
        JsonElement jsonElement = jsonObject.get(name);
        JsonArray jsonArray = null;
        if (jsonElement != null && !jsonElement.isJsonNull() && jsonElement instanceof JsonArray) {
            jsonArray = jsonElement.getAsJsonArray();
        }
        return jsonArray;
    }

    /**
     * Same defaulting as getFloat, but to double. A missing, null or non-numeric value gives 0.0,
     * and an object value still throws.
     */
    private static double getDouble(JsonObject jsonNode, String name) {
        JsonElement element = jsonNode.get(name);
        double res = 0;
        if (element != null) {
            try {
                if (!element.isJsonNull()) {
                    res = element.getAsDouble();
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return res;
    }

    /**
     * Returns 0 for a missing key, a JSON null or text that does not parse. For example, 12 and
     * "12" both give 12, while "abc" gives 0. Every count, flag and type field in this class is
     * read through here, so a bad value can never be told apart from a real 0.
     */
    private static int getInt(JsonObject jsonNode, String name) {
        JsonElement element = jsonNode.get(name);
        int res = 0;
        if (element != null) {
            try {
                if (!element.isJsonNull()) {
                    res = element.getAsInt();
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return res;
    }

    /**
     * Long version of getInt, used for ids and for the "time" numbers inside date objects. A
     * missing or unparseable value becomes 0L, so an absent id reads as 0.
     */
    private static long getLong(JsonObject jsonNode, String name) {
        JsonElement element = jsonNode.get(name);
        long res = 0;
        if (element != null) {
            try {
                if (!element.isJsonNull()) {
                    res = element.getAsLong();
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return res;
    }

    /**
     * Returns the named child only when it is a JSON object, and null in every other case. The
     * date readers rely on that null to leave a date field unset.
     */
    private static JsonObject getJsonObject(JsonObject jsonNode, String name) {
        JsonElement element = jsonNode.get(name);
        if (element != null && !element.isJsonNull() && element instanceof JsonObject) {
            return element.getAsJsonObject();
        }
        return null;
    }

    /*
         * 获取验证码
         * @params   type 认证类型
         * @params   phone 手机号码
         */
    public static Observable<String> getVerificationCode(final int type, int task, String phone) {
        // Type 2 sends the phone number in the second slot of getVerificationCode, and type 1
        // sends it in the first. Any other type makes no request at all and emits "" at once. The
        // trailing string is the type as text, such as "2".
        Observable<ResultModel> result = null;
        if (type == 2) {
            result = apiService.getVerificationCode("", phone, type, task, type + "");
        } else if (type == 1) {
            result = apiService.getVerificationCode(phone, "", type, task, type + "");
        }
        if (result != null) {
            return result.flatMap(new Func1<ResultModel, Observable<String>>() {
                @Override
                public Observable<String> call(ResultModel resultModel) {
                    // Reads "vercode" from the response object. It emits "" when that key is
                    // missing or null, so an empty code can come from the server as well as from
                    // an unsupported type.
                    return Observable.just(getString(resultModel.getItems().getAsJsonObject(), "vercode"));
                }
            });
        } else {
            return Observable.just("");
        }
    }

    /**
     * Lists the students of one homework, reading the "studentList" array inside the items object.
     * A missing or empty array yields an empty list, not an error.
     */
    public static Observable<List<Student>> getStudentList(long homeworkId) {
        return apiService.checkHomeWorkStudentDetail(homeworkId, homeworkId + "").flatMap(new Func1<ResultModel, Observable<List<Student>>>() {
            @Override
            public Observable<List<Student>> call(ResultModel resultModel) {
                List<Student> list = new ArrayList<>();
                JsonObject jsonObj = resultModel.getItems().getAsJsonObject();
                if (jsonObj != null) {
                    JsonArray jsonArray = getJsonArray(jsonObj, "studentList");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonObject studentJsonObj = jsonArray.get(i).getAsJsonObject();
                            Student student = new Student();
                            student.id = getLong(studentJsonObj, "ID");
                            student.name = getString(studentJsonObj, "studentName");
                            // Converts minutes plus seconds into fractional minutes. minStr 3 and
                            // secondStr 30 give 3 + 30/60 = 3.5. The 60f forces floating division,
                            // since 30/60 in ints would be 0.
                            student.finishWorkTime = getInt(studentJsonObj, "minStr") + getInt(studentJsonObj, "secondStr") / 60f;
                            student.score = getFloat(studentJsonObj, "SCORE");
                            student.headImg = getString(studentJsonObj, "stuHead");
                            student.status = getInt(studentJsonObj, "STATUS");
                            student.validFlag = getInt(studentJsonObj, "VALID_FLAG");
                            JsonObject finishNodes = getJsonObject(studentJsonObj, "FINISH_TIME");
                            if (finishNodes != null) {
                                // finishTime is only set when FINISH_TIME is a nested object
                                // carrying "time". Students who have not finished keep the default
                                // value.
                                student.finishTime = DateUtil.toDate(getLong(finishNodes, "time"));
                            }
                            list.add(student);
                        }
                    }
                }
                return Observable.just(list);
            }
        });
    }

    /*
      * 获取课程对应的章节
      * */
    public static Observable<List<ItemData>> getLectureSections(long userId) {
        // Flattens the lecture list from "lectureList" into lecture entries tagged 6, each
        // followed by its sections tagged 1. This differs from the 7 used by getChapterList and
        // getChapterItems. Every lecture's sectionList is expanded whatever its style. Lecture and
        // section ids are read with getInt here, so values beyond the int range do not survive.
        return apiService.getMyWeikeSectionList(userId, userId + "").flatMap(new Func1<ResultModel, Observable<List<ItemData>>>() {
            @Override
            public Observable<List<ItemData>> call(ResultModel resultModel) {
                JsonArray array = getJsonArray(resultModel.getItems().getAsJsonObject(), "lectureList");
                List<ItemData> lectureList = new ArrayList<>();
                if (array != null && array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        Chapter lecture = new Chapter();
                        JsonObject lectureObj = array.get(i).getAsJsonObject();
                        lecture.lecture_id = getInt(lectureObj, "id");
                        lecture.name = getString(lectureObj, "name");
                        lectureList.add(new ItemData(6, lecture));
                        JsonArray sectionsJsonArray = getJsonArray(lectureObj, "sectionList");
                        if (sectionsJsonArray != null && sectionsJsonArray.size() > 0) {
                            for (int j = 0; j < sectionsJsonArray.size(); j++) {
                                JsonObject sectionJSON = sectionsJsonArray.get(j).getAsJsonObject();
                                Section section = new Section();
                                section.id = getInt(sectionJSON, "id");
                                // is_question becomes 1 when MUST_ANSWER holds any non-empty
                                // value, even "0", and 0 when the key is missing, null or "". Only
                                // presence is tested, not the value itself.
                                section.is_question = TextUtils.isEmpty(getString(sectionJSON, "MUST_ANSWER")) ? 0 : 1;
                                section.name = getString(sectionJSON, "name");
                                section.chapter_id = lecture.lecture_id;
                                lectureList.add(new ItemData(1, section));
                            }
                        }
                    }
                }
                return Observable.just(lectureList);
            }
        });
    }

    public static Observable<Homework> getHomeworkDetail(long classId, long previewId) {
        // Reads a homework report for one class and preview. The class id is also the trailing
        // string. The result is filled from the items object, which must be a JSON object.
        return apiService.checkTiku(classId, previewId, classId + "").flatMap(new Func1<ResultModel, Observable<Homework>>() {
            @Override
            public Observable<Homework> call(ResultModel resultModel) {
                Homework homework = new Homework();
                JsonObject jsonObj = resultModel.getItems().getAsJsonObject();
                if (jsonObj != null) {
                    homework.nofinishNumber = getInt(jsonObj, "nofinishNumber");
                    homework.finishNumber = getInt(jsonObj, "finishNumber");
                    homework.sumNumber = getInt(jsonObj, "sumNumber");
                    homework.delayedNumber = getInt(jsonObj, "delayedNumber");
                    homework.totalScore = getInt(jsonObj, "TOTAL_SCORE");
                    homework.avgTime = getFloat(jsonObj, "avgTime");
                    homework.avgScore = getFloat(jsonObj, "avgScore");
                    homework.finishPercent = getFloat(jsonObj, "finishPercent");
                    // The per-question list is only assigned for a non-empty "axtQuestions" array.
                    // index keeps each question's position in the response, starting at 0.
                    JsonArray questionArray = getJsonArray(jsonObj, "axtQuestions");
                    if (questionArray != null && questionArray.size() > 0) {
                        List<AxtQuestion> axtQuestions = new ArrayList<>(questionArray.size());
                        for (int i = 0; i < questionArray.size(); i++) {
                            JsonObject questionObj = questionArray.get(i).getAsJsonObject();
                            AxtQuestion question = new AxtQuestion();
                            question.id = getLong(questionObj, "id");
                            question.rightCount = getInt(questionObj, "rightCount");
                            question.notRightCount = getInt(questionObj, "notRightCount");
                            question.index = i;
                            question.ischeck = getInt(questionObj, "ischeck");
                            question.type = getInt(questionObj, "type");
                            question.typeName = getString(questionObj, "typename");
                            question.rightRate = getFloat(questionObj, "rightRate");
                            axtQuestions.add(question);
                        }
                        homework.axtQuestions = axtQuestions;
                    }

                }
                return Observable.just(homework);
            }
        });
    }

    public static Observable<List<Student>> getStudentListByTime(long courseId, long bookNum) {
        // Lists students for a question bank run. The bookNum alone is sent as the trailing
        // string. The parse follows getStudentList, except that the name comes from "stuName" and
        // the time from a single seconds value.
        return apiService.checkTikuStudentDetail(courseId, bookNum, bookNum + "").flatMap(new Func1<ResultModel, Observable<List<Student>>>() {
            @Override
            public Observable<List<Student>> call(ResultModel resultModel) {
                List<Student> list = new ArrayList<>();
                JsonObject jsonObj = resultModel.getItems().getAsJsonObject();
                if (jsonObj != null) {
                    JsonArray jsonArray = getJsonArray(jsonObj, "studentList");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonObject studentJsonObj = jsonArray.get(i).getAsJsonObject();
                            Student student = new Student();
                            student.id = getLong(studentJsonObj, "ID");
                            student.name = getString(studentJsonObj, "stuName");
                            int playedTime = getInt(studentJsonObj, "USED_TIME");
                            // Turns USED_TIME in seconds into fractional minutes: whole minutes by
                            // integer division, plus the remaining seconds over 60f. 150 seconds
                            // give 2 + 30/60 = 2.5, the same result as 150/60f.
                            student.finishWorkTime = playedTime / 60 + (playedTime % 60) / 60f;
                            student.score = getFloat(studentJsonObj, "SCORE");
                            student.headImg = getString(studentJsonObj, "stuHead");
                            student.status = getInt(studentJsonObj, "STATUS");
                            student.validFlag = getInt(studentJsonObj, "VALID_FLAG");
                            JsonObject finishNodes = getJsonObject(studentJsonObj, "FINISH_TIME");
                            if (finishNodes != null) {
                                student.finishTime = DateUtil.toDate(getLong(finishNodes, "time"));
                            }
                            list.add(student);
                        }
                    }
                }
                return Observable.just(list);
            }
        });
    }

    public static Observable<List<ItemData>> getTeacherIntro(final long courseId) {
        // The "teachers" array only decides whether anything is emitted, and its entries are not
        // read. When it is missing or empty, the Observable completes with no item. Otherwise it
        // emits a list that holds a heading and the introduction text, or an empty list when the
        // introduction is blank.
        return apiService.getCourseIntro(courseId, courseId + "").flatMap(new Func1<ResultModel, Observable<List<ItemData>>>() {
            @Override
            public Observable<List<ItemData>> call(ResultModel resultModel) {
                JsonObject jsonObj = (JsonObject) resultModel.getItems();
                if (getJsonArray(jsonObj, "teachers") != null && getJsonArray(jsonObj, "teachers").size() > 0) {
                    List<ItemData> teacherList = new ArrayList<>();
                    String text = getString(jsonObj, "introduction");
                    if (!StringUtil2.isEmptyString(text)) {
                        // The heading is a fixed string tagged 6 ("course introduction"), followed
                        // by the introduction text tagged 5. Both are added only when StringUtil2
                        // judges the text non-empty.
                        teacherList.add(new ItemData(6, "课程介绍"));
                        teacherList.add(new ItemData(5, text));
                    }
                    return Observable.just(teacherList);
                }
                return Observable.empty();
            }
        });
    }

    public static Observable<String> uploadImageWithPath(File file, final long courseId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Same "pic" upload as uploadPicture, but the trailing string adds "pic", so course 12
        // sends "12pic". It uses concatMap where its siblings use flatMap. It emits "img_path", or
        // "" when items is not an object.
        return apiService.uploadPicWithType(part, courseId, "pic", courseId + "pic").concatMap(new Func1<ResultModel, Observable<String>>() {
            @Override
            public Observable<String> call(ResultModel resultModel) {
                return Observable.just(resultModel.getItems() instanceof JsonObject ? ((JsonObject) resultModel.getItems()).get("img_path").getAsString() : "");
            }
        });
    }

    /*
    * 获取订单信息
    */
    public static Observable<String> getOrderInfo(String orderId) {
        // Emits the "orderInfo" text of the response, or "" when it is absent. items must be a
        // JSON object.
        return apiService.checkOrderStatus(orderId).flatMap(new Func1<ResultModel, Observable<String>>() {
            @Override
            public Observable<String> call(ResultModel resultModel) {
                return Observable.just(getString(resultModel.getItems().getAsJsonObject(), "orderInfo"));
            }
        });
    }

    /*
         * 获取任务列表
         */
    public static Observable<List<Task>> getTaskList(final long userId, int taskType) {
        // Parses a list of tasks with their sub-tasks, using the same field mapping as getTask.
        // Two date keys differ, however: ENDTIME and createtime here against END_TIME and
        // CREATEDATE there. preview_id and homework_id are not read. A change to one parser
        // therefore does not carry over to the other.
        return apiService.getTaskList(userId, taskType, userId + "").flatMap(new Func1<ResultModel, Observable<List<Task>>>() {
            @Override
            public Observable<List<Task>> call(ResultModel resultModel) {
                JsonArray jsonArray = resultModel.getItems().getAsJsonArray();
                List<Task> workList = new ArrayList<>();
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject teacherHomeWorkObj = jsonArray.get(i).getAsJsonObject();
                        Task task = new Task();
                        task.id = getLong(teacherHomeWorkObj, "id");
                        task.className = getString(teacherHomeWorkObj, "className");
                        task.gradeName = getString(teacherHomeWorkObj, "gradeName");
                        JsonObject jsonObject = getJsonObject(teacherHomeWorkObj, "ENDTIME");
                        if (jsonObject != null) {
                            task.endTime = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        jsonObject = getJsonObject(teacherHomeWorkObj, "STAR_TIME");
                        if (jsonObject != null) {
                            task.startTime = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        jsonObject = getJsonObject(teacherHomeWorkObj, "createtime");
                        if (jsonObject != null) {
                            task.createTime = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        task.name = getString(teacherHomeWorkObj, "name");
                        task.status = getInt(teacherHomeWorkObj, "status");
                        task.ptype = getInt(teacherHomeWorkObj, "ptype");
                        JsonArray tasksJsonArray = getJsonArray(teacherHomeWorkObj, "tasks");
                        if (tasksJsonArray != null && tasksJsonArray.size() > 0) {
                            List<SubTask> subTaskList = new ArrayList<>();
                            for (int j = 0; j < tasksJsonArray.size(); j++) {
                                JsonObject subTaskJsonObj = tasksJsonArray.get(j).getAsJsonObject();
                                SubTask subTask = new SubTask();
                                subTask.id = getLong(subTaskJsonObj, "id");
                                subTask.taskId = getLong(subTaskJsonObj, "taskId");
                                subTask.name = getString(subTaskJsonObj, "taskName");
                                subTask.downCount = getInt(subTaskJsonObj, "downCount");
                                subTask.predataType = getInt(subTaskJsonObj, "predataType");
                                subTask.totalCount = getInt(subTaskJsonObj, "totalCount");
                                subTask.finishCount = getInt(subTaskJsonObj, "finishCount");
                                subTask.progress = getInt(subTaskJsonObj, "progress");
                                subTask.viewCount = getInt(subTaskJsonObj, "viewCount");
                                subTask.taskType = getInt(subTaskJsonObj, "taskType");
                                subTask.task = task;
                                subTaskList.add(subTask);
                            }
                            task.subTasks = subTaskList;
                        }
                        workList.add(task);
                    }
                }
                return Observable.just(workList);
            }
        });
    }


    public static Observable<Long> getUserId(final int type, String name, String pwd, String token) {
        // Registration that mirrors getVerificationCode. Type 2 puts the name in the second slot
        // and type 1 in the first. Any other type makes no request and emits 0L. The trailing
        // string is the type digit followed by the password text.
        Observable<ResultModel> result = null;
        if (type == 2) {
            result = apiService.registerAccount("", name, type + "", token, pwd, type + pwd);
        } else if (type == 1) {
            result = apiService.registerAccount(name, "", type + "", token, pwd, type + pwd);
        }
        if (result != null) {
            return result.flatMap(new Func1<ResultModel, Observable<Long>>() {
                @Override
                public Observable<Long> call(ResultModel resultModel) {
                    // Emits the new "uid". It is 0 when the response omits it or it is not
                    // numeric, so 0 has to be read as failure.
                    return Observable.just(getLong(resultModel.getItems().getAsJsonObject(), "uid"));
                }
            });
        } else {
            return Observable.just(0L);
        }
    }

    /**
     * Parses the grade list from getVipGrade, taking only grade_id and name. items must be an
     * array or null. null or empty yields an empty list.
     */
    public static Observable<List<Grade>> getAllGrades() {
        return apiService.getVipGrade().flatMap(new Func1<ResultModel, Observable<List<Grade>>>() {
            @Override
            public Observable<List<Grade>> call(ResultModel resultModel) {
                List<Grade> gradeItems = new ArrayList<>();
                JsonArray jsonArray = (JsonArray) resultModel.getItems();
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObj = jsonArray.get(i).getAsJsonObject();
                        Grade item = new Grade();
                        item.id = getInt(jsonObj, "grade_id");
                        item.label = getString(jsonObj, "name");
                        gradeItems.add(item);
                    }
                }
                return Observable.just(gradeItems);
            }
        });
    }

    /*
    * 获取课程信息
    * */
    public static Observable<Course> getCourseDetail(long courseId) {
        // Asks for one page holding one row for the course. Only the "course" object of the
        // response is mapped. When that object is missing, the subscriber gets an error with the
        // message "数据错误" ("data error") instead of an item.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "1");
        params.put("courseId", courseId + "");
        return apiService.getCourseDetail(params, courseId + "").flatMap(new Func1<ResultModel, Observable<Course>>() {
            @Override
            public Observable<Course> call(ResultModel resultModel) {
                JsonObject courseObj = getJsonObject((JsonObject) resultModel.getItems(), "course");
                if (courseObj != null) {
                    Course item = new Course();
                    item.id = getLong(courseObj, "ID");
                    item.name = getString(courseObj, "NAME");
                    item.user_name = getString(courseObj, "LECTURER_NAME");
                    item.img_path = getString(courseObj, "IMGURL");
                    item.termflag = getInt(courseObj, "TERMFLAG");
                    item.fixeddays = getInt(courseObj, "FIXEDDAYS");
                    item.line_num = getInt(courseObj, "LINE_NUM");
                    // isbuy is always set to 1 here and is not read from the response.
                    item.isbuy = 1;
                    JsonObject jsonObject = getJsonObject(courseObj, "STARTDATE");
                    if (jsonObject != null) {
                        item.startDate = DateUtil.toDate(getLong(jsonObject, "time"));
                    }
                    jsonObject = getJsonObject(courseObj, "ENDDATE");
                    if (jsonObject != null) {
                        item.endDate = DateUtil.toDate(getLong(jsonObject, "time"));
                    }
                    return Observable.just(item);
                } else {
                    return Observable.error(new Throwable("数据错误"));
                }
            }
        });
    }

    /*
    * 获取课程列表
    * */
    public static Observable<List<Course>> getCourseList(final long userId, final int type) {
        // Parses the courses returned by getReading. The user id is both an argument and the
        // trailing string. Course ids are read with getInt in this method only; the other course
        // parsers use getLong.
        return apiService.getReading(userId, type, userId + "").flatMap(new Func1<ResultModel, Observable<List<Course>>>() {
            @Override
            public Observable<List<Course>> call(ResultModel resultModel) {
                JsonArray jsonArray = (JsonArray) resultModel.getItems();
                List<Course> courses = new ArrayList<>();
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObj = jsonArray.get(i).getAsJsonObject();
                        Course item = new Course();
                        item.id = getInt(jsonObj, "id");
                        item.price = getDouble(jsonObj, "price");
                        item.name = getString(jsonObj, "name");
                        item.user_name = getString(jsonObj, "user_name");
                        item.img_path = getString(jsonObj, "simg_path");
                        item.cost = getDouble(jsonObj, "cost");
                        item.termflag = getInt(jsonObj, "termflag");
                        item.fixeddays = getInt(jsonObj, "fixeddays");
                        item.isbuy = getInt(jsonObj, "is_buy");
                        item.limit_num = getInt(jsonObj, "limit_num");
                        item.line_num = getInt(jsonObj, "line_num");
                        // Strips the percent sign and parses the rest, so "75%" gives 75.0 and ""
                        // or a missing key gives 0. Any other text makes Float.valueOf throw,
                        // which fails the whole list through onError.
                        String percent = getString(jsonObj, "percent").replace("%", "");
                        item.progress = TextUtils.isEmpty(percent) ? 0 : Float.valueOf(percent);
                        JsonObject jsonObject = getJsonObject(jsonObj, "startdate");
                        if (jsonObject != null) {
                            item.startDate = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        jsonObject = getJsonObject(jsonObj, "enddate");
                        if (jsonObject != null) {
                            item.endDate = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        item.uenddate = getString(jsonObj, "uenddate");
                        // Two forms of the same end marker are kept: uenddate as raw text and
                        // uenddate_1 as a number that defaults to 0.
                        item.uenddate_1 = getLong(jsonObj, "uenddate_1");
                        courses.add(item);
                    }
                }
                return Observable.just(courses);
            }
        });
    }


    public static Observable<Boolean> assignTeacher(long teacherId, long courseId) {
        // Calls deletePreviewTask with a fixed 0 in its second slot and the teacher id as the
        // trailing string. It emits true whenever a response arrives.
        return apiService.deletePreviewTask(teacherId, 0L, courseId, teacherId + "").flatMap(new Func1<ResultModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    public static Observable<Boolean> updateContent(long userId, String setting, String setDetail) {
        // Passes setting and setDetail straight through to changePassword, with the user id again
        // as the trailing string. It emits true on any response.
        return apiService.changePassword(userId, setting, setDetail, userId + "").flatMap(new Func1<ResultModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    /**
     * Lets Gson map the whole items array onto MaterialModel fields by name, using a TypeToken to
     * keep the List element type. When items is null or not an array, an empty list is emitted
     * instead.
     */
    public static Observable<List<MaterialModel>> getMaterialList(long userId, int pageNo, int rowCount) {
        return apiService.addData(userId,pageNo,rowCount,userId+"").flatMap(new Func1<ResultModel,Observable<List<MaterialModel>>>(){
            @Override
            public Observable<List<MaterialModel>> call(ResultModel resultModel) {
                Gson gson = new Gson();
                return Observable.just(resultModel.getItems()!= null&&resultModel.getItems().isJsonArray()? (List<MaterialModel>)gson.fromJson(resultModel.getItems(), new TypeToken<List<MaterialModel>>(){

                    
                }.getType()) : new ArrayList<MaterialModel>());
            }
        });
    }

    public static Observable<VersionModel> getVersion() {
        // Emits a newly constructed VersionModel once getUpdateInfo responds. getAsJsonObject
        // makes the chain fail with an error when items is not a JSON object.
        return apiService.getUpdateInfo().flatMap(new Func1<ResultModel,Observable<VersionModel>>(){
            @Override
            public Observable<VersionModel> call(ResultModel resultModel) {
                resultModel.getItems().getAsJsonObject();
                return Observable.just(new VersionModel());
            }
        });
    }

    public static Observable<Boolean> bindAccount(String account, String password, String third, String verifyCode) {
        // The account name is also passed as the trailing string. The method emits true whenever
        // bindThirdAccount responds.
        return apiService.bindThirdAccount(account,password,third,verifyCode,account).flatMap(new Func1<ResultModel,Observable<Boolean>>(){
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    /*
    * 获得章节条目
    * */
    public static Observable<List<ItemData>> getChapterItems(long courseId, int grade, int subject) {
        // Builds the request parameters. uid is added only for a logged-in user. grade is sent as
        // "pageNo" and subject as "pageSize", and each is added only when it is greater than 0.
        // courseId is always sent and is also the token.
        Map<String, String> params = new HashMap<>();
        String token = courseId + "";
        if (UserManager.getInstance().isLoggedIn()) {
            params.put("uid", "" + UserManager.getInstance().getUser().user_id);
        }
        params.put("courseId", courseId + "");
        if (grade > 0) {
            params.put("pageNo", "" + grade);
        }
        if (subject > 0) {
            params.put("pageSize", "" + subject);
        }
        return apiService.getCourseDetail(params, token).flatMap(new Func1<ResultModel,Observable<List<ItemData>>>(){
            @Override
            public Observable<List<ItemData>> call(ResultModel resultModel) {
                JsonObject obj = getJsonObject((JsonObject) resultModel.getItems(), "course");
                if (obj != null) {
                    // Expands "listJyxt" into chapter entries tagged 6, plus section entries
                    // tagged 7 for chapters whose LECTURE_STYLE is 1. When the course object or
                    // that array is missing or empty, the method emits a single null item, not an
                    // empty list.
                    JsonArray array = getJsonArray(obj, "listJyxt");
                    if (array != null && array.size() > 0) {
                        List<ItemData> lectureList = new ArrayList<>();
                        for (int i = 0; i < array.size(); i++) {
                            JsonObject lectureObj = array.get(i).getAsJsonObject();
                            Chapter lecture = new Chapter();
                            lecture.lecture_id = getLong(lectureObj, "LECTURER_ID");
                            lecture.name = getString(lectureObj, "NAME");
                            lecture.lecture_style = getInt(lectureObj, "LECTURE_STYLE");
                            lectureList.add(new ItemData(6, lecture));
                            if (lecture.lecture_style == 1) {
                                JsonArray sectionsJsonArray = getJsonArray(lectureObj, "sectionList");
                                if (sectionsJsonArray != null && sectionsJsonArray.size() > 0) {
                                    for (int j = 0; j < sectionsJsonArray.size(); j++) {
                                        JsonObject sectionJSON = sectionsJsonArray.get(j).getAsJsonObject();
                                        Section section = new Section();
                                        section.id = getLong(sectionJSON, "ID");
                                        section.cc_id = getString(sectionJSON, "ccid");
                                        section.name = getString(sectionJSON, "NAME");
                                        // Every section here gets icon_tag 3 and audition 1,
                                        // whatever the server sends. chapter_id comes from the
                                        // section's own "lectureId" and not from the parent
                                        // lecture.
                                        section.icon_tag = 3;
                                        section.audition = 1;
                                        section.chapter_id = getLong(sectionJSON, "lectureId");
                                        section.chapter_name = lecture.name;
                                        section.course_id = courseId;
                                        lectureList.add(new ItemData(7, section));
                                    }
                                }
                            } else {
                                lecture.startdate = getString(lectureObj, "STARTDATE");
                            }
                        }
                        return Observable.just(lectureList);
                    }
                }
                return Observable.just(null);
            }
        });
    }

    /*
    * 获取微课的工作
    * */
    public static Observable<WeikeWork> getWeikeWork(long courseId) {
        // Parses one micro-lesson work summary with its per-section progress. sectionWorks is only
        // assigned when "sectionList" is a non-empty array. The course id doubles as the trailing
        // string.
        return apiService.checkWeike(courseId, courseId + "").flatMap(new Func1<ResultModel, Observable<WeikeWork>>() {
            @Override
            public Observable<WeikeWork> call(ResultModel resultModel) {
                WeikeWork weikeWork = new WeikeWork();
                List<SectionWork> sectionWorks = new ArrayList<>();
                JsonObject ob = resultModel.getItems().getAsJsonObject();
                if (ob != null) {
                    weikeWork.id = getLong(ob, "id");
                    weikeWork.previewId = getLong(ob, "previewId");
                    weikeWork.finishC = getInt(ob, "finishC");
                    weikeWork.sumCount = getInt(ob, "sumCount");
                    weikeWork.taskName = getString(ob, "taskName");
                    JsonArray jsonArray = getJsonArray(ob, "sectionList");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonObject secJsonObj = jsonArray.get(i).getAsJsonObject();
                            SectionWork sectionWork = new SectionWork();
                            sectionWork.courseid = getLong(secJsonObj, "courseid");
                            sectionWork.lectureid = getLong(secJsonObj, "lectureid");
                            sectionWork.sectionid = getLong(secJsonObj, "sectionid");
                            sectionWork.finishCount = getInt(secJsonObj, "finishCount");
                            sectionWork.isTi = getInt(secJsonObj, "isTi");
                            sectionWork.finishPeople = getInt(secJsonObj, "finishPeople");
                            sectionWork.name = getString(secJsonObj, "name");
                            sectionWork.classNumber = getInt(secJsonObj, "classNumber");
                            sectionWorks.add(sectionWork);
                        }
                        weikeWork.sectionWorks = sectionWorks;
                    }
                }
                return Observable.just(weikeWork);
            }
        });
    }
    /*
    * 获取任务状态列表
    * */
    public static Observable<List<Task>> getTaskStatusList(long userId,int taskStatus) {
        // Parses a list of tasks the same way as getTask, and adds taskStatus. It uses getTask's
        // date keys END_TIME, STAR_TIME and CREATEDATE. The items value must be a JSON array
        // because getAsJsonArray is called on it.
        return apiService.getTaskPreviewLits(userId,taskStatus,userId+"").flatMap(new Func1<ResultModel,Observable<List<Task>>>(){
            @Override
            public Observable<List<Task>> call(ResultModel obj) {
                JsonArray array = obj.getItems().getAsJsonArray();
                List<Task> list = new ArrayList<>();
                if (array != null && array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject jsonObj = array.get(i).getAsJsonObject();
                        Task item = new Task();
                        item.id = getLong(jsonObj, "id");
                        item.preview_id = getLong(jsonObj, "preview_id");
                        item.homework_id = getLong(jsonObj, "homework_id");
                        item.className = getString(jsonObj, "className");
                        item.gradeName = getString(jsonObj, "gradeName");
                        JsonObject jsonObject = getJsonObject(jsonObj, "END_TIME");
                        if (jsonObject != null) {
                            item.endTime = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        jsonObject = getJsonObject(jsonObj, "STAR_TIME");
                        if (jsonObject != null) {
                            item.startTime = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        jsonObject = getJsonObject(jsonObj, "CREATEDATE");
                        if (jsonObject != null) {
                            item.createTime = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        item.name = getString(jsonObj, "name");
                        item.status = getInt(jsonObj, "status");
                        item.taskStatus = getInt(jsonObj, "taskStatus");
                        item.ptype = getInt(jsonObj, "ptype");
                        JsonArray tasks = getJsonArray(jsonObj, "tasks");
                        if (tasks != null && tasks.size() > 0) {
                            List<SubTask> temp = new ArrayList<>();
                            for (int i2 = 0; i2 < tasks.size(); i2++) {
                                JsonObject obj2 = tasks.get(i2).getAsJsonObject();
                                SubTask subTask = new SubTask();
                                subTask.id = getLong(obj2, "id");
                                subTask.taskId = getLong(obj2, "taskId");
                                subTask.name = getString(obj2, "taskName");
                                subTask.downCount = getInt(obj2, "downCount");
                                subTask.predataType = getInt(obj2, "predataType");
                                subTask.totalCount = getInt(obj2, "totalCount");
                                subTask.finishCount = getInt(obj2, "finishCount");
                                subTask.progress = getInt(obj2, "progress");
                                subTask.viewCount = getInt(obj2, "viewCount");
                                subTask.taskType = getInt(obj2, "taskType");
                                // As in getTask, each SubTask keeps a reference to the Task it
                                // belongs to.
                                subTask.task = item;
                                temp.add(subTask);
                            }
                            item.subTasks = temp;
                        }
                        list.add(item);
                    }
                }
                return Observable.just(list);
            }
        });
    }

    public static Observable<String> getItemString(String name,String user){
        // Sends name, user, and name again as the trailing string to getResetPasswordCode. It
        // emits items as plain text, so the response must be a primitive, not an object.
        return apiService.getResetPasswordCode(name,user,name).flatMap(new Func1<ResultModel,Observable<String>>(){

            @Override
            public Observable<String> call(ResultModel resultModel) {
              return  Observable.just(resultModel.getItems().getAsString());
            }
        });
    }
    /*
    * 获得微课列表
    * */
    public static Observable<List<WeiKe>> getWeikeList(long userId, int pageNo, int rowCount) {
        // Same Gson bulk mapping as getMaterialList, here onto WeiKe objects. A null or non-array
        // items gives an empty list.
        return apiService.getMyWeike(userId,pageNo,rowCount,userId+"").flatMap(new Func1<ResultModel,Observable<List<WeiKe>>>(){
            @Override
            public Observable<List<WeiKe>> call(ResultModel resultModel) {
                Gson gson = new Gson();
                return Observable.just(resultModel.getItems()!=null&&resultModel.getItems().isJsonArray()?(List<WeiKe>)gson.fromJson(resultModel.getItems(), new TypeToken<List<WeiKe>>(){
                }.getType()):new ArrayList<WeiKe>());
            }
        });
    }

    public static Observable<Boolean> saveRecord(String userId, String cf,String npf) {
        // The argument order differs from this method's own parameter order: npf goes in the
        // second slot, cf in the third, and npf again as the trailing string. The method emits
        // true on any response.
        return apiService.resetPassword(userId, npf, cf,npf).flatMap(new Func1<ResultModel,Observable<Boolean>>(){

            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }
    /*
    * 通过验证获取用户id
    * */
    public static Observable<Long> getUserIdByCode(String account, String verifyCode, int loginWay,String accountInfo) {
        // The int loginWay and the String verifyCode are joined as text for the trailing string,
        // so 2 and "1234" give "21234". The method emits the new "uid", which is 0 when absent.
        return apiService.register(account,verifyCode,loginWay,accountInfo,loginWay+verifyCode).flatMap(new Func1<ResultModel,Observable<Long>>(){
            @Override
            public Observable<Long> call(ResultModel resultModel) {
                return Observable.just(getLong(resultModel.getItems().getAsJsonObject(), "uid"));
            }
        });
    }

    public static Observable<List<ItemData>> getTaskBriefList(long userId, int taskType) {
        // Turns grouped courses into a flat list. Each group object with a "name" key adds an
        // entry tagged 8 with no data, an entry tagged 16 holding the name, and then one entry
        // tagged 3 per Course in its "list". Objects without "name" add nothing. For example, one
        // named group with two courses yields four entries.
        return apiService.getMyCourse(userId, taskType, userId + "").flatMap(new Func1<ResultModel,Observable<List<ItemData>>>(){
            @Override
            public Observable<List<ItemData>> call(ResultModel resultModel) {
                JsonArray array = (JsonArray) resultModel.getItems();
                List<ItemData> list = new ArrayList<>();
                if (array != null && array.size() > 0) {
                    int n = array.size();
                    for (int i = 0; i < n; i++) {
                        JsonObject jsonObj = array.get(i).getAsJsonObject();
                        if (jsonObj != null && !jsonObj.isJsonNull()) {
                            if (jsonObj.has("name")) {
                                list.add(new ItemData(8, null));
                                list.add(new ItemData(16, getString(jsonObj, "name")));
                                JsonArray jsonArray = getJsonArray(jsonObj, "list");
                                if (jsonArray != null && jsonArray.size() > 0) {
                                    int m = jsonArray.size();
                                    for (int j = 0; j < m; j++) {
                                        JsonObject jsonObjTempP = jsonArray.get(j).getAsJsonObject();
                                        Course item = new Course();
                                        item.id = getLong(jsonObjTempP, "id");
                                        item.price = getDouble(jsonObjTempP, "price");
                                        item.name = getString(jsonObjTempP, "name");
                                        item.user_name = getString(jsonObjTempP, "user_name");
                                        item.img_path = getString(jsonObjTempP, "simg_path");
                                        item.cost = getDouble(jsonObjTempP, "cost");
                                        // Every course in this list is marked bought, and isbuy is
                                        // not read from the response. The "isover" flag is stored
                                        // as user_course_over.
                                        item.isbuy = 1;
                                        item.termflag = getInt(jsonObjTempP, "termflag");
                                        item.fixeddays = getInt(jsonObjTempP, "fixeddays");
                                        item.limit_num = getInt(jsonObjTempP, "limit_num");
                                        item.line_num = getInt(jsonObjTempP, "line_num");
                                        item.user_course_over = getInt(jsonObjTempP, "isover");
                                        JsonObject jsonObject = getJsonObject(jsonObjTempP, "startdate");
                                        if (jsonObject != null) {
                                            item.startDate = DateUtil.toDate(getLong(jsonObject, "time"));
                                        }
                                        jsonObject = getJsonObject(jsonObjTempP, "enddate");
                                        if (jsonObject != null) {
                                            item.endDate = DateUtil.toDate(getLong(jsonObject, "time"));
                                        }
                                        item.uenddate = getString(jsonObjTempP, "uenddate");
                                        list.add(new ItemData(3, item));
                                    }
                                }
                            }
                        }
                    }
                }
                return Observable.just(list);
            }
        });
    }

    public static Observable<Boolean> saveInfo(final Map<String, String> paramsMap) {
        // Needs a logged-in user before the request is built, because user_id is read at once. The
        // caller's map is changed: "ID" is filled with the current user id when the caller did not
        // supply one, and an ID the caller supplied is left untouched.
        long userId = UserManager.getInstance().getUser().user_id;
        final String userIdStr = userId + "";
        if (!paramsMap.containsKey("ID")) {
            paramsMap.put("ID", userIdStr);
        }
        return apiService.updateTeacherInfo(paramsMap).flatMap(new Func1<ResultModel,Observable<Boolean>>(){
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    public static Observable<Boolean> submitAnswer(long id, String str) {
        // Sends the id, the text, and the id as the trailing string to spendCoins. It emits true
        // on any response.
        return apiService.spendCoins(id,str,id+"").flatMap(new Func1<ResultModel,Observable<Boolean>>(){
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    public static Observable<AxtQuestion> getQuestionDetail(long userId, long bookNum) {
        // Reads the counts and timing for one question and decodes the nested "axtQuestion" object
        // into QuestionDetails using Gson field-name matching. When that key is absent, Gson
        // returns null for a null element, so questionDetails can be null. items must be a JSON
        // object.
        return apiService.checkHomeWorkQuestionDetail(userId,bookNum,bookNum+"").flatMap(new Func1<ResultModel,Observable<AxtQuestion>>(){
            @Override
            public Observable<AxtQuestion> call(ResultModel resultModel) {
                AxtQuestion axtQuestion = new AxtQuestion();
                JsonObject teacherHomeWorkObj = resultModel.getItems().getAsJsonObject();
                axtQuestion.rightRate = getFloat(teacherHomeWorkObj, "rightRate");
                axtQuestion.rightCount = getInt(teacherHomeWorkObj, "rightCount");
                axtQuestion.notRightCount = getInt(teacherHomeWorkObj, "notRightCount");
                axtQuestion.finishCount = getInt(teacherHomeWorkObj, "finishCount");
                axtQuestion.min = getInt(teacherHomeWorkObj, "min");
                axtQuestion.sec = getInt(teacherHomeWorkObj, "sec");
                JsonElement questionDetailElement = teacherHomeWorkObj.get("axtQuestion");

                QuestionDetails questionDetails = new Gson().fromJson(questionDetailElement, QuestionDetails.class);
                axtQuestion.questionDetails = questionDetails;

                return Observable.just(axtQuestion);

            }
        });
    }

    public static Observable<String> uploadImage(File file, final long userId) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Same "pic" upload as uploadPicture, but keyed by user id, which is also the trailing
        // string. It emits "img_path", or "" when items is not an object.
        return apiService.uploadPicWithType(part, userId, "pic", userId + "").flatMap(new Func1<ResultModel,Observable<String>>(){
            @Override
            public Observable<String> call(ResultModel resultModel) {
                return Observable.just(resultModel.getItems() instanceof JsonObject ? ((JsonObject) resultModel.getItems()).get("img_path").getAsString() : "");
            }
        });
    }

    public static Observable<Homework> getHomeworkSummary(long previewId) {
        // Parses the same homework summary shape as getHomeworkDetail, but from checkHomeWork by
        // preview id alone. The two parsers read the same keys, so a field added to one should be
        // added to the other.
        return apiService.checkHomeWork(previewId, previewId + "").flatMap(new Func1<ResultModel, Observable<Homework>>() {
            @Override
            public Observable<Homework> call(ResultModel resultModel) {
                Homework homework = new Homework();
                JsonObject jsonObj = resultModel.getItems().getAsJsonObject();
                if (jsonObj != null) {
                    homework.nofinishNumber = getInt(jsonObj, "nofinishNumber");
                    homework.finishNumber = getInt(jsonObj, "finishNumber");
                    homework.sumNumber = getInt(jsonObj, "sumNumber");
                    homework.delayedNumber = getInt(jsonObj, "delayedNumber");
                    homework.totalScore = getInt(jsonObj, "TOTAL_SCORE");
                    homework.avgTime = getFloat(jsonObj, "avgTime");
                    homework.avgScore = getFloat(jsonObj, "avgScore");
                    homework.finishPercent = getFloat(jsonObj, "finishPercent");
                    JsonArray questionArray = getJsonArray(jsonObj, "axtQuestions");
                    if (questionArray != null && questionArray.size() > 0) {
                        List<AxtQuestion> axtQuestions = new ArrayList<>(questionArray.size());
                        for (int i = 0; i < questionArray.size(); i++) {
                            JsonObject questionObj = questionArray.get(i).getAsJsonObject();
                            AxtQuestion question = new AxtQuestion();
                            question.id = getLong(questionObj, "id");
                            question.rightCount = getInt(questionObj, "rightCount");
                            question.notRightCount = getInt(questionObj, "notRightCount");
                            question.index = i;
                            question.ischeck = getInt(questionObj, "ischeck");
                            question.type = getInt(questionObj, "type");
                            question.typeName = getString(questionObj, "typename");
                            question.rightRate = getFloat(questionObj, "rightRate");
                            axtQuestions.add(question);
                        }
                        homework.axtQuestions = axtQuestions;
                    }

                }
                return Observable.just(homework);
            }
        });
    }

    /**
     * 上传文件
     */
    public static void uploadFileWithCallback(File file, long courseId, UploadCallback callback) {
        // Starts the upload itself, on the io scheduler, and returns nothing. The success handler
        // ignores the result and errors are only printed. The only channel back to the caller is
        // the callback that was handed to ProgressRequestBody.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ProgressRequestBody requestProgressBody = new ProgressRequestBody<>(requestBody, callback);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestProgressBody);
        // Subscribing here means the upload runs even if the caller keeps no reference. Nothing
        // here keeps it from running twice if the method is called twice.
        apiService.uploadDataFile(part, courseId).subscribeOn(Schedulers.io()).subscribe(resultModel -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Wraps the file body in UploadProgressRequestBody so the listener can follow the upload. The
     * method then emits "dataId" from the response, or 0 when items is not an object.
     */
    public static Observable<Long> uploadFileWithListener(File file, final long courseId, UploadProgressListener listener) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        UploadProgressRequestBody requestProgressBody = new UploadProgressRequestBody(requestBody, listener);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestProgressBody);
        return apiService.uploadDataFile(part, courseId).flatMap(new Func1<ResultModel, Observable<Long>>() {

            @Override
            public Observable<Long> call(ResultModel resultModel) {
                return Observable.just(resultModel.getItems() instanceof JsonObject ? getLong((JsonObject) resultModel.getItems(), "dataId") : 0L);
            }
        });
    }

    public static Observable<Long> uploadFileWithProgress(File file, final long courseId, FileRequestBody.ProgressListener listener) {
        // FileRequestBody takes the File directly, so there is no separate RequestBody.create step
        // as in the other upload methods. The result mapping to "dataId" or 0 is the same.
        FileRequestBody requestProgressBody = new FileRequestBody(file, listener);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestProgressBody);
        return apiService.uploadDataFile(part, courseId).flatMap(new Func1<ResultModel, Observable<Long>>() {
            @Override
            public Observable<Long> call(ResultModel resultModel) {
                return Observable.just(resultModel.getItems() instanceof JsonObject ? getLong((JsonObject) resultModel.getItems(), "dataId") : 0L);
            }
        });
    }

    /**
     * Only non-empty values become parameters. teacherId is sent only when positive, and phone and
     * imgs only when not empty, while content is always put, even when it is null. The method
     * emits true on any response.
     */
    public static Observable<Boolean> submitFeedback(long teacherId, String content, String phone, String files, String textShow) {
        Map<String, String> params = new HashMap<>();
        if (teacherId > 0) {
            params.put("teacherId", teacherId + "");
        }
        params.put("content", content);
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        if (!TextUtils.isEmpty(files)) {
            params.put("imgs", files);
        }
        return apiService.submitFeedback(params).flatMap(new Func1<ResultModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    public static Observable<List<School>> getSchools(int provinceId, int pageNo, int rowCount) {
        String token = provinceId + "";
        // Pages through the schools of a province. The province id is also the trailing string.
        // The method reads the "schools" array inside the items object and gives an empty list
        // when that array is missing.
        return apiService.getSchools(provinceId, pageNo, rowCount, token).flatMap(new Func1<ResultModel, Observable<List<School>>>() {
            @Override
            public Observable<List<School>> call(ResultModel resultModel) {

                List<School> schoolList = new ArrayList<>();
                JsonArray array = getJsonArray(resultModel.getItems().getAsJsonObject(), "schools");
                if (array != null && array.size() > 0) {
                    for (int i = 0; i < array.size(); i++) {
                        School school = new School();
                        JsonObject field = array.get(i).getAsJsonObject();
                        school.id = getInt(field, "school_id");
                        school.name = getString(field, "school_name");
                        schoolList.add(school);
                    }
                }
                return Observable.just(schoolList);
            }
        });
    }

    public static Observable<Boolean> verifyCode(String schoolCode) {
        // Emits true once verifyCode responds. A rejected code can only surface as an error from
        // the service layer, never as false.
        return apiService.verifyCode(schoolCode).flatMap(new Func1<ResultModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    public static Observable<Boolean> updateName(long userId, String name) {
        // The id and the name are joined as text, so 9 and "abc" give "9abc" as the trailing
        // string. The method emits true on any response.
        String token = userId + name;
        return apiService.updateUserName(userId, name, token).flatMap(new Func1<ResultModel, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    /*
    * 获得课程列表
    * */
    public static Observable<Map<String, Object>> getCoursePage(int page, int rowCount, int rowIndex, int total) {
        // Maps the arguments onto request parameters. page becomes "grade" and rowCount becomes
        // "version", each only when positive. rowIndex becomes "pageNo" whenever it is non-zero,
        // negative values included. total becomes "pageSize", which defaults to "14" when total is
        // not positive. teacherId is added for a logged-in user.
        Map<String, String> params = new HashMap<>();
        if (page > 0) {
            params.put("grade", page + "");
        }
        if (rowCount > 0) {
            params.put("version", rowCount + "");
        }
        if (rowIndex != 0) {
            params.put("pageNo", rowIndex + "");
        }
        if (total > 0) {
            params.put("pageSize", total + "");
        } else {
            params.put("pageSize", "14");
        }
        if (UserManager.getInstance().isLoggedIn()) {
            params.put("teacherId", UserManager.getInstance().getUser().user_id + "");
        }
        return apiService.getCourseList(params).flatMap(new Func1<ResultModel,Observable<Map<String, Object>>>(){
            @Override
            public Observable<Map<String, Object>> call(ResultModel resultModel) {
                JsonObject ob = (JsonObject) resultModel.getItems();
                // These locals shadow the method's rowCount and total parameters. Inside this
                // function they hold the response's TOTAL_COUNT and ROW_COUNT and not the values
                // the caller passed.
                int total = getInt(ob, "TOTAL_COUNT");
                int pn = getInt(ob, "pn");
                int rowCount = getInt(ob, "ROW_COUNT");
                Map<String, Object> result = new HashMap<>();
                result.put("totalCount", total);
                result.put("pageCount", rowCount);
                result.put("pn", pn);
                JsonArray array;
                // Gson's own getAsJsonArray returns null for a missing key but throws when
                // courseList holds another type, unlike the getJsonArray helper. The "courses"
                // entry is a list of Course entries tagged 25, or null when the array is missing
                // or empty.
                array = ob.getAsJsonArray("courseList");
                if (array != null && array.size() > 0) {
                    List<ItemData> courseList = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject jsonObj = array.get(i).getAsJsonObject();
                        Course item = new Course();
                        item.id = getLong(jsonObj, "ID");
                        item.name = getString(jsonObj, "NAME");
                        item.user_name = getString(jsonObj, "LECTURER_NAME");
                        item.img_path = getString(jsonObj, "IMGPATH");
                        item.termflag = getInt(jsonObj, "TERMFLAG");
                        item.fixeddays = getInt(jsonObj, "FIXEDDAYS");
                        item.line_num = getInt(jsonObj, "LINE_NUM");
                        item.isbuy = 1;
                        JsonObject jsonObject = getJsonObject(jsonObj, "STARTDATE");
                        if (jsonObject != null) {
                            item.startDate = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        jsonObject = getJsonObject(jsonObj, "ENDDATE");
                        if (jsonObject != null) {
                            item.endDate = DateUtil.toDate(getLong(jsonObject, "time"));
                        }

                        courseList.add(new ItemData(25, item));
                    }
                    result.put("courses", courseList);
                    return Observable.just(result);
                } else {
                    result.put("courses", null);
                    return Observable.just(result);
                }
            }
        });
    }

    public static Observable<List<Grade>> getAllGrade() {
        // Parses grades together with their subjects and versions. subjects is assigned whenever
        // the array exists, even when it is empty, whereas versions is only assigned when
        // non-empty. An empty subjects list and a null versions field can therefore both occur.
        return apiService.getGradeInfo().flatMap(new Func1<ResultModel, Observable<List<Grade>>>() {

            @Override
            public Observable<List<Grade>> call(ResultModel resultModel) {
                List<Grade> list = new ArrayList<>();
                JsonArray jsonArray = (JsonArray) resultModel.getItems();
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObj = jsonArray.get(i).getAsJsonObject();
                        Grade item = new Grade();
                        item.id = getInt(jsonObj, "id");
                        item.label = getString(jsonObj, "name");
                        JsonArray secondLevel = getJsonArray(jsonObj, "subjects");
                        if (secondLevel != null) {
                            ArrayList<Item> items = new ArrayList<>();
                            for (int j = 0; j < secondLevel.size(); j++) {
                                JsonObject obj = secondLevel.get(j).getAsJsonObject();
                                Item item1 = new Item();
                                item1.id = getInt(obj, "id");
                                item1.label = getString(obj, "name");
                                items.add(item1);
                            }
                            item.subjects = items;
                        }
                        JsonArray secondLevel1 = getJsonArray(jsonObj, "versions");
                        if (secondLevel1 != null && secondLevel1.size() > 0) {
                            ArrayList<Item> items1 = new ArrayList<>();
                            for (int j = 0; j < secondLevel1.size(); j++) {
                                JsonObject obj1 = secondLevel1.get(j).getAsJsonObject();
                                Item item2 = new Item();
                                item2.id = getInt(obj1, "id");
                                item2.label = getString(obj1, "name");
                                items1.add(item2);
                            }
                            item.versions = items1;
                        }
                        list.add(item);
                    }
                }
                return Observable.just(list);
            }
        });
    }

    public static Observable<List<ItemData>> getCourseListByGrade(long courseId, final int pageNo, int rowCount) {
        // uid is sent only for a logged-in user, and pageNo and rowCount only when positive.
        // course_id is always sent, and the course id also serves as the token.
        Map<String, String> params = new HashMap<>();
        String token = courseId + "";
        if (UserManager.getInstance().isLoggedIn()) {
            params.put("uid", "" + UserManager.getInstance().getUser().user_id);
        }
        params.put("course_id", courseId + "");
        if (pageNo > 0) {
            params.put("pageNo", pageNo + "");
        }

        if (rowCount > 0) {
            params.put("rowCount", rowCount + "");
        }

        return apiService.getSectionList(params, token).flatMap(new Func1<ResultModel,Observable<List<ItemData>>>(){
            @Override
            public Observable<List<ItemData>> call(ResultModel resultModel) {
                // Emits a single null item when the response array is missing or empty, and an
                // empty list only when no chapter qualifies.
                JsonArray array = (JsonArray) resultModel.getItems();
                if (array != null && array.size() > 0) {
                    List<ItemData> lectureList = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject lectureObj = array.get(i).getAsJsonObject();
                        Chapter lecture = new Chapter();
                        lecture.lecture_style = getInt(lectureObj, "lecture_style");
                        lecture.lecture_id = getLong(lectureObj, "lecture_id");
                        lecture.name = getString(lectureObj, "name");
                        // Only sections with is_question 1 are kept. A chapter's header entry
                        // tagged 6 is added just before its first kept section, so chapters
                        // without question sections are left out. Chapters whose lecture_style is
                        // not 1 get startdate set but are not added to the list.
                        if (lecture.lecture_style == 1) {
                            JsonArray sectionsJsonArray = getJsonArray(lectureObj, "sections");
                            if (sectionsJsonArray != null && sectionsJsonArray.size() > 0) {
                                boolean isLectureAdded = false;
                                for (int j = 0; j < sectionsJsonArray.size(); j++) {
                                    JsonObject sectionJSON = sectionsJsonArray.get(j).getAsJsonObject();
                                    Section section = new Section();
                                    section.is_question = getInt(sectionJSON, "is_question");
                                    if (section.is_question == 1) {
                                        // The flag makes sure the header is added once per
                                        // chapter, even when several sections qualify.
                                        if (!isLectureAdded) {
                                            lectureList.add(new ItemData(6, lecture));
                                            isLectureAdded = true;
                                        }
                                        section.id = getLong(sectionJSON, "id");
                                        section.cc_id = getString(sectionJSON, "cc_id");
                                        section.name = getString(sectionJSON, "name");
                                        section.is_answer = getInt(sectionJSON, "is_answer");
                                        section.is_complete = getInt(sectionJSON, "is_complete");
                                        section.is_play = getInt(sectionJSON, "is_play");
                                        section.star_count = getInt(sectionJSON, "star_count");
                                        section.icon_tag = getInt(sectionJSON, "icon_tag");
                                        section.audition = getInt(sectionJSON, "audition");
                                        section.chapter_id = lecture.lecture_id;
                                        section.chapter_name = lecture.name;
                                        section.course_id = courseId;
                                        lectureList.add(new ItemData(7, section));
                                    }
                                }
                            }
                        } else {
                            lecture.startdate = getString(lectureObj, "startdate");
                        }
                    }
                    return Observable.just(lectureList);
                } else {
                    return Observable.just(null);
                }
            }
        });
    }

    public static Observable<Boolean> updateRecord(long userId, long courseId,String refreshToken) {
        // courseId is only used in the trailing string, where the empty string joins the two ids
        // as text: 5 and 12 give "512". The method emits true on any response.
        return apiService.updateToken(userId,refreshToken,userId+""+courseId).flatMap(new Func1<ResultModel,Observable<Boolean>>(){

            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    public static Observable<List<Course>> getCourseListForUser(long userId, int type) {
        // Parses the courses from getHot. When the array is missing or empty the Observable
        // completes without emitting, unlike getCourseList, which emits an empty list.
        return apiService.getHot(userId, type, userId + "").flatMap(new Func1<ResultModel, Observable<List<Course>>>() {
            @Override
            public Observable<List<Course>> call(ResultModel resultModel) {
                JsonArray jsonArray = (JsonArray) resultModel.getItems();
                if (jsonArray != null && jsonArray.size() > 0) {
                    List<Course> courses = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObj = jsonArray.get(i).getAsJsonObject();
                        Course item = new Course();
                        item.id = getLong(jsonObj, "id");
                        item.price = getDouble(jsonObj, "price");
                        item.name = getString(jsonObj, "name");
                        item.user_name = getString(jsonObj, "user_name");
                        item.img_path = getString(jsonObj, "simg_path");
                        item.cost = getDouble(jsonObj, "cost");
                        item.termflag = getInt(jsonObj, "termflag");
                        item.fixeddays = getInt(jsonObj, "fixeddays");
                        item.limit_num = getInt(jsonObj, "limit_num");
                        item.line_num = getInt(jsonObj, "line_num");
                        JsonObject jsonObject = getJsonObject(jsonObj, "startdate");
                        if (jsonObject != null) {
                            item.startDate = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        jsonObject = getJsonObject(jsonObj, "enddate");
                        if (jsonObject != null) {
                            item.endDate = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        courses.add(item);
                    }
                    return Observable.just(courses);
                }
                return Observable.empty();
            }
        });
    }

    public static Observable<List<Course>> getCourseListByType(int type) {
        // Same course mapping as getCourseListForUser, plus uenddate, taken from getQuality by
        // type. It completes without emitting when there are no courses.
        return apiService.getQuality(type).flatMap(new Func1<ResultModel, Observable<List<Course>>>() {
            @Override
            public Observable<List<Course>> call(ResultModel resultModel) {
                JsonArray jsonArray = (JsonArray) resultModel.getItems();
                if (jsonArray != null && jsonArray.size() > 0) {
                    List<Course> courses = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObj = jsonArray.get(i).getAsJsonObject();
                        Course item = new Course();
                        item.id = getLong(jsonObj, "id");
                        item.price = getDouble(jsonObj, "price");
                        item.name = getString(jsonObj, "name");
                        item.user_name = getString(jsonObj, "user_name");
                        item.img_path = getString(jsonObj, "simg_path");
                        item.cost = getDouble(jsonObj, "cost");
                        item.termflag = getInt(jsonObj, "termflag");
                        item.fixeddays = getInt(jsonObj, "fixeddays");
                        item.limit_num = getInt(jsonObj, "limit_num");
                        item.line_num = getInt(jsonObj, "line_num");
                        JsonObject jsonObject = getJsonObject(jsonObj, "startdate");
                        if (jsonObject != null) {
                            item.startDate = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        jsonObject = getJsonObject(jsonObj, "enddate");
                        if (jsonObject != null) {
                            item.endDate = DateUtil.toDate(getLong(jsonObject, "time"));
                        }
                        item.uenddate = getString(jsonObj, "uenddate");
                        courses.add(item);
                    }
                    return Observable.just(courses);
                }
                return Observable.empty();
            }
        });
    }

    public static Observable<Section> getSection(long userId, long courseId, long lectureId, long sectionId) {
        // The lambda-style inner class reads courseId and lectureId straight from the parameters,
        // which are effectively final, and stores them on the Section. The course id is also the
        // trailing string. A null items completes without emitting.
        return apiService.getSectionDetail(userId,courseId,lectureId,sectionId,courseId+"").flatMap(new Func1<ResultModel,Observable<Section>>(){
            @Override
            public Observable<Section> call(ResultModel resultModel) {
                JsonObject jsonObj = (JsonObject) resultModel.getItems();
                if (jsonObj != null) {
                    Section section = new Section();
                    section.course_id = courseId;
                    section.chapter_id = lectureId;
                    section.id = getLong(jsonObj, "id");
                    section.cc_id = getString(jsonObj, "cc_id");
                    section.name = getString(jsonObj, "name");
                    section.is_answer = getInt(jsonObj, "is_answer");
                    section.is_complete = getInt(jsonObj, "is_complete");
                    section.is_play = getInt(jsonObj, "is_play");
                    section.star_count = getInt(jsonObj, "star_count");
                    section.is_question = getInt(jsonObj, "is_question");
                    section.icon_tag = getInt(jsonObj, "icon_tag");
                    section.audition = getInt(jsonObj, "audition");
                    return Observable.just(section);
                } else {
                    return Observable.empty();
                }
            }
        });
    }
    /**
     * Sends one answer, with the per-item details flattened into a "key:value" string. The result
     * is emitted as three strings in a fixed order: right, rightmap, coin_tag. A null items
     * completes without emitting.
     */
    public static Observable<String[]> saveAnswer(long token, long userId, long termFlag, long courseId, int questionType, String correct, HashMap<String, Integer> answerDetailMap) {

        // 拼接为 key:value,key:value 格式
        String detail = "";
        // HashMap iteration order is unspecified. {a=1, b=2} can therefore be sent as "a:1,b:2" or
        // as "b:2,a:1", and the server must not depend on the order. An empty map sends "".
        for (Map.Entry<String, Integer> entry : answerDetailMap.entrySet()) {
            if (detail.equals("")) {
                detail = entry.getKey() + ":" + entry.getValue();
            } else {
                detail += "," + entry.getKey() + ":" + entry.getValue();
            }
        }
        // The trailing string joins token and termFlag as text, so 3 and 1 give "31".
        return apiService.saveAnswer(token,userId,termFlag,courseId,questionType,correct,detail,token+""+termFlag).flatMap(new Func1<ResultModel,Observable<String[]>>(){

            @Override
            public Observable<String[]> call(ResultModel resultModel) {
                JsonObject ob = (JsonObject) resultModel.getItems();
                if (ob != null) {
                    return Observable.just(new String[]{getString(ob, "right"), getString(ob, "rightmap"), getString(ob, "coin_tag")});
                } else {
                    return Observable.empty();
                }
            }
        });
    }
    public static Observable<Boolean> saveVideoPlayTime(long token, long userId, long termFlag, long courseId, int questionType) {
        // Records play time for a question type, using that type as the trailing string. It emits
        // true on any response.
        return apiService.saveVideoPlayTime(token,userId,termFlag,courseId,questionType,questionType+"").flatMap(new Func1<ResultModel,Observable<Boolean>>(){
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    public static Observable<AxtQuestion> getQuestionStat(long userId, long termFlag, long courseId) {
        // Same parse as getQuestionDetail, from checkTikuQuestionDetail. The nested "axtQuestion"
        // is decoded by Gson, and the field is left null when it is absent.
        return apiService.checkTikuQuestionDetail(userId,termFlag,courseId,courseId+"").flatMap(new Func1<ResultModel,Observable<AxtQuestion>>(){
            @Override
            public Observable<AxtQuestion> call(ResultModel resultModel) {
                AxtQuestion axtQuestion = new AxtQuestion();
                JsonObject teacherHomeWorkObj = resultModel.getItems().getAsJsonObject();
                axtQuestion.rightRate = getFloat(teacherHomeWorkObj, "rightRate");
                axtQuestion.rightCount = getInt(teacherHomeWorkObj, "rightCount");
                axtQuestion.min = getInt(teacherHomeWorkObj, "min");
                axtQuestion.sec = getInt(teacherHomeWorkObj, "sec");
                axtQuestion.notRightCount = getInt(teacherHomeWorkObj, "notRightCount");
                axtQuestion.finishCount = getInt(teacherHomeWorkObj, "finishCount");
                JsonElement questionDetailElement = teacherHomeWorkObj.get("axtQuestion");

                QuestionDetails questionDetails = new Gson().fromJson(questionDetailElement, QuestionDetails.class);
                axtQuestion.questionDetails = questionDetails;

                return Observable.just(axtQuestion);

            }
        });
    }

    public static Observable<Boolean> submitForm(HashMap<String, String> params) {
        // The token is the teacherId value as text. String concatenation turns a missing entry
        // into the literal text "null" rather than failing.
        String token = params.get("teacherId") + "";
        return apiService.addTaskList(params, token).flatMap(new Func1<ResultModel,Observable<Boolean>>(){
            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }
    /*
    * 获取任务信息
    * */
    public static Observable<HashMap<String, Object>> getTaskInfo(long uid, long statusType, String eid, String sid) {
        // Emits a map with the keys taskId (String), type (Integer) and previewId (Long). Missing
        // fields become "" or 0, so every key is present whenever items is an object.
        return apiService.addWeike(uid, statusType, eid, sid, uid + "").flatMap(new Func1<ResultModel,Observable<HashMap<String, Object>>>(){

            @Override
            public Observable<HashMap<String, Object>> call(ResultModel resultModel) {
                HashMap<String, Object> dataMap = new HashMap<>();
                JsonObject jsonObj = resultModel.getItems().getAsJsonObject();
                if (jsonObj != null) {
                    dataMap.put("taskId", getString(jsonObj, "taskId"));
                    dataMap.put("type", getInt(jsonObj, "type"));
                    dataMap.put("previewId", getLong(jsonObj, "previewId"));
                }
                return Observable.just(dataMap);
            }
        });
    }
    public static Observable<MaterialModel> getMaterialDetail(long userId, long semesterId) {
        // Reads one material's counters together with the students who downloaded or viewed it.
        // studentList is only assigned when the array is non-empty. The semester id is the
        // trailing string.
        return apiService.checkDataDetails(userId,semesterId,semesterId+"").flatMap(new Func1<ResultModel,Observable<MaterialModel>>(){
            @Override
            public Observable<MaterialModel> call(ResultModel resultModel) {
                MaterialModel materialDetailEntity = new MaterialModel();
                JsonObject jsonObj = resultModel.getItems().getAsJsonObject();
                materialDetailEntity.id = getLong(jsonObj, "ID");
                materialDetailEntity.name = getString(jsonObj, "NAME");
                materialDetailEntity.expandname = getString(jsonObj, "EXPANDNAME");
                materialDetailEntity.osspath = getString(jsonObj, "OSSPATH");
                materialDetailEntity.downLoadCount = getLong(jsonObj, "downLoadCount");
                materialDetailEntity.viewCount = getLong(jsonObj, "VIEW_COUNT");
                JsonArray studentJsonArray = getJsonArray(jsonObj, "studentList");
                if (studentJsonArray != null && studentJsonArray.size() > 0) {
                    List<Student> studentList = new ArrayList<>();
                    for (int i = 0; i < studentJsonArray.size(); i++) {
                        JsonObject studentJsonObject = studentJsonArray.get(i).getAsJsonObject();
                        Student student = new Student();
                        student.id = getLong(studentJsonObject, "ID");
                        student.name = getString(studentJsonObject, "FULL_NAME");
                        student.headImg = getString(studentJsonObject, "headImg");
                        student.downloadCount = getLong(studentJsonObject, "downCount");
                        student.viewCount = getLong(studentJsonObject, "viewCount");
                        studentList.add(student);
                    }
                    materialDetailEntity.studentList = studentList;
                }
                return Observable.just(materialDetailEntity);
            }
        });
    }

    public static Observable<Boolean> saveProgress(long token, long detilId, long sectionId, String dataPlay) {
        // Passes the play data through to reply, with the detail id as the trailing string. It
        // emits true on any response.
        return apiService.reply(token,detilId,sectionId,dataPlay,detilId+"").flatMap(new Func1<ResultModel,Observable<Boolean>>(){

            @Override
            public Observable<Boolean> call(ResultModel resultModel) {
                return Observable.just(true);
            }
        });
    }

    public static Observable<SectionWorkDetails> getSectionWorkDetails(long userId, long detailId, long sectionId, long semesterId, long courseId) {
        // The leading "" makes the + chain build text instead of adding numbers. Course 3,
        // semester 4 and section 5 give "345", not 12.
        return apiService.getSectionFinishDetail(userId,detailId,sectionId,semesterId,courseId,""+courseId+semesterId+sectionId).flatMap(new Func1<ResultModel,Observable<SectionWorkDetails>>(){
            @Override
            public Observable<SectionWorkDetails> call(ResultModel resultModel) {
                SectionWorkDetails sectionWorkDetails = new SectionWorkDetails();
                JsonObject jsonObj = resultModel.getItems().getAsJsonObject();
                if (jsonObj != null) {
                    sectionWorkDetails.sectionName = getString(jsonObj, "sectionName");
                    sectionWorkDetails.right_count = getInt(jsonObj, "RIGHT_COUNT");
                    sectionWorkDetails.totalScore = getInt(jsonObj, "totalScore");
                    sectionWorkDetails.all_played_time = getInt(jsonObj, "ALL_PLAYED_TIME");
                    // avgTimeProgress is parsed from IS_ALL_PLAY_STR. A numeric string such as
                    // "0.8" gives 0.8, and non-numeric text gives 0.
                    sectionWorkDetails.avgTimeProgress = getFloat(jsonObj, "IS_ALL_PLAY_STR");
                    JsonArray studentJsonArray = getJsonArray(jsonObj, "studentList");
                    if (studentJsonArray != null && studentJsonArray.size() > 0) {
                        List<Student> studentList = new ArrayList<>();
                        for (int i = 0; i < studentJsonArray.size(); i++) {
                            JsonObject studentJsonObject = studentJsonArray.get(i).getAsJsonObject();
                            Student student = new Student();
                            student.id = getLong(studentJsonObject, "ID");
                            student.name = getString(studentJsonObject, "FULL_NAME");
                            student.headImg = getString(studentJsonObject, "headImg");
                            // score takes the student's RIGHT_COUNT, a whole-number count read
                            // with getInt and then widened to the score field.
                            student.score = getInt(studentJsonObject, "RIGHT_COUNT");
                            student.playedTime = getInt(studentJsonObject, "PLAYED_TIME");
                            studentList.add(student);
                        }
                        sectionWorkDetails.studentList = studentList;
                    }
                }
                return Observable.just(sectionWorkDetails);
            }
        });
    }

    public static Observable<HashMap<String, Object>> getTaskBrief(long statusType, String eid, String sid) {
        // Same result map as getTaskInfo, from addDiscuss. statusType also serves as the trailing
        // string.
        return apiService.addDiscuss(statusType,eid,sid,statusType+"").flatMap(new Func1<ResultModel,Observable<HashMap<String, Object>>>(){
            @Override
            public Observable<HashMap<String, Object>> call(ResultModel resultModel) {
                HashMap<String, Object> dataMap = new HashMap<>();
                JsonObject jsonObj = resultModel.getItems().getAsJsonObject();
                if (jsonObj != null) {
                    dataMap.put("taskId", getString(jsonObj, "taskId"));
                    dataMap.put("type", getInt(jsonObj, "type"));
                    dataMap.put("previewId", getLong(jsonObj, "previewId"));
                }
                return Observable.just(dataMap);
            }
        });
    }
}
