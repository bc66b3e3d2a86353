/*
 * Shows a live camera preview in a surface view, opening the camera when the surface is created
 * and releasing it when the surface is destroyed. initCamera opens the front or back camera, picks
 * a preview size, binds the holder and starts the preview. It stores the chosen size in mWidth and
 * mHeight and the display rotation in mDegrees, which the getters and touchFocus read.
 * surfaceChanged starts autofocus, and each successful focus result reruns initCamera on the open
 * camera. changeFaceCamera switches cameras by running the destroy and create callbacks in that
 * order.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.renrador.utils.SystemUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description : 相机预览SurfaceView
 */
public class CameraSurfaceView extends SurfaceView
        implements SurfaceHolder.Callback, Camera.AutoFocusCallback {
    public static final String TAG = CameraSurfaceView.class.getSimpleName();

    /**
     * 自动对焦回调
     */
    private Camera.AutoFocusCallback onAutoFocusCallback;

    /**
     * 定义系统所用的照相机
     */
    private Camera mCamera;
    /**
     * Surface控制器
     */
    private SurfaceHolder mCameraHolder;

    /**
     * 当前方向
     */
    private int mDegrees = 0;

    /**
     * 定义预览的宽高(默认)
     */
    private int mWidth = 720;
    /**
     * These defaults hold only until initCamera runs. After that, both fields hold the preview
     * size the camera was last given or kept.
     */
    private int mHeight = 480;

    /**
     * 定义触点对焦的区域范围（方形）
     */
    private final int mFocusRange;

    /**
     * 前/后置摄像头选择
     */
    private boolean isFaceCamera;

    public CameraSurfaceView(Context context) {
        super(context);
        int length = 80;
        // Half the side of the square touch-focus area, in preview pixels, taken from 80 dp.
        // Adding 0.5 before the int cast rounds a fractional result to the nearest whole number.
        mFocusRange = (int) (SystemUtil.dip2px(context, length) + 0.5);
        initView(context);
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        // initCamera runs again after every successful focus and on surface recreation. When the
        // camera is already open, it only reapplies the parameters and restarts the preview.
        if (null == mCamera) {
            // 相机尚未打开时，按前/后置选择打开相机
            if (isFaceCamera) {
                int index = SystemUtil.getFaceCameraIndex();
                if (index >= 0) {
                    mCamera = Camera.open(index);
                } else {
                    // With no front camera index, the flag is cleared so the size search below and
                    // getIsFaceCamera treat the default camera as the back one.
                    isFaceCamera = false;
                    mCamera = Camera.open();
                }
            } else {
                mCamera = Camera.open();
            }
            // The rotation is applied only when a camera is first opened, not on later reruns.
            mCamera.setDisplayOrientation(mDegrees);
        }
        Camera.Parameters parameters = mCamera.getParameters();//获得相机相关参数的一个类
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);//打开相机的连续对焦模式
        // 获取默认比例
        int defaultWidth = parameters.getPreviewSize().width;
        int defaultHeight = parameters.getPreviewSize().height;

        // 获取宽高比例为3:2的尺寸（前置摄像头使用默认）
        boolean isDefaultSize = true;
        if (!isFaceCamera) {
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                // The first size in the camera's list with height 480 to 720 and height/width
                // equal to 2/3 wins. For example, 720x480 gives 480f/720 = 0.6666667f, which
                // matches 2.0f/3.
                if (size.height >= 480 && size.height <= 720) {
                    if ((float) size.height / size.width == 2.0f / 3) {
                        mWidth = size.width;
                        mHeight = size.height;
                        isDefaultSize = false;
                        break;
                    }
                }
            }
        }

        // 设置预览大小
        if (!isDefaultSize) {
            // If the camera rejects the parameters, the size fields fall back to the default so
            // the getters still report the size the camera keeps using.
            parameters.setPreviewSize(mWidth, mHeight);
            try {
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
                mWidth = defaultWidth;
                mHeight = defaultHeight;
            }
        } else {
            // The front camera, or a back camera with no matching size, keeps the camera's current
            // preview size without calling setParameters.
            mWidth = defaultWidth;
            mHeight = defaultHeight;
        }

        //try-catch 捕获无法绑定surface holder的异常
        try {
            // An IOException is only printed, and in that case startPreview is skipped.
            mCamera.setPreviewDisplay(mCameraHolder);//通过surfaceview显示取景画面
            mCamera.startPreview();//开始预览
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化View
     *
     * @param context 上下文
     */
    private void initView(Context context) {
        int length = 90;
        int orientation = 1;
        // The rotation becomes 90 when the configuration orientation equals 1, otherwise 0.
        // touchFocus swaps width and height only for 90.
        mDegrees = getResources().getConfiguration().orientation == orientation ? length : 0;
        mCameraHolder = getHolder();
        mCameraHolder.addCallback(this);
        int code = 3;
        mCameraHolder.setType(code);
    }

    /**
     * 释放相机资源
     */
    private void releaseCamera() {
        // Does nothing when no camera is open.
        if (null == mCamera) {
            return;
        }
        // The preview callback is cleared before stopping and releasing. Nulling the field makes
        // the public methods return false and lets initCamera open a fresh camera.
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    /**
     * 相机自动对焦
     *
     * @return true:可聚焦；false：不可聚焦
     */
    public boolean autoFocus() {
        // 自动对焦
        if (null != mCamera) {
            // The result arrives later in onAutoFocus, so true only means the request was sent.
            mCamera.autoFocus(this);
            return true;
        }

        return false;
    }

    /**
     * 切换前后置摄像头
     *
     * @param isFaceCamera false:切换到后置
     */
    public void changeFaceCamera(boolean isFaceCamera) {
        this.isFaceCamera = isFaceCamera;
        // The surface callbacks are called directly, releasing the current camera and reopening
        // one with the new flag on the same holder.
        surfaceDestroyed(mCameraHolder);
        surfaceCreated(mCameraHolder);
    }

    /**
     * 获取预览的高
     *
     * @return
     */
    public int getCameraHeight() {
        return mHeight;
    }

    /**
     * 获取预览的宽
     *
     * @return
     */
    public int getCameraWidth() {
        return mWidth;
    }

    /**
     * 获取预览的方向角度
     *
     * @return
     */
    public int getDegrees() {
        return mDegrees;
    }

    /**
     * 获取聚焦范围
     *
     * @return
     */
    public int getFocusRange() {
        return mFocusRange;
    }

    /**
     * 是否前置摄像头
     *
     * @return
     */
    public boolean getIsFaceCamera() {
        return isFaceCamera;
    }

    /*
     * (非 Javadoc)
     * <p>Title: onAutoFocus</p>
     * <p>Description: </p>
     * @param success
     * @param camera
     * @see android.hardware.Camera.AutoFocusCallback#onAutoFocus(boolean, android.hardware.Camera)
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (null != onAutoFocusCallback) {
            onAutoFocusCallback.onAutoFocus(success, camera);
        }

        // The listener hears every result first. Only a success cancels the focus and reruns
        // initCamera, which reapplies the parameters and restarts the preview.
        if (success) {
            camera.cancelAutoFocus();
            initCamera();
        }
    }

    /**
     * 执行拍照操作
     *
     * @param callback 回调
     * @return true:拍照成功
     */
    public boolean photograph(Camera.PreviewCallback callback) {
        if (null != mCamera) {
            // The next single preview frame goes to the callback, so true means the callback was
            // registered, not that a frame was captured.
            mCamera.setOneShotPreviewCallback(callback);
            return true;
        }

        return false;
    }

    /**
     * 设置自动对焦回调
     *
     * @param callback 对焦回调
     */
    public void setOnAutoFocusCallback(Camera.AutoFocusCallback callback) {
        onAutoFocusCallback = callback;
    }

    /*
     * (非 Javadoc)
     * <p>Title: surfaceChanged</p>
     * <p>Description: </p>
     * @param holder
     * @param format
     * @param width
     * @param height
     * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder, int, int, int)
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Every surface size change starts an autofocus; with no camera open, this does nothing.
        autoFocus();
    }

    /*
     * (非 Javadoc)
     * <p>Title: surfaceCreated</p>
     * <p>Description: </p>
     * @param holder
     * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        initCamera();
    }

    /*
     * (非 Javadoc)
     * <p>Title: surfaceDestroyed</p>
     * <p>Description: </p>
     * @param holder
     * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * 触屏聚焦
     *
     * @param x x坐标
     * @param y y坐标
     * @return true:可聚焦，false:不可聚焦
     */
    public boolean touchFocus(int x, int y) {
        // 自动对焦
        if (null == mCamera) {
            return false;
        }

        // 4.0后才可以使用
        if (Build.VERSION.SDK_INT >= 14) {
            Camera.Parameters parameters = mCamera.getParameters();
            // A camera that reports no focus areas gets a plain autofocus instead.
            if (parameters.getMaxNumFocusAreas() <= 0) {
                return autoFocus();
            }

            int sw;
            int sh;
            // At 90 degrees the view's axes run along the preview's swapped sides. For example, a
            // 720x480 preview gives sw=480 and sh=720.
            if (mDegrees == 90) {
                sw = mHeight;
                sh = mWidth;
            } else {
                sw = mWidth;
                sh = mHeight;
            }

            // 屏幕坐标转换为相机预览坐标
            x = (int) (x * ((float) sw / getWidth()));
            y = (int) (y * ((float) sh / getHeight()));

            List<Camera.Area> areas = new ArrayList<Camera.Area>();
            // Each edge is clamped to [0, sw] or [0, sh], so the mapped rectangle stays within
            // -1000..1000. For example, with a 1080 px wide view, sw=480, a touch at x=540 scales
            // to 240. A range of 200 gives left 40 and right 440, which map to -834 and 833.
            int left = x - mFocusRange <= 0 ? 0 : x - mFocusRange;
            int top = y - mFocusRange <= 0 ? 0 : y - mFocusRange;
            int right = x + mFocusRange > sw ? sw : x + mFocusRange;
            int bottom = y + mFocusRange > sh ? sh : y + mFocusRange;
            // Weight 100 on the only area; the preview pixels computed above are mapped to the
            // camera's -1000..1000 area space.
            areas.add(new Camera.Area(new Rect(left * 2000 / sw - 1000, top * 2000 / sh - 1000,
                    right * 2000 / sw - 1000, bottom * 2000 / sh - 1000), 100));
            // The preview is stopped while the parameters change, and the finally block restarts
            // it even if setParameters throws. The method still returns true in that case.
            parameters.setFocusAreas(areas);
            mCamera.stopPreview();
            try {
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mCamera.startPreview();
            }
            return true;
        } else {
            // Below API level 14 the focus area path is skipped and plain autofocus is used.
            return autoFocus();
        }
    }
}
