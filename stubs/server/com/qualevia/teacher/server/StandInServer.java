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
        Map<String, List<String>> queryLists = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        String body = "";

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
        // issue 14: smart homework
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
        // issue 15: correcting paper homework with the pen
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
                call.queryLists.computeIfAbsent(key, k -> new ArrayList<>()).add(call.query.get(key));
            }
        }
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            call.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        call.body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);

        if (call.method.equals("GET") && call.path.equals("/other/api/upgradeVersion")) {
            download(exchange, call);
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

    // --- issue 14: smart homework ---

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
        for (String id : call.queryLists.getOrDefault("studentIds", new ArrayList<>())) {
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

    // --- issue 15: correcting paper homework with the pen ---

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

    /** The teacher's homework page whose code area holds the point; no data for an unknown code. */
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
                    answer.addProperty(field.getKey(), field.getValue().getAsString());
                }
                answer.add("homeworkName", homework.get("name"));
                answer.add("qstD7Codes", new JsonArray());
                return answer;
            }
        }
        return JsonNull.INSTANCE;
    }

    /** The correction of a student's page: one group of the homework's questions, once the paper is corrected. */
    private JsonElement correctionOfPage(Call call, JsonObject envelope) {
        JsonObject query = call.json();
        JsonObject homework = homework(call, query.get("homeworkId").getAsString());
        JsonArray paper = papers(homework).get(query.get("studentUnId").getAsString());
        JsonArray groups = new JsonArray();
        if (paper == null) {
            return groups;
        }
        JsonArray questions = homework.getAsJsonArray("questions");
        JsonArray rows = new JsonArray();
        int total = 0;
        for (int i = 0; i < questions.size(); i++) {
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
        }
        JsonObject group = new JsonObject();
        group.addProperty("typeId", 5);
        group.addProperty("typeName", "解答题");
        group.addProperty("totalScore", total);
        group.addProperty("correctScore", score(paper));
        group.addProperty("totalQuestion", questions.size());
        group.add("questionList", rows);
        groups.add(group);
        return groups;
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
