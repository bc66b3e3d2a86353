/*
 * Holds one TrailsApi built for the API base URL at class initialisation.
 */
package com.qualevia.teacher.api;

import com.qualevia.teacher.util.ServerConfig;

public class TrailsApiClient {
    static TrailsApi api = ServiceFactory.createService(ServerConfig.apiBaseUrl, TrailsApi.class);

    public static TrailsApi getApi() {
        return api;
    }
}
