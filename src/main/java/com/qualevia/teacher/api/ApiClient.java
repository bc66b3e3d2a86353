/*
 * Holds one TeacherApi2, built for the web base URL when the class initialises, and returns it to
 * every caller.
 */
package com.qualevia.teacher.api;

import com.qualevia.teacher.util.ServerConfig;

public class ApiClient {
    static TeacherApi2 api = ServiceFactory.createService(ServerConfig.webBaseUrl, TeacherApi2.class);

    public static TeacherApi2 getApi() {
        return api;
    }
}
