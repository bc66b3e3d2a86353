/*
 * Converts each raw pen point from matrix units to physical units and, by default, maps it to a
 * page number and paper type, then filters out stray points that land on a page other than the
 * current stroke's. calcMatrixPage returns null until setDecodeType has been called and a
 * stroke-start point (state 17) has arrived; clean() closes both gates again. In filter mode the
 * first start point fixes a target page, and points on any other page are buffered. Six
 * consecutive points agreeing on one other page are released together, and that page becomes the
 * new target. Results have the shape ((page, paperType), (count, points)).
 */
package cn.renrador.pen.utils;

import android.util.Pair;

import cn.renrador.pen.model.RobotDMPoint;
import cn.renrador.pen.model.dmpen.DMPenPagePointData;
import cn.renrador.pen.model.dmpen.DMpenPageLogic;
import cn.renrador.pen.model.dmpen.DMpenPagesInfo;
import cn.renrador.pen.model.dmpen.DMpenValueUnits;
import cn.renrador.pen.model.matrix.MatrixDecodeType;
import cn.renrador.pen.model.matrix.MatrixPaperType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 非重码笔记点簇处理工具
 */
public class CalcMatrixPageUtil {
    /**
     * Preset page layout passed to parseMatrixPage; it is used only when no custom layout is set.
     */
    private DMpenPageLogic mPageLogic = DMpenPageLogic.PRESET;
    //是否对非重码点转换成page点,默认为true
    private boolean isMatrixPointToPaged = true;
    //自定义的页面布局，包含页面信息跟原始点到页面坐标的偏移、缩放信息
    private DMpenPagesInfo mCustomPagesInfo = null;
    //点解码模式
    private MatrixDecodeType mDecodeType;
    //是否设置了点解码模式，只用设置了点解码模式，才能算出每个点具体信息
    private boolean isSetDecodeType = false;
    //是否需要过滤飞点
    private boolean isFilterFlyPage = true;
    /**
     * Consecutive points that fell on the same non-target page (cachePageIndex/cachePageType),
     * held back until MAX_CACHE_CAPITAL of them agree.
     */
    private List<RobotDMPoint> dotCacheList = new ArrayList<>();

    /**
     * -1 means no cache page has been recorded yet.
     */
    private long cachePageIndex = -1;
    private int cachePageType = -1;
    /**
     * Page and paper type the current stroke is locked to; -1 until the first start point is seen
     * in filter mode.
     */
    private long targetPageIndex = -1;
    private int targetPageType = -1;

    /**
     * Set by the first accepted point so later points of any state pass the start-point gate; only
     * clean() resets it.
     */
    private boolean mIsBeginning;

    /**
     * Number of agreeing off-target points needed to switch the target page; also the most the
     * cache can hold.
     */
    private final int MAX_CACHE_CAPITAL = 6;

