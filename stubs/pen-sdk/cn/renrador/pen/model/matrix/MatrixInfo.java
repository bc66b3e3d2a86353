/*
 * Stand-in for the pen SDK's MatrixInfo (cn.renrador.pen.model.matrix), missing here: the page a
 * pair of calibration points spans.
 */
package cn.renrador.pen.model.matrix;

public class MatrixInfo {
    private final double width;
    private final double height;
    private final double angle;

    public MatrixInfo(double width, double height, double angle) {
        this.width = width;
        this.height = height;
        this.angle = angle;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /** Angle of the left-to-right line, in degrees. */
    public double getAngle() {
        return angle;
    }
}
