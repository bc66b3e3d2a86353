/*
 * Converts pen samples into Android MotionEvents. in() feeds a RbtBezierAdapter, and smoothed
 * points come back through OnBezierPointCallback, which picks the action from pressure, status and
 * mDownTimer. handlerOutputPoint then wraps each point in a MotionEvent for OnOutputCallback.
 * mDownTimer carries the stroke state between callbacks, and most setters just forward to the
 * adapter.
 */
package cn.renrador.views.adapter;

import android.view.MotionEvent;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.RbtBezierSetting;
import cn.renrador.model.symbol.DeviceType;

public class ScenePointAdaptor {
    public static final String TAG = "ScenePointAdaptor";

    private OnOutputCallback mOutputCallback;
    private RbtBezierAdapter mBezier;
    /**
     * Holds 0 while no stroke is in progress. Otherwise it is the time the current stroke went
     * down, reused as downTime for that stroke's MOVE and end events.
     */
    private long mDownTimer;
    private DevicePoint mDevicePoint;

    public ScenePointAdaptor(OnOutputCallback callback) {
        mDownTimer = 0;
        mOutputCallback = callback;

        mDevicePoint = new DevicePoint();

        mBezier = new RbtBezierAdapter();
        mBezier.setPointMaxPressure(1023);
        // Installs the inner callback. This class never replaces it, so all smoothed output goes
        // through OnBezierPointCallback.
        mBezier.setOutputCallback(new OnBezierPointCallback());

    }


    // End the current line
    private void drawLineEnd(float x, float y, float pressure, int event) {
        // The timer is reset after sending, so the next pressed point starts a new stroke with
        // ACTION_DOWN. pl is sent as 0.
        handlerOutputPoint(x, y, pressure, 0, event, mDownTimer);
        mDownTimer = 0;
    }

    // Process to generate MotionEvent and call back to mOutputCallback
    private void handlerOutputPoint(float x, float y, float pressure, float pl, int event, long downTime) {
        // Negative coordinates are clamped, so (-3.5, 10) becomes (0, 10).
        if (x < 0) x = 0;
        if (y < 0) y = 0;

        // eventTime is the current time and metaState is 0. The event is handed on without being
        // recycled here.
        MotionEvent ev = MotionEvent.obtain(downTime, System.currentTimeMillis(), event, x, y, 0);
        ev.setSource(mDevicePoint.getDeviceType().getValue());

        mOutputCallback.onOutputPoint(ev, pressure, pl);
    }

    public void destroy() {
        mBezier.destroy();
    }

    // input point
    public void in(float x, float y, int pressure, byte type) {
        if (mOutputCallback == null) {
            return;
        }
        mBezier.inPoint(x, y, pressure, type);
    }

    public void setBaseWidth(float value) {
        mBezier.setBaseWidth(value);
    }

    public void setBezierSetting(RbtBezierSetting o) {
        mBezier.setBezierSetting(o);
    }

    public void setDeviceType(DeviceType type) {
        mDevicePoint.setDeviceType(type);
    }

    // set the end width
    public void setEndWidth(float value) {
        mBezier.setEndWidth(value);
    }

    // Setting filter suspension points
    public void setIsFilterFly(boolean enable) {
        mBezier.setIsFilterFly(enable);
    }

    // set to filter start points
    public void setIsFilterStart(boolean enable) {
        mBezier.setIsFilterStart(enable);
    }

    // Setting horizontal or vertical
    public void setIsHorizontal(boolean enable) {
        mDevicePoint.setIsHorizontal(enable);
    }

    // set rapid mode
    public void setIsSpeedMode(boolean enable) {
        mBezier.setIsSpeedMode(enable);
    }

    // double input point, original point density
    public void setOriginPointFillGap(double value) {
        mBezier.setOriginPointFillGap(value);
    }

    // set the width
    public void setPenWidth(float value) {
        mBezier.setPenWidth(value);
    }

    // set point damping
    public void setPointDamping(float value) {
        mBezier.setPointDamping(value);
    }

    // set the delay point
    public void setPointDelay(float value) {
        mBezier.setPointDelay(value);
    }

    // set point spacing
    public void setPointFilterGap(float value) {
        mBezier.setPointFilterGap(value);
    }

    public void setIsPressure(boolean enable) {
    }


    // set the frequency
    public void setPointRate(int value) {
        mBezier.setPointRate(value);
    }

    // set speed top
    public void setPointSpeedLimit(float value) {
        mBezier.setPointSpeedLimit(value);
    }

    // set speed when stop generate point
    public void setPointSpeedLow(float value) {
        mBezier.setPointSpeedLow(value);
    }

    // set the start base width
    public void setStartBase(float value) {
        mBezier.setStartBase(value);
    }

    public void setStartGain(float value) {
        mBezier.setStartGain(value);
    }

    public void setWidthDecrease(float value) {
        mBezier.setWidthDecrease(value);
    }

    public double[] toPath(double[] values) {
        return mBezier.toPath(values);
    }

    public double[] toPoints(double[] values, double gap) {
        return mBezier.toPoints(values, gap);
    }

    public double[] toSpline(double[] values) {
        return mBezier.toSpline(values, 3);
    }

    
    /**
     * Feeds an original point with type 0 and lineTime in the angle argument. Unlike the other
     * in(), it does not check mOutputCallback.
     */
    public void in(float x, float y, int pressure, byte type, int lineTime) {
        mBezier.inOriginPoint(x, y, pressure, type, 0, lineTime);
    }


    // Bezier callback interface
    private class OnBezierPointCallback implements BezierPointCallback {

        @Override
        public void onOutputPoint(double x, double y, double pressure, double width, int status) {
            // A pressed point opens a stroke if none is open. For example, pressures 5, 7 and then
            // 0 give ACTION_DOWN, ACTION_MOVE and then ACTION_UP.
            if (pressure > 0) { // pen down
                if (mDownTimer > 0) {
                    handlerOutputPoint((float) x, (float) y, (float) pressure, (float) width, MotionEvent.ACTION_MOVE, mDownTimer);
                } else {
                    mDownTimer = System.currentTimeMillis();
                    handlerOutputPoint((float) x, (float) y, (float) pressure, (float) width, MotionEvent.ACTION_DOWN, mDownTimer);
                }
            } else { // lift
                // At zero pressure an open stroke ends as ACTION_CANCEL when
                // DevicePoint.isLeave(status) holds, and as ACTION_UP otherwise. With no open
                // stroke the point becomes ACTION_HOVER_MOVE, or ACTION_CANCEL on leave, with the
                // current time as its downTime.
                if (mDownTimer > 0)
                    drawLineEnd((float) x, (float) y, (float) pressure, DevicePoint.isLeave((byte) status) ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_UP);
                else
                    handlerOutputPoint((float) x, (float) y, 0, 0, DevicePoint.isLeave((byte) status) ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_HOVER_MOVE, System.currentTimeMillis());
            }
        }

        /**
         * Original points and repeated-point counts are ignored by this adaptor.
         */
        @Override
        public void onOutputOriginPoint(double px, double py, double pressure, int status, int type, int line) {
        }

        @Override
        public void onRepeatedPointCount(int count) {
        }
    }


    /**
     * pl carries the engine's width value. It is 0 for stroke ends and hover points.
     */
    public interface OnOutputCallback {
        void onOutputPoint(MotionEvent event, float pressure, float pl);
    }
}
