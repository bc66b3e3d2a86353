/*
 * Binds each device entry to a list row showing its name and address, and sets the row's
 * background and the yilianjie view's visibility from the entry's isClick flag.
 */
package com.qualevia.teacher.views.adapters;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.luobo.DeviceEntitys;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceAdapter extends BaseQuickAdapter<DeviceEntitys, BaseViewHolder> {

    public DeviceAdapter() {
        super(R.layout.pen_adapter_item);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable DeviceEntitys item) {
        helper.setText(R.id.deviceName, item.getDeviceEntity().getName());
        helper.setText(R.id.deviceAddress, item.getDeviceEntity().getAddress());
        // Both branches set the background and the marker, because recycled rows keep whatever the
        // previous entry set; the else branch uses setGone to hide the marker.
        if (item.isClick()) {
            helper.setBackgroundResource(R.id.device, R.drawable.yilianjie);
            helper.setVisible(R.id.yilianjie, true);
        } else {
            helper.setBackgroundResource(R.id.device, R.drawable.weilianjie);
            helper.setGone(R.id.yilianjie, true);
        }


    }
}
