/*
 * Stand-in for the pen SDK's simplified note/page/stroke manager
 * (cn.renrador.views.module.TrailsManageSimplifyModule), with the API of TrailsManageModule that
 * the boards use.
 */
package cn.renrador.views.module;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.NoteEntity;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;

/**
 * Stand-in for the pen SDK's simplified note/page/stroke manager
 * (cn.renrador.views.module.TrailsManageSimplifyModule), with the API of TrailsManageModule that
 * the boards use. It keeps notes, their page chains ("blocks") and the saved strokes in memory for
 * the life of the app process (shared by all instances), instead of the greenDAO database.
 * <p>
 * Use: configure with the setters, then {@code setup(noteKey)} (loads or creates the note) and
 * {@code initBlock(keys)} (the page chain; with no keys the stored chain, or new pages when there
 * is none). Points of the open stroke go in with {@link #putTrail}; {@link #endTrails()} closes it
 * and returns it; {@link #putTrails(TrailsEntity)} keeps a finished stroke on its page.
 */
public class TrailsManageSimplifyModule {

    /** One note of the in-memory store. */
    private static class NoteRecord {
        NoteEntity note;
        final List<BlockEntity> blocks = new ArrayList<>();
        final Map<String, List<TrailsEntity>> trails = new HashMap<>();
    }

    private static final Map<String, NoteRecord> STORE = new HashMap<>();
    private static long nextNoteId = 1;
    private static long nextBlockId = 1;
    private static long nextTrailId = 1;

    private String mTitle;
    private boolean mIsHorizontal;
    private DeviceType mDeviceType = DeviceType.TOUCH;
    private long mUserId;
    private int loadFristblocks;
    private boolean asyncSave;
    private NoteRecord mRecord;
    private List<String> mBlockIndex;
    private TrailsEntity mTrailsEntity;

    public TrailsManageSimplifyModule(Context context) {
    }

    // ---- configuration ---------------------------------------------------------------------------

    public TrailsManageSimplifyModule setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public TrailsManageSimplifyModule setIsHorizontal(boolean isHorizontal) {
        this.mIsHorizontal = isHorizontal;
        return this;
    }

    public TrailsManageSimplifyModule setDeviceType(DeviceType deviceType) {
        this.mDeviceType = deviceType != null ? deviceType : DeviceType.TOUCH;
        return this;
    }

    public TrailsManageSimplifyModule setUserId(long userId) {
        this.mUserId = userId;
        return this;
    }

    /** Number of pages a new note starts with (0 gives one page). */
    public void setLoadFristblocks(int count) {
        this.loadFristblocks = count;
    }

    /** Saving runs on the caller's thread here; the flag is kept for the caller's checks. */
    public TrailsManageSimplifyModule asyncSave(boolean isAsync) {
        this.asyncSave = isAsync;
        return this;
    }

    /** Loads the note with this key, or creates it from the values set before. */
    public TrailsManageSimplifyModule setup(String noteKey) {
        synchronized (STORE) {
            NoteRecord record = STORE.get(noteKey);
            if (record == null) {
                record = new NoteRecord();
                NoteEntity note = new NoteEntity();
                note.setNoteID(nextNoteId++);
                note.setNoteKey(noteKey);
                note.setTitle(mTitle);
                note.setDeviceType(mDeviceType.getValue());
                note.setIsHorizontal(mIsHorizontal ? 1 : 0);
                note.setUserId(mUserId);
                record.note = note;
                STORE.put(noteKey, record);
            }
            mRecord = record;
        }
        return this;
    }

    /**
     * Sets the page chain: the given keys replace the note's pages; with no keys the stored chain
     * is used, or new pages are made when the note has none.
     */
    public TrailsManageSimplifyModule initBlock(String[] blockKeys) {
        if (mRecord == null) {
            return this;
        }
        synchronized (STORE) {
            List<BlockEntity> blocks = mRecord.blocks;
            if (blockKeys != null && blockKeys.length > 0) {
                blocks.clear();
                for (String key : blockKeys) {
                    blocks.add(newBlock(key));
                }
            } else if (blocks.isEmpty()) {
                int count = Math.max(1, loadFristblocks);
                for (int i = 0; i < count; i++) {
                    blocks.add(newBlock(UUID.randomUUID().toString()));
                }
            }
            relink(blocks);
            mBlockIndex = new ArrayList<>();
            for (BlockEntity block : blocks) {
                mBlockIndex.add(block.getBlockKey());
            }
        }
        return this;
    }

