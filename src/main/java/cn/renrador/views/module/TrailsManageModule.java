/*
 * Stores one handwritten note in a greenDAO SQLite database: the note row, an ordered chain of
 * block (page) rows, and trail rows for strokes, photos, background settings and commands. Blocks
 * form a singly linked list through their next-block key, and mBlockIndex mirrors that chain in
 * memory as an ordered list of keys. initBlock rebuilds the list, and the append, insert and
 * delete methods then keep it in step with the rows. The setters must run before setup(noteKey),
 * and setup before initBlock, because a new note row and its first blocks are built from the
 * values set. Points collect through putTrail into one open stroke, endTrails closes it, and
 * putTrails writes trails either at once or on one worker thread once asyncSave(true) has been
 * called.
 */
package cn.renrador.views.module;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.db.BlockEntityDao;
import cn.renrador.model.db.DaoMaster;
import cn.renrador.model.db.DaoSession;
import cn.renrador.model.db.NoteEntityDao;
import cn.renrador.model.db.TrailsEntityDao;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.NoteEntity;
import cn.renrador.model.entity.note.PhotoEntity;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * All methods share the current note, the open stroke and mBlockIndex. The two insert handlers are
 * synchronized on this instance, so saves from the worker thread and from callers never interleave
 * with each other.
 */
public class TrailsManageModule {

    public static final String TAG = TrailsManageModule.class.getSimpleName();

    private String mTitle;
    /**
     * Creation time copied into a new note row. It is used only when it is greater than zero.
     */
    private int mCreateTime;
    private boolean mIsHorizontal;
    private DeviceType mDeviceType = DeviceType.TOUCH;
    private long mUserId;
    /**
     * Current note row. It is null until setup runs and after dispose, and most write methods do
     * nothing while it is null.
     */
    private NoteEntity mNoteEntity;
    /**
     * Stroke being drawn. putTrail opens it on the first point and endTrails hands it out and
     * clears it.
     */
    private TrailsEntity mTrailsEntity;
    private DaoSession mDaoSession;
    private NoteEntityDao mNoteEntityDao;
    private BlockEntityDao mBlockEntityDao;
    private TrailsEntityDao mTrailsEntityDao;
    /**
     * Block keys in chain order, first to last. It stays null until initBlock runs, so the
     * navigation and append methods need initBlock first.
     */
    private List<String> mBlockIndex;
    /**
     * When non-null, putTrails queues saves on this single-thread executor instead of writing on
     * the caller's thread.
     */
    private ExecutorService mCacheThreadExecutor;

    /**
     * Number of chained blocks initBlock creates when the note has no blocks. Zero means one block
     * is created with pagerNumber.
     */
    private int loadFristblocks;

    /**
     * Set when initBlock has just created the loadFristblocks blocks. The next call to
     * getLastBlock or getLastBlockNum reads it and clears it.
     */
    private boolean loadFrist = false;
    /**
     * Page number given to the single block initBlock creates for a note with no blocks.
     */
    private int pagerNumber;

    private OnReportTrailsListener mOnReportTrailsListener;
    /**
     * initBlock replaces this with a new empty list each time a note is set.
     */
    public ArrayList<Long> mPageIndex;

    public TrailsManageModule(Context context) {
        // Without a session the module opens its own database file under the name given here.
        initModule(context, null);
    }

    public TrailsManageModule(Context context, DaoSession daoSession) {
        // A shared session also shares its entity cache, and delBlock clears that whole cache.
        initModule(context, daoSession);
    }

    private void initModule(Context context, DaoSession daoSession) {
        if (daoSession == null) {
            // greenDAO's DevOpenHelper drops and recreates all tables when the schema version
            // rises, so data in this file does not survive such an upgrade.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "defaut.db");
            SQLiteDatabase db = helper.getWritableDatabase();
            DaoMaster dbMaster = new DaoMaster(db); //新建数据库管理类
            mDaoSession = dbMaster.newSession(); //新建会话数据库
        } else {
            mDaoSession = daoSession;
        }
        mNoteEntityDao = mDaoSession.getNoteEntityDao();
        mBlockEntityDao = mDaoSession.getBlockEntityDao();
        mTrailsEntityDao = mDaoSession.getTrailsEntityDao();
    }

    /**
     * Finds the note by key, or inserts a new one built from the current title, device type,
     * orientation and creation time. For an existing note these setter values are not written.
     * checkNoteDeviceType and checkNoteDirection compare them against the stored row instead.
     */
    public TrailsManageModule setup(String noteKey) {
        //查询页面
        mNoteEntity = mNoteEntityDao.queryBuilder().where(NoteEntityDao.Properties.NoteKey.eq(noteKey)).limit(1).unique();

        if (mNoteEntity == null) {
            // 新建页面

            NoteEntity note = new NoteEntity();

            note.setTitle(mTitle);
            note.setNoteKey(noteKey);
            note.setDeviceType(mDeviceType.getValue());
            note.setIsHorizontal(mIsHorizontal ? 1 : 0);

            // With no creation time set, the new row keeps whatever times NoteEntity gives by
            // default.
            if (mCreateTime > 0) {
                note.setCreateTime(mCreateTime);
                note.setUpdateTime(mCreateTime);
            }

            // The returned row id is stored on the entity so later updates of mNoteEntity target
            // this row.
            long id = mNoteEntityDao.insert(note);
            note.setNoteID(id);

            this.mNoteEntity = note;
        }
        return this;
    }

    public TrailsManageModule setUserId(long UserId) {
        this.mUserId = UserId;
        return this;
    }

    public TrailsManageModule setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public TrailsManageModule setIsHorizontal(boolean isHorizontal) {
        this.mIsHorizontal = isHorizontal;
        return this;
    }

    public TrailsManageModule setDeviceType(DeviceType deviceType) {
        this.mDeviceType = deviceType;
        return this;
    }

    public TrailsManageModule setCreateTime(int createTime) {
        this.mCreateTime = createTime;
        return this;
    }

    /**
     * Clears the note, the open stroke and the block list, and resets the setters to their
     * defaults. asyncSave(false) shuts the executor down at once, so saves still queued are
     * dropped and an unfinished stroke is lost. The listener, loadFristblocks and pagerNumber are
     * left as they are.
     */
    public TrailsManageModule dispose() {
        if (mNoteEntity != null) {
            mNoteEntity = null;
        }
        if (mTrailsEntity != null) {
            mTrailsEntity = null;
        }
        if (mBlockIndex != null) {
            mBlockIndex.clear();
            mBlockIndex = null;
        }
        mUserId = 0;
        mTitle = null;
        mCreateTime = 0;
        mIsHorizontal = false;
        mDeviceType = DeviceType.TOUCH;
        asyncSave(false);
        return this;
    }


