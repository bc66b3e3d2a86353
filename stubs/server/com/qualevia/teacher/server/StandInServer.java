/*
 * Stand-in for the app's backend, which can't be had here: a plain HTTP server on this machine's
 * loopback that answers the endpoints the app's jobs call, under their real paths and methods,
 * with the app's envelope {"success":..,"code":..,"message":..,"data":..}. It answers from one
 * seed file (seed.json beside this folder) and from what the app sent before: a login checks
 * the account and password, a notice marked read stays read, a record is kept.
 */
package com.qualevia.teacher.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    /** A failed call: the envelope carries success false with this code and message. */
    static class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call as the server received it. */
    static class Call {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        String body = "";
        /** The body as sent (a multipart upload is binary) and every value of a repeated query name. */
        byte[] bytes = new byte[0];
        Map<String, List<String>> queries = new HashMap<>();

        String q(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        JsonObject json() {
            JsonElement element = new JsonParser().parse(body.isEmpty() ? "{}" : body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    interface Route {
        /** Answers the envelope's data (and, for login, sets the message through the call). */
        JsonElement answer(Call call, JsonObject envelope);
    }

    private final HttpServer http;
    private JsonObject data;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final List<JsonObject> records = new ArrayList<>();
    private int tokens;

    private StandInServer(int port) throws IOException {
        data = loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        addRoutes();
    }

    /** Starts the stand-in on the loopback; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    /** The root URL the app's setting points at, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed: the data as first loaded, no sessions, no records. */
    public synchronized void reset() throws IOException {
        data = loadSeed();
        sessions.clear();
        records.clear();
    }

    /** The usage records the app posted, oldest first. */
    public List<JsonObject> records() {
        return records;
    }

    /** The seed data as the server holds it now (tests read and change it). */
    public JsonObject data() {
        return data;
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private void addRoutes() {
        routes.put("POST /axt-crm/login/teacherAllLogin", this::login);
        routes.put("GET /axt-crm/weChat/loginTeacherAppCallback", this::weChatLogin);
        routes.put("POST /axt-crm/teacher/getMyMeans", (call, envelope) -> teacherInfo(teacher(call)));
        routes.put("GET /axt-crm/class/selectClassByTeacherId/*", (call, envelope) -> classesOf(teacherByPath(call)));
        routes.put("GET /axt-crm/message/pageMessageTeacher", this::messagePage);
        routes.put("GET /axt-crm/message/countUnReadMessageTeacher", (call, envelope) -> new JsonPrimitive(String.valueOf(unread(teacher(call)))));
        routes.put("POST /axt-crm/message/useMessageTeacher", this::readMessage);
        routes.put("GET /axt-examination/question/getHandoutCount", this::paperCount);
        routes.put("POST /axt-resources/package_prepare/selectCourseCountByQuery", this::courseCount);
        routes.put("POST /axt-resources/package_prepare/pageCourse", this::coursePage);
        routes.put("GET /axt-resources/task_teacher/selectLatestTask", (call, envelope) -> latestTasks(teacherByQuery(call, "teacherId")));
        routes.put("GET /axt-resources/task_teacher/selectClassTaskCount", (call, envelope) -> classTaskCounts(teacherByQuery(call, "teacherId")));
        routes.put("POST /axt-user/login_check/homeworkServiceCheck", this::homeworkServiceCheck);
        routes.put("GET /axt-homework/homework/selectUserHomeworkCount", this::homeworkCount);
        routes.put("POST /axt-statistics/statistics_teacher/addRecord", this::addRecord);
        routes.put("POST /cxt/getLunboListAPP", this::banners);
        routes.put("GET /api/getApkVersion", (call, envelope) -> data.get("apkVersion"));
        // WeChat sign-in, binding an account, password reset by SMS, WeChat in the profile
        routes.put("POST /axt-crm/weChat/bindingTeacherWeChat", this::bindAccountToWeChat);
        routes.put("GET /axt-crm/sms/sentTeacherForgetPasswordMessage", (call, envelope) -> sendCode(call, "forget"));
        routes.put("POST /axt-crm/teacher/modifyPasswordByPhoneAuthCode", this::resetPasswordByCode);
        routes.put("GET /axt-crm/teacher/bindingTeacherAppCallback", this::bindWeChat);
        routes.put("POST /axt-crm/teacher/unbindTeacherWeChat", this::unbindWeChat);
        // teaching classes, their tasks and roster, lessons
        routes.put("GET /axt-crm/student/selectStudentNumByClassId/*", (call, envelope) -> new JsonPrimitive(String.valueOf(studentsOf(classByPath(call)).size())));
        routes.put("GET /axt-crm/student/selectStudentByClassId/*", (call, envelope) -> studentsOf(classByPath(call)));
        routes.put("POST /axt-crm/student/deleteStudentFromClass", this::removeStudent);
        routes.put("POST /axt-resources/task_teacher/pageTeacherTaskNew", this::classTaskPage);
        routes.put("GET /axt-resources/task_teacher/pageTeacherTodayTask", (call, envelope) -> lessonRows(call, true));
        routes.put("POST /axt-resources/task_teacher/pageTeacherHistoryTask", (call, envelope) -> page(rowsOf(lessonRows(call, false)),
                Integer.parseInt(call.q("pageNo")), Integer.parseInt(call.q("pageSize"))));
        routes.put("GET /axt-resources/task_teacher/getTaskAndItems", (call, envelope) -> taskDetail(task(call, call.q("id"))));
        // exam papers
        routes.put("GET /axt-resources/daily_practice/selectGradeSubjectVersion", (call, envelope) -> paperGrades(call));
        routes.put("GET /axt-examination/daily_practice/selectKnowledgeList", this::knowledgeList);
        routes.put("POST /axt-examination/daily_practice/pageHandoutList", this::paperPage);
        routes.put("GET /axt-resources/preview/selectTkDocumentPreviewUrl", this::paperPreviewUrl);
        routes.put("POST /axt-statistics/statistics_teacher/addExaminationPaperUseRecord", this::addRecord);
        // course packages, preparing a section, viewing documents
        routes.put("POST /axt-resources/package_prepare/listChapter", (call, envelope) -> packageLevel(call, "chapters"));
        routes.put("POST /axt-resources/package_prepare/listLecture", (call, envelope) -> packageLevel(call, "lectures"));
        routes.put("POST /axt-resources/package_prepare/listSection", (call, envelope) -> packageLevel(call, "sections"));
        routes.put("POST /axt-resources/package_prepare/pageVideo", (call, envelope) -> sectionPage(call, "videos"));
        routes.put("POST /axt-resources/package_prepare/pageMaterial", (call, envelope) -> sectionPage(call, "materials"));
        routes.put("POST /axt-resources/package_prepare/addExistVideoListToSection", (call, envelope) -> useInSection(call, "videos", true));
        routes.put("POST /axt-resources/package_prepare/deleteVideoListFromSection", (call, envelope) -> useInSection(call, "videos", false));
        routes.put("POST /axt-resources/package_prepare/addExistMaterialListToSection", (call, envelope) -> useInSection(call, "materials", true));
        routes.put("POST /axt-resources/package_prepare/deleteMaterialListFromSection", (call, envelope) -> useInSection(call, "materials", false));
        routes.put("GET /axt-resources/preview/selectDocumentPreviewUrl", this::documentPreviewUrl);
        routes.put("POST /axt-statistics/statistics_teacher/addMaterialUseRecord", this::addRecord);
        // smart homework
        routes.put("POST /axt-homework/homework/pageHomeworkByQuery", this::homeworkPage);
        routes.put("GET /axt-homework/homework_statistics/selectHomeworkById", this::homeworkById);
        routes.put("GET /axt-homework/homework_correct/selectHomeworkCorrectByHomeworkId", (call, envelope) -> classRows(call, 1));
        routes.put("GET /axt-homework/homework_correct/selectHomeworkCorrectStudyClassByHomeworkId", (call, envelope) -> classRows(call, 2));
        routes.put("GET /axt-homework/homework_statistics/selectHomeworkClassStudentsCorrected", (call, envelope) -> classStudents(call, true));
        routes.put("GET /axt-homework/homework_statistics/selectHomeworkClassStudentsUnCorrect", (call, envelope) -> classStudents(call, false));
        routes.put("GET /axt-homework/homework_statistics/selectHomeworkQuestionScoreAndRate", this::questionScores);
        routes.put("GET /axt-homework/homework_statistics/selectHomeworkClassScoreRateGroup", (call, envelope) -> bands(call, false));
        routes.put("GET /axt-homework/homework_statistics/selectHomeworkClassRightRateGroup", (call, envelope) -> bands(call, true));
        routes.put("GET /axt-homework/homework_statistics/selectHomeworkScoreByStudentIds", this::studentScores);
        routes.put("GET /axt-homework/homework_statistics/selectRightRateByStudentIds", this::studentScores);
        routes.put("POST /axt-homework/homework_record_notSubmit/getHomeworkSubmitStateByStudentId", this::submitStates);
        routes.put("POST /axt-homework/homework_record_notSubmit/insertHomeworkRecordNotSubmit", this::markNotSubmitted);
        routes.put("GET /axt-homework/homework_record_notSubmit/deleteHomeworkSubmitStateByStudentId", this::unmarkNotSubmitted);
        // a section's preview, lesson and homework content, video upload, publishing a task
        routes.put("GET /axt-resources/grade_future_relation/getTKGradeIdBy365Grades", (call, envelope) -> relations(call, "gradeRelations", "gradeIds"));
        routes.put("GET /axt-resources/subject_future_relation/getTKSubjectBy365Subjects", (call, envelope) -> relations(call, "subjectRelations", "subjectIds"));
        routes.put("POST /axt-resources/upload/chunkUpload", this::chunkUpload);
        routes.put("POST /axt-resources/package_prepare/addPackageVideo", this::addPackageVideo);
        routes.put("POST /axt-resources/package_prepare/addPackageMaterial", this::addPackageMaterial);
        routes.put("POST /axt-resources/task_teacher/checkPublishTaskState", this::publishTaskState);
        routes.put("POST /axt-resources/task_teacher/publishTask", this::publishTask);
        // profile, phone, password, feedback
        routes.put("POST /axt-crm/teacher/modifyLoginName", this::setLoginName);
        routes.put("GET /axt-crm/sms/sentTeacherBindingPhone", this::sendBindingCode);
        routes.put("POST /axt-crm/teacher/modifyBindingPhone", this::bindPhone);
        routes.put("POST /axt-crm/teacher/unbindPhone", this::unbindPhone);
        routes.put("POST /axt-crm/teacher/modifyPassword", this::changePassword);
        routes.put("POST /apiTeacher/uploadPic", this::uploadPicture);
        routes.put("POST /apiTeacher/feedback", this::feedback);
        // checking preview and homework tasks, correcting subjective answers
        routes.put("GET /axt-resources/task_teacher/selectLearningSituation", this::learningSituation);
        routes.put("GET /axt-resources/task_teacher/selectTaskItemSituation", this::taskItemSituation);
        routes.put("GET /axt-resources/statistics/getTaskAllQuestionAnalysisNew", this::questionAnalysis);
        routes.put("GET /axt-resources/statistics/getVideoAndMaterialStatistics", this::itemStatistics);
        routes.put("GET /axt-resources/statistics/getQuestionStatistics", this::questionStatistics);
        routes.put("GET /axt-resources/subjective/getQuestionStudents", this::questionStudents);
        routes.put("GET /axt-resources/subjective/getStudentAnswer", this::studentAnswer);
        routes.put("POST /axt-resources/subjective/questionReadOver", this::readOver);
        routes.put("POST /axt-resources/upload/simpleUpload", this::upload);
        // correcting paper homework with the pen
        routes.put("GET /axt-homework/student_code/selectStudentD7CodeByCodeXy", this::studentByCode);
        routes.put("GET /axt-homework/paper_code/selectPaperD7PageByCodeXy", this::paperByCode);
        routes.put("POST /axt-homework/homework_correct/selectHomeworkCorrectByPage", this::correctionOfPage);
        routes.put("POST /axt-homework/homework_correct/updateCorrectQuestion", this::updateCorrection);
        routes.put("POST /trails/storages/create", this::createStorage);
        routes.put("POST /trails/storages/add_trails_data", this::addTrails);
        routes.put("POST /trails/storages/close", this::closeStorage);
        routes.put("POST /mh/question/answer/correct/trails/recog", this::recogniseStorage);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                call.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                call.queries.computeIfAbsent(key, k -> new ArrayList<>()).add(call.query.get(key));
            }
        }
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            call.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        call.bytes = readAll(exchange.getRequestBody());
        call.body = new String(call.bytes, StandardCharsets.UTF_8);

        if (call.method.equals("GET") && call.path.equals("/other/api/upgradeVersion")) {
            download(exchange, call);
            return;
        }
        if (call.method.equals("GET") && data.has("images") && data.getAsJsonObject("images").has(call.path.substring(1))) {
            image(exchange, call);   // answer pictures and uploaded files
            return;
        }
        if (call.method.equals("GET") && (call.path.startsWith("/preview/") || call.path.startsWith("/res/"))) {
            file(exchange, call);   // the viewer pages of documents and papers, the files hosts
            return;
        }
        if (call.method.equals("GET") && call.path.startsWith("/ccvideo/")) {
            video(exchange, call);
            return;
        }
        Route route = route(call);
        JsonObject envelope = new JsonObject();
        int status = 200;
        if (route == null) {
            status = 404;
            envelope.addProperty("success", false);
            envelope.addProperty("code", "404");
            envelope.addProperty("message", "no such endpoint: " + call.method + " " + call.path);
        } else {
            try {
                envelope.addProperty("success", true);
                envelope.addProperty("code", "1");
                envelope.addProperty("message", "操作成功");
                JsonElement answer;
                synchronized (this) {
                    answer = route.answer(call, envelope);
                }
                envelope.add("data", answer == null ? JsonNull.INSTANCE : answer);
            } catch (Failure failure) {
                envelope = new JsonObject();
                envelope.addProperty("success", false);
                envelope.addProperty("code", failure.code);
                envelope.addProperty("message", failure.getMessage());
            }
        }
        byte[] bytes = new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route route(Call call) {
        String key = call.method + " " + call.path;
        if (routes.containsKey(key)) {
            return routes.get(key);
        }
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String pattern = entry.getKey();
            if (pattern.endsWith("/*") && key.startsWith(pattern.substring(0, pattern.length() - 1))) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The APK file named by filePath, from the seed's files. */
    private void download(HttpExchange exchange, Call call) throws IOException {
        JsonElement file = data.getAsJsonObject("files").get(call.q("filePath"));
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = file.getAsString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- teachers and sessions

    private JsonArray teachers() {
        return data.getAsJsonArray("teachers");
    }

    /** The teacher whose session token the call carries in its accessToken header. */
    private JsonObject teacher(Call call) {
        JsonObject teacher = sessions.get(call.headers.get("accesstoken"));
        if (teacher == null) {
            throw new Failure("401", "登录已失效，请重新登录");
        }
        return teacher;
    }

    private JsonObject teacherById(String id) {
        for (JsonElement element : teachers()) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Failure("0", "教师不存在");
    }

    private JsonObject teacherByPath(Call call) {
        teacher(call);
        return teacherById(call.path.substring(call.path.lastIndexOf('/') + 1));
    }

    private JsonObject teacherByQuery(Call call, String name) {
        teacher(call);
        return teacherById(call.q(name));
    }

    /** The teacher as the app sees it: everything but the login secrets. */
    private static JsonObject publicView(JsonObject teacher) {
        JsonObject view = teacher.deepCopy();
        for (String secret : new String[]{"password", "areaCode", "openid", "classes", "courses", "homeworkService"}) {
            view.remove(secret);
        }
        return view;
    }

    private String newSession(JsonObject teacher) {
        String token = "token-" + teacher.get("id").getAsString() + "-" + (++tokens);
        sessions.put(token, teacher);
        return token;
    }

    /** Account login, or phone login when an area code is given; the token goes in message. */
    private JsonElement login(Call call, JsonObject envelope) {
        String account = call.q("accountName");
        String areaCode = call.q("areaCode");
        for (JsonElement element : teachers()) {
            JsonObject teacher = element.getAsJsonObject();
            boolean match = areaCode.isEmpty()
                    ? account.equals(teacher.get("loginName").getAsString())
                    : account.equals(teacher.get("phone").getAsString())
                    && areaCode.equals(teacher.get("areaCode").getAsString());
            if (match) {
                if (!call.q("password").equals(teacher.get("password").getAsString())) {
                    throw new Failure("0", "密码错误");
                }
                envelope.addProperty("message", newSession(teacher));
                return publicView(teacher);
            }
        }
        throw new Failure("0", "账号不存在");
    }

    /** WeChat login: redirect_type 0 with the teacher and a jwt when the openid is bound, else 1. */
    private JsonElement weChatLogin(Call call, JsonObject envelope) {
        JsonObject answer = new JsonObject();
        answer.addProperty("unionid", call.q("openid"));
        for (JsonElement element : teachers()) {
            JsonObject teacher = element.getAsJsonObject();
            if (teacher.has("openid") && teacher.get("openid").getAsString().equals(call.q("openid"))) {
                answer.addProperty("redirect_type", 0);
                answer.addProperty("jwt", newSession(teacher));
                answer.add("teacher", publicView(teacher));
                return answer;
            }
        }
        answer.addProperty("redirect_type", 1);
        return answer;
    }

    private JsonElement teacherInfo(JsonObject teacher) {
        JsonObject info = new JsonObject();
        info.add("image", teacher.get("headImg"));
        info.add("name", teacher.get("name"));
        info.add("jobNum", teacher.get("jobNum"));
        info.add("loginName", teacher.get("loginName"));
        info.add("phone", teacher.get("phone"));
        info.add("webChatId", teacher.has("openid") ? teacher.get("openid") : JsonNull.INSTANCE);
        return info;
    }

    /** A homework-service token for a teacher who has the service; the homework calls carry it. */
    private JsonElement homeworkServiceCheck(Call call, JsonObject envelope) {
        JsonObject teacher = teacher(call);
        if (!teacher.get("homeworkService").getAsBoolean()) {
            throw new Failure("0", "未开通智慧作业服务");
        }
        String token = "hw-" + call.headers.get("accesstoken");
        sessions.put(token, teacher);
        return new JsonPrimitive(token);
    }

    // ---- counts and lists of the teacher's own data

    /** The papers the paper list serves (every paper: the list is not the teacher's own). */
    private JsonElement paperCount(Call call, JsonObject envelope) {
        teacher(call);
        return new JsonPrimitive(String.valueOf(data.getAsJsonArray("papers").size()));
    }

    /** The smart homework the teacher created, as the homework list holds it. */
    private JsonElement homeworkCount(Call call, JsonObject envelope) {
        String teacherId = teacher(call).get("id").getAsString();
        int count = 0;
        for (JsonElement homework : smartHomework().getAsJsonArray("homeworks")) {
            count += homework.getAsJsonObject().get("createAxtId").getAsString().equals(teacherId) ? 1 : 0;
        }
        return new JsonPrimitive(String.valueOf(count));
    }

    /** The teacher's newest task (by createTime) of each task type. */
    private JsonElement latestTasks(JsonObject teacher) {
        Map<String, JsonObject> latest = new java.util.TreeMap<>();
        for (JsonElement element : data.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            JsonObject newest = latest.get(task.get("taskType").getAsString());
            if (task.get("createId").getAsString().equals(teacher.get("id").getAsString()) && (newest == null
                    || newest.get("createTime").getAsString().compareTo(task.get("createTime").getAsString()) < 0)) {
                latest.put(task.get("taskType").getAsString(), task);
            }
        }
        JsonArray answer = new JsonArray();
        for (JsonObject task : latest.values()) {
            answer.add(taskRow(task));
        }
        return answer;
    }

    private JsonElement classesOf(JsonObject teacher) {
        JsonArray classes = new JsonArray();
        for (JsonElement id : teacher.getAsJsonArray("classes")) {
            classes.add(classById(id.getAsString()));
        }
        return classes;
    }

    private JsonObject classById(String id) {
        for (JsonElement element : data.getAsJsonArray("classes")) {
            if (element.getAsJsonObject().get("classId").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Failure("0", "班级不存在");
    }

    private JsonElement classTaskCounts(JsonObject teacher) {
        JsonArray counts = new JsonArray();
        for (JsonElement element : classesOf(teacher).getAsJsonArray()) {
            JsonObject count = element.getAsJsonObject().deepCopy();
            count.addProperty("teacherId", teacher.get("id").getAsInt());
            // the counts of the class's tasks by type
            String[] fields = {"previewCount", "inClassCount", "homeworkCount"};
            for (int type = 0; type < fields.length; type++) {
                count.addProperty(fields[type], tasksOf(count.get("classId").getAsString(), String.valueOf(type)).size());
            }
            counts.add(count);
        }
        return counts;
    }

    /** Courses of the teacher that match the query's packageStatus, status and source. */
    private List<JsonObject> courses(JsonObject teacher, JsonObject query) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : teacher.getAsJsonArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            boolean match = true;
            for (String field : new String[]{"packageStatus", "status", "source"}) {
                if (query.has(field) && !query.get(field).isJsonNull()
                        && !query.get(field).getAsString().equals(course.get(field).getAsString())) {
                    match = false;
                }
            }
            if (match) {
                matches.add(course);
            }
        }
        return matches;
    }

    private JsonElement courseCount(Call call, JsonObject envelope) {
        JsonObject query = call.json();
        JsonObject teacher = teacher(call);
        if (query.has("createId") && !query.get("createId").getAsString().equals(teacher.get("id").getAsString())) {
            return new JsonPrimitive("0");
        }
        return new JsonPrimitive(String.valueOf(courses(teacher, query).size()));
    }

    private JsonElement coursePage(Call call, JsonObject envelope) {
        JsonObject query = call.json();
        List<JsonObject> matches = courses(teacher(call), query);
        int pageNo = query.has("pageNo") ? query.get("pageNo").getAsInt() : 1;
        int pageSize = query.has("pageSize") ? query.get("pageSize").getAsInt() : 10;
        return page(matches, pageNo, pageSize);
    }

    private static JsonObject page(List<JsonObject> all, int pageNo, int pageSize) {
        JsonArray rows = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            rows.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", all.size());
        page.addProperty("totalPage", (all.size() + pageSize - 1) / pageSize);
        page.addProperty("pageCount", (all.size() + pageSize - 1) / pageSize);
        page.add("rows", rows);
        return page;
    }

    // ---- notices

    private List<JsonObject> messagesOf(JsonObject teacher) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            for (JsonElement id : message.getAsJsonArray("teacher_ids")) {
                if (id.getAsString().equals(teacher.get("id").getAsString())) {
                    messages.add(message);
                }
            }
        }
        return messages;
    }

    private int unread(JsonObject teacher) {
        int unread = 0;
        for (JsonObject message : messagesOf(teacher)) {
            if (message.get("readState").getAsInt() == 0) {
                unread++;
            }
        }
        return unread;
    }

    /** The teacher's notices, newest first. */
    private JsonElement messagePage(Call call, JsonObject envelope) {
        List<JsonObject> messages = messagesOf(teacher(call));
        messages.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        int pageNo = call.q("pageNo").isEmpty() ? 1 : Integer.parseInt(call.q("pageNo"));
        int pageSize = call.q("pageSize").isEmpty() ? 10 : Integer.parseInt(call.q("pageSize"));
        return page(messages, pageNo, pageSize);
    }

    /** type 1 marks the notice read. */
    private JsonElement readMessage(Call call, JsonObject envelope) {
        for (JsonObject message : messagesOf(teacher(call))) {
            if (message.get("id").getAsString().equals(call.q("message_id"))) {
                if (call.q("type").equals("1")) {
                    message.addProperty("readState", 1);
                }
                return new JsonPrimitive("1");
            }
        }
        throw new Failure("0", "通知不存在");
    }

    // ---- the rest

    private JsonElement addRecord(Call call, JsonObject envelope) {
        teacher(call);
        records.add(call.json());
        return new JsonPrimitive(String.valueOf(records.size()));
    }

    private JsonElement banners(Call call, JsonObject envelope) {
        JsonArray all = data.getAsJsonArray("banners");
        int limit = call.q("limit").isEmpty() ? all.size() : Integer.parseInt(call.q("limit"));
        JsonArray banners = new JsonArray();
        for (int i = 0; i < Math.min(limit, all.size()); i++) {
            JsonObject banner = all.get(i).getAsJsonObject().deepCopy();
            // the picture as an address on the stand-in, which serves the seed's images
            banner.addProperty("surfaceImg", url() + text(banner, "surfaceImg"));
            banners.add(banner);
        }
        return banners;
    }

    // --- WeChat sign-in, binding an account, password reset by SMS, WeChat in the profile ---

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    /** The teacher an account name names, or a phone number when an area code is given. */
    private JsonObject teacherByAccount(String areaCode, String account) {
        for (JsonElement element : teachers()) {
            JsonObject teacher = element.getAsJsonObject();
            boolean match = areaCode.isEmpty()
                    ? account.equals(text(teacher, "loginName"))
                    : account.equals(text(teacher, "phone")) && areaCode.equals(text(teacher, "areaCode"));
            if (match && !account.isEmpty()) {
                return teacher;
            }
        }
        throw new Failure("0", "账号不存在");
    }

    /** Checks the password, ties the WeChat id to the teacher and answers as the WeChat login does. */
    private JsonElement bindAccountToWeChat(Call call, JsonObject envelope) {
        JsonObject teacher = teacherByAccount(call.q("areaCode"), call.q("accountName"));
        if (!call.q("password").equals(text(teacher, "password"))) {
            throw new Failure("0", "密码错误");
        }
        takeWeChat(teacher, call.q("openid"));
        return weChatLogin(call, envelope);
    }

    private void takeWeChat(JsonObject teacher, String openid) {
        if (openid.isEmpty()) {
            throw new Failure("0", "微信授权失败");
        }
        for (JsonElement element : teachers()) {
            if (element != teacher && openid.equals(text(element.getAsJsonObject(), "openid"))) {
                throw new Failure("0", "该微信已绑定其他账号");
            }
        }
        teacher.addProperty("openid", openid);
    }

    /**
     * Makes a six-digit code for the phone and keeps it under data's "sms" (phone -> areaCode, use,
     * code), where a test reads it as the user reads the text message.
     */
    private JsonElement sendCode(Call call, String use) {
        String phone = call.q("phone");
        if (phone.isEmpty()) {
            throw new Failure("0", "手机号不能为空");
        }
        if (use.equals("forget")) {
            teacherByAccount(call.q("areaCode"), phone);
        }
        if (!data.has("sms")) {
            data.add("sms", new JsonObject());
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("areaCode", call.q("areaCode"));
        sms.addProperty("use", use);
        sms.addProperty("code", String.format("%06d", new java.util.Random().nextInt(1000000)));
        data.getAsJsonObject("sms").add(phone, sms);
        return new JsonPrimitive("1");
    }

    /** Takes the code sent for that phone and use; a wrong or used code is refused. */
    private void checkCode(Call call, String use) {
        JsonObject sms = data.has("sms") ? data.getAsJsonObject("sms").getAsJsonObject(call.q("phone")) : null;
        if (sms == null || !text(sms, "use").equals(use) || !text(sms, "areaCode").equals(call.q("areaCode"))
                || !text(sms, "code").equals(call.q("authCode"))) {
            throw new Failure("0", "验证码错误");
        }
        data.getAsJsonObject("sms").remove(call.q("phone"));
    }

    private JsonElement resetPasswordByCode(Call call, JsonObject envelope) {
        JsonObject teacher = teacherByAccount(call.q("areaCode"), call.q("phone"));
        if (call.q("password").isEmpty()) {
            throw new Failure("0", "密码不能为空");
        }
        checkCode(call, "forget");
        teacher.addProperty("password", call.q("password"));
        return new JsonPrimitive("1");
    }

    private JsonElement bindWeChat(Call call, JsonObject envelope) {
        takeWeChat(teacher(call), call.q("openid"));
        return new JsonPrimitive("1");
    }

    private JsonElement unbindWeChat(Call call, JsonObject envelope) {
        teacher(call).remove("openid");
        return new JsonPrimitive("1");
    }

    // --- teaching classes, their tasks and roster, lessons ---

    /** The class named by the last path segment, if it is one of the session teacher's classes. */
    private JsonObject classByPath(Call call) {
        return teacherClass(call, call.path.substring(call.path.lastIndexOf('/') + 1));
    }

    private JsonObject teacherClass(Call call, String classId) {
        for (JsonElement id : teacher(call).getAsJsonArray("classes")) {
            if (id.getAsString().equals(classId)) {
                return classById(classId);
            }
        }
        throw new Failure("0", "班级不存在");
    }

    private JsonArray studentsOf(JsonObject schoolClass) {
        JsonArray students = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("students")) {
            if (element.getAsJsonObject().get("classId").getAsString().equals(schoolClass.get("classId").getAsString())) {
                students.add(element);
            }
        }
        return students;
    }

    /** Takes the student out of the class: the roster and the class's count no longer hold them. */
    private JsonElement removeStudent(Call call, JsonObject envelope) {
        JsonArray students = studentsOf(teacherClass(call, call.q("classId")));
        for (JsonElement student : students) {
            if (student.getAsJsonObject().get("id").getAsString().equals(call.q("studentId"))) {
                data.getAsJsonArray("students").remove(student);
                return new JsonPrimitive("1");
            }
        }
        throw new Failure("0", "该学生不在本班");
    }

    /** The tasks published to a class, of one type ("" for all). */
    private List<JsonObject> tasksOf(String classId, String taskType) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (task.get("classId").getAsString().equals(classId)
                    && (taskType.isEmpty() || task.get("taskType").getAsString().equals(taskType))) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    /** A task of the session teacher's, by id. */
    private JsonObject task(Call call, String id) {
        String teacherId = teacher(call).get("id").getAsString();
        for (JsonElement element : data.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (task.get("id").getAsString().equals(id) && task.get("createId").getAsString().equals(teacherId)) {
                return task;
            }
        }
        throw new Failure("0", "任务不存在");
    }

    /** A task as the lists show it: its fields and counts and its class, without its items. */
    private JsonObject taskRow(JsonObject task) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "name", "taskType", "taskState", "createId", "gradeName", "createTime",
                "beginTime", "endTime", "packageSectionId"}) {
            row.add(field, task.get(field));
        }
        row.addProperty("videoCount", task.getAsJsonArray("videos").size());
        row.addProperty("materialCount", task.getAsJsonArray("materials").size());
        row.addProperty("questionCount", task.getAsJsonArray("questions").size());
        JsonObject taskClass = new JsonObject();
        taskClass.add("taskId", task.get("id"));
        taskClass.add("classId", task.get("classId"));
        taskClass.add("className", classById(task.get("classId").getAsString()).get("className"));
        row.add("taskClass", taskClass);
        return row;
    }

    /** One page of the tasks of the body's classes and type, newest first. */
    private JsonElement classTaskPage(Call call, JsonObject envelope) {
        JsonObject query = call.json();
        String taskType = query.has("taskType") && !query.get("taskType").isJsonNull() ? query.get("taskType").getAsString() : "";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement classId : query.getAsJsonArray("classIds")) {
            teacherClass(call, classId.getAsString());
            for (JsonObject task : tasksOf(classId.getAsString(), taskType)) {
                rows.add(taskRow(task));
            }
        }
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return page(rows, query.get("pageNo").getAsInt(), query.get("pageSize").getAsInt());
    }

    /**
     * The teacher's tasks of a type that run today (the seed's "today"), or that ended before it,
     * latest first.
     */
    private JsonArray lessonRows(Call call, boolean today) {
        String day = data.get("today").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            String begin = task.get("beginTime").getAsString().substring(0, 10);
            String end = task.get("endTime").getAsString().substring(0, 10);
            boolean match = today ? begin.compareTo(day) <= 0 && end.compareTo(day) >= 0 : end.compareTo(day) < 0;
            if (match && task.get("createId").getAsString().equals(call.q("createId"))
                    && task.get("taskType").getAsString().equals(call.q("taskType"))) {
                rows.add(taskRow(task));
            }
        }
        teacherByQuery(call, "createId");
        rows.sort((a, b) -> b.get("beginTime").getAsString().compareTo(a.get("beginTime").getAsString()));
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static List<JsonObject> rowsOf(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : array) {
            rows.add(element.getAsJsonObject());
        }
        return rows;
    }

    /** A task with its items: the videos, the materials (type 0 PPT, 1 学案, 2 other) and the count of questions. */
    private JsonElement taskDetail(JsonObject task) {
        JsonObject detail = taskRow(task);
        detail.add("taskVideos", task.get("videos"));
        detail.add("taskMaterials", task.get("materials"));
        return detail;
    }

    // --- exam papers ---

    /** The grades, each with its subjects and their textbook versions, that papers are filed under. */
    private JsonElement paperGrades(Call call) {
        teacher(call);
        return data.get("paperGrades");
    }

    /** True when the wanted value is absent or empty, or equals the value held. */
    private static boolean matches(JsonElement wanted, JsonElement held) {
        if (wanted == null || wanted.isJsonNull() || wanted.getAsString().isEmpty()) {
            return true;
        }
        return held != null && !held.isJsonNull() && wanted.getAsString().equals(held.getAsString());
    }

    /** The knowledge points (name: id, value: label) of the grade, subject and version asked. */
    private JsonElement knowledgeList(Call call, JsonObject envelope) {
        teacher(call);
        JsonArray points = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("knowledgePoints")) {
            JsonObject point = element.getAsJsonObject();
            if (matches(new JsonPrimitive(call.q("handoutBaseGradeId")), point.get("gradeId"))
                    && matches(new JsonPrimitive(call.q("handoutSubjectId")), point.get("subjectId"))
                    && matches(new JsonPrimitive(call.q("versionId")), point.get("versionId"))) {
                JsonObject entry = new JsonObject();
                entry.add("name", point.get("name"));
                entry.add("value", point.get("value"));
                points.add(entry);
            }
        }
        return points;
    }

    /** One page of the papers that match each filter the query gives (an empty filter matches all). */
    private JsonElement paperPage(Call call, JsonObject envelope) {
        teacher(call);
        JsonObject query = call.json();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("papers")) {
            JsonObject paper = element.getAsJsonObject();
            if (matches(query.get("handoutBaseGradeId"), paper.get("handoutBaseGradeId"))
                    && matches(query.get("handoutSubjectId"), paper.get("handoutSubjectId"))
                    && matches(query.get("versionId"), paper.get("handoutVersionId"))
                    && matches(query.get("handoutKnowledgeId"), paper.get("handoutKnowledgeId"))
                    && matches(query.get("handoutPaperType"), paper.get("handoutPaperType"))) {
                matches.add(paper);
            }
        }
        int pageNo = query.has("pageNo") ? query.get("pageNo").getAsInt() : 1;
        int pageSize = query.has("pageSize") ? query.get("pageSize").getAsInt() : 10;
        return page(matches, pageNo, pageSize);
    }

    /** The viewer address of a paper's file; a file no paper has is not found. */
    private JsonElement paperPreviewUrl(Call call, JsonObject envelope) {
        teacher(call);
        String file = call.q("downloadUrl");
        for (JsonElement element : data.getAsJsonArray("papers")) {
            JsonObject paper = element.getAsJsonObject();
            for (String field : new String[]{"handoutOriginalDocPath", "handoutAnalysisFilePath", "handoutQuestionFilePath"}) {
                if (paper.has(field) && file.equals(paper.get(field).getAsString())) {
                    return new JsonPrimitive(url() + "preview/" + file);
                }
            }
        }
        throw new Failure("0", "文件不存在");
    }

    // --- course packages, preparing a section, viewing documents ---

    /** The nested lists under each level of a course package, and the id field each level carries. */
    private static final String[][] LEVELS = {
            {"chapters", "packageChapterId"}, {"lectures", "packageLectureId"}, {"sections", "packageSectionId"}};

    /** The teacher's course package named by the query's packageCourseId. */
    private JsonObject course(JsonObject teacher, JsonObject query) {
        String id = query.has("packageCourseId") ? query.get("packageCourseId").getAsString() : "";
        for (JsonElement element : teacher.getAsJsonArray("courses")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Failure("0", "课程包不存在");
    }

    /**
     * Walks down the package along the query's ids to the node holding `level` and returns that
     * node; each node of the way is checked to belong to the one above it.
     */
    private JsonObject parentOf(JsonObject teacher, JsonObject query, String level) {
        JsonObject node = course(teacher, query);
        for (String[] step : LEVELS) {
            if (step[0].equals(level)) {
                return node;
            }
            JsonObject child = null;
            String id = query.has(step[1]) && !query.get(step[1]).isJsonNull() ? query.get(step[1]).getAsString() : "";
            for (JsonElement element : children(node, step[0])) {
                if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                    child = element.getAsJsonObject();
                }
            }
            if (child == null) {
                throw new Failure("0", "章节不存在");
            }
            node = child;
        }
        return node;
    }

    /** A node's list `name`; a package without chapters (or a level without children) has none. */
    private static JsonArray children(JsonObject node, String name) {
        return node.has(name) ? node.getAsJsonArray(name) : new JsonArray();
    }

    /** The chapters, lectures or sections under the query's node, each with the ids above it. */
    private JsonElement packageLevel(Call call, String level) {
        JsonObject query = call.json();
        JsonArray answer = new JsonArray();
        for (JsonElement element : children(parentOf(teacher(call), query, level), level)) {
            JsonObject item = new JsonObject();
            item.add("id", element.getAsJsonObject().get("id"));
            item.add("name", element.getAsJsonObject().get("name"));
            item.add("packageCourseId", query.get("packageCourseId"));
            for (String[] step : LEVELS) {
                if (step[0].equals(level)) {
                    break;
                }
                item.add(step[1], query.get(step[1]));
            }
            item.addProperty("status", 1);
            answer.add(item);
        }
        return answer;
    }

    private JsonObject section(Call call, JsonObject query) {
        return parentOf(teacher(call), query, "");
    }

    /**
     * A page of the section's videos or materials: useType 0 lists all of them (of the query's
     * materialType), 1 / 2 / 3 those the preview / lesson / homework holds; showUseType adds the
     * uses each one is in.
     */
    private JsonElement sectionPage(Call call, String list) {
        JsonObject query = call.json();
        JsonObject section = section(call, query);
        String useType = query.has("useType") ? query.get("useType").getAsString() : "0";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : section.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            if (query.has("materialType") && item.has("materialType")
                    && query.get("materialType").getAsInt() != item.get("materialType").getAsInt()) {
                continue;
            }
            if (!useType.equals("0") && !item.getAsJsonArray("useTypes").contains(new JsonPrimitive(Integer.parseInt(useType)))) {
                continue;
            }
            JsonObject row = item.deepCopy();
            row.remove("useTypes");
            for (String field : new String[]{"packageCourseId", "packageChapterId", "packageLectureId", "packageSectionId"}) {
                row.add(field, query.get(field));
            }
            if (query.has("showUseType") && query.get("showUseType").getAsBoolean()) {
                row.add("useTypeSet", item.getAsJsonArray("useTypes"));
            }
            rows.add(row);
        }
        int pageNo = query.has("pageNo") ? query.get("pageNo").getAsInt() : 1;
        int pageSize = query.has("pageSize") ? query.get("pageSize").getAsInt() : 10;
        return page(rows, pageNo, pageSize);
    }

    /** Puts each listed video or material into (or takes it out of) the use of its section. */
    private JsonElement useInSection(Call call, String list, boolean add) {
        JsonArray entries = new JsonParser().parse(call.body).getAsJsonArray();
        for (JsonElement entry : entries) {
            JsonObject query = entry.getAsJsonObject();
            JsonObject item = null;
            for (JsonElement element : section(call, query).getAsJsonArray(list)) {
                if (element.getAsJsonObject().get("showId").getAsString().equals(query.get("showId").getAsString())) {
                    item = element.getAsJsonObject();
                }
            }
            if (item == null) {
                throw new Failure("0", "资源不存在");
            }
            JsonPrimitive useType = new JsonPrimitive(query.get("useType").getAsInt());
            JsonArray uses = item.getAsJsonArray("useTypes");
            if (add && !uses.contains(useType)) {
                uses.add(useType);
            } else if (!add) {
                uses.remove(useType);
            }
        }
        return new JsonPrimitive(String.valueOf(entries.size()));
    }

    /** The viewer address of a document the stand-in holds (the seed's files). */
    private JsonElement documentPreviewUrl(Call call, JsonObject envelope) {
        teacher(call);
        if (!data.getAsJsonObject("files").has(call.q("downloadUrl")) && !data.getAsJsonObject("uploads").has(call.q("downloadUrl"))) {
            throw new Failure("0", "文件不存在");
        }
        try {
            return new JsonPrimitive(url() + "preview/view?src=" + java.net.URLEncoder.encode(call.q("downloadUrl"), "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A file the stand-in holds (the seed's files, the uploads), typed by its name: at the viewer
     * addresses it hands out (preview/view?src=path, preview/path) and on the files hosts (res/path).
     */
    private void file(HttpExchange exchange, Call call) throws IOException {
        String path = call.path.equals("/preview/view") ? call.q("src") : call.path.substring(call.path.indexOf('/', 1) + 1);
        byte[] bytes = null;
        synchronized (this) {
            if (data.getAsJsonObject("files").has(path)) {
                bytes = data.getAsJsonObject("files").get(path).getAsString().getBytes(StandardCharsets.UTF_8);
            } else if (data.getAsJsonObject("uploads").has(path)) {
                bytes = java.util.Base64.getDecoder().decode(data.getAsJsonObject("uploads").get(path).getAsString());
            }
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = java.net.URLConnection.guessContentTypeFromName(path);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream"
                : type.startsWith("text/") ? type + ";charset=UTF-8" : type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // --- smart homework ---

    private JsonObject smartHomework() {
        return data.getAsJsonObject("smartHomework");
    }

    /** The teacher of a homework-service token (from homeworkServiceCheck); other tokens are refused. */
    private JsonObject homeworkTeacher(Call call) {
        String token = call.headers.get("accesstoken");
        if (token == null || !token.startsWith("hw-") || !sessions.containsKey(token)) {
            throw new Failure("401", "作业服务未授权");
        }
        return sessions.get(token);
    }

    /** The teacher's homework with this id, or the child homework (layer) with this id. */
    private JsonObject homework(Call call, String id) {
        String teacherId = homeworkTeacher(call).get("id").getAsString();
        for (JsonElement element : smartHomework().getAsJsonArray("homeworks")) {
            JsonObject homework = element.getAsJsonObject();
            if (!homework.get("createAxtId").getAsString().equals(teacherId)) {
                continue;
            }
            if (homework.get("id").getAsString().equals(id)) {
                return homework;
            }
            for (JsonElement child : homework.getAsJsonArray("childHomeworks")) {
                if (child.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return child.getAsJsonObject();
                }
            }
        }
        throw new Failure("0", "作业不存在");
    }

    /** The corrected papers of a homework and of its layers: student id -> score per question. */
    private static Map<String, JsonArray> papers(JsonObject homework) {
        Map<String, JsonArray> papers = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> paper : homework.getAsJsonObject("papers").entrySet()) {
            papers.put(paper.getKey(), paper.getValue().getAsJsonArray());
        }
        if (homework.has("childHomeworks")) {
            for (JsonElement child : homework.getAsJsonArray("childHomeworks")) {
                papers.putAll(papers(child.getAsJsonObject()));
            }
        }
        return papers;
    }

    private static int fullScore(JsonObject homework) {
        int full = 0;
        for (JsonElement question : homework.getAsJsonArray("questions")) {
            full += question.getAsJsonObject().get("full").getAsInt();
        }
        return full;
    }

    private static int score(JsonArray paper) {
        int score = 0;
        for (JsonElement points : paper) {
            score += points.getAsInt();
        }
        return score;
    }

    private List<JsonObject> studentsOf(String classId) {
        List<JsonObject> students = new ArrayList<>();
        for (JsonElement element : smartHomework().getAsJsonArray("students")) {
            if (element.getAsJsonObject().get("classId").getAsString().equals(classId)) {
                students.add(element.getAsJsonObject());
            }
        }
        return students;
    }

    /** The teacher's homework of fromType and status, newest first, a page at a time. */
    private JsonElement homeworkPage(Call call, JsonObject envelope) {
        String teacherId = homeworkTeacher(call).get("id").getAsString();
        JsonObject query = call.json();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : smartHomework().getAsJsonArray("homeworks")) {
            JsonObject homework = element.getAsJsonObject();
            boolean match = homework.get("createAxtId").getAsString().equals(teacherId);
            for (String field : new String[]{"fromType", "status"}) {
                if (query.has(field) && !query.get(field).getAsString().equals(homework.get(field).getAsString())) {
                    match = false;
                }
            }
            if (match) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"id", "name", "createTime", "createAxtId", "status", "fromType"}) {
                    row.add(field, homework.get(field));
                }
                row.addProperty("correctCount", papers(homework).size());
                rows.add(row);
            }
        }
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return page(rows, query.get("pageNo").getAsInt(), query.get("pageSize").getAsInt());
    }

    private JsonElement homeworkById(Call call, JsonObject envelope) {
        JsonObject homework = homework(call, call.q("homeworkId"));
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"id", "name", "createTime", "isScore", "paperType", "status"}) {
            answer.add(field, homework.get(field));
        }
        JsonArray children = new JsonArray();
        for (JsonElement element : homework.getAsJsonArray("childHomeworks")) {
            JsonObject child = new JsonObject();
            for (String field : new String[]{"id", "name", "isScore"}) {
                child.add(field, element.getAsJsonObject().get(field));
            }
            child.add("pid", homework.get("id"));
            child.add("paperType", homework.get("paperType"));
            children.add(child);
        }
        answer.add("childHomeworks", children);
        return answer;
    }

    /** One row per class of the homework of this class type (1 administrative, 2 teaching). */
    private JsonElement classRows(Call call, int classType) {
        JsonObject homework = homework(call, call.q("homeworkId"));
        Map<String, JsonArray> papers = papers(homework);
        JsonArray rows = new JsonArray();
        for (JsonElement element : homework.getAsJsonArray("classes")) {
            JsonObject assigned = element.getAsJsonObject();
            if (assigned.get("classType").getAsInt() != classType) {
                continue;
            }
            String classId = assigned.get("classId").getAsString();
            JsonObject schoolClass = classById(classId);
            int corrected = 0;
            int unsubmitted = 0;
            List<JsonObject> students = studentsOf(classId);
            for (JsonObject student : students) {
                String id = student.get("studentUnId").getAsString();
                corrected += papers.containsKey(id) ? 1 : 0;
                unsubmitted += homework.getAsJsonArray("notSubmitted").contains(new JsonPrimitive(Long.parseLong(id))) ? 1 : 0;
            }
            JsonObject row = new JsonObject();
            row.add("homeworkId", homework.get("id"));
            row.addProperty("classId", Long.parseLong(classId));
            row.addProperty("classUnId", Long.parseLong(classId));
            row.addProperty("classType", classType);
            row.add("className", schoolClass.get("className"));
            row.add("gradeName", schoolClass.get("gradeName"));
            row.addProperty("studentCount", students.size());
            row.addProperty("correctCount", corrected);
            row.addProperty("unSubmitCount", unsubmitted);
            rows.add(row);
        }
        return rows;
    }

    /** The class's students whose paper of the homework (or layer) is corrected, or the others. */
    private JsonElement classStudents(Call call, boolean corrected) {
        Map<String, JsonArray> papers = papers(homework(call, call.q("homeworkId")));
        JsonArray students = new JsonArray();
        for (JsonObject student : studentsOf(call.q("classId"))) {
            if (papers.containsKey(student.get("studentUnId").getAsString()) == corrected) {
                students.add(student);
            }
        }
        return students;
    }

    private Map<String, JsonArray> classPapers(Call call, JsonObject homework) {
        Map<String, JsonArray> papers = papers(homework);
        Map<String, JsonArray> ofClass = new LinkedHashMap<>();
        for (JsonObject student : studentsOf(call.q("classId"))) {
            String id = student.get("studentUnId").getAsString();
            if (papers.containsKey(id)) {
                ofClass.put(id, papers.get(id));
            }
        }
        return ofClass;
    }

    /** Per question of the class's corrected papers: full-mark count and rate, right rate (%). */
    private JsonElement questionScores(Call call, JsonObject envelope) {
        JsonObject homework = homework(call, call.q("homeworkId"));
        Map<String, JsonArray> papers = classPapers(call, homework);
        JsonArray answer = new JsonArray();
        JsonArray questions = homework.getAsJsonArray("questions");
        for (int i = 0; i < questions.size(); i++) {
            int full = questions.get(i).getAsJsonObject().get("full").getAsInt();
            int fullCount = 0;
            int points = 0;
            for (JsonArray paper : papers.values()) {
                fullCount += paper.get(i).getAsInt() == full ? 1 : 0;
                points += paper.get(i).getAsInt();
            }
            JsonObject row = new JsonObject();
            row.addProperty("questionName", questions.get(i).getAsJsonObject().get("name").getAsString());
            row.addProperty("questionSort", i + 1);
            row.addProperty("maxScoreCount", fullCount);
            row.addProperty("maxScoreRate", papers.isEmpty() ? 0 : fullCount * 100 / papers.size());
            row.addProperty("rightRate", papers.isEmpty() ? 0 : points * 100 / (full * papers.size()));
            answer.add(row);
        }
        return answer;
    }

    /** How many of the class's corrected papers fall in each band of score (or right rate) in %. */
    private JsonElement bands(Call call, boolean rightRate) {
        JsonObject homework = homework(call, call.q("homeworkId"));
        int full = fullScore(homework);
        String[] names = rightRate
                ? new String[]{"0-59%", "60-69%", "70-79%", "80-89%", "90-100%"}
                : new String[]{"0-59", "60-69", "70-79", "80-89", "90-100"};
        int[] counts = new int[names.length];
        for (JsonArray paper : classPapers(call, homework).values()) {
            int percent = score(paper) * 100 / full;
            counts[percent < 60 ? 0 : Math.min(4, percent / 10 - 5)]++;
        }
        JsonArray answer = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject band = new JsonObject();
            band.addProperty("name", names[i]);
            band.addProperty("rate", counts[i]);
            answer.add(band);
        }
        return answer;
    }

    /** Score and right rate (%) of each listed student who has a corrected paper. */
    private JsonElement studentScores(Call call, JsonObject envelope) {
        JsonObject homework = homework(call, call.q("homeworkId"));
        Map<String, JsonArray> papers = papers(homework);
        JsonArray answer = new JsonArray();
        for (String id : call.queries.getOrDefault("studentIds", new ArrayList<>())) {
            if (papers.containsKey(id)) {
                JsonObject row = new JsonObject();
                row.addProperty("studentId", Long.parseLong(id));
                row.addProperty("score", score(papers.get(id)));
                row.addProperty("rightRate", score(papers.get(id)) * 100 / fullScore(homework));
                answer.add(row);
            }
        }
        return answer;
    }

    /** state 1 for a student the teacher marked as not submitted, else 0. */
    private JsonElement submitStates(Call call, JsonObject envelope) {
        JsonObject query = call.json();
        JsonArray marked = homework(call, query.get("homeworkId").getAsString()).getAsJsonArray("notSubmitted");
        JsonArray answer = new JsonArray();
        for (JsonElement id : query.getAsJsonArray("studentIds")) {
            JsonObject row = new JsonObject();
            row.addProperty("studentId", id.getAsLong());
            row.addProperty("state", marked.contains(new JsonPrimitive(id.getAsLong())) ? 1 : 0);
            answer.add(row);
        }
        return answer;
    }

    private JsonElement markNotSubmitted(Call call, JsonObject envelope) {
        JsonObject query = call.json();
        JsonArray marked = homework(call, query.get("homeworkId").getAsString()).getAsJsonArray("notSubmitted");
        JsonPrimitive student = new JsonPrimitive(Long.parseLong(query.get("studentId").getAsString()));
        if (!marked.contains(student)) {
            marked.add(student);
        }
        return new JsonPrimitive("1");
    }

    private JsonElement unmarkNotSubmitted(Call call, JsonObject envelope) {
        JsonArray marked = homework(call, call.q("homeworkId")).getAsJsonArray("notSubmitted");
        marked.remove(new JsonPrimitive(Long.parseLong(call.q("studentId"))));
        return new JsonPrimitive("1");
    }

    // --- a section's preview, lesson and homework content, video upload, publishing a task ---

    /** Chunks of the uploads not yet complete, by the upload's taskId. */
    private final Map<String, java.util.TreeMap<Integer, byte[]>> chunks = new HashMap<>();

    /** The question bank's grades (or subjects) related to the platform's ids the query lists. */
    private JsonElement relations(Call call, String table, String name) {
        teacher(call);
        List<String> ids = call.queries.containsKey(name) ? call.queries.get(name) : new ArrayList<>();
        JsonArray answer = new JsonArray();
        for (JsonElement relation : data.getAsJsonArray(table)) {
            if (ids.contains(relation.getAsJsonObject().get("id").getAsString())) {
                answer.add(relation);
            }
        }
        return answer;
    }

    /** The form fields of a multipart body, each as its raw bytes; a file field's name in "<field>.filename". */
    private static Map<String, byte[]> multipart(Call call) {
        String type = call.headers.get("content-type");
        if (type == null || !type.contains("boundary=")) {
            throw new Failure("0", "不是文件上传");
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so the file's bytes come back unchanged
        String body = new String(call.bytes, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> fields = new HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(split + 4, part.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            fields.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                fields.put(name.group(1) + ".filename", file.group(1).getBytes(StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String text(Map<String, byte[]> fields, String name) {
        if (!fields.containsKey(name)) {
            throw new Failure("0", "缺少参数" + name);
        }
        return new String(fields.get(name), StandardCharsets.UTF_8);
    }

    /**
     * One chunk of an upload: chunk (0-based) of chunks, sizeSimple the whole file's size. When the
     * last chunk is in, the chunks are joined and checked against the size; the file is kept under
     * uploads (Base64) and its path answered.
     */
    private JsonElement chunkUpload(Call call, JsonObject envelope) {
        teacher(call);
        Map<String, byte[]> fields = multipart(call);
        String taskId = text(fields, "taskId");
        int chunk = Integer.parseInt(text(fields, "chunk"));
        int count = Integer.parseInt(text(fields, "chunks"));
        long size = Long.parseLong(text(fields, "sizeSimple"));
        if (count < 1 || chunk < 0 || chunk >= count) {
            throw new Failure("0", "分片序号错误");
        }
        java.util.TreeMap<Integer, byte[]> parts = chunks.computeIfAbsent(taskId, k -> new java.util.TreeMap<>());
        parts.put(chunk, fields.get("file"));
        if (parts.size() < count) {
            return new JsonPrimitive("");
        }
        chunks.remove(taskId);
        if (parts.size() != count || parts.lastKey() != count - 1) {
            throw new Failure("0", "分片数量不符");
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (byte[] part : parts.values()) {
            file.write(part, 0, part.length);
        }
        if (file.size() != size) {
            throw new Failure("0", "文件大小不符");
        }
        String path = "upload/" + taskId + "/" + text(fields, "file.filename");
        data.getAsJsonObject("uploads").addProperty(path, java.util.Base64.getEncoder().encodeToString(file.toByteArray()));
        return new JsonPrimitive(path);
    }

    /** An id for a new video or material of the section. */
    private String newShowId() {
        return String.valueOf(8600 + data.getAsJsonObject("uploads").size());
    }

    private JsonArray useTypes(String useType) {
        JsonArray uses = new JsonArray();
        uses.add(Integer.parseInt(useType));
        return uses;
    }

    /**
     * An uploaded video put into a use of its section; it has no player id until it is transcoded
     * (the seed or a test sets its videoid), and answers its showId.
     */
    private JsonElement addPackageVideo(Call call, JsonObject envelope) {
        JsonObject query = call.json();
        JsonObject section = section(call, query);
        String path = query.has("videoPath") ? query.get("videoPath").getAsString() : "";
        if (!data.getAsJsonObject("uploads").has(path)) {
            throw new Failure("0", "视频文件不存在");
        }
        JsonObject video = new JsonObject();
        video.addProperty("showId", newShowId());
        video.add("name", query.get("name"));
        video.addProperty("videoid", "");
        video.addProperty("videoSource", 0);
        video.add("useTypes", useTypes(query.get("useType").getAsString()));
        video.addProperty("videoPath", path);
        for (String field : new String[]{"tkGradeId", "tkSubjectId", "liveGradeId", "liveSubjectId"}) {
            video.add(field, query.get(field));
        }
        section.getAsJsonArray("videos").add(video);
        return video.get("showId");
    }

    /** An uploaded file put into a use of its section as a material of the given type. */
    private JsonElement addPackageMaterial(Call call, JsonObject envelope) {
        JsonObject query = new JsonObject();
        for (Map.Entry<String, String> entry : call.query.entrySet()) {
            query.addProperty(entry.getKey(), entry.getValue());
        }
        JsonObject section = section(call, query);
        if (!data.getAsJsonObject("uploads").has(call.q("downloadurl"))) {
            throw new Failure("0", "文件不存在");
        }
        JsonObject material = new JsonObject();
        material.addProperty("showId", newShowId());
        material.addProperty("filename", call.q("filename"));
        material.addProperty("downloadurl", call.q("downloadurl"));
        material.addProperty("materialType", Integer.parseInt(call.q("materialType")));
        material.addProperty("materialSource", 0);
        material.add("useTypes", useTypes(call.q("useType")));
        section.getAsJsonArray("materials").add(material);
        return material.get("showId");
    }

    /** The course, chapter, lecture and section of the teacher's section with this id. */
    private JsonObject[] sectionPath(JsonObject teacher, String sectionId) {
        for (JsonElement course : teacher.getAsJsonArray("courses")) {
            for (JsonElement chapter : children(course.getAsJsonObject(), "chapters")) {
                for (JsonElement lecture : children(chapter.getAsJsonObject(), "lectures")) {
                    for (JsonElement section : children(lecture.getAsJsonObject(), "sections")) {
                        if (section.getAsJsonObject().get("id").getAsString().equals(sectionId)) {
                            return new JsonObject[]{course.getAsJsonObject(), chapter.getAsJsonObject(),
                                    lecture.getAsJsonObject(), section.getAsJsonObject()};
                        }
                    }
                }
            }
        }
        throw new Failure("0", "章节不存在");
    }

    /** Names of the videos of the task's use (taskType 0 / 1 / 2 = use 1 / 2 / 3) still transcoding. */
    private JsonElement publishTaskState(Call call, JsonObject envelope) {
        JsonObject query = call.json();
        JsonObject section = sectionPath(teacher(call), query.get("packageSectionId").getAsString())[3];
        JsonPrimitive use = new JsonPrimitive(query.get("taskType").getAsInt() + 1);
        JsonArray transcoding = new JsonArray();
        for (JsonElement element : section.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            if (video.getAsJsonArray("useTypes").contains(use) && video.get("videoid").getAsString().isEmpty()) {
                transcoding.add(video.get("name"));
            }
        }
        return transcoding;
    }

    /**
     * The section's use published as one task per class (kept under the top-level "tasks", in
     * the shape of the seed's tasks, so the class's task counts and lists show it).
     */
    private JsonElement publishTask(Call call, JsonObject envelope) {
        JsonObject teacher = teacher(call);
        JsonObject query = call.json();
        JsonObject[] path = sectionPath(teacher, query.get("packageSectionId").getAsString());
        int taskType = query.get("taskType").getAsInt();
        JsonArray classIds = query.has("classIds") ? query.getAsJsonArray("classIds") : new JsonArray();
        if (classIds.size() == 0) {
            throw new Failure("0", "请选择班级");
        }
        String begin = query.get("beginTime").getAsString();
        String end = query.get("endTime").getAsString();
        if (end.compareTo(begin) <= 0) {
            throw new Failure("0", "结束时间需晚于开始时间");
        }
        if (!data.has("tasks")) {
            data.add("tasks", new JsonArray());
        }
        JsonArray tasks = data.getAsJsonArray("tasks");
        // the server's day is the seed's today (the lists go by it), at this machine's time of day
        String now = data.get("today").getAsString() + new java.text.SimpleDateFormat(" HH:mm:ss").format(new java.util.Date());
        for (JsonElement classId : classIds) {
            if (!teacher.getAsJsonArray("classes").contains(new JsonPrimitive(classId.getAsInt()))) {
                throw new Failure("0", "班级不存在");
            }
        }
        for (JsonElement classId : classIds) {
            JsonObject schoolClass = classById(classId.getAsString());
            long id = 1;
            for (JsonElement other : tasks) {
                id = Math.max(id, other.getAsJsonObject().get("id").getAsLong() + 1);
            }
            JsonObject task = new JsonObject();
            task.addProperty("id", id);
            task.add("name", query.get("name"));
            task.addProperty("taskType", taskType);
            task.addProperty("taskState", begin.compareTo(now) > 0 ? 0 : end.compareTo(now) < 0 ? 2 : 1);
            task.add("createId", teacher.get("id"));
            task.addProperty("createTime", now);
            task.addProperty("beginTime", begin);
            task.addProperty("endTime", end);
            task.add("classId", schoolClass.get("classId"));
            task.add("gradeName", schoolClass.get("gradeName"));
            task.add("subjectName", path[0].get("subjectName"));
            task.add("packageCourseId", path[0].get("id"));
            task.add("packageChapterId", path[1].get("id"));
            task.add("packageLectureId", path[2].get("id"));
            task.add("packageSectionId", path[3].get("id"));
            JsonPrimitive use = new JsonPrimitive(taskType + 1);
            JsonArray videos = new JsonArray();
            for (JsonElement element : path[3].getAsJsonArray("videos")) {
                JsonObject video = element.getAsJsonObject();
                if (video.getAsJsonArray("useTypes").contains(use)) {
                    JsonObject item = new JsonObject();
                    item.add("id", video.get("showId"));
                    item.add("name", video.get("name"));
                    item.add("videoid", video.get("videoid"));
                    item.add("sourceId", video.get("showId"));
                    item.add("source", video.get("videoSource"));
                    videos.add(item);
                }
            }
            JsonArray materials = new JsonArray();
            for (JsonElement element : path[3].getAsJsonArray("materials")) {
                JsonObject material = element.getAsJsonObject();
                if (material.getAsJsonArray("useTypes").contains(use)) {
                    JsonObject item = new JsonObject();
                    item.add("id", material.get("showId"));
                    item.add("filename", material.get("filename"));
                    item.add("downloadUrl", material.get("downloadurl"));
                    item.add("type", material.get("materialType"));
                    materials.add(item);
                }
            }
            task.add("videos", videos);
            task.add("materials", materials);
            task.add("questions", new JsonArray());
            tasks.add(task);
        }
        return new JsonPrimitive(String.valueOf(classIds.size()));
    }

    // --- profile, phone, password, feedback ---

    /** The login name is set once; no two teachers share one. */
    private JsonElement setLoginName(Call call, JsonObject envelope) {
        JsonObject teacher = teacher(call);
        String name = call.q("loginName");
        if (!text(teacher, "loginName").isEmpty()) {
            throw new Failure("0", "用户名已设置，不能再次修改");
        }
        if (!name.matches("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}")) {
            throw new Failure("0", "用户名格式错误");
        }
        for (JsonElement element : teachers()) {
            if (name.equals(text(element.getAsJsonObject(), "loginName"))) {
                throw new Failure("0", "用户名已存在");
            }
        }
        teacher.addProperty("loginName", name);
        return new JsonPrimitive("1");
    }

    private JsonElement sendBindingCode(Call call, JsonObject envelope) {
        JsonObject teacher = teacher(call);
        for (JsonElement element : teachers()) {
            JsonObject other = element.getAsJsonObject();
            if (other != teacher && call.q("phone").equals(text(other, "phone"))
                    && call.q("areaCode").equals(text(other, "areaCode"))) {
                throw new Failure("0", "该手机号已绑定其他账号");
            }
        }
        return sendCode(call, "bind");
    }

    private JsonElement bindPhone(Call call, JsonObject envelope) {
        JsonObject teacher = teacher(call);
        checkCode(call, "bind");
        teacher.addProperty("phone", call.q("phone"));
        teacher.addProperty("areaCode", call.q("areaCode"));
        return new JsonPrimitive("1");
    }

    private JsonElement unbindPhone(Call call, JsonObject envelope) {
        JsonObject teacher = teacher(call);
        if (!call.q("teacherId").equals(text(teacher, "id"))) {
            throw new Failure("0", "教师不存在");
        }
        if (!call.q("password").equals(text(teacher, "password"))) {
            throw new Failure("0", "密码错误");
        }
        teacher.addProperty("phone", "");
        teacher.addProperty("areaCode", "");
        return new JsonPrimitive("1");
    }

    private JsonElement changePassword(Call call, JsonObject envelope) {
        JsonObject teacher = teacher(call);
        if (!call.q("oldPassword").equals(text(teacher, "password"))) {
            throw new Failure("0", "原密码错误");
        }
        if (call.q("password").isEmpty() || !call.q("password").equals(call.q("passwordAgain"))) {
            throw new Failure("0", "两次输入的密码不一致");
        }
        teacher.addProperty("password", call.q("password"));
        return new JsonPrimitive("1");
    }

    /**
     * The "v1" calls are signed (the app's SignatureInterceptor): key is the upper-case MD5 of
     * app id, "android", the _t time, the call's digest and the signing secret. Feedback carries no
     * digest; an upload's digest is its teacher id.
     */
    private void checkSignature(Call call, String digest) {
        String signed = "YOUR_APP_ID" + "android" + call.headers.get("_t") + digest + "YOUR_SIGN_SECRET";
        try {
            StringBuilder key = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8))) {
                key.append(String.format("%02X", b));
            }
            if (!"YOUR_APP_ID".equals(call.headers.get("app_id")) || !key.toString().equals(call.headers.get("key"))) {
                throw new Failure("403", "签名错误");
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonArray listOf(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** Keeps the multipart "file" (base64) under data's "pictures" and answers its img_path. */
    private JsonElement uploadPicture(Call call, JsonObject envelope) {
        checkSignature(call, call.q("teacherId"));
        Map<String, byte[]> fields = multipart(call);
        if (!fields.containsKey("file")) {
            throw new Failure("0", "没有上传文件");
        }
        String name = new String(fields.get("file.filename"), StandardCharsets.UTF_8);
        JsonArray pictures = listOf("pictures");
        JsonObject picture = new JsonObject();
        picture.addProperty("path", "feedback/" + call.q("teacherId") + "/" + (pictures.size() + 1) + "-" + name);
        picture.addProperty("teacherId", call.q("teacherId"));
        picture.addProperty("type", call.q("type"));
        picture.addProperty("content", java.util.Base64.getEncoder().encodeToString(fields.get("file")));
        pictures.add(picture);
        JsonObject answer = new JsonObject();
        answer.add("img_path", picture.get("path"));
        return answer;
    }

    /** Keeps the posted form (teacherId, content, phone, imgs) under data's "feedback". */
    private JsonElement feedback(Call call, JsonObject envelope) {
        checkSignature(call, "");
        JsonObject form = new JsonObject();
        try {
            for (String pair : call.body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        if (text(form, "content").isEmpty()) {
            throw new Failure("0", "反馈内容不能为空");
        }
        listOf("feedback").add(form);
        return new JsonPrimitive("1");
    }

    // --- checking preview and homework tasks, correcting subjective answers ---

    /** A task of the session teacher's, published to the class the query names. */
    private JsonObject classTask(Call call) {
        JsonObject task = task(call, call.q("taskId"));
        if (!task.get("classId").getAsString().equals(call.q("classId"))) {
            throw new Failure("0", "该班级没有这个任务");
        }
        return task;
    }

    private static JsonArray listOf(JsonObject owner, String name) {
        return owner.has(name) ? owner.getAsJsonArray(name) : new JsonArray();
    }

    /** The student's answers to the task's questions. */
    private static List<JsonObject> answersOf(JsonObject task, String studentId, String questionId) {
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement element : listOf(task, "answers")) {
            JsonObject answer = element.getAsJsonObject();
            if ((studentId == null || answer.get("studentId").getAsString().equals(studentId))
                    && (questionId == null || answer.get("questionId").getAsString().equals(questionId))) {
                answers.add(answer);
            }
        }
        return answers;
    }

    /** Whether the student finished a video or material (by id), or answered every question ("questions"). */
    private static boolean finished(JsonObject task, String studentId, String itemId) {
        if (itemId.equals("questions")) {
            return answersOf(task, studentId, null).size() >= listOf(task, "questions").size();
        }
        JsonObject watched = task.has("watched") ? task.getAsJsonObject("watched") : new JsonObject();
        return watched.has(studentId) && watched.getAsJsonArray(studentId).contains(new JsonPrimitive(itemId));
    }

    /** The task's items: its videos, its materials and, when it has questions, its questions as one item. */
    private static List<String> itemIds(JsonObject task) {
        List<String> ids = new ArrayList<>();
        for (String list : new String[]{"videos", "materials"}) {
            for (JsonElement item : listOf(task, list)) {
                ids.add(item.getAsJsonObject().get("id").getAsString());
            }
        }
        if (listOf(task, "questions").size() > 0) {
            ids.add("questions");
        }
        return ids;
    }

    private static double rate(int part, int whole) {
        return whole == 0 ? 0 : Math.round(10000.0 * part / whole) / 100.0;
    }

    private static JsonObject studentEntry(JsonObject student, double finishedRate) {
        JsonObject entry = new JsonObject();
        entry.add("studentId", student.get("id"));
        entry.add("studentName", student.get("fullName"));
        entry.addProperty("finishedRate", finishedRate);
        return entry;
    }

    /** Each student's share of the task's items done; the class's share of students who did all. */
    private JsonElement learningSituation(Call call, JsonObject envelope) {
        JsonObject task = classTask(call);
        List<String> items = itemIds(task);
        JsonArray students = studentsOf(classById(call.q("classId")));
        JsonArray list = new JsonArray();
        int finishedStudents = 0;
        for (JsonElement element : students) {
            String studentId = element.getAsJsonObject().get("id").getAsString();
            int done = 0;
            for (String item : items) {
                done += finished(task, studentId, item) ? 1 : 0;
            }
            finishedStudents += done == items.size() ? 1 : 0;
            list.add(studentEntry(element.getAsJsonObject(), rate(done, items.size())));
        }
        JsonObject situation = taskRow(task);
        situation.addProperty("finishedCount", finishedStudents);
        situation.addProperty("totalCount", students.size());
        situation.addProperty("finishedRate", rate(finishedStudents, students.size()));
        situation.add("learningSituationList", list);
        return situation;
    }

    private JsonObject itemEntry(JsonObject task, String itemId, String name, int type) {
        JsonArray students = studentsOf(classById(task.get("classId").getAsString()));
        int finishedCount = 0;
        for (JsonElement student : students) {
            finishedCount += finished(task, student.getAsJsonObject().get("id").getAsString(), itemId) ? 1 : 0;
        }
        JsonObject entry = new JsonObject();
        entry.add("taskId", task.get("id"));
        entry.add("classId", task.get("classId"));
        entry.addProperty("taskItemId", itemId);
        entry.addProperty("taskItemName", name);
        entry.addProperty("taskItemType", type);
        entry.addProperty("finishedCount", finishedCount);
        entry.addProperty("totalCount", students.size());
        return entry;
    }

    /** The task's items by kind ("0" videos, "1" materials, "2" the questions) with how many students finished each. */
    private JsonElement taskItemSituation(Call call, JsonObject envelope) {
        JsonObject task = classTask(call);
        JsonObject situation = new JsonObject();
        JsonArray videos = new JsonArray();
        for (JsonElement video : listOf(task, "videos")) {
            videos.add(itemEntry(task, video.getAsJsonObject().get("id").getAsString(), video.getAsJsonObject().get("name").getAsString(), 0));
        }
        JsonArray materials = new JsonArray();
        for (JsonElement element : listOf(task, "materials")) {
            JsonObject material = element.getAsJsonObject();
            JsonObject entry = itemEntry(task, material.get("id").getAsString(), material.get("filename").getAsString(), 1);
            entry.add("materialType", material.get("type"));
            materials.add(entry);
        }
        JsonArray questions = new JsonArray();
        if (listOf(task, "questions").size() > 0) {
            JsonObject entry = itemEntry(task, "questions", "习题", 2);
            entry.addProperty("questionCount", listOf(task, "questions").size());
            questions.add(entry);
        }
        situation.add("0", videos);
        situation.add("1", materials);
        situation.add("2", questions);
        return situation;
    }

    /** Per question: the share of its answers that are right (a subjective one: graded A or B). */
    private JsonElement questionAnalysis(Call call, JsonObject envelope) {
        JsonObject task = classTask(call);
        JsonArray analysis = new JsonArray();
        for (JsonElement element : listOf(task, "questions")) {
            JsonObject question = element.getAsJsonObject();
            List<JsonObject> answers = answersOf(task, null, question.get("id").getAsString());
            int right = 0;
            for (JsonObject answer : answers) {
                boolean graded = answer.has("answerGrade") && !answer.get("answerGrade").isJsonNull();
                right += question.get("autoJudge").getAsBoolean()
                        ? (answer.get("isRight").getAsBoolean() ? 1 : 0)
                        : (graded && answer.get("answerGrade").getAsInt() <= 1 ? 1 : 0);
            }
            JsonObject entry = new JsonObject();
            entry.add("questionId", question.get("id"));
            entry.add("autoJudge", question.get("autoJudge"));
            entry.addProperty("finishedCount", answers.size());
            entry.addProperty("rightCount", right);
            entry.addProperty("rightRate", rate(right, answers.size()));
            analysis.add(entry);
        }
        return analysis;
    }

    /** Who finished one video or material of the task (rate 100) and who did not (0). */
    private JsonElement itemStatistics(Call call, JsonObject envelope) {
        JsonObject task = classTask(call);
        if (!itemIds(task).contains(call.q("taskItemId"))) {
            throw new Failure("0", "任务内容不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement student : studentsOf(classById(call.q("classId")))) {
            boolean done = finished(task, student.getAsJsonObject().get("id").getAsString(), call.q("taskItemId"));
            list.add(studentEntry(student.getAsJsonObject(), done ? 100 : 0));
        }
        JsonObject statistics = new JsonObject();
        statistics.add("learningSituationList", list);
        return statistics;
    }

    /** Each student's share of the task's questions answered. */
    private JsonElement questionStatistics(Call call, JsonObject envelope) {
        JsonObject task = classTask(call);
        JsonArray list = new JsonArray();
        for (JsonElement student : studentsOf(classById(call.q("classId")))) {
            int answered = answersOf(task, student.getAsJsonObject().get("id").getAsString(), null).size();
            list.add(studentEntry(student.getAsJsonObject(), (int) rate(answered, listOf(task, "questions").size())));
        }
        JsonObject statistics = new JsonObject();
        statistics.add("learningSituationList", list);
        return statistics;
    }

    /** The students of the class who answered the question. */
    private JsonElement questionStudents(Call call, JsonObject envelope) {
        JsonObject task = classTask(call);
        JsonArray students = new JsonArray();
        for (JsonElement student : studentsOf(classById(call.q("classId")))) {
            String studentId = student.getAsJsonObject().get("id").getAsString();
            if (!answersOf(task, studentId, call.q("questionId")).isEmpty()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("studentId", studentId);
                entry.add("studentName", student.getAsJsonObject().get("fullName"));
                entry.addProperty("taskId", task.get("id").getAsString());
                students.add(entry);
            }
        }
        return students;
    }

    private JsonObject answer(Call call, String taskId, String studentId, String questionId) {
        List<JsonObject> answers = answersOf(task(call, taskId), studentId, questionId);
        if (answers.isEmpty()) {
            throw new Failure("0", "学生答案不存在");
        }
        return answers.get(0);
    }

    /** The student's answer to the question, with its grade and the teacher's comment. */
    private JsonElement studentAnswer(Call call, JsonObject envelope) {
        JsonObject stored = answer(call, call.q("taskId"), call.q("studentId"), call.q("questionId"));
        JsonObject answer = new JsonObject();
        answer.addProperty("taskId", call.q("taskId"));
        answer.addProperty("studentId", call.q("studentId"));
        answer.addProperty("questionId", call.q("questionId"));
        for (String field : new String[]{"studentAnswer", "isImg", "answerGrade", "isRight"}) {
            if (stored.has(field)) {
                answer.add(field, stored.get(field));
            }
        }
        JsonArray answers = new JsonArray();
        answers.add(answer);
        JsonObject detail = new JsonObject();
        detail.add("comment", stored.has("comment") ? stored.get("comment") : new JsonPrimitive(""));
        detail.add("taskStudentAnswers", answers);
        return detail;
    }

    /** Stores what the teacher gave: a grade (0-3), a comment, a corrected picture of the answer. */
    private JsonElement readOver(Call call, JsonObject envelope) {
        JsonObject over = call.json();
        JsonObject answer = answer(call, over.get("taskId").getAsString(), over.get("studentId").getAsString(),
                over.get("questionId").getAsString());
        if (over.has("answerGrade") && !over.get("answerGrade").isJsonNull()) {
            answer.add("answerGrade", over.get("answerGrade"));
        }
        for (String field : new String[]{"comment", "studentAnswer"}) {
            if (over.has(field) && !over.get(field).getAsString().isEmpty()) {
                answer.add(field, over.get(field));
            }
        }
        return new JsonPrimitive("1");
    }

    /** Keeps the uploaded file (part "multipartFile") and answers the path it is served under. */
    private JsonElement upload(Call call, JsonObject envelope) {
        teacher(call);
        Map<String, byte[]> fields = multipart(call);
        if (!fields.containsKey("multipartFile")) {
            throw new Failure("0", "没有上传文件");
        }
        byte[] file = fields.get("multipartFile");
        if (file.length == 0) {
            throw new Failure("0", "文件为空");
        }
        if (!data.has("images")) {
            data.add("images", new JsonObject());
        }
        String name = new String(fields.get("multipartFile.filename"), StandardCharsets.UTF_8);
        String path = "upload/" + (data.getAsJsonObject("images").size() + 1) + "-" + name;
        data.getAsJsonObject("images").addProperty(path, java.util.Base64.getEncoder().encodeToString(file));
        return new JsonPrimitive(path);
    }

    /** A stored picture, by its path. */
    private void image(HttpExchange exchange, Call call) throws IOException {
        byte[] bytes = java.util.Base64.getDecoder().decode(data.getAsJsonObject("images").get(call.path.substring(1)).getAsString());
        exchange.getResponseHeaders().set("Content-Type", call.path.endsWith(".png") ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // --- the CC video host ---

    /** The seed's video of the id ending the path (its lines joined), whole or from a "bytes=N-" range. */
    private void video(HttpExchange exchange, Call call) throws IOException {
        JsonElement lines;
        synchronized (this) {
            lines = data.getAsJsonObject("ccVideos").get(call.path.substring("/ccvideo/".length()));
        }
        if (lines == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        List<String> text = new ArrayList<>();
        for (JsonElement line : lines.getAsJsonArray()) {
            text.add(line.getAsString());
        }
        // The body sent as video/mp4 is the seed's text lines joined with "\n" and encoded as
        // UTF-8, not encoded video data such as a real video host would send.
        byte[] bytes = String.join("\n", text).getBytes(StandardCharsets.UTF_8);
        int from = 0;
        String range = call.headers.get("range");
        boolean partial = range != null && range.startsWith("bytes=");
        if (partial) {
            // Only the start of the Range header is read, so "bytes=100-199" still sends from byte
            // 100 to the end of the file, whereas an HTTP server that honours byte ranges would
            // send only bytes 100 to 199.
            from = Integer.parseInt(range.substring(6, range.indexOf('-')));
            if (from >= bytes.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                exchange.sendResponseHeaders(416, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(partial ? 206 : 200, bytes.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, bytes.length - from);
        }
    }

    // --- correcting paper homework with the pen ---

    private static boolean inCode(JsonObject code, double x, double y) {
        return x >= code.get("codeStartX").getAsDouble() && x <= code.get("codeEndX").getAsDouble()
                && y >= code.get("codeStartY").getAsDouble() && y <= code.get("codeEndY").getAsDouble();
    }

    private JsonObject studentById(long studentUnId) {
        for (JsonElement element : smartHomework().getAsJsonArray("students")) {
            if (element.getAsJsonObject().get("studentUnId").getAsLong() == studentUnId) {
                return element.getAsJsonObject();
            }
        }
        throw new Failure("0", "学生不存在");
    }

    /** The student whose printed code area holds the point; no data for a point outside all of them. */
    private JsonElement studentByCode(Call call, JsonObject envelope) {
        double x = Double.parseDouble(call.q("codeX"));
        double y = Double.parseDouble(call.q("codeY"));
        for (JsonElement element : smartHomework().getAsJsonArray("studentCodes")) {
            JsonObject code = element.getAsJsonObject();
            if (inCode(code, x, y)) {
                JsonObject student = studentById(code.get("studentUnId").getAsLong());
                JsonObject schoolClass = classById(student.get("classId").getAsString());
                JsonObject answer = code.deepCopy();
                answer.add("id", student.get("id"));
                answer.add("studentName", student.get("name"));
                answer.add("studentAxtId", student.get("axtId"));
                answer.add("studentFutureId", student.get("futureId"));
                answer.add("className", schoolClass.get("className"));
                answer.add("gradeName", schoolClass.get("gradeName"));
                return answer;
            }
        }
        return JsonNull.INSTANCE;
    }

    /** The page codes of a homework's paper, one per page, each with the question types on it. */
    private List<JsonObject> pageCodes(JsonObject homework) {
        List<JsonObject> codes = new ArrayList<>();
        for (JsonElement element : smartHomework().getAsJsonArray("paperCodes")) {
            if (element.getAsJsonObject().get("homeworkId").getAsString().equals(homework.get("id").getAsString())) {
                codes.add(element.getAsJsonObject());
            }
        }
        return codes;
    }

    /** The teacher's homework page whose code area holds the point, with all its pages; no data for an unknown code. */
    private JsonElement paperByCode(Call call, JsonObject envelope) {
        homeworkTeacher(call);
        double x = Double.parseDouble(call.q("codeX"));
        double y = Double.parseDouble(call.q("codeY"));
        for (JsonElement element : smartHomework().getAsJsonArray("paperCodes")) {
            JsonObject code = element.getAsJsonObject();
            if (inCode(code, x, y)) {
                JsonObject homework = homework(call, code.get("homeworkId").getAsString());
                JsonObject answer = new JsonObject();
                for (Map.Entry<String, JsonElement> field : code.entrySet()) {
                    // the code rectangle comes as text
                    if (field.getValue().isJsonPrimitive()) {
                        answer.addProperty(field.getKey(), field.getValue().getAsString());
                    }
                }
                answer.add("homeworkName", homework.get("name"));
                JsonArray pages = new JsonArray();
                pageCodes(homework).forEach(pages::add);
                answer.add("qstD7Codes", pages);
                return answer;
            }
        }
        return JsonNull.INSTANCE;
    }

    /**
     * The correction of a student's page, once the paper is corrected: a group per question type
     * the page holds, each with its questions (numbered from 1 in the homework).
     */
    private JsonElement correctionOfPage(Call call, JsonObject envelope) {
        JsonObject query = call.json();
        JsonObject homework = homework(call, query.get("homeworkId").getAsString());
        JsonArray paper = papers(homework).get(query.get("studentUnId").getAsString());
        JsonArray groups = new JsonArray();
        if (paper == null) {
            return groups;
        }
        for (JsonObject code : pageCodes(homework)) {
            if (code.get("page").getAsInt() == query.get("page").getAsInt()) {
                for (JsonElement type : code.getAsJsonArray("questionTypes")) {
                    groups.add(questionGroup(homework, query, paper, type.getAsJsonObject()));
                }
            }
        }
        return groups;
    }

    private static JsonObject questionGroup(JsonObject homework, JsonObject query, JsonArray paper, JsonObject type) {
        JsonArray questions = homework.getAsJsonArray("questions");
        JsonArray rows = new JsonArray();
        int total = 0;
        int correct = 0;
        for (JsonElement number : type.getAsJsonArray("questions")) {
            int i = number.getAsInt() - 1;
            int full = questions.get(i).getAsJsonObject().get("full").getAsInt();
            JsonObject row = new JsonObject();
            row.addProperty("id", homework.get("id").getAsString() + "-" + query.get("studentUnId").getAsString() + "-" + i);
            row.addProperty("homeworkId", homework.get("id").getAsString());
            row.addProperty("questionId", String.valueOf(i + 1));
            row.addProperty("questionSort", i + 1);
            row.addProperty("questionScore", full);
            row.addProperty("correctScore", paper.get(i).getAsInt());
            row.addProperty("isRight", paper.get(i).getAsInt() == full ? 1 : 0);
            rows.add(row);
            total += full;
            correct += paper.get(i).getAsInt();
        }
        JsonObject group = new JsonObject();
        group.add("typeId", type.get("typeId"));
        group.add("typeName", type.get("typeName"));
        group.addProperty("totalScore", total);
        group.addProperty("correctScore", correct);
        group.addProperty("totalQuestion", rows.size());
        group.add("questionList", rows);
        return group;
    }

    /** A changed mark of one question of a student's corrected paper. */
    private JsonElement updateCorrection(Call call, JsonObject envelope) {
        JsonObject update = call.json();
        JsonObject homework = homework(call, update.get("homeworkId").getAsString());
        JsonArray paper = papers(homework).get(update.get("studentUnId").getAsString());
        int question = Integer.parseInt(update.get("questionId").getAsString()) - 1;
        if (paper == null || question < 0 || question >= paper.size()) {
            throw new Failure("0", "题目不存在");
        }
        paper.set(question, new JsonPrimitive(update.get("correctScore").getAsInt()));
        return new JsonPrimitive("1");
    }

    /** A storage for the strokes of one student's page: its id. */
    private JsonElement createStorage(Call call, JsonObject envelope) {
        JsonArray storages = smartHomework().getAsJsonArray("strokes");
        JsonObject storage = call.json();
        storage.addProperty("id", "trails-" + (storages.size() + 1));
        storage.add("trails", new JsonArray());
        storage.addProperty("closed", false);
        storage.addProperty("recognised", false);
        storages.add(storage);
        return storage.get("id");
    }

    private JsonObject storage(Call call) {
        String id = call.json().get("storageId").getAsString();
        for (JsonElement element : smartHomework().getAsJsonArray("strokes")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Failure("0", "笔迹存储不存在");
    }

    /** Strokes added to an open storage, kept as sent; the count it holds. */
    private JsonElement addTrails(Call call, JsonObject envelope) {
        JsonObject storage = storage(call);
        if (storage.get("closed").getAsBoolean()) {
            throw new Failure("0", "笔迹存储已关闭");
        }
        storage.getAsJsonArray("trails").addAll(call.json().getAsJsonArray("trails"));
        return new JsonPrimitive(storage.getAsJsonArray("trails").size());
    }

    /** Closes a storage; answers its strokes as they were sent. */
    private JsonElement closeStorage(Call call, JsonObject envelope) {
        JsonObject storage = storage(call);
        storage.addProperty("closed", true);
        return storage.getAsJsonArray("trails");
    }

    /** The recognition host: takes the strokes of a closed storage; the count of strokes read. */
    private JsonElement recogniseStorage(Call call, JsonObject envelope) {
        JsonObject storage = storage(call);
        if (!storage.get("closed").getAsBoolean()) {
            throw new Failure("0", "笔迹存储未关闭");
        }
        storage.addProperty("recognised", true);
        return new JsonPrimitive(storage.getAsJsonArray("trails").size());
    }
}
