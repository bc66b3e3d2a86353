/*
 * Stand-in for the pen SDK's native stroke smoother, libRbtBezierAdapter, which can't be had here:
 * Java code with the entry points of the library's JNI functions (the native methods of
 * RbtBezierAdapter, which call these). getBezier(Object) makes a smoother object and returns its
 * handle; every other call takes that handle.
 */
package cn.renrador.views.adapter;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the pen SDK's native stroke smoother, libRbtBezierAdapter, which can't be had here:
 * Java code with the entry points of the library's JNI functions (the native methods of
 * {@link RbtBezierAdapter}, which call these). {@link #getBezier(Object)} makes a smoother object
 * and returns its handle; every other call takes that handle. Like the library, a smoother reports
 * back by calling its RbtBezierAdapter's private methods onPointCallBack(x, y, pressure, width,
 * status), onOriginPointCallback(x, y, pressure, status, type, angle) and
 * onRepeatedPointCount(count).
 * <ul>
 * <li>inPoint / inOriginPoint take raw samples (position, pressure 0..max pressure, pen state) and
 * put out smoothed points: x, y, the pen width of the sample as "pressure" (pen width scaled by
 * the pressure, so above 0 while the pen writes), the sample's speed (0..1) as "width", and the
 * state. A sample with pressure 0 ends the stroke: the smoother catches up with the last raw
 * position, then puts out a point with pressure exactly 0.</li>
 * <li>toSpline makes a Catmull-Rom spline through x/y pairs, toPoints fills x/y/width triples so
 * no two points are further apart than the gap, toPath and toTrailsPath give a smoothed x/y
 * path.</li>
 * </ul>
 * Calls with an unknown or destroyed handle do nothing; conversions then return null. Settings
 * the smoother does not use are not kept (their setters are empty).
 */
public final class RbtBezierNative {
    private static final Map<Long, Engine> ENGINES = new HashMap<>();
    private static long nextHandle = 1;

    private RbtBezierNative() {
    }

    /** Makes a smoother that reports to this owner and returns its handle (never 0). */
    public static synchronized long getBezier(Object owner) {
        long handle = nextHandle++;
        ENGINES.put(handle, new Engine(owner));
        return handle;
    }

    public static synchronized void destroyBezier(long self) {
        ENGINES.remove(self);
    }

    private static synchronized Engine engine(long self) {
        return ENGINES.get(self);
    }

    public static void inOriginPoint(long self, double px, double py, double pressure, int status, int type, int angle) {
        Engine e = engine(self);
        if (e != null) {
            e.inOriginPoint(px, py, pressure, status, type, angle);
        }
    }

    public static void inPoint(long self, double x, double y, double pressure, int status) {
        Engine e = engine(self);
        if (e != null) {
            e.inPoint(x, y, pressure, status);
        }
    }

    /** Puts out the points still held back (the smoother holds none back). */
    public static void outAllPoints(long self) {
    }

