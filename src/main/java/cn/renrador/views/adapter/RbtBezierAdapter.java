/*
 * Holds one stroke-smoothing engine, identified by a long handle that RbtBezierNative.getBezier
 * returns for this adapter at construction. Each public input, setter and toX method forwards to a
 * private overload, which hands the handle and the arguments to the matching RbtBezierNative
 * static method. Every forwarding call first checks that the handle is non-zero, so after
 * destroy() inputs and setters do nothing and the toX methods return null. The private on...
 * methods relay output to mOutputCallback when one is set. setBezierSetting pushes a whole
 * settings object at once, applying only its non-null fields.
 */
package cn.renrador.views.adapter;

import cn.renrador.model.RbtBezierSetting;

public class RbtBezierAdapter {

    /**
     * Engine handle. It is 0 when there is no engine, either because destroy() ran or because
     * getBezier returned 0, and every forwarding method tests for it.
     */
    private long self_ptr;
    /**
     * The last object given to setBezierSetting, kept even when the handle is 0. It is not
     * re-applied later, so changing its fields afterwards does not reach the engine unless
     * setBezierSetting is called again.
     */
    private RbtBezierSetting mBezierSetting;

    /**
     * May be null. The relay methods then drop the output without error.
     */
    private BezierPointCallback mOutputCallback;

    /**
     * Values meant for setBezierMode. Nothing in this class checks that a mode passed there is one
     * of them.
     */
    public static int BEZIER_MODE_DEFAULT = 0;
    public static int BEZIER_MODE_FLY_FILTER = 1;
    public static int BEZIER_MODE_DOUBLE_OPT = 2;

    // Point output single callback
    private int onPointCallBack(double x, double y, double pressure, double width, int status) {
        if (mOutputCallback != null) {
            mOutputCallback.onOutputPoint(x, y, pressure, width, status);
        }
        return 0;
    }

    // Point output double callback
    private int onOriginPointCallback(double x, double y, double pressure, int status, int type, int angle) {
        if (mOutputCallback != null) {
            mOutputCallback.onOutputOriginPoint(x, y, pressure, status, type, angle);
        }
        return 0;
    }

    // Repetitive point count
    private void onRepeatedPointCount(int count) {
        if (mOutputCallback != null) {
            mOutputCallback.onRepeatedPointCount(count);
        }
    }

    // destroy data
    public void destroy() {
        // The engine is destroyed at most once. Clearing the handle afterwards turns repeated
        // destroy() calls, and any later call, into a no-op. The callback and the stored setting
        // are left in place.
        if (self_ptr != 0) {
            destroyBezier(self_ptr);
        }
        self_ptr = 0;
    }

    public RbtBezierSetting getBezierSetting() {
        return mBezierSetting;
    }

    // Double input point
    public void inOriginPoint(double px, double py, double pressure, int status, int type, int angle) {
        if (self_ptr != 0) {
            inOriginPoint(self_ptr, px, py, pressure, status, type, angle);
        }
    }

    // single input point
    public void inPoint(double px, double py, double pressure, int status) {
        if (self_ptr != 0) {
            inPoint(self_ptr, px, py, pressure, status);
        }
    }

    /**
     * Nothing in this class records this flag or the repeated-count flag below. Their current
     * state cannot be read back from the Java side.
     */
    public void openOriginPointCallback(boolean enable) {
        if (self_ptr != 0) {
            openOriginPointCallback(self_ptr, enable);
        }
    }

    public void openRepeatedPointCountCallback(boolean enable) {
        if (self_ptr != 0) {
            openRepeatedPointCountCallback(self_ptr, enable);
        }
    }

    // output all points
    public void outAllPoints() {
        if (self_ptr != 0) {
            outAllPoints(self_ptr);
        }
    }

    // set the base pen width
    public void setBaseWidth(double width) {
        if (self_ptr != 0) {
            setBaseWidth(self_ptr, width);
        }
    }

    /**
     * Accepts any int; see the BEZIER_MODE_ constants. The mode is not part of RbtBezierSetting,
     * so it can only be set through this method.
     */
    public void setBezierMode(int mode) {
        if (self_ptr != 0) {
            setBezierMode(self_ptr, mode);
        }
    }

