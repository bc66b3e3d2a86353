/*
 * Renders handwriting from a touch screen or an external pen device onto two view-sized bitmaps
 * and draws both, plus a live path, over its child views. Input enters through onTouchEvent or
 * feedPoint and reaches onOutputPoint either directly or through a ScenePointAdaptor that receives
 * this view as its output callback. onOutputPoint draws pen segments on the temporary layer and
 * erasures straight onto the ink layer, keeping each device's previous point in maps keyed by
 * device ident. When trajectoryView turns the points into a finished TrailsEntity, renderTrails
 * commits the temporary layer into ink. initBitmaps must succeed before anything can be drawn, and
 * release or recycleBitmaps tear the layers down again.
 */
package com.qualevia.teacher.activities.wisdom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualevia.teacher.R;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.RbtBezierSetting;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.views.adapter.ScenePointAdaptor;
import cn.renrador.views.utils.FrameSizeUtil;
import cn.renrador.views.utils.PointAndW;
import cn.renrador.views.view.IPenTrajectoryView;
import cn.renrador.views.view.IRecordView;
import cn.renrador.views.widget.PenDrawSimplifyView;
import cn.renrador.views.widget.RubberView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Also serves as the record source through onRecordDraw, which exposes only the committed ink
 * layer.
 */
public class PenWriteView extends RelativeLayout implements IRecordView, ScenePointAdaptor.OnOutputCallback {

     final public static String TAG = PenDrawSimplifyView.class.getSimpleName();

    /**
     * 坐标精度
     */
    private static final float SAMPLE_OFFSET = 0.5f;
    /**
     * 重绘区域变量
     */
    private RectF dirtyRect = new RectF();
    /**
     * 正在绘制的笔记的path对象
     */
    private Path strokePath = new Path();
    /**
     * Supplies the frame size and window scale and the write-mode flags, turns device points into
     * trails and stores them.
     */
    private IPenTrajectoryView trajectoryView;
    private RubberView rubberView;
    /**
     * When false, updateRubber does nothing, so no eraser indicator is shown.
     */
    private boolean isShowRubberPrompt = true;

    /**
     * 绘制画笔
     */
    private Paint strokePaint;
    /**
     * Fill paint used only by drawTrailsPoints for trails that are not transparent.
     */
    private Paint fillPaint;
    /**
     * With DST_IN and a source alpha of 0, every destination pixel under the stroke is multiplied
     * by zero alpha, so drawing with this paint clears ink instead of adding colour.
     */
    private Paint erasePaint;

    /**
     * 笔Icon
     */
    private ImageView penIcon;
    /**
     * Counts recursive allocation retries in initBitmaps and is set back to 0 after a successful
     * allocation.
     */
    private int bitmapRetryCount = 0;
    private final static int MAX_RETRY_COUNT = 3;

    /**
     * When true, feedPoint turns device states into MotionEvents itself and skips the point
     * adaptor.
     */
    public void setCloseOptimization(boolean closeOptimization) {
        this.closeOptimization = closeOptimization;
    }

    /**
     * 是否关闭连续点优化
     */
    private boolean closeOptimization = false;
    private boolean isToA4=false;
    /**
     * Down time stamped on the MotionEvents that feedPoint synthesizes. It is renewed each time a
     * new route state begins.
     */
    private long downTime = System.currentTimeMillis();
    long lastEventTime = 0L;

    public void setIsShowRubberPrompt(boolean isShowRubberPrompt) {
        this.isShowRubberPrompt = isShowRubberPrompt;
    }

    public void setIsToA4(boolean isToA4) {
        this.isToA4 = isToA4;
    }

    /**
     * Host that supplies pen colour, weight, rubber widths, orientation and device type, and
     * receives board events.
     */
    private PenTrajectoryView.BoardHost callback;
    private Paint placeholderPaint = null;
    /**
     * Canvas and bitmap of the temporary layer, which holds pen segments of the stroke in progress
     * until renderTrails commits or clears them.
     */
    private Canvas tempCanvas;
    private Bitmap tempBitmap;
    /**
     * Canvas and bitmap of the committed ink layer. Erasing draws here directly.
     */
    private Canvas inkCanvas;
    private Bitmap inkBitmap;
    /**
     * 笔迹优化使用
     */
    private ScenePointAdaptor pointAdaptor;
    /**
     * 记录上一次绘图点数据
     */
    private HashMap<String, Float> lastXs;
    private HashMap<String, Float> lastYs;
    private HashMap<String, Float> lastWidths;
    /**
     * 是否使用点绘制优化
     */
    private boolean isOptimizedDraw = false;
    /**
     * 坐标数据
     */
    private DevicePoint devicePoint;
    /**
     * Separate scratch point for drawTrailsPoints, created lazily so that devicePoint's state is
     * left alone.
     */
    private DevicePoint scratchPoint;
    /**
     * Device type of the last point handled by onOutputPoint. drawTrailsPoints and renderTrails
     * read it afterwards.
     */
    private DeviceType deviceType;

    private DeviceType fallbackDeviceType;
    /**
     * Divisor for the animation delays in drawTrails. It stays 0, which means no scaling, until
     * setPlaySpeed receives a positive value.
     */
    private double playSpeed;
    /**
     * Single-thread executor that is created in the constructor and shut down in release.
     */
    private ExecutorService executor;
    /**
     * 笔图标位置更新任务
     */
    private PointPostTask pointTask = new PointPostTask();

