/*
 * Stand-in for the pen SDK's DMpenValueUnits (cn.renrador.pen.model.dmpen), missing here: the
 * units a dot matrix position is given in.
 */
package cn.renrador.pen.model.dmpen;

public enum DMpenValueUnits {
    /** Units of the decoded matrix (a fraction of the dot pitch). */
    MATRIX,
    /** Physical units: 1/1000 mm. */
    PHYSICS
}
