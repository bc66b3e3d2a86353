/*
 * Stand-in for the pen SDK's HardwareOffset (cn.renrador.pen.model.matrix), missing here: the
 * offset a pen reports (packet 0x90).
 */
package cn.renrador.pen.model.matrix;

public class HardwareOffset {
    private OffsetInfo hardOffset;

    public OffsetInfo getHardOffset() {
        return hardOffset;
    }

    public void setHardOffset(OffsetInfo hardOffset) {
        this.hardOffset = hardOffset;
    }

    /** The origin the offset was measured at: nothing reads it, so it is not kept. */
    public void setHardwareInfo(OriginalPosition hardwareInfo) {
    }
}
