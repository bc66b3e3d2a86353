/*
 * Draws a battery icon from a clamped percentage and a colour chosen separately. setLevelHeight
 * stores the level and showHighLevel, showMediumLevel or showLowLevel set the fill colour; each
 * calls invalidate so onDraw repaints. Level and colour are independent, so a caller must pick the
 * band itself. onDraw lays out the body, the cap and the fill inside the padding from the view's
 * current size.
 */
package com.qualevia.teacher.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal battery icon: an outlined body with a cap on the right, filled from the left in
 * proportion to the level (0 to 100). The fill colour shows the level band chosen by the caller:
 * green for high, orange for medium, red for low.
 */
public class PowerConsumptionRankingsBatteryView extends View {
    /**
     * Fill colours for the three bands; the level value never switches between them here.
     */
    private static final int COLOR_HIGH = Color.parseColor("#FF4CAF50");
    private static final int COLOR_MEDIUM = Color.parseColor("#FFFFA34D");
    private static final int COLOR_LOW = Color.parseColor("#FFF44336");

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint capPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** Battery level in percent, kept within 0..100. */
    private int level = 0;

    public PowerConsumptionRankingsBatteryView(Context context) {
        this(context, null);
    }

    public PowerConsumptionRankingsBatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerConsumptionRankingsBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is at least 1 px; at density 2 it is 3 px.
        borderPaint.setStrokeWidth(Math.max(1f, 1.5f * density));
        borderPaint.setColor(Color.parseColor("#FF535B6F"));
        levelPaint.setStyle(Paint.Style.FILL);
        levelPaint.setColor(COLOR_HIGH);
        capPaint.setStyle(Paint.Style.FILL);
        // The cap takes the border colour, so the outline and cap read as one shape.
        capPaint.setColor(borderPaint.getColor());
    }

    /**
     * Sets the level in percent; values outside 0..100 are clamped.
     */
    public void setLevelHeight(int level) {
        // Clamping keeps the fill inside the body: 150 becomes 100 and -5 becomes 0.
        this.level = Math.max(0, Math.min(100, level));
        invalidate();
    }

    public void showHighLevel() {
        setLevelColor(COLOR_HIGH);
    }

    public void showMediumLevel() {
        setLevelColor(COLOR_MEDIUM);
    }

    public void showLowLevel() {
        setLevelColor(COLOR_LOW);
    }

    private void setLevelColor(int color) {
        levelPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default is 24 by 12 dp (48 by 24 px at density 2), and resolveSize lets the parent's
        // spec override it.
        int w = resolveSize((int) (24 * density), widthMeasureSpec);
        int h = resolveSize((int) (12 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Padding can leave no room, and drawing with a negative size would flip the rectangles.
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float stroke = borderPaint.getStrokeWidth();
        // The cap is at least two strokes wide or 8% of the width: with w 48 and stroke 3, max(6,
        // 3.84) gives 6, so the body ends at left + 42.
        float capWidth = Math.max(stroke * 2, w * 0.08f);
        float bodyRight = left + w - capWidth;
        float radius = h * 0.15f;

        // body outline
        rect.set(left + stroke / 2, top + stroke / 2, bodyRight - stroke / 2, top + h - stroke / 2);
        // The outline rect is inset by half a stroke, so the stroke, which is centred on the edge,
        // stays inside the view.
        canvas.drawRoundRect(rect, radius, radius, borderPaint);

        // cap on the right side, a third of the body height
        float capTop = top + h / 3f;
        float capBottom = top + h * 2f / 3f;
        rect.set(bodyRight, capTop, left + w, capBottom);
        canvas.drawRect(rect, capPaint);

        // level fill inside the outline
        float inset = stroke * 1.5f;
        // Insetting by 1.5 strokes leaves a gap between the outline and the fill.
        float innerLeft = left + inset;
        float innerRight = bodyRight - inset;
        // Level 50 with left 0, inset 4.5 and bodyRight 42: innerRight is 37.5, so fillRight = 4.5
        // + 33 × 0.5 = 21.
        float fillRight = innerLeft + (innerRight - innerLeft) * level / 100f;
        // Level 0 makes fillRight equal innerLeft, and a body narrower than two insets makes it
        // smaller, so nothing is drawn in either case.
        if (fillRight > innerLeft) {
            rect.set(innerLeft, top + inset, fillRight, top + h - inset);
            canvas.drawRect(rect, levelPaint);
        }
    }

}