    private BlockEntity newBlock(String key) {
        BlockEntity block = new BlockEntity();
        block.setId(nextBlockId++);
        block.setNoteKey(mRecord.note.getNoteKey());
        block.setBlockKey(key);
        block.setPageNumber(0L);
        block.setUpdateTime(System.currentTimeMillis());
        return block;
    }

    private static void relink(List<BlockEntity> blocks) {
        for (int i = 0; i < blocks.size(); i++) {
            blocks.get(i).setNextBlock(i < blocks.size() - 1 ? blocks.get(i + 1).getBlockKey() : null);
        }
    }

    /** Forgets the note in use and the open stroke; the stored note stays. */
    public TrailsManageSimplifyModule dispose() {
        mRecord = null;
        mTrailsEntity = null;
        if (mBlockIndex != null) {
            mBlockIndex.clear();
            mBlockIndex = null;
        }
        mUserId = 0;
        mTitle = null;
        mIsHorizontal = false;
        mDeviceType = DeviceType.TOUCH;
        asyncSave = false;
        return this;
    }

    // ---- note ------------------------------------------------------------------------------------

    public NoteEntity getNoteEntity() {
        return mRecord != null ? mRecord.note : null;
    }

    public String getNoteKey() {
        return mRecord != null ? mRecord.note.getNoteKey() : null;
    }

    /**
     * A note stored as TOUCH takes the current device type and orientation once; then true when
     * the note's device type is the current one.
     */
    public boolean checkNoteDeviceType() {
        NoteEntity note = getNoteEntity();
        if (note == null) {
            return false;
        }
        if (note.getDeviceType() == DeviceType.TOUCH.getValue() && mDeviceType != DeviceType.TOUCH) {
            note.setDeviceType(mDeviceType.getValue());
            note.setIsHorizontal(mIsHorizontal ? 1 : 0);
        }
        return DeviceType.toDeviceType(note.getDeviceType()) == mDeviceType;
    }

    /** True when the note's orientation is the current one. */
    public boolean checkNoteDirection() {
        NoteEntity note = getNoteEntity();
        return note != null && ((note.getIsHorizontal() > 0) == mIsHorizontal);
    }

    public void updateNoteIsHorizontal(boolean isHorizontal) {
        NoteEntity note = getNoteEntity();
        if (note != null) {
            note.setIsHorizontal(isHorizontal ? 1 : 0);
            note.setUpdateTime((int) (System.currentTimeMillis() / 1000));
        }
    }

    // ---- pages -----------------------------------------------------------------------------------

