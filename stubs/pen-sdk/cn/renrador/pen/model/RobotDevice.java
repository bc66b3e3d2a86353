/*
 * Stand-in for the pen SDK's connected-device record (cn.renrador.pen.model.RobotDevice): name,
 * Bluetooth address, battery, device type value, firmware versions and the dot-matrix settings the
 * device reports after it connects.
 */
package cn.renrador.pen.model;

/**
 * Stand-in for the pen SDK's connected-device record (cn.renrador.pen.model.RobotDevice): name,
 * Bluetooth address, battery, device type value, firmware versions and the dot-matrix settings the
 * device reports after it connects.
 */
public class RobotDevice {
    private String name;
    private String address;
    private int battery;
    /** Device type value ({@code DeviceType.getValue()}); 0 or below means not reported yet. */
    private int deviceVersion;
    private String bleFirmwareVerStr;
    private String mcuFirmwareVerStr;
    private int offlineRatio;
    private int originalX;
    private int originalY;
    private int lpi;
    private int pageDigit;

    public RobotDevice() {
    }

    public RobotDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getOfflineRatio() {
        return offlineRatio;
    }

    public void setOfflineRatio(int offlineRatio) {
        this.offlineRatio = offlineRatio;
    }

    public int getOriginalX() {
        return originalX;
    }

    public void setOriginalX(int originalX) {
        this.originalX = originalX;
    }

    public int getOriginalY() {
        return originalY;
    }

    public void setOriginalY(int originalY) {
        this.originalY = originalY;
    }

    public int getLpi() {
        return lpi;
    }

    public void setLpi(int lpi) {
        this.lpi = lpi;
    }

    public int getPageDigit() {
        return pageDigit;
    }

    public void setPageDigit(int pageDigit) {
        this.pageDigit = pageDigit;
    }

    @Override
    public String toString() {
        return "RobotDevice{name=" + name + ", address=" + address + ", battery=" + battery
                + ", deviceVersion=" + deviceVersion + "}";
    }
}
