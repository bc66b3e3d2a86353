/*
 * Stand-in for the pen SDK's stroke-smoothing settings (cn.renrador.model.RbtBezierSetting).
 */
package cn.renrador.model;

/**
 * Stand-in for the pen SDK's stroke-smoothing settings (cn.renrador.model.RbtBezierSetting). Each
 * setting is a boxed public field; null means "not set" and leaves the smoother's own value. The
 * xxxValue() getters give the primitive value (false or 0 when not set).
 */
public class RbtBezierSetting {
    public Boolean isSpline;
    public Double penWidth;
    public Double pointDelay;
    public Double pointDamping;
    public Double baseWidth;
    public Double endWidth;
    public Double widthDecrease;
    public Integer pointRate;
    public Double speedLimit;
    public Double startGain;
    public Double startBase;
    public Boolean isFilterStart;
    public Boolean isFilterFly;
    public Double pointSpeedLow;
    public Double startExtend;
    public Double endExtend;
    public Double filterGap;
    public Double originPointFillGap;
    public Boolean isSpeedMode;
    public Double pointResolution;
    public Integer pointMaxPressure;
    public Double pointSimilarDensity;

    public boolean isSplineValue() {
        return isSpline != null ? isSpline : false;
    }

    public double penWidthValue() {
        return penWidth != null ? penWidth : 0;
    }

    public double pointDelayValue() {
        return pointDelay != null ? pointDelay : 0;
    }

    public double pointDampingValue() {
        return pointDamping != null ? pointDamping : 0;
    }

    public double baseWidthValue() {
        return baseWidth != null ? baseWidth : 0;
    }

    public double endWidthValue() {
        return endWidth != null ? endWidth : 0;
    }

    public double widthDecreaseValue() {
        return widthDecrease != null ? widthDecrease : 0;
    }

    public int pointRateValue() {
        return pointRate != null ? pointRate : 0;
    }

    public double speedLimitValue() {
        return speedLimit != null ? speedLimit : 0;
    }

    public double startGainValue() {
        return startGain != null ? startGain : 0;
    }

    public double startBaseValue() {
        return startBase != null ? startBase : 0;
    }

    public boolean isFilterStartValue() {
        return isFilterStart != null ? isFilterStart : false;
    }

    public boolean isFilterFlyValue() {
        return isFilterFly != null ? isFilterFly : false;
    }

    public double pointSpeedLowValue() {
        return pointSpeedLow != null ? pointSpeedLow : 0;
    }

    public double startExtendValue() {
        return startExtend != null ? startExtend : 0;
    }

    public double endExtendValue() {
        return endExtend != null ? endExtend : 0;
    }

    public double filterGapValue() {
        return filterGap != null ? filterGap : 0;
    }

    public double originPointFillGapValue() {
        return originPointFillGap != null ? originPointFillGap : 0;
    }

    public boolean isSpeedModeValue() {
        return isSpeedMode != null ? isSpeedMode : false;
    }

    public double pointResolutionValue() {
        return pointResolution != null ? pointResolution : 0;
    }

    public int pointMaxPressureValue() {
        return pointMaxPressure != null ? pointMaxPressure : 0;
    }

    public double pointSimilarDensityValue() {
        return pointSimilarDensity != null ? pointSimilarDensity : 0;
    }
}
