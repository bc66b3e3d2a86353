package com.qualevia.teacher;

/**
 * Hosts of stored files. Each comes from a system property, by default the images base of AppConfig.
 */
public class Api {

    /** Host of the uploaded answers (Qiniu storage); callers append the stored relative path. */
    public static String QINIU_HOST = System.getProperty("qualevia.qiniu", AppConfig.IMAGE_BASE_URL);
}
