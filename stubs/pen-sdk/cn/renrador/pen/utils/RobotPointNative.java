/*
 * Stand-in for the pen SDK's native dot-matrix library, libRobotPoint_lib, which can't be had
 * here: Java code with the entry points of the library's JNI functions (the native methods of
 * DotMatrixPenCalcUtil and TransformDataUtil, which call these).
 */
package cn.renrador.pen.utils;

import cn.renrador.pen.model.dmpen.DMPenPagePointData;
import cn.renrador.pen.model.dmpen.DMpenPageLogic;
import cn.renrador.pen.model.dmpen.DMpenPagesInfo;
import cn.renrador.pen.model.dmpen.DMpenValueUnits;
import cn.renrador.pen.model.matrix.MatrixDecodeType;
import cn.renrador.pen.model.matrix.MatrixInfo;
import cn.renrador.pen.model.matrix.OffsetInfo;
import cn.renrador.pen.model.matrix.OriginalPosition;
import cn.renrador.pen.model.matrix.PointResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Java code in place of libRobotPoint_lib.
 * <ul>
 * <li>Units: a matrix unit is the decode type's fraction of the 0.3 mm dot pitch; physical units
 * are 1/1000 mm.</li>
 * <li>Preset pages: the matrix is tiled with A4 pages (210 x 297 mm; A5 when RBT_A5 parsing is
 * on), PAGES_PER_ROW to a row, numbered row by row from 0; a custom layout tiles its own pages
 * from its origin.</li>
 * <li>Calibration (TransformDataUtil): one standard point moves the points by the offset between
 * it and the first raw point; two standard points also scale and rotate, so that the raw line
 * between the two points lands on the standard one.</li>
 * </ul>
 */
public final class RobotPointNative {
    static final int PAGES_PER_ROW = 100;

    /** One instance's state. */
    static final class Instance {
        boolean parseRbtA5;
        double[] standard = new double[4];
    }

    private static final Map<Long, Instance> INSTANCES = new HashMap<>();
    private static long nextHandle = 1;

    private RobotPointNative() {
    }

    static synchronized long create() {
        long handle = nextHandle++;
        INSTANCES.put(handle, new Instance());
        return handle;
    }

    static synchronized void release(long handle) {
        INSTANCES.remove(handle);
    }

    private static synchronized Instance get(long handle) {
        Instance instance = INSTANCES.get(handle);
        return instance != null ? instance : new Instance();
    }

    // ---- DotMatrixPenCalcUtil -------------------------------------------------------------------

    private static double toMillimetres(double value, MatrixDecodeType type, DMpenValueUnits units) {
        return units == DMpenValueUnits.MATRIX ? value * type.getMillimetresPerUnit() : value / 1000;
    }

    static double[] convertPointUnits(long handle, double x, double y, MatrixDecodeType type,
                                      DMpenValueUnits from, DMpenValueUnits to) {
        MatrixDecodeType decode = type != null ? type : MatrixDecodeType.ORIGINAL;
        double mmX = toMillimetres(x, decode, from);
        double mmY = toMillimetres(y, decode, from);
        if (to == DMpenValueUnits.MATRIX) {
            return new double[]{mmX / decode.getMillimetresPerUnit(), mmY / decode.getMillimetresPerUnit()};
        }
        return new double[]{mmX * 1000, mmY * 1000};
    }

    static DMPenPagePointData parseMatrixPage(long handle, double x, double y, DMpenPageLogic logic,
                                              MatrixDecodeType type) {
        MatrixDecodeType decode = type != null ? type : MatrixDecodeType.ORIGINAL;
        boolean a5 = get(handle).parseRbtA5;
        double width = (a5 ? 148 : 210) / decode.getMillimetresPerUnit();
        double height = (a5 ? 210 : 297) / decode.getMillimetresPerUnit();
        long column = (long) Math.floor(x / width);
        long row = (long) Math.floor(y / height);
        return new DMPenPagePointData(x - column * width, y - row * height, row * PAGES_PER_ROW + column,
                a5 ? DMPenPagePointData.Paper.RBT_A5 : DMPenPagePointData.Paper.A4);
    }

    static DMPenPagePointData parseMatrixCustomPage(long handle, double x, double y, DMpenPagesInfo pages) {
        double localX = x - pages.getOriginX();
        double localY = y - pages.getOriginY();
        long column = (long) Math.floor(localX / pages.getPageWidth());
        long row = (long) Math.floor(localY / pages.getPageHeight());
        long number = column < 0 || row < 0 || column >= pages.getColumnCount() || row >= pages.getRowCount()
                ? -1 : row * pages.getColumnCount() + column;
        return new DMPenPagePointData(localX - column * pages.getPageWidth(), localY - row * pages.getPageHeight(),
                number, DMPenPagePointData.Paper.CUSTOM);
    }

    static void setParseRbtA5(long handle, boolean parseRbtA5) {
        get(handle).parseRbtA5 = parseRbtA5;
    }

    // ---- TransformDataUtil ----------------------------------------------------------------------

