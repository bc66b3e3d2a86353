/*
 * Stand-in for the pen SDK's connected-device record (cn.renrador.pen.model.RobotDevice): name,
 * Bluetooth address, battery, device type value and firmware versions the device reports after it
 * connects.
 */
package cn.renrador.pen.model;

/**
 * Stand-in for the pen SDK's connected-device record (cn.renrador.pen.model.RobotDevice): name,
 * Bluetooth address, battery, device type value and firmware versions the device reports after it
 * connects.
 */
public class RobotDevice {
    private String name;
    private String address;
    private int battery;
    /** Device type value ({@code DeviceType.getValue()}); 0 or below means not reported yet. */
    private int deviceVersion;
    private String bleFirmwareVerStr;
    private String mcuFirmwareVerStr;

    public RobotDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** Battery level in percent. */
    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(int deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getBleFirmwareVerStr() {
        return bleFirmwareVerStr;
    }

    public void setBleFirmwareVerStr(String bleFirmwareVerStr) {
        this.bleFirmwareVerStr = bleFirmwareVerStr;
    }

    public String getMcuFirmwareVerStr() {
        return mcuFirmwareVerStr;
    }

    public void setMcuFirmwareVerStr(String mcuFirmwareVerStr) {
        this.mcuFirmwareVerStr = mcuFirmwareVerStr;
    }

    /** The dot-matrix settings the device reports (0x8E): nothing reads them, so none is kept. */
    public void setOfflineRatio(int offlineRatio) {
    }

    public void setOriginalX(int originalX) {
    }

    public void setOriginalY(int originalY) {
    }

    public void setLpi(int lpi) {
    }

    public void setPageDigit(int pageDigit) {
    }

    @Override
    public String toString() {
        return "RobotDevice{name=" + name + ", address=" + address + ", battery=" + battery
                + ", deviceVersion=" + deviceVersion + "}";
    }
}
