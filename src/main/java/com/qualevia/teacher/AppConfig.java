package com.qualevia.teacher;

import com.qualevia.teacher.util.ServerConfig;

/**
 * Base URLs of the web pages and images the app shows. Each comes from a system property; by default
 * all point at the backend root of ServerConfig (a server on this machine).
 */
public class AppConfig {

    /** Web pages (privacy policy, question pages); callers append "/page.html". */
    public static String WEB_BASE_URL = noSlash(System.getProperty("qualevia.web", ServerConfig.SERVER));

    /**
     * BASE_URL and webBaseUrl copy WEB_BASE_URL when the class initialises. Assigning WEB_BASE_URL
     * later does not change them.
     */
    public static String BASE_URL = WEB_BASE_URL;

    public static String webBaseUrl = WEB_BASE_URL;

    /** The homework web app; callers append "/#/question...". */
    public static String HOMEWORK_WEB_BASE_URL = noSlash(System.getProperty("qualevia.web.homework", WEB_BASE_URL));

    /**
     * A copy taken at class initialisation. Later changes to HOMEWORK_WEB_BASE_URL do not reach
     * it.
     */
    public static String baseUrl = HOMEWORK_WEB_BASE_URL;

    /** Images; callers append a relative path ("a/b.png"). */
    public static String IMAGE_BASE_URL = withSlash(System.getProperty("qualevia.images", ServerConfig.SERVER));

    public static String imageBaseUrl = IMAGE_BASE_URL;

    private static String noSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
