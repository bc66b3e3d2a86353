/*
 * Stand-in for the pen SDK's smoother callback (cn.renrador.views.adapter.BezierPointCallback):
 * receives the points RbtBezierAdapter puts out.
 */
package cn.renrador.views.adapter;

/**
 * Stand-in for the pen SDK's smoother callback (cn.renrador.views.adapter.BezierPointCallback):
 * receives the points {@link RbtBezierAdapter} puts out.
 */
public interface BezierPointCallback {

    /** A smoothed point; pressure 0 ends the stroke (status is the pen state). */
    void onOutputPoint(double x, double y, double pressure, double width, int status);

    /** An input point as given (while origin-point reports are on). */
    void onOutputOriginPoint(double x, double y, double pressure, int status, int type, int angle);

    /** Number of repeated input points dropped (while that report is on). */
    void onRepeatedPointCount(int count);
}
