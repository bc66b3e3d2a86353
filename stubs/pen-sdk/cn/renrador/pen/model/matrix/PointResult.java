/*
 * Stand-in for the pen SDK's PointResult (cn.renrador.pen.model.matrix), missing here: the two
 * calibration points after correction, of which nothing reads a member.
 */
package cn.renrador.pen.model.matrix;

public class PointResult {
}
