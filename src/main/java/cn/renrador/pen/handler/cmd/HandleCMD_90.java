/*
 * Decodes the 0x90 offset packet and reports one HardwareOffset that holds the origin position and
 * the calibration offsets. Each value is a magnitude byte followed by a sign byte, where 0x01
 * marks a negative number. The origin is parsed whenever the packet is 14 bytes. The X, Y and
 * angle offsets are skipped for the T8X devices excluded by the address check, which leaves the
 * OffsetInfo as freshly constructed.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.model.symbol.DeviceType;
import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.model.RobotDevice;
import cn.renrador.pen.model.matrix.HardwareOffset;
import cn.renrador.pen.model.matrix.OffsetInfo;
import cn.renrador.pen.model.matrix.OriginalPosition;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 机器人设备状态数据包处理
 *  * <pre>
 *  * Packet Format​:
 *  * |Type​|Len​|PayloadData​|
 *  * |---||---|---|---|---|---|---|---|---|---|---|------------|---|---|---|
 *  * |90||原点x正反|原点x值|原点y正反|原点Y值|延x正反|偏移角度 |偏移角度值|水平偏移值|偏移角度正反|偏移角度值|延y正反|偏移角度 |偏移角度值|垂直偏移值|
 *   *
 */

public class HandleCMD_90 extends RobotHandler<byte[]> {
    public HandleCMD_90(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    private void handleDeviceState(byte[] data) {
        //原始偏移量
        if (data.length > 3 && data.length >= data[2] + 2) {
            // Only a 14-byte packet is decoded, which covers the highest index read, 12. Any other
            // size is dropped without a report.
            if(data.length == 14) {
                OriginalPosition position = new OriginalPosition();
                OffsetInfo info = new OffsetInfo();
                if (data[4] == 0x01) {
                    //为负数
                    position.setX(-data[3]);
                } else {
                    position.setX(data[3]);
                }

                if (data[6] == 0x01) {
                    //为负数
                    position.setY(-data[5]);
                } else {
                    position.setY(data[5]);
                }
                // Without a connected device nothing is reported, even though the origin has
                // already been parsed.
                RobotDevice device = servicePresenter.getConnectedDevice();
                if(device==null) return;
                // The address is split on colons, and the check below parses the segments as hex,
                // so it needs at least three segments.
                String[] addressCodes =device.getAddress().split(":");
                // 旧版 T8X 不解析偏移值
                if(!(device.getDeviceVersion()== DeviceType.T8X.getValue() && Integer.parseInt(addressCodes[2],16) < 3 && Integer.parseInt(addressCodes[1] + addressCodes[0],16) < 0x4B0)) {
                    // Offsets are sent in hundredths: a magnitude byte of 25 with sign byte 0x01
                    // becomes -0.25.
                    if (data[8] == 0x01) {
                        //为负数
                        info.setOffset_x(-(data[7] / 100.0));
                    } else {
                        info.setOffset_x(data[7] / 100.0);
                    }

                    if (data[10] == 0x01) {
                        //为负数
                        info.setOffset_y(-(data[9] / 100.0));
                    } else {
                        info.setOffset_y(data[9] / 100.0);
                    }

                    if (data[12] == 0x01) {
                        //为负数
                        info.setOffset_angle(-(data[11] / 100.0));
                    } else {
                        info.setOffset_angle(data[11] / 100.0);
                    }
                }

                // The origin and the offset info are wrapped together so that one report carries
                // both.
                HardwareOffset offset = new HardwareOffset();
                offset.setHardOffset(info);
                offset.setHardwareInfo(position);
                servicePresenter.reportOffsetData(offset);
            }
        }
    }

    @Override
    public void handle(byte[] data) {
        //识别到设备偏移量命令包
        if (data[1] == (byte) 0x90) {
            handleDeviceState(data);
        } else {
            nextHandler.handle(data);
        }
    }
}
