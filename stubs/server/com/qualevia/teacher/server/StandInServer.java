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
        call.body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);

        if (call.method.equals("GET") && call.path.equals("/other/api/upgradeVersion")) {
            download(exchange, call);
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

    // --- issue 11: the CC video host ---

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
        byte[] bytes = String.join("\n", text).getBytes(StandardCharsets.UTF_8);
        int from = 0;
        String range = call.headers.get("range");
        boolean partial = range != null && range.startsWith("bytes=");
        if (partial) {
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
}
