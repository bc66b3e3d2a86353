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
        // issue 9: course packages, preparing a section, viewing documents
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
        // issue 10: a section's preview, lesson and homework content, video upload, publishing a task
        routes.put("GET /axt-resources/grade_future_relation/getTKGradeIdBy365Grades", (call, envelope) -> relations(call, "gradeRelations", "gradeIds"));
        routes.put("GET /axt-resources/subject_future_relation/getTKSubjectBy365Subjects", (call, envelope) -> relations(call, "subjectRelations", "subjectIds"));
        routes.put("POST /axt-resources/upload/chunkUpload", this::chunkUpload);
        routes.put("POST /axt-resources/package_prepare/addPackageVideo", this::addPackageVideo);
        routes.put("POST /axt-resources/package_prepare/addPackageMaterial", this::addPackageMaterial);
        routes.put("POST /axt-resources/task_teacher/checkPublishTaskState", this::publishTaskState);
        routes.put("POST /axt-resources/task_teacher/publishTask", this::publishTask);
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

    // --- issue 9: course packages, preparing a section, viewing documents ---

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

    // --- issue 10: a section's preview, lesson and homework content, video upload, publishing a task ---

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

    private static final String[] TASK_COUNTS = {"previewCount", "inClassCount", "homeworkCount"};

    /**
     * The section's use published as one task per class (kept under the top-level "tasks", in
     * the shape of the task lists), each class's count of that task type going up by one.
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
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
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
            task.addProperty("taskState", begin.compareTo(now) > 0 ? 0 : 1);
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
            int videos = 0;
            int materials = 0;
            for (JsonElement video : path[3].getAsJsonArray("videos")) {
                videos += video.getAsJsonObject().getAsJsonArray("useTypes").contains(use) ? 1 : 0;
            }
            for (JsonElement material : path[3].getAsJsonArray("materials")) {
                materials += material.getAsJsonObject().getAsJsonArray("useTypes").contains(use) ? 1 : 0;
            }
            task.addProperty("videoCount", videos);
            task.addProperty("materialCount", materials);
            JsonObject taskClass = new JsonObject();
            taskClass.addProperty("taskId", id);
            taskClass.add("classId", schoolClass.get("classId"));
            taskClass.add("className", schoolClass.get("className"));
            task.add("taskClass", taskClass);
            tasks.add(task);
            String counter = TASK_COUNTS[taskType];
            schoolClass.addProperty(counter, schoolClass.get(counter).getAsInt() + 1);
        }
        return new JsonPrimitive(String.valueOf(classIds.size()));
    }
}