    public int getBlockCount() {
        return mBlockIndex != null ? mBlockIndex.size() : 0;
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

    public String getStartBlock() {
        return mBlockIndex != null && !mBlockIndex.isEmpty() ? mBlockIndex.get(0) : null;
    }

    public String getEndBlock() {
        return mBlockIndex != null && !mBlockIndex.isEmpty() ? mBlockIndex.get(mBlockIndex.size() - 1) : null;
    }

    /** The page after this one (an unknown key gives the first page), or null at the end. */
    public String getNextBlock(String blockKey) {
        if (mBlockIndex == null) {
            return null;
        }
        int index = getBlockIndex(blockKey);
        return index < mBlockIndex.size() - 1 ? mBlockIndex.get(index + 1) : null;
    }

    /** The page before this one, or null at the start. */
    public String getFrontBlock(String blockKey) {
        int index = getBlockIndex(blockKey);
        return index > 0 ? mBlockIndex.get(index - 1) : null;
    }

    /** Adds count pages after the last one and returns the key of the last new page. */
    public String appendBlocks(int count) {
        if (mRecord == null || mBlockIndex == null || mBlockIndex.isEmpty() || count <= 0) {
            return null;
        }
        synchronized (STORE) {
            String last = null;
            for (int i = 0; i < count; i++) {
                BlockEntity block = newBlock(UUID.randomUUID().toString());
                mRecord.blocks.add(block);
                mBlockIndex.add(block.getBlockKey());
                last = block.getBlockKey();
            }
            relink(mRecord.blocks);
            return last;
        }
    }

    // ---- strokes ---------------------------------------------------------------------------------

    /**
     * Adds a point to the open stroke (the stroke takes page, colour and start time from its first
     * point): device position, width, speed and time offset.
     */
    public void putTrail(DevicePoint point, String blockKey, int color, float width, float speed, int time) {
        if (mRecord == null) {
            return;
        }
        PointEntity trail = new PointEntity();
        trail.setX(point.getOriginalX());
        trail.setY(point.getOriginalY());
        trail.setWidth(width);
        trail.setSpeed(speed);
        trail.setTime(time);
        if (mTrailsEntity == null) {
            mTrailsEntity = new TrailsEntity();
            mTrailsEntity.setUserId(mUserId);
            mTrailsEntity.setBlock(blockKey);
            mTrailsEntity.setColor(color);
            mTrailsEntity.setTrailType(0);
            mTrailsEntity.setStartTime(System.currentTimeMillis());
            mTrailsEntity.setExtInfo(point.getDeviceType().getDeviceIdent() + "_" + mUserId);
        }
        mTrailsEntity.addTrail(trail);
    }

    /** Closes and returns the open stroke (not yet kept), or null when none is open. */
    public TrailsEntity endTrails() {
        TrailsEntity trails = mTrailsEntity;
        if (trails != null) {
            trails.setEndTime(System.currentTimeMillis());
            mTrailsEntity = null;
        }
        return trails;
    }

    /** Keeps a finished stroke on its page. */
    public void putTrails(TrailsEntity trails) {
        if (mRecord == null || trails == null) {
            return;
        }
        synchronized (STORE) {
            trails.setTrailID(nextTrailId++);
            List<TrailsEntity> list = mRecord.trails.get(trails.getBlock());
            if (list == null) {
                list = new ArrayList<>();
                mRecord.trails.put(trails.getBlock(), list);
            }
            list.add(trails);
        }
        touchBlock(trails.getBlock());
    }

    /** The kept strokes of a page, oldest first. */
    public List<TrailsEntity> getTrails(String blockKey) {
        synchronized (STORE) {
            List<TrailsEntity> list = mRecord != null ? mRecord.trails.get(blockKey) : null;
            return list != null ? new ArrayList<>(list) : new ArrayList<TrailsEntity>();
        }
    }

    /**
     * Builds a page command record and applies it: 10 clears the page, 11 removes its photos, 13
     * removes its strokes, 2 marks the page as used now. The record is returned, not kept.
     */
    public TrailsEntity exeCommand(String blockKey, int command) {
        if (mRecord == null) {
            return null;
        }
        TrailsEntity trails = new TrailsEntity();
        trails.setUserId(mUserId);
        trails.setBlock(blockKey);
        trails.setTrailType(command);
        trails.setColor(0);
        trails.setStartTime(System.currentTimeMillis());
        trails.setEndTime(trails.getStartTime());
        synchronized (STORE) {
            List<TrailsEntity> list = mRecord.trails.get(blockKey);
            switch (command) {
                case 10:
                    mRecord.trails.remove(blockKey);
                    break;
                case 11:
                    removeType(list, 1);
                    break;
                case 13:
                    removeType(list, 0);
                    break;
                case 2:
                    break;
                default:
                    break;
            }
        }
        touchBlock(blockKey);
        return trails;
    }

    private static void removeType(List<TrailsEntity> list, int type) {
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getTrailType() == type) {
                list.remove(i);
            }
        }
    }

    private void touchBlock(String blockKey) {
        if (mRecord == null) {
            return;
        }
        synchronized (STORE) {
            for (BlockEntity block : mRecord.blocks) {
                if (block.getBlockKey().equals(blockKey)) {
                    block.setUpdateTime(System.currentTimeMillis());
                }
            }
        }
    }
}