    /**
     * Both collaborators are required, and a null one raises a RuntimeException. Paint colour and
     * width come from the host at this point, and onOutputPoint sets them again for every point.
     */
    public PenWriteView(Context context, IPenTrajectoryView trajectoryView, PenTrajectoryView.BoardHost callback) {
        super(context);
        if (trajectoryView == null) {
            throw new RuntimeException(this.getContext().toString() + " penTrajectoryView is null");
        }
        this.trajectoryView = trajectoryView;
        if (callback == null) {
            throw new RuntimeException(this.getContext().toString() + " canvasManage is null");
        }
        this.callback = callback;

        executor = Executors.newSingleThreadExecutor();

        lastXs = new HashMap<>();
        lastYs = new HashMap<>();
        lastWidths = new HashMap<>();
        devicePoint = new DevicePoint();

        // The adaptor reports its smoothed points back to this view. Speed limit, delay and
        // damping are tuned here, once.
        pointAdaptor = new ScenePointAdaptor(this);
        pointAdaptor.setPointSpeedLimit(1000);
        pointAdaptor.setPointDelay(0.4f);
        pointAdaptor.setPointDamping(0.2f);
        pointAdaptor.setPenWidth(callback.getPenWeight());

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true); //抗锯齿
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(callback.getPenColor());
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(callback.getPenWeight());
        strokePaint.setColor(callback.getPenColor());


