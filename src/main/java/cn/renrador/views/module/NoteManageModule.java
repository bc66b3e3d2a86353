/*
 * Stores and queries notes through greenDAO: a note row owns page blocks by note key, and each
 * block owns trail rows by block key. Each instance works through one DaoSession, either supplied
 * or opened on its own. Creation goes through the entity overload, which refuses a key that is
 * already stored, so callers detect success by a positive note ID. Deletes walk the note, block
 * and trail chain by hand.
 */
package cn.renrador.views.module;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.renrador.model.db.BlockEntityDao;
import cn.renrador.model.db.DaoMaster;
import cn.renrador.model.db.DaoSession;
import cn.renrador.model.db.NoteEntityDao;
import cn.renrador.model.db.TrailsEntityDao;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.NoteEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.utils.FileUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class NoteManageModule {

    private NoteEntityDao mNoteEntityDao;
    /**
     * Shared session that also supplies the block and trail DAOs used for cascading deletes and
     * page lookups.
     */
    private DaoSession mDaoSession;

    public NoteManageModule(Context context) {
        initModule(context, null);
    }

    public NoteManageModule(Context context, DaoSession mDaoSession) {
        initModule(context, mDaoSession);
    }

    /**
     * Uses the caller's session when one is given, otherwise opens a writable database and a
     * session of its own; the note DAO is taken only after this.mDaoSession is set.
     */
    private void initModule(Context context, DaoSession mDaoSession) {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "defaut.db");
            SQLiteDatabase db = helper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            this.mDaoSession = daoMaster.newSession();
        } else {
            this.mDaoSession = mDaoSession;
        }
        mNoteEntityDao = this.mDaoSession.getNoteEntityDao();
    }

    /**
     * Returns true when no note has this key, meaning the key is still free.
     */
    public boolean checkCategoryhaving(String noteKey) {
        NoteEntity note = mNoteEntityDao.queryBuilder().where(NoteEntityDao.Properties.NoteKey.eq(noteKey)).unique();
        return note == null;
    }

    public NoteEntity createNote(String title, boolean isHorizontal, long userID) {
        return createNote(title, isHorizontal, userID, DeviceType.TOUCH.getValue());
    }

    /**
     * Deletes the note row, then each block's trails by block key, then the blocks in one
     * transaction. An empty or null key does nothing, and true is returned in every case.
     */
    public boolean deleteNote(String noteKey) {
        if (!TextUtils.isEmpty(noteKey)) {
            mNoteEntityDao.queryBuilder().where(NoteEntityDao.Properties.NoteKey.eq(noteKey))
                    .buildDelete().executeDeleteWithoutDetachingEntities();

            BlockEntityDao blockEntityDao = mDaoSession.getBlockEntityDao();
            TrailsEntityDao trailsEntityDao = mDaoSession.getTrailsEntityDao();
            List<BlockEntity> tmpBlocks = blockEntityDao.queryBuilder().where(BlockEntityDao.Properties.NoteKey.eq(noteKey)).list();
            for (BlockEntity block : tmpBlocks) {
                trailsEntityDao.queryBuilder().where(TrailsEntityDao.Properties.Block.eq(block.getBlockKey())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
            blockEntityDao.deleteInTx(tmpBlocks);
        }
        return true;
    }

    public List<NoteEntity> getAllNotes() {
        return mNoteEntityDao.queryBuilder()
                .orderDesc(NoteEntityDao.Properties.UpdateTime)
                .list();
    }

    /**
     * limit(1) keeps unique() from failing if several blocks share a page number; the result is
     * null when none matches.
     */
    public BlockEntity getBlockByNoteKeyAndPageNumber(String noteKey, int pageNumber) {
        return mDaoSession.getBlockEntityDao().queryBuilder()
                .where(BlockEntityDao.Properties.NoteKey.eq(noteKey),
                        BlockEntityDao.Properties.PageNumber.eq(pageNumber))
                .limit(1)
                .unique();
    }

    /**
     * Highest page number first; an empty key gives null, not an empty list.
     */
    public List<BlockEntity> getNoteBlockList(String noteKey) {
        if (!TextUtils.isEmpty(noteKey)) {
            return mDaoSession.getBlockEntityDao().queryBuilder().where(BlockEntityDao.Properties.NoteKey.eq(noteKey))
                    .orderDesc(BlockEntityDao.Properties.PageNumber)
                    .list();
        }
        return null;
    }

    public NoteEntity getNoteEntity(String noteKey) {
        return mNoteEntityDao.queryBuilder()
                .where(NoteEntityDao.Properties.NoteKey.eq(noteKey))
                .limit(1)
                .unique();
    }

    /**
     * The cutoff is the current time in whole seconds; this returns the 20 newest notes updated
     * before it.
     */
    public List<NoteEntity> getNoteLately() {
        return getNotes((int) (System.currentTimeMillis() / 1000));
    }

    public List<NoteEntity> getNotes(int releaseTime) {
        return getNotes(releaseTime, 20);
    }

    /**
     * Reassigns all blocks of one note to another in a single bound-parameter UPDATE; their trails
     * come along because they reference block keys. An empty key on either side makes it a no-op.
     */
    public void moveNoteTrails(String fromNoteKey, String toNoteKey) {
        if (!TextUtils.isEmpty(fromNoteKey) && !TextUtils.isEmpty(toNoteKey)) {
            Database db = mDaoSession.getBlockEntityDao().getDatabase();
            db.execSQL("update BLOCK_ENTITY set " + BlockEntityDao.Properties.NoteKey.columnName
                    + "=? where " + BlockEntityDao.Properties.NoteKey.columnName + "=?", new Object[]{toNoteKey, fromNoteKey});
        }
    }

    /**
     * Promotes the scratch note keyed "tmp". If that note exists, its user and device type
     * override the passed userId; otherwise device type 0 applies. Blocks and the folder move
     * before deleteNote("tmp"), because deleting first would cascade away the scratch pages.
     * Returns null if the insert gives no positive ID.
     */
    public NoteEntity tmpSaveToNote(String title, long userId, String tmpFileRoot) {
        NoteEntity tmpNote = getNoteEntity("tmp");
        int deviceType = 0;
        if (tmpNote != null && tmpNote.getNoteID() > 0l) {
            userId = tmpNote.getUserId();
            deviceType = tmpNote.getDeviceType();
        }
        NoteEntity newNote = createNote(title, false, userId, deviceType);
        if (newNote != null && newNote.getNoteID() > 0l) {
            moveNoteTrails("tmp", newNote.getNoteKey());
            // Renames root + "tmp/" to root + newKey + "/", so tmpFileRoot must already end with a
            // separator.
            if (!TextUtils.isEmpty(tmpFileRoot)) {
                FileUtils.fileRename(tmpFileRoot + "tmp" + File.separator, tmpFileRoot + newNote.getNoteKey() + File.separator);
            }
            deleteNote("tmp");
            return newNote;
        }
        return null;
    }

    public NoteEntity createNote(String title, boolean isHorizontal, long userID, String noteKey, boolean isNoteKey) {
        return createNote(title, isHorizontal, userID, DeviceType.TOUCH.getValue(), noteKey, isNoteKey);
    }

    /**
     * For paging, pass the smallest update time of the previous page as releaseTime to get at most
     * limit older notes.
     */
    public List<NoteEntity> getNotes(int releaseTime, int limit) {
        return mNoteEntityDao.queryBuilder()
                .where(NoteEntityDao.Properties.UpdateTime.lt(releaseTime))
                .orderDesc(NoteEntityDao.Properties.UpdateTime)
                .limit(limit)
                .list();
    }

    /**
     * The entity is returned even when the insert is refused, with note ID 0, so check getNoteID()
     * > 0.
     */
    public NoteEntity createNote(String title, boolean isHorizontal, long uid, int deviceType) {
        NoteEntity newEntity = new NoteEntity();
        newEntity.setTitle(title);
        newEntity.setNoteKey(NoteEntity.newNoteKey());
        newEntity.setIsHorizontal(isHorizontal ? 1 : 0);
        newEntity.setUserId(uid);
        newEntity.setDeviceType(deviceType);
        newEntity.setNoteID(createNote(newEntity));
        return newEntity;
    }

    public NoteEntity createNote(String title, boolean isHorizontal, long uid, int deviceType, String noteKey, boolean isNoteKey) {
        NoteEntity newEntity = new NoteEntity();
        newEntity.setTitle(title);
        // With isNoteKey set, the caller's key is used as is; a key that is already stored gives
        // note ID 0.
        if (isNoteKey) {
            newEntity.setNoteKey(noteKey);
        } else {
            newEntity.setNoteKey(NoteEntity.newNoteKey());
        }
        newEntity.setIsHorizontal(isHorizontal ? 1 : 0);
        newEntity.setUserId(uid);
        newEntity.setDeviceType(deviceType);
        newEntity.setNoteID(createNote(newEntity));
        return newEntity;
    }

    /**
     * Inserts only when no note holds the same key and returns the new row ID; a null entity or
     * duplicate key yields 0.
     */
    public long createNote(NoteEntity newNote) {
        if (newNote != null && getNoteEntity(newNote.getNoteKey()) == null) {
            return mNoteEntityDao.insert(newNote);
        }
        return 0;
    }
}
