/*
 * A mutable pen sample with position, angle, state and time difference, plus either pressure or
 * width and speed, depending on the constructor used.
 */
package cn.renrador.pen.model;

public class RobotDMPoint {
    public double dx;
    public double dy;
    public double pressure;
    public double width;
    public double speed;
    public byte state;
    public long page;
    public int angle;
    public int timeDiff;
    public int latticeType;

    public RobotDMPoint(double dx, double dy, double pressure,
                        byte state, int angle, int timeDiff) {
        this.dx = dx;
        this.dy = dy;
        this.pressure = pressure;
        this.state = state;
        this.angle = angle;
        this.timeDiff = timeDiff;
    }

    public RobotDMPoint(double dx, double dy, double width, double speed,
                        byte state, int angle, int timeDiff) {
        this.dx = dx;
        this.dy = dy;
        this.width = width;
        this.speed = speed;
        this.state = state;
        this.angle = angle;
        this.timeDiff = timeDiff;
    }
}
