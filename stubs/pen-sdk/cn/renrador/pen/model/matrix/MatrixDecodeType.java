/*
 * Stand-in for the pen SDK's MatrixDecodeType (cn.renrador.pen.model.matrix), missing here: how
 * the pen's camera decodes the dot matrix, which sets the size of one matrix unit.
 */
package cn.renrador.pen.model.matrix;

public enum MatrixDecodeType {
    /** Dots 0.3 mm apart, each split in 8 by the decoder. */
    ORIGINAL(0.3 / 8),
    /** Dots 0.3 mm apart, each split in 16. */
    FINE(0.3 / 16);

    private final double millimetresPerUnit;

    MatrixDecodeType(double millimetresPerUnit) {
        this.millimetresPerUnit = millimetresPerUnit;
    }

    public double getMillimetresPerUnit() {
        return millimetresPerUnit;
    }
}
