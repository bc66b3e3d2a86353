/*
 * Stand-in for the pen SDK's MatrixInfo (cn.renrador.pen.model.matrix), missing here: the page a
 * pair of calibration points spans, of which nothing reads a member.
 */
package cn.renrador.pen.model.matrix;

public class MatrixInfo {
}
