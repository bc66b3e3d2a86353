/*
 * Stand-in for lzyzsd's CircleProgress library (com.github.lzyzsd:circleprogress, not served):
 * CircleProgress draws a circle filled from the bottom up to progress / 100, with the percentage
 * in the middle. The app only shows and hides it, so its progress stays at the start value.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {

    /**
     * Fixed at 0 with no setter in this stub, so it always draws an unfilled circle reading "0%";
     * the library's CircleProgress has setProgress.
     */
    private final int progress = 0;
    private final int max = 100;

    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores attrs and always uses these colours and text size, unlike the library,
     * which reads them from XML attributes.
     */
    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        unfinishedPaint.setColor(Color.rgb(72, 106, 176));
        finishedPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(18 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawCircle(centerX, centerY, radius, unfinishedPaint);
        float filledTop = centerY + radius - 2 * radius * progress / (float) max;
        canvas.save();
        circle.reset();
        circle.addCircle(centerX, centerY, radius, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawRect(centerX - radius, filledTop, centerX + radius, centerY + radius, finishedPaint);
        canvas.restore();
        float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(progress * 100 / max + "%", centerX, baseline, textPaint);
    }
}
