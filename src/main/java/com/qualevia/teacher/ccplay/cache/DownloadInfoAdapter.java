/*
 * Maps DownloadInfo to the SQLite table t_download_info for DBFlow. It creates the table, binds a
 * model's fields for writes, reads rows back from cursors and takes the auto-increment id.
 * getInsertStatementQuery and bindToStatement leave id out, so SQLite assigns it on insert, and
 * updateAutoIncrement copies the new id into the model. bindToContentValues carries id as well,
 * while bindToInsertValues does not. The boolean isDirectory passes through DBFlow's Boolean type
 * converter in both directions and is stored as an integer.
 */
package com.qualevia.teacher.ccplay.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.builder.ConditionQueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class DownloadInfoAdapter extends ModelAdapter<DownloadInfo> {

    @Override
    public Class<DownloadInfo> getModelClass() {
        return DownloadInfo.class;
    }

    @Override
    public ConditionQueryBuilder<DownloadInfo> createPrimaryModelWhere() {
        // Builds the id condition with a literal "?" in place of a value, whereas
        // getPrimaryModelWhere below uses the model's actual id.
        return new ConditionQueryBuilder<>(DownloadInfo.class, Condition.column("id").is((Object) "?"));
    }

    @Override
    public ConditionQueryBuilder<DownloadInfo> getPrimaryModelWhere(DownloadInfo model) {
        return new ConditionQueryBuilder<>(DownloadInfo.class, Condition.column("id").is(Long.valueOf(model.id)));
    }

    @Override
    public final DownloadInfo newInstance() {
        return new DownloadInfo();
    }

    /**
     * Same columns as bindToContentValues except id, so the database picks the key. Null strings
     * are written as explicit SQL NULLs rather than left out.
     */
    @Override
    public void bindToInsertValues(ContentValues contentValues, DownloadInfo model) {
        contentValues.put("parent_id", Long.valueOf(model.parentId));
        // The cast below expects the converter to return an Integer, matching the INTEGER
        // is_directory column in getCreationQuery.
        Object refParent = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(Boolean.valueOf(model.isDirectory));
        if (refParent != null) {
            contentValues.put("is_directory", (Integer) refParent);
        } else {
            contentValues.putNull("is_directory");
        }

        if (model.videoId != null) {
            contentValues.put("video_id", model.videoId);
        } else {
            contentValues.putNull("video_id");
        }

        if (model.absoluteFileId != null) {
            contentValues.put("absolute_fileid", model.absoluteFileId);
        } else {
            contentValues.putNull("absolute_fileid");
        }

        contentValues.put("file_id", Long.valueOf(model.fileId));
        if (model.fileName != null) {
            contentValues.put("file_name", model.fileName);
        } else {
            contentValues.putNull("file_name");
        }

        contentValues.put("user_id", Long.valueOf(model.userId));
        if (model.courseThumbnail != null) {
            contentValues.put("course_thumbnail", model.courseThumbnail);
        } else {
            contentValues.putNull("course_thumbnail");
        }

        if (model.downloadPath != null) {
            contentValues.put("download_path", model.downloadPath);
        } else {
            contentValues.putNull("download_path");
        }

        contentValues.put("download_status", Integer.valueOf(model.downloadStatus));
        contentValues.put("download_size", Long.valueOf(model.downloadSize));
        contentValues.put("total_size", Long.valueOf(model.totalSize));
        contentValues.put("create_time", Long.valueOf(model.createTime));
        contentValues.put("sort", Integer.valueOf(model.sort));
    }

    /**
     * Indices 1 to 14 must follow the column order in getInsertStatementQuery exactly: parent_id,
     * is_directory, video_id, absolute_fileid, file_id, file_name, user_id, course_thumbnail,
     * download_path, download_status, download_size, total_size, create_time, sort. Moving a
     * column in one place but not the other writes values into the wrong columns.
     */
    @Override
    public void bindToStatement(SQLiteStatement statement, DownloadInfo model) {
        statement.bindLong(1, model.parentId);
        Object refParent = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(Boolean.valueOf(model.isDirectory));
        if (refParent != null) {
            // SQLiteStatement has no integer binder, so the converted Integer is widened to long.
            statement.bindLong(2, (long)((Integer)refParent).intValue());
        } else {
            statement.bindNull(2);
        }

        if (model.videoId != null) {
            statement.bindString(3, model.videoId);
        } else {
            statement.bindNull(3);
        }

        if (model.absoluteFileId != null) {
            statement.bindString(4, model.absoluteFileId);
        } else {
            statement.bindNull(4);
        }

        statement.bindLong(5, model.fileId);
        if (model.fileName != null) {
            statement.bindString(6, model.fileName);
        } else {
            statement.bindNull(6);
        }

        statement.bindLong(7, model.userId);
        if (model.courseThumbnail != null) {
            statement.bindString(8, model.courseThumbnail);
        } else {
            statement.bindNull(8);
        }

        if (model.downloadPath != null) {
            statement.bindString(9, model.downloadPath);
        } else {
            statement.bindNull(9);
        }

        statement.bindLong(10, (long)model.downloadStatus);
        statement.bindLong(11, model.downloadSize);
        statement.bindLong(12, model.totalSize);
        statement.bindLong(13, model.createTime);
        statement.bindLong(14, (long)model.sort);
    }

    /**
     * Stays 0 for a model that was never inserted or loaded from a row.
     */
    @Override
    public long getAutoIncrementingId(DownloadInfo model) {
        return model.id;
    }

    /**
     * Includes id so the values identify an existing row; the remaining columns match
     * bindToInsertValues.
     */
    @Override
    public void bindToContentValues(ContentValues contentValues, DownloadInfo model) {
        contentValues.put("id", Long.valueOf(model.id));
        contentValues.put("parent_id", Long.valueOf(model.parentId));
        Object refParent = FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(Boolean.valueOf(model.isDirectory));
        if (refParent != null) {
            contentValues.put("is_directory", (Integer) refParent);
        } else {
            contentValues.putNull("is_directory");
        }

        if (model.videoId != null) {
            contentValues.put("video_id", model.videoId);
        } else {
            contentValues.putNull("video_id");
        }

        if (model.absoluteFileId != null) {
            contentValues.put("absolute_fileid", model.absoluteFileId);
        } else {
            contentValues.putNull("absolute_fileid");
        }

        contentValues.put("file_id", Long.valueOf(model.fileId));
        if (model.fileName != null) {
            contentValues.put("file_name", model.fileName);
        } else {
            contentValues.putNull("file_name");
        }

        contentValues.put("user_id", Long.valueOf(model.userId));
        if (model.courseThumbnail != null) {
            contentValues.put("course_thumbnail", model.courseThumbnail);
        } else {
            contentValues.putNull("course_thumbnail");
        }

        if (model.downloadPath != null) {
            contentValues.put("download_path", model.downloadPath);
        } else {
            contentValues.putNull("download_path");
        }

        contentValues.put("download_status", Integer.valueOf(model.downloadStatus));
        contentValues.put("download_size", Long.valueOf(model.downloadSize));
        contentValues.put("total_size", Long.valueOf(model.totalSize));
        contentValues.put("create_time", Long.valueOf(model.createTime));
        contentValues.put("sort", Integer.valueOf(model.sort));
    }

    /**
     * Decides existence from the in-memory id alone, without a query: any positive id counts as a
     * stored row and 0 counts as new.
     */
    @Override
    public boolean exists(DownloadInfo model) {
        return model.id > 0L;
    }

    /**
     * Each column is looked up by name and skipped when the cursor lacks it (index -1), which
     * leaves that field unchanged. This lets partial selects such as DownloadInfo.listChildBriefs
     * fill only id and is_directory.
     */
    @Override
    public void loadFromCursor(Cursor cursor, DownloadInfo model) {
        int index = 0;
        index = cursor.getColumnIndex("id");
        if (index != -1) {
            model.id = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("parent_id");
        if (index != -1) {
            model.parentId = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("is_directory");
        if (index != -1) {
            // Reads the stored integer and converts it back through the same Boolean converter
            // used when binding.
            model.isDirectory = ((Boolean)FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(Integer.valueOf(cursor.getInt(index)))).booleanValue();
        }

        index = cursor.getColumnIndex("video_id");
        if (index != -1) {
            if (cursor.isNull(index)) {
                model.videoId = null;
            } else {
                model.videoId = cursor.getString(index);
            }
        }

        index = cursor.getColumnIndex("absolute_fileid");
        if (index != -1) {
            if (cursor.isNull(index)) {
                model.absoluteFileId = null;
            } else {
                model.absoluteFileId = cursor.getString(index);
            }
        }

        index = cursor.getColumnIndex("file_id");
        if (index != -1) {
            model.fileId = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("file_name");
        if (index != -1) {
            if (cursor.isNull(index)) {
                model.fileName = null;
            } else {
                model.fileName = cursor.getString(index);
            }
        }

        index = cursor.getColumnIndex("user_id");
        if (index != -1) {
            model.userId = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("course_thumbnail");
        if (index != -1) {
            if (cursor.isNull(index)) {
                model.courseThumbnail = null;
            } else {
                model.courseThumbnail = cursor.getString(index);
            }
        }

        index = cursor.getColumnIndex("download_path");
        if (index != -1) {
            if (cursor.isNull(index)) {
                model.downloadPath = null;
            } else {
                model.downloadPath = cursor.getString(index);
            }
        }

        index = cursor.getColumnIndex("download_status");
        if (index != -1) {
            model.downloadStatus = cursor.getInt(index);
        }

        index = cursor.getColumnIndex("download_size");
        if (index != -1) {
            model.downloadSize = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("total_size");
        if (index != -1) {
            model.totalSize = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("create_time");
        if (index != -1) {
            model.createTime = cursor.getLong(index);
        }

        index = cursor.getColumnIndex("sort");
        if (index != -1) {
            model.sort = cursor.getInt(index);
        }

    }

    /**
     * Receives the row id SQLite assigned on insert; after this, exists returns true for the
     * model.
     */
    @Override
    public void updateAutoIncrement(DownloadInfo model, long id) {
    	model.id = id;
    }

    /**
     * Must match the table named in getCreationQuery, getInsertStatementQuery and
     * DownloadInfoColumns.tableName.
     */
    @Override
    public String getTableName() {
        return "t_download_info";
    }

    @Override
    public String getAutoIncrementingColumnName() {
        return "id";
    }

    /**
     * IF NOT EXISTS makes this a no-op when the table is already there, so adding a column here
     * does not change an existing table. AUTOINCREMENT keeps ids from being reused after deletes.
     */
    @Override
    public String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `t_download_info`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `parent_id` INTEGER, `is_directory` INTEGER, `video_id` TEXT, `absolute_fileid` TEXT, `file_id` INTEGER, `file_name` TEXT, `user_id` INTEGER, `course_thumbnail` TEXT, `download_path` TEXT, `download_status` INTEGER, `download_size` INTEGER, `total_size` INTEGER, `create_time` INTEGER, `sort` INTEGER);";
    }

    /**
     * Column names are upper-case here and lower-case elsewhere; SQLite matches identifiers
     * regardless of case, so both refer to the same columns. id is left out so that it is assigned
     * on insert.
     */
    @Override
    protected final String getInsertStatementQuery() {
        return "INSERT INTO `t_download_info` (`PARENT_ID`, `IS_DIRECTORY`, `VIDEO_ID`, `ABSOLUTE_FILEID`, `FILE_ID`, `FILE_NAME`, `USER_ID`, `COURSE_THUMBNAIL`, `DOWNLOAD_PATH`, `DOWNLOAD_STATUS`, `DOWNLOAD_SIZE`, `TOTAL_SIZE`, `CREATE_TIME`, `SORT`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }
}
