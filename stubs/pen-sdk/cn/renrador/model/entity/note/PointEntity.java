/*
 * Stand-in for the pen SDK's stroke point (cn.renrador.model.entity.note.PointEntity): a position
 * in device units, the pen width, the speed and the time offset within the stroke.
 */
package cn.renrador.model.entity.note;

import java.nio.ByteBuffer;

/**
 * Stand-in for the pen SDK's stroke point (cn.renrador.model.entity.note.PointEntity): a position
 * in device units, the pen width, the speed and the time offset within the stroke. Stored as a
 * 32-byte record (big-endian): x double, y double, width float, speed float, time int, 4 spare
 * bytes.
 */
public class PointEntity {
    public static final int RECORD_SIZE = 32;

    private double x;
    private double y;
    private float width;
    private float speed;
    private int time;

    public PointEntity() {
    }

    public PointEntity(double x, double y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /** Reads this point from a 32-byte record. */
    public void initPoint(byte[] record) {
        ByteBuffer buffer = ByteBuffer.wrap(record, 0, RECORD_SIZE);
        x = buffer.getDouble();
        y = buffer.getDouble();
        width = buffer.getFloat();
        speed = buffer.getFloat();
        time = buffer.getInt();
    }

    /** Writes this point as a 32-byte record. */
    public byte[] toBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(RECORD_SIZE);
        buffer.putDouble(x).putDouble(y).putFloat(width).putFloat(speed).putInt(time);
        return buffer.array();
    }
}
