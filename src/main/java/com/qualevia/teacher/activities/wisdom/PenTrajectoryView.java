/*
 * Hosts a handwriting board: a RelativeLayout container holding a PenWriteView canvas, sized from
 * a FrameSizeUtil and placed inside this FrameLayout. Device pen samples are filtered by the
 * write-enabled, touch-device and rubber state and then fed to the canvas, with onPenPoint turning
 * pressure samples into MotionEvents. Stored strokes are replayed by TrailsLoadTask AsyncTasks
 * under the shared trailsLoading flag; strokes that arrive mid-replay wait in trailQueue, and
 * onLoadComplete starts them one at a time. Page (block) navigation and note storage go through a
 * TrailsManageModule that loadBlocks creates. Status changes are reported to a BoardHost taken
 * from a constructor, setHost or the Context.
 */
package com.qualevia.teacher.activities.wisdom;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.RbtBezierSetting;
import cn.renrador.model.entity.note.BlockEntity;
import cn.renrador.model.entity.note.NoteEntity;
import cn.renrador.model.entity.note.PhotoEntity;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.utils.FileUtils;
import cn.renrador.utils.StringUtil;
import cn.renrador.utils.screen.ViewToImageUtil;
import cn.renrador.views.module.TrailsManageModule;
import cn.renrador.views.utils.FrameSizeUtil;
import cn.renrador.views.view.IPenTrajectoryView;
import cn.renrador.views.widget.PhotoView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PenTrajectoryView extends FrameLayout implements IPenTrajectoryView {

    public static final int MSG_BOARD_AREA = 16;
    public static final int MSG_DIALOG = 17;
    public static final int MSG_IDLE = 18;

    /**
     * Values sent to BoardHost.onBoardEvent; the object argument is this view's tag in every call
     * made here except ON_TRAILS, which carries the finished TrailsEntity.
     */
    public enum BoardEvent {
        TRAILS_LOADING, TRAILS_COMPLETE, BOARD_AREA_COMPLETE, BOARD_PEN_VIEW_COMPLETE, BLOCK_CHANGE, PEN_DOWN, PEN_UP, WRITE_BAN, ERROR_BOARD_AREA, ERROR_BOARD_PEN_VIEW, ERROR_DEVICE_TYPE, ERROR_SCENE_TYPE, CHANGE_NOTE_KEY, CHANGE_NOTE_NAME, ON_IMAGE_EDIT, ON_TRAILS, ON_TRAILS_CLEAN, ON_IMAGE_DELETE, ON_PHOTOGRAPH_START, ON_POINT
    }

    /**
     * <p>TAG: String.</p>
     * <p>日志打印标记</p>
     */
    public static final String                      TAG = PenTrajectoryView.class.getSimpleName();

    /**
     * <p>boardScaleType: ScaleType.</p>
     * <p>设置画板缩放模式</p>
     * <p>默认自适应</p>
     */
    private ImageView.ScaleType                     boardScaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * <p>touchSmooth: boolean.</p>
     * <p>是否开启平滑采样</p>
     */
    protected boolean                               touchSmooth = true;
    /**
     * <p>touchWrite: boolean.</p>
     * <p>使用手指书写</p>
     */
    protected boolean                               touchWrite;
    /**
     * <p>writeEnabled: boolean.</p>
     * <p>是否允许开始书写</p>
     */
    protected boolean                               writeEnabled      = true;
    /**
     * <p>trailsModule: TrailsManageModule.</p>
     * <p>书写轨迹操作类</p>
     */
    public TrailsManageModule               trailsModule;

    /**
     * <p>singleTrailTask: TrailsLoadTask.</p>
     * <p>异步单笔划绘图</p>
     */
    protected TrailsLoadTask                        singleTrailTask;
    /**
     * <p>listTrailTask: TrailsLoadTask.</p>
     * <p>异步笔划集合绘图</p>
     */
    protected TrailsLoadTask                        listTrailTask;
    /**
     * <p>blockTrailTask: TrailsLoadTask.</p>
     * <p>异步页跳转绘制轨迹</p>
     */
    protected TrailsLoadTask                        blockTrailTask;

    /**
     * <p>trailQueue: java.util.List<TrailsEntity>.</p>
     * <p>轨迹缓存</p>
     */
    protected List<TrailsEntity>                    trailQueue        = new ArrayList<TrailsEntity>();

    /**
     * <p>context: android.content.Context.</p>
     * <p>使用上下文件</p>
     */
    private Context                                 context;
    /**
     * <p>host: BoardHost.</p>
     * <p>画板管理接口</p>
     */
    protected BoardHost                             host;

    /**
     * <p>boardLayout: RelativeLayout.</p>
     * <p>画板容器</p>
     */
    private RelativeLayout                          boardLayout;
    /**
     * <p>boardView: PenWriteView.</p>
     * <p>笔迹书写画布</p>
     */
    public PenWriteView                             boardView;
    /**
     * <p>boardBackgroundColor: int.</p>
     * <p>画板默认背景色</p>
     */
    protected int                                   boardBackgroundColor = 0;

    /**
     * <p>blockChanging: boolean.</p>
     * <p>为真时跳过一次页码更新</p>
     */
    public boolean                                  blockChanging;
    /**
     * <p>drawAreaComplete: boolean.</p>
     * <p>面板添加完成</p>
     */
    protected boolean                               drawAreaComplete;
    /**
     * <p>photographing: boolean.</p>
     * <p>是否正在拍照中</p>
     */
    protected boolean                               photographing;
    /**
     * <p>photoEditIndex: int.</p>
     * <p>当前编辑图片的Index</p>
     */
    private int                                     photoEditIndex       = -1;
    /**
     * <p>pendingTrails: boolean.</p>
     * <p>挂起轨迹绘制</p>
     */
    protected boolean                               pendingTrails;
    /**
     * <p>trailsLoading: boolean.</p>
     * <p>轨迹是否在加载中</p>
     */
    protected boolean                               trailsLoading;
    /**
     * <p>cancelTrailsLoading: boolean.</p>
     * <p>是否取消异步任务</p>
     */
    protected boolean                               cancelTrailsLoading;
    /**
     * <p>blockUpdated: boolean.</p>
     * <p>页面是否已更新</p>
     */
    protected boolean                               blockUpdated;
    /**
     * <p>firstBlockCount: int.</p>
     * <p>首次加载的页面数</p>
     */
    protected int                                   firstBlockCount      = 0;

    /**
     * <p>currentBlock: String.</p>
     * <p>当前页面标记</p>
     */
    public String                                   currentBlock;

    /**
     * <p>disposed: boolean.</p>
     * <p>是否已资源回收</p>
     */
    protected boolean                               disposed;

    /**
     * <p>loadIgnorePhoto: boolean.</p>
     * <p>不加载图片</p>
     */
    private boolean                                 loadIgnorePhoto;

    // ==========
    // 存储相关
    /**
     * <p>dataSaveDir: String.</p>
     * <p>自动保存文件夹路径</p>
     */
    private String                                  dataSaveDir;
    /**
     * <p>snapshotSaveDir: String.</p>
     * <p>保存图片文件夹路径</p>
     */
    protected String                                snapshotSaveDir;

    /**
     * Zero means no stroke is open. handlePoint stores the wall-clock time of the first pressed
     * sample and endStroke resets it, so each MotionEvent of one stroke shares this value as its
     * down time.
     */
    private long                                    strokeStartTime = 0L;
    /**
     * Filled by setSceneArea and copied into frameSize only when applyTrails redoes the layout and
     * both sceneWidth and sceneHeight are positive.
     */
    protected int                                   sceneX;
    protected int                                   sceneY;
    protected int                                   sceneWidth;
    protected int                                   sceneHeight;
    
    /**
     * init looks for a host only in the Context; if the Context does not implement BoardHost, no
     * board layout is built until setHost or a later init call.
     */
    public PenTrajectoryView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PenTrajectoryView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        init();
    }

    public PenTrajectoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * The host is assigned before init, so init skips the Context lookup and builds the board
     * layout straight away.
     */
    public PenTrajectoryView(Context paramContext, BoardHost paramBoardHost) {
        super(paramContext);
        this.context = paramContext;
        this.host = paramBoardHost;
        init();
    }

    /**
     * Renders the board container at the computed window size through ViewToImageUtil; the
     * callback receives the saved path and ignores it.
     */
    private void generateDrawAreaImage() {
        new ViewToImageUtil();
        ViewToImageUtil.generateImage((ViewGroup) getDrawAreaView(), getDrawAreaWidth(), getDrawAreaHeight(),
                new ViewToImageUtil.OnImageSavedCallback() {
            @Override
            public void onFinishCallback(String path) {
            }
        });
    }

    /**
     * <p>Method Name: addPoint</p>
     * <p>Description: 点插入</p>
     *
     * @param pointEntity
     * @param deviceType
     * @param rssi
     */
    public void addPoint(PointEntity pointEntity, DeviceType deviceType, int rssi) {
        DevicePoint p = new DevicePoint();
        p.setOriginalX((float) pointEntity.getX());
        p.setOriginalY((float) pointEntity.getY());
        p.setIsHorizontal(frameSize.getIsHorizontal());
        p.setDeviceType(deviceType);
    }

    /**
     * <p>Method Name: addTrail</p>
     *
     * @param trails
     */
    protected void addTrail(TrailsEntity trails) {
        // When strokes are already waiting, the new one goes to the back so order is kept, and the
        // head is started only if no replay is running. Example: queue [A], not loading,
        // addTrail(B) leaves [B] queued and draws A; B starts when A's task calls onLoadComplete.
        // With an empty queue the stroke goes to drawTrail, which queues it itself if a replay is
        // running.
        if (this.trailQueue.size() > 0) {
            this.trailQueue.add(trails);
            if (!this.trailsLoading) {
                drawTrail(this.trailQueue.remove(0), true);
            }
        } else {
            drawTrail(trails, true);
        }
    }

    /**
     * <p>Method Name: adjustBoardSize</p>
     */
    public boolean adjustBoardSize() {
        // Does nothing until applyTrails has set drawAreaComplete; before that it returns false
        // without raising any event.
        if (this.drawAreaComplete) {
            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) this.boardLayout.getLayoutParams();
            // Bitmaps are rebuilt only when the container's size differs from the window size
            // frameSize computed; an unchanged size just reports BOARD_PEN_VIEW_COMPLETE and
            // succeeds.
            if (layout.width != this.frameSize.windowWidth || layout.height != this.frameSize.windowHeight) {
                // 重置调整面板
                layout.width = this.frameSize.windowWidth;
                layout.height = this.frameSize.windowHeight;
                this.boardLayout.setLayoutParams(layout);
                // windowLeft and windowTop may be negative, which is how onTouchEvent and
                // clampBoardPosition tell that the board extends past the frame.
                this.boardLayout.setX(this.frameSize.windowLeft);
                this.boardLayout.setY(this.frameSize.windowTop);
                // 初始化
                this.boardView.recycleBitmaps();
                if (this.boardView.initBitmaps(this.frameSize.windowWidth, this.frameSize.windowHeight)) {
                    host.onBoardEvent(BoardEvent.BOARD_PEN_VIEW_COMPLETE, getTag());
                    return true;
                } else {
                    host.onBoardEvent(BoardEvent.ERROR_BOARD_PEN_VIEW, getTag());
                }
            } else {
                host.onBoardEvent(BoardEvent.BOARD_PEN_VIEW_COMPLETE, getTag());
                return true;
            }
        }
        return false;
    }

    /**
     * <p>Method Name: appendBlock</p>
     * <p>Description: 增加一页空白笔记面板</p>
     *
     * @param page 页面记录页数 0|1|2|3
     * @return
     */
    public String appendBlock(int page) {
        // Pages above 3 return null and leave currentBlock as it is; any other value makes the
        // module's new block current. trailsModule must already exist, which loadBlocks ensures
        // when the host has a note key.
        if (page > 3) {
            return null;
        }
        currentBlock = trailsModule.appendBlocks(page);
        return currentBlock;
    }

    /**
     * <p>Method Name: appendTrails</p>
     * <p>Description: 添加数据库载入数据</p>
     *
     * @param dbTrailList 页面轨迹
     */
    public void appendTrails(List<TrailsEntity> dbTrailList) {
        // Passes isAsync false so the pen is reset before replay, and false as the task's
        // notifyPen, so the dirty rect is reset first and onPostExecute later invalidates it and
        // reports pen up.
        this.loadTrailsAsync(dbTrailList, false, false);
    }

    /**
     * <p>Method Name: applyEmptyTrails</p>
     * <p>Description: 空数据刷新页面</p>
     */
    public void applyEmptyTrails() {
        // A null list makes applyTrails redo or confirm the layout without queuing any replay.
        applyTrails((List<TrailsEntity>) null);
    }

    /**
     * <p>Method Name: applyTrails</p>
     * <p>Description: 加载笔记面板</p>
     *
     * @param trails 页面轨迹信息
     */
    public void applyTrails(final List<TrailsEntity> trails) {
        // Becomes a no-op once release has set disposed; initBoardLayout clears the flag again.
        if (!this.disposed) {
            // A relayout is needed when the host's device type or orientation, or the requested
            // scale type, differs from what frameSize last used; otherwise only the replay and the
            // BOARD_AREA_COMPLETE event happen.
            if (this.host.getDeviceType() != this.frameSize.getDeviceType() || this.host.getIsHorizontal() != this.frameSize.getIsHorizontal() || this.boardScaleType != this.frameSize.getScaleType()) {
                if (this.sceneWidth > 0 && this.sceneHeight > 0) {
                    this.frameSize.setSceneStartX(this.sceneX);
                    this.frameSize.setSceneStartY(this.sceneY);
                    this.frameSize.setSceneWidth(this.sceneWidth);
                    this.frameSize.setSceneHeight(this.sceneHeight);
                }
                // The view has not been measured yet, so the work is retried 100 ms later on the
                // UI thread instead of computing a window from a zero frame.
                if (this.getWidth() <= 0 || this.getHeight() <= 0) {
                    this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Still no size on either axis, or no canvas or host: applyTrails is
                            // called again, and it posts a new retry while the size stays zero.
                            if (getHeight() == 0 && getWidth() == 0 || boardView == null || host == null) {
                                applyTrails(trails);
                                return;
                            }
                            int deviceheight = (int) DevicePoint.getHeight(host.getDeviceType(), host.getIsHorizontal());
                            int devicewidth = (int) DevicePoint.getWidth(host.getDeviceType(), host.getIsHorizontal());
                            int width=0,height=0;
                            // The canvas is given the device's aspect ratio from whichever side is
                            // known. Example: view width 1000 and device 200 by 150 gives height
                            // 1000 * 150 / 200 = 750; with only a height of 600, width is 200 *
                            // 600 / 150 = 800.
                            if (getWidth()!=0){
                                width = getWidth();
                                height = (int) ((double) width * deviceheight / devicewidth);
                            }else {
                                if (getHeight()!=0){
                                    height = getHeight();
                                    width = (int) ((double) devicewidth * height / deviceheight);
                                }
                            }
                            RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(width,height);
                            boardView.setLayoutParams(lp);
                            applyTrails(trails);
                        }
                    }, 100);
                    return;
                }
                // A null container means init found no host earlier, so the board is built now
                // before it is sized.
                if (this.boardLayout == null) {
                    this.init();
                }
                // frameSize takes the host's device type, orientation and the frame size before
                // initWindowSize derives the window; drawAreaComplete is set first because
                // adjustBoardSize does nothing without it.
                this.frameSize.setDeviceType(this.host.getDeviceType());
                this.frameSize.setIsHorizontal(this.host.getIsHorizontal());
                this.frameSize.frameHeight = this.getHeight();
                this.frameSize.frameWidth = this.getWidth();
                this.frameSize.initWindowSize(this.boardScaleType);
                this.drawAreaComplete = true;
                if (this.adjustBoardSize()) {
                    // The module was configured for the old device type and orientation, so it is
                    // dropped here and the next loadBlocks builds a fresh one from frameSize.
                    if (this.trailsModule != null) {
                        this.trailsModule.dispose();
                        this.trailsModule = null;
                    }
                    host.onBoardEvent(BoardEvent.BOARD_AREA_COMPLETE, getTag());
                    if (trails != null) {
                        // pendingTrails lets loadTrailsAsync start even while an earlier replay is
                        // still marked as loading.
                        pendingTrails = true;
                        appendTrails(trails);
                    }
                } else {
                    host.onBoardEvent(BoardEvent.ERROR_BOARD_AREA, getTag());
                }
            } else {
                if (trails != null) {
                    this.pendingTrails = true;
                    this.appendTrails(trails);
                }
                host.onBoardEvent(BoardEvent.BOARD_AREA_COMPLETE, getTag());
            }
        }
    }

    /**
     * <p>Method Name: cancelAllTasks</p>
     * <p>Description: 因为资源释放取消异步</p>
     */
    public void cancelAllTasks() {
        // The shared cancel flag is raised first so a running doInBackground loop stops at its
        // next trail even if the thread is not interrupted. Cancelled AsyncTasks never reach
        // onPostExecute, so trailsLoading is cleared here directly, otherwise later loads would be
        // refused.
        this.cancelTrailsLoading = true;
        if (this.singleTrailTask != null && !this.singleTrailTask.isCancelled() && this.singleTrailTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.singleTrailTask.cancel(true);
        }
        this.singleTrailTask = null;
        if (this.listTrailTask != null && !this.listTrailTask.isCancelled() && this.listTrailTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.listTrailTask.cancel(true);
        }
        this.listTrailTask = null;
        if (this.blockTrailTask != null && !this.blockTrailTask.isCancelled() && this.blockTrailTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.blockTrailTask.cancel(true);
        }
        this.blockTrailTask = null;
        this.trailsLoading = false;
    }

    /**
     * The pen is reset before command 10 runs on the current block; ON_TRAILS_CLEAN is raised even
     * when there is no module and null is returned.
     */
    public TrailsEntity clearTrails() {
        this.stopPenRouting();
        TrailsEntity clean = this.trailsModule != null ? this.trailsModule.exeCommand(this.currentBlock, 10) : null;
        this.host.onBoardEvent(BoardEvent.ON_TRAILS_CLEAN, getTag());
        return clean;
    }

    @Override
    public TrailsEntity devicePointToTrails(DevicePoint point, int color, float weight, float offset, int flag) {
        // A point that is not routing, or whose weight is not above zero (NaN included), closes
        // the open stroke and returns the module's finished entity; otherwise the point is added
        // to the current block and null is returned, as it is for a null point. trailsModule must
        // exist.
        if (point != null) {
            if (!point.isRoute() || !(weight > 0.0F)) {
                return this.trailsModule.endTrails();
            }
            this.trailsModule.putTrail(point, this.currentBlock, color, weight, offset, flag);
        }
        return null;
    }

    /**
     * <p>Method Name: drawTrail</p>
     * <p>Description: 绘制单笔迹</p>
     *
     * @param trails  笔迹轨迹
     * @param reStore 标记用户是否主动操作绘画，false为自动恢复书写状态
     */
    public void drawTrail(TrailsEntity trails, boolean reStore) {
        // During a replay the stroke waits and onLoadComplete starts it later, so strokes are
        // never drawn on top of an unfinished replay.
        if (this.trailsLoading) {
            this.trailQueue.add(trails);
        } else {
            if (!reStore) {
                this.boardView.resetDirtyRect();
            }
            // Type 0 is a stroke and type 1 a photo, and each is replayed by its own task.
            // publishTrail draws type 0 directly and passes type 1 through
            // publishProgress, and onProgressUpdate draws nothing.
            switch (trails.getTrailType()) {
                case 1:
                case 0:
                    this.beginLoading();
                    // A running single-stroke task is cancelled before the replacement starts; the
                    // thread-pool executor lets this task run alongside list or block tasks
                    // instead of waiting on the serial executor.
                    if (this.singleTrailTask != null && !this.singleTrailTask.isCancelled() && this.singleTrailTask.getStatus() == AsyncTask.Status.RUNNING) {
                        this.singleTrailTask.cancel(true);
                    }
                    this.singleTrailTask = null;
                    this.singleTrailTask = new TrailsLoadTask(trails, reStore);
                    this.singleTrailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return;
            }
        }
    }

    /**
     * <p>Method Name: endBlockTrails</p>
     * <p>Description: 关闭某个位置区域绘图</p>
     *
     * @return
     */
    public TrailsEntity endBlockTrails() {
        // resetPen switches the canvas mode and reports pen up before command 13 runs on the
        // current block; null when there is no module.
        this.resetPen();
        return this.trailsModule != null ? this.trailsModule.exeCommand(this.currentBlock, 13) : null;
    }

    public int getBlockCount() {
        return this.trailsModule != null ? this.trailsModule.getBlockCount() : 0;
    }

    public int getBlockIndex() {
        // -1 without a module or a current block, which updatePageInfo turns into page 0.
        return this.trailsModule == null || TextUtils.isEmpty(this.currentBlock) ? -1 : this.trailsModule.getBlockIndex(this.currentBlock);
    }

    /**
     * The bitmap matches the canvas's current size, so Bitmap.createBitmap throws if the canvas
     * has not been laid out. The stored background colour is painted first, then removePenViews is
     * called before the canvas draws itself into it.
     */
    public Bitmap getCanvasImage() {
        if (this.boardView != null) {
            int drawWidth = this.boardView.getWidth();
            int drawHeight = this.boardView.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(drawWidth, drawHeight, Bitmap.Config.ARGB_4444);
            Canvas newCanvas = new Canvas(bitmap);
            newCanvas.drawColor(this.boardBackgroundColor);
            this.boardView.removePenViews();
            this.boardView.draw(newCanvas);
            return bitmap;
        }
        return null;
    }

    public int getDrawAreaHeight() {
        return this.frameSize.windowHeight;
    }

    public View getDrawAreaView() {
        return this.boardLayout;
    }

    public int getDrawAreaWidth() {
        return this.frameSize.windowWidth;
    }

    @Override
    public FrameSizeUtil getFrameSizeObject() {
        return this.frameSize;
    }

    public String getFrontBlock(String blockIndex) {
        return this.trailsModule != null ? this.trailsModule.getFrontBlock(blockIndex) : null;
    }

    /**
     * Read-and-clear: the first call after an update returns true and later calls return false
     * until setIsBlockUpdate or a block lookup sets the flag again.
     */
    public boolean getIsBlockUpdate() {
        boolean _blockState = this.blockUpdated;
        this.blockUpdated = false;
        return _blockState;
    }

    public boolean getIsDrawAreaComplete() {
        return this.drawAreaComplete;
    }

    /**
     * <p>Method Name: getIsPhotoEdit</p>
     * <p>Description: 图片编辑状态</p>
     *
     * @return
     */
    public boolean getIsPhotoEdit() {
        // photoEditIndex starts at -1; isWrite refuses writing while it is zero or more.
        return this.photoEditIndex >= 0;
    }

    /**
     * <p>Method Name: getIsPhotograph</p>
     * <p>Description: 是否在拍照状态</p>
     *
     * @return
     */
    public boolean getIsPhotograph() {
        return this.photographing;
    }

    public boolean getIsTrailsLoading() {
        return trailsLoading;
    }

    /**
     * <p>Method Name: getNoteDataSaveDir</p>
     * <p>Description: 获取笔记存放自动存储文件夹路径</p>
     *
     * @return
     */
    public String getNoteDataSaveDir() {
        // dataSaveDir is joined without a separator, so it is expected to end with one. Example:
        // dataSaveDir "notes/" and key "k1" give "notes/k1/" when that folder exists, otherwise
        // "notes/".
        String _savePath = this.dataSaveDir + this.host.getNoteKey() + File.separator;
        _savePath = FileUtils.isDirectory(_savePath) ? _savePath : this.dataSaveDir;
        return _savePath;
    }

    public NoteEntity getNoteEntity() {
        return this.trailsModule != null ? this.trailsModule.getNoteEntity() : null;
    }

    /**
     * <p>Method Name: getNoteKey</p>
     * <p>Description: 获取笔记的标记</p>
     *
     * @return
     */
    public String getNoteKey() {
        return this.trailsModule != null ? this.trailsModule.getNoteKey() : null;
    }

    /**
     * Null when there is no module or the module has no note entity.
     */
    public String getNoteTitle() {
        NoteEntity _note = this.getNoteEntity();
        if (_note != null) {
            return _note.getTitle();
        }
        return null;
    }

    /**
     * <p>Method Name: getNextBlock</p>
     * <p>Description: 获取下个页面标记</p>
     *
     * @param blockIndex
     * @return
     */
    public String getNextBlock(String blockIndex) {
        return this.trailsModule != null ? this.trailsModule.getNextBlock(blockIndex) : null;
    }

    public long getRecordTime() {
        // recordDate is set by initBoardLayout and nulled by release, so this must be called
        // between the two.
        return this.recordDate.getTime();
    }

    @Override
    public String getTrailBlock() {
        return this.currentBlock;
    }

    public void hideTopInfo() {
        this.setTopInfoVisibility(View.VISIBLE);
    }

    protected void init() {
        // A host passed to a constructor or setHost wins; the Context is used only when it
        // implements BoardHost. Without a host nothing is built.
        if (this.host == null && (getContext() instanceof BoardHost)) {
            this.host = (BoardHost) getContext();
        }
        if (this.host != null) {
            this.initBoardLayout();
        }
    }

    @Override
    public boolean isCancelTrailsLoading() {
        return this.cancelTrailsLoading;
    }

    public boolean isEndBlock() {
        // Needs trailsModule whenever currentBlock is non-empty; an empty current or end block
        // gives false.
        if (!TextUtils.isEmpty(this.currentBlock)) {
            String _endBlock = this.trailsModule.getEndBlock();
            if (!TextUtils.isEmpty(_endBlock)) {
                return this.currentBlock.equals(_endBlock);
            }
        }
        return false;
    }

    public boolean isStartBlock() {
        if (!TextUtils.isEmpty(this.currentBlock)) {
            String _startBlock = this.trailsModule.getStartBlock();
            if (!TextUtils.isEmpty(_startBlock)) {
                return this.currentBlock.equals(_startBlock);
            }
        }
        return false;
    }

    @Override
    public boolean isTouchSmooth() {
        return this.touchSmooth;
    }

    @Override
    public boolean isTouchWrite() {
        return this.touchWrite;
    }

    @Override
    public boolean isWrite() {
        // Photo editing blocks writing regardless of writeEnabled.
        return (this.getIsPhotoEdit() ? false : this.writeEnabled);
    }

    /**
     * <p>Method Name: loadBlock</p>
     *
     * @param page
     */
    public void loadBlock(int page) {
        // Ignored during a replay. A positive page looks up its block and makes it current; 0 or
        // below keeps the current block, since loadBlocks leaves currentBlock alone for a null
        // position. The module must already exist for a positive page, because it is read before
        // loadBlocks runs.
        if (!trailsLoading) {
            if (page > 0) {
                currentBlock = trailsModule.getBlockForIndex(page);
                this.loadBlocks((String[]) null, currentBlock);
            } else {
                this.loadBlocks((String[]) null, null);
            }
            // Replays the now-current block.
            reloadCurrentTrails();
        }
    }

    /**
     * <p>Method Name: loadBlocks</p>
     * <p>Description: 加载载入页面</p>
     *
     * @param blocks   传入页面标记
     * @param position
     */
    public void loadBlocks(String[] blocks, String position) {
        // An empty note key drops the module and leaves currentBlock unchanged, so later module
        // calls see null.
        String noteKey = this.host.getNoteKey();
        if (StringUtil.isEmpty(noteKey)) {
            if (this.trailsModule != null) {
                this.trailsModule.dispose();
                this.trailsModule = null;
            }
        } else {
            // The module is kept across calls and reconfigured each time from the host and
            // frameSize; firstBlockCount is the value set by setLoadingFristBlocks.
            if (this.trailsModule == null) {
                this.trailsModule = new TrailsManageModule(this.getContext());
            }
            this.trailsModule.setLoadFristblocks(firstBlockCount);
            this.trailsModule.setTitle(this.host.getNewNoteName()).setIsHorizontal(this.frameSize.getIsHorizontal()).setDeviceType(this.frameSize.getDeviceType()).setUserId(this.host.getCurrUserId()).setup(noteKey).initBlock(blocks).asyncSave(true);
            // Mismatched device type or orientation is only reported; the note stays loaded and
            // position is still applied.
            if (!this.trailsModule.checkNoteDeviceType()) {
                this.host.onBoardEvent(BoardEvent.ERROR_DEVICE_TYPE, getTag());
            }
            if (!this.trailsModule.checkNoteDirection()) {
                this.host.onBoardEvent(BoardEvent.ERROR_SCENE_TYPE, getTag());
            }
            if (!TextUtils.isEmpty(position)) {
                this.currentBlock = position;
            }
        }
    }

    public TrailsEntity loadBlockTrails(String block) {
        this.setBlock(block);
        TrailsEntity _nextTrail = null;
        if (this.trailsModule != null) {
            // setBlock has already made block current and started its replay. The command 2 result
            // gets an extInfo of "front|next", empty on either side when there is none. Example:
            // front "b1" and no next give "b1|"; neither gives "|".
            _nextTrail = this.trailsModule.exeCommand(block, 2);
            String front = this.trailsModule.getFrontBlock(block);
            String next = this.trailsModule.getNextBlock(block);
            String exInfo = "";
            if (!TextUtils.isEmpty(front)) {
                exInfo += front;
            }
            exInfo += "|";
            if (!TextUtils.isEmpty(next)) {
                exInfo += next;
            }
            _nextTrail.setExtInfo(exInfo);
        }
        return _nextTrail;
    }

    /**
     * <p>Method Name: setLoadingFristBlocks</p>
     * <p>Description: 初始版面的书写数量</p>
     *
     * @param count 0|1|2|3
     */
    public void setLoadingFristBlocks(int count) {
        // Counts above 3 are ignored and the previous count stays; no lower bound is checked.
        if (count <= 3) {
            this.firstBlockCount = count;
        }
    }

    public void setLoadIgnorePhoto(boolean useable) {
        this.loadIgnorePhoto = useable;
    }

    protected void beginLoading() {
        // The cancel flag is cleared here so a cancelAllTasks from an earlier replay does not stop
        // the task about to start.
        this.trailsLoading = true;
        this.cancelTrailsLoading = false;
        this.host.onBoardEvent(BoardEvent.TRAILS_LOADING, getTag());
    }

    public void loadTrails(final List<TrailsEntity> trailList, boolean isHorizontal) {
        // isAsync true keeps the pen state as it is; isHorizontal becomes the task's notifyPen.
        loadTrailsAsync(trailList, true, isHorizontal);
    }

    public void loadTrailsAsync(final List<TrailsEntity> trailList, final boolean isAsync, boolean isHorizontal) {
        // Runs when idle or when applyTrails set pendingTrails, which is consumed here. Otherwise
        // the whole list is dropped, unlike drawTrail, which queues a single stroke.
        if (!this.trailsLoading || this.pendingTrails) {
            this.pendingTrails = false;
            if (!isAsync) {
                this.stopPenRouting();
            }
            // isHorizontal doubles as notifyPen: false resets the dirty rect now and makes
            // onPostExecute invalidate it and report pen up.
            if (!isHorizontal) {
                this.boardView.resetDirtyRect();
            }
            this.beginLoading();
            if (this.listTrailTask != null && !this.listTrailTask.isCancelled() && this.listTrailTask.getStatus() == AsyncTask.Status.RUNNING) {
                this.listTrailTask.cancel(true);
            }
            this.listTrailTask = null;
            this.listTrailTask = new TrailsLoadTask(trailList, isHorizontal);
            this.listTrailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Null during a replay. loadBlockTrails already makes the end block current; the assignment
     * then takes the block recorded on the returned entity.
     */
    public String moveToEndBlock() {
        if (this.trailsLoading) {
            return null;
        }
        TrailsEntity trailsEntity = this.loadBlockTrails(this.trailsModule.getEndBlock());
        this.currentBlock = trailsEntity.getBlock();
        return this.currentBlock;
    }

    public String moveToNextBlock() {
        if (this.trailsLoading) {
            return null;
        }
        // currentBlock takes the result even when it is empty, so at the last page nothing is
        // loaded and the current block is cleared.
        this.currentBlock = this.nextBlockOf(this.currentBlock);
        if (!TextUtils.isEmpty(this.currentBlock)) {
            this.loadBlockTrails(this.currentBlock);
        }
        return this.currentBlock;
    }

    public String moveToPrevBlock() {
        if (this.trailsLoading) {
            return null;
        }
        // Same as moveToNextBlock in the other direction: at the first page the current block is
        // cleared and nothing loads.
        this.currentBlock = this.getPrevBlock(this.currentBlock);
        if (!TextUtils.isEmpty(this.currentBlock)) {
            this.loadBlockTrails(this.currentBlock);
        }
        return this.currentBlock;
    }

    public String moveToStartBlock() {
        if (this.trailsLoading) {
            return null;
        }
        TrailsEntity trailsEntity = this.loadBlockTrails(this.trailsModule.getStartBlock());
        this.currentBlock = trailsEntity.getBlock();
        return this.currentBlock;
    }

    public String nextBlockOf(String nowBlock) {
        // An empty result with a module present sets blockUpdated to false; a found block leaves
        // the flag as it was.
        String _resultBlock = this.getNextBlock(nowBlock);
        if (TextUtils.isEmpty(_resultBlock) && this.trailsModule != null) {
            this.blockUpdated = !TextUtils.isEmpty(_resultBlock);
        }
        return _resultBlock;
    }

    public void onDeviceEvent(DeviceType deviceType, float scale, float rotate, int offsetX, byte offsetY) {
        if (!this.writeEnabled) {
            return;
        }
        if (deviceType == DeviceType.TOUCH) {
            return;
        }
        if (this.host.getIsRubber() > 0) {
            return;
        }
        this.isTouchWrite();
    }

    /**
     * Forwards with boardOut false; the canvas always gets rotation 0 on this path.
     */
    public void inputPenPoint(DeviceType deviceType, float x, float y, int offsetX, byte offsetY) {
        this.onPenInputChecked(deviceType, x, y, offsetX, offsetY, false);
    }

    public void onPenInput(final DeviceType deviceType, final float x, final float y, final int offsetX, final byte offsetY, final int deviceRotate) {
        // Pen samples are dropped when writing is off, when they come from the touch device, or
        // while the host reports a rubber value above zero; in finger-writing mode they are
        // dropped too. host must not be null here, unlike onPenInputChecked.
        if (!this.writeEnabled || deviceType == DeviceType.TOUCH || this.host.getIsRubber() > 0) {
            return;
        }
        if (!this.isTouchWrite()) {
            this.boardView.feedPoint(deviceType, x, y, offsetX, offsetY, deviceRotate);
        }
    }

    /**
     * Same filter as onPenInput but tolerates a null host or canvas; boardOut is not read and
     * rotation is fixed at 0.
     */
    public void onPenInputChecked(final DeviceType deviceType, final float x, final float y, final int offsetX, final byte offsetY, final boolean boardOut) {
        if (!this.writeEnabled || deviceType == DeviceType.TOUCH || (this.host != null && this.host.getIsRubber() > 0)) {
            return;
        }
        if (!this.isTouchWrite()) {
            if (this.boardView != null) {
                this.boardView.feedPoint(deviceType, x, y, offsetX, offsetY, 0);
            }
        }
    }

    private void feedCheckedPoint(final DeviceType deviceType, final float x, final float y, final int offsetX, final byte offsetY, final boolean boardOut, final boolean deviceRotate) {
        if (!this.writeEnabled || deviceType == DeviceType.TOUCH || (this.host != null && this.host.getIsRubber() > 0)) {
            return;
        }
        if (!this.isTouchWrite()) {
            if (this.boardView != null) {
                this.boardView.feedPoint(deviceType, x, y, offsetX, offsetY, 0);
            }
        }
    }

    /**
     * pointId is compared with the touch device's value and later becomes the MotionEvent source,
     * so it carries a device type value.
     */
    public void onPenPoint(final int pointId, final float x, final float y, final float weight, final float offset, int isLeaving) {
        if (!this.writeEnabled || pointId == DeviceType.TOUCH.getValue() || this.host.getIsRubber() > 0) {
            return;
        }
        // Four incoming status values fold to two: 49 and 33 become 17, 48 and 32 become 16. Any
        // other value passes unchanged to handlePoint and ends up as the MotionEvent meta state.
        if (isLeaving == 49 || isLeaving == 33) {
            isLeaving = 17;
        } else if (isLeaving == 48 || isLeaving == 32) {
            isLeaving = 16;
        }
        if (!this.isTouchWrite()) {
            handlePoint(pointId, x, y, weight, offset, isLeaving);
        }
    }

    /**
     * Weight and strokeStartTime form a small state machine. Example: weights 0.5, 0.7, 0 give
     * DOWN at time t, MOVE with down time t, then UP with down time t and the stroke closed.
     * Weight 0 with no open stroke gives HOVER_MOVE, or CANCEL when DevicePoint.isLeave reports
     * the pen leaving.
     */
    private void handlePoint(final int pointId, final float x, final float y, final float weight, final float offset, int isLeaving) {
        if (weight > 0) {// pen down or move
            if (strokeStartTime > 0) {
                dispatchMotionEvent(x, y, weight, offset, MotionEvent.ACTION_MOVE, strokeStartTime, pointId, isLeaving);
            } else {
                strokeStartTime = System.currentTimeMillis();
                dispatchMotionEvent(x, y, weight, offset, MotionEvent.ACTION_DOWN, strokeStartTime, pointId, isLeaving);
            }
        } else {
            if (strokeStartTime > 0) {
                endStroke(x, y, weight, MotionEvent.ACTION_UP, pointId);
            } else {
                dispatchMotionEvent(x, y, 0, 0, DevicePoint.isLeave((byte) isLeaving) ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_HOVER_MOVE, System.currentTimeMillis(), pointId, isLeaving);
            }
        }
    }

    private void endStroke(final float x, final float y, final float weight, final int motionEventType, final int pointId) {
        // The UP is sent before the reset so it still carries the stroke's down time; its offset
        // and status are 0.
        dispatchMotionEvent(x, y, weight, 0.0f, motionEventType, strokeStartTime, pointId, 0x00);
        strokeStartTime = 0;
    }

    private void dispatchMotionEvent(final float x, final float y, float weight, float offset, int actionType, long eventTime, int deviceType, int isLeaving) {
        // Negative coordinates are clamped to 0; the status value goes in as the meta state of
        // MotionEvent.obtain, while weight and offset travel beside the event to onOutputPoint.
        float x_ = (x < 0 ? 0 : x);
        float y_ = (y < 0 ? 0 : y);
        MotionEvent event = MotionEvent.obtain(eventTime, System.currentTimeMillis(), actionType, x_, y_, isLeaving);
        event.setSource(deviceType);
        if (this.boardView != null) {
            this.boardView.onOutputPoint(event, weight, offset);
        }
    }

    public void onPointInput(DeviceType deviceType, int x, int y, int offsetX, byte offsetY, boolean boardOut, boolean deviceRotate) {
        if (!this.writeEnabled || deviceType == DeviceType.TOUCH) {
            return;
        }
        if (this.host != null && this.host.getIsRubber() > 0) {
            return;
        }
        this.isTouchWrite();
    }

    protected void onLoadComplete() {
        // Runs from onPostExecute on the UI thread. Loading is cleared before the queue is read,
        // so drawTrail starts the head instead of re-queuing it; only one stroke starts here, and
        // its task's own completion pulls the next.
        this.trailsLoading = false;
        this.host.onBoardEvent(BoardEvent.TRAILS_COMPLETE, getTag());
        if (this.trailQueue != null && this.trailQueue.size() > 0) {
            drawTrail(this.trailQueue.remove(0), true);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Drags the board by finger while finger writing is off. The touch is consumed here only while
     * finger writing is off. The last touch point is kept for the next move delta.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!this.isTouchWrite()) {
            float currX = e.getX();
            float currY = e.getY();
            // The new position is the container's position plus the finger's movement since the
            // last event; the 0.5 is added before the int cast.
            int _posY = (int) (this.boardLayout.getY() + (currY - touchDownY) + 0.5);
            int _posX = (int) (this.boardLayout.getX() + (currX - touchDownX) + 0.5);
            // On release the container is clamped between 0 and twice the window offset on each
            // axis. Example: windowTop -150 allows y from -300 to 0, so a release at -350 settles
            // at -300 and one at 20 at 0; an offset of 0 always snaps to 0.
            int maxBoardY = this.frameSize.windowTop * 2;
            int maxBoardX = this.frameSize.windowLeft * 2;
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Stops a settle animation still running; the position is not applied on DOWN,
                    // and the touch point stored below becomes the start for the next delta.
                    this.boardLayout.clearAnimation();
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.boardLayout.setY(_posY);
                    this.boardLayout.setX(_posX);
                    break;
                case MotionEvent.ACTION_UP:
                    if (this.frameSize.windowTop < 0) {
                        if (_posY >= maxBoardY) {
                            if (_posY > 0) {
                                _posY = 0;
                            }
                        } else {
                            _posY = maxBoardY;
                        }
                    } else if (this.frameSize.windowTop > 0) {
                        if (_posY <= maxBoardY) {
                            if (_posY < 0) {
                                _posY = 0;
                            }
                        } else {
                            _posY = maxBoardY;
                        }
                    } else {
                        _posY = 0;
                    }
                    if (this.frameSize.windowLeft < 0) {
                        if (_posX >= maxBoardX) {
                            if (_posX > 0) {
                                _posX = 0;
                            }
                        } else {
                            _posX = maxBoardX;
                        }
                    } else if (this.frameSize.windowLeft > 0) {
                        if (_posX <= maxBoardX) {
                            if (_posX < 0) {
                                _posX = 0;
                            }
                        } else {
                            _posX = maxBoardX;
                        }
                    } else {
                        _posX = 0;
                    }
                    // Settles at the clamped position over 200 ms with a decelerating curve.
                    this.boardLayout.animate().setDuration(200).setInterpolator(new DecelerateInterpolator()).y(_posY).x(_posX);
                    break;
            }
            // Kept for the next event's delta, on every action including DOWN.
            touchDownX = currX;
            touchDownY = currY;
            return true;
        }
        return false;
    }

    public void reloadAll() {
        if (!this.trailsLoading) {
            // Reconfigures the module for the host's current note without changing currentBlock or
            // replaying anything.
            this.loadBlocks((String[]) null, (String) null);
        }
    }

    public void reloadCurrentTrails() {
        // Ignored during a replay. The no-argument task has neither a stroke nor a list, so
        // doInBackground publishes nothing; its completion invalidates the dirty rect, reports pen
        // up, refreshes the page info and starts the first queued stroke.
        if (!this.trailsLoading) {
            this.stopPenRouting();
            this.boardView.resetDirtyRect();
            this.beginLoading();
            if (this.blockTrailTask != null && !this.blockTrailTask.isCancelled() && this.blockTrailTask.getStatus() == AsyncTask.Status.RUNNING) {
                this.blockTrailTask.cancel(true);
            }
            this.blockTrailTask = null;
            this.blockTrailTask = new TrailsLoadTask();
            this.blockTrailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * <p>Method Name: reportPenRouteStatus</p>
     * <p>Description: 点落下|抬起通知</p>
     *
     * @param isActive 是否落笔
     * @param penX     笔的X坐标
     * @param penY     笔的Y坐标
     */
    @Override
    public void reportPenRouteStatus(final boolean isActive, final float penX, final float penY) {
        // Ignored during a replay. One shared notifier is reused, so if two reports are posted
        // from a background thread before it runs, both runs see the later values. Off the main
        // thread it is posted; on it it runs at once.
        if (!this.trailsLoading) {
            this.penStatusTask.isActive = isActive;
            this.penStatusTask.touchX = penX;
            this.penStatusTask.touchY = penY;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                this.post(this.penStatusTask);
            } else {
                this.penStatusTask.run();
            }
        }
    }

    @Override
    public void reportPhotoChange() {
        if (!this.trailsLoading) {
            // Reported as pen down with zero coordinates, which keeps the notifier from moving the
            // board.
            this.penStatusTask.isActive = true;
            this.penStatusTask.touchX = 0;
            this.penStatusTask.touchY = 0;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                this.post(this.penStatusTask);
            } else {
                this.penStatusTask.run();
            }
        }
    }

    protected void resetPen() {
        // The canvas must exist; mode 13 is set before pen up is reported to the host.
        this.boardView.onModeChange(13);
        this.reportPenRouteStatus(false, 0, 0);
    }

    public void release() {
        // After release, applyTrails does nothing and getRecordTime must not be called;
        // initBoardLayout clears disposed and builds a new canvas when it runs again.
        this.recordDate = null;
        this.drawAreaComplete = false;
        if (this.trailsModule != null) {
            this.trailsModule.dispose();
            this.trailsModule = null;
        }
        if (this.boardView != null) {
            this.boardView.release();
            this.boardView = null;
        }
        this.disposed = true;
    }

    public void saveImage(final SaveCallback callback) {
        this.saveNoteImage(false, callback);
    }

    public void saveNoteImage(boolean isTemp, final SaveCallback callback) {
        // Needs a module, a save folder and a host note key, otherwise nothing is written. With
        // isTemp the same image goes first to temp.jpg and then to the block's file, so the
        // callback can fire twice.
        if (this.trailsModule != null && !TextUtils.isEmpty(this.dataSaveDir) && !TextUtils.isEmpty(this.host.getNoteKey())) {
            if (isTemp) {
                this.saveImageTo(this.getNoteDataSaveDir() + "temp.jpg", callback);
            }
            this.saveImageTo(this.getNoteDataSaveDir() + this.currentBlock + ".jpg", callback);
        }
    }

    private void saveImageTo(final String _savePath, final SaveCallback callback) {
        // The permission request does not wait for an answer: drawing and saving go on in the same
        // call either way. The Context is cast to Activity outside the try, so a non-Activity
        // Context throws there when permission is missing.
        if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale((Activity) this.getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions((Activity) this.getContext(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 16);
        }
        try {
            if (!TextUtils.isEmpty(_savePath)) {
                View panelView = this.getDrawAreaView();
                // Saves only when the container is laid out at the window size frameSize computed
                // and that size is positive; otherwise nothing is written and the callback is not
                // called. The RGB_565 bitmap has no alpha.
                if (panelView.getWidth() == this.getDrawAreaWidth() && panelView.getHeight() == this.getDrawAreaHeight()) {
                    int _width = this.getDrawAreaWidth();
                    int _height = this.getDrawAreaHeight();
                    if (_width > 0 && _height > 0) {
                        final Bitmap bitmap = Bitmap.createBitmap(_width, _height, Bitmap.Config.RGB_565);
                        final Canvas canvas = new Canvas(bitmap);
                        panelView.draw(canvas);
                        // The callback runs only when the write succeeds; a failed write or an
                        // exception, which is printed and swallowed, is not reported.
                        if (FileUtils.saveBitmap(bitmap, _savePath)) {
                            callback.saveSucc(_savePath);
                        }

                    }
                }
            }
        } catch (Exception _ex) {
            _ex.printStackTrace();
        }
    }

    public String saveScreenshot() {
        // Without a snapshot folder the external storage root is used. The path is returned even
        // when nothing was written.
        String saveDir = this.snapshotSaveDir == null ? FileUtils.getExternalSdCardPath() + "/" : this.snapshotSaveDir;
        final String imagePath = saveDir + FileUtils.getDateFormatName() + ".jpg";
        this.saveImageTo(imagePath, new SaveCallback() {
            @Override
            public void saveSucc(String _savePath) {
            }
        });
        return imagePath;
    }

    @Override
    public void saveTrailsEntity(TrailsEntity trails) {
        // Hands the finished stroke to the host as the ON_TRAILS event object.
        this.host.onBoardEvent(BoardEvent.ON_TRAILS, trails);
    }

    public void setBezierSetting(RbtBezierSetting setting) {
        if (this.boardView != null) {
            this.boardView.setBezierSetting(setting);
        }
    }

    public void setBoardBackground(Drawable drawable) {
        if (this.boardLayout != null) {
            this.boardLayout.setBackground(drawable);
        }
    }

    /**
     * <p>Method Name: setBoardBackgroundColor</p>
     *
     * @param color 设置画板背景色
     */
    public void setBoardBackgroundColor(int color) {
        // The colour is stored only when the container exists; getCanvasImage paints the stored
        // value under the strokes.
        if (this.boardLayout != null) {
            this.boardLayout.setDrawingCacheBackgroundColor(color);
            this.boardLayout.setBackgroundColor(color);
            this.boardBackgroundColor = color;
        }
    }

    /**
     * <p>Method Name: setBoardBackgroundResource</p>
     *
     * @param drawableId 设置画板背景
     */
    public void setBoardBackgroundResource(int drawableId) {
        if (this.boardLayout != null) {
            this.boardLayout.setBackgroundResource(drawableId);
        }
    }

    public void setBoardScaleType(ImageView.ScaleType scaleType) {
        // If the board is already laid out, applyEmptyTrails redoes the layout, since the new
        // scale type now differs from frameSize's.
        if (scaleType != this.boardScaleType) {
            this.boardScaleType = scaleType;
            if (this.drawAreaComplete) {
                this.applyEmptyTrails();
            }
        }
    }

    public void setPenEnabled(final boolean enabled) {
        if (this.boardView != null) {
            this.boardView.setOptimizedDraw(enabled);
        }
    }

    public void setSceneArea(int x, int y, int width, int height) {
        // Takes effect at the next relayout in applyTrails, and only when width and height are
        // both positive.
        this.sceneX = x;
        this.sceneY = y;
        this.sceneWidth = width;
        this.sceneHeight = height;
    }

    public void updateNoteHorizontal(boolean showHorizontal) {
        if (this.trailsModule != null) {
            this.trailsModule.updateNoteIsHorizontal(showHorizontal);
        }
    }

    public void setHost(Context context, BoardHost host) {
        this.context = context;
        // The host is replaced and the layout rebuilt, but an existing canvas is reused and keeps
        // the host passed when it was created.
        if (this.host != null) {
            this.host = null;
        }
        this.host = host;
        this.initBoardLayout();
    }

    /**
     * <p>Method Name: setDataSaveDir</p>
     * <p>Description: 需要保存的数据文件夹路径</p>
     *
     * @param dataPath
     */
    public void setDataSaveDir(String dataPath) {
        this.dataSaveDir = dataPath;
    }

    public void setIsBlockUpdate(boolean isUpdate) {
        this.blockUpdated = isUpdate;
    }

    public void setIsTouchSmooth(boolean enable) {
        this.touchSmooth = enable;
    }

    public void setIsTouchWrite(boolean enable) {
        this.touchWrite = enable;
    }

    public void setIsWrite(final boolean enable) {
        this.writeEnabled = enable;
    }

    public void setPenIcon(final int drawableRes) {
        if (this.boardView != null) {
            this.boardView.setPenIcon(drawableRes);
        }
    }

    public void setPlaySpeed(final double speed) {
        if (this.boardView != null) {
            this.boardView.setPlaySpeed(speed);
        }
    }

    /**
     * <p>Method Name: setSaveSnapshotDir</p>
     * <p>Description: 保存的图片文件路径</p>
     *
     * @param snapshotPath
     */
    public void setSaveSnapshotDir(String snapshotPath) {
        this.snapshotSaveDir = snapshotPath;
    }

    /**
     * <p>Method Name: setTopInfo</p>
     *
     * @param pageInfo
     */
    public void setTopInfo(final String pageInfo) {
        // When the host does not handle the message, it is called again with a null message
        // through setTopInfoVisibility.
        if (!this.host.onMessage(pageInfo, getTag())) {
            this.setTopInfoVisibility(View.VISIBLE);
        }
    }

    /**
     * <p>Method Name: setTopInfoVisibility</p>
     *
     * @param visibility
     */
    public void setTopInfoVisibility(final int visibility) {
        this.host.onMessage(null, getTag());
    }

    public void stopPenRouting() {
        this.resetPen();
    }

    public void ensureNoteLoaded() {
        // Acts only once the draw area is ready and no replay runs; an empty note key does
        // nothing.
        if (this.drawAreaComplete && !this.trailsLoading) {
            String noteKey = this.host.getNoteKey();
            if (!TextUtils.isEmpty(noteKey)) {
                // A module already holding the same note key and device type value only reports
                // TRAILS_COMPLETE; any difference reloads the note.
                if (this.trailsModule != null && noteKey.equals(this.trailsModule.getNoteKey())
                        && this.trailsModule.getNoteEntity().getDeviceType() == this.host.getDeviceType().getValue()) {
                    this.host.onBoardEvent(BoardEvent.TRAILS_COMPLETE, getTag());
                } else {
                    this.reloadAll();
                }
            }
        }
    }

    private void layoutPhotoView(PhotoView view, PhotoEntity entity) {
        // Size scales by the window scale, and the position goes through DevicePoint from device
        // coordinates to window coordinates. Example: a 400 by 300 photo at scale 0.5 becomes 200
        // by 150.
        if (entity != null && this.boardView != null) {
            int width = (int) (entity.getWidth() * this.frameSize.getWindowScale());
            int height = (int) (entity.getHeight() * this.frameSize.getWindowScale());
            DevicePoint point = new DevicePoint();
            point.setDeviceType(this.frameSize.getDeviceType());
            point.setIsHorizontal(this.frameSize.getIsHorizontal());
            point.setOriginalX((float) entity.getX());
            point.setOriginalY((float) entity.getY());
            point.setWindowWidth(this.frameSize.windowWidth);
            point.setWindowHeight(this.frameSize.windowHeight);
            view.setRotate(entity.getRotate());
            int windowX = (int) point.getWindowX();
            int windowY = (int) point.getWindowY();
            view.setImageSize(windowX, windowY, width, height, this.frameSize.windowWidth, this.frameSize.windowHeight);
        }
    }

    /**
     * Runs only on an axis whose window offset is negative and keeps the container between twice
     * that offset and 0. Example: windowTop -150 and container at -300; a touch at y 250 gives 250
     * - 100 = 150 < 300, so the container moves to -150.
     */
    private void clampBoardPosition(float touchX, float touchY) {
        int maxBoardY = this.frameSize.windowTop * 2;
        int maxBoardX = this.frameSize.windowLeft * 2;
        if (this.frameSize.windowTop < 0) {
            float currY = this.boardLayout.getY();
            if (currY < 0 && (touchY - 100.0f) < Math.abs(currY)) {
                int _ny = (int) -(touchY - 100.0f);
                if (_ny < maxBoardY) {
                    _ny = maxBoardY;
                } else if (_ny > 0) {
                    _ny = 0;
                }
                this.boardLayout.setY(_ny);
            } else if (currY > maxBoardY && (touchY + 100.0f) > (this.frameSize.windowHeight - Math.abs(maxBoardY - currY))) {
                int _ny = (int) ((touchY + 100.0f) - this.frameSize.windowHeight);
                if (_ny < maxBoardY) {
                    _ny = maxBoardY;
                } else if (_ny > 0) {
                    _ny = 0;
                }
                this.boardLayout.setY(maxBoardY - _ny);
            }
        }
        if (this.frameSize.windowLeft < 0) {
            float currX = this.boardLayout.getX();
            if (currX < 0 && (touchX - 100.0f) < Math.abs(currX)) {
                int _nx = (int) -(touchX - 100.0f);
                if (_nx < maxBoardX) {
                    _nx = maxBoardX;
                } else if (_nx > 0) {
                    _nx = 0;
                }
                this.boardLayout.setX(_nx);
            } else if (currX > maxBoardX && (touchX + 100.0f) > (this.frameSize.windowWidth - Math.abs(maxBoardX - currX))) {
                int _nx = (int) ((touchX + 100.0f) - this.frameSize.windowWidth);
                if (_nx < maxBoardX) {
                    _nx = maxBoardX;
                } else if (_nx > 0) {
                    _nx = 0;
                }
                this.boardLayout.setX(maxBoardX - _nx);
            }
        }
    }

    /**
     * Single shared instance whose fields are overwritten by each report; it runs on the UI
     * thread, either posted or called directly.
     */
    class PenStatusNotifier implements Runnable {

        boolean isActive;
        float   touchX;
        float   touchY;

        @Override
        public void run() {
            host.onBoardEvent(this.isActive ? BoardEvent.PEN_DOWN : BoardEvent.PEN_UP, getTag());
            // Zero or negative coordinates, as sent by reportPhotoChange and resetPen, skip the
            // board move.
            if (this.isActive && this.touchX > 0 && this.touchY > 0) {
                // 位移反馈
                clampBoardPosition(this.touchX, this.touchY);
            }
        }
    }

    protected void setBlock(String block) {
        // Without a module nothing changes and no replay starts.
        if (this.trailsModule != null) {
            this.currentBlock = block;
            this.reloadCurrentTrails();
        }
    }

    private void updatePageInfo() {
        if (trailsModule != null) {
            // 页面是否翻页
            if (!blockChanging) {
                // 总页数，显示第几页
                String currentPageIndex = (getBlockIndex() + 1) + " / " + getBlockCount();
                host.onPageInfoUpdated(currentPageIndex);
            } else {
                blockChanging = false;
            }
        }
    }

    /**
     * Builds the board view inside a container. Calling it again reuses both views and adds the
     * container to this frame only if it is not attached yet. The time format uses GMT, so a duration formats without a zone
     * shift.
     */
    private void initBoardLayout() {
        // Clearing disposed lets applyTrails work again after release; recordDate restarts at each
        // build.
        this.disposed = false;
        this.recordDate = new Date();
        this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("GMT0"));
        if (this.boardLayout == null) {
            this.boardLayout = new RelativeLayout(this.context);
        }
        if (this.boardView == null) {
            this.boardView = new PenWriteView(this.context, this, this.host);
        }
        this.boardView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
        this.boardView.setGravity(13);
        // The canvas is detached first because addView throws when a child already has a parent,
        // which happens when this method runs again.
        this.boardLayout.removeAllViews();
        this.boardLayout.addView(this.boardView);
        if (this.boardLayout.getParent() == null) {
            this.addView(this.boardLayout);
        }
        // The container starts as wrap-content; adjustBoardSize later gives it the explicit window
        // size.
        this.boardLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * <p>timeFormat: SimpleDateFormat.</p>
     * <p>时间格式</p>
     */
    private SimpleDateFormat timeFormat;

    /**
     * Initialized before any constructor body runs, so init and applyTrails can use it even though
     * it is declared late.
     */
    private FrameSizeUtil frameSize  = new FrameSizeUtil();

    private long            timeStamp = 0;

    // ==========
    // 画笔拖动距离
    private float                   touchDownX = 0;
    /**
     * Last touch position, used by onTouchEvent to get the movement since the previous event.
     */
    private float                   touchDownY = 0;

    /**
     * Set by initBoardLayout and nulled by release.
     */
    protected Date                                  recordDate;

    /**
     * <p>penStatusTask: PenStatusNotifier.</p>
     * <p>笔通知任务类</p>
     */
    private PenStatusNotifier                       penStatusTask     = new PenStatusNotifier();

    /**
     * <p>BoardHost</p>
     * <p>画板宿主接口</p>
     */
    public interface BoardHost {

        long getCurrUserId();

        /**
         * Compared with frameSize's device type to decide whether applyTrails must redo the
         * layout.
         */
        DeviceType getDeviceType();

        /**
         * <p>onBoardEvent</p>
         * <p>Description: 回调BoardEvent事件
         * 笔去触碰PenTrajectoryView事件分发</p>
         *
         * @param event
         * @param object
         * @return
         */
        boolean onBoardEvent(PenTrajectoryView.BoardEvent event, Object object);

        /**
         * <p>Method Name: getIsHorizontal</p>
         * <p>Description: 获取是否横屏状态</p>
         *
         * @return
         */
        boolean getIsHorizontal();

        float getIsPenRubber();

        /**
         * Any value above zero makes the pen input methods drop samples.
         */
        float getIsRubber();

        String getNewNoteName();

        /**
         * Serves as the note's identity and as the name of its folder under the save directory.
         */
        String getNoteKey();

        /**
         * <p>getIsOriginTopLeft</p>
         * <p>Description: 原点在左上</p>
         *
         * @return
         */
        boolean getIsOriginTopLeft();

        /**
         * <p>getIsPressure</p>
         * <p>Description: 启用压感</p>
         *
         * @return
         */
        boolean getIsPressure();

        int getPenColor();

        float getPenWeight();

        boolean getUnlimitHorizontal();

        /**
         * <p>Method Name: onTouchOutPoint</p>
         * <p>Description: 触碰采样点反馈</p>
         *
         * @param offsetX
         * @param offsetY
         * @param offsetZ
         * @param boardOut
         * @param isRubber
         */
        void onTouchOutPoint(float offsetX, float offsetY, int offsetZ, byte boardOut, int isRubber);

        /**
         * <p>Method Name: onMessage</p>
         *
         * @param message
         * @param object  Tag
         * @return
         */
        boolean onMessage(String message, Object object);

        /**
         * <p>Method Name: onPageInfoUpdated</p>
         *
         * @param pageInfo
         */
        void onPageInfoUpdated(String pageInfo);
    }

    // 异步绘制轨迹任务
    private class TrailsLoadTask extends AsyncTask<Void, TrailsEntity, Void> {
        /**
         * Exactly one of singleTrail and trailList is set by the constructors, and the no-argument
         * form leaves both null. notifyPen is passed to drawTrails and decides what onPostExecute
         * does.
         */
        TrailsEntity   singleTrail = null;
        List<TrailsEntity> trailList  = null;
        boolean notifyPen;

        TrailsLoadTask() {
        }

        TrailsLoadTask(List<TrailsEntity> list, boolean notifyPen) {
            this.trailList = list;
            this.notifyPen = notifyPen;
        }

        TrailsLoadTask(TrailsEntity trails, boolean notifyPen) {
            this.singleTrail = trails;
            this.notifyPen = notifyPen;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a pool thread and calls the canvas's drawTrails from there. Exceptions are
            // printed and swallowed, so onPostExecute still runs and loading still finishes.
            try {
                if (this.singleTrail != null) {
                    publishTrail(this.singleTrail);
                }
                if (this.trailList != null && trailList.size() > 0) {
                    for (TrailsEntity trail : this.trailList) {
                        // Both AsyncTask cancellation and the shared cancel flag are checked
                        // before each stroke, so cancelAllTasks stops a long list between strokes.
                        if (!isCancelled() && !cancelTrailsLoading) {
                            publishTrail(trail);
                        } else {
                            break;
                        }
                    }
                }
                // The flag is cleared by onLoadComplete on the UI thread when replay finishes.
                return null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        // 单笔划ASY载入与绘制
        private void publishTrail(TrailsEntity trail) {
            if (isCancelled() || cancelTrailsLoading || trail == null) {
                return;
            }
            // Strokes recorded for another block are skipped; an empty current block accepts
            // strokes from any block.
            if (!TextUtils.isEmpty(currentBlock) && !currentBlock.equals(trail.getBlock())) {
                return;
            }
            switch (trail.getTrailType()) {
                case 0:
                    boardView.drawTrails(trail, this.notifyPen);
                    break;
                case 1:
                    // With loadIgnorePhoto set, photo entries are dropped before they leave the
                    // background thread.
                    if (!loadIgnorePhoto) {
                        publishProgress(trail);
                    }
                    break;
            }
        }

        @Override
        protected void onProgressUpdate(TrailsEntity... values) {
            if (values != null) {
                int length = values.length;
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            // After release has dropped the canvas, every completion step is skipped, including
            // clearing the loading flag.
            if (boardView != null) {
                if (!this.notifyPen) {
                    boardView.invalidateDirtyRect();
                    reportPenRouteStatus(false, 0, 0);
                }
                updatePageInfo();
                onLoadComplete();
            }
        }
    }

    /**
     * <p>SaveCallback</p>
     * <p>预览图保存结果接口</p>
     */
    public interface SaveCallback {
        /**
         * Called on the thread that asked for the save, once for each file written successfully.
         */
        public void saveSucc(String path);
    }

    public void onBlockChanged(BlockEntity block) {
    }

    public String getPrevBlock(String nowBlock) {
        // Mirrors nextBlockOf: an empty result with a module present sets blockUpdated to false,
        // and a found block leaves it unchanged.
        String _resultBlock = this.getFrontBlock(nowBlock);
        if (TextUtils.isEmpty(_resultBlock) && this.trailsModule != null) {
            this.blockUpdated = !TextUtils.isEmpty(_resultBlock);
        }
        return _resultBlock;
    }
}
