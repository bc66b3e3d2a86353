/*
 * Stand-in for the smart pen itself (a Bluetooth device, which can't be had here): it makes the
 * packets a pen sends, for RobotPenService to pass through the SDK's packet handlers.
 */
package cn.renrador.pen.service;

/**
 * The packets of the stand-in pen. Every packet is [0] header 0xAA, [1] command, [2] payload
 * length, [3..] payload, as the SDK's handlers read them. Besides the commands the SDK's handlers
 * take (0x8E device state, 0x3F keys, ...), the pen sends two whose handlers are the service's
 * own: 0x80 device info and 0xA3 dot-matrix points.
 */
public final class StandInPen {
    public static final byte HEADER = (byte) 0xAA;
    public static final byte CMD_DEVICE_INFO = (byte) 0x80;
    public static final byte CMD_MATRIX_POINT = (byte) 0xA3;
    public static final byte CMD_DEVICE_STATE = (byte) 0x8E;

    private StandInPen() {
    }

    private static byte[] packet(byte cmd, int... payload) {
        byte[] packet = new byte[3 + payload.length];
        packet[0] = HEADER;
        packet[1] = cmd;
        packet[2] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) {
            packet[3 + i] = (byte) payload[i];
        }
        return packet;
    }

    /** Battery (%), device type value, MCU firmware major.minor and BLE firmware version. */
    public static byte[] deviceInfo(int battery, int deviceType, int mcuMajor, int mcuMinor, int ble) {
        return packet(CMD_DEVICE_INFO, battery, deviceType, mcuMajor, mcuMinor, ble);
    }

    /**
     * Device state (0x8E): offline ratio, height and width in pixels, resolution, page digits
     * (4) and a spare byte; 16-bit values low byte first.
     */
    public static byte[] deviceState(int width, int height, int lpi) {
        return packet(CMD_DEVICE_STATE, 1, height & 0xFF, height >> 8 & 0xFF, width & 0xFF, width >> 8 & 0xFF,
                lpi & 0xFF, lpi >> 8 & 0xFF, 4, 0);
    }

    /**
     * A dot-matrix point (0xA3): x and y in matrix units (32 bits each, low byte first), the
     * pressure (16 bits) and the state (17 writing, 16 up, 0 left).
     */
    public static byte[] matrixPoint(long x, long y, int pressure, int state) {
        return packet(CMD_MATRIX_POINT, (int) (x & 0xFF), (int) (x >> 8 & 0xFF), (int) (x >> 16 & 0xFF), (int) (x >> 24 & 0xFF),
                (int) (y & 0xFF), (int) (y >> 8 & 0xFF), (int) (y >> 16 & 0xFF), (int) (y >> 24 & 0xFF),
                pressure & 0xFF, pressure >> 8 & 0xFF, state);
    }
}
