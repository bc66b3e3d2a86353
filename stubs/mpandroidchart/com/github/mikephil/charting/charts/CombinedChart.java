/*
 * Stand-in for MPAndroidChart's (v3.1.0, not served) CombinedChart
 * (com.github.mikephil.charting.charts): a chart View that draws bar and line data sets in the
 * given draw order over a left and a right y axis and an x axis, with dashed grid lines, axis
 * labels through the axes' value formatters (x labels may be rotated), value labels, legend and
 * description.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting.charts): a chart View
 * that draws bar and line data sets in the given draw order over a left and a right y axis and an
 * x axis, with dashed grid lines, axis labels through the axes' value formatters (x labels may be
 * rotated), value labels, legend and description. When the x range is wider than the visible
 * maximum, the visible window starts at the lowest x and can be dragged sideways. Without data it
 * shows the no-data text.
 */
public class CombinedChart extends View {

    /** Most x labels drawn one per granularity step; more steps fall back to a nice interval. */
    private static final int MAX_GRANULAR_X_LABELS = 12;

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private CombinedData data;
    private DrawOrder[] drawOrder = new DrawOrder[]{
            DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER
    };

    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private Typeface noDataTypeface;
    private boolean drawGridBackground = false;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawBarShadow = false;
    private boolean highlightFullBarEnabled = false;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;

    /** Start of the visible window, in x units from the lowest x of the full range. */
    private float scrollOffset = 0f;
    private float lastTouchX;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final RectF rect = new RectF();
    private final Rect textBounds = new Rect();
    private final Path path = new Path();