    /**
     * Returns the trail with the highest id in the whole table, with no filter on note or block,
     * or null for an empty table.
     */
    public TrailsEntity getLastTrails() {
        TrailsEntity trailsEntity = mTrailsEntityDao.queryBuilder()
                .orderDesc(TrailsEntityDao.Properties.TrailID)
                .limit(1)
                .unique();
        return trailsEntity;
    }

    /**
     * Returns the newest trail by id within one block, or null if the block has none.
     */
    public TrailsEntity getLastTrails(String blockKey) {
        TrailsEntity trailsEntity = mTrailsEntityDao.queryBuilder()
                .where(TrailsEntityDao.Properties.Block.eq(blockKey))
                .orderDesc(TrailsEntityDao.Properties.TrailID)
                .limit(1)
                .unique();
        return trailsEntity;
    }

    /**
     * greenDAO's unique() returns null when nothing matches and throws if more than one row
     * matches.
     */
    public BlockEntity getblockByblockKey(String key) {
        return mBlockEntityDao.queryBuilder().where(BlockEntityDao.Properties.BlockKey.eq(key)).unique();
    }

    /**
     * First block in chain order, or null before initBlock or for an empty list.
     */
    public String getStartBlock() {
        if (mBlockIndex != null && mBlockIndex.size() > 0) {
            return mBlockIndex.get(0);
        }
        return null;
    }

    /**
     * Returns the trails a block shows: every stroke (type 0), plus only the newest type-1 photo
     * row for each distinct ExtInfo path. All other types are left out. The whereOr group is ANDed
     * with the block filter, and results are sorted by end time. For example, if a.jpg was put
     * twice with ids 5 and 9 and there is one stroke, the result holds the stroke and id 9.
     */
    public List<TrailsEntity> getTrails(String blockKey) {
        List<TrailsEntity> trailsEntityList = new ArrayList<>();
        List<TrailsEntity> trailsEntities = mTrailsEntityDao.queryBuilder()
                .where(TrailsEntityDao.Properties.Block.eq(blockKey))
                .whereOr(new WhereCondition.StringCondition(TrailsEntityDao.Properties.TrailID.columnName + " in " +
                        "(select MAX(" + TrailsEntityDao.Properties.TrailID.columnName
                        + ") from TRAILS_ENTITY where " + TrailsEntityDao.Properties.TrailType.columnName + "=1 and "
                        + TrailsEntityDao.Properties.Block.columnName + "=? group by "
                        + TrailsEntityDao.Properties.ExtInfo.columnName + ")", blockKey)
                        , TrailsEntityDao.Properties.TrailType.eq(0))
                .orderAsc(TrailsEntityDao.Properties.EndTime)
                .list();
        // The result is a new list, and it is empty rather than null when nothing matches.
        if (trailsEntities.size() > 0) {
            trailsEntityList.addAll(trailsEntities);
        }
        return trailsEntityList;
    }

    /**
     * Replaces every block row of the note with the given keys, in the given order, each pointing
     * to the next. The last key gets no next. The trails of the deleted blocks stay in place and
     * no page numbers are set. With no note, or a null or empty array, it loads the stored chain
     * instead.
     */
    public TrailsManageModule initBlock(String[] blockKeys) {
        if (mNoteEntity == null || blockKeys == null || blockKeys.length <= 0) {
            return initBlock();
        }

        mBlockIndex = new ArrayList<>();
        // The bulk delete does not evict cached BlockEntity objects from the session.
        mBlockEntityDao.queryBuilder().where(BlockEntityDao.Properties.NoteKey.eq(mNoteEntity.getNoteKey())).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        for (int i = 0; i < blockKeys.length; i++) {
            BlockEntity block = new BlockEntity();

            block.setNoteKey(mNoteEntity.getNoteKey());
            block.setBlockKey(blockKeys[i]);
            if (i < blockKeys.length - 1) {
                block.setNextBlock(blockKeys[i + 1]);
            }

            mBlockIndex.add(block.getBlockKey());
            mBlockEntityDao.insert(block);
        }
        return this;
    }

