/*
 * Decodes the 0x8E device-state packet. It stores the offline ratio, the Y and X values, the lpi
 * and the page digit on the connected device, then reports the X and Y values as width and height.
 * For the X10_B and T8X device versions it then issues command 0x90, so the offset request always
 * comes after the state is stored.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.model.symbol.DeviceType;
import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 机器人设备状态数据包处理
 *
 *   <pre>
 *   CMD：0x8E
 *   Packet Format​:
 *   |Type​|Len​|PayloadData​|
 *   |---|---|------------|---|---|---|---|---|---|---|
 *   |8E|9 |低补尺偏|Y轴像素数|X轴像素数|Y轴分辨率低字节 |Y轴分辨率高字节|X轴分辨率低字节|X轴分辨率高字节|分线数量|页码位数|
 *   *
 */

public class HandleCMD_8E extends  RobotHandler<byte[]> {
    public HandleCMD_8E(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    /**
     * Packets shorter than 11 bytes are dropped because the highest index read is 10. Two-byte
     * values are passed to bytesHelper with the higher index first, matching the low-byte-first
     * layout in the header.
     */
    public void handleDeviceState(byte[] data) {
        if (data.length < 11)
            return;
        servicePresenter.getConnectedDevice().setOfflineRatio(bytesHelper.bytesToInteger(data[3]));
        servicePresenter.getConnectedDevice().setOriginalY(bytesHelper.bytesToInteger(data[5], data[4]));
        servicePresenter.getConnectedDevice().setOriginalX(bytesHelper.bytesToInteger(data[7], data[6]));
        servicePresenter.getConnectedDevice().setLpi(bytesHelper.bytesToInteger(data[9], data[8]));
        servicePresenter.getConnectedDevice().setPageDigit(bytesHelper.bytesToInteger(data[10]));
        // Width receives the same value stored as OriginalX, and height the value stored as
        // OriginalY.
        servicePresenter.reportWidthAndHeight(bytesHelper.bytesToInteger(data[7], data[6]), bytesHelper.bytesToInteger(data[5], data[4]));

        //X10-B & T8X 自动请求设备偏移量
        if (servicePresenter.getConnectedDevice().getDeviceVersion() == DeviceType.X10_B.getValue() ||
                servicePresenter.getConnectedDevice().getDeviceVersion() == DeviceType.T8X.getValue()) {
            servicePresenter.execCommand((byte) 0x90);
        }
    }

    @Override
    public void handle(byte[] data) {
        //识别到设备状态命令包
        if (data[1] == (byte) 0x8E) {
            handleDeviceState(data);
        } else {
            nextHandler.handle(data);
        }
    }
}
