/*
 * Stand-in for the pen SDK's scanned-device record (cn.renrador.model.entity.DeviceEntity): the
 * name and Bluetooth address of one pen found by a scan.
 */
package cn.renrador.model.entity;

/**
 * Stand-in for the pen SDK's scanned-device record (cn.renrador.model.entity.DeviceEntity): the
 * name and Bluetooth address of one pen found by a scan.
 */
public class DeviceEntity {
    private String name;
    private String address;

    public DeviceEntity() {
    }

    public DeviceEntity(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Bluetooth address in the form "AA:BB:CC:DD:EE:FF". */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "DeviceEntity{name=" + name + ", address=" + address + "}";
    }
}
