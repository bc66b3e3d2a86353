/*
 * Stand-in for the pen SDK's note record (cn.renrador.model.entity.note.NoteEntity), a row of the
 * NOTE_ENTITY table: a note's key, title, orientation, owner, device type value and its creation
 * and update times (seconds).
 */
package cn.renrador.model.entity.note;

import java.util.UUID;

/**
 * Stand-in for the pen SDK's note record (cn.renrador.model.entity.note.NoteEntity), a row of the
 * NOTE_ENTITY table: a note's key, title, orientation, owner, device type value and its creation
 * and update times (seconds).
 */
public class NoteEntity {
    private Long noteID;
    private String noteKey;
    private String title;
    private int isHorizontal;
    private long userId;
    private int deviceType;
    private int createTime;
    private int updateTime;

    /** A new note is stamped with the current time. */
    public NoteEntity() {
        int now = (int) (System.currentTimeMillis() / 1000);
        createTime = now;
        updateTime = now;
    }

    /** A fresh unique note key. */
    public static String newNoteKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public Long getNoteID() {
        return noteID;
    }

    public void setNoteID(Long noteID) {
        this.noteID = noteID;
    }

    public String getNoteKey() {
        return noteKey;
    }

    public void setNoteKey(String noteKey) {
        this.noteKey = noteKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** 1 when the note is written in the horizontal scene, else 0. */
    public int getIsHorizontal() {
        return isHorizontal;
    }

    public void setIsHorizontal(int isHorizontal) {
        this.isHorizontal = isHorizontal;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /** Device type value ({@code DeviceType.getValue()}) the note was written with. */
    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }
}