        // Colour and alpha are both set to transparent so that DST_IN has a zero source alpha.
        // Anti-aliasing is off so the erased edge has no partially cleared pixels.
        erasePaint = new Paint();
        erasePaint.setColor(Color.TRANSPARENT);
        erasePaint.setAntiAlias(false); // 擦除线不用抗锯齿
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setAlpha(0);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // The 30 px size matches the 30 px offset in updatePenIcon, which places the icon's
        // bottom-left corner on the nib.
        LayoutParams layoutParams = new LayoutParams(30, 30); // 笔图标的布局参数
        penIcon = new ImageView(getContext());
        penIcon.setLayoutParams(layoutParams);
        penIcon.setImageResource(R.drawable.ic_pen);
        penIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The eraser indicator is created here but only attached by updateRubber while erasing.
        rubberView = new RubberView(getContext());
    }


    /**
     * 简化笔迹，只对直线简化
     * 只针对xy坐标简化，但是不改变轨迹宽度
     */
    private boolean simplifyTrails(TrailsEntity trailsEntity) {
        List<PointEntity> points = trailsEntity.getTrails();
        if (points.size() < 100) return false; // 轨迹点数不能够太少
        float scaleX = 0.3f; // 长短边比例的下限补偿
        int total = points.size() - 2;
        float x1 = (float) points.get(0).getX();
        float y1 = (float) points.get(0).getY();
        float x2 = (float) points.get(points.size() - 1).getX();
        float y2 = (float) points.get(points.size() - 1).getY();
        float sx = x2 - x1;
        float sxAbs = Math.abs(sx);
        float sy = y2 - y1;
        float syAbs = Math.abs(sy);
        double rectRatio = Math.min(sxAbs, syAbs) / Math.max(sxAbs, syAbs);
        if (rectRatio < scaleX) {
            rectRatio += scaleX;
        }
        float[] pointFs = new float[total * 2];
        float avgWidth = 0;
        float lsx = 0;

        for (int i = 1; i < points.size() - 1; i++) {
            float x = (float) points.get(i).getX();
            float y = (float) points.get(i).getY();
            double lx = 1000;
            double ly = 1000;
            if (sxAbs >= syAbs) {
                y = y2 - (x2 - x) * (sy) / (sx);
                ly = Math.sqrt(Math.pow(y - (float) points.get(i).getY(), 2));
            } else {
                x = x2 - (y2 - y) * (sx) / (sy);
                lx = Math.sqrt(Math.pow(x - (float) points.get(i).getX(), 2));
            }
            pointFs[2 * (i - 1)] = x;
            pointFs[2 * (i - 1) + 1] = y;
            lsx += Math.min(lx, ly);
            avgWidth += points.get(i).getWidth();
        }

        float xa = points.size() / 1.88f;
        if (xa > 200) xa = 200;
        lsx /= total;
        avgWidth /= total;
        if (lsx <= (avgWidth + (avgWidth * 4.3f) * (xa / 200)) * rectRatio) {
            for (int i = 1; i < points.size() - 1; i++) {
                points.get(i).setX(pointFs[2 * (i - 1)]);
                points.get(i).setY(pointFs[2 * (i - 1) + 1]);
            }
            return true;
        }
        return false;
    }


    /**
     * After this, lastValue returns 0 for every device, which onOutputPoint treats as the start of
     * a new stroke.
     */
    private void clearCaches() {
        lastXs.clear();
        lastYs.clear();
        lastWidths.clear();
    }

    public void invalidateDirtyRect() {
        invalidateRect(dirtyRect);
    }

    /**
     * Wipes the temporary layer to full transparency. The dirty region is invalidated even when no
     * layer exists.
     */
    public void clearTempLayer() {
        if (tempCanvas != null) {
            tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        invalidateRect(dirtyRect);
    }

    /**
     * Child views such as the pen icon are drawn first, so the ink layer, then the temporary
     * layer, then the live path are painted over them.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (inkBitmap != null) {
            canvas.drawBitmap(inkBitmap, 0, 0, null);
        }

        if (this.tempBitmap != null) {
            canvas.drawBitmap(this.tempBitmap, 0, 0, null);
        }

        if (!strokePath.isEmpty()) {
            canvas.drawPath(strokePath, strokePaint);
        }
    }

    /**
     * Collapses the dirty region to a zero-size rectangle at the origin.
     */
    public void resetDirtyRect() {
        setRectAround(dirtyRect, 0, 0, 0); // 重置
    }

    /**
     * Stops the executor, destroys the adaptor and recycles both layers. setBezierSetting creates
     * a new adaptor if one is needed afterwards.
     */
    public void release() {
        //关闭线程池
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        if (pointAdaptor != null) {
            pointAdaptor.destroy();
            pointAdaptor = null;
        }

        recycleBitmaps();
    }

    @Override
    public void onOutputPoint(MotionEvent event, float width, float height) {
        // Without both layers nothing can be drawn, so the host receives WRITE_BAN together with
        // the parent view's tag. The parent must be a View for this cast.
        if (inkBitmap == null || tempBitmap == null) {
            callback.onBoardEvent(PenTrajectoryView.BoardEvent.WRITE_BAN, ((View) this.getParent()).getTag());
            return;
        }
        // A touch source is replaced by the host's configured device type.
        deviceType = DeviceType.toDeviceType(event.getSource());
        if (deviceType == DeviceType.TOUCH) {
            deviceType = callback.getDeviceType();
        }
        final String deviceIdent = deviceType.getDeviceIdent();
        float x = event.getX();
        float y = event.getY();
        // lastWidth is 0 when this device has no saved point, and later steps treat that as the
        // first point of a stroke.
        float lastWidth = lastValue(lastWidths, deviceIdent);
        Paint paint;
        Canvas canvas;
        int color;

        devicePoint.setDeviceType(deviceType);
        devicePoint.setIsHorizontal(callback.getIsHorizontal());
        devicePoint.setWindowWidth(0);
        devicePoint.setWindowHeight(0);
        devicePoint.setOriginalX(x);
        devicePoint.setOriginalY(y);

        // A positive rubber width is raised to at least 40 and then scaled. For example, a width
        // of 25 at window scale 1.5 becomes 40 and then 60. The pen-rubber width is scaled with no
        // minimum.
        float rubberWidth = callback.getIsRubber();
        if (rubberWidth > 0) {
            rubberWidth = Math.max(rubberWidth, 40);
        }
        rubberWidth *= trajectoryView.getFrameSizeObject().getWindowScale();
        float penRubberWidth = callback.getIsPenRubber() * trajectoryView.getFrameSizeObject().getWindowScale();

        // 设置绘图参数

        if (rubberWidth > 0 || penRubberWidth > 0) { // 擦除线
            paint = erasePaint;
            canvas = inkCanvas;
            updateRubber(x, y, event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                    , rubberWidth > 0 ? rubberWidth : penRubberWidth);
            color = Color.TRANSPARENT;
        } else { // 笔绘线
            paint = strokePaint;
            canvas = tempCanvas;
            color = callback.getPenColor();

            if (deviceType != DeviceType.TOUCH) {
                // 检查笔迹是否画出了区域
                // 校正当前点
                if (!trajectoryView.isTouchWrite()) {
                    // With a top-left origin, a horizontal layout rotates the point, so x becomes
                    // width minus y and y becomes x. The result is then shifted by the scene start
                    // and multiplied by the window scale. For example, with scene start (100,50)
                    // and scale 2, the point (150,80) maps to (100,60).
                    if (callback.getIsOriginTopLeft()) {
                        if (callback.getIsHorizontal()) {
                            float temp = devicePoint.getWidth() - y;
                            y = x;
                            x = temp;
                        }
                        y = (y - trajectoryView.getFrameSizeObject().getSceneStartY()) * trajectoryView.getFrameSizeObject().getWindowScale();
                        x = (x - trajectoryView.getFrameSizeObject().getSceneStartX()) * trajectoryView.getFrameSizeObject().getWindowScale();
                    } else {
                        // Otherwise the point's own window coordinates are used, still shifted by
                        // the scene start and scaled.
                        x = (devicePoint.getWindowX() - trajectoryView.getFrameSizeObject().getSceneStartX()) * trajectoryView.getFrameSizeObject().getWindowScale();
                        y = (devicePoint.getWindowY() - trajectoryView.getFrameSizeObject().getSceneStartY()) * trajectoryView.getFrameSizeObject().getWindowScale();
                    }
                }
                // A point that falls outside the ink bitmap becomes a CANCEL at the origin with
                // zero width, so it ends the stroke instead of drawing a line to the edge.
                if (y < 0 || x < 0 || x > inkBitmap.getWidth() || y > inkBitmap.getHeight()) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    width = 0;
                    x = 0;
                    y = 0;
                } else {
                    // 上一个点宽度为0时，移动事件视为落笔
                    if (lastWidth == 0 && event.getAction() == MotionEvent.ACTION_MOVE) {
                        event.setAction(MotionEvent.ACTION_DOWN);
                    }
                }
            }
            // The icon is hidden on CANCEL and moves with every other point, except in touch
            // writing.
            if (!trajectoryView.isTouchWrite()) {
                updatePenIconOnUi(x, y, event.getAction() != MotionEvent.ACTION_CANCEL);
            }
        }
        // The eraser width is raised to at least 40 before scaling, as for the rubber width above.
        if (rubberWidth > 0 || penRubberWidth > 0) { // 擦除时宽度至少为40
            width = width < 40 ? 40 : width;
        }
        float penWidth = width * trajectoryView.getFrameSizeObject().getWindowScale();

        // A point with no width that follows a point with no width draws nothing, and the host
        // still gets it as ON_POINT, for example as a hover.
        if (penWidth <= 0 && lastWidth <= 0) {
            callback.onBoardEvent(PenTrajectoryView.BoardEvent.ON_POINT, new PointAndW(event,penWidth));
            return;
        }


        final FrameSizeUtil frame = trajectoryView.getFrameSizeObject();
        float lastX = lastValue(lastXs, deviceIdent);
        float lastY = lastValue(lastYs, deviceIdent);
        // The midpoint between the previous point and this one is used for route reporting and for
        // the dirty region of a MOVE.
        float writeX = (lastX + x) / 2;
        float writeY = (lastY + y) / 2;
        int duration = 0;

        // DOWN draws nothing yet. It only primes the paint and the dirty region and marks
        // isDrawing, and the point is saved below as the start of the next segment.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            trajectoryView.reportPenRouteStatus(true, x, y);
            devicePoint.setStateValue((byte) 17);
            paint.setStrokeWidth(penWidth);
            paint.setColor(color);
            setRectAround(dirtyRect, x, y, penWidth);

            isDrawing = true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            trajectoryView.reportPenRouteStatus(true, writeX, writeY);

            // 绘图
            paint.setStrokeWidth(penWidth);
            paint.setColor(color);
            canvas.drawLine(lastX, lastY, x, y, paint);

            duration = (int) (event.getEventTime() - event.getDownTime());
            expandDirtyRect(dirtyRect, writeX, writeY, lastWidth); // 特殊情况需要加上上一条线的宽度

            isDrawing = false;
        } else {
            trajectoryView.reportPenRouteStatus(false, x, y);
            devicePoint.setStateValue((byte) 16);
            // A lift with no movement since the last point leaves a dot at the configured pen
            // weight, or at the erase width when erasing, so taps stay visible.
            if (lastX == x && lastY == y) { // 抬起的点跟落笔的点不动，画个点
                paint.setStrokeWidth(paint == erasePaint ? penWidth : callback.getPenWeight() * trajectoryView.getFrameSizeObject().getWindowScale());
                canvas.drawPoint(x, y, paint);
            } else {
                // isDrawing is still true only when DOWN was followed directly by a lift, so a dot
                // at the pen weight marks the down point.
                if (isDrawing) {
                    paint.setStrokeWidth(callback.getPenWeight() * trajectoryView.getFrameSizeObject().getWindowScale());
                    canvas.drawPoint(lastX, lastY, paint);
                }
                // The dirty region only grows for pen strokes. Erasing has already drawn on the
                // ink layer.
                if (color != Color.TRANSPARENT) {
                    expandDirtyRect(dirtyRect, lastX, lastY, lastWidth); // 特殊情况需要加上上一条线的宽度,位置不需要加
                }
            }
            // All devices' previous points are forgotten, so the next point anywhere starts a
            // fresh stroke.
            clearCaches();

        }

        // 更新坐标
        if (rubberWidth > 0 || penRubberWidth > 0 || trajectoryView.isTouchWrite()) {
            devicePoint.init(x, y, frame.windowWidth, frame.windowHeight);
        }
        // The width goes back in unscaled units. A non-null result is a finished trail: pen trails
        // are committed from the temporary layer and every trail is saved. A null result means the
        // stroke continues, so the point is remembered and the dirty region repainted.
        TrailsEntity trailsEntity = trajectoryView.devicePointToTrails(devicePoint, color, penWidth / frame.getWindowScale(), height, duration);
        if (trailsEntity != null) {
            if (color != Color.TRANSPARENT) {
                // 普通画线
                renderTrails(trailsEntity);
            }
            trajectoryView.saveTrailsEntity(trailsEntity);
        } else {
            saveLastPoint(deviceIdent, x, y, penWidth);
            invalidateRect(dirtyRect);
        }

        // The host is notified of every point that reaches this line, with the scaled width.
        callback.onBoardEvent(PenTrajectoryView.BoardEvent.ON_POINT, new PointAndW(event,penWidth));

    }

    /**
     * Set on DOWN and cleared by the first MOVE, which lets the lift branch tell a tap from a
     * drawn stroke.
     */
    private boolean isDrawing = false; // 表示是否已经标识了一个点

    @Override
    public void onRecordDraw(Canvas canvas, float w) {
        if (inkBitmap != null) {
            if (w == 1) {
                canvas.drawBitmap(inkBitmap, 0, 0, null);
            } else {
                Rect srcRect = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
                canvas.drawBitmap(inkBitmap, null, srcRect, null);
            }
        }
    }


    /**
     * Pressure and state synthesized for touch input. DOWN and MOVE give 1023 and 0x11, which is
     * 17, the same down state used in onOutputPoint. Other actions give 0 and 0x00.
     */
    int pressure;
    byte stateValue;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!trajectoryView.isWrite()) return false;

        if (trajectoryView.isTouchWrite() || this.callback.getIsRubber() != 0) {

            if (inkBitmap == null) {
                return false;
            }

            // A positive rubber width goes straight to onOutputPoint with the rubber width as pen
            // width and skips the adaptor's smoothing. Other touches are smoothed without pressure
            // at the host's pen weight.
            if (this.callback.getIsRubber() > 0) {
                onOutputPoint(event, this.callback.getIsRubber(), 0);
            } else {
                pointAdaptor.setDeviceType(this.callback.getDeviceType());

                pointAdaptor.setIsPressure(false);
                pointAdaptor.setPenWidth(callback.getPenWeight());

                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    pressure = 1023;
                    stateValue = 0x11;
                } else {
                    pressure = 0;
                    stateValue = 0x00;
                }

                pointAdaptor.in(event.getX(), event.getY(), pressure, stateValue);

                // The raw touch is mirrored to the host alongside the adaptor input.
                if (callback != null) {
                    callback.onTouchOutPoint(event.getX(), event.getY(), pressure, stateValue, 0);
                }
            }


            return true;
        }
        //非书写状态下或者非自由书写下，才提示
        callback.onBoardEvent(PenTrajectoryView.BoardEvent.WRITE_BAN, ((View) this.getParent()).getTag());

        return false;
    }

    /**
     * Re-creates the adaptor if release has cleared it. A null setting is ignored.
     */
    public void setBezierSetting(RbtBezierSetting setting) {
        if (pointAdaptor == null) {
            pointAdaptor = new ScenePointAdaptor(this);
        }

        if (setting != null && pointAdaptor != null) {
            pointAdaptor.setBezierSetting(setting);
        }
    }

    /**
     * 是否使用点绘制优化
     *
     * @param isOptimizedDraw 标识
     */
    public void setOptimizedDraw(boolean isOptimizedDraw) {
        this.isOptimizedDraw = isOptimizedDraw;
    }


    public void setPenIcon(int id) {
        if (penIcon != null) {
            penIcon.setImageResource(id);
        }
    }

    public void setPenTrajectoryInterface(PenTrajectoryView.BoardHost penTrajectoryInterface) {
        this.callback = penTrajectoryInterface;
    }


    /**
     * 设置手动回放倍数
     */
    public void setPlaySpeed(double speed) {
        // Non-positive values are ignored. A speed of 2 halves every animation delay in
        // drawTrails.
        if (speed > 0) playSpeed = speed;
    }


    private void scaleBitmap(Bitmap bitmap, float scale) {
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, false);
        bitmap.recycle();
        inkBitmap = newBitmap;
    }

    /**
     * 平滑笔记
     */
    private boolean smoothTrails(TrailsEntity trailsEntity) {
        if (trailsEntity != null) {
            int len = trailsEntity.getTrails().size();
            if (len > 6) {
                double[] pointsArray = new double[len * 2];
                int i = 0;
                for (PointEntity point : trailsEntity.getTrails()) {
                    pointsArray[i] = (float) point.getX();
                    pointsArray[i + 1] = (float) point.getY();
                    i += 2;
                }
                double[] oldPoints = pointAdaptor.toSpline(pointsArray);
                if (oldPoints != null && oldPoints.length > 0) {
                    float zoom = (float) oldPoints.length / i;
                    for (i = 0; i < len; i++) {
                        int idx = (int) (i * 2 * zoom + 0.5);
                        if (idx % 2 != 0) {
                            idx += 1;
                        }
                        if (idx >= oldPoints.length - 2 || i == len - 1) {
                            idx = oldPoints.length - 2;
                        }
                        PointEntity point = trailsEntity.getTrails().get(i);
                        point.setX(oldPoints[idx]);
                        point.setY(oldPoints[idx + 1]);
                    }
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Replays a stored trail straight onto the ink layer without animation delays.
     */
    public void drawTrailsFast(final TrailsEntity trailsEntity) {
        drawTrails(trailsEntity, false);
    }


    /**
     * 设置rect
     */
    private void setRectAround(RectF rectF, float x, float y, float penWidth) {
        rectF.left = (int) (x - penWidth);
        rectF.right = (int) (x + penWidth);
        rectF.top = (int) (y - penWidth);
        rectF.bottom = (int) (y + penWidth);
    }

    /**
     * 点绘制笔记
     */
    public void drawTrailsPoints(TrailsEntity trailsEntity) {
        if (trailsEntity != null && trailsEntity.getTrails().size() > 0) {
            PointEntity trail;
            double dw = 4;//直径
            double[] points;
            Paint tempPaint;
            if (trailsEntity.getColor() == Color.TRANSPARENT) {
                tempPaint = erasePaint;
            } else {
                tempPaint = fillPaint;
            }

            if (scratchPoint == null) {
                scratchPoint = new DevicePoint();
            }
            // The scratch point uses the ink bitmap's size as its window, so the ink layer must
            // exist before this is called.
            scratchPoint.setDeviceType(deviceType);
            scratchPoint.setIsHorizontal(callback.getIsHorizontal());
            scratchPoint.setWindowWidth(inkBitmap.getWidth());
            scratchPoint.setWindowHeight(inkBitmap.getHeight());

            if (trailsEntity.getTrails().size() <= 0) {
                //点逻辑能点的都绘制出来
                if (trailsEntity.getTrails().size() == 1) {
                    trail = trailsEntity.getTrails().get(0);
                    scratchPoint.setOriginalX((float) trail.getX());
                    scratchPoint.setOriginalY((float) trail.getY());
                    tempPaint.setStrokeWidth(trail.getWidth() * trajectoryView.getFrameSizeObject().getWindowScale());
                    inkCanvas.drawPoint(scratchPoint.getWindowX(), scratchPoint.getWindowY(), tempPaint);
                } else if (trailsEntity.getTrails().size() == 2) {
                    trail = trailsEntity.getTrails().get(0);

                    scratchPoint.setOriginalX((float) trail.getX());
                    scratchPoint.setOriginalY((float) trail.getY());

                    tempPaint.setStrokeWidth(trail.getWidth() * trajectoryView.getFrameSizeObject().getWindowScale());
                    float startX = scratchPoint.getWindowX();
                    float startY = scratchPoint.getWindowY();

                    trail = trailsEntity.getTrails().get(1);
                    scratchPoint.setOriginalX((float) trail.getX());
                    scratchPoint.setOriginalY((float) trail.getY());

                    float endX = scratchPoint.getWindowX();
                    float endY = scratchPoint.getWindowY();
                    inkCanvas.drawLine(startX, startY, endX, endY, tempPaint);

                }
            } else {

                //点绘制
                points = new double[trailsEntity.getTrails().size() * 3];
                // Points are packed as x, y, width triples, which is the layout toPoints takes and
                // returns.
                for (int i = 0; i < trailsEntity.getTrails().size(); i++) {
                    trail = trailsEntity.getTrails().get(i);
                    tempPaint.setColor(trailsEntity.getColor());
                    scratchPoint.setOriginalX((float) trail.getX());
                    scratchPoint.setOriginalY((float) trail.getY());

                    points[i * 3] = scratchPoint.getWindowX();
                    points[i * 3 + 1] = scratchPoint.getWindowY();
                    points[i * 3 + 2] = scratchPoint.getWindowPenWidth(trail.getWidth());
                }
                points = pointAdaptor.toPoints(points, dw);

                if (points != null) {
                    for (int i = 0; i < points.length; i += 3) {
                        tempPaint.setStrokeWidth((float) points[i + 2]);
                        inkCanvas.drawPoint((float) points[i], (float) points[i + 1], tempPaint);
                    }
                }

            }


            // Any path left by drawTrails is flushed into ink with this trail's paint and then
            // cleared.
            if (!strokePath.isEmpty()) {
                inkCanvas.drawPath(strokePath, tempPaint);
                strokePath.reset();
            }


        }
    }

    /**
     * Carries the latest icon position to the UI thread for updatePenIconOnUi.
     */
    private class PointPostTask implements Runnable {
        boolean penDown;
        float pointX;
        float pointY;

        @Override
        public void run() {
            updatePenIcon(pointX, pointY, penDown);
        }
    }

    /**
     * The icon's tag marks it as attached, so it is added only once per pen-down spell. Moves of 2
     * px or less are skipped, measured from the icon's bottom-left corner. For example, an icon at
     * (100,70) anchors at (100,100), and a point at (101,101) about 1.4 px away leaves it in
     * place.
     */
    private void updatePenIcon(float x, float y, boolean penDown) {
        if (penDown) {
            if (penIcon.getTag() == null) {
                penIcon.setTag(true);
                addView(penIcon);
            }
            float x1 = penIcon.getX();
            float y1 = penIcon.getY() + 30;
            double ls = Math.sqrt(Math.pow(x1 - x, 2) + Math.pow(y1 - y, 2));
            if (ls <= 2) {
                return;
            }
            penIcon.setX(x);
            penIcon.setY(y - 30);
        } else {
            if (penIcon.getTag() != null) {
                removeView(penIcon);
                penIcon.setTag(null);
            }
        }
    }

    /**
     * Each canvas is detached before its bitmap is recycled, so no canvas keeps drawing into a
     * recycled bitmap. Until initBitmaps runs again, onOutputPoint bans writing and onTouchEvent
     * ignores touches.
     */
    void recycleBitmaps() {
        //回收tempCanvas
        if (this.tempCanvas != null) {
            this.tempCanvas.setBitmap(null);
            this.tempCanvas = null;
        }
        if (this.tempBitmap != null) { // 释放位图
            if (!this.tempBitmap.isRecycled()) this.tempBitmap.recycle();
            this.tempBitmap = null;
        }
        if (this.inkCanvas != null) {
            this.inkCanvas.setBitmap(null);
            this.inkCanvas = null;
        }
        if (this.inkBitmap != null) { // 释放位图
            if (!this.inkBitmap.isRecycled()) this.inkBitmap.recycle();
            this.inkBitmap = null;
        }
    }

    /**
     * Allocates both layers at the given size, binds their canvases and passes the size and
     * orientation on to devicePoint and the adaptor. Zero or negative sizes return false without
     * allocating. A layer that already exists is kept whatever its size.
     */
    public boolean initBitmaps(int width, int height) {

        if (width <= 0 || height <= 0) {
            return false;
        }
        try {
            if (this.inkBitmap == null) {
                this.inkBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            }
            if (this.tempBitmap == null) {
                this.tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // If either layer is still missing, it requests GC, waits 100 ms and recurses, up to
            // MAX_RETRY_COUNT (3) times, which makes at most four attempts. The return inside
            // finally hands back the recursive result.
            if (this.inkBitmap == null || this.tempBitmap == null) {
                // 启动垃圾回收机制
                System.gc();
                if (bitmapRetryCount < MAX_RETRY_COUNT) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    bitmapRetryCount++;
                    return initBitmaps(width, height);
                }
            }
        }


        // A half-allocated pair is released so the view is never left with just one layer.
        if (this.inkBitmap == null || this.tempBitmap == null) {
            recycleBitmaps();
            return false;
        }
        bitmapRetryCount = 0;

        inkCanvas = new Canvas();
        inkCanvas.setBitmap(this.inkBitmap);

        tempCanvas = new Canvas();
        tempCanvas.setBitmap(this.tempBitmap);

        devicePoint.setWindowWidth(width);
        devicePoint.setWindowHeight(height);

        pointAdaptor.setIsHorizontal(callback.getIsHorizontal());
        pointAdaptor.setPenWidth(callback.getPenWeight());

        return true;
    }

    /**
     * Detaching also clears the tags, so the next pen-down or rubber move attaches the views
     * again.
     */
    public void removePenViews() {
        if (penIcon != null) {
            removeView(penIcon);
            penIcon.setTag(null);
        }

        if (rubberView != null) {
            removeView(rubberView);
            rubberView.setTag(null);
        }
    }

    /**
     * postInvalidate is used off the main thread and invalidate on it. Edges are shifted by 0.5
     * before the int cast. For example, left 7.2 becomes 6 and right 13.6 becomes 14. A null
     * rectangle repaints the whole view.
     */
    public void invalidateRect(RectF rectf) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (rectf != null) {
                postInvalidate((int) (rectf.left - 0.5), (int) (rectf.top - 0.5),
                        (int) (rectf.right + 0.5), (int) (rectf.bottom + 0.5));
            } else {
                postInvalidate();
            }
        } else {
            if (rectf != null) {
                invalidate((int) (rectf.left - 0.5), (int) (rectf.top - 0.5),
                        (int) (rectf.right + 0.5), (int) (rectf.bottom + 0.5));
            } else {
                invalidate();
            }
        }
    }

    /**
     * 绘制笔迹
     *
     * @param trailsEntity 笔迹对象
     * @param showAnimation  是否开启动画
     */
    public void drawTrails(final TrailsEntity trailsEntity, final boolean showAnimation) {

        if (trailsEntity == null) return;
        if (trailsEntity.getData() == null) return;

        final FrameSizeUtil frame = trajectoryView.getFrameSizeObject();
        // Every replayed point is configured as a down state (17) at the frame's window size.
        devicePoint.setDeviceType(frame.getDeviceType());
        devicePoint.setIsHorizontal(frame.getIsHorizontal());
        devicePoint.setWindowWidth(frame.windowWidth);
        devicePoint.setWindowHeight(frame.windowHeight);
        devicePoint.setStateValue((byte) 17);

        //避免重复创建所做的优化
        final byte[] data = trailsEntity.getData();
        // One record buffer and one PointEntity are reused for every record.
        final byte[] pointContent = new byte[32];
        int dataLen = data.length;
        float nextX, nextY, lastX = 0, lastY = 0, lastWidth = 0, nextWidth;
        boolean firstPoint = true;
        // Despite its name, len holds the trail colour here, and transparent selects the clearing
        // paint.
        int len = trailsEntity.getColor();
        Paint tempPaint = len == Color.TRANSPARENT ? erasePaint : strokePaint;
        int lastTime = 0, duration = 0;
        PointEntity point = new PointEntity();

        int index = 0;
        while (index < data.length) {
            // Cancelling stops at once and drops the unfinished path. Segments already drawn stay
            // in ink.
            if (trajectoryView.isCancelTrailsLoading()) {
                strokePath.reset();
                break;
            }


            System.arraycopy(data, index, pointContent, 0, 32);
            point.initPoint(pointContent);

            // Same rotation and scaling as in onOutputPoint, but without subtracting the scene
            // start. Other origins use the shared point's window coordinates.
            if (callback.getIsOriginTopLeft()) {
                nextY = (float) point.getY();
                nextX = (float) point.getX();
                if (callback.getIsHorizontal()) {
                    float temp = devicePoint.getWidth() - nextY;
                    nextY = nextX;
                    nextX = temp;
                }

                nextY = nextY * trajectoryView.getFrameSizeObject().getWindowScale();
                nextX = nextX * trajectoryView.getFrameSizeObject().getWindowScale();
            } else {
                devicePoint.setOriginalX((float) point.getX());
                devicePoint.setOriginalY((float) point.getY());
                nextX = devicePoint.getWindowX();
                nextY = devicePoint.getWindowY();
            }
            nextWidth = point.getWidth() * frame.getWindowScale();

            //点绘制能点的都绘制出来
            if (dataLen == 32) {
                setRectAround(dirtyRect, nextX, nextY, nextWidth);
                tempPaint.setStrokeWidth(nextWidth);
                //处理橡皮擦和背景相同颜色问题
                if (len != Color.TRANSPARENT) {
                    tempPaint.setColor(len);
                }
                inkCanvas.drawPoint(nextX, nextY, tempPaint);
                break;
            }


            // A previous point of (0,0) means none exists yet, so the first record is only stored.
            // A real point at exactly (0,0) is handled the same way.
            if (lastX == 0 && lastY == 0) {
                setRectAround(dirtyRect, nextX, nextY, nextWidth);
                lastX = nextX;
                lastY = nextY;
                lastWidth = nextWidth;
                index += 32;
                continue;
            }

            // Unless erasing, a point closer than the mean of the two widths is skipped and the
            // previous point is kept. For example, widths 4 and 6 give a threshold of 5, so a
            // point 3 px away is dropped, which keeps dense points from thickening the line.
            double len2Trails = Math.sqrt(Math.pow(lastX - nextX, 2) + Math.pow(lastY - nextY, 2));
            double len2LastWidth = (nextWidth + lastWidth) / 2;//点半径阈值，用于削薄笔迹


            if (len == Color.TRANSPARENT || len2Trails > len2LastWidth) { // 是否两个点段过大

                // 设置重绘区域
                float cx = (lastX + nextX) / 2;
                float cy = (lastY + nextY) / 2;
                expandDirtyRect(dirtyRect, cx, cy, lastWidth);

                // The first drawable segment only opens the path at the previous point, with its
                // width and colour.
                if (firstPoint) {
                    /**
                     * 绘制笔记线。
                     * 考虑移动过大的情况,使用moveTo给了初始点
                     **/
                    tempPaint.setStrokeWidth(lastWidth);
                    tempPaint.setColor(len);
                    strokePath.reset();
                    strokePath.moveTo(lastX, lastY);
                    firstPoint = false;
                } else { // 贝塞尔平滑
                    // A quadratic curve runs from the previous midpoint, with the previous point
                    // as control, to the new midpoint. Each piece is drawn at once and the path
                    // restarts at the midpoint, so the width can change from piece to piece.
                    strokePath.quadTo(lastX, lastY, cx, cy);
                    if (Math.abs(lastWidth - nextWidth) >= 0) {
                        inkCanvas.drawPath(strokePath, tempPaint);
                        if (len != Color.TRANSPARENT) { // 笔才需打开透明度
                            // Alpha is 191 plus 64 times one minus the speed capped at 1. Speed 0
                            // gives 255, speed 0.5 gives 223 and speed 1 gives 191. It takes
                            // effect from the next piece.
                            int alpha = (int) ((1f - (point.getSpeed() > 1f ? 1f : point.getSpeed())) * 64f + 191f);
                            tempPaint.setAlpha(alpha);
                        }

                        tempPaint.setStrokeWidth(nextWidth);
                        strokePath.reset();
                        strokePath.moveTo(cx, cy);
                    } else {
                        nextWidth = lastWidth;
                    }
                }

                // Time between records is added up, with a record time of 0 counting as 100 ms.
                // Once the total reaches 46 ms, the thread sleeps that long divided by playSpeed
                // and then shows the current piece on the temporary layer. For example, 30 plus 20
                // gives 50 ms, which sleeps 25 ms at speed 2.
                if (showAnimation) { // 用来检查是否动画
                    duration += point.getTime() == 0 ? 100 : point.getTime() - lastTime;
                    //检查是否间隔
                    if (duration >= 46) {
                        try {
                            if (playSpeed != 0)
                                duration = (int) (duration / playSpeed);
                            Thread.sleep(duration);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        tempCanvas.drawPath(strokePath, tempPaint);
                        invalidateRect(dirtyRect); // 绘制小范围墨迹

                        setRectAround(dirtyRect, nextX, nextY, nextWidth); // 绘制前需要重置
                        duration = 0;
                    }
                }
                lastTime = point.getTime();

                lastX = nextX;
                lastY = nextY;
                lastWidth = nextWidth;

            }

            index += 32;
        }


        // Closes the stroke with a straight line to the last decoded point and commits it to ink.
        // When animating, the temporary layer is cleared as well.
        if (!strokePath.isEmpty()) {
            if (callback.getIsOriginTopLeft()) {
                nextY = (float) point.getY();
                nextX = (float) point.getX();
                if (callback.getIsHorizontal()) {
                    float temp = devicePoint.getWidth() - nextY;
                    nextY = nextX;
                    nextX = temp;
                }

                float x = nextX * trajectoryView.getFrameSizeObject().getWindowScale();
                float y = nextY * trajectoryView.getFrameSizeObject().getWindowScale();
                strokePath.lineTo(x, y);
            } else {
                strokePath.lineTo(devicePoint.getWindowX(), devicePoint.getWindowY());
            }

            inkCanvas.drawPath(strokePath, tempPaint);
            if (showAnimation) {
                clearTempLayer();
            }
            strokePath.reset();
        }

    }

    /**
     * 输入一个设备点
     *
     * @param devType         坐标类型
     * @param x               x坐标
     * @param y               y坐标
     * @param pressureValue   压感
     * @param pointSpeedState 笔状态
     * @param timestamp       时间戳
     */
    public void feedPoint(DeviceType devType, float x, float y, int pressureValue, byte pointSpeedState, int timestamp) {

        // With optimization off, the position is the x and y passed in. Pen states are turned
        // into synthetic MotionEvents: a change into the route state is DOWN, the same route
        // state is MOVE, leaving the route state is UP or CANCEL when the pen left, and anything
        // else is a zero-width hover.
        if (this.closeOptimization) {
            // The erase-pen state writes at the host's pen-rubber width and any other state at the
            // pen weight. The value 1 goes to onOutputPoint as its height argument.
            float writeWidth = DevicePoint.isErasePen(pointSpeedState) ? callback.getIsPenRubber() : callback.getPenWeight();
            float eraserWidth = 1;
            int action;
            byte stateValue = pointSpeedState;
            if (DevicePoint.isRoute(stateValue)) {
                if (lastState == stateValue) {
                    action = MotionEvent.ACTION_MOVE;
                } else {
                    downTime = System.currentTimeMillis();
                    action = MotionEvent.ACTION_DOWN;
                }
            } else if (DevicePoint.isRoute(lastState)) {
                // This reads the leave state of the shared point as left by earlier processing.
                if (devicePoint.isLeave()) {
                    action = MotionEvent.ACTION_CANCEL;
                } else {
                    action = MotionEvent.ACTION_UP;
                }
            } else {
                //其他状态只作悬停处理
                writeWidth = 0;
                eraserWidth = 0;
                action = MotionEvent.ACTION_HOVER_MOVE;
            }
            // The event carries the raw device coordinates and no meta state, and onOutputPoint
            // maps it like any other point.
            MotionEvent event = MotionEvent.obtain(downTime, System.currentTimeMillis(), action, x, y, 0);
            onOutputPoint(event, writeWidth, eraserWidth);

            // Remembering the state lets the next call tell a continuing route (MOVE) from a new
            // one (DOWN).
            lastState = stateValue;
        } else {
            // Otherwise the point is handed to the adaptor with the host's current pressure mode
            // and width. Its output arrives through the output callback.
            pointAdaptor.setDeviceType(devType);
            pointAdaptor.setIsPressure(callback.getIsPressure());
            pointAdaptor.setPenWidth(callback.getPenWeight());
            pointAdaptor.in(x, y, pressureValue, pointSpeedState, timestamp);
        }
    }

    /**
     * State of the previous fed point. It starts at 0.
     */
    private byte lastState;

    /**
     * Only mode 13 is acted on, and only when the ink layer exists. Both layers are wiped and the
     * whole view is repainted.
     */
    public void onModeChange(int mode) {
        if (mode == 13) { // 清空全部笔迹
            if (inkCanvas != null) {
                inkCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                clearTempLayer();
                invalidate();
            }
        }
    }

    /**
     * 获取上一次的宽、x、y值
     */
    private float lastValue(HashMap<String, Float> hashMap, String uniqueId) {
        return !TextUtils.isEmpty(uniqueId) && hashMap.containsKey(uniqueId) ? hashMap.get(uniqueId) : 0;
    }

    /**
     * 保存当前的宽、x、y值
     */
    private void saveLastPoint(String uniqueId, float x, float y, float pw) {
        // An empty id is not stored, so such a device always looks as if it is starting a stroke.
        if (!TextUtils.isEmpty(uniqueId)) {
            lastXs.put(uniqueId, x);
            lastYs.put(uniqueId, y);
            lastWidths.put(uniqueId, pw);
        }
    }

    /**
     * 修改脏矩形刷新区域大小，确保能够处理笔迹的每一个点
     *
     * @param dirtyRect 刷新区域
     * @param x         x轴
     * @param y         y轴
     * @param penWidth  笔粗大小
     */
    private void expandDirtyRect(RectF dirtyRect, float x, float y, float penWidth) {
        if (x - penWidth < dirtyRect.left) {
            dirtyRect.left = x - penWidth - 1;
        } else if (x + penWidth > dirtyRect.right) {
            dirtyRect.right = x + penWidth + 1;
        }
        if (y - penWidth < dirtyRect.top) {
            dirtyRect.top = y - penWidth - 1;
        } else if (y + penWidth > dirtyRect.bottom) {
            dirtyRect.bottom = y + penWidth + 1;
        }
    }

    /**
     * 提交笔尖移动事件
     *
     * @param x       x轴
     * @param y       y轴
     * @param penDown 笔尖状态
     */
    private void updatePenIconOnUi(float x, float y, boolean penDown) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            pointTask.pointX = x;
            pointTask.pointY = y;
            pointTask.penDown = penDown;
            post(pointTask);
        } else {
            updatePenIcon(x, y, penDown);
        }
    }

    /**
     * The indicator is centred on the point by offsetting it half its width. Its radius is set
     * only when it is first attached, so a width change takes effect after it is removed and shown
     * again. It is removed on lift or when the width is 0 or less.
     */
    private void updateRubber(float x, float y, boolean penDown, float pw) {
        if (isShowRubberPrompt) {
            if (pw > 0 && penDown) {
                if (rubberView.getTag() == null) {
                    rubberView.setTag(true);
                    rubberView.setRadius(pw / 2);
                    addView(rubberView);
                }
                //移动指示笔
                rubberView.setX(x - pw / 2);
                rubberView.setY(y - pw / 2);
            } else {
                if (rubberView.getTag() != null) {
                    removeView(rubberView);
                    rubberView.setTag(null);
                }
            }
        }
    }

    /**
     * Commits a finished pen trail. When point drawing is on and the trail has fewer than
     * POINT_LIMIT points from a non-touch device, it is redrawn as dots. Otherwise the temporary
     * layer is copied into ink as it stands. Either way the temporary layer is then cleared.
     */
    public void renderTrails(TrailsEntity trailsEntity) {
        if (trailsEntity != null) {
            if (isOptimizedDraw && trailsEntity.getTrails().size() < POINT_LIMIT && deviceType != DeviceType.TOUCH) {
                drawTrailsPoints(trailsEntity);
            } else {
                inkCanvas.drawBitmap(this.tempBitmap, 0, 0, null);
            }

            clearTempLayer();
        }

    }

    private static final int MIN_RUBBER_WIDTH = 40;
    /**
     * Trails with this many points or more are always committed by copying the temporary layer
     * instead of being redrawn as dots.
     */
    private static final int POINT_LIMIT = 1000;

}