    static int lineDistance(int[] x1, int[] y1, int[] x2, int[] y2) {
        double sum = 0;
        int n = Math.min(x1.length, x2.length);
        for (int i = 0; i < n; i++) {
            sum += Math.hypot(x1[i] - x2[i], y1[i] - y2[i]);
        }
        return n == 0 ? 0 : (int) Math.round(sum / n);
    }

    static void setStandardOnePoint(long handle, double x, double y) {
        Instance instance = get(handle);
        instance.standard[0] = x;
        instance.standard[1] = y;
    }

    static void setStandardTwoPoint(long handle, double x1, double y1, double x2, double y2) {
        Instance instance = get(handle);
        instance.standard = new double[]{x1, y1, x2, y2};
    }

    /** Nothing reads the device size, so it is not kept. */
    static void setDeviceSize(long handle, int width, int height) {
    }

    /** Nothing reads a custom offset, so it is not kept. */
    static void setCustomOffset(long handle, double x, double y, double angle, double zoom) {
    }

    /** Moves pt's first point onto the standard point and the second by the same offset. */
    static void correctToOnePoint(long handle, int[] pt) {
        Instance instance = get(handle);
        double dx = instance.standard[0] - pt[0];
        double dy = instance.standard[1] - pt[1];
        for (int i = 0; i < 4; i += 2) {
            pt[i] += (int) Math.round(dx);
            pt[i + 1] += (int) Math.round(dy);
        }
    }

    /** Maps pt's two points onto the two standard points (translation, rotation and scale). */
    static void correctToTwoPoints(long handle, int[] pt) {
        double[] s = get(handle).standard;
        OffsetInfo offset = twoPointOffset(pt[0], pt[1], pt[2], pt[3], s[0], s[1], s[2], s[3]);
        double[] a = apply(offset, pt[0], pt[1], pt[0], pt[1]);
        double[] b = apply(offset, pt[0], pt[1], pt[2], pt[3]);
        pt[0] = (int) Math.round(a[0]);
        pt[1] = (int) Math.round(a[1]);
        pt[2] = (int) Math.round(b[0]);
        pt[3] = (int) Math.round(b[1]);
    }

    /** The offset that takes raw (r1, r2) to (c1, c2): x/y after rotating by angle (degrees) and scaling by zoom about r1. */
    private static OffsetInfo twoPointOffset(double r1x, double r1y, double r2x, double r2y,
                                             double c1x, double c1y, double c2x, double c2y) {
        double rawLength = Math.hypot(r2x - r1x, r2y - r1y);
        OffsetInfo offset = new OffsetInfo();
        offset.setOffset_zoom(rawLength == 0 ? 1 : Math.hypot(c2x - c1x, c2y - c1y) / rawLength);
        offset.setOffset_angle(Math.toDegrees(Math.atan2(c2y - c1y, c2x - c1x) - Math.atan2(r2y - r1y, r2x - r1x)));
        offset.setOffset_x(c1x - r1x);
        offset.setOffset_y(c1y - r1y);
        return offset;
    }

    /** (x, y) rotated and scaled by the offset about (ox, oy), then moved by it. */
    private static double[] apply(OffsetInfo offset, double ox, double oy, double x, double y) {
        double[] origin = {ox, oy};
        double angle = Math.toRadians(offset.getOffset_angle());
        double zoom = offset.getOffset_zoom() == 0 ? 1 : offset.getOffset_zoom();
        double dx = x - origin[0];
        double dy = y - origin[1];
        return new double[]{origin[0] + offset.getOffset_x() + zoom * (dx * Math.cos(angle) - dy * Math.sin(angle)),
                origin[1] + offset.getOffset_y() + zoom * (dx * Math.sin(angle) + dy * Math.cos(angle))};
    }

    static OffsetInfo standardPointOffset(long handle, OriginalPosition[] raw) {
        Instance instance = get(handle);
        double sumX = 0;
        double sumY = 0;
        for (OriginalPosition p : raw) {
            sumX += p.getX();
            sumY += p.getY();
        }
        OffsetInfo offset = new OffsetInfo();
        offset.setOffset_x(instance.standard[0] - sumX / raw.length);
        offset.setOffset_y(instance.standard[1] - sumY / raw.length);
        offset.setOffset_zoom(1);
        return offset;
    }

    static OffsetInfo standardTwoPointOffset(long handle, OriginalPosition[] raw, OriginalPosition[] correct) {
        OriginalPosition r2 = raw[raw.length - 1];
        OriginalPosition c2 = correct[correct.length - 1];
        return twoPointOffset(raw[0].getX(), raw[0].getY(), r2.getX(), r2.getY(),
                correct[0].getX(), correct[0].getY(), c2.getX(), c2.getY());
    }

    /** Nothing reads the corrected points or the page the points span, so none is computed. */
    static PointResult correctPoint(long handle, double leftX, double leftY, double rightX, double rightY,
                                    double offsetX, double offsetY, double angle, double zoom, int precision,
                                    int widthOffset, int heightOffset, int heightWidthFormat) {
        return new PointResult();
    }

    static MatrixInfo matrixInfo(long handle, OriginalPosition left, OriginalPosition right, int a5Height) {
        return new MatrixInfo();
    }
}
