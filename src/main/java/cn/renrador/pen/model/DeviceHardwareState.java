/*
 * Lists the pen's hardware states, each with an int code, and carries them across Parcels. Codes
 * run 0 to 14 in declaration order, so each code equals its constant's ordinal. That is why
 * fromValue and the CREATOR can find a constant by indexing values() directly.
 */
package cn.renrador.pen.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum DeviceHardwareState implements Parcelable {
    DEVICE_POWER_OFF(0),
    DEVICE_STANDBY(1),
    DEVICE_INIT_BTN(2),
    DEVICE_OFFLINE(3),
    DEVICE_ACTIVE(4),
    DEVICE_LOW_POWER_ACTIVE(5),
    DEVICE_OTA_MODE(6),
    DEVICE_OTA_WAIT_SWITCH(7),
    DEVICE_TRYING_POWER_OFF(8),
    DEVICE_NRF_TEST(9),
    DEVICE_SYNC_MODE(10),
    DEVICE_DFU_MODE(11),
    SENSOR_UPDATE(12),
    SENSOR_CALIBRA(13),
    DEVICE_PAIRING(14);

    private int value;

    DeviceHardwareState(int value) {
        this.value = value;
    }

    public static DeviceHardwareState fromValue(int value) {

        // The lookup goes by position in values(). For example, 4 gives DEVICE_ACTIVE, and 15 or
        // more gives null.
        return values().length > value ? DeviceHardwareState.values()[value] : null;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are shared, so this changes the code that writeToParcel sends for every
     * holder of the constant. fromValue and the CREATOR still look up by position.
     */
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }

    public static final Creator<DeviceHardwareState> CREATOR = new Creator<DeviceHardwareState>() {
        @Override
        public DeviceHardwareState createFromParcel(Parcel source) {
            // The int read back is used as an index into values(), so it only round-trips while
            // each code equals its ordinal.
            return DeviceHardwareState.values()[source.readInt()];
        }

        @Override
        public DeviceHardwareState[] newArray(int size) {
            return new DeviceHardwareState[size];
        }
    };
}
