/*
 * Stand-in for the pen SDK's RobotPoint (cn.renrador.pen.model), missing here: a point of a line
 * in the pen's own coordinates.
 */
package cn.renrador.pen.model;

public class RobotPoint {
    private final int x;
    private final int y;

    public RobotPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
