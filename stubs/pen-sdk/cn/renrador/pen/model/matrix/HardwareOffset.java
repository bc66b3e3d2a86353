/*
 * Stand-in for the pen SDK's HardwareOffset (cn.renrador.pen.model.matrix), missing here: the
 * offset a pen reports (packet 0x90) with the origin it was measured at.
 */
package cn.renrador.pen.model.matrix;

public class HardwareOffset {
    private OffsetInfo hardOffset;
    private OriginalPosition hardwareInfo;

    public OffsetInfo getHardOffset() {
        return hardOffset;
    }

    public void setHardOffset(OffsetInfo hardOffset) {
        this.hardOffset = hardOffset;
    }

    public OriginalPosition getHardwareInfo() {
        return hardwareInfo;
    }

    public void setHardwareInfo(OriginalPosition hardwareInfo) {
        this.hardwareInfo = hardwareInfo;
    }
}
