/*
 * Pairs a DeviceEntity with a mutable click flag; the flag starts false and only setClick changes
 * it.
 */
package com.qualevia.teacher.models.luobo;

import cn.renrador.model.entity.DeviceEntity;

public class DeviceEntitys {
    /**
     * Null until setDeviceEntity is called.
     */
    private DeviceEntity deviceEntity;
    private boolean isClick = false;

    public DeviceEntity getDeviceEntity() {
        return deviceEntity;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setDeviceEntity(DeviceEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }
}