    /**
     * 计算点的page页
     */
    public Pair<Pair<Long, Integer>, Pair<Integer, List<RobotDMPoint>>> calcMatrixPage(RobotDMPoint pendot) {
        //状态17为一笔的起始点
        if (pendot.state != 17 && !mIsBeginning)
            return null;

        // Unit conversion and page parsing both need the decode type, so nothing is processed
        // before it is set.
        if (!isSetDecodeType)
            return null;

        mIsBeginning = true;

        // In the unpaged branch pageIndex stays 0 and only the paper type is assigned.
        long pageIndex = 0;
        int pageType = 0;

        if (isMatrixPointToPaged) {
            DMPenPagePointData logicPoint;
            // A custom layout takes precedence over the preset logic and decode type.
            if (mCustomPagesInfo != null) {

                logicPoint = DotMatrixPenCalcUtil.getInstance().parseMatrixCustomPage(pendot.dx, pendot.dy, mCustomPagesInfo);

            } else {

                logicPoint = DotMatrixPenCalcUtil.getInstance().parseMatrixPage(pendot.dx, pendot.dy, mPageLogic, mDecodeType);
            }

            // The page-relative coordinate is converted from matrix to physical units and written
            // back into the caller's point object.
            Pair<Double, Double> point = DotMatrixPenCalcUtil.getInstance().convertPointUnits(logicPoint.getX(), logicPoint.getY(), mDecodeType, DMpenValueUnits.MATRIX, DMpenValueUnits.PHYSICS);

            pendot.dx = point.first;
            pendot.dy = point.second;

            pageIndex = logicPoint.getPageNumber();

            switch (logicPoint.getPaper()) {
                case A4:
                    pageType = MatrixPaperType.A4.getValue();
                    break;
                case A5:
                    pageType = MatrixPaperType.A5.getValue();
                    break;
                case A3:
                    pageType = MatrixPaperType.A3.getValue();
                    break;
                case B5:
                    pageType = MatrixPaperType.B5.getValue();
                    break;
                case RBT_A5:
                    pageType = MatrixPaperType.ROBOT_A5.getValue();
                    break;
                // Any paper value not listed above, including custom layouts, is reported as
                // CUSTOM.
                default:
                    pageType = MatrixPaperType.CUSTOM.getValue();
                    break;
            }

        } else {
            // Without paging, the raw coordinate is only unit-converted and tagged ORIGINAL on
            // page 0.
            Pair<Double, Double> point = DotMatrixPenCalcUtil.getInstance().convertPointUnits(pendot.dx, pendot.dy, mDecodeType, DMpenValueUnits.MATRIX, DMpenValueUnits.PHYSICS);

            pendot.dx = point.first;
            pendot.dy = point.second;

            pageType = MatrixPaperType.ORIGINAL.getValue();
        }

        // With filtering off, every point is tagged with its own page and returned alone with
        // count 1.
        if (!isFilterFlyPage) {
            pendot.page = pageIndex;
            pendot.latticeType = pageType;
            return new Pair<>(new Pair<>(pageIndex, pageType), new Pair<>(1, Arrays.asList(pendot)));
        } else {
            // Only start points keep their computed page; states 16 and 0 are stamped with the
            // current target, so they always match it below and are never buffered. Other states
            // keep whatever page they arrived with.
            if (pendot.state == 17) {
                pendot.page = pageIndex;
                pendot.latticeType = pageType;
            } else if (pendot.state == 16 || pendot.state == 0) {
                pendot.page = targetPageIndex;
                pendot.latticeType = targetPageType;
            }

            // A full cache can only remain from a batch returned on an earlier call, so it is
            // emptied before this point is handled.
            if (dotCacheList.size() == MAX_CACHE_CAPITAL) {
                dotCacheList.clear();
            }

            // When no target exists yet, the first start point fixes it.
            if (targetPageIndex == -1 && targetPageType == -1 && pendot.state == 17) {
                targetPageIndex = pendot.page;
                targetPageType = pendot.latticeType;
            }

            if (pendot.page == targetPageIndex && pendot.latticeType == targetPageType) {
                // A continuing point on the target page drops any pending off-page points, so
                // scattered off-page start points never accumulate to a switch.
                if (pendot.state == 16 || pendot.state == 0) {
                    if (dotCacheList.size() > 0) {
                        dotCacheList.clear();
                    }
                }
                return new Pair<>(new Pair<>(targetPageIndex, targetPageType), new Pair<>(1, Arrays.asList(pendot)));
            } else {
                // The first off-target point ever seen opens the cache, and nothing is returned
                // for it.
                if (cachePageIndex == -1 && cachePageType == -1 && dotCacheList.size() == 0) {
                    cachePageIndex = pendot.page;
                    cachePageType = pendot.latticeType;
                    dotCacheList.add(pendot);
                    return null;
                }

                // For example, with the target at page 3, five start points on page 5 are buffered
                // and each returns null. The sixth returns all six under page 5 and makes page 5
                // the target. A point on a third page instead restarts the cache with that point.
                if (dotCacheList.size() < MAX_CACHE_CAPITAL) {
                    if (pendot.page == cachePageIndex && pendot.latticeType == cachePageType) {
                        dotCacheList.add(pendot);
                        // The list itself is returned, not a copy. It is cleared at the start of
                        // the next call.
                        if (dotCacheList.size() == MAX_CACHE_CAPITAL) {
                            targetPageIndex = cachePageIndex;
                            targetPageType = cachePageType;
                            return new Pair<>(new Pair<>(pageIndex, pageType), new Pair<>(dotCacheList.size(), dotCacheList));
                        }
                    } else {
                        dotCacheList.clear();
                        dotCacheList.add(pendot);
                        cachePageIndex = pendot.page;
                        cachePageType = pendot.latticeType;
                    }
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Target page, cache page and buffered points are kept, so after clean() the next stroke is
     * still filtered against the previous target.
     */
    public void clean() {
        isSetDecodeType = false;
        mIsBeginning = false;
    }

    public DMpenPagesInfo getCustomPagesInfo() {
        return mCustomPagesInfo;
    }

    public MatrixDecodeType getDecodeType() {
        return mDecodeType;
    }

    public DMpenPageLogic getPageLogic() {
        return mPageLogic;
    }

    public boolean isMatrixPointToPaged() {
        return isMatrixPointToPaged;
    }

    public void setCustomPagesInfo(DMpenPagesInfo mCustomPagesInfo) {
        this.mCustomPagesInfo = mCustomPagesInfo;
    }

    /**
     * Setting a decode type opens the gate that calcMatrixPage checks.
     */
    public void setDecodeType(MatrixDecodeType decodeType) {
        isSetDecodeType = true;
        this.mDecodeType = decodeType;
    }

    public void setFilterFlyPage(boolean filterFlyPage) {
        isFilterFlyPage = filterFlyPage;
    }

    /**
     * 设置是否将点转换成页面点
     */
    public void setMatrixPointToPaged(boolean matrixPointToPaged) {
        isMatrixPointToPaged = matrixPointToPaged;
    }

    public void setPageLogic(DMpenPageLogic pageLogic) {
        mPageLogic = pageLogic;
    }

}
