/*
 * Stand-in for lzyzsd's CircleProgress library (com.github.lzyzsd:circleprogress, not served):
 * ArcProgress draws a 270-degree arc open at the bottom, fills it to progress / 100, shows the
 * progress in the middle and the bottom text in the opening.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {

    private static final float ARC_ANGLE = 270f;

    private int progress = 0;
    /**
     * Fixed at 100 with no setter in this stub, so progress always counts out of 100; the
     * library's ArcProgress has setMax to change it.
     */
    private final int max = 100;
    private String bottomText;

    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores attrs and always uses the paints set here; the library's ArcProgress reads
     * its colours, widths and texts from the XML attributes.
     */
    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(4 * density);
        unfinishedPaint.setStrokeCap(Paint.Cap.ROUND);
        unfinishedPaint.setColor(Color.rgb(229, 229, 229));
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(4 * density);
        finishedPaint.setStrokeCap(Paint.Cap.ROUND);
        finishedPaint.setColor(Color.rgb(60, 122, 255));
        textPaint.setColor(Color.rgb(51, 51, 51));
        textPaint.setTextAlign(Paint.Align.CENTER);
        bottomTextPaint.setColor(Color.rgb(102, 102, 102));
        bottomTextPaint.setTextSize(12 * density);
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (100 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = finishedPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        float startAngle = 270 - ARC_ANGLE / 2f;
        canvas.drawArc(arcBounds, startAngle, ARC_ANGLE, false, unfinishedPaint);
        // Progress past max draws the full arc.
        float sweep = Math.min(progress / (float) max, 1f) * ARC_ANGLE;
        if (sweep > 0) {
            canvas.drawArc(arcBounds, startAngle, sweep, false, finishedPaint);
        }
        // The number's size follows the arc's, so it fits inside it.
        textPaint.setTextSize(size / 4f);
        float centerX = getWidth() / 2f;
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(progress + "%", centerX, baseline, textPaint);
        if (bottomText != null && bottomText.length() > 0) {
            // The opening of the arc spans the bottom quarter; the text sits in it.
            float bottomBaseline = top + size - inset - bottomTextPaint.descent();
            canvas.drawText(bottomText, centerX, bottomBaseline, bottomTextPaint);
        }
    }
}
