/*
 * Stand-in for the pen SDK's eraser indicator (cn.renrador.views.widget.RubberView): a circle of
 * the eraser's radius, drawn as a grey ring over a translucent fill.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for the pen SDK's eraser indicator (cn.renrador.views.widget.RubberView): a circle of
 * the eraser's radius, drawn as a grey ring over a translucent fill. The view sizes itself to the
 * circle; the board moves it with setX/setY.
 */
public class RubberView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius = 20f;

    public RubberView(Context context) {
        super(context);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2f);
        ringPaint.setColor(Color.GRAY);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.argb(60, 128, 128, 128));
    }

    public void setRadius(float radius) {
        this.radius = Math.max(1f, radius);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Math.ceil(radius * 2);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius - ringPaint.getStrokeWidth() / 2;
        canvas.drawCircle(radius, radius, r, fillPaint);
        canvas.drawCircle(radius, radius, r, ringPaint);
    }
}
