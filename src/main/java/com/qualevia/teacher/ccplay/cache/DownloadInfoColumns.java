/*
 * Holds the table name and column names of t_download_info as constants, one per DownloadInfo
 * field. The adapter and queries shown spell these names as literals, so a renamed column must be
 * changed there as well as here.
 */
package com.qualevia.teacher.ccplay.cache;

public final class DownloadInfoColumns {
    public static final String tableName = "t_download_info";
    public static final String id = "id";
    public static final String parentId = "parent_id";
    public static final String isDirectory = "is_directory";
    public static final String videoId = "video_id";
    public static final String absoluteFileId = "absolute_fileid";
    public static final String fileId = "file_id";
    public static final String fileName = "file_name";
    public static final String userId = "user_id";
    public static final String courseThumbnail = "course_thumbnail";
    public static final String downloadPath = "download_path";
    public static final String downloadStatus = "download_status";
    public static final String downloadSize = "download_size";
    public static final String totalSize = "total_size";
    public static final String createTime = "create_time";
    public static final String sort = "sort";
}
