package com.qualevia.teacher.models.luobo;

/**
 * One dot-matrix pen point as received from the pen: position in code units, pressure, point type
 * (17 writing, 16 pen up in range, 0 pen left) and the time it arrived (ms).
 */
public class DZPointInfo {
    /**
     * Doubles, so positions in code units keep their fraction; no conversion to screen pixels
     * happens here.
     */
    private double x;
    private double y;
    private int pressure;
    private int pointType;
    private long time;

    /**
     * All fields start at 0, so a point made here has pointType 0, listed above as pen left, until
     * setPointType.
     */
    public DZPointInfo() {
    }

    public DZPointInfo(double x, double y, int pressure, int pointType, long time) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.pointType = pointType;
        this.time = time;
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

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
