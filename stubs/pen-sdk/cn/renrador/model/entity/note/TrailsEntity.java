/*
 * Stand-in for the pen SDK's stroke record (cn.renrador.model.entity.note.TrailsEntity), a row of
 * the TRAILS_ENTITY table: one stroke (trail type 0) or a page command / photo (other types) on a
 * page ("block"), with its colour, start and end time (ms) and its points.
 */
package cn.renrador.model.entity.note;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pen SDK's stroke record (cn.renrador.model.entity.note.TrailsEntity), a row of
 * the TRAILS_ENTITY table: one stroke (trail type 0) or a page command / photo (other types) on a
 * page ("block"), with its colour, start and end time (ms) and its points. The points are held as
 * a list and stored as data, the concatenated 32-byte {@link PointEntity} records; the two are
 * kept in step: {@link #getData()} encodes the current point list, and {@link #setData(byte[])}
 * replaces the list by the decoded records.
 * <p>
 * Trail types: 0 stroke, 1 photo, 2 page opened, 3 background, 10 clear page, 11 clear photos,
 * 13 clear strokes, 21 photo deleted.
 */
public class TrailsEntity {
    private Long trailID;
    private long userId;
    private String block;
    private int color;
    private int trailType;
    private long startTime;
    private long endTime;
    private String extInfo;
    private byte[] data;
    private transient List<PointEntity> trails = new ArrayList<>();

    public TrailsEntity() {
    }

    public Long getTrailID() {
        return trailID;
    }

    public void setTrailID(Long trailID) {
        this.trailID = trailID;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTrailType() {
        return trailType;
    }

    public void setTrailType(int trailType) {
        this.trailType = trailType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /** The points as 32-byte records; null when the record has no points. */
    public byte[] getData() {
        if (trails != null && !trails.isEmpty()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(trails.size() * PointEntity.RECORD_SIZE);
            for (PointEntity point : trails) {
                byte[] record = point.toBytes();
                out.write(record, 0, record.length);
            }
            data = out.toByteArray();
        }
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
        List<PointEntity> points = new ArrayList<>();
        if (data != null) {
            byte[] record = new byte[PointEntity.RECORD_SIZE];
            for (int i = 0; i + PointEntity.RECORD_SIZE <= data.length; i += PointEntity.RECORD_SIZE) {
                System.arraycopy(data, i, record, 0, PointEntity.RECORD_SIZE);
                PointEntity point = new PointEntity();
                point.initPoint(record);
                points.add(point);
            }
        }
        this.trails = points;
    }

    /** The points of the stroke (the list itself, so changes to its points change the record). */
    public List<PointEntity> getTrails() {
        if (trails == null) {
            trails = new ArrayList<>();
        }
        return trails;
    }

    public void setTrails(List<PointEntity> trails) {
        this.trails = trails != null ? trails : new ArrayList<PointEntity>();
    }

    public void addTrail(PointEntity point) {
        getTrails().add(point);
    }
}
