/*
 * Lazily created singleton that wraps one native computation handle obtained from RobotPointNative
 * when the instance is built. Each public method passes that handle and its arguments to a private
 * bridge method and adapts the result, for example unpacking a two-element array into a Pair.
 * destroyInstance releases the handle and clears the static reference, so the next getInstance
 * builds a new instance with a new handle. Page parsing comes in two forms: a custom layout on its
 * own, or preset page logic together with a decode type.
 */
package cn.renrador.pen.utils;

import android.util.Pair;

import cn.renrador.pen.model.dmpen.DMPenPagePointData;
import cn.renrador.pen.model.dmpen.DMpenPageLogic;
import cn.renrador.pen.model.dmpen.DMpenPagesInfo;
import cn.renrador.pen.model.dmpen.DMpenValueUnits;
import cn.renrador.pen.model.matrix.MatrixDecodeType;

/**
 * 点阵笔简码相关数据计算，单例
 */
public class DotMatrixPenCalcUtil {
    private static DotMatrixPenCalcUtil instance = null;
    //点阵笔矩阵信息实例(数据指针)
    private long matrixInstance = 0;


    private DotMatrixPenCalcUtil() {
        // One handle per instance; every later call on this instance reuses it.
        matrixInstance = CreateInstance();
    }

    public static DotMatrixPenCalcUtil getInstance() {
        // Double-checked creation: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads from each constructing an instance and allocating a
        // handle.
        if (instance == null) {
            synchronized (DotMatrixPenCalcUtil.class) {
                if (instance == null) {
                    instance = new DotMatrixPenCalcUtil();
                }
            }
        }
        return instance;
    }


    // --------native-------------------------------------------------------------------------------------------------

/**
 * 转换点的单位
 * x
 * y
 * decodeType | 点阵笔解码类型
 * fromUnits | 源单位
 * toUnits | 目标单位
 */

    private double[] ConvertPointUnits(long instance, double x, double y, MatrixDecodeType decodeType, DMpenValueUnits fromUnits, DMpenValueUnits toUnits) { return RobotPointNative.convertPointUnits(instance, x, y, decodeType, fromUnits, toUnits); }


    /**
     * 构造非重码算法运算实例
     */
    private long CreateInstance() { return RobotPointNative.create(); }


/**
 * 释放实例，需在APP不使用该功能时手动调用，以释放内存
 */
    private void ReleaseInstance(long instance) { RobotPointNative.release(instance); }


/**
 * 计算点在自定义页面布局中对应的页面信息
 * x
 * y
 * pagesInfo | 自定义页面相关数据
 */

    private DMPenPagePointData ParseMatrixCustomPage(long instance, double x, double y, DMpenPagesInfo pagesInfo) { return RobotPointNative.parseMatrixCustomPage(instance, x, y, pagesInfo); }

/**
 * 简码计算, 即计算点在标准页面的位置
 * x
 * y
 * logicPage | 预设页面配置
 * decodeType | 点解码类型
 */

    private DMPenPagePointData ParseMatrixPage(long instance, double x, double y, DMpenPageLogic logicPage, MatrixDecodeType decodeType) { return RobotPointNative.parseMatrixPage(instance, x, y, logicPage, decodeType); }

/**
 * 根据参数，对RbtA5算宽进行转换
 * parseRbtA5
 */

    private void SetParseRbtA5(long instance, boolean parseRbtA5) { RobotPointNative.setParseRbtA5(instance, parseRbtA5); }


    // --------动态库方法-------------------------------------------------------------------------------------------------

    /**
     *
     * @param fromDecodeType 待转数据解码类型
     * @param fromUnits      待转数据单位类型
     * @param toUnits        目标数据单位类型
     */
    public Pair<Double, Double> convertPointUnits(double x, double y, MatrixDecodeType fromDecodeType,
                                                  DMpenValueUnits fromUnits, DMpenValueUnits toUnits) {
        // The native result is read as x at index 0 and y at index 1, so it must hold at least two
        // elements.
        double[] result = ConvertPointUnits(matrixInstance, x, y, fromDecodeType, fromUnits, toUnits);
        return new Pair<>(result[0], result[1]);
    }

    /**
     * 销毁实例，实例不用时，请调用该方法销毁实例释放内存
     */
    public void destroyInstance() {
        // The guard is the static reference, so once it is cleared, repeated calls skip the
        // release until getInstance builds a new instance.
        if (instance != null) {
            ReleaseInstance(matrixInstance);
            instance = null;
        }
    }

    /**
     * 根据自定义页面配置信息，计算原始点数据对应的页面信息
     *
     * @param x 横坐标 | 点阵笔原始点数据，单位：点阵
     * @param y 纵坐标 | 点阵笔原始点数据，单位：点阵
     * @return 点数据对应的页面信息
     */
    public DMPenPagePointData parseMatrixCustomPage(double x, double y, DMpenPagesInfo customPage) {
        return ParseMatrixCustomPage(matrixInstance, x, y, customPage);
    }

    /**
     * 根据预设页面，计算原始点对应的页面信息
     *
     * @param x             横坐标 | 点阵笔原始点数据，单位：点阵
     * @param y             纵坐标 | 点阵笔原始点数据，单位：点阵
     * @param presetLogic   预设页面配置信息
     * @param decodeType    解码类型
     */
    public DMPenPagePointData parseMatrixPage(double x, double y, DMpenPageLogic presetLogic, MatrixDecodeType decodeType) {
        // Unlike parseMatrixCustomPage, this form needs both the preset logic and the decode type.
        return ParseMatrixPage(matrixInstance, x, y, presetLogic, decodeType);
    }

    /**
     * 根据参数，对RbtA5算法的宽进行转换
     *
     * @param parseRbtA5 是否对RBT_A5的相关数据进行计算。
                         true为按RBT_A5的相关参数计算，
                         false为按A5的参数计算
     */
    public void setParseRbtA5(boolean parseRbtA5){
        // The flag is passed to the shared handle, so it is set for every caller of the singleton,
        // not for a single call.
        SetParseRbtA5(matrixInstance, parseRbtA5);
    }
}
