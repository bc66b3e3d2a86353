/*
 * Renders pen, touch and eraser input onto two same-sized ARGB_4444 bitmaps: a committed layer and
 * a temporary layer for the stroke in progress. Touch and device points either go through a
 * ScenePointAdaptor, which calls back into onOutputPoint, or with optimization closed are turned
 * straight into MotionEvents. onOutputPoint maps each point to bitmap pixels, draws pen segments
 * on the temporary layer or erases directly on the committed one, keeps the previous point per
 * device, and passes the point to the trajectory view. When that view returns a trail entity, the
 * stroke is merged onto the committed layer and the temporary layer is cleared. Stored trails are
 * replayed from 32-byte records, optionally paced in real time, and initBitmap must succeed before
 * any input is drawn.
 */
package cn.renrador.views.widget;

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

import cn.renrador.model.DevicePoint;
import cn.renrador.model.RbtBezierSetting;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import com.qualevia.teacher.R;
import cn.renrador.views.adapter.ScenePointAdaptor;
import cn.renrador.views.utils.FrameSizeUtil;
import cn.renrador.views.utils.PointAndW;
import cn.renrador.views.view.IPenTrajectoryView;
import cn.renrador.views.view.IRecordView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PenDrawSimplifyView extends RelativeLayout implements
        IRecordView, ScenePointAdaptor.OnOutputCallback {
    public static final String TAG = PenDrawSimplifyView.class.getSimpleName();
    /**
     * 预览的Bitmap
     */
    private Bitmap mBitmap;
    /**
     * 预览的临时区域
     */
    private Bitmap mBitmapTmp;
    /**
     * Fill paint used only by drawTrailsToPath for non-transparent trails; its color and stroke
     * width are overwritten for every trail drawn.
     */
    private Paint mPathPaint;
    /**
     * Round-capped stroke paint shared by live drawing, replay and dispatchDraw; width, color and
     * alpha are mutated per point, so it always holds the last values set.
     */
    private Paint mPenPaint;
    /**
     * Alpha 0 with DST_IN multiplies the destination alpha by the source alpha (0), so anything
     * this paint touches on the committed canvas becomes fully transparent.
     */
    private Paint mErasePaint;
    private IPenTrajectoryView mIPenTrajectoryView;
    private PenTrajectoryView.PenTrajectoryInterface penTrajectoryInterface;
    /**
     * 需要绘制缓存区
     */
    private Canvas mCanvas;
    /**
     * Wraps mBitmapTmp; holds the live stroke until beautifulTrails merges it and
     * drawCanvasAndClearTmp wipes it.
     */
    private Canvas mCanvasTmp;
    /**
     * Path under construction during replay; dispatchDraw draws it with mPenPaint whenever it is
     * not empty.
     */
    private Path mTmpPaths = new Path();
    private boolean isShowRubberPrompt = true;
    /**
     * Number of initBitmap retries already made; reset to 0 after a successful init.
     */
    private int mRetryCount = 0;
    private static final int VALUE_RETRY_INIT_MAX = 3;
    /**
     * When true, drawDevicePoint skips the adaptor and synthesizes MotionEvents itself.
     */
    private boolean mCloseOptimization = false;
    private boolean isToA4 = false;
    /**
     * Down time stamped into synthesized MotionEvents; renewed each time a new route state starts.
     */
    private long startDownTime = System.currentTimeMillis();
    private ImageView mPenView;
    private RubberView mRubberView;
    private DeviceType deviceType;
    long downTime = 0;
    /**
     * Set per touch event: 0x3ff with state 17 while the finger is down or moving, 0 and 0
     * otherwise.
     */
    int touchPressure;
    byte touchState;
    /**
     * True between a DOWN and the first MOVE; if still true when the stroke ends, the start point
     * is drawn as a dot.
     */
    private boolean isNeedDraw = false;
    private Paint tmpPenPaint = null;
    /**
     * One runnable reused for every post; a run uses the x, y and show values present when it
     * executes, not when it was posted.
     */
    private RefreshPenViewRunnable mRefreshPenViewRunnable = new RefreshPenViewRunnable();
    private boolean isToPath = false;
    /**
     * Previous x, y and width per device ident; a missing entry reads as 0, which onOutputPoint
     * treats as "no previous point".
     */
    private HashMap<String, Float> mLastX;
    private HashMap<String, Float> mLastY;
    private HashMap<String, Float> mLastW;
    /**
     * Single DevicePoint reused by live input and by replay, so each path overwrites the settings
     * the other made.
     */
    private DevicePoint mDrawPoint;
    /**
     * Region invalidated after drawing: reset around the point on DOWN, grown on each MOVE and at
     * stroke end.
     */
    private RectF mDirtyRect = new RectF();
    /**
     * Trails with this many points or more are merged by bitmap copy instead of being redrawn
     * through the adaptor.
     */
    private static final int CACHE_DATA_MAX_COUNT = 1000;

    private static final float VALUE_PEN_END_WIDTH = 0.5f;

    /**
     * 线程池
     */
    private ExecutorService mDrawThreadExecutor;
    private DeviceType currentType;
    //record
    private double playSpeed;
    /**
     * Created lazily by drawTrailsToPath to convert stored trail coordinates into window pixels.
     */
    private DevicePoint beautifulPoint;
    /**
     * Minimum eraser width before window scaling.
     */
    private static final int DEAFULT_PEN_WIDTH = 40;
    private ScenePointAdaptor mRbtScenePointAdaptor;
    /**
     * device_state from the previous drawDevicePoint call; comparing it with the new state picks
     * DOWN, MOVE, UP or CANCEL.
     */
    private byte lastDeviceState;

    /**
     * Moves or hides the pen icon on the UI thread when input arrives on another thread.
     */
    private class RefreshPenViewRunnable implements Runnable {
        float x;
        float y;
        boolean show;

        @Override
        public void run() {
            refreshPenView(x, y, show);
        }
    }

    public PenDrawSimplifyView(Context context, IPenTrajectoryView penTrajectoryView,
                               PenTrajectoryView.PenTrajectoryInterface canvasManage) {
        // Bitmaps are not created here; until initBitmap succeeds, touch and output calls return
        // early.
        super(context);

        // Both collaborators are required; a null one throws before any paint or view is set up.
        if (penTrajectoryView == null) {
            throw new RuntimeException(getContext().toString() + " penTrajectoryView is null");
        }
        this.mIPenTrajectoryView = penTrajectoryView;

        if (canvasManage == null) {
            throw new RuntimeException(getContext().toString() +" canvasManage is null");
        }
        this.penTrajectoryInterface = canvasManage;

        mDrawThreadExecutor = Executors.newSingleThreadExecutor();

        mLastX = new HashMap<>();
        mLastY = new HashMap<>();
        mLastW = new HashMap<>();
        mDrawPoint = new DevicePoint();

        // The adaptor receives this view as its output callback, so smoothed points come back
        // through onOutputPoint.
        mRbtScenePointAdaptor = new ScenePointAdaptor(this);
        // Initial adaptor tuning; pen width is refreshed from the interface again before each
        // input and on initBitmap.
        mRbtScenePointAdaptor.setPointSpeedLimit(1000.0f);
        mRbtScenePointAdaptor.setPointDelay(0.4f);
        mRbtScenePointAdaptor.setPointDamping(0.2f);
        mRbtScenePointAdaptor.setPenWidth(canvasManage.getPenWeight());
        mPathPaint = new Paint();
        mPathPaint.setAntiAlias(true);
        mPathPaint.setDither(true);
        mPathPaint.setStyle(Paint.Style.FILL);
        mPathPaint.setColor(canvasManage.getPenColor());

        mPenPaint = new Paint();
        mPenPaint.setAntiAlias(true);
        mPenPaint.setDither(true);
        mPenPaint.setStyle(Paint.Style.STROKE);
        mPenPaint.setStrokeJoin(Paint.Join.ROUND);
        mPenPaint.setStrokeCap(Paint.Cap.ROUND);
        mPenPaint.setStrokeWidth(canvasManage.getPenWeight());
        mPenPaint.setColor(canvasManage.getPenColor());

        mErasePaint = new Paint();
        mErasePaint.setColor(Color.TRANSPARENT);
        mErasePaint.setAntiAlias(false);
        mErasePaint.setStyle(Paint.Style.STROKE);
        mErasePaint.setStrokeJoin(Paint.Join.ROUND);
        mErasePaint.setStrokeCap(Paint.Cap.ROUND);
        mErasePaint.setAlpha(0x00);
        // See mErasePaint: drawn on the committed canvas, this clears pixels instead of painting
        // them.
        mErasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // A 30x30 pixel icon; refreshPenView offsets it by 30 on y so its bottom-left corner sits
        // on the pen point.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(30,30);
        mPenView = new ImageView(getContext());
        mPenView.setLayoutParams(layoutParams);
        mPenView.setImageResource(R.drawable.ic_pen);
        mPenView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The eraser indicator is only attached while erasing and only when the rubber prompt is
        // enabled.
        mRubberView = new RubberView(getContext());
    }

    public void setIsShowRubberPrompt(boolean isShowRubberPrompt) {
        this.isShowRubberPrompt = isShowRubberPrompt;
    }

    public void setIsToA4(boolean isToA4) {
        this.isToA4 = isToA4;
    }

    public void dispose() {
        // Each canvas is detached from its bitmap before the bitmap is recycled; nulling the
        // fields lets a later initBitmap create fresh ones.
        if (mCanvasTmp != null) {
            mCanvasTmp.setBitmap(null);
            mCanvasTmp = null;
        }
        if (mBitmapTmp != null) {
            if (!mBitmapTmp.isRecycled()) {
                mBitmapTmp.recycle();
            }
            mBitmapTmp = null;
        }

        if (mCanvas != null) {
            mCanvas.setBitmap(null);
            mCanvas = null;
        }
        if (mBitmap != null) {
            if (!mBitmap.isRecycled()) {
                mBitmap.recycle();
            }
            mBitmap = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed when the board is not writable.
        if (!mIPenTrajectoryView.isWrite()) {
            return false;
        }
        // Finger writing is disabled and no eraser is selected, so the parent is told with its
        // tag; this assumes the parent is a View.
        if (!mIPenTrajectoryView.isTouchWrite() && penTrajectoryInterface.getIsRubber() == 0){
            penTrajectoryInterface.onEvent(PenTrajectoryView.BoardEvent.WRITE_BAN, ((View)getParent()).getTag());
            return false;
        }

        if (mBitmap == null){
            return false;
        }
        // In eraser mode the raw event goes straight to onOutputPoint with the eraser size as
        // width, bypassing adaptor smoothing.
        if (penTrajectoryInterface.getIsRubber() > 0){
            onOutputPoint(event, penTrajectoryInterface.getIsRubber(),0f);
        }else {
            mRbtScenePointAdaptor.setDeviceType(penTrajectoryInterface.getDeviceType());
            // Touch carries no real pressure, so the adaptor is told to ignore it and the current
            // pen width is pushed on every event.
            mRbtScenePointAdaptor.setIsPressure(false);
            mRbtScenePointAdaptor.setPenWidth(penTrajectoryInterface.getPenWeight());
            // Only DOWN and MOVE count as contact; UP, CANCEL and any other action reach the
            // adaptor with pressure 0 and state 0, e.g. DOWN gives (1023, 17).
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                touchPressure = 0x3ff;
                touchState = 17;
            } else {
                touchPressure = 0;
                touchState = 0;
            }
            mRbtScenePointAdaptor.in(event.getX(),event.getY(),touchPressure,touchState);
            if (penTrajectoryInterface != null) {
                // The same raw touch point is also reported to the interface, with tilt 0.
                penTrajectoryInterface.onTouchOutPoint(event.getX(),event.getY(),touchPressure,touchState,0);
            }
        }
        return true;
    }

    public void drawDevicePoint(DeviceType deviceType, float x, float y, int pressure, byte device_state, int tiltY){
        // With optimization closed, pressure and tilt are ignored and the route state transitions
        // alone decide the action.
        if (mCloseOptimization){
            float downX = x;
            float downY = y;
            float baseWidth = 0f,w=1f;
            int action = 0;
            // Route now and same state as before gives MOVE; route with a changed state (including
            // coming from non-route) gives DOWN with a new down time.
            boolean isRouteState = DevicePoint.isRoute(device_state);
            boolean lastIsRouteState = DevicePoint.isRoute(lastDeviceState);
            // An erase-pen state uses the pen eraser size as width; any other state uses the pen
            // weight.
            float penWidth = DevicePoint.isErasePen(device_state) ? penTrajectoryInterface.getIsPenRubber() : penTrajectoryInterface.getPenWeight();
            if (isRouteState){
                if (lastDeviceState == device_state){
                    action = MotionEvent.ACTION_MOVE;
                    baseWidth = penWidth;
                }else {
                    startDownTime = System.currentTimeMillis();
                    action = MotionEvent.ACTION_DOWN;
                    baseWidth = penWidth;
                }
            }else {
                // Leaving route state ends the stroke: CANCEL if mDrawPoint reports leave, UP
                // otherwise; two non-route states in a row become a zero-width hover that draws
                // nothing for a pen.
                if (lastIsRouteState){
                    if (mDrawPoint.isLeave()){
                        action = MotionEvent.ACTION_CANCEL;
                        baseWidth = penWidth;
                    }else {
                        action = MotionEvent.ACTION_UP;
                        baseWidth = penWidth;
                    }
                }else {
                    action = MotionEvent.ACTION_HOVER_MOVE;
                    baseWidth = 0f;
                    w=0f;
                }
            }
            // This path sends the x and y passed in.
            // The obtained event is never recycled.
            MotionEvent motionEvent = MotionEvent.obtain(startDownTime,System.currentTimeMillis(),action,downX,downY,0);
            onOutputPoint(motionEvent, baseWidth,w);
            // Stored only after the event is handled, so the next call compares against this
            // call's state.
            lastDeviceState = device_state;
        }else {
            // Default path: the adaptor smooths the point and later calls onOutputPoint with the
            // resulting MotionEvent.
            mRbtScenePointAdaptor.setDeviceType(deviceType);
            mRbtScenePointAdaptor.setIsPressure(penTrajectoryInterface.getIsPressure());
            mRbtScenePointAdaptor.setPenWidth(penTrajectoryInterface.getPenWeight());
            mRbtScenePointAdaptor.in(x, y, pressure, device_state,tiltY);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children (pen icon, eraser circle) are drawn first, so the committed layer, then the
        // temporary layer, then any replay path are painted over them, all at 0,0 without scaling.
        super.dispatchDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        if (mBitmapTmp != null){
            canvas.drawBitmap(mBitmapTmp,0,0,null);
        }
        if (!mTmpPaths.isEmpty()) {
            canvas.drawPath(mTmpPaths, mPenPaint);
        }
    }

    @Override
    public void onRecordDraw(Canvas canvas, float ratio) {
        if (mBitmap != null) {
            // ratio only selects the branch: any value other than 1 stretches the whole bitmap to
            // the target canvas, e.g. a 1920x1080 bitmap into a 960x540 canvas.
            if (ratio == 1) {
                canvas.drawBitmap(mBitmap, 0, 0, null);
            } else {
                Rect originalRect = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
                canvas.drawBitmap(mBitmap, null, originalRect, null);
            }
        }
    }

    /**
     * 点阵的接口的输入口
     * @param motionEvent 点阵
     * @param baseWidth 笔宽
     */
    @Override
    public void onOutputPoint(MotionEvent motionEvent, float baseWidth,float tiltY) {
        // Both layers are needed, because pen segments go to one and erasing goes to the other.
        if (mBitmap == null || mBitmapTmp == null){
            penTrajectoryInterface.onEvent(PenTrajectoryView.BoardEvent.WRITE_BAN, ((View) getParent()).getTag());
            return;
        }

        // The event source decides the device; plain touch is replaced by the type configured on
        // the interface.
        deviceType = DeviceType.toDeviceType(motionEvent.getSource());
        if (deviceType == DeviceType.TOUCH){
            deviceType = penTrajectoryInterface.getDeviceType();
        }
        // The ident keys the last-value maps, so two devices drawing at once keep separate
        // previous points.
        String deviceIdent = deviceType.getDeviceIdent();

        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // w is 0 at the start of a stroke or after any stroke end cleared the maps; this is used
        // below to detect a MOVE with no preceding DOWN.
        float w = getLastValue(mLastW, deviceIdent);

        mDrawPoint.setDeviceType(deviceType);
        mDrawPoint.setIsHorizontal(penTrajectoryInterface.getIsHorizontal());
        mDrawPoint.setWindowWidth(0);
        mDrawPoint.setWindowHeight(0);
        mDrawPoint.setOriginalX(x);
        mDrawPoint.setOriginalY(y);

        // Eraser size is raised to at least 40 and then scaled, e.g. 25 becomes 40 and with scale
        // 0.5 gives 20; a size of 0 stays 0.
        float rubberRadius = penTrajectoryInterface.getIsRubber();
        if (rubberRadius > 0) {
            rubberRadius = Math.max(rubberRadius, DEAFULT_PEN_WIDTH);
        }

        rubberRadius*=mIPenTrajectoryView.getFrameSizeObject().getWindowScale();
        float penRaducRadius = penTrajectoryInterface.getIsPenRubber();
        penRaducRadius *= mIPenTrajectoryView.getFrameSizeObject().getWindowScale();
        Paint mPaint;
        Canvas mCanvasTmpDraw;
        int color = 0;
        // Erasing draws directly on the committed canvas so pixels clear at once; color stays 0,
        // which later marks this point as an erase.
        if (rubberRadius > 0 || penRaducRadius > 0) {
            mPaint = mErasePaint;
            mCanvasTmpDraw = mCanvas;
            refreshRubberView(x, y, motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE, rubberRadius > 0 ? rubberRadius : penRaducRadius);
        } else {
            // Device points arrive in device coordinates and are converted to bitmap pixels unless
            // finger writing is on.
            if (deviceType != DeviceType.TOUCH) {
                if (!mIPenTrajectoryView.isTouchWrite()) {
                    if (penTrajectoryInterface.getIsOriginTopLeft()){
                        float temp;
                        // Horizontal mode rotates the axes: new x = width - y, new y = x.
                        if (penTrajectoryInterface.getIsHorizontal()){
                            temp = mDrawPoint.getWidth() - y;
                            y = x;
                            x = temp;
                        }
                        // Subtract the scene origin, then scale, e.g. start (100, 50), scale 2,
                        // point (150, 80) gives (100, 60).
                        x = (x - mIPenTrajectoryView.getFrameSizeObject().getSceneStartX()) * mIPenTrajectoryView.getFrameSizeObject().getWindowScale();
                        y = (y - mIPenTrajectoryView.getFrameSizeObject().getSceneStartY()) * mIPenTrajectoryView.getFrameSizeObject().getWindowScale();
                    }else {
                        // Otherwise the DevicePoint's own window conversion of the original x and
                        // y set above is used.
                        x = (mDrawPoint.getWindowX() - mIPenTrajectoryView.getFrameSizeObject().getSceneStartX()) * mIPenTrajectoryView.getFrameSizeObject().getWindowScale();
                        y = (mDrawPoint.getWindowY() - mIPenTrajectoryView.getFrameSizeObject().getSceneStartY()) * mIPenTrajectoryView.getFrameSizeObject().getWindowScale();
                    }
                }

                // A point outside the bitmap becomes a CANCEL with zero coordinates and width,
                // which ends the stroke; the caller's event is changed in place.
                if (x < 0 || y < 0 || x > mBitmap.getWidth() || y > mBitmap.getHeight()) {
                    motionEvent.setAction(MotionEvent.ACTION_CANCEL);
                    x = y = baseWidth = 0;
                } else if (w == 0) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                        motionEvent.setAction(MotionEvent.ACTION_DOWN);
                    }
                }
            }

            mPaint = mPenPaint;
            color = penTrajectoryInterface.getPenColor();
            mCanvasTmpDraw = mCanvasTmp;
            if (!mIPenTrajectoryView.isTouchWrite()) {
                // The pen icon follows device input and is hidden on CANCEL; finger writing shows
                // no icon.
                postRefreshPenView(x, y, motionEvent.getAction() != MotionEvent.ACTION_CANCEL);
            }
        }

        if (rubberRadius > 0 || penRaducRadius > 0) {
            // Erase width gets the same 40 minimum as the eraser radius before scaling.
            if (baseWidth < DEAFULT_PEN_WIDTH) {
                baseWidth = DEAFULT_PEN_WIDTH;
            }
        }
        // Width is now in bitmap pixels, e.g. 3 with scale 2 becomes 6; it is divided back before
        // being stored in the trail.
        baseWidth*=mIPenTrajectoryView.getFrameSizeObject().getWindowScale();
        // Nothing is drawn when both the new and previous widths are 0, such as a hover or a
        // cancel with no stroke in progress.
        if (baseWidth > 0 || w > 0) {
            FrameSizeUtil frameSizeUtil = mIPenTrajectoryView.getFrameSizeObject();
            float lastX = getLastValue(mLastX, deviceIdent);
            float lastY = getLastValue(mLastY, deviceIdent);
            // Midpoint of the previous and current points, used for the route report and the dirty
            // rect on moves.
            float jxX = (lastX + x) / 2;
            float jxY = (lastY + y) / 2;
            int timeDelay = 0;
            // DOWN draws nothing yet: it marks the point as pen-down (17), sets paint width and
            // color and starts a fresh dirty rect.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                mIPenTrajectoryView.reportPenRouteStatus(true, x,y);
				mDrawPoint.setStateValue((byte) 17);
                mPaint.setStrokeWidth(baseWidth);
                mPaint.setColor(color);
                resetDirtyRect(mDirtyRect, x, y, baseWidth);
                this.isNeedDraw = true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                mIPenTrajectoryView.reportPenRouteStatus(true, jxX,jxY);
                mPaint.setStrokeWidth(baseWidth);
                mPaint.setColor(color);
                // Each MOVE adds a straight round-capped segment from the previous point;
                // timeDelay is milliseconds since the stroke's down time.
                mCanvasTmpDraw.drawLine(lastX, lastY, x, y, mPaint);
                timeDelay = (int) (motionEvent.getEventTime() - motionEvent.getDownTime());
                expandDirtyRect(mDirtyRect, jxX, jxY, w);
                isNeedDraw = false;
            } else {
                mIPenTrajectoryView.reportPenRouteStatus(false, x,y);
				mDrawPoint.setStateValue((byte) 16);
                // A stroke that ends where it last was is drawn as a single dot at the configured
                // pen width, or at the erase width when erasing.
                if (lastX == x && lastY == y) {
                    mPaint.setStrokeWidth(mPaint == mErasePaint ? baseWidth : penTrajectoryInterface.getPenWeight()*mIPenTrajectoryView.getFrameSizeObject().getWindowScale());
                    mCanvasTmpDraw.drawPoint(x, y, mPaint);
                } else {
                    // No MOVE came after the DOWN, so the start point gets a dot at the pen width.
                    if (isNeedDraw) {
                        mPaint.setStrokeWidth(penTrajectoryInterface.getPenWeight()*mIPenTrajectoryView.getFrameSizeObject().getWindowScale());
                        mCanvasTmpDraw.drawPoint(lastX, lastY, mPaint);
                    }
                    // Only pen strokes grow the dirty rect here; erase color is 0.
                    if (color != 0){
                        expandDirtyRect(mDirtyRect, lastX, lastY, w);
                    }
                }
                // Clears previous points for every device, so the next point from any device
                // begins a new stroke.
                clearLastValue();
            }

            // Erase and finger points skipped the device-coordinate path, so mDrawPoint is
            // initialised from the drawn x, y and window size.
            if (rubberRadius > 0 || penRaducRadius > 0 || mIPenTrajectoryView.isTouchWrite()) {
                mDrawPoint.init(x, y, frameSizeUtil.windowWidth, frameSizeUtil.windowHeight);
            }
            // Width is passed back unscaled, e.g. 6 pixels at scale 2 is stored as 3.
            TrailsEntity trailsEntity = mIPenTrajectoryView.devicePointToTrails(mDrawPoint, color,
                    baseWidth / frameSizeUtil.getWindowScale(), tiltY,timeDelay);
            if (trailsEntity != null) {
                // Pen strokes are merged from the temporary layer here; erase strokes are already
                // on the committed layer and are only saved.
                if (color != 0){
                    beautifulTrails(trailsEntity);
                }
                mIPenTrajectoryView.saveTrailsEntity(trailsEntity);
            } else {
                // No trail yet: remember this point as the device's previous one and invalidate
                // what changed.
                setLastValue(deviceIdent, x, y, baseWidth);
                drawView(mDirtyRect);
            }
        }
        // Reported for every point that passed the bitmap check, drawn or not, with the scaled
        // width and the possibly rewritten action.
        penTrajectoryInterface.onEvent(PenTrajectoryView.BoardEvent.ON_POINT, new PointAndW(motionEvent, baseWidth));
    }

    private void clearLastValue(){
        mLastX.clear();
        mLastY.clear();
        mLastW.clear();
    }

    private float getLastValue(HashMap<String, Float> lastValues, String skey){
        float lastValue = 0;
        // An empty key or missing entry yields 0, the same value used to mean "no previous point".
        if (!TextUtils.isEmpty(skey) && lastValues.containsKey(skey)) {
            lastValue = lastValues.get(skey);
        }
        return lastValue;
    }

    private void setLastValue(String skey, float x,float y,float w){
        // An empty ident records nothing, so such a device never has a previous point.
        if (!TextUtils.isEmpty(skey)) {
            mLastX.put(skey, x);
            mLastY.put(skey, y);
            mLastW.put(skey, w);
        }
    }

    private void expandDirtyRect(RectF dirtyRectF,float x, float y, float w){
        // On each axis at most one side moves: the low side if the point minus w passes it,
        // otherwise the high side, with 1 pixel margin; e.g. left 10, right 50, x 60, w 5 sets
        // right to 66.
        if (x - w < dirtyRectF.left) {
            dirtyRectF.left = x - w - 1;
        } else if (x + w > dirtyRectF.right) {
            dirtyRectF.right = x + w + 1;
        }
        if (y - w < dirtyRectF.top) {
            dirtyRectF.top = y - w - 1;
        } else if (y + w > dirtyRectF.bottom) {
            dirtyRectF.bottom = y + w + 1;
        }
    }

    private void resetDirtyRect(RectF dirtyRectF,float x, float y, float w){
        // A square of half-size w around the point, truncated to whole pixels, e.g. x 10.7 and w 3
        // gives left 7 and right 13.
        dirtyRectF.left = (int) (x - w);
        dirtyRectF.right = (int) (x + w);
        dirtyRectF.top = (int) (y - w);
        dirtyRectF.bottom = (int) (y + w);
    }

    public void setBezierSetting(RbtBezierSetting _bezierSetting) {
        // The adaptor is null after shutdown; a new one is created with this view as callback, and
        // a null setting is ignored.
        if (mRbtScenePointAdaptor == null){
            mRbtScenePointAdaptor = new ScenePointAdaptor(this);
        }
        if (_bezierSetting != null && mRbtScenePointAdaptor != null){
            this.mRbtScenePointAdaptor.setBezierSetting(_bezierSetting);
        }
    }

    public void beautifulTrails(TrailsEntity trailsEntity){
        if (trailsEntity == null) {
            return;
        }
        // Path redraw is used only when enabled, under 1000 points and not touch input; otherwise
        // the temporary layer is copied onto the committed one as drawn.
        if (isToPath && trailsEntity.getTrails().size() < CACHE_DATA_MAX_COUNT && deviceType != DeviceType.TOUCH) {
            drawTrailsToPath(trailsEntity);
        }else {
            mCanvas.drawBitmap(mBitmapTmp,0,0,null);
        }
        // In both cases the temporary layer is wiped and the dirty rect invalidated.
        drawCanvasAndClearTmp();
    }

    public void drawTrailsToPath(TrailsEntity trailsEntity) {
        Paint penPaintTmp;
        if (trailsEntity != null && trailsEntity.getTrails().size() > 0) {
            // A transparent trail is an erase and is redrawn with the erase paint.
            if (trailsEntity.getColor() == Color.TRANSPARENT){
                penPaintTmp = mErasePaint;
            }else {
                penPaintTmp = mPathPaint;
            }
            if (beautifulPoint == null){
                beautifulPoint = new DevicePoint();
            }
            beautifulPoint.setDeviceType(deviceType);
            beautifulPoint.setIsHorizontal(penTrajectoryInterface.getIsHorizontal());
            // Window size is taken from the bitmap so stored coordinates convert to its pixels.
            beautifulPoint.setWindowWidth(mBitmap.getWidth());
            beautifulPoint.setWindowHeight(mBitmap.getHeight());
            if (trailsEntity.getTrails().size() > 0) {
                // Points are packed as triplets of window x, window y and window pen width for the
                // adaptor.
                double[] data = new double[trailsEntity.getTrails().size() * 3];
                for (int i = 0; i < trailsEntity.getTrails().size(); i++) {
                    PointEntity point = trailsEntity.getTrails().get(i);
                    penPaintTmp.setColor(trailsEntity.getColor());
                    beautifulPoint.setOriginalX((float) point.getX());
                    beautifulPoint.setOriginalY((float) point.getY());
                    data[0 + i * 3] = beautifulPoint.getWindowX();
                    data[1 + i * 3] = beautifulPoint.getWindowY();
                    data[2 + i * 3] = beautifulPoint.getWindowPenWidth(point.getWidth());
                }
                // Each triplet returned by the adaptor is drawn as a dot of its own width on the
                // committed canvas.
                double[] bezierData = mRbtScenePointAdaptor.toPoints(data, 4.0);
                if (bezierData != null) {
                    for (int i = 0; i < bezierData.length; i += 3) {
                        penPaintTmp.setStrokeWidth((float) bezierData[i + 2]);
                        mCanvas.drawPoint((float) bezierData[i], (float) bezierData[i + 1],
                                penPaintTmp);
                    }
                }
            }else if (trailsEntity.getTrails().size() == 1){
                PointEntity point = trailsEntity.getTrails().get(0);
                beautifulPoint.setOriginalX((float) point.getX());
                beautifulPoint.setOriginalY((float) point.getY());
                penPaintTmp.setStrokeWidth(point.getWidth()*mIPenTrajectoryView.getFrameSizeObject().getWindowScale());
                mCanvas.drawPoint(beautifulPoint.getWindowX(),beautifulPoint.getWindowY(),penPaintTmp);
            }else if (trailsEntity.getTrails().size() == 2){
                PointEntity point = trailsEntity.getTrails().get(0);
                beautifulPoint.setOriginalX((float) point.getX());
                beautifulPoint.setOriginalY((float) point.getY());
                penPaintTmp.setStrokeWidth(point.getWidth()*mIPenTrajectoryView.getFrameSizeObject().getWindowScale());
                float x = beautifulPoint.getWindowX();
                float y = beautifulPoint.getWindowY();
                point = trailsEntity.getTrails().get(1);
                beautifulPoint.setOriginalX((float) point.getX());
                beautifulPoint.setOriginalY((float) point.getY());
                mCanvas.drawLine(x,y,beautifulPoint.getWindowX(),beautifulPoint.getWindowY(),penPaintTmp);
            }
            // Any path left from replay is flushed onto the committed canvas with this trail's
            // paint.
            if (!mTmpPaths.isEmpty()) {
                mCanvas.drawPath(mTmpPaths, penPaintTmp);
                mTmpPaths.reset();
            }
        }
    }

    private boolean twoSmoothingTrails(TrailsEntity trailsEntity) {
        int maxSize = 6;
        if (trailsEntity != null) {
            int size = trailsEntity.getTrails().size();
            if (size > maxSize) {
                int dd = size * 2;
                double[] p = new double[dd];
                int index = 0;
                for (PointEntity point : trailsEntity.getTrails()) {
                    p[index] = (float) point.getX();
                    p[index + 1] = (float) point.getY();
                    index += 2;
                }
                double[] data = this.mRbtScenePointAdaptor.toSpline(p);
                if (data != null && data.length > 0) {
                    float scale = (float) data.length / index;
                    for (int i = 0; i < size; i++) {
                        index = (int) (i * 2 * scale + 0.5);
                        if (index % 2 != 0) {
                            index++;
                        }

                        if (index >= data.length - 2 || i == size - 1) {
                            index = data.length - 2;
                        }
                        PointEntity point = trailsEntity.getTrails().get(i);
                        point.setX(data[index]);
                        point.setY(data[index + 1]);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public void drawTrailsPoint(TrailsEntity trailsEntity) {
        // Replay without playback pacing.
        drawTrailsPoint(trailsEntity, false);
    }

    public void drawCanvasAndClearTmp(){
        if (mCanvasTmp != null) {
            // CLEAR wipes every pixel of the temporary layer regardless of the paint color.
            mCanvasTmp.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR);
        }
        drawView(mDirtyRect);
    }

    public void drawTrailsPoint(TrailsEntity trailsEntity, boolean isRecord) {
        if (trailsEntity != null){
            // Trails are decoded from raw bytes, 32 per point; a length that is not a multiple of
            // 32 makes the last arraycopy throw.
            if (trailsEntity.getData() != null){
                Paint tmpPenPaint;
                byte[] singles = trailsEntity.getData();
                // One record buffer and one PointEntity are reused for every record.
                byte[] single_point = new byte[32];
                DevicePoint devicePoint = mDrawPoint;
                FrameSizeUtil temp = mIPenTrajectoryView.getFrameSizeObject();
                devicePoint.setDeviceType(temp.getDeviceType());
                devicePoint.setIsHorizontal(temp.getIsHorizontal());
                devicePoint.setWindowWidth(temp.windowWidth);
                devicePoint.setWindowHeight(temp.windowHeight);
                // Every replayed point is marked pen-down.
                devicePoint.setStateValue((byte) 17);
                float lastX = 0, lastY = 0;
                PointEntity point = new PointEntity();
                int i = 0;
                float penWidth = 0;
                float lastPenWidth = 0;
                boolean isFirst = true;
                int color = trailsEntity.getColor();
                if(color == Color.TRANSPARENT){
                    tmpPenPaint = mErasePaint;
                }else{
                    tmpPenPaint=mPenPaint;
                }
                int delay = 0;
                int lastTime = 0;
                while (i < singles.length) {
                    // Cancellation is checked before each record; the partial path is dropped and
                    // nothing further is drawn.
                    if (mIPenTrajectoryView.isCancelTrailsLoading()){
                        mTmpPaths.reset();
                        break;
                    }
                    System.arraycopy(singles, i, single_point, 0, 32);
                    i += 32;
                    point.initPoint(single_point);
                    float x,y;
                    // Same axis rotation as live input, but without subtracting the scene origin.
                    if (penTrajectoryInterface.getIsOriginTopLeft()) {
                        float temp1,temp2;
                        temp1 = (float) point.getX();
                        temp2 = (float) point.getY();
                        float temp3;
                        if (penTrajectoryInterface.getIsHorizontal()){
                            temp3 = devicePoint.getWidth() - temp2;
                            temp2 = temp1;
                            temp1 = temp3;
                        }
                        x = temp1 * mIPenTrajectoryView.getFrameSizeObject().getWindowScale();
                        y = temp2 * mIPenTrajectoryView.getFrameSizeObject().getWindowScale();

                    } else {
                        devicePoint.setOriginalX((float) point.getX());
                        devicePoint.setOriginalY((float) point.getY());
                        x = devicePoint.getWindowX();
                        y = devicePoint.getWindowY();
                    }
                    penWidth = point.getWidth() * temp.getWindowScale();
                    // A trail of one record is drawn as a single dot and replay ends.
                    if (singles.length == 32){
                        resetDirtyRect(mDirtyRect,x,y,penWidth);
                        tmpPenPaint.setStrokeWidth(penWidth);
                        if(color != Color.TRANSPARENT)
                            tmpPenPaint.setColor(color);
                        mCanvas.drawPoint(x,y,tmpPenPaint);
                        break;
                    }

                    // (0, 0) as the previous point means this is the first record; it only starts
                    // the dirty rect.
                    if (lastX == 0 && lastY == 0) {
                        resetDirtyRect(mDirtyRect, x, y, penWidth);
                    } else {
                        double spacingDouble = Math.sqrt(Math.pow(lastX - x, 2) + Math.pow(lastY - y, 2));
                        // Pen points closer than the mean of the two widths are skipped, e.g.
                        // widths 4 and 6 skip points under 5 pixels away; a skipped point does not
                        // become the previous one, and erasing keeps every point.
                        if (color != Color.TRANSPARENT&&spacingDouble <= (penWidth + lastPenWidth) / 2){
                            continue;
                        }
                        float jxX = (lastX + x) / 2;
                        float jxY = (lastY + y) / 2;
                        expandDirtyRect(mDirtyRect, jxX, jxY, lastPenWidth);
                        // The first kept segment only places the path start at the previous point.
                        if (isFirst) {
                            tmpPenPaint.setStrokeWidth(lastPenWidth);
                            tmpPenPaint.setColor(color);
                            mTmpPaths.reset();
                            mTmpPaths.moveTo(lastX, lastY);
                            isFirst = false;
                        } else {
                            // The previous point is the control point and the midpoint the end, so
                            // the curve passes smoothly through midpoints.
                            mTmpPaths.quadTo(lastX, lastY, jxX, jxY);
                            if (Math.abs(lastPenWidth -  penWidth) >= 0){
                                // The segment is drawn at once and the path restarts at the
                                // midpoint, so width and alpha can change per segment.
                                mCanvas.drawPath(mTmpPaths,tmpPenPaint);
                                if (color != Color.TRANSPARENT) {
                                    float speed = Math.min(point.getSpeed(),1);
                                    // Alpha for the next segment falls with speed capped at 1:
                                    // speed 0 gives 255, 0.5 gives 223, 1 gives 191.
                                    tmpPenPaint.setAlpha((int) ((1 - speed) * 64 + 191));
                                }
                                tmpPenPaint.setStrokeWidth(penWidth);
                                mTmpPaths.reset();
                                mTmpPaths.moveTo(jxX,jxY);
                            }else {
                                penWidth = lastPenWidth;
                            }
                        }

                        if(isRecord){
                            // A record time of 0 counts as 100 ms; otherwise the gap since the
                            // previous kept record is added.
                            delay += point.getTime() == 0 ? 100 : point.getTime() - lastTime;
                            // Sleeps once at least 46 ms have built up, divided by playSpeed, e.g.
                            // 60 ms at speed 2 sleeps 30 ms; this blocks the calling thread.
                            if (delay >= 46){
                                try {
                                    Thread.sleep(playSpeed == 0 ? delay : (int)(delay / playSpeed));
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                mCanvasTmp.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR);
                                mCanvasTmp.drawPath(mTmpPaths,tmpPenPaint);
                                drawView(mDirtyRect);
                                delay = 0;
                                // After each refresh the dirty rect restarts around the current
                                // point.
                                resetDirtyRect(mDirtyRect,x,y,penWidth);
                            }
                        }
                        lastTime = point.getTime();
                    }
                    lastX = x;
                    lastY = y;
                    lastPenWidth = penWidth;
                }

                // The path is closed with a straight line to the last decoded record; in the other
                // branch mDrawPoint still holds that record because it is set before the spacing
                // check.
                if (!mTmpPaths.isEmpty()) {
                    if (penTrajectoryInterface.getIsOriginTopLeft()) {
                        float temp1 = (float) point.getX();
                        float temp2 = (float) point.getY();
                        if (penTrajectoryInterface.getIsHorizontal()){
                            float temp3 = devicePoint.getWidth() - temp2;
                            temp2 = temp1;
                            temp1 = temp3;
                        }
                        lastX = temp1 * mIPenTrajectoryView.getFrameSizeObject().getWindowScale();
                        lastY = temp2 * mIPenTrajectoryView.getFrameSizeObject().getWindowScale();
                        mTmpPaths.lineTo(lastX,lastY);
                    }else {
                        mTmpPaths.lineTo(mDrawPoint.getWindowX(), mDrawPoint.getWindowY());
                    }
                    mCanvas.drawPath(mTmpPaths, tmpPenPaint);
                    // Only record mode invalidates here; otherwise drawCanvas can be called
                    // afterwards to refresh the view.
                    if(isRecord)
                        drawCanvasAndClearTmp();
                    mTmpPaths.reset();
                }


            }
        }
    }

    /**
     * 移除
     */
    public void removeView() {
        // Clearing the tags lets refreshPenView and refreshRubberView add the views again later.
        if (mPenView != null) {
            removeView(mPenView);
            mPenView.setTag(null);
        }
        if (mRubberView != null) {
            removeView(mRubberView);
            mRubberView.setTag(null);
        }
    }

    //=========================缩放画布===================================================================
    private void scaleBitmap(Bitmap bitmap, float scale) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int bitmapNewWidth = bitmapWidth;
        int bitmapNewHeight = bitmapHeight;
        Matrix m = new Matrix();
        m.preScale(scale, scale);
        mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapNewWidth,bitmapNewHeight,m, false);
        bitmap.recycle();
    }

    /**
     * 初始画布，失败后 间隔100重试，最多3次
     * @param width 画布宽
     * @param height 画布高
     * @return 是否成功
     */
    public boolean initBitmap(int width, int height) {

        // A zero or negative size fails at once without touching the current bitmaps.
        if (width > 0 && height > 0) {
            try {
                // Existing bitmaps are kept, so changing size needs dispose first.
                if (mBitmap == null) {
                    mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                }
                if (mBitmapTmp == null) {
                    mBitmapTmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                }
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            } finally {
                // On failure memory is requested back and the call recurses after 100 ms; the
                // recursive result is returned, so the caller can block for several hundred
                // milliseconds.
                if (mBitmap == null || mBitmapTmp == null) {
                    System.gc();
                    if (mRetryCount < VALUE_RETRY_INIT_MAX) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        mRetryCount++;
                        return initBitmap(width, height);
                    }
                }
            }

            // Canvases are bound only once both bitmaps exist, and the point converter and adaptor
            // get the new size, orientation and pen width.
            if (mBitmap != null && mBitmapTmp != null) {
                mRetryCount = 0;
                mCanvas = new Canvas();
                mCanvas.setBitmap(mBitmap);
                mCanvasTmp = new Canvas();
                mCanvasTmp.setBitmap(mBitmapTmp);
                mDrawPoint.setWindowWidth(width);
                mDrawPoint.setWindowHeight(height);
                mRbtScenePointAdaptor.setIsHorizontal(penTrajectoryInterface.getIsHorizontal());
                mRbtScenePointAdaptor.setPenWidth(penTrajectoryInterface.getPenWeight());
                return true;
            } else {
                // Failure releases whichever bitmap was created, so a later call starts from
                // nothing.
                dispose();
                return false;
            }
        } else {
            return false;
        }
    }

    public void drawView(RectF rect) {
        // invalidate must run on the UI thread; other threads use postInvalidate.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (rect != null) {
                // The rect is widened by half a pixel before truncation, e.g. left 10.3 becomes 9
                // and right 20.2 becomes 20.
                postInvalidate((int) (rect.left - 0.5), (int) (rect.top - 0.5), (int) (rect.right + 0.5), (int) (rect.bottom + 0.5));
            } else {
                postInvalidate();
            }
        } else {
            if (rect != null) {
                invalidate((int) (rect.left - 0.5), (int) (rect.top - 0.5), (int) (rect.right + 0.5), (int) (rect.bottom + 0.5));
            } else {
                invalidate();
            }
        }
    }

    public void drawCanvas() {
            // Invalidates the last dirty rect, used after replay that did not refresh itself.
            drawView(mDirtyRect);
    }

    /**
     * 设置笔样式
     */
    public void setPenIcon(int penIcon) {
        if (mPenView != null) {
            mPenView.setImageResource(penIcon);
        }
    }

    private void postRefreshPenView(float x, float y, boolean show) {
        // Off the UI thread, the shared runnable is updated and posted rather than touching the
        // view directly.
        if (Looper.myLooper() != Looper.getMainLooper()){
            mRefreshPenViewRunnable.x = x;
            mRefreshPenViewRunnable.y = y;
            mRefreshPenViewRunnable.show = show;
            post(mRefreshPenViewRunnable);
        }else {
            refreshPenView(x, y, show);
        }
    }

    private void refreshPenView(float x, float y, boolean show) {
        if (show) {
            // A non-null tag marks the icon as attached, so it is added only once.
            if (mPenView.getTag() == null) {
                mPenView.setTag(true);
                addView(mPenView);
            }

            float preX = mPenView.getX();
            // Adds back the 30-pixel offset to recover the point the icon was last placed at.
            float preY = mPenView.getY() + 30;

            float distance = (float) Math.sqrt(Math.pow(preX - x, 2) + Math.pow(preY - y, 2));

            // Moves of 2 pixels or less are ignored, e.g. from (100, 100) to (101, 101) is about
            // 1.41 and keeps the icon still.
            if (distance <= 2){
                return;
            }

            mPenView.setX(x);
            mPenView.setY(y - 30);
        } else {
            if (mPenView.getTag() != null) {
                removeView(mPenView);
                mPenView.setTag(null);
            }
        }
    }

    private void refreshRubberView(float x, float y, boolean show, float size) {
        // With the prompt off the indicator is never shown or removed here.
        if (!isShowRubberPrompt){
            return;
        }
        if (size > 0 && show) {
            if (mRubberView.getTag() == null) {
                mRubberView.setTag(true);
                // The radius is set only when the circle is first attached, so a size change shows
                // after it is removed and added again.
                mRubberView.setRadius(size / 2);
                addView(mRubberView);
            }
            // Centres the circle on the point.
            mRubberView.setX(x - size / 2);
            mRubberView.setY(y - size / 2);
        } else {
            if (mRubberView.getTag() != null) {
                removeView(mRubberView);
                mRubberView.setTag(null);
            }

        }
    }

    public void changeTrailPath(boolean isToPath) {
        // Enables adaptor redraw of finished trails in beautifulTrails.
        this.isToPath = isToPath;
    }

    public void command(int command) {
        switch (command) {
            // 清空画布
            case 13:
                // drawCanvasAndClearTmp only invalidates the dirty rect, so the whole view is
                // invalidated afterwards; any other command value does nothing.
                if (mCanvas != null) {
                    mCanvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR);
                    drawCanvasAndClearTmp();
                    invalidate();
                }
                break;
        }
    }

    public void shutdown() {
        // Stops the executor, destroys the adaptor and releases both bitmaps; setBezierSetting
        // recreates the adaptor, and initBitmap and adaptor input need it.
        if (mDrawThreadExecutor != null){
            mDrawThreadExecutor.shutdownNow();
            mDrawThreadExecutor = null;
        }
        if (mRbtScenePointAdaptor != null) {
            mRbtScenePointAdaptor.destroy();
            mRbtScenePointAdaptor = null;
        }
        dispose();
    }

    public void setPenTrajectoryInterface(PenTrajectoryView.PenTrajectoryInterface penTrajectoryInterface) {
        this.penTrajectoryInterface = penTrajectoryInterface;
    }

    private boolean isLine(TrailsEntity trailPoint){
        List<PointEntity> pointEntities = trailPoint.getTrails();
        if (pointEntities.size() < 100){
            return false;
        }
        int dotLength = pointEntities.size() - 2;
        float startX = (float) pointEntities.get(0).getX();
        float startY = (float) pointEntities.get(0).getY();
        float endX = (float) pointEntities.get(pointEntities.size() - 1).getX();
        float endY =(float) pointEntities.get(pointEntities.size() - 1).getY();

        float sx = endX - startX;
        float sxAbs = Math.abs(sx);
        float sy = endY - startY;
        float syAbs = Math.abs(sy);
        double distanceMax = 1000;
        double ratio = Math.min(sxAbs, syAbs) / Math.max(sxAbs,syAbs);
        float jd = 0.3f;

        if (ratio < jd){
            ratio+=jd;
        }

        float distance = 0;
        float penWidth = 0;
        float[] test = new float[dotLength*2];
        for (int i = 1; i < pointEntities.size() - 1; i ++) {
            float x = (float) pointEntities.get(i).getX();
            float y = (float) pointEntities.get(i).getY();
            double pointDistance;
            double distanceTmp;
            if (sxAbs >= syAbs){
                float pY = endY - (endX - x)*sy/sx;
                pointDistance = Math.sqrt(Math.pow(pY - y,2));
                distanceTmp = distanceMax;
                y = pY;
            }else{
                float pX = endX - (endY - y)*sx/sy;
                pointDistance = Math.sqrt(Math.pow(pX - x,2));
                distanceTmp = distanceMax;
                x = pX;
            }
            test[2*(i-1)] = x;
            test[2*(i-1)+1] = y;

            distance = (float) (distance + Math.min(pointDistance, distanceTmp));
            penWidth = penWidth + pointEntities.get(i).getWidth();
        }
        float avgPenWidth = penWidth / dotLength;
        float lineLength = pointEntities.size();
        float lineLengthR = lineLength / 1.88f;
        float maxValue = 200;
        lineLength = lineLengthR > maxValue ? maxValue : lineLengthR;
        avgPenWidth = avgPenWidth + 4.3f*avgPenWidth*(lineLength / maxValue);
        float distanceAvg = distance / dotLength;
        if (distanceAvg <= (avgPenWidth) * ratio){
            for (int i = 1; i < pointEntities.size() - 1; i ++) {
                pointEntities.get(i).setX(test[2 * (i - 1)]);
                pointEntities.get(i).setY(test[2 * (i - 1) + 1]);
            }
            return true;
        }else{
            return false;
        }
    }

    public void setCloseOptimization(boolean _closeOptimization) {
        this.mCloseOptimization = _closeOptimization;
    }

    public void setPlaySpeed(double playSpeed) {
        // Zero or negative speeds are ignored and the previous speed stays; while it is 0, replay
        // sleeps the full delay.
        if (playSpeed > 0){
            this.playSpeed = playSpeed;
        }
    }
}