    // set setting
    public void setBezierSetting(RbtBezierSetting setting) {
        // The object is stored before the checks, so getBezierSetting returns it even when nothing
        // was applied.
        mBezierSetting = setting;
        // With no engine or a null setting, nothing is sent. A null setting also clears the stored
        // one.
        if (mBezierSetting == null || self_ptr == 0) {
            return;
        }

        // Every field is optional. A null field is skipped and the engine keeps its current value,
        // so a setting with only penWidth filled changes just the pen width.
        if (mBezierSetting.isSpline != null) {
            setIsSpline(self_ptr, mBezierSetting.isSplineValue());
        }

        if (mBezierSetting.penWidth != null) {
            setPenWidth(self_ptr, mBezierSetting.penWidthValue());
        }

        if (mBezierSetting.pointDelay != null) {
            setPointDelay(self_ptr, mBezierSetting.pointDelayValue());
        }

        if (mBezierSetting.pointDamping != null) {
            setPointDamping(self_ptr, mBezierSetting.pointDampingValue());
        }

        if (mBezierSetting.baseWidth != null) {
            setBaseWidth(self_ptr, mBezierSetting.baseWidthValue());
        }

        if (mBezierSetting.endWidth != null) {
            setEndWidth(self_ptr, mBezierSetting.endWidthValue());
        }

        if (mBezierSetting.widthDecrease != null) {
            setWidthDecrease(self_ptr, mBezierSetting.widthDecreaseValue());
        }

        if (mBezierSetting.pointRate != null) {
            setPointRate(self_ptr, mBezierSetting.pointRateValue());
        }

        if (mBezierSetting.speedLimit != null) {
            setPointSpeedLimit(self_ptr, mBezierSetting.speedLimitValue());
        }

        if (mBezierSetting.startGain != null) {
            setStartGain(self_ptr, mBezierSetting.startGainValue());
        }

        if (mBezierSetting.startBase != null) {
            setStartBase(self_ptr, mBezierSetting.startBaseValue());
        }

        if (mBezierSetting.isFilterStart != null) {
            setIsFilterStart(self_ptr, mBezierSetting.isFilterStartValue());
        }

        if (mBezierSetting.isFilterFly != null) {
            setIsFilterFly(self_ptr, mBezierSetting.isFilterFlyValue());
        }

        if (mBezierSetting.pointSpeedLow != null) {
            setPointSpeedLow(self_ptr, mBezierSetting.pointSpeedLowValue());
        }

        // startExtend and endExtend have no public setter in this class, so this method is the
        // only way to change them.
        if (mBezierSetting.startExtend != null) {
            setStartExtend(self_ptr, mBezierSetting.startExtendValue());
        }

        if (mBezierSetting.endExtend != null) {
            setEndExtend(self_ptr, mBezierSetting.endExtendValue());
        }

        if (mBezierSetting.filterGap != null) {
            setPointFilterGap(self_ptr, mBezierSetting.filterGapValue());
        }

        if (mBezierSetting.originPointFillGap != null) {
            setOriginPointFillGap(self_ptr, mBezierSetting.originPointFillGapValue());
        }

        if (mBezierSetting.isSpeedMode != null) {
            setIsSpeedMode(self_ptr, mBezierSetting.isSpeedModeValue());
        }

        if (mBezierSetting.pointResolution != null) {
            setPointResolution(self_ptr, mBezierSetting.pointResolutionValue());
        }

        if (mBezierSetting.pointMaxPressure != null) {
            setPointMaxPressure(self_ptr, mBezierSetting.pointMaxPressureValue());
        }

        if (mBezierSetting.pointSimilarDensity != null) {
            setPointSimilarDensity(self_ptr, mBezierSetting.pointSimilarDensityValue());
        }

    }

    // set the width of the end
    public void setEndWidth(double width) {
        if (self_ptr != 0) {
            setEndWidth(self_ptr, width);
        }
    }

    /**
     * setIsFilterBroken, setIsFilterEnd and setOpenDownUpStatus have no counterpart in
     * setBezierSetting, so these methods are the only way to set those options.
     */
    public void setIsFilterBroken(boolean enable) {
        if (self_ptr != 0) {
            setIsFilterBroken(self_ptr, enable);
        }
    }

    public void setIsFilterEnd(boolean enable) {
        if (self_ptr != 0) {
            setIsFilterEnd(self_ptr, enable);
        }
    }

    public void setIsFilterFly(boolean enable) {
        if (self_ptr != 0) {
            setIsFilterFly(self_ptr, enable);
        }
    }

    // set filter start
    public void setIsFilterStart(boolean enable) {
        if (self_ptr != 0) {
            setIsFilterStart(self_ptr, enable);
        }
    }

