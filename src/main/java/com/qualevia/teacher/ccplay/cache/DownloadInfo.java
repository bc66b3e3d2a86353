/*
 * Persisted record for one node of a download tree, stored through DBFlow in t_download_info.
 * Directory nodes group their children through parentId, where 0 marks a root, and leaf nodes
 * carry a video id, a local path and byte counts. Each status helper takes a flat list of leaf
 * files, normally from listAllFiles. computeStatus checks those helpers in a fixed order to give a
 * directory one status code. getProgress and countFiles walk the tree with one query per
 * directory, so their cost grows with the size of the tree.
 */
package com.qualevia.teacher.ccplay.cache;

import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rows are written and read by DownloadInfoAdapter, which also fills in id after an insert.
 */
public class DownloadInfo extends com.raizlabs.android.dbflow.structure.BaseModel implements Serializable {

    public boolean isDirectory;

    public String videoId;

    /**
     * Dash-joined key built by DownloadUtils with the user id first; equals and the lookups in
     * DownloadUtils match rows on it.
     */
    public String absoluteFileId;

    public long fileId;

    public String fileName;

    public long userId;

    public String courseThumbnail;

    public String downloadPath;

    /**
     * Numeric state code; the methods below test the values 100, 200, 300, 400 and 600. For a
     * directory, computeStatus derives the code from its files instead of reading this field.
     */
    public int downloadStatus;

    public long downloadSize;

    public long totalSize;

    public long createTime;

    /**
     * Position among siblings; listChildren and listPendingFiles order by it.
     */
    public int sort;

    /**
     * Id of the containing directory row; 0 marks a root, which listRootsByUser and isRoot rely
     * on.
     */
    public long parentId;

    /**
     * Auto-increment primary key; it stays 0 until the row is inserted, and
     * DownloadInfoAdapter.exists treats only values above 0 as stored.
     */
    public long id;

    public DownloadInfo() {
    }

    public static List<DownloadInfo> listRootsByUser(long userId) {
        Class<DownloadInfo> aClass = DownloadInfo.class;
        Select from = new Select();
        return from.from(aClass).where("user_id = ? and parent_id=? ", new Object[]{userId, 0}).orderBy("create_time ASC").queryList();
    }

    private List<DownloadInfo> listChildBriefs() {
        // Loads only id and is_directory. The adapter skips columns absent from the cursor, so
        // every other field keeps its default, which is enough for countFiles.
        return new Select(new String[]{"id,is_directory"}).from(DownloadInfo.class).where("parent_id = ? ", new Object[]{this.id}).queryList();
    }

    public DownloadInfo getParent() {
        return (DownloadInfo) new Select().from(DownloadInfo.class).where("id = ? ", new Object[]{this.parentId}).querySingle();
    }

    public List<DownloadInfo> findByCourseId(String courseId) {
        return new Select().from(DownloadInfo.class).where("course_id = ?", new Object[]{courseId}).orderBy("total_size ASC").queryList();
    }

