/*
 * Stand-in for the pen SDK's PaperType (cn.renrador.pen.model), missing here: the lattice (paper)
 * type codes.
 */
package cn.renrador.pen.model;

public class PaperType {
    public static final int A4 = 2;
    public static final int A5 = 3;
    public static final int X10_A4 = 9;
}