    public static void setBaseWidth(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.baseWidth = value;
        }
    }

    public static void setEndExtend(long self, double value) {
    }

    public static void setEndWidth(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.endWidth = value;
        }
    }

    public static void setOriginPointFillGap(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.originPointFillGap = value;
        }
    }

    public static void setPenWidth(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.penWidth = value;
        }
    }

    public static void setPointDamping(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.pointDamping = value;
        }
    }

    public static void setPointDelay(long self, double value) {
    }

    public static void setPointFilterGap(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.pointFilterGap = value;
        }
    }

    public static void setPointResolution(long self, double value) {
    }

    public static void setPointSimilarDensity(long self, double value) {
    }

    public static void setPointSpeedLimit(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.pointSpeedLimit = value;
        }
    }

    public static void setPointSpeedLow(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.pointSpeedLow = value;
        }
    }

    public static void setStartBase(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.startBase = value;
        }
    }

    public static void setStartExtend(long self, double value) {
    }

    public static void setStartGain(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.startGain = value;
        }
    }

    public static void setWidthDecrease(long self, double value) {
        Engine e = engine(self);
        if (e != null) {
            e.widthDecrease = value;
        }
    }

    public static void setIsFilterBroken(long self, boolean enable) {
    }

    public static void setIsFilterEnd(long self, boolean enable) {
    }

    public static void setIsFilterFly(long self, boolean enable) {
    }

    public static void setIsFilterStart(long self, boolean enable) {
        Engine e = engine(self);
        if (e != null) {
            e.isFilterStart = enable;
        }
    }

    public static void setIsSpeedMode(long self, boolean enable) {
        Engine e = engine(self);
        if (e != null) {
            e.isSpeedMode = enable;
        }
    }

    public static void setIsSpline(long self, boolean enable) {
    }

    public static void setOpenDownUpStatus(long self, boolean enable) {
    }

    public static void openOriginPointCallback(long self, boolean enable) {
        Engine e = engine(self);
        if (e != null) {
            e.openOriginPointCallback = enable;
        }
    }

    public static void openRepeatedPointCountCallback(long self, boolean enable) {
        Engine e = engine(self);
        if (e != null) {
            e.openRepeatedPointCountCallback = enable;
        }
    }

    public static void setBezierMode(long self, int value) {
    }

    public static void setPointMaxPressure(long self, int value) {
        Engine e = engine(self);
        if (e != null) {
            e.pointMaxPressure = value;
        }
    }

    public static void setPointRate(long self, int value) {
    }

    /** A smoothed path through x/y pairs (4 spline steps per segment). */
    public static double[] toPath(long self, double[] points) {
        return engine(self) != null ? spline(points, 4) : null;
    }

    /** A smoothed path through x/y pairs, as toPath. */
    public static double[] toTrailsPath(long self, double[] points) {
        return engine(self) != null ? spline(points, 4) : null;
    }

    /**
     * Fills x/y/width triples so that consecutive points are at most gap apart; widths are
     * interpolated. The first and last points are kept.
     */
    public static double[] toPoints(long self, double[] points, double gap) {
        if (engine(self) == null || points == null) {
            return null;
        }
        int n = points.length / 3;
        if (n < 2 || gap <= 0) {
            return points.clone();
        }
        double[] out = new double[64];
        int size = 0;
        for (int i = 0; i < n - 1; i++) {
            double x0 = points[i * 3], y0 = points[i * 3 + 1], w0 = points[i * 3 + 2];
            double x1 = points[i * 3 + 3], y1 = points[i * 3 + 4], w1 = points[i * 3 + 5];
            int steps = (int) Math.max(1, Math.min(10000, Math.ceil(Math.hypot(x1 - x0, y1 - y0) / gap)));
            for (int s = 0; s < steps; s++) {
                double t = (double) s / steps;
                if (size + 3 > out.length) {
                    out = Arrays.copyOf(out, out.length * 2);
                }
                out[size++] = x0 + (x1 - x0) * t;
                out[size++] = y0 + (y1 - y0) * t;
                out[size++] = w0 + (w1 - w0) * t;
            }
        }
        if (size + 3 > out.length) {
            out = Arrays.copyOf(out, out.length + 3);
        }
        out[size++] = points[(n - 1) * 3];
        out[size++] = points[(n - 1) * 3 + 1];
        out[size++] = points[(n - 1) * 3 + 2];
        return Arrays.copyOf(out, size);
    }

    /**
     * A Catmull-Rom spline through x/y pairs with subtype steps per segment: (n - 1) * subtype + 1
     * pairs, starting and ending at the given end points.
     */
    public static double[] toSpline(long self, double[] points, int subtype) {
        return engine(self) != null ? spline(points, subtype) : null;
    }

    private static double[] spline(double[] points, int subtype) {
        if (points == null) {
            return null;
        }
        int n = points.length / 2;
        int steps = Math.max(1, subtype);
        if (n < 2) {
            return points.clone();
        }
        double[] out = new double[((n - 1) * steps + 1) * 2];
        int k = 0;
        for (int i = 0; i < n - 1; i++) {
            int i0 = Math.max(0, i - 1);
            int i2 = i + 1;
            int i3 = Math.min(n - 1, i + 2);
            for (int s = 0; s < steps; s++) {
                double t = (double) s / steps;
                out[k++] = catmullRom(points[i0 * 2], points[i * 2], points[i2 * 2], points[i3 * 2], t);
                out[k++] = catmullRom(points[i0 * 2 + 1], points[i * 2 + 1], points[i2 * 2 + 1], points[i3 * 2 + 1], t);
            }
        }
        out[k++] = points[(n - 1) * 2];
        out[k] = points[(n - 1) * 2 + 1];
        return out;
    }

    private static double catmullRom(double p0, double p1, double p2, double p3, double t) {
        double t2 = t * t;
        double t3 = t2 * t;
        return 0.5 * ((2 * p1) + (-p0 + p2) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t2 + (-p0 + 3 * p1 - 3 * p2 + p3) * t3);
    }

    /** One smoother object: its settings, its stroke state and the owner it reports to. */
    private static final class Engine {
        private final Object owner;
        private final Method pointCallback;
        private final Method originPointCallback;
        private final Method repeatedCountCallback;

        double penWidth = 2;
        double baseWidth;
        double endWidth;
        double widthDecrease;
        double pointDamping;
        double pointFilterGap;
        double originPointFillGap;
        double pointSpeedLimit = 1000;
        double pointSpeedLow;
        double startGain;
        double startBase;
        int pointMaxPressure = 1023;
        boolean isFilterStart;
        boolean isSpeedMode;
        boolean openOriginPointCallback;
        boolean openRepeatedPointCountCallback;

        private boolean penDown;
        private double smoothX, smoothY, smoothWidth;
        private double rawX, rawY;
        private int rawStatus;
        private long lastTime;
        private int repeatedCount;

        Engine(Object owner) {
            this.owner = owner;
            Class<?> type = owner != null ? owner.getClass() : Object.class;
            pointCallback = find(type, "onPointCallBack", double.class, double.class, double.class, double.class, int.class);
            originPointCallback = find(type, "onOriginPointCallback", double.class, double.class, double.class, int.class, int.class, int.class);
            repeatedCountCallback = find(type, "onRepeatedPointCount", int.class);
        }

        private static Method find(Class<?> type, String name, Class<?>... parameters) {
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                try {
                    Method method = c.getDeclaredMethod(name, parameters);
                    method.setAccessible(true);
                    return method;
                } catch (NoSuchMethodException e) {
                    // look in the superclass
                }
            }
            return null;
        }

        private void call(Method method, Object... args) {
            if (method == null) {
                return;
            }
            try {
                method.invoke(owner, args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("smoother callback " + method.getName() + " failed", e);
            }
        }

        void inOriginPoint(double px, double py, double pressure, int status, int type, int angle) {
            if (openOriginPointCallback) {
                call(originPointCallback, px, py, pressure, status, type, angle);
            }
            inPoint(px, py, pressure, status);
        }

        void inPoint(double px, double py, double pressure, int status) {
            long now = System.currentTimeMillis();
            if (pressure > 0) {
                double width = widthFor(pressure);
                if (!penDown) {
                    penDown = true;
                    repeatedCount = 0;
                    smoothX = px;
                    smoothY = py;
                    smoothWidth = isFilterStart ? width * 0.5 : width;
                    output(smoothX, smoothY, smoothWidth, 0, status);
                } else {
                    if (px == rawX && py == rawY) {
                        repeatedCount++;
                        if (openRepeatedPointCountCallback) {
                            call(repeatedCountCallback, repeatedCount);
                        }
                    }
                    double follow = 1 - Math.max(0, Math.min(0.9, pointDamping));
                    double nextX = smoothX + (px - smoothX) * follow;
                    double nextY = smoothY + (py - smoothY) * follow;
                    double nextWidth = smoothWidth + (width - smoothWidth) * follow;
                    double distance = Math.hypot(nextX - smoothX, nextY - smoothY);
                    double speed = speedOf(distance, Math.max(1, now - lastTime));
                    if (isSpeedMode) {
                        nextWidth = Math.max(nextWidth * (1 - 0.5 * speed), nextWidth * 0.5);
                    }
                    int steps = originPointFillGap > 0 ? (int) Math.min(50, Math.floor(distance / originPointFillGap)) : 0;
                    for (int i = 1; i <= steps; i++) {
                        double t = (double) i / (steps + 1);
                        output(smoothX + (nextX - smoothX) * t, smoothY + (nextY - smoothY) * t,
                                smoothWidth + (nextWidth - smoothWidth) * t, speed, status);
                    }
                    if (!(pointFilterGap > 0 && distance < pointFilterGap)) {
                        smoothX = nextX;
                        smoothY = nextY;
                        smoothWidth = nextWidth;
                        output(smoothX, smoothY, smoothWidth, speed, status);
                    }
                }
                rawX = px;
                rawY = py;
                rawStatus = status;
            } else {
                if (penDown) {
                    // catch up with the last raw sample, then lift
                    if (smoothX != rawX || smoothY != rawY) {
                        output(rawX, rawY, endWidth > 0 ? endWidth : smoothWidth, 0, rawStatus);
                    }
                    penDown = false;
                }
                output(px, py, 0, 0, status);
            }
            lastTime = now;
        }

        private double widthFor(double pressure) {
            double ratio = Math.max(0, Math.min(1, pressure / Math.max(1, pointMaxPressure)));
            double base = baseWidth > 0 ? baseWidth : penWidth;
            double width = base * (0.4 + 0.6 * ratio) + startBase * (1 - ratio) * startGain;
            if (widthDecrease > 0) {
                width = Math.max(base * 0.2, width - widthDecrease * (1 - ratio));
            }
            return Math.max(0.01, width);
        }

        private double speedOf(double distance, long dt) {
            double limit = pointSpeedLimit > 0 ? pointSpeedLimit : 1000;
            double speed = distance / dt * 1000 / limit;
            if (speed < pointSpeedLow / limit) {
                speed = 0;
            }
            return Math.max(0, Math.min(1, speed));
        }

        private void output(double x, double y, double width, double speed, int status) {
            call(pointCallback, x, y, width, speed, status);
        }
    }
}
