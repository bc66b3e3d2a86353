/*
 * Draws an endless spinner: a faint full ring with a 270° arc on top that turns by the uptime
 * elapsed since the last frame. onMeasure keeps the view square, onSizeChanged fits the drawing
 * oval inside the stroke and padding, and onDraw advances the angle and asks for the next frame
 * while the view is shown. onVisibilityChanged clears lastFrame, and it restarts the frame loop
 * when the view becomes visible again.
 */
package com.qualevia.teacher.views.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * An indeterminate progress indicator: a faint ring with an arc spinning around it while the view
 * is shown.
 */
public class ProgressWheel extends View {

    /** Degrees the arc turns per second. */
    private static final float SPIN_SPEED = 230f;
    /**
     * Sweep of the moving arc in degrees, which leaves a 90° gap in the ring.
     */
    private static final float ARC_LENGTH = 270f;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;
    private long lastFrame;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 3 dp to pixels for both strokes, for example 6 px at density 2.
        float width = 3 * context.getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(width);
        rimPaint.setColor(0x44FFFFFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(width);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers 40 dp on each side, and resolveSize honours exact or at-most specs. For example,
        // at density 2 with an exact width of 100 px and an at-most height of 300 px, both sides
        // resolve to 100 and 80, and the smaller, 80, is used for both.
        int preferred = (int) (40 * getResources().getDisplayMetrics().density);
        int width = resolveSize(preferred, widthMeasureSpec);
        int height = resolveSize(preferred, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the stroke keeps the stroke inside the view, and the larger of the left and top
        // padding is applied on every side. For example, a 6 px stroke with 4 px padding gives an
        // inset of 7, so an 80 px view draws in 7..73.
        float inset = barPaint.getStrokeWidth() / 2 + Math.max(getPaddingLeft(), getPaddingTop());
        bounds.set(inset, inset, w - inset, h - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        long now = SystemClock.uptimeMillis();
        // On the first frame after a reset, no time has been measured, so the angle stays where it
        // was.
        if (lastFrame != 0) {
            // For example, a 16 ms frame turns the arc 230 × 16 / 1000 = 3.68°, and the modulo
            // keeps the angle in [0, 360).
            angle = (angle + SPIN_SPEED * (now - lastFrame) / 1000f) % 360f;
        }
        lastFrame = now;
        // Canvas angles start at three o'clock, so subtracting 90 starts the arc from the top.
        canvas.drawArc(bounds, angle - 90, ARC_LENGTH, false, barPaint);
        // Once the view is hidden, the frame loop stops here.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The spin restarts from the current angle instead of jumping over the hidden time.
        lastFrame = 0;
        // Restarts the frame loop that onDraw stopped while the view was hidden.
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
