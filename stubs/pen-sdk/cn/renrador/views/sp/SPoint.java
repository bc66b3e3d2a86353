/*
 * Stand-in for the pen SDK's spline point (cn.renrador.views.sp.SPoint), missing here: a point of
 * a stroke with the cubic segment (x and y as a + b u + c u^2 + d u^3) that starts at it.
 */
package cn.renrador.views.sp;

public class SPoint {
    public float x;
    public float y;
    public float presure;
    private int count;
    private int pointType;
    private final double[] cubicX = new double[4];
    private final double[] cubicY = new double[4];

    public static SPoint obtain(SPoint other) {
        SPoint point = obtain(other.x, other.y, other.count, other.pointType, (int) other.presure);
        point.presure = other.presure;
        return point;
    }

    public static SPoint obtain(float x, float y, int count, int pointType, int presure) {
        SPoint point = new SPoint();
        point.x = x;
        point.y = y;
        point.count = count;
        point.pointType = pointType;
        point.presure = presure;
        point.setCubicX(x, 0, 0, 0);
        point.setCubicY(y, 0, 0, 0);
        return point;
    }

    public int getPointType() {
        return pointType;
    }

    public void setCubicX(float a, double b, double c, double d) {
        cubicX[0] = a;
        cubicX[1] = b;
        cubicX[2] = c;
        cubicX[3] = d;
    }

    public void setCubicY(float a, double b, double c, double d) {
        cubicY[0] = a;
        cubicY[1] = b;
        cubicY[2] = c;
        cubicY[3] = d;
    }

    /** x at u (0 at this point, 1 at the next). */
    public float evalX(float u) {
        return (float) (((cubicX[3] * u + cubicX[2]) * u + cubicX[1]) * u + cubicX[0]);
    }

    public float evalY(float u) {
        return (float) (((cubicY[3] * u + cubicY[2]) * u + cubicY[1]) * u + cubicY[0]);
    }
}