    // ranges of the last layout pass
    private float fullXMin, fullXMax, viewXMin, viewXRange;
    private float leftMin, leftMax, rightMin, rightMax;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        axisRight.setDrawGridLines(false);
    }

    // ---- configuration ---------------------------------------------------------------------

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    public void setData(CombinedData data) {
        this.data = data;
        this.scrollOffset = 0f;
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            this.drawOrder = order;
        }
    }

    public DrawOrder[] getDrawOrder() {
        return drawOrder;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        this.noDataTypeface = typeface;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return highlightFullBarEnabled;
    }

    /** The widest x range shown at once; a wider range is scrolled by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange > 0 ? maxXRange : Float.MAX_VALUE;
        invalidate();
    }

    public float getVisibleXRange() {
        return viewXRange;
    }

    public float getLowestVisibleX() {
        return viewXMin;
    }

    public float getHighestVisibleX() {
        return viewXMin + viewXRange;
    }

    /** Scrolls so that the visible window starts at this x. */
    public void moveViewToX(float x) {
        scrollOffset = x - fullXMin;
        invalidate();
    }

    /** Extra space below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
    }

    public void setExtraLeftOffset(float offset) {
        this.extraLeftOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        this.extraRightOffset = offset;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = left;
        extraTopOffset = top;
        extraRightOffset = right;
        extraBottomOffset = bottom;
    }

    // ---- drawing -----------------------------------------------------------------------------

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) dp(300), widthMeasureSpec);
        int h = resolveSize((int) dp(200), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (data == null || data.getEntryCount() == 0) {
            drawNoData(canvas);
            return;
        }
        computeRanges();
        List<String> leftLabels = new ArrayList<>();
        List<Float> leftValues = axisValues(axisLeft, leftMin, leftMax, leftLabels);
        List<String> rightLabels = new ArrayList<>();
        List<Float> rightValues = axisValues(axisRight, rightMin, rightMax, rightLabels);
        computeContentRect(leftLabels, rightLabels);

        if (drawGridBackground) {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(gridBackgroundColor);
            canvas.drawRect(content, fillPaint);
        }
        List<String> xLabels = new ArrayList<>();
        List<Float> xValues = xAxisValues(xLabels);

        drawYGrid(canvas, axisLeft, leftValues, leftMin, leftMax);
        drawYGrid(canvas, axisRight, rightValues, rightMin, rightMax);
        drawXGrid(canvas, xValues);

        canvas.save();
        canvas.clipRect(content.left, content.top - dp(20), content.right, content.bottom);
        for (DrawOrder order : drawOrder) {
            if (order == DrawOrder.BAR && data.getBarData() != null) {
                drawBars(canvas, data.getBarData());
            } else if (order == DrawOrder.LINE && data.getLineData() != null) {
                drawLines(canvas, data.getLineData());
            }
        }
        canvas.restore();

        drawAxisLines(canvas);
        drawYLabels(canvas, axisLeft, leftValues, leftLabels, leftMin, leftMax);
        drawYLabels(canvas, axisRight, rightValues, rightLabels, rightMin, rightMax);
        drawXLabels(canvas, xValues, xLabels);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    private void drawNoData(Canvas canvas) {
        if (TextUtils.isEmpty(noDataText)) {
            return;
        }
        textPaint.setTypeface(noDataTypeface);
        textPaint.setColor(noDataTextColor);
        textPaint.setTextSize(dp(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    private void computeRanges() {
        BarData barData = data.getBarData();
        float half = barData != null && barData.getEntryCount() > 0 ? barData.getBarWidth() / 2f : 0f;
        fullXMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin() - half;
        fullXMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax() + half;
        if (fullXMax <= fullXMin) {
            fullXMax = fullXMin + 1f;
        }
        float fullRange = fullXMax - fullXMin;
        viewXRange = Math.min(fullRange, visibleXRangeMaximum);
        scrollOffset = Math.max(0f, Math.min(scrollOffset, fullRange - viewXRange));
        viewXMin = fullXMin + scrollOffset;

        float[] left = yBounds(axisLeft);
        leftMin = left[0];
        leftMax = left[1];
        float[] right = yBounds(axisRight);
        rightMin = right[0];
        rightMax = right[1];
    }

    private float[] yBounds(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        boolean hasBars = false;
        for (DataSet<? extends Entry> set : allSets()) {
            if (set.getAxisDependency() != axis.getAxisDependency() || set.getEntryCount() == 0) {
                continue;
            }
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
            hasBars |= set instanceof BarDataSet;
        }
        if (min == Float.MAX_VALUE) {
            min = 0f;
            max = 1f;
        }
        if (hasBars) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            range = 1f;
        }
        if (!axis.isAxisMinCustom() && min < 0f) {
            min -= range * 0.1f;
        }
        if (!axis.isAxisMaxCustom()) {
            max += range * 0.1f;
        }
        if (axis.isAxisMinCustom()) {
            min = axis.getAxisMinimum();
        }
        if (axis.isAxisMaxCustom()) {
            max = axis.getAxisMaximum();
        }
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    private List<DataSet<? extends Entry>> allSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (data.getBarData() != null) {
            sets.addAll(data.getBarData().getDataSets());
        }
        if (data.getLineData() != null) {
            sets.addAll(data.getLineData().getDataSets());
        }
        return sets;
    }

    private static float niceInterval(float rough) {
        if (rough <= 0f || Float.isNaN(rough) || Float.isInfinite(rough)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
        double residual = rough / magnitude;
        double nice;
        if (residual > 5) {
            nice = 10;
        } else if (residual > 2) {
            nice = 5;
        } else if (residual > 1) {
            nice = 2;
        } else {
            nice = 1;
        }
        return (float) (nice * magnitude);
    }

    /** Values where an axis draws its labels and grid lines, and their label texts. */
    private List<Float> axisValues(AxisBase axis, float min, float max, List<String> labels) {
        List<Float> values = new ArrayList<>();
        if (!axis.isEnabled()) {
            return values;
        }
        float interval = niceInterval((max - min) / Math.max(1, axis.getLabelCount() - 1));
        if (interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        double first = Math.ceil(min / interval) * interval;
        for (double v = first; v <= max + interval * 1e-4 && values.size() < 100; v += interval) {
            float value = (float) v;
            if (Math.abs(value) < interval * 1e-4) {
                value = 0f;
            }
            values.add(value);
            labels.add(label(axis, value));
        }
        return values;
    }

    private List<Float> xAxisValues(List<String> labels) {
        List<Float> values = new ArrayList<>();
        if (!xAxis.isEnabled()) {
            return values;
        }
        float interval;
        if (xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0
                && viewXRange / xAxis.getGranularity() <= MAX_GRANULAR_X_LABELS) {
            // few enough steps: a label at every step (for example one per bar)
            interval = xAxis.getGranularity();
        } else {
            interval = niceInterval(viewXRange / Math.max(1, xAxis.getLabelCount() - 1));
            if (interval < xAxis.getGranularity()) {
                interval = xAxis.getGranularity();
            }
        }
        double first = Math.ceil(viewXMin / interval) * interval;
        float viewXMax = viewXMin + viewXRange;
        for (double v = first; v <= viewXMax + interval * 1e-4 && values.size() < 200; v += interval) {
            float value = (float) v;
            if (Math.abs(value) < interval * 1e-4) {
                value = 0f;
            }
            values.add(value);
            labels.add(label(xAxis, value));
        }
        return values;
    }

    private static String label(AxisBase axis, float value) {
        try {
            String text = axis.getFormattedLabel(value);
            return text != null ? text : "";
        } catch (RuntimeException e) {
            // a formatter that has no label for this position (for example an index past its
            // list) leaves the position unlabelled
            return "";
        }
    }

    private void styleAxisText(AxisBase axis) {
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
    }

    private float maxWidth(List<String> labels) {
        float w = 0f;
        for (String label : labels) {
            w = Math.max(w, textPaint.measureText(label));
        }
        return w;
    }

    private void computeContentRect(List<String> leftLabels, List<String> rightLabels) {
        float min = dp(10);
        float left = min + dp(extraLeftOffset);
        float right = min + dp(extraRightOffset);
        float top = min + dp(extraTopOffset);
        float bottom = min + dp(extraBottomOffset);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            styleAxisText(axisLeft);
            left += maxWidth(leftLabels) + dp(axisLeft.getXOffset());
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            styleAxisText(axisRight);
            right += maxWidth(rightLabels) + dp(axisRight.getXOffset());
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            styleAxisText(xAxis);
            float textHeight = textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent;
            float longest = maxWidth(xLabelsForMeasure());
            double angle = Math.toRadians(Math.abs(xAxis.getLabelRotationAngle()));
            float labelHeight = (float) (Math.abs(longest * Math.sin(angle)) + Math.abs(textHeight * Math.cos(angle)));
            float space = labelHeight + dp(xAxis.getYOffset());
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += space;
            } else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += space;
                bottom += space;
            } else if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += space;
            }
        }
        if (legend.isEnabled() && hasLegendEntries()) {
            textPaint.setTextSize(dp(legend.getTextSize()));
            bottom += textPaint.getFontSpacing() + dp(legend.getYOffset());
        }
        content.set(left, top, getWidth() - right, getHeight() - bottom);
        if (content.width() <= 0 || content.height() <= 0) {
            content.set(0, 0, getWidth(), getHeight());
        }
    }

    private List<String> xLabelsForMeasure() {
        List<String> labels = new ArrayList<>();
        xAxisValues(labels);
        return labels;
    }

    private float xToPixel(float x) {
        return content.left + (x - viewXMin) / viewXRange * content.width();
    }

    private float yToPixel(YAxis.AxisDependency dependency, float y) {
        float min = dependency == YAxis.AxisDependency.RIGHT ? rightMin : leftMin;
        float max = dependency == YAxis.AxisDependency.RIGHT ? rightMax : leftMax;
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    private void drawYGrid(Canvas canvas, YAxis axis, List<Float> values, float min, float max) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(axis.getGridColor());
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setPathEffect(axis.getGridDashPathEffect());
        for (float v : values) {
            float y = yToPixel(axis.getAxisDependency(), v);
            path.reset();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            canvas.drawPath(path, linePaint);
        }
        linePaint.setPathEffect(null);
    }

    private void drawXGrid(Canvas canvas, List<Float> values) {
        if (!xAxis.isEnabled() || !xAxis.isDrawGridLinesEnabled()) {
            return;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(xAxis.getGridColor());
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setPathEffect(xAxis.getGridDashPathEffect());
        for (float v : values) {
            float x = xToPixel(v);
            path.reset();
            path.moveTo(x, content.top);
            path.lineTo(x, content.bottom);
            canvas.drawPath(path, linePaint);
        }
        linePaint.setPathEffect(null);
    }

    private void drawBars(Canvas canvas, BarData barData) {
        float barWidth = barData.getBarWidth();
        List<BarDataSet> sets = barData.getDataSets();
        for (BarDataSet set : sets) {
            if (!set.isVisible()) {
                continue;
            }
            fillPaint.setStyle(Paint.Style.FILL);
            for (BarEntry e : set.getValues()) {
                float left = xToPixel(e.getX() - barWidth / 2f);
                float right = xToPixel(e.getX() + barWidth / 2f);
                if (right < content.left || left > content.right) {
                    continue;
                }
                if (drawBarShadow) {
                    fillPaint.setColor(Color.rgb(215, 215, 215));
                    rect.set(left, content.top, right, content.bottom);
                    canvas.drawRect(rect, fillPaint);
                }
                float zero = yToPixel(set.getAxisDependency(), 0f);
                float top = yToPixel(set.getAxisDependency(), e.getY());
                rect.set(left, Math.min(zero, top), right, Math.max(zero, top));
                fillPaint.setColor(set.getColor());
                canvas.drawRect(rect, fillPaint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, e.getY(), (left + right) / 2f,
                            e.getY() >= 0 ? rect.top - dp(4) : rect.bottom + dp(set.getValueTextSize()) + dp(2));
                }
            }
        }
    }

    private void drawLines(Canvas canvas, LineData lineData) {
        for (LineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            List<Entry> entries = set.getValues();
            int n = entries.size();
            float[] xs = new float[n];
            float[] ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = xToPixel(entries.get(i).getX());
                ys[i] = yToPixel(set.getAxisDependency(), entries.get(i).getY());
            }
            path.reset();
            path.moveTo(xs[0], ys[0]);
            for (int j = 1; j < n; j++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float intensity = set.getCubicIntensity();
                    int pp = Math.max(j - 2, 0);
                    int p = j - 1;
                    int nx = Math.min(j + 1, n - 1);
                    float prevDx = (xs[j] - xs[pp]) * intensity;
                    float prevDy = (ys[j] - ys[pp]) * intensity;
                    float curDx = (xs[nx] - xs[p]) * intensity;
                    float curDy = (ys[nx] - ys[p]) * intensity;
                    if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                        float mid = (xs[p] + xs[j]) / 2f;
                        path.cubicTo(mid, ys[p], mid, ys[j], xs[j], ys[j]);
                    } else {
                        path.cubicTo(xs[p] + prevDx, ys[p] + prevDy, xs[j] - curDx, ys[j] - curDy, xs[j], ys[j]);
                    }
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(xs[j], ys[j - 1]);
                    path.lineTo(xs[j], ys[j]);
                } else {
                    path.lineTo(xs[j], ys[j]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                float zero = yToPixel(set.getAxisDependency(), 0f);
                fill.lineTo(xs[n - 1], zero);
                fill.lineTo(xs[0], zero);
                fill.close();
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(set.getFillColor());
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
                fillPaint.setAlpha(255);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setPathEffect(null);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, linePaint);
            for (int i = 0; i < n; i++) {
                if (set.isDrawCirclesEnabled()) {
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), fillPaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        fillPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(xs[i], ys[i], dp(set.getCircleHoleRadius()), fillPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, entries.get(i).getY(), xs[i], ys[i] - dp(set.getCircleRadius()) - dp(3));
                }
            }
        }
    }

    private void drawValue(Canvas canvas, DataSet<? extends Entry> set, float value, float x, float y) {
        String text;
        try {
            text = set.getFormattedValue(value);
        } catch (RuntimeException e) {
            return;
        }
        if (text == null) {
            return;
        }
        textPaint.setTypeface(null);
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, textPaint);
    }

    private void drawAxisLines(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(null);
        linePaint.setStrokeWidth(dp(1f));
        linePaint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> values, List<String> labels,
                             float min, float max) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        styleAxisText(axis);
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? content.left - dp(axis.getXOffset()) : content.right + dp(axis.getXOffset());
        for (int i = 0; i < values.size(); i++) {
            String text = labels.get(i);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            float y = yToPixel(axis.getAxisDependency(), values.get(i)) + textBounds.height() / 2f;
            canvas.drawText(text, x, y, textPaint);
        }
    }

    private void drawXLabels(Canvas canvas, List<Float> values, List<String> labels) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        styleAxisText(xAxis);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float ascent = -textPaint.getFontMetrics().ascent;
        float angle = xAxis.getLabelRotationAngle();
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        boolean both = xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        for (int i = 0; i < values.size(); i++) {
            float x = xToPixel(values.get(i));
            if (x < content.left - 1 || x > content.right + 1) {
                continue;
            }
            String text = labels.get(i);
            if (!top || both) {
                float y = content.bottom + dp(xAxis.getYOffset());
                drawXLabel(canvas, text, x, y, ascent, angle, false);
            }
            if (top || both) {
                float y = content.top - dp(xAxis.getYOffset());
                drawXLabel(canvas, text, x, y, ascent, angle, true);
            }
        }
    }

    private void drawXLabel(Canvas canvas, String text, float x, float anchorY, float ascent,
                            float angle, boolean above) {
        if (angle == 0f) {
            canvas.drawText(text, x, above ? anchorY - textPaint.getFontMetrics().descent : anchorY + ascent, textPaint);
            return;
        }
        // rotate around the anchor; a label turned by a negative angle ends under its position
        canvas.save();
        canvas.rotate(angle, x, anchorY);
        textPaint.setTextAlign(angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText(text, x, above ? anchorY : anchorY + ascent, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.restore();
    }

    private boolean hasLegendEntries() {
        if (data == null) {
            return false;
        }
        for (DataSet<? extends Entry> set : allSets()) {
            if (!TextUtils.isEmpty(set.getLabel())) {
                return true;
            }
        }
        return false;
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || !hasLegendEntries()) {
            return;
        }
        textPaint.setTypeface(legend.getTypeface());
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = dp(8);
        float x = dp(legend.getXOffset());
        float baseline = getHeight() - dp(legend.getYOffset());
        for (DataSet<? extends Entry> set : allSets()) {
            if (TextUtils.isEmpty(set.getLabel())) {
                continue;
            }
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, fillPaint);
            x += box + dp(4);
            canvas.drawText(set.getLabel(), x, baseline, textPaint);
            x += textPaint.measureText(set.getLabel()) + dp(10);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || TextUtils.isEmpty(description.getText())) {
            return;
        }
        textPaint.setTypeface(description.getTypeface());
        textPaint.setTextSize(dp(description.getTextSize()));
        textPaint.setColor(description.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()),
                getHeight() - dp(description.getYOffset()), textPaint);
    }

    // ---- dragging a wide chart -----------------------------------------------------------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || viewXRange <= 0f || fullXMax - fullXMin <= viewXRange || content.width() <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                scrollOffset -= dx / content.width() * viewXRange;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }
}
