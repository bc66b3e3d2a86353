/*
 * Smooths a stream of input points by fitting natural cubic splines for x and y through a sliding
 * window of the latest points. Each addPoint call copies the input into the window and refits the
 * curve. It then returns the start of the second-to-last segment, followed by evenly spaced points
 * along that segment, so output lags the newest input by one point. The returned list is reused
 * and cleared on the next call.
 */
package cn.renrador.views.sp;

import java.util.LinkedList;
import java.util.List;

public class Cubeline {

    /**
     * Window size, 6 by default; once it is exceeded, the oldest points are dropped first.
     */
    private final int MAX_BUFFER_SIZE;
    private LinkedList<SPoint> mCachePoints;
    private List<SPoint> mPointsForResult;

    private enum PosField {
        X,
        Y,
        P
    }

    public Cubeline() {
        this(6);
    }

    public Cubeline(int maxsize) {
        MAX_BUFFER_SIZE = maxsize;
        mCachePoints = new LinkedList<>();
        mPointsForResult = new LinkedList<>();
    }

    /**
     * Gives one inserted point per 10 units of segment length. For example, dx 30 and dy 40 give
     * distance 50, space 51 and 5 points; a length of 8 or less gives 0.
     */
    private int caculateStepCount(SPoint p1, SPoint p2) {
        int dx = (int) Math.abs(p1.x - p2.x);
        int dy = (int) Math.abs(p1.y - p2.y);
        double space = Math.ceil(Math.sqrt((dx * dx) + (dy * dy))) + 1;
        int cellLen = (int) space / 10;
        return cellLen;
    }

    // Calculate the natural cubic spline interpolation
    private void calcNaturalCubic(PosField field, int min) {
        int size = mCachePoints.size();
        int max = size - 1;
        float[] xi = new float[size];
        for (int i = 0; i <= max; i++) {
            xi[i] = getPosFieldValue(i, field);
        }

        //Elimination factors of the tridiagonal system
        double[] d = new double[size];
        //Save the constant term
        double[] b = new double[size];
        //Solved first derivatives at each point
        double[] ci = new double[size];
        // Forward sweep of the tridiagonal solve for the natural-spline slope system, whose
        // diagonal is 2 at both ends and 4 inside, with 1 off the diagonal; d holds the reciprocal
        // pivots.
        d[0] = 0.5;
        for (int i = 1; i < max; i++) {
            d[i] = 1.0 / (4.0 - d[i - 1]);
        }
        d[max] = 1.0 / (2.0 - d[max - 1]);
        b[0] = 3.0F * (xi[1] - xi[0]) * d[0];

        for (int i = 1; i < max; i++) {
            b[i] = (3.0F * (xi[i + 1] - xi[i - 1]) - b[i - 1]) * d[i];
        }
        b[max] = (3.0F * (xi[max] - xi[max - 1]) - b[max - 1]) * d[max];
        ci[max] = b[max];
        for (int i = max - 1; i >= 0; i--) {
            ci[i] = b[i] - d[i] * ci[i + 1];
        }
        SPoint p1;
        for (int i = min; i < max; i++) {
            //Calculating the coefficients a b c d for each segment of curve
            float ai = getPosFieldValue(i, field);
            float next = getPosFieldValue(i + 1, field);
            double bi = ci[i];
            // These coefficients make a + b·u + c·u² + d·u³ reach next at u = 1 with slope
            // ci[i+1], so neighbouring segments join smoothly.
            double segC = (next - ai) * 3.0F - ci[i] * 2.0 - ci[i + 1];
            double segD = (ai - next) * 2.0F + ci[i] + ci[i + 1];
            p1 = mCachePoints.get(i);
            if (field == PosField.X) {
                p1.setCubicX(ai, bi, segC, segD);
            } else if (field == PosField.Y) {
                p1.setCubicY(ai, bi, segC, segD);
            }
        }
    }

    private float getPosFieldValue(int index, PosField field) {
        if (field == PosField.X)
            return mCachePoints.get(index).x;
        else if (field == PosField.Y)
            return mCachePoints.get(index).y;

        return mCachePoints.get(index).presure;
    }

    public List<SPoint> addPoint(SPoint point) {
        mPointsForResult.clear();

        mCachePoints.add(SPoint.obtain(point));

        while (mCachePoints.size() > MAX_BUFFER_SIZE)
            mCachePoints.removeFirst();

        int start = 0;
        // Needs at least three points, since the solver reads d[max-1]; with two or fewer, the
        // caller's own point is returned unchanged.
        if (mCachePoints.size() > 2) {
            calcNaturalCubic(PosField.Y, start);
            calcNaturalCubic(PosField.X, start);

            int index = mCachePoints.size() - 2;
            SPoint sPoint = mCachePoints.get(index);

            int m = caculateStepCount(sPoint, mCachePoints.get(index + 1));
            generateInsertPoint(sPoint, m);
        } else {
            mPointsForResult.add(point);
        }

        return mPointsForResult;
    }

    private void generateInsertPoint(SPoint sPoint, int m) {
        // When m is 0, delta is infinite but the loop does not run, so only the segment start is
        // returned.
        float delta = 1f / m;

        mPointsForResult.add(sPoint);

        for (int i = 1; i <= m; i++) {
            float u = i * delta;

            float x = sPoint.evalX(u);
            float y = sPoint.evalY(u);

            // Interpolated points whose spline evaluates to NaN are dropped.
            if (!Float.isNaN(x) && !Float.isNaN(y)) {
                int presure = (int) (sPoint.presure + u);

                SPoint result = SPoint.obtain(x, y, 1, sPoint.getPointType(), presure);

                mPointsForResult.add(result);
            }
        }
    }

    /**
     * Clears only the window; the result list is cleared on the next addPoint call.
     */
    public void reset() {
        mCachePoints.clear();
    }
}
