package com.qualevia.teacher.util;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Base URLs of the backend. Each comes from a system property; by default all point at the backend
 * root given by "qualevia.server" (a server on this machine).
 */
public class ServerConfig {

    /** Backend root; the absolute paths of the services (/axt-crm/..., /trails/...) resolve from it. */
    public static final String SERVER = withSlash(System.getProperty("qualevia.server", "http://127.0.0.1:8080/"));

    /** Base of the legacy signed ApiService; callers cut the web root off at "/apiTeacher/". */
    public static String appId = withSlash(System.getProperty("qualevia.server.v1", SERVER + "apiTeacher/"));

    /** Base of TeacherApi2 and HomeworkApi. */
    public static String apiKey = withSlash(System.getProperty("qualevia.server.api", SERVER));

    /** Base of TrailsApi (the pen strokes service). */
    public static String apiBaseUrl = withSlash(System.getProperty("qualevia.server.trails", SERVER));

    /** Base of the TeacherApi2 client in ApiClient (home banner). */
    public static String webBaseUrl = withSlash(System.getProperty("qualevia.server.web", SERVER));

    /** Hosts written in the code, reached at the base URL of their setting instead. */
    private static final Map<String, String> HOSTS = new HashMap<>();

    static {
        // the update server: version check (TeacherApi2.getApkVersions) and APK download
        String updates = withSlash(System.getProperty("qualevia.updates", SERVER));
        HOSTS.put("updates.example", updates);
        HOSTS.put("update.example", updates);
        // the files host of the course materials (PPTFragment, PreviewMaterialFragment)
        HOSTS.put("files.example", withSlash(System.getProperty("qualevia.files", SERVER)));
        // the materials host of a lesson's other files (TaskSectionAdapter)
        HOSTS.put("materials.example", withSlash(System.getProperty("qualevia.materials", SERVER)));
    }

    /** The url with a host named in the code moved to its configured base URL; other urls as given. */
    public static HttpUrl redirect(HttpUrl url) {
        // Exact host match only; HttpUrl lowercases hosts, and subdomains of a listed host are not
        // redirected.
        String base = HOSTS.get(url.host());
        // A base that does not parse leaves the url unchanged.
        HttpUrl target = base == null ? null : HttpUrl.parse(base);
        if (target == null) {
            return url;
        }
        // The base path minus its trailing slash goes before the request path: "/files/" and
        // "/a/b.mp4" give "/files/a/b.mp4"; a base of "/" leaves the path as it is.
        String prefix = target.encodedPath().substring(0, target.encodedPath().length() - 1);
        // Scheme, host and port come from the base; query and fragment stay from the original url.
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .encodedPath(prefix + url.encodedPath())
                .build();
    }

    /** The url (a String) with a host named in the code moved to its configured base URL. */
    public static String redirect(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        // A string that is not an http or https url is returned untouched.
        return parsed == null ? url : redirect(parsed).toString();
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
