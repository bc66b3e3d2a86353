/*
 * Stand-in for the pen SDK's PositionInfo (cn.renrador.pen.model.matrix), missing here: a
 * two-point calibration (left and right points) with its offset.
 */
package cn.renrador.pen.model.matrix;

public class PositionInfo {
    private OriginalPosition leftPos;
    private OriginalPosition rightPos;
    private OffsetInfo offsetInfo;

    public OriginalPosition getLeftPos() {
        return leftPos;
    }

    public OriginalPosition getRightPos() {
        return rightPos;
    }

    public OffsetInfo getOffsetInfo() {
        return offsetInfo;
    }
}