    // Setting up speed mode
    public void setIsSpeedMode(boolean enable) {
        if (self_ptr != 0) {
            setIsSpeedMode(self_ptr, enable);
        }
    }

    // set whether to use spline
    public void setIsSpline(boolean enable) {
        if (self_ptr != 0) {
            setIsSpline(self_ptr, enable);
        }
    }

    public void setOpenDownUpStatus(boolean enable) {
        if (self_ptr != 0) {
            setOpenDownUpStatus(self_ptr, enable);
        }
    }

    // original point gap
    public void setOriginPointFillGap(double width) {
        if (self_ptr != 0) {
            setOriginPointFillGap(self_ptr, width);
        }
    }

    /**
     * The callback can be replaced or cleared at any time. A null callback makes the relays drop
     * output.
     */
    public void setOutputCallback(BezierPointCallback callback) {
        this.mOutputCallback = callback;
    }

    // set the width of the pen
    public void setPenWidth(double width) {
        if (self_ptr != 0) {
            setPenWidth(self_ptr, width);
        }
    }

    // set the output point damping rate
    public void setPointDamping(double rate) {
        if (self_ptr != 0) {
            setPointDamping(self_ptr, rate);
        }
    }

    // set the output point delay
    public void setPointDelay(double delay) {
        if (self_ptr != 0) {
            setPointDelay(self_ptr, delay);
        }
    }

    // set the point interval
    public void setPointFilterGap(double gap) {
        if (self_ptr != 0) {
            setPointFilterGap(self_ptr, gap);
        }
    }

    /**
     * Takes an int, unlike the double-valued width options. ScenePointAdaptor sets 1023 here right
     * after construction.
     */
    public void setPointMaxPressure(int pressure) {
        if (self_ptr != 0) {
            setPointMaxPressure(self_ptr, pressure);
        }
    }

    // set the output point frequency
    public void setPointRate(int rate) {
        if (self_ptr != 0) {
            setPointRate(self_ptr, rate);
        }
    }

    public void setPointResolution(double value) {
        if (self_ptr != 0) {
            setPointResolution(self_ptr, value);
        }
    }

    public void setPointSimilarDensity(double density) {
        if (self_ptr != 0) {
            setPointSimilarDensity(self_ptr, density);
        }
    }

    // set the output point speed limit
    public void setPointSpeedLimit(double speed) {
        if (self_ptr != 0) {
            setPointSpeedLimit(self_ptr, speed);
        }
    }

    // set the slow speed point removal
    public void setPointSpeedLow(double speed) {
        if (self_ptr != 0) {
            setPointSpeedLow(self_ptr, speed);
        }
    }

    // set the starting base width
    public void setStartBase(double base) {
        if (self_ptr != 0) {
            setStartBase(self_ptr, base);
        }
    }

    // set the starting gain width
    public void setStartGain(double gain) {
        if (self_ptr != 0) {
            setStartGain(self_ptr, gain);
        }
    }

    // set the width of the attenuation rate
    public void setWidthDecrease(double decrease) {
        if (self_ptr != 0) {
            setWidthDecrease(self_ptr, decrease);
        }
    }

    /**
     * Returns null when there is no engine, so callers must null-check the result. Otherwise it
     * returns the array that RbtBezierNative builds from points.
     */
    public double[] toPath(double[] points) {
        if (self_ptr != 0) {
            return toPath(self_ptr, points);
        }
        return null;
    }

    /**
     * Follows the same null rule as toPath. A single pressure value is passed together with the
     * whole array.
     */
    public double[] toPoints(double[] points, double pressure) {
        if (self_ptr != 0) {
            return toPoints(self_ptr, points, pressure);
        }
        return null;
    }

    // spline the points with the given subtype
    public double[] toSpline(double[] points, int subtype) {
        if (self_ptr != 0) {
            return toSpline(self_ptr, points, subtype);
        }
        return null;
    }

    public double[] toTrailsPath(double[] points) {
        if (self_ptr != 0) {
            return toTrailsPath(self_ptr, points);
        }
        return null;
    }

    /**
     * The callback is stored before the engine is requested, so it is already set when this
     * adapter is passed to getBezier.
     */
    public RbtBezierAdapter(BezierPointCallback callback) {
        mOutputCallback = callback;
        self_ptr = getBezier();
    }

    /**
     * mOutputCallback stays null until setOutputCallback is called, so the relays drop output
     * until then.
     */
    public RbtBezierAdapter() {
        self_ptr = getBezier();
    }