    /**
     * Loads the note's blocks and rebuilds mBlockIndex from their next-block links. For a note
     * with no blocks it creates the first block or blocks. Several device types first rewrite the
     * links from page numbers. A narrower set then reloads only blocks whose page number is at
     * least 0, which leaves out rows with a null page number, such as blocks made through
     * loadFristblocks.
     */
    public TrailsManageModule initBlock() {
        if (mNoteEntity != null) {
            // SQLite sorts NULL first in ascending order, so blocks without a page number come
            // first here.
            List<BlockEntity> values = mBlockEntityDao.queryBuilder()
                    .where(BlockEntityDao.Properties.NoteKey.eq(mNoteEntity.getNoteKey()))
                    .orderAsc(BlockEntityDao.Properties.PageNumber)
                    .list();
            if (mDeviceType == DeviceType.T9A || mDeviceType == DeviceType.T9W || mDeviceType == DeviceType.X9
                    || mDeviceType == DeviceType.T9W_TY || mDeviceType == DeviceType.T9W_TW
                    || mDeviceType == DeviceType.T9W_QX || mDeviceType == DeviceType.T9A_EN
                    || mDeviceType == DeviceType.T9W_TAL || mDeviceType == DeviceType.T9W_H || mDeviceType == DeviceType.T9W_H_TAL
                    || mDeviceType == DeviceType.Y9W_A_XF || mDeviceType == DeviceType.T9W_YJ || mDeviceType == DeviceType.T9W_B
                    || mDeviceType == DeviceType.T9B_ZXB || mDeviceType == DeviceType.W9_XF || mDeviceType == DeviceType.T9W_B_KZ
                    || mDeviceType == DeviceType.T9W_A_TY || mDeviceType == DeviceType.X9_TAL || mDeviceType == DeviceType.T9W_ZHL) {
                // For these device types the chain order is rebuilt from page numbers, not from
                // stored next pointers. Two rows with the same page number collapse to one entry
                // in the map, and rows with a null page number are left out of this reordering.
                List<Integer> pages = new ArrayList<>();
                HashMap<Integer, BlockEntity> blockEntityHm = new HashMap<>();
                for (BlockEntity blockEntity : values) {
                    if (blockEntity.getPageNumber() == null) {
                        continue;
                    }
                    pages.add(blockEntity.getPageNumber().intValue());
                    blockEntityHm.put(blockEntity.getPageNumber().intValue(), blockEntity);
                }
                Collections.sort(pages, new Comparator<Integer>() {
                    @Override
                    public int compare(Integer o1, Integer o2) {
                        return o1.compareTo(o2);
                    }
                });
                // i is incremented when the current block is read, so pages.get(i) is then the
                // following page. For pages [1,2,3], page 1 points to page 2's key, page 2 points
                // to page 3's key, and page 3 gets no next.
                for (int i = 0; i < pages.size(); ) {
                    BlockEntity block = blockEntityHm.get(pages.get(i++));
                    if (i == pages.size()) {
                        block.setNextBlock(null);
                    } else {
                        block.setNextBlock(blockEntityHm.get(pages.get(i)).getBlockKey());
                    }
                    mBlockEntityDao.update(block);
                }
            }
            if (mDeviceType == DeviceType.T9A || mDeviceType == DeviceType.T9W || mDeviceType == DeviceType.X9 || mDeviceType == DeviceType.T9W_QX || mDeviceType == DeviceType.T9A_EN
                    || mDeviceType == DeviceType.T9W_TY || mDeviceType == DeviceType.T9W_TW || mDeviceType == DeviceType.T9W_A_TY
                    || mDeviceType == DeviceType.T9W_B || mDeviceType == DeviceType.T9B_ZXB || mDeviceType == DeviceType.Y9W_A_XF
                    || mDeviceType == DeviceType.W9_XF
                    || mDeviceType == DeviceType.T9W_H || mDeviceType == DeviceType.T9W_H_TAL || mDeviceType == DeviceType.T9W_YJ
                    || mDeviceType == DeviceType.T9W_B_KZ) {
                values = mBlockEntityDao.queryBuilder()
                        .where(BlockEntityDao.Properties.NoteKey.eq(mNoteEntity.getNoteKey()), BlockEntityDao.Properties.PageNumber.ge(0))
                        .orderAsc(BlockEntityDao.Properties.PageNumber)
                        .list();
            }

            // The index is rebuilt from scratch, so any keys a caller held from the previous list
            // may no longer match positions.
            this.mBlockIndex = new ArrayList<>();
            mPageIndex = new ArrayList<>();
            if (values.size() > 0) {
                // Maps each next-block key to the key of the block pointing at it, so the chain
                // can be walked backwards from its last block.
                HashMap<String, String> blockHm = new HashMap<>(values.size());
                String rootBlock = null;

                if (mDeviceType == DeviceType.T9A || mDeviceType == DeviceType.T9W || mDeviceType == DeviceType.T9W_QX || mDeviceType == DeviceType.X9
                        || mDeviceType == DeviceType.T9A_EN || mDeviceType == DeviceType.T9W_TY || mDeviceType == DeviceType.T9W_TW
                        || mDeviceType == DeviceType.T9W_H || mDeviceType == DeviceType.T9W_H_TAL || mDeviceType == DeviceType.T9W_A_TY
                        || mDeviceType == DeviceType.Y9W_A_XF || mDeviceType == DeviceType.W9_XF || mDeviceType == DeviceType.T9W_B
                        || mDeviceType == DeviceType.T9B_ZXB || mDeviceType == DeviceType.T9W_B_KZ || mDeviceType == DeviceType.T9W_YJ) {
                    // A block with an empty next is the tail. If several rows have one, the last
                    // in page order wins. If two blocks point to the same next key, the later row
                    // overwrites the earlier one in the map.
                    for (BlockEntity value : values) {
                        if (TextUtils.isEmpty(value.getNextBlock())) {
                            rootBlock = value.getBlockKey();
                        } else {
                            blockHm.put(value.getNextBlock(), value.getBlockKey());
                        }
                    }

                } else {
                    for (BlockEntity value : values) {
                        if (TextUtils.isEmpty(value.getNextBlock())) {
                            rootBlock = value.getBlockKey();
                        } else {
                            blockHm.put(value.getNextBlock(), value.getBlockKey());
                        }
                    }
                }
                // With no tail row, it looks for a next key that never appears as the key of a
                // block with a link. The block pointing at that key becomes the tail. For rows A→B
                // and B→X with X missing, the map is {B:A, X:B}, X is no value, so the tail is B.
                if (TextUtils.isEmpty(rootBlock)) {
                    for (String s : blockHm.keySet()) {
                        if (!blockHm.containsValue(s)) {
                            rootBlock = blockHm.get(s);
                            break;
                        }
                    }
                }

                if (rootBlock != null) {
                    mBlockIndex.add(rootBlock);

                    // Builds from the tail toward the head by putting each predecessor at position
                    // 0. For rows A→B, B→C and C with no next, the list goes [C], then [B,C], then
                    // [A,B,C], and stops at the row count of 3. Every row must be reachable
                    // backwards from the tail for the keys to be real.
                    while (mBlockIndex.size() < values.size()) {
                        mBlockIndex.add(0, blockHm.get(mBlockIndex.get(0)));
                    }
                }
            } else {
                //创建初始block
                if (loadFristblocks > 0) {
                    ArrayList<String> blockKeys = new ArrayList<>();
                    for (int i = 0; i < loadFristblocks; i++) {
                        blockKeys.add(UUID.randomUUID().toString());
                    }
                    for (int i = 0; i < loadFristblocks; i++) {
                        BlockEntity block = new BlockEntity();
                        block.setNoteKey(mNoteEntity.getNoteKey());
                        block.setBlockKey(blockKeys.get(i));
                        if (i < loadFristblocks - 1) {
                            block.setNextBlock(blockKeys.get(i + 1));
                        }
                        mBlockIndex.add(block.getBlockKey());
                        mBlockEntityDao.insert(block);
                    }
                    loadFrist = true;
                } else {
                    // Otherwise one block is created with the page number set through
                    // setPageNumber.
                    BlockEntity block = new BlockEntity();
                    block.setNoteKey(mNoteEntity.getNoteKey());
                    block.setBlockKey(UUID.randomUUID().toString());
                    block.setPageNumber(Long.valueOf(pagerNumber));
                    if (mDeviceType == DeviceType.T9W_B_KZ) {
                        block.setUseTime(Long.valueOf(mNoteEntity.getCreateTime()));
                        // The end time comes from the number after the first dot in the note
                        // title; for example, title "n.42" gives 42. A title that is null, has no
                        // dot, or is not numeric there leaves 0.
                        String key = mNoteEntity.getTitle();
                        Long keyLong = 0l;
                        try {
                            keyLong = Long.valueOf(key.split("\\.")[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        block.setEndTime(keyLong);
                    }
                    mBlockEntityDao.insert(block);
                    mBlockIndex.add(block.getBlockKey());
                }
            }
        }
        return this;
    }

    /**
     * Writes the whole entity, so the caller changes the page number or other fields on it first.
     */
    public void updateBlockPage(BlockEntity blockEntity) {
        mBlockEntityDao.update(blockEntity);
    }

    public NoteEntity getNoteEntity() {
        return mNoteEntity;
    }

    public void updateNoteEntity() {
        if (mNoteEntity != null) {
            mNoteEntityDao.update(mNoteEntity);
        }
    }

    /**
     * A note stored as TOUCH is switched once to the configured pen type and orientation and
     * saved. The method then returns true only when DeviceType.toDeviceType of the stored value
     * equals the configured type. For example, stored TOUCH with T9A configured becomes T9A and
     * gives true. Stored T9A with X9 configured is left unchanged and gives false.
     */
    public boolean checkNoteDeviceType() {
        boolean deviceTypeOk = false;
        if (mNoteEntity != null) {
            if (mNoteEntity.getDeviceType() == DeviceType.TOUCH.getValue()
                    && mDeviceType != DeviceType.TOUCH) {
                mNoteEntity.setDeviceType(mDeviceType.getValue());
                mNoteEntity.setIsHorizontal(mIsHorizontal ? 1 : 0);
                updateNoteEntity();
            }
            if (DeviceType.toDeviceType(mNoteEntity.getDeviceType()) == mDeviceType) deviceTypeOk = true;
        }

        return deviceTypeOk;
    }

    /**
     * A stored value above 0 counts as horizontal and 0 as vertical. A negative stored value
     * matches neither, and no note gives false.
     */
    public boolean checkNoteDirection() {
        return (mNoteEntity != null &&
                ((mNoteEntity.getIsHorizontal() > 0 && mIsHorizontal) ||
                        (mNoteEntity.getIsHorizontal() == 0 && !mIsHorizontal)));
    }

    public void updateNoteTitle(String title) {
        if (mNoteEntity != null) {
            mNoteEntity.setTitle(title);
            updateNoteEntity();
        }
    }

    public void updateNoteIsHorizontal(boolean isHorizontal) {
        if (mNoteEntity != null) {
            mNoteEntity.setIsHorizontal(isHorizontal ? 1 : 0);
            updateNoteEntity();
        }
    }

    /**
     * Stamps the block with the current time in milliseconds. getLastBlock picks the block with
     * the newest of these stamps.
     */
    public void updateBlockLastTime(String blockKey) {
        updateBlockLastTime(blockKey, System.currentTimeMillis());
    }

    /**
     * Raw SQL bypasses the session cache, so a cached BlockEntity keeps its old update time until
     * it is reloaded. An unknown key changes no row.
     */
    public void updateBlockLastTime(String blockKey, long time) {
        mBlockEntityDao.getDatabase()
                .execSQL("update BLOCK_ENTITY set " + BlockEntityDao.Properties.UpdateTime.columnName + " = ? where "
                                + BlockEntityDao.Properties.BlockKey.columnName + " = ?",
                        new Object[]{time, blockKey});
    }

    /**
     * Uses getTrails' filter, so a block that holds only background or command rows counts as
     * empty. When isDelete is true it is then deleted together with those rows.
     */
    public List<TrailsEntity> checkBlockIsEmpty(String blockKey, boolean isDelete) {
        List<TrailsEntity> trailsEntities = getTrails(blockKey);

        if (trailsEntities.size() == 0 && isDelete) {
            delBlock(blockKey);
        }

        return trailsEntities;
    }

    /**
     * Deletes every type-1 photo row with this path in the block. It returns an unsaved type-21
     * record of the removal for the caller to report or store, or null when no note is set.
     */
    public TrailsEntity delPhotoTrails(String blockKey, String imagePath) {
        TrailsEntity trailsEntity = null;
        if (mNoteEntity != null) {
            trailsEntity = new TrailsEntity();
            trailsEntity.setUserId(mUserId);
            trailsEntity.setBlock(blockKey);
            trailsEntity.setTrailType(21);
            trailsEntity.setStartTime(System.currentTimeMillis());
            trailsEntity.setEndTime(trailsEntity.getStartTime());
            trailsEntity.setExtInfo(imagePath);
            mTrailsEntityDao.queryBuilder()
                    .where(TrailsEntityDao.Properties.Block.eq(blockKey),
                            TrailsEntityDao.Properties.TrailType.eq(1)
                            , TrailsEntityDao.Properties.ExtInfo.eq(imagePath))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
        return trailsEntity;
    }

    /**
     * Type 1 is a placed photo; the geometry travels in a single PhotoEntity point.
     */
    public TrailsEntity putPhoto(String blockKey, float x, float y, float width, float height, int rotation, String imagePath) {
        return putPhoto(1, blockKey, x, y, width, height, rotation, imagePath);
    }

    /**
     * Type 3 is a background image with all-zero geometry.
     */
    public TrailsEntity putBgPhoto(String blockKey, String imagePath) {
        return putPhoto(3, blockKey, 0, 0, 0, 0, 0, imagePath);
    }

    /**
     * The record is saved through putTrails, so with the executor active it is written later on
     * the worker thread. The caller gets the entity back before that happens.
     */
    public TrailsEntity putPhoto(int imageType, String blockKey, float x, float y, float width, float height, int rotation, String imagePath) {
        TrailsEntity trailsEntity = null;
        if (mNoteEntity != null) {
            trailsEntity = new TrailsEntity();
            trailsEntity.setUserId(mUserId);
            trailsEntity.setBlock(blockKey);
            trailsEntity.setTrailType(imageType);
            trailsEntity.setStartTime(System.currentTimeMillis());
            trailsEntity.setEndTime(trailsEntity.getStartTime());
            trailsEntity.setExtInfo(imagePath);

            PhotoEntity photoEntity = new PhotoEntity();
            photoEntity.setWidth(width);
            photoEntity.setHeight(height);
            photoEntity.setX(x);
            photoEntity.setY(y);
            photoEntity.setRotate(rotation);

            trailsEntity.setTrails(Arrays.<PointEntity>asList(photoEntity));
            putTrails(trailsEntity);
        }
        return trailsEntity;
    }

    /**
     * Needs no note and sets no block, so the save stamps the note time but matches no block row
     * for the update-time stamp.
     */
    public TrailsEntity putBgColor(int color) {
        TrailsEntity trailsEntity = new TrailsEntity();
        trailsEntity.setUserId(mUserId);
        trailsEntity.setColor(color);
        trailsEntity.setTrailType(3);
        putTrails(trailsEntity);
        return trailsEntity;
    }

    /**
     * Builds an unsaved record for the command and runs its side effect. 10 deletes all trails of
     * the block, 11 its photos (type 1), 13 its strokes (type 0), and 2 only refreshes the block's
     * update time. Other codes do nothing beyond the returned record, which is null when no note
     * is set.
     */
    public TrailsEntity exeCommand(String blockKey, int command) {
        TrailsEntity trailsEntity = null;
        if (mNoteEntity != null) {
            trailsEntity = new TrailsEntity();
            trailsEntity.setUserId(mUserId);
            trailsEntity.setBlock(blockKey);
            trailsEntity.setTrailType(command);
            trailsEntity.setColor(0);
            trailsEntity.setStartTime(System.currentTimeMillis());
            trailsEntity.setEndTime(trailsEntity.getStartTime());

            switch (command) {
                case 10:
                    delBlockTrails(blockKey);
                    break;
                case 11:
                    delBlockTrails(blockKey, 1);
                    break;
                case 13:
                    delBlockTrails(blockKey, 0);
                    break;
                case 2:
                    updateBlockLastTime(blockKey);
                    break;
            }
        }
        return trailsEntity;
    }

    /**
     * An empty or null key deletes nothing.
     */
    public void delBlockTrails(String blockKey) {
        if (!TextUtils.isEmpty(blockKey)) {
            mTrailsEntityDao.queryBuilder().where(TrailsEntityDao.Properties.Block.eq(blockKey))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    public void delBlockTrails(String block, int trailType) {
        if (!TextUtils.isEmpty(block)) {
            mTrailsEntityDao.queryBuilder()
                    .where(TrailsEntityDao.Properties.Block.eq(block), TrailsEntityDao.Properties.TrailType.eq(trailType))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * Runs the same visible-trail query as getTrails and deletes the last row of the list, the one
     * with the latest end time. It returns that row's id, or -1 when the block shows no trails.
     */
    public long delOneBlcokTrail(String block) {
        List<TrailsEntity> list = mTrailsEntityDao.queryBuilder()
                .where(TrailsEntityDao.Properties.Block.eq(block))
                .whereOr(new WhereCondition.StringCondition(TrailsEntityDao.Properties.TrailID.columnName + " in " +
                                "(select MAX(" + TrailsEntityDao.Properties.TrailID.columnName
                                + ") from TRAILS_ENTITY where " + TrailsEntityDao.Properties.TrailType.columnName + "=1 and "
                                + TrailsEntityDao.Properties.Block.columnName + "=? group by "
                                + TrailsEntityDao.Properties.ExtInfo.columnName + ")", block)
                        , TrailsEntityDao.Properties.TrailType.eq(0))
                .orderAsc(TrailsEntityDao.Properties.EndTime)
                .orderDesc()
                .list();
        long trailsID;

        if (list.size() > 0) {
            TrailsEntity obj = list.get(list.size() - 1);
            trailsID = obj.getTrailID();
            mTrailsEntityDao.delete(obj);
        } else {
            trailsID = -1;
        }

        return trailsID;
    }

    /**
     * Same as appendBlock but with a caller-chosen key for the new block.
     */
    public String appendSpecifyBlock(String curBlockKey, String specifyBlockKey, Long num) {
        return appendBlock(curBlockKey, specifyBlockKey, num, null, null);
    }

    public String appendBlock(String curBlockKey, Long num) {
        return appendBlock(curBlockKey, UUID.randomUUID().toString(), num, null, null);
    }

    public String appendBlock(String curBlockKey, Long num, Long endTime, Long useTime) {
        return appendBlock(curBlockKey, UUID.randomUUID().toString(), num, endTime, useTime);
    }

    /**
     * Splices a new block after curBlockKey: the new block takes over the old next key, and the
     * current block is pointed at the new one. For chain A→B, appending after A gives A→N→B and
     * list [A,N,B]. Page number, use time and end time are set only when positive. The note and
     * block list must be set up, and an unknown current key returns null.
     */
    public String appendBlock(String curBlockKey, String nextBlockKey, Long num, Long endTime, Long useTime) {
        BlockEntity block = mBlockEntityDao.queryBuilder()
                .where(BlockEntityDao.Properties.BlockKey.eq(curBlockKey))
                .limit(1)
                .unique();
        if (block != null) {
            BlockEntity nextBlock = new BlockEntity();
            nextBlock.setNoteKey(mNoteEntity.getNoteKey());
            nextBlock.setBlockKey(nextBlockKey);

            if (!TextUtils.isEmpty(block.getNextBlock())) {
                nextBlock.setNextBlock(block.getNextBlock());

            }
            if (num != null && num > 0) {
                nextBlock.setPageNumber(num);
            }
            if (useTime != null && useTime > 0) {
                nextBlock.setUseTime(useTime);
            }
            if (endTime != null && endTime > 0) {
                nextBlock.setEndTime(endTime);
            }
            block.setNextBlock(nextBlock.getBlockKey());
            mBlockEntityDao.insert(nextBlock);
            mBlockEntityDao.update(block);

            // If curBlockKey is not in the list, the index is -1 and the new key is placed at
            // position 0.
            int nIndex = getBlockIndex(curBlockKey);
            mBlockIndex.add(nIndex + 1, nextBlock.getBlockKey());
            return nextBlock.getBlockKey();
        }
        return null;
    }

    public String insertSpecifyBlock(String curBlockKey, String specifyBlockKey, int num) {
        return insertBlock(curBlockKey, specifyBlockKey, num);
    }

    public String insertBlock(String curBlockKey) {
        return insertBlock(curBlockKey, UUID.randomUUID().toString(), 0);
    }

    public String insertBlock(String curBlockKey, int num) {
        return insertBlock(curBlockKey, UUID.randomUUID().toString(), num);
    }

    /**
     * Places a new block before curBlockKey: the new block points to it, and the block that
     * pointed to it is redirected to the new one. For A→B, inserting before B gives A→N→B. A head
     * block has no predecessor to update. The page number is always stored, so the default
     * overloads store 0.
     */
    public String insertBlock(String curBlockKey, String nextBlockKey, int num) {
        BlockEntity block = mBlockEntityDao.queryBuilder()
                .where(BlockEntityDao.Properties.BlockKey.eq(curBlockKey))
                .limit(1)
                .unique();
        if (block != null) {
            BlockEntity nextBlock = new BlockEntity();
            nextBlock.setNoteKey(mNoteEntity.getNoteKey());
            nextBlock.setBlockKey(nextBlockKey);
            nextBlock.setPageNumber((long) num);
            nextBlock.setNextBlock(block.getBlockKey());
            BlockEntity backBlock = mBlockEntityDao.queryBuilder()
                    .where(BlockEntityDao.Properties.NextBlock.eq(block.getBlockKey()))
                    .limit(1).unique();
            if (backBlock != null) {
                backBlock.setNextBlock(nextBlock.getBlockKey());
                mBlockEntityDao.update(backBlock);
            }
            mBlockEntityDao.insert(nextBlock);

            int nIndex = getBlockIndex(curBlockKey);
            // The list changes only when the current key is present in it.
            if (nIndex >= 0) {
                mBlockIndex.add(nIndex, nextBlock.getBlockKey());
            }
            return nextBlock.getBlockKey();
        }
        return null;
    }

    /**
     * Splits a block at a time: a new block is appended after the given one, and trails ending
     * after the time move into it. The original block's update time is refreshed, then it is
     * deleted if no visible trails remain, and its remaining visible trails are returned. With
     * time T, a stroke ending at T-5 stays and one ending at T+3 moves.
     */
    public List<TrailsEntity> divideBlock(String nextBlockKey, long time) {
        String backBlock = appendBlock(nextBlockKey, 0l);

        if (!TextUtils.isEmpty(backBlock)) {
            // The raw update bypasses the session cache, so cached TrailsEntity objects keep their
            // old block key.
            mTrailsEntityDao.getDatabase()
                    .execSQL("update TRAILS_ENTITY set " + TrailsEntityDao.Properties.Block.columnName + " = ? where "
                                    + TrailsEntityDao.Properties.Block.columnName + " = ? and "
                                    + TrailsEntityDao.Properties.EndTime.columnName + " > ?"
                            , new Object[]{backBlock, nextBlockKey, time});
            updateBlockLastTime(nextBlockKey);
        }
        return checkBlockIsEmpty(nextBlockKey, true);
    }

    /**
     * Moves trails of nextBlock that end at or before the time into backBlock, then deletes
     * nextBlock if nothing visible is left in it. The <= here pairs with the > in divideBlock, so
     * for the same time each trail belongs to exactly one side.
     */
    public List<TrailsEntity> mergeBlock(String backBlock, String nextBlock, long time) {

        mTrailsEntityDao.getDatabase()
                .execSQL("update TRAILS_ENTITY set " + TrailsEntityDao.Properties.Block.columnName + " = ? where "
                                + TrailsEntityDao.Properties.Block.columnName + " = ? and "
                                + TrailsEntityDao.Properties.EndTime.columnName + " <= ?"
                        , new Object[]{backBlock, nextBlock, time});

        updateBlockLastTime(backBlock);

        return checkBlockIsEmpty(nextBlock, true);
    }

    /**
     * Removes a block and keeps the chain intact: every row pointing at it is given its next key,
     * then its trails and its row are deleted. Clearing the session drops cached entities made
     * stale by the raw SQL. The key is then removed from mBlockIndex, which must already exist.
     */
    public void delBlock(String blockKey) {
        BlockEntity block = mBlockEntityDao.queryBuilder()
                .where(BlockEntityDao.Properties.BlockKey.eq(blockKey))
                .limit(1).unique();

        if (block != null) {
            //修改前后关系
            mBlockEntityDao.getDatabase()
                    .execSQL(
                            "update BLOCK_ENTITY set " + BlockEntityDao.Properties.NextBlock.columnName + "=?"
                                    + " where " + BlockEntityDao.Properties.NextBlock.columnName + "=?",
                            new Object[]{block.getNextBlock(), blockKey});

            //删除笔迹
            delBlockTrails(blockKey);

            //删除页面
            mBlockEntityDao.delete(block);

            mDaoSession.clear();
            mBlockIndex.remove(blockKey);
        }
    }

    public String getNoteKey() {
        return mNoteEntity != null ? mNoteEntity.getNoteKey() : null;
    }

    public int getBlockCount() {
        return mBlockIndex != null ? mBlockIndex.size() : 0;
    }

    /**
     * Unlike getBlockForIndex, an index out of range throws here instead of returning null.
     */
    public String getBlock(int index) {
        if (mBlockIndex != null && mBlockEntityDao != null && mBlockIndex.size() != 0) {
            return mBlockIndex.get(index);
        }
        return null;
    }

    /**
     * Returns the live list, so any change the caller makes alters the module's block order.
     */
    public List<String> getBlockList() {
        return mBlockIndex;
    }

    public int getBlockIndex(String blockKey) {
        if (mBlockIndex != null && !TextUtils.isEmpty(blockKey)) {
            return mBlockIndex.indexOf(blockKey);
        }
        return -1;
    }

    public String getBlockForIndex(int index) {
        if (mBlockIndex != null && index >= 0 && index < mBlockIndex.size()) {
            return mBlockIndex.get(index);
        }
        return null;
    }

    public String getEndBlock() {
        if (mBlockIndex != null && mBlockIndex.size() > 0) {
            return mBlockIndex.get(mBlockIndex.size() - 1);
        }
        return null;
    }

    /**
     * An unknown key gives index -1, so the first block is returned whenever the list is not
     * empty. The last block gives null.
     */
    public String getNextBlock(String blockKey) {
        int index = getBlockIndex(blockKey);
        return (index < mBlockIndex.size() - 1) ? mBlockIndex.get(index + 1) : null;
    }

    /**
     * The first block or an unknown key gives null.
     */
    public String getFrontBlock(String blockKey) {
        int index = getBlockIndex(blockKey);
        return (index > 0) ? mBlockIndex.get(index - 1) : null;
    }

    /**
     * Returns the page number of the block to open. With one block, or with blocks just created
     * through loadFristblocks, it returns 0 without a query. Otherwise it takes the note's block
     * with the newest update time and returns its page number, or 0 when that is unset. A note
     * with no block rows gets a new block appended to the list.
     */
    public long getLastBlockNum() {
        if (mNoteEntity != null) {
            // && binds tighter than ||, so this is (one block) or (loadFrist with a non-empty list
            // and loadFristblocks above 0). loadFrist is cleared either way, so only the first of
            // getLastBlock or getLastBlockNum sees it.
            if (mBlockIndex != null && mBlockIndex.size() == 1 ||
                    (loadFrist && mBlockIndex != null && mBlockIndex.size() > 0 && loadFristblocks > 0)) {
                String pageBlock = mBlockIndex.get(0);
                loadFrist = false;
                return 0;
            }
            loadFrist = false;
            BlockEntity block = mBlockEntityDao.queryBuilder()
                    .where(BlockEntityDao.Properties.NoteKey.eq(mNoteEntity.getNoteKey()))
                    .orderDesc(BlockEntityDao.Properties.UpdateTime)
                    .limit(1)
                    .unique();
            if (block == null) {
                block = new BlockEntity();
                block.setNoteKey(mNoteEntity.getNoteKey());
                block.setBlockKey(UUID.randomUUID().toString());
                mBlockEntityDao.insert(block);
                if (!TextUtils.isEmpty(block.getBlockKey()))
                    mBlockIndex.add(block.getBlockKey());


            }
            return block.getPageNumber() != null ? block.getPageNumber() : 0;
        }
        return 0;
    }

    /**
     * A missing block or one without a page number gives 0.
     */
    public Long getPageFromDB(String pageBlock) {
        BlockEntity unique = mBlockEntityDao.queryBuilder().where(BlockEntityDao.Properties.BlockKey.eq(pageBlock)).unique();
        if (unique != null && unique.getPageNumber() != null) {
            return unique.getPageNumber();
        }
        return 0l;
    }

    /**
     * Same selection as getLastBlockNum but returns the block key. A note with no block rows gets
     * a new block, and with no note it returns null.
     */
    public String getLastBlock() {
        String backBlock = null;
        if (mNoteEntity != null) {
            if (mBlockIndex != null && mBlockIndex.size() == 1 ||
                    (loadFrist && mBlockIndex != null && mBlockIndex.size() > 0 && loadFristblocks > 0)) {
                backBlock = mBlockIndex.get(0);
                loadFrist = false;
                return backBlock;
            }
            loadFrist = false;
            BlockEntity block = mBlockEntityDao.queryBuilder()
                    .where(BlockEntityDao.Properties.NoteKey.eq(mNoteEntity.getNoteKey()))
                    .orderDesc(BlockEntityDao.Properties.UpdateTime)
                    .limit(1)
                    .unique();
            if (block == null) {
                block = new BlockEntity();
                block.setNoteKey(mNoteEntity.getNoteKey());
                block.setBlockKey(UUID.randomUUID().toString());
                mBlockEntityDao.insert(block);
                if (!TextUtils.isEmpty(block.getBlockKey()))
                    mBlockIndex.add(block.getBlockKey());


            }
            if (backBlock == null) {
                backBlock = block.getBlockKey();
            }
        }
        return backBlock;
    }


    public BlockEntity getBlockEntity(String blockKey) {
        BlockEntity nextBlock = mBlockEntityDao.queryBuilder()
                .where(BlockEntityDao.Properties.BlockKey.eq(blockKey)).unique();
        if (nextBlock != null) {
            return nextBlock;
        } else {
            return null;
        }
    }

    /**
     * Pressure goes into width, tilt into speed and orientation into the time field of the point.
     * The stroke's extra info is the device ident, an underscore and the user id; for example,
     * user 7 gives ident then "_7".
     */
    public void putTrail(DevicePoint point, final String blockKey, final int color, float pressure, float tiltAngle, int orientationAngle) {
        PointEntity trail = new PointEntity();
        trail.setX(point.getOriginalX());
        trail.setY(point.getOriginalY());
        trail.setWidth(pressure);
        trail.setSpeed(tiltAngle);
        trail.setTime(orientationAngle);

        String deviceSN = point.getDeviceType().getDeviceIdent() + "_" + mUserId;
        putTrail(trail, blockKey, color, deviceSN);
    }

    /**
     * The first point opens a new type-0 stroke with the given block, color and extra info. Later
     * points are only appended, so those arguments are ignored until endTrails closes the stroke.
     * Without a note, points are dropped.
     */
    public void putTrail(PointEntity trail, final String blockKey, final int color, String extInfo) {
        if (mNoteEntity == null) {
            return;
        }

        if (mTrailsEntity == null) {
            mTrailsEntity = new TrailsEntity();
            mTrailsEntity.setUserId(mUserId);
            mTrailsEntity.setBlock(blockKey);
            mTrailsEntity.setColor(color);
            mTrailsEntity.setTrailType(0);
            mTrailsEntity.setStartTime(System.currentTimeMillis());
            mTrailsEntity.setExtInfo(extInfo);
        }

        mTrailsEntity.addTrail(trail);
    }

    /**
     * Stamps the end time, passes the stroke to the listener and clears it so the next point
     * starts a new stroke. It does not save; the caller passes the result to putTrails. It returns
     * null when no stroke is open.
     */
    public TrailsEntity endTrails() {
        TrailsEntity trailsEntity = null;
        if (mTrailsEntity != null) {
            mTrailsEntity.setEndTime(System.currentTimeMillis());

            if (mOnReportTrailsListener != null) {
                mOnReportTrailsListener.sendTrails(mTrailsEntity);
            }

            trailsEntity = mTrailsEntity;
            mTrailsEntity = null;
        }
        return trailsEntity;
    }

    /**
     * true creates a single worker thread if none is running. false calls shutdownNow, which drops
     * queued saves and interrupts one that is running, then returns to writing on the caller's
     * thread.
     */
    public void asyncSave(boolean isAsync) {
        //开启异步
        if (isAsync) {
            if (mCacheThreadExecutor == null || mCacheThreadExecutor.isShutdown()) {
                mCacheThreadExecutor = Executors.newSingleThreadExecutor();
            }
        } else {
            if (mCacheThreadExecutor != null) {
                mCacheThreadExecutor.shutdownNow();
                mCacheThreadExecutor = null;
            }
        }
    }

    /**
     * Maps page number to block key for any note, skipping blocks with no page number or page 0.
     * If two blocks share a page number, the later row in the query result wins.
     */
    public HashMap<Integer, String> getBlockAndPageHm(String nodeKey) {
        List<BlockEntity> values = mBlockEntityDao.queryBuilder()
                .where(BlockEntityDao.Properties.NoteKey.eq(nodeKey))
                .list();
        HashMap<Integer, String> blockEntityHm = new HashMap<>();
        for (int i = 0; i < values.size(); i++) {
            BlockEntity blockEntity = values.get(i);
            if (blockEntity.getPageNumber() != null && blockEntity.getPageNumber() > 0) {
                blockEntityHm.put(blockEntity.getPageNumber().intValue(), blockEntity.getBlockKey());
            }
        }
        return blockEntityHm;
    }

    /**
     * Maps every block key of the note to its page number, with a missing page number counted as
     * 0.
     */
    public HashMap<String, Integer> getPagerKeyBlockKeyValue(String noteKey) {
        List<BlockEntity> values = mBlockEntityDao.queryBuilder()
                .where(BlockEntityDao.Properties.NoteKey.eq(noteKey))
                .list();
        HashMap<String, Integer> blockEntityHm = new HashMap<>();
        for (int i = 0; i < values.size(); i++) {
            BlockEntity blockEntity = values.get(i);
            blockEntityHm.put(blockEntity.getBlockKey(), blockEntity.getPageNumber() != null ? blockEntity.getPageNumber().intValue() : 0);
        }
        return blockEntityHm;
    }

    /**
     * Same as the keyed overload for the current note; mNoteEntity must be set.
     */
    public HashMap<Integer, String> getBlockAndPageHm() {
        List<BlockEntity> values = mBlockEntityDao.queryBuilder()
                .where(BlockEntityDao.Properties.NoteKey.eq(mNoteEntity.getNoteKey()))
                .list();
        HashMap<Integer, String> blockEntityHm = new HashMap<>();
        for (int i = 0; i < values.size(); i++) {
            BlockEntity blockEntity = values.get(i);
            if (blockEntity.getPageNumber() != null && blockEntity.getPageNumber() > 0) {
                blockEntityHm.put(blockEntity.getPageNumber().intValue(), blockEntity.getBlockKey());
            }
        }
        return blockEntityHm;
    }

    /**
     * Returns up to maxTrails trails of any type in the block, newest id first.
     */
    public List<TrailsEntity> getTimeTrails(String block, int maxTrails) {
        List<TrailsEntity> trailsEntityList = new ArrayList<>();
        List<TrailsEntity> trailsEntities = mTrailsEntityDao.queryBuilder()
                .where(TrailsEntityDao.Properties.Block.eq(block))
                .orderDesc(TrailsEntityDao.Properties.TrailID)
                .limit(maxTrails)
                .list();
        if (trailsEntities.size() > 0) {
            trailsEntityList.addAll(trailsEntities);
        }
        return trailsEntityList;

    }

    /**
     * On the async path the list is written later, so the caller must not change it after this
     * call.
     */
    public void putTrails(List<TrailsEntity> trailsEntities) {
        if (trailsEntities == null) {
            return;
        }
        if (mCacheThreadExecutor != null) {
            mCacheThreadExecutor.execute(new SaveTrailsRunnable(trailsEntities));
        } else {
            putTrailsHandler(trailsEntities);
        }
    }


    /**
     * Writes the whole list in one transaction. The note and block timestamps are not updated,
     * unlike the single-entity handler.
     */
    public synchronized void putTrailsHandler(List<TrailsEntity> trailsEntities) {
        if (trailsEntities != null && trailsEntities.size() > 0) {
            mTrailsEntityDao.insertInTx(trailsEntities);
        }
    }

    /**
     * Carries either one trail or a list to the worker thread. An exception is only printed, so a
     * failed save is not reported to the caller.
     */
    private class SaveTrailsRunnable implements Runnable {

        TrailsEntity trailsEntity;
        List<TrailsEntity> trailsList;

        SaveTrailsRunnable(TrailsEntity trailsEntity) {
            this.trailsEntity = trailsEntity;
        }

        SaveTrailsRunnable(List<TrailsEntity> trailsList) {
            this.trailsList = trailsList;
        }

        @Override
        public void run() {
            try {
                if (trailsList != null) {
                    putTrailsHandler(trailsList);
                } else {
                    putTrailsHandler(trailsEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void putTrails(TrailsEntity trailsEntity) {
        if (trailsEntity == null) {
            return;
        }
        if (mCacheThreadExecutor != null) {
            mCacheThreadExecutor.execute(new SaveTrailsRunnable(trailsEntity));
        } else {
            putTrailsHandler(trailsEntity);
        }
    }

    /**
     * Every single insert also stamps the note update time in seconds, when a note is set, and the block update time in
     * milliseconds. The list variant does neither.
     */
    private synchronized void putTrailsHandler(TrailsEntity trailsEntity) {
        if (trailsEntity != null) {
            mTrailsEntityDao.insert(trailsEntity);
            long sysTtime = System.currentTimeMillis();
            NoteEntity note = mNoteEntity;
            if (note != null) {
                note.setUpdateTime((int) (sysTtime / 1000));
                mNoteEntityDao.update(note);
            }
            updateBlockLastTime(trailsEntity.getBlock(), sysTtime);
        }
    }

    /**
     * Inserts a block row for any note key with the given page number. It is not linked into a
     * chain and not added to mBlockIndex.
     */
    public String createBlock(String noteKey, long num) {
        BlockEntity block = new BlockEntity();
        block.setNoteKey(noteKey);
        block.setBlockKey(UUID.randomUUID().toString());
        block.setPageNumber(num);
        mBlockEntityDao.insert(block);
        return block.getBlockKey();
    }

    /**
     * endTrails ignores the value returned by sendTrails.
     */
    public interface OnReportTrailsListener {
        TrailsEntity sendTrails(TrailsEntity trailsEntity);
    }

    public void setOnReportTrailsListener(OnReportTrailsListener listener) {
        mOnReportTrailsListener = listener;
    }

    /**
     * Used only when initBlock creates a single first block for a note with no blocks.
     */
    public TrailsManageModule setPageNumber(int pageNumber) {
        this.pagerNumber = pageNumber;
        return this;
    }

    /**
     * Adds count new blocks after the last key in mBlockIndex and links the old tail to the first
     * of them. It returns the last new key, or null before initBlock. For tail T and count 3, the
     * chain becomes T→N1→N2→N3 and it returns N3. count must be at least 1, and the new blocks get
     * no page number.
     */
    public String appendBlocks(int count) {
        if (mBlockIndex != null && mBlockEntityDao != null && mBlockIndex.size() != 0) {
            ArrayList<String> nextBlockKey = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                nextBlockKey.add(UUID.randomUUID().toString());
            }
            BlockEntity blockEntity = mBlockEntityDao.queryBuilder()
                    .where(BlockEntityDao.Properties.BlockKey.eq(mBlockIndex.get(mBlockIndex.size() - 1)))
                    .limit(1).unique();
            blockEntity.setNextBlock(nextBlockKey.get(0));
            mBlockEntityDao.update(blockEntity);

            for (int i = 0; i < count; i++) {
                BlockEntity block = new BlockEntity();
                block.setNoteKey(mNoteEntity.getNoteKey());
                block.setBlockKey(nextBlockKey.get(i));
                if (i < count - 1) {
                    block.setNextBlock(nextBlockKey.get(i + 1));
                }
                mBlockIndex.add(block.getBlockKey());
                mBlockEntityDao.insert(block);
            }

            return nextBlockKey.get(nextBlockKey.size() - 1);
        } else {
            return null;
        }
    }

    /**
     * Counts blocks with no page number or page 0; for example, [null, 0, 5] gives 2.
     */
    public int getNullPagerNumber(List<BlockEntity> pages) {
        int count = 0;
        for (BlockEntity blockEntity : pages) {
            // A null page number counts as 0.
            if (blockEntity.getPageNumber() == null || blockEntity.getPageNumber() == 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Takes effect only on the next initBlock call for a note that has no blocks.
     */
    public void setLoadFristblocks(int loadFristblocks) {
        this.loadFristblocks = loadFristblocks;
    }
}
