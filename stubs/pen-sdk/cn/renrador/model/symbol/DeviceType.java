/*
 * Stand-in for the pen SDK's device-type enum (cn.renrador.model.symbol.DeviceType).
 */
package cn.renrador.model.symbol;

/**
 * Stand-in for the pen SDK's device-type enum (cn.renrador.model.symbol.DeviceType). Each pen model
 * has an int value (reported by a connected device as its version and carried as the source of
 * the board's MotionEvents) and an identifier string. The values are the stand-in's own; TOUCH
 * (finger input) is 0, and any value that is not a pen model maps back to TOUCH.
 */
public enum DeviceType {
    TOUCH(0),
    P1(1),
    X10_B(2),
    T8X(3),
    T8A(4),
    T8B(5),
    T9A(6),
    T9A_EN(7),
    T9B_ZXB(8),
    T9B_YD(9),
    T9B_YD2(10),
    T9E(11),
    T9W(12),
    T9W_A_TY(13),
    T9W_B(14),
    T9W_B_KZ(15),
    T9W_H(16),
    T9W_H_TAL(17),
    T9W_QX(18),
    T9W_TAL(19),
    T9W_TW(20),
    T9W_TY(21),
    T9W_WX(22),
    T9W_YJ(23),
    T9W_ZHL(24),
    X9(25),
    X9_TAL(26),
    Y9W_A_XF(27),
    W9_XF(28),
    W7(29),
    L10(30),
    J0_A4_P(31),
    J0_T9(32);

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Identifier of the model, used as a map key and stored with notes. */
    public String getDeviceIdent() {
        return name();
    }

    /** The type with the given value; TOUCH for any value that is not a pen model. */
    public static DeviceType toDeviceType(int value) {
        for (DeviceType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return TOUCH;
    }
}
