/*
 * Stand-in for the pen SDK's PointResult (cn.renrador.pen.model.matrix), missing here: the two
 * calibration points after correction.
 */
package cn.renrador.pen.model.matrix;

public class PointResult {
    private final OriginalPosition left;
    private final OriginalPosition right;

    public PointResult(OriginalPosition left, OriginalPosition right) {
        this.left = left;
        this.right = right;
    }

    public OriginalPosition getLeft() {
        return left;
    }

    public OriginalPosition getRight() {
        return right;
    }
}
