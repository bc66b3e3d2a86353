/*
 * Stand-in for the pen SDK's DMpenPageLogic (cn.renrador.pen.model.dmpen), missing here: how dot
 * matrix positions map to pages.
 */
package cn.renrador.pen.model.dmpen;

public enum DMpenPageLogic {
    /** The matrix is cut into pages of the preset paper sizes. */
    PRESET
}
