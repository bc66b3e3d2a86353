/*
 * Maps BlockEntity objects to rows of the BLOCK_ENTITY table for greenDAO's AbstractDao, keyed by
 * a Long row id. Each Properties ordinal is also the column's position in createTable, the cursor
 * offset used in readEntity and, plus one, the bind index used in bindValues, so all of these must
 * stay aligned. On insert, the base class binds the values, runs the statement and passes the new
 * SQLite row id to updateKeyAfterInsert, which writes it back into the entity. Nullable wrapper
 * fields are bound only when non-null, so their columns stay SQL NULL.
 */
package cn.renrador.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.renrador.model.entity.note.BlockEntity;

/**
 * DAO for table "BLOCK_ENTITY" (greenDAO 3, in the form its generator writes).
 */
public class BlockEntityDao extends AbstractDao<BlockEntity, Long> {

    public static final String TABLENAME = "BLOCK_ENTITY";

    /**
     * Properties of entity BlockEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id maps to the "_id" column and is the only property flagged as primary key; ordinal 0
         * means bind index 1 and cursor offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BlockKey = new Property(1, String.class, "blockKey", false, "BLOCK_KEY");
        public final static Property NoteKey = new Property(2, String.class, "noteKey", false, "NOTE_KEY");
        public final static Property NextBlock = new Property(3, String.class, "nextBlock", false, "NEXT_BLOCK");
        public final static Property PageNumber = new Property(4, Long.class, "pageNumber", false, "PAGE_NUMBER");
        /**
         * UpdateTime is the only primitive long here, matching its NOT NULL column; every other
         * Long property may be null.
         */
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UseTime = new Property(6, Long.class, "useTime", false, "USE_TIME");
        public final static Property EndTime = new Property(7, Long.class, "endTime", false, "END_TIME");
    }

    public BlockEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-bound constructor used by DaoSession, which passes a cloned config carrying that
     * session's identity scope.
     */
    public BlockEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept; with false SQLite raises an error if
        // the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Property ordinals; AUTOINCREMENT makes SQLite hand out
        // ever-increasing ids that are not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"BLOCK_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BLOCK_KEY\" TEXT ," + // 1: blockKey
                "\"NOTE_KEY\" TEXT ," + // 2: noteKey
                "\"NEXT_BLOCK\" TEXT ," + // 3: nextBlock
                "\"PAGE_NUMBER\" INTEGER ," + // 4: pageNumber
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 5: updateTime
                "\"USE_TIME\" INTEGER ," + // 6: useTime
                "\"END_TIME\" INTEGER );"); // 7: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table fails; DaoMaster's development helper passes
        // true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOCK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BlockEntity entity) {
        // Statements are reused across rows, so clearing first resets every parameter to NULL;
        // otherwise a null field skipped below would keep the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite assigns the next row id on insert.
            stmt.bindLong(1, id);
        }

        String blockKey = entity.getBlockKey();
        if (blockKey != null) {
            stmt.bindString(2, blockKey);
        }

        String noteKey = entity.getNoteKey();
        if (noteKey != null) {
            stmt.bindString(3, noteKey);
        }

        String nextBlock = entity.getNextBlock();
        if (nextBlock != null) {
            stmt.bindString(4, nextBlock);
        }

        Long pageNumber = entity.getPageNumber();
        if (pageNumber != null) {
            stmt.bindLong(5, pageNumber);
        }
        // Bound unconditionally because the getter returns a primitive long and the column is NOT
        // NULL.
        stmt.bindLong(6, entity.getUpdateTime());

        Long useTime = entity.getUseTime();
        if (useTime != null) {
            stmt.bindLong(7, useTime);
        }

        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(8, endTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the raw Android statement; the two
     * overloads must bind the same indexes in the same way.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BlockEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String blockKey = entity.getBlockKey();
        if (blockKey != null) {
            stmt.bindString(2, blockKey);
        }

        String noteKey = entity.getNoteKey();
        if (noteKey != null) {
            stmt.bindString(3, noteKey);
        }

        String nextBlock = entity.getNextBlock();
        if (nextBlock != null) {
            stmt.bindString(4, nextBlock);
        }

        Long pageNumber = entity.getPageNumber();
        if (pageNumber != null) {
            stmt.bindLong(5, pageNumber);
        }
        stmt.bindLong(6, entity.getUpdateTime());

        Long useTime = entity.getUseTime();
        if (useTime != null) {
            stmt.bindLong(7, useTime);
        }

        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(8, endTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the first column is read, because the key comes first in every row this DAO
        // selects; offset shifts it when another table's columns come earlier.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BlockEntity readEntity(Cursor cursor, int offset) {
        BlockEntity entity = new BlockEntity();
        // Creates an empty entity and fills it through the three-argument overload, so both paths
        // share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BlockEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBlockKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNoteKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNextBlock(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPageNumber(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        // No isNull check here: a NULL would read as 0, but the NOT NULL column rules that out.
        entity.setUpdateTime(cursor.getLong(offset + 5));
        entity.setUseTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setEndTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(BlockEntity entity, long rowId) {
        // The row id returned by SQLite becomes the entity's id, so a later update or delete of
        // the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BlockEntity entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BlockEntity entity) {
        // Unlike getKey, this throws on a null entity; an entity with a null id counts as not yet
        // inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets this DAO update existing rows.
        return true;
    }
}
