/*
 * Maps TrailsEntity objects to the TRAILS_ENTITY table, keyed by the Long trailID in column
 * TRAIL_ID. Besides text and integer columns, it stores a byte array in the DATA BLOB column,
 * bound with bindBlob and read with getBlob. The Properties ordinals give the column order in
 * createTable, the cursor offsets in readEntity and, plus one, the bind indexes in both bindValues
 * overloads, so a change to one must be mirrored in all. Only the key, block, extInfo and data may
 * be null; the other fields are primitives and their columns are NOT NULL.
 */
package cn.renrador.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.renrador.model.entity.note.TrailsEntity;

/**
 * DAO for table "TRAILS_ENTITY" (greenDAO 3, in the form its generator writes).
 */
public class TrailsEntityDao extends AbstractDao<TrailsEntity, Long> {

    public static final String TABLENAME = "TRAILS_ENTITY";

    /**
     * Properties of entity TrailsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property; ordinal 0 means bind index 1 and cursor offset+0.
         */
        public final static Property TrailID = new Property(0, Long.class, "trailID", true, "TRAIL_ID");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property Block = new Property(2, String.class, "block", false, "BLOCK");
        public final static Property Color = new Property(3, int.class, "color", false, "COLOR");
        public final static Property TrailType = new Property(4, int.class, "trailType", false, "TRAIL_TYPE");
        public final static Property StartTime = new Property(5, long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(6, long.class, "endTime", false, "END_TIME");
        public final static Property ExtInfo = new Property(7, String.class, "extInfo", false, "EXT_INFO");
        /**
         * A byte-array field stored in a BLOB column.
         */
        public final static Property Data = new Property(8, byte[].class, "data", false, "DATA");
    }

    public TrailsEntityDao(DaoConfig config) {
        super(config);
    }

    public TrailsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TRAIL_ID uses AUTOINCREMENT, so the ids of deleted trails are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"TRAILS_ENTITY\" (" + //
                "\"TRAIL_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: trailID
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"BLOCK\" TEXT ," + // 2: block
                "\"COLOR\" INTEGER NOT NULL ," + // 3: color
                "\"TRAIL_TYPE\" INTEGER NOT NULL ," + // 4: trailType
                "\"START_TIME\" INTEGER NOT NULL ," + // 5: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 6: endTime
                "\"EXT_INFO\" TEXT ," + // 7: extInfo
                "\"DATA\" BLOB );"); // 8: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRAILS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrailsEntity entity) {
        // Clearing first turns every skipped parameter into NULL; otherwise a reused statement
        // would carry over the previous trail's block, extInfo or data.
        stmt.clearBindings();

        Long trailID = entity.getTrailID();
        if (trailID != null) {
            stmt.bindLong(1, trailID);
        }
        // userId, color, trailType and the two times are primitives and are always bound, even
        // when 0.
        stmt.bindLong(2, entity.getUserId());

        String block = entity.getBlock();
        if (block != null) {
            stmt.bindString(3, block);
        }
        // color is an int widened to long, so a negative int such as -1 is stored as -1.
        stmt.bindLong(4, entity.getColor());
        stmt.bindLong(5, entity.getTrailType());
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getEndTime());

        String extInfo = entity.getExtInfo();
        if (extInfo != null) {
            stmt.bindString(8, extInfo);
        }

        byte[] data = entity.getData();
        if (data != null) {
            // A null array leaves parameter 9 NULL, which readEntity turns back into null.
            stmt.bindBlob(9, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrailsEntity entity) {
        stmt.clearBindings();

        Long trailID = entity.getTrailID();
        if (trailID != null) {
            stmt.bindLong(1, trailID);
        }
        stmt.bindLong(2, entity.getUserId());

        String block = entity.getBlock();
        if (block != null) {
            stmt.bindString(3, block);
        }
        stmt.bindLong(4, entity.getColor());
        stmt.bindLong(5, entity.getTrailType());
        stmt.bindLong(6, entity.getStartTime());
        stmt.bindLong(7, entity.getEndTime());

        String extInfo = entity.getExtInfo();
        if (extInfo != null) {
            stmt.bindString(8, extInfo);
        }

        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(9, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null if the key column is NULL, otherwise the row id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TrailsEntity readEntity(Cursor cursor, int offset) {
        TrailsEntity entity = new TrailsEntity();
        // Fills the new object through the shared mapping below.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrailsEntity entity, int offset) {
        entity.setTrailID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setBlock(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColor(cursor.getInt(offset + 3));
        entity.setTrailType(cursor.getInt(offset + 4));
        // Both times are read as long, matching their long properties.
        entity.setStartTime(cursor.getLong(offset + 5));
        entity.setEndTime(cursor.getLong(offset + 6));
        entity.setExtInfo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // A NULL DATA column becomes a null array; otherwise the stored bytes are returned.
        entity.setData(cursor.isNull(offset + 8) ? null : cursor.getBlob(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(TrailsEntity entity, long rowId) {
        // Stores the row id from the insert in the entity, so later updates find this row.
        entity.setTrailID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TrailsEntity entity) {
        // A null entity maps to a null key.
        if (entity != null) {
            return entity.getTrailID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TrailsEntity entity) {
        // A trail with a null trailID counts as not yet inserted; a null entity throws.
        return entity.getTrailID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates on existing trail rows.
        return true;
    }
}
