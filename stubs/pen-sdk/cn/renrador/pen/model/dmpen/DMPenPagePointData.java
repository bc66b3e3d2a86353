/*
 * Stand-in for the pen SDK's DMPenPagePointData (cn.renrador.pen.model.dmpen), missing here: a
 * dot matrix position as a point on a numbered page of a paper size.
 */
package cn.renrador.pen.model.dmpen;

public class DMPenPagePointData {

    /** The paper sizes a preset page can have. */
    public enum Paper {
        A4, A5, A3, B5, RBT_A5, CUSTOM
    }

    private final double x;
    private final double y;
    private final long pageNumber;
    private final Paper paper;

    public DMPenPagePointData(double x, double y, long pageNumber, Paper paper) {
        this.x = x;
        this.y = y;
        this.pageNumber = pageNumber;
        this.paper = paper;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public long getPageNumber() {
        return pageNumber;
    }

    public Paper getPaper() {
        return paper;
    }
}
