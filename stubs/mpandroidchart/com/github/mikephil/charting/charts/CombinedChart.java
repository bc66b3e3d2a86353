/*
 * Stand-in for MPAndroidChart's CombinedChart (v3.1.0; the library is not served here): a View
 * that draws the bar and line data it is given, in the given draw order, over a left and a right
 * y axis and an x axis, with grid lines and the axes' labels. It shows at most the set visible
 * x range at a time and scrolls sideways by dragging.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends View {

    /** The kinds of data, drawn in the order given to setDrawOrder. */
    public enum DrawOrder {
        BAR, LINE
    }

    /**
     * The real chart draws its description text and legend unless they are switched off; here
     * neither is ever drawn, whatever isEnabled returns.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private CombinedData data;
    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private Typeface noDataTypeface = Typeface.DEFAULT;
    private boolean drawGridBackground;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float extraBottomOffset;
    /** How far (in x units) the view is scrolled from the axis minimum. */
    private float scrollX;
    private float lastTouchX;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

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

    public void setData(CombinedData data) {
        this.data = data;
        scrollX = 0;
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        noDataTypeface = typeface;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** A shadow behind each bar: none is drawn here. */
    public void setDrawBarShadow(boolean enabled) {
    }

    /** Highlighting the whole stacked bar on a tap: nothing is highlighted here. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    /** The widest x range shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    /** Extra room below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    // ---- drawing ----------------------------------------------------------------------------

    private List<DataSet<? extends Entry>> sets(DrawOrder kind) {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (data != null && kind == DrawOrder.BAR && data.getBarData() != null) {
            sets.addAll(data.getBarData().getDataSets());
        }
        if (data != null && kind == DrawOrder.LINE && data.getLineData() != null) {
            sets.addAll(data.getLineData().getDataSets());
        }
        return sets;
    }

    private boolean isEmpty() {
        for (DrawOrder kind : DrawOrder.values()) {
            for (DataSet<? extends Entry> set : sets(kind)) {
                if (!set.getValues().isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /** {min, max} of the y range drawn against `axis`. */
    private float[] yRange(YAxis axis, YAxis.AxisDependency side) {
        // Both bounds start at zero, so every range includes zero and gets no headroom. The real
        // YAxis spans only the data and pads it by 10% above and below unless a minimum or maximum
        // is set.
        float min = 0;
        float max = 0;
        for (DrawOrder kind : DrawOrder.values()) {
            for (DataSet<? extends Entry> set : sets(kind)) {
                if (set.getAxisDependency() == side) {
                    for (Entry entry : set.getValues()) {
                        min = Math.min(min, entry.getY());
                        max = Math.max(max, entry.getY());
                    }
                }
            }
        }
        min = axis.getAxisMinimum(min);
        max = axis.getAxisMaximum(max);
        return new float[]{min, max > min ? max : min + 1};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTypeface(noDataTypeface);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // The real chart sizes its offsets from the width of the axis labels and from the legend.
        // Here the margins are fixed: 36 dp on the left, 12 dp on top, 36 or 12 dp on the right as
        // the right axis is on or off, and 28 dp plus the extra offset at the bottom.
        RectF content = new RectF(36 * density, 12 * density,
                getWidth() - (axisRight.isEnabled() ? 36 * density : 12 * density),
                getHeight() - (28 + extraBottomOffset) * density);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        float[] left = yRange(axisLeft, YAxis.AxisDependency.LEFT);
        float[] right = yRange(axisRight, YAxis.AxisDependency.RIGHT);
        drawYAxis(canvas, content, axisLeft, left, true);
        drawYAxis(canvas, content, axisRight, right, false);

        float xMin = xAxis.getAxisMinimum(-xAxis.getSpaceMin());
        float xMax = xAxis.getAxisMaximum(data.getXMax() + 0.5f);
        float range = Math.min(xMax - xMin, visibleXRangeMaximum);
        scrollX = Math.max(0, Math.min(scrollX, xMax - xMin - range));
        float from = xMin + scrollX;
        float xScale = content.width() / range;

        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        drawXLabels(canvas, content, from, from + range, xScale);
        for (DrawOrder kind : drawOrder) {
            for (DataSet<? extends Entry> set : sets(kind)) {
                float[] y = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
                float yScale = content.height() / (y[1] - y[0]);
                if (set instanceof BarDataSet) {
                    drawBars(canvas, content, (BarDataSet) set, from, xScale, y[0], yScale);
                } else {
                    drawLine(canvas, content, (LineDataSet) set, from, xScale, y[0], yScale);
                }
            }
        }
        canvas.restore();
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, float[] y, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        float step = Math.max(axis.getGranularity(), niceStep((y[1] - y[0]) / 5));
        paint.setTextSize(10 * density);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value = y[0]; value <= y[1] + step / 1000; value += step) {
            float py = content.bottom - (value - y[0]) * content.height() / (y[1] - y[0]);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(axis.getGridColor());
                paint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(content.left, py, content.right, py, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            canvas.drawText(axis.getFormattedLabel(value),
                    isLeft ? content.left - 4 * density : content.right + 4 * density, py + 4 * density, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getTextColor());
            float px = isLeft ? content.left : content.right;
            canvas.drawLine(px, content.top, px, content.bottom, paint);
        }
    }

    private static float niceStep(float raw) {
        if (raw <= 0) {
            return 1;
        }
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float[] steps = {1, 2, 5, 10};
        for (float step : steps) {
            if (raw <= step * magnitude) {
                return step * magnitude;
            }
        }
        return 10 * magnitude;
    }

    private void drawXLabels(Canvas canvas, RectF content, float from, float to, float xScale) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float step = Math.max(1, xAxis.getGranularity());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        float last = Math.min(to, data.getXMax());
        for (float x = (float) Math.ceil(from / step) * step; x <= last; x += step) {
            float px = content.left + (x - from) * xScale;
            float py = content.bottom + 14 * density;
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), px, py);
            canvas.drawText(xAxis.getFormattedLabel(x), px, py, paint);
            canvas.restore();
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, content.top, px, content.bottom, paint);
                paint.setColor(xAxis.getTextColor());
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }

    private void drawBars(Canvas canvas, RectF content, BarDataSet set, float from, float xScale,
                          float yMin, float yScale) {
        float half = data.getBarData().getBarWidth() / 2;
        paint.setStyle(Paint.Style.FILL);
        for (Entry entry : set.getValues()) {
            float top = content.bottom - (entry.getY() - yMin) * yScale;
            float base = content.bottom - (Math.max(0, yMin) - yMin) * yScale;
            paint.setColor(set.getColor());
            canvas.drawRect(content.left + (entry.getX() - half - from) * xScale, Math.min(top, base),
                    content.left + (entry.getX() + half - from) * xScale, Math.max(top, base), paint);
            drawValue(canvas, set, entry, content.left + (entry.getX() - from) * xScale, top);
        }
    }

    private void drawLine(Canvas canvas, RectF content, LineDataSet set, float from, float xScale,
                          float yMin, float yScale) {
        List<Entry> entries = set.getValues();
        Path path = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float px = content.left + (entries.get(i).getX() - from) * xScale;
            float py = content.bottom - (entries.get(i).getY() - yMin) * yScale;
            if (i == 0) {
                path.moveTo(px, py);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (prevX + px) / 2;
                path.cubicTo(mid, prevY, mid, py, px, py);
            } else {
                path.lineTo(px, py);
            }
            prevX = px;
            prevY = py;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(density);
        for (Entry entry : entries) {
            float px = content.left + (entry.getX() - from) * xScale;
            float py = content.bottom - (entry.getY() - yMin) * yScale;
            // Real line sets draw a hole in each circle by default; these circles are solid.
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawCircle(px, py, set.getCircleRadius() * density, paint);
            }
            drawValue(canvas, set, entry, px, py);
        }
    }

    private void drawValue(Canvas canvas, DataSet<? extends Entry> set, Entry entry, float px, float py) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), px, py - 4 * density, paint);
    }

    /** A sideways drag scrolls through an x range wider than the visible one. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike the real chart, this ignores pinch zoom, double-tap zoom and tap highlighting,
        // and dragging works only once a maximum visible x range has been set.
        if (data == null || visibleXRangeMaximum == Float.MAX_VALUE) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float width = getWidth() - 72 * density;
            scrollX -= (event.getX() - lastTouchX) / Math.max(1, width) * visibleXRangeMaximum;
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }
}