    /**
     * The private overloads below pass the handle on as given and add no checks. The zero test is
     * done only by the public methods.
     */
    private void destroyBezier(long self) { RbtBezierNative.destroyBezier(self); }

    /**
     * Passes this adapter itself along with the request for a handle.
     */
    private long getBezier() { return RbtBezierNative.getBezier(this); }

    private void inOriginPoint(long self, double px, double py, double pressure, int status, int type, int angle) { RbtBezierNative.inOriginPoint(self, px, py, pressure, status, type, angle); }

    private void inPoint(long self, double x, double y, double pressure, int status) { RbtBezierNative.inPoint(self, x, y, pressure, status); }

    private void openOriginPointCallback(long self, boolean enable) { RbtBezierNative.openOriginPointCallback(self, enable); }

    private void openRepeatedPointCountCallback(long self, boolean enable) { RbtBezierNative.openRepeatedPointCountCallback(self, enable); }

    private void outAllPoints(long self) { RbtBezierNative.outAllPoints(self); }

    private void setBaseWidth(long self, double width) { RbtBezierNative.setBaseWidth(self, width); }

    private void setBezierMode(long self, int type) { RbtBezierNative.setBezierMode(self, type); }

    private void setEndExtend(long self, double extend) { RbtBezierNative.setEndExtend(self, extend); }

    private void setEndWidth(long self, double width) { RbtBezierNative.setEndWidth(self, width); }

    private void setIsFilterBroken(long self, boolean enable) { RbtBezierNative.setIsFilterBroken(self, enable); }

    private void setIsFilterEnd(long self, boolean enable) { RbtBezierNative.setIsFilterEnd(self, enable); }

    private void setIsFilterFly(long self, boolean enable) { RbtBezierNative.setIsFilterFly(self, enable); }

    private void setIsFilterStart(long self, boolean enable) { RbtBezierNative.setIsFilterStart(self, enable); }

    private void setIsSpeedMode(long self, boolean enable) { RbtBezierNative.setIsSpeedMode(self, enable); }

    private void setIsSpline(long self, boolean enable) { RbtBezierNative.setIsSpline(self, enable); }

    private void setOpenDownUpStatus(long self, boolean enable) { RbtBezierNative.setOpenDownUpStatus(self, enable); }

    private void setOriginPointFillGap(long self, double width) { RbtBezierNative.setOriginPointFillGap(self, width); }

    private void setPenWidth(long self, double width) { RbtBezierNative.setPenWidth(self, width); }

    private void setPointDamping(long self, double rate) { RbtBezierNative.setPointDamping(self, rate); }

    private void setPointDelay(long self, double delay) { RbtBezierNative.setPointDelay(self, delay); }

    private void setPointFilterGap(long self, double gap) { RbtBezierNative.setPointFilterGap(self, gap); }

    private void setPointMaxPressure(long self, int value) { RbtBezierNative.setPointMaxPressure(self, value); }

    private void setPointRate(long self, int rate) { RbtBezierNative.setPointRate(self, rate); }

    private void setPointResolution(long self, double value) { RbtBezierNative.setPointResolution(self, value); }

    private void setPointSimilarDensity(long self, double value) { RbtBezierNative.setPointSimilarDensity(self, value); }

    private void setPointSpeedLimit(long self, double speed) { RbtBezierNative.setPointSpeedLimit(self, speed); }

    private void setPointSpeedLow(long self, double speed) { RbtBezierNative.setPointSpeedLow(self, speed); }

    private void setStartBase(long self, double base) { RbtBezierNative.setStartBase(self, base); }

    private void setStartExtend(long self, double extend) { RbtBezierNative.setStartExtend(self, extend); }

    private void setStartGain(long self, double gain) { RbtBezierNative.setStartGain(self, gain); }

    private void setWidthDecrease(long self, double decrease) { RbtBezierNative.setWidthDecrease(self, decrease); }

    private double[] toPath(long self, double[] points) { return RbtBezierNative.toPath(self, points); }

    private double[] toPoints(long self, double[] points, double pressure) { return RbtBezierNative.toPoints(self, points, pressure); }

    private double[] toSpline(long self, double[] points, int subtype) { return RbtBezierNative.toSpline(self, points, subtype); }

    private double[] toTrailsPath(long self, double[] points) { return RbtBezierNative.toTrailsPath(self, points); }

    // The methods above hand each call to RbtBezierNative, which smooths the strokes in Java; no
    // native library is loaded.
}