    /**
     * A leaf checks its own status; a directory is true only if every file in the list has 400, so
     * an empty list gives true.
     */
    public boolean isAllFinished(List<DownloadInfo> files) {
        if (!this.isDirectory) {
            return this.downloadStatus == 400;
        } else {
            Iterator iterator = files.iterator();

            DownloadInfo item;
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                item = (DownloadInfo) iterator.next();
            } while (item.downloadStatus == 400);

            return false;
        }
    }

    public boolean isRoot() {
        return this.parentId == 0L;
    }

    /**
     * A directory counts as paused when every file is 300 or 400, so finished files do not break
     * it: [300, 400] gives true, [300, 100] gives false, and an empty list gives true.
     */
    public boolean isAllPaused(List<DownloadInfo> files) {
        if (!this.isDirectory) {
            return this.downloadStatus == 300;
        } else {
            boolean allPaused = true;
            Iterator iterator = files.iterator();

            while (true) {
                int status;
                DownloadInfo item;
                do {
                    if (!iterator.hasNext()) {
                        return allPaused;
                    }

                    item = (DownloadInfo) iterator.next();
                    status = item.downloadStatus;
                } while (status == 300 || status == 400);

                allPaused = false;
            }
        }
    }

    /**
     * For a directory: false if any file has 200, otherwise true as soon as one file has 100. For
     * example, [100, 400] gives true and an empty list gives false.
     */
    public boolean isAllWaiting(List<DownloadInfo> files) {
        if (!this.isDirectory) {
            return this.downloadStatus == 100;
        } else if (!this.hasDownloading(files)) {
            Iterator iterator = files.iterator();

            DownloadInfo item;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                item = (DownloadInfo) iterator.next();
            } while (item.downloadStatus != 100);

            return true;
        } else {
            return false;
        }
    }

    /**
     * For a directory, true if any file has 200; an empty list gives false.
     */
    public boolean hasDownloading(List<DownloadInfo> files) {
        if (!this.isDirectory) {
            return this.downloadStatus == 200;
        } else {
            Iterator iterator = files.iterator();

            DownloadInfo item;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                item = (DownloadInfo) iterator.next();
            } while (item.downloadStatus != 200);

            return true;
        }
    }

    /**
     * For a directory, true if any file has 600; an empty list gives false.
     */
    public boolean hasError(List<DownloadInfo> files) {
        if (!this.isDirectory) {
            return this.downloadStatus == 600;
        } else {
            Iterator iterator = files.iterator();

            DownloadInfo item;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                item = (DownloadInfo) iterator.next();
            } while (item.downloadStatus != 600);

            return true;
        }
    }

    public int getProgress() {
        if (!this.isDirectory) {
            if (this.downloadStatus == 400) {
                return 100;
            } else {
                // Integer percentage of bytes, so 250 of 1000 gives 25. A zero totalSize returns 0
                // and so never divides by zero.
                return this.totalSize != 0L && this.downloadSize != 0L ? (int) (this.downloadSize * 100L / this.totalSize) : 0;
            }
        } else {
            int progress = 0;
            List files = this.listAllFiles();
            if (files != null && files.size() > 0) {
                // Each leaf gets an equal integer share; with 3 files the share is 33, so three
                // finished files add up to 99.
                int itemProgress = 100 / files.size();

                DownloadInfo item;
                for (Iterator iterator = files.iterator(); iterator.hasNext(); ) {
                    item = (DownloadInfo) iterator.next();
                    if (item.downloadStatus == 400) {
                        progress += itemProgress;
                    } else if (item.totalSize != 0L && item.downloadSize != 0L) {
                        // A partial file adds its byte fraction of the share, and the running
                        // total is truncated to int after each file. With a share of 25 and 500 of
                        // 1000 bytes, 12.5 is added and 12 is kept.
                        progress = (int) ((float) progress + (float) item.downloadSize / (float) item.totalSize * itemProgress);
                    }
                }
            }

            return progress;
        }
    }

    /**
     * Counts the leaves below this node recursively, with one query per directory; the node itself
     * is not counted.
     */
    public int countFiles() {
        int count = 0;

        for (Iterator iterator = this.listChildBriefs().iterator(); iterator.hasNext(); ) {
            DownloadInfo item = (DownloadInfo) iterator.next();
            if (item.isDirectory) {
                count += item.countFiles();
            } else {
                ++count;
            }
        }

        return count;
    }

    /**
     * Returns every leaf under this node depth-first, following sort order at each level; a node
     * with no children returns an empty list.
     */
    public List<DownloadInfo> listAllFiles() {
        List files = new ArrayList();
        List children = this.listChildren();
        if (children != null && children.size() > 0) {
            Iterator iterator = children.iterator();

            while (iterator.hasNext()) {
                DownloadInfo child = (DownloadInfo) iterator.next();
                if (child.isDirectory) {
                    List files1 = child.listAllFiles();
                    if (files1 != null && files1.size() > 0) {
                        files.addAll(child.listAllFiles());
                    }
                } else {
                    files.add(child);
                }
            }
        }

        return files;
    }

    public List<DownloadInfo> listPendingFiles() {
        // Only direct children that are files and not in status 400, ordered by sort; files inside
        // nested directories are not included.
        return (new Select()).from(DownloadInfo.class).where("parent_id = ? and is_directory= ? and download_status <> ? ", new Object[]{this.id, false, 400}).orderBy("sort ASC").queryList();
    }

    public List<DownloadInfo> listChildren() {
        return (new Select()).from(DownloadInfo.class).where("parent_id = ? ", new Object[]{this.id}).orderBy("sort ASC").queryList();
    }

    /**
     * The first match wins. It returns 200 if any file has it, then 400 if all files do, then 100
     * per isAllWaiting, then 300 per isAllPaused, then 600 if any file has it, and otherwise 100.
     * For example, [300, 600] fails the first four checks and gives 600, while an empty directory
     * gives 400.
     */
    public int computeStatus() {
        if (!this.isDirectory) {
            return this.downloadStatus;
        } else {
            List files = this.listAllFiles();
            if (this.hasDownloading(files)) {
                return 200;
            } else if (this.isAllFinished(files)) {
                return 400;
            } else if (this.isAllWaiting(files)) {
                return 100;
            } else if (this.isAllPaused(files)) {
                return 300;
            } else {
                return this.hasError(files) ? 600 : 100;
            }
        }
    }

    /**
     * Only a three-part key, the shape buildChapterKey produces, yields a user id, taken from its
     * first part. Two- and four-part keys and a null key give 0, and a non-numeric first part
     * makes Long.valueOf throw NumberFormatException.
     */
    public long parseUserId() {
        if (this.absoluteFileId != null) {
            String[] split = absoluteFileId.split("-");
            if (split != null && split.length == 3) {
                return Long.valueOf(split[0]);
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return "download info id-->" + this.id + " fileid-->" + this.fileId + " filename-->" + this.fileName +" parentid-->+"+this.parentId+" absoluteFileId"+this.absoluteFileId;
    }

    /**
     * Equality rests on absoluteFileId alone, so two distinct objects whose key is null are never
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if(this==o) return true;
        if(o == null) return false;
        if(DownloadInfo.class!=o.getClass()) return false;

        String e = ((DownloadInfo) o).absoluteFileId;
        if(e!=null&&absoluteFileId!=null){
            if(e.equals(absoluteFileId)){
                return true;
            }
        }
        return false;
    }
}
