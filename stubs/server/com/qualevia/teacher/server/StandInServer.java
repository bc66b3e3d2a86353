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
        byte[] raw = new byte[0];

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
        routes.put("GET /axt-examination/question/getHandoutCount", (call, envelope) -> count(teacher(call), "handouts"));
        routes.put("POST /axt-resources/package_prepare/selectCourseCountByQuery", this::courseCount);
        routes.put("POST /axt-resources/package_prepare/pageCourse", this::coursePage);
        routes.put("GET /axt-resources/task_teacher/selectLatestTask", (call, envelope) -> ofTeacher(teacherByQuery(call, "teacherId"), "latestTasks"));
        routes.put("GET /axt-resources/task_teacher/selectClassTaskCount", (call, envelope) -> classTaskCounts(teacherByQuery(call, "teacherId")));
        routes.put("POST /axt-user/login_check/homeworkServiceCheck", this::homeworkServiceCheck);
        routes.put("GET /axt-homework/homework/selectUserHomeworkCount", (call, envelope) -> count(teacher(call), "homeworks"));
        routes.put("POST /axt-statistics/statistics_teacher/addRecord", this::addRecord);
        routes.put("POST /cxt/getLunboListAPP", this::banners);
        routes.put("GET /api/getApkVersion", (call, envelope) -> data.get("apkVersion"));
        // issue 12: teaching classes, their tasks and roster, lessons
        routes.put("GET /axt-crm/student/selectStudentNumByClassId/*", (call, envelope) -> new JsonPrimitive(String.valueOf(studentsOf(classByPath(call)).size())));
        routes.put("GET /axt-crm/student/selectStudentByClassId/*", (call, envelope) -> studentsOf(classByPath(call)));
        routes.put("POST /axt-crm/student/deleteStudentFromClass", this::removeStudent);
        routes.put("POST /axt-resources/task_teacher/pageTeacherTaskNew", this::classTaskPage);
        routes.put("GET /axt-resources/task_teacher/pageTeacherTodayTask", (call, envelope) -> lessonRows(call, true));
        routes.put("POST /axt-resources/task_teacher/pageTeacherHistoryTask", (call, envelope) -> page(rowsOf(lessonRows(call, false)),
                Integer.parseInt(call.q("pageNo")), Integer.parseInt(call.q("pageSize"))));
        routes.put("GET /axt-resources/task_teacher/getTaskAndItems", (call, envelope) -> taskDetail(task(call, call.q("id"))));
        routes.put("GET /axt-resources/preview/selectDocumentPreviewUrl", this::documentPreview);
        // issue 13: checking preview and homework tasks, correcting subjective answers
        routes.put("GET /axt-resources/task_teacher/selectLearningSituation", this::learningSituation);
        routes.put("GET /axt-resources/task_teacher/selectTaskItemSituation", this::taskItemSituation);
        routes.put("GET /axt-resources/statistics/getTaskAllQuestionAnalysisNew", this::questionAnalysis);
        routes.put("GET /axt-resources/statistics/getVideoAndMaterialStatistics", this::itemStatistics);
        routes.put("GET /axt-resources/statistics/getQuestionStatistics", this::questionStatistics);
        routes.put("GET /axt-resources/subjective/getQuestionStudents", this::questionStudents);
        routes.put("GET /axt-resources/subjective/getStudentAnswer", this::studentAnswer);
        routes.put("POST /axt-resources/subjective/questionReadOver", this::readOver);
        routes.put("POST /axt-resources/upload/simpleUpload", this::upload);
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
            }
        }
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            call.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        call.raw = readAll(exchange.getRequestBody());
        call.body = new String(call.raw, StandardCharsets.UTF_8);

        if (call.method.equals("GET") && call.path.equals("/other/api/upgradeVersion")) {
            download(exchange, call);
            return;
        }
        if (call.method.equals("GET") && data.has("images") && data.getAsJsonObject("images").has(call.path.substring(1))) {
            image(exchange, call);   // issue 13: answer pictures and uploaded files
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
        for (String secret : new String[]{"password", "areaCode", "openid", "classes", "latestTasks",
                "handouts", "homeworks", "courses", "homeworkService"}) {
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

    private static JsonElement count(JsonObject teacher, String list) {
        return new JsonPrimitive(String.valueOf(teacher.getAsJsonArray(list).size()));
    }

    private static JsonElement ofTeacher(JsonObject teacher, String list) {
        return teacher.getAsJsonArray(list);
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
            // issue 12: the counts of the class's tasks by type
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
            banners.add(all.get(i));
        }
        return banners;
    }

    // --- issue 12: teaching classes, their tasks and roster, lessons ---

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

    /** The viewer address of one of the tasks' materials. */
    private JsonElement documentPreview(Call call, JsonObject envelope) {
        teacher(call);
        for (JsonElement task : data.getAsJsonArray("tasks")) {
            for (JsonElement material : task.getAsJsonObject().getAsJsonArray("materials")) {
                if (material.getAsJsonObject().get("downloadUrl").getAsString().equals(call.q("downloadUrl"))) {
                    return new JsonPrimitive(url() + "preview/" + call.q("downloadUrl"));
                }
            }
        }
        throw new Failure("0", "文件不存在");
    }

    // --- issue 13: checking preview and homework tasks, correcting subjective answers ---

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
        String type = call.headers.get("content-type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String text = new String(call.raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"multipartFile\"")) {
                continue;
            }
            byte[] file = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (file.length == 0) {
                throw new Failure("0", "文件为空");
            }
            if (!data.has("images")) {
                data.add("images", new JsonObject());
            }
            String path = "upload/" + (data.getAsJsonObject("images").size() + 1) + "-" + filename(part.substring(0, headerEnd));
            data.getAsJsonObject("images").addProperty(path, java.util.Base64.getEncoder().encodeToString(file));
            return new JsonPrimitive(path);
        }
        throw new Failure("0", "没有上传文件");
    }

    private static String filename(String headers) {
        int start = headers.indexOf("filename=\"") + "filename=\"".length();
        return headers.substring(start, headers.indexOf('"', start));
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
}
