/*
 * Stand-in for the pen SDK's point model (cn.renrador.model.DevicePoint): one sample in device
 * coordinates (original x/y, pen state, pressure) and its position in a window of a given size.
 */
package cn.renrador.model;

import cn.renrador.model.symbol.DeviceType;

/**
 * Stand-in for the pen SDK's point model (cn.renrador.model.DevicePoint): one sample in device
 * coordinates (original x/y, pen state, pressure) and its position in a window of a given size.
 * <p>
 * Device sizes: every model of the stand-in writes on an A4 sheet of {@link #DEVICE_WIDTH} x
 * {@link #DEVICE_HEIGHT} device units (portrait); the horizontal scene swaps the two. The window
 * position of a point is its device position (turned by a quarter when horizontal: window x =
 * scene width - device y, window y = device x) scaled by window width / scene width; with no
 * window size set it is the unscaled scene position.
 * <p>
 * Pen states: 0x11 (17) writing, 0x10 (16) up in range, 0 the pen left; 0x21/0x31 and 0x20/0x30
 * are the same with the eraser end.
 */
public class DevicePoint {
    public static final int DEVICE_WIDTH = 22100;
    public static final int DEVICE_HEIGHT = 31250;

    public static final byte STATE_LEAVE = 0x00;
    public static final byte STATE_UP = 0x10;
    public static final byte STATE_ROUTE = 0x11;

    private DeviceType deviceType = DeviceType.TOUCH;
    private boolean isHorizontal;
    private float originalX;
    private float originalY;
    private int windowWidth;
    private byte stateValue;
    private short pressureValue;

    public DevicePoint() {
    }

    public DevicePoint(DeviceType deviceType) {
        setDeviceType(deviceType);
    }

    // ---- device sizes -------------------------------------------------------------------------

    /**
     * A point of an offline sync record of 5 bytes at `offset`: x and y (16 bits each, low byte
     * first) times the pen's offline ratio (as text; blank is 1), then the pressure level (0 when
     * the pen is up). A point with pressure writes (state 0x11), else the pen is up (0x10).
     */
    public DevicePoint(DeviceType deviceType, byte[] record, int offset, String ratio) {
        this(deviceType);
        float scale = ratio == null || ratio.trim().isEmpty() ? 1f : Float.parseFloat(ratio);
        originalX = ((record[offset] & 0xFF) | (record[offset + 1] & 0xFF) << 8) * scale;
        originalY = ((record[offset + 2] & 0xFF) | (record[offset + 3] & 0xFF) << 8) * scale;
        pressureValue = (short) (record[offset + 4] & 0xFF);
        stateValue = pressureValue > 0 ? STATE_ROUTE : STATE_UP;
    }

    /** Scene width in device units of this model (the long side when horizontal). */
    public static float getWidth(DeviceType type, boolean horizontal) {
        return horizontal ? DEVICE_HEIGHT : DEVICE_WIDTH;
    }

    /** Scene height in device units of this model (the short side when horizontal). */
    public static float getHeight(DeviceType type, boolean horizontal) {
        return horizontal ? DEVICE_WIDTH : DEVICE_HEIGHT;
    }

    /** Default pen width of this model in device units. */
    public static float getPenWidth(DeviceType type) {
        return 2f;
    }

    /** Every model of the stand-in writes on the one sheet: nothing reads this, so it is not kept. */
    public static void setIsC6JH(boolean value) {
    }

    // ---- pen states -----------------------------------------------------------------------------

    /** The pen left the writing range. */
    public static boolean isLeave(byte state) {
        return state == STATE_LEAVE;
    }

    /** The pen writes (tip down). */
    public static boolean isRoute(byte state) {
        return state == STATE_ROUTE || state == 0x21 || state == 0x31;
    }

    /** The sample comes from the eraser end of the pen. */
    public static boolean isErasePen(byte state) {
        int high = state & 0xF0;
        return high == 0x20 || high == 0x30;
    }

    public boolean isLeave() {
        return isLeave(stateValue);
    }

    public boolean isRoute() {
        return isRoute(stateValue);
    }

    // ---- fields -------------------------------------------------------------------------------

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType != null ? deviceType : DeviceType.TOUCH;
    }

    public boolean getIsHorizontal() {
        return isHorizontal;
    }

    public void setIsHorizontal(boolean horizontal) {
        this.isHorizontal = horizontal;
    }

    public float getOriginalX() {
        return originalX;
    }

    public void setOriginalX(float originalX) {
        this.originalX = originalX;
    }

    public float getOriginalY() {
        return originalY;
    }

    public void setOriginalY(float originalY) {
        this.originalY = originalY;
    }

    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }

    /** The scale follows the window's width alone: nothing reads the height, so it is not kept. */
    public void setWindowHeight(int windowHeight) {
    }

    public byte getStateValue() {
        return stateValue;
    }

    public void setStateValue(byte stateValue) {
        this.stateValue = stateValue;
    }

    public int getPressureValue() {
        return pressureValue;
    }

    public void setPressureValue(short pressureValue) {
        this.pressureValue = pressureValue;
    }

    // ---- device <-> window ------------------------------------------------------------------------

    /** Scene width of this point's model and orientation, in device units. */
    public float getWidth() {
        return getWidth(deviceType, isHorizontal);
    }

    /** Scene height of this point's model and orientation, in device units. */
    public float getHeight() {
        return getHeight(deviceType, isHorizontal);
    }

    private float sceneX() {
        return isHorizontal ? getWidth() - originalY : originalX;
    }

    private float sceneY() {
        return isHorizontal ? originalX : originalY;
    }

    private float scale() {
        return windowWidth > 0 ? windowWidth / getWidth() : 1f;
    }

    public float getWindowX() {
        return sceneX() * scale();
    }

    public float getWindowY() {
        return sceneY() * scale();
    }

    /** A width in device units as window pixels. */
    public float getWindowPenWidth(float width) {
        return width * scale();
    }

    /**
     * Sets the point from a window position: the inverse of {@link #getWindowX()} /
     * {@link #getWindowY()} for a window of winWidth x winHeight.
     */
    public void init(float windowX, float windowY, int winWidth, int winHeight) {
        this.windowWidth = winWidth;
        float s = scale();
        float sx = windowX / s;
        float sy = windowY / s;
        if (isHorizontal) {
            originalX = sy;
            originalY = getWidth() - sx;
        } else {
            originalX = sx;
            originalY = sy;
        }
    }

    @Override
    public String toString() {
        return "DevicePoint{" + deviceType + ", x=" + originalX + ", y=" + originalY + ", state=" + stateValue + "}";
    }
}
