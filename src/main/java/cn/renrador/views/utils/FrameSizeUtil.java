/*
 * Computes where a pen-writing scene of a given size is drawn inside a frame of frameWidth by
 * frameHeight pixels, and the scale from scene units to pixels. The caller sets the frame fields
 * and either a scene size or a device type with orientation, then calls initWindowSize, which
 * fills the public window fields and the scale. A scene size of zero or less makes the getters
 * fall back to DevicePoint's size for the device type and orientation. FIT_CENTER fits the whole
 * scene inside the frame; CENTER_CROP fills the frame and lets the scene overflow.
 */
package cn.renrador.views.utils;

import android.widget.ImageView;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.symbol.DeviceType;

/**
 * FrameSizeUtil
 * 计算笔迹场景尺寸工具
 */
public class FrameSizeUtil {
	/**
	 * Pixels per scene unit; only initWindowSize sets it.
	 */
	private float mWindowScale; //缩放比
	private ImageView.ScaleType mScaleType;
	private boolean isHorizontal; //是否使用横屏尺寸
	private DeviceType deviceType; // 设备类型
	private int sceneWidth; // 场景宽度
	private int sceneHeight; // 场景高度
	private int sceneStartX; // 场景坐标原点x
	private int sceneStartY; // 场景坐标原点y

	/**
	 * Outputs of initWindowSize: the drawn scene's pixel size and its offset inside the frame.
	 * Under CENTER_CROP, left or top can be negative when the scene overflows.
	 */
	public int windowWidth;
	public int windowHeight;
	public int windowTop;
	public int windowLeft;
	/**
	 * Inputs that must be set before initWindowSize, because every computed value is derived from
	 * them.
	 */
	public int frameWidth;
	public int frameHeight;

