/*
 * Handles the 0xB9 packet that ends an offline matrix sync and reports the block checksum it
 * carries; other packet types go to the next handler.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 同步结束
 *
 * <pre>
 * Packet Format:
 * |Type| Len     | PayloadData           |
 * |---|--------|----------------|
 * |B9​|4| 数据块校验低字节1 | 数据块校验 ​|
 *   *
 */

public class HandleCMD_B9 extends  RobotHandler<byte[]> {
    public HandleCMD_B9(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    private void handleMatrixOfflineEnd(byte[] data) {
        if (servicePresenter == null)
            return;

        //离线数据有效
        if (data.length > 6 && data[2] > 0x00) {
            // The checksum bytes are passed to bytesHelper highest index first.
            int Checksum = bytesHelper.bytesToInteger(data[6], data[5], data[4], data[3]);
            servicePresenter.reportMatrixDataSyncFinished(Checksum);
        }
    }

    @Override
    public void handle(byte[] data) {
        if (data[1] == (byte) 0xB9) {
            handleMatrixOfflineEnd(data);
        } else {
            nextHandler.handle(data);
        }
    }
}
