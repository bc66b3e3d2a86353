/*
 * Stand-in for the pen SDK's OriginalPosition (cn.renrador.pen.model.matrix), missing here: a
 * point in the pen's own coordinates.
 */
package cn.renrador.pen.model.matrix;

public class OriginalPosition {
    private double x;
    private double y;

    public OriginalPosition() {
    }

    public OriginalPosition(double x, double y) {
        this.x = x;
        this.y = y;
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
}
