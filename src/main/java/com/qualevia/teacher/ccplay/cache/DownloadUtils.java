/*
 * Static helpers that build and query DownloadInfo rows for courses. createFromCourse,
 * createFromChapter and createFromSection make a three-level tree: a course root with parentId 0,
 * chapter directories, and section files. Each record gets a dash-joined absoluteFileId prefixed
 * with the user id, which the lookups here match on. The helpers also resolve the local .pcm path
 * for a video, check, size and delete those files, and list roots and unfinished files per user.
 */
package com.qualevia.teacher.ccplay.cache;

import android.text.TextUtils;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.navigation.UserManager;
import com.qualevia.teacher.models.Chapter;
import com.qualevia.teacher.models.Course;
import com.qualevia.teacher.models.Section;

import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadUtils {


    public static DownloadInfo findByAbsoluteFileId(String absoluteFileId) {
        Class<DownloadInfo> aClass = DownloadInfo.class;
        Select from = new Select();
        return (DownloadInfo) from.from(aClass).where("absolute_fileid = ? ", new Object[]{absoluteFileId}).querySingle();
    }

    /**
     * True when at least one row carries the key; a null result counts as none.
     */
    public static boolean hasAbsoluteFileId(String absoluteFileId) {
        Class<DownloadInfo> aClass = DownloadInfo.class;
        Select from = new Select();
        List result = from.from(aClass).where("absolute_fileid = ? ", new Object[]{absoluteFileId}).queryList();
        return result != null && result.size() > 0;
    }

    /**
     * User 7 and course 12 give "7-12"; with no logged-in user the key is an empty string.
     */
    public static String buildCourseKey(Course c) {
        return UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUser().user_id + "-" + c.id : "";
    }

    /**
     * Four parts: user 7, course 12, chapter 3 and section 45 give "7-12-3-45".
     */
    public static String buildSectionKey(Section s) {
        return UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUser().user_id + "-" + s.course_id + "-" + s.chapter_id + "-" + s.id : "";
    }

    /**
     * Three parts, such as "7-12-3"; this is the shape DownloadInfo.parseUserId accepts.
     */
    public static String buildChapterKey(Chapter c) {
        return UserManager.getInstance().isLoggedIn() ? UserManager.getInstance().getUser().user_id + "-" + c.course.id + "-" + c.lecture_id : "";
    }

    /**
     * Same dash format as the key builders above, but built from raw ids and without the login
     * check.
     */
    public static String buildPairKey(long userId, long foreignId) {
        return userId + "-" + foreignId;
    }

    public static String buildTripleKey(long userId, long foreignId1, long foreignId2) {
        return userId + "-" + foreignId1 + "-" + foreignId2;
    }

    public static String buildQuadKey(long userId, long foreignId1, long foreignId2, long foreigniId3) {
        return userId + "-" + foreignId1 + "-" + foreignId2 + "-" + foreigniId3;
    }

    /**
     * Returns "" when external storage is not mounted. Otherwise it returns a path in the
     * AXTDownload folder under the app storage path, so videoId "v1" gives
     * ".../AXTDownload/v1.pcm"; mkdir creates only that last folder.
     */
    public static String buildPcmPath(String videoId) {
        MobileApplication app = MobileApplication.getInstance();
        String state = android.os.Environment.getExternalStorageState();
        File cacheFile;
        if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {// 如果sdcard存在
            cacheFile = new File(app.getStoragePath(app) + "/AXTDownload");
            if (!cacheFile.exists()) {
                cacheFile.mkdir();
            }
        } else {
            return "";

        }
        return cacheFile + "/" + videoId.concat(".pcm");
    }

    /**
     * Makes an unsaved root directory in status 100 with parentId 0 and id 0. userId is read from
     * getUser() directly, so a logged-in user is expected.
     */
    public static DownloadInfo createFromCourse(Course c) {
        DownloadInfo info = new DownloadInfo();
        info.userId = UserManager.getInstance().getUser().user_id;
        info.downloadStatus = 100;
        info.absoluteFileId = DownloadUtils.buildCourseKey(c);
        info.fileId = c.id;
        info.fileName = c.name;
        info.parentId = 0;
        info.isDirectory = true;
        info.courseThumbnail = c.img_path;
        info.createTime = System.currentTimeMillis();
        return info;
    }

    /**
     * parentId is meant to be the saved course row's id; sort is copied so that listChildren
     * orders chapters by it.
     */
    public static DownloadInfo createFromChapter(Chapter c, long parentId) {
        DownloadInfo info = new DownloadInfo();
        info.userId = UserManager.getInstance().getUser().user_id;
        info.downloadStatus = 100;
        info.absoluteFileId = DownloadUtils.buildChapterKey(c);
        info.fileId = c.lecture_id;
        info.fileName = c.name;
        info.parentId = parentId;
        info.isDirectory = true;
        info.sort = c.sort;
        info.createTime = System.currentTimeMillis();
        return info;
    }

    /**
     * cc_id serves both as videoId and as the .pcm file name, so downloadPath is "" when storage
     * is not mounted.
     */
    public static DownloadInfo createFromSection(Section s, long parentId) {
        DownloadInfo info = new DownloadInfo();
        info.userId = UserManager.getInstance().getUser().user_id;
        info.downloadStatus = 100;
        info.downloadPath = buildPcmPath(s.cc_id);
        info.absoluteFileId = DownloadUtils.buildSectionKey(s);
        info.fileId = s.id;
        info.fileName = s.name;
        info.parentId = parentId;
        info.videoId = s.cc_id;
        info.sort = s.sort;
        info.isDirectory = false;
        info.courseThumbnail = s.courseThumbnail;
        info.createTime = System.currentTimeMillis();
        return info;
    }

    /**
     * A null or empty path counts as no file.
     */
    public static boolean fileExists(DownloadInfo info) {
        String path = info.downloadPath;
        if (!TextUtils.isEmpty(path)) {
            File f = new File(path);
            return f.exists();
        }
        return false;
    }

    /**
     * Accepts null info and skips files that are not on disk.
     */
    public static void deleteLocalFile(DownloadInfo info) {
        if (info != null && !TextUtils.isEmpty(info.downloadPath)) {
            File f = new File(info.downloadPath);
            if (f.exists()) {
                f.delete();
            }
        }

    }

    /**
     * Returns "0" when there is no path, no file, or the read fails.
     */
    public static String getFormattedFileSize(DownloadInfo info) {
        String downloadPath = info.downloadPath;
        if (downloadPath != null) {
            File f = new File(downloadPath);
            if (f.exists()) {
                try {
                    // available() serves as the file size here. The opened stream is closed afterwards.
                    FileInputStream in = new FileInputStream(f);
                    try {
                        return app.util.StringUtil2.formatSize(in.available());
                    } finally {
                        in.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return "0";
    }

    /**
     * Same check as hasAbsoluteFileId, with the key built from the section for the current user.
     */
    public static boolean hasSectionDownload(Section section) {
        Class<DownloadInfo> aClass = DownloadInfo.class;
        Select from = new Select();
        List result = from.from(aClass).where("absolute_fileid = ? ", new Object[]{buildSectionKey(section)}).queryList();
        return result != null && result.size() > 0;
    }

    public static DownloadInfo findBySection(Section section) {
        return (DownloadInfo) new Select().from(DownloadInfo.class).where("absolute_fileid = ? ", new Object[]{ buildSectionKey(section)}).querySingle();
    }

    /**
     * Walks exactly two levels below each root: for every direct child it adds that child's
     * non-directory children not in status 400. The result follows roots by create_time, then
     * children and files by sort.
     */
    public static List<DownloadInfo> listUnfinishedByUser(long userId) {
        List<DownloadInfo> result = new ArrayList();
        List roots = listRootsByUser(userId);
        if (roots != null) {
            for (Iterator iterator = roots.iterator(); iterator.hasNext(); ) {
                DownloadInfo r = (DownloadInfo) iterator.next();
                List children = r.listChildren();
                Iterator childIterator = children.iterator();

                while (childIterator.hasNext()) {
                    DownloadInfo info = (DownloadInfo) childIterator.next();
                    List pendingFiles = info.listPendingFiles();
                    if (pendingFiles != null) {
                        result.addAll(pendingFiles);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Roots of every user, oldest first.
     */
    public static List<DownloadInfo> listAllRoots() {
        return (new Select()).from(DownloadInfo.class).where("parent_id = ? ", new Object[]{ 0 }).orderBy("create_time ASC").queryList();
    }

    /**
     * Same query as DownloadInfo.listRootsByUser.
     */
    public static List<DownloadInfo> listRootsByUser(long userId) {
        Class<DownloadInfo> aClass = DownloadInfo.class;
        Select from = new Select();
        return from.from(aClass).where("user_id = ? and parent_id=? ", new Object[]{userId, 0}).orderBy("create_time ASC").queryList();
    }
}