	public FrameSizeUtil() {

	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public boolean getIsHorizontal() {
		return isHorizontal;
	}

	public ImageView.ScaleType getScaleType() {
		return mScaleType;
	}

	/**
	 * An explicit height above zero wins; otherwise the device type and orientation decide the
	 * height.
	 */
	public float getSceneHeight() {
		if (sceneHeight > 0) return sceneHeight;
		return DevicePoint.getHeight(deviceType, getIsHorizontal());
	}

	public int getSceneStartX() {
		return sceneStartX;
	}

	public int getSceneStartY() {
		return sceneStartY;
	}

	public float getSceneWidth() {
		if (sceneWidth > 0) return sceneWidth;
		return DevicePoint.getWidth(deviceType, getIsHorizontal());
	}

	public float getWindowScale() {
		return mWindowScale;
	}

	/**
	 * Uses FIT_CENTER as the default scale type.
	 */
	public void initWindowSize() {
		initWindowSize(ImageView.ScaleType.FIT_CENTER);
	}

	/**
	 * 设置当前设备类型
	 *
	 * @param deviceType
	 *            设备类型
	 */
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * 设置 设备设置C6JH
	 *
	 * @param value
	 *            布尔值
	 */
	public void setIsC6JH(boolean value) {
		DevicePoint.setIsC6JH(value);
	}

	/**
	 * 设置是否使用横屏尺寸
	 *
	 * @param isHorizontal
	 *            是否横屏
	 */
	public void setIsHorizontal(boolean isHorizontal) {
		this.isHorizontal = isHorizontal;
	}

	/**
	 * 设置笔迹场景高度
	 *
	 * @param sceneHeight
	 *            scene height
	 */
	public void setSceneHeight(int sceneHeight) {
		this.sceneHeight = sceneHeight;
	}

	/**
	 * 设置笔迹场景坐标原点x
	 *
	 * @param sceneStartX
	 *            x value
	 */
	public void setSceneStartX(int sceneStartX) {
		this.sceneStartX = sceneStartX;
	}

	/**
	 * 设置笔迹场景坐标原点Y
	 *
	 * @param sceneStartY
	 *            y value
	 */
	public void setSceneStartY(int sceneStartY) {
		this.sceneStartY = sceneStartY;
	}

	/**
	 * 设置笔迹场景宽度
	 *
	 * @param sceneWidth
	 *            scene width
	 */
	public void setSceneWidth(int sceneWidth) {
		this.sceneWidth = sceneWidth;
	}

	/**
	 * initWindowSize
	 * 设置笔迹显示窗口转多笔迹场景坐标比例
	 *
	 * @param scaleType ScaleType
	 */
	public void initWindowSize(ImageView.ScaleType scaleType) {
		// Only FIT_CENTER and CENTER_CROP compute a layout. For any other scale type, the window
		// fields keep their earlier values and only the even-number rounding below runs.
		mScaleType = scaleType;
		if (scaleType == ImageView.ScaleType.FIT_CENTER) { // 按窗口最小的值缩放，可完整显示，有灰边
			if (getSceneWidth() > getSceneHeight()) { // 笔迹场景为横屏
				// Fits the width first. For example, a frame of 1000x800 and a scene of 2000x1000
				// give a scale of 0.5 and a height of 500. That height fits, so windowLeft is 0
				// and windowTop is (800-500)/2 = 150.
				mWindowScale = (float) frameWidth / getSceneWidth();
				windowWidth = frameWidth;
				windowHeight = (int) (getSceneHeight() * mWindowScale + 0.5);

				if (windowHeight > frameHeight) { // 高度超出窗口，改按高度缩放
					mWindowScale = (float) frameHeight / getSceneHeight();
					windowWidth = (int) (getSceneWidth() * mWindowScale + 0.5);
					windowHeight = frameHeight;
					windowTop = 0;
					windowLeft = (frameWidth - windowWidth) / 2;
				} else { // 居中显示
					windowLeft = 0;
					windowTop = (frameHeight - windowHeight) / 2;
				}
			} else { // 笔迹场景为竖屏
				// Square scenes also take this branch. For example, a scene of 1000x2000 in a
				// 1000x800 frame gives a scale of 0.4 and a width of 400, so windowLeft is
				// (1000-400)/2 = 300.
				mWindowScale = (float) frameHeight / getSceneHeight();
				windowHeight = frameHeight;
				windowWidth = (int) (getSceneWidth() * mWindowScale + 0.5);

				if (windowWidth > frameWidth) { // 宽度超出窗口，改按宽度缩放
					mWindowScale = (float) frameWidth / getSceneWidth();
					windowHeight = (int) (getSceneHeight() * mWindowScale + 0.5);
					windowWidth = frameWidth;
					windowLeft = 0;
					windowTop = (frameHeight - windowHeight) / 2;
				} else { // 居中显示
					windowTop = 0;
					windowLeft = (frameWidth - windowWidth) / 2;
				}
			}
		} else if (scaleType == ImageView.ScaleType.CENTER_CROP) { // 按窗口最大的值缩放，铺满美工，有内容丢失
			if (getSceneWidth() > getSceneHeight()) { // 笔迹场景为横屏
				float ratio = getSceneHeight() / getSceneWidth();

				// Compares aspect ratios to choose the larger scale. For example, a scene of
				// 2000x1000 has a ratio of 0.5, and a 1000x800 frame has 0.8. The test fails, so
				// the scale is 800/1000 = 0.8, the width is 1600 and windowLeft is -300.
				if (ratio > (float) frameHeight / frameWidth) {
					mWindowScale = (float) frameWidth / getSceneWidth();
					windowWidth = frameWidth;
					windowHeight = (int) (getSceneHeight() * mWindowScale + 0.5);

					windowLeft = 0;
					windowTop = (frameHeight - windowHeight) / 2;
				} else {
					mWindowScale = (float) frameHeight / getSceneHeight();

					windowHeight = frameHeight;
					windowWidth = (int) (getSceneWidth() * mWindowScale + 0.5);

					windowTop = 0;
					windowLeft = (frameWidth - windowWidth) / 2;
				}
			} else { // 笔迹场景为竖屏
				float ratio = getSceneWidth() / getSceneHeight();

				if (ratio > (float) frameWidth / frameHeight) {
					mWindowScale = (float) frameHeight / getSceneHeight();
					windowHeight = frameHeight;
					windowWidth = (int) (getSceneWidth() * mWindowScale + 0.5);

					windowTop = 0;
					windowLeft = (frameWidth - windowWidth) / 2;
				} else {
					mWindowScale = (float) frameWidth / getSceneWidth();

					windowWidth = frameWidth;
					windowHeight = (int) (getSceneHeight() * mWindowScale + 0.5);

					windowLeft = 0;
					windowTop = (frameHeight - windowHeight) / 2;
				}
			}
		}

		// 窗口宽高取偶数
		if ((windowWidth % 2) != 0) {
			// Rounds odd sizes down by one, so 401 becomes 400. mWindowScale is not recomputed
			// afterwards.
			windowWidth--;
		}
		if ((windowHeight % 2) != 0) {
			windowHeight--;
		}
	}
}
