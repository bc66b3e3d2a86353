/*
 * Lazily created singleton that fronts a native point-correction handle obtained from
 * RobotPointNative at construction. Callers first calibrate the handle with one standard point,
 * two standard points, a device size or an explicit offset. They then pass raw coordinates to the
 * correct methods, which return the array they handed to native code or a result object built
 * there. Lists of RobotPoint or OriginalPosition are flattened into arrays before the native call.
 * Some methods check for a zero handle and then return their input unchanged or null; zero is the
 * handle's value after destroyInstance.
 */
package cn.renrador.pen.utils;

import cn.renrador.pen.model.RobotPoint;
import cn.renrador.pen.model.matrix.MatrixInfo;
import cn.renrador.pen.model.matrix.OffsetInfo;
import cn.renrador.pen.model.matrix.OriginalPosition;
import cn.renrador.pen.model.matrix.PointResult;
import cn.renrador.pen.model.matrix.PositionInfo;

import java.util.ArrayList;
import java.util.List;

public class TransformDataUtil {
    /**
     * 0 means no native handle; destroyInstance sets it back to 0.
     */
    private long matrixInstance = 0;
    private static TransformDataUtil instance = null;


    private TransformDataUtil() {
        matrixInstance = GetMatrixInstance();
    }

    public static TransformDataUtil getInstance() {
        // Double-checked creation, so only one instance and one native handle are built when
        // threads race the first call.
        if (instance == null) {
            synchronized (TransformDataUtil.class) {
                if (instance == null) {
                    instance = new TransformDataUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 计算选择 两根点线之间的距离.
     */
    private int CalcuteLineDistance(int[] x1, int[] y1, int[] x2, int[] y2) { return RobotPointNative.lineDistance(x1, y1, x2, y2); }

    /**
     * 标定一个标准点，对传过来的数据进行偏移拉伸纠正
     */
    private void CorrectPointToOneStandardPoint(long matrixInstance, int[] pt) { RobotPointNative.correctToOnePoint(matrixInstance, pt); }

    /**
     * Forwards to the same native lineDistance as CalcuteLineDistance and takes no handle.
     */
    private int CalcutePointsDistance(int[] pt1, int[] pt2, int[] pt3, int[] pt4) { return RobotPointNative.lineDistance(pt1, pt2, pt3, pt4); }

    /**
     * 标定两个标准点，对传过来的数据进行偏移拉伸纠正
     */
    private void CorrectPointToTwoStandardPoint(long matrixInstance, int[] pt) { RobotPointNative.correctToTwoPoints(matrixInstance, pt); }

    /**
     * correctPoint passes width as percision, height as widthOffset and changeH as heightOffset,
     * in that order.
     */
    private PointResult CorrectPoint(long matrixInstance, double leftX, double leftY, double rightX, double rightY,
                                            double offsetX, double offsetY, double offsetTheta, double offsetK, int percision,
                                            int widthOffset, int heightOffset, int heightWidthFormat) { return RobotPointNative.correctPoint(matrixInstance, leftX, leftY, rightX, rightY, offsetX, offsetY, offsetTheta, offsetK, percision, widthOffset, heightOffset, heightWidthFormat); }

    /**
     * getMatrixInfo passes its a5 and b5 positions as leftPoint and rightPoint, and old_a5 as
     * a5Height.
     */
    private MatrixInfo GetMatrixInfo(long mInstance, OriginalPosition leftPoint, OriginalPosition rightPoint, int a5Height) { return RobotPointNative.matrixInfo(mInstance, leftPoint, rightPoint, a5Height); }

    private long GetMatrixInstance() { return RobotPointNative.create(); }

    private void SetStandardOnePoint(long matrixInstance, double x, double y) { RobotPointNative.setStandardOnePoint(matrixInstance, x, y); }

    private void SetDeviceSize(long matrixInstance, int x, int y) { RobotPointNative.setDeviceSize(matrixInstance, x, y); }


    private OffsetInfo CalcuteStandardPointOffset(long matrixInstance, OriginalPosition[] rawPoint) { return RobotPointNative.standardPointOffset(matrixInstance, rawPoint); }


    private void SetStandardTwoPoint(long matrixInstance, double pageLeft_x, double pageLeft_y, double pageNew_Width,
                                            double pageNew_Height) { RobotPointNative.setStandardTwoPoint(matrixInstance, pageLeft_x, pageLeft_y, pageNew_Width, pageNew_Height); }


    private void SetCustomOffset(long matrixInstance, double offsetX, double offsetY, double offsetTheta, double offsetK) { RobotPointNative.setCustomOffset(matrixInstance, offsetX, offsetY, offsetTheta, offsetK); }

    private OffsetInfo CalcuteStandardTwoPointOffset(long matrixInstance, OriginalPosition[] rawPoint, OriginalPosition[] correctPoint) { return RobotPointNative.standardTwoPointOffset(matrixInstance, rawPoint, correctPoint); }

    /**
     * 销毁 TransformDataUtil 实例
     */
    public void destroyInstance() {
        // Releases the native handle and clears the singleton. References already held see a 0
        // handle afterwards.
        if (instance != null) {
            // Zeroing the handle after release makes the zero-guarded methods skip native calls on
            // this object.
            DestroyInstance(matrixInstance);
            matrixInstance = 0;
            instance = null;
        }

    }

    private void DestroyInstance(long matrixInstance) { RobotPointNative.release(matrixInstance); }

    /**
     * 标定一个标准点，对传过来的数据进行偏移拉伸纠正,先用 setStandardOnePoint 方法
     * 标定一个标准点
     *
     * @return 纠正后的数据
     */
    public int[] correctPointToOneStandardPoint(int x1, int y1, int x2, int y2) {
        // Packs both points as {x1, y1, x2, y2}. With a zero handle the array comes back as given.
        int[] pt = {x1, y1, x2, y2};
        if (matrixInstance != 0) {
            CorrectPointToOneStandardPoint(matrixInstance, pt);
        }
        return pt;
    }

    /**
     * 标定一个标准点，后对原始点数据进行计算.
     */
    public void setStandardOnePoint(double newX, double newY) {
        SetStandardOnePoint(matrixInstance, newX, newY);
    }

    /**
     * 标定两个标准点后，对传过来的数据进行偏移拉伸纠正
     *
     * @return 纠正后的数据
     */
    public int[] correctPointToTwoStandardPoint(int x1, int y1, int x2, int y2) {
        int[] pt = {x1, y1, x2, y2};
        if (matrixInstance != 0) {
            CorrectPointToTwoStandardPoint(matrixInstance, pt);
        }
        return pt;
    }


    /**
     * 标定两个标准点
     */
    public void setStandardTwoPoint(double newX1, double newY1, double newX2, double newY2) {
        // The second coordinate pair is forwarded as pageNew_Width and pageNew_Height, not as a
        // second point's x and y.
        if (matrixInstance != 0) {
            SetStandardTwoPoint(matrixInstance, newX1, newY1, newX2, newY2);
        }


    }

    /**
     * 根据两个位置点计算矩阵信息
     */
    public MatrixInfo getMatrixInfo(OriginalPosition a5, OriginalPosition b5, int old_a5) {
        return GetMatrixInfo(matrixInstance, a5, b5, old_a5);

    }

    /**
     * 设置设备尺寸
     */
    public void setDeviceSize(int hardwareWidth, int hardwareHeight) {
        SetDeviceSize(matrixInstance, hardwareWidth, hardwareHeight);

    }


    /**
     * 计算两根线之间的距离
     */
    public int getPointsDistance(ArrayList<RobotPoint> pt1, ArrayList<RobotPoint> pt2) {

        // Each line is copied with its own size, so the two lines may differ in length.
        int[] X1 = new int[pt1.size()];
        int[] Y1 = new int[pt1.size()];
        int[] X2 = new int[pt2.size()];
        int[] Y2 = new int[pt2.size()];
        // An empty list yields zero-length arrays for that line.
        for (int i = 0; i < pt1.size(); i++) {
            X1[i] = pt1.get(i).getX();
            Y1[i] = pt1.get(i).getY();
        }
        for (int i = 0; i < pt2.size(); i++) {
            X2[i] = pt2.get(i).getX();
            Y2[i] = pt2.get(i).getY();

        }

        // Arrays are passed in the order X1, Y1, X2, Y2.
        return CalcutePointsDistance(X1, Y1, X2, Y2);
    }

    /**
     * 根据原始点计算布局页面偏移量
     */
    public OffsetInfo calcuteStandardPointOffset(List<OriginalPosition> leftPoint) {
        // A null or empty list returns null without a native call; toArray fills the exactly sized
        // array.
        if (leftPoint != null && leftPoint.size() > 0) {
            OriginalPosition[] point = new OriginalPosition[leftPoint.size()];
            OffsetInfo calcuteStandardPointOffset = CalcuteStandardPointOffset(matrixInstance, leftPoint.toArray(point));
            return calcuteStandardPointOffset;
        } else {
            return null;
        }
    }

    /**
     * 输入原始坐标点 和 矫正后真实坐标点
     */
    public OffsetInfo calcuteStandardTwoPointOffset(List<OriginalPosition> rawPoint, List<OriginalPosition> correctPoint) {
        // Returns null unless the handle is non-zero and both lists are non-null and non-empty.
        // For example, two raw and two corrected positions become two arrays of length 2.
        if (matrixInstance != 0) {
            OriginalPosition[] point = null;
            if (rawPoint != null && rawPoint.size() > 0) {
                point = new OriginalPosition[rawPoint.size()];
            }
            OriginalPosition[] result = null;
            if (correctPoint != null && correctPoint.size() > 0) {
                result = new OriginalPosition[correctPoint.size()];
            }
            if (result != null && point != null) {
                return (CalcuteStandardTwoPointOffset(matrixInstance, rawPoint.toArray(point), correctPoint.toArray(result)));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 纠正点坐标，传入位置信息及尺寸参数
     */
    public PointResult correctPoint(PositionInfo leftPoint, Integer width,
                                    Integer height, Integer changeH,
                                    Integer height_width_format) {
        // leftPoint, both of its positions and its offset info are dereferenced, and the Integer
        // arguments are unboxed, so none of them may be null.
        return CorrectPoint(matrixInstance, leftPoint.getLeftPos().getX(), leftPoint.getLeftPos().getY(), leftPoint.getRightPos().getX(), leftPoint.getRightPos().getY(),
                leftPoint.getOffsetInfo().getOffset_x(), leftPoint.getOffsetInfo().getOffset_y(), leftPoint.getOffsetInfo().getOffset_angle(),
                leftPoint.getOffsetInfo().getOffset_zoom(), width, height,
                changeH, height_width_format);
    }

    /**
     * 直接赋值 偏移量
     */
    public void setCustomOffset(OffsetInfo info) {
        // A null info is ignored, leaving the handle's current offset in place.
        if (info != null) {
            SetCustomOffset(matrixInstance, info.getOffset_x(), info.getOffset_y(), info.getOffset_angle(), info.getOffset_zoom());
        }

    }


}
