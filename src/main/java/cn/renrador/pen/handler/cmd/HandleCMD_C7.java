/*
 * Handles the 0xC7 result of setting the matrix decode data type; other packet types go to the
 * next handler.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 设置矩阵解码数据类型结果
 *
 *   * <pre>
 *   * Packet Format​:
 *   * |Type​|Len​|PayloadData​|
 *   * |---|---|------------|---|---|
 *   * |C7​|1|处理状态|处理状态说明：0x00成功 0x01失败|
 *   *
 */

public class HandleCMD_C7 extends  RobotHandler<byte[]> {
    public HandleCMD_C7(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(byte[] res) {
        if (res[1] != (byte) 0xC7){
            this.nextHandler.handle(res);
            return;
        }

        // A status byte at index 3 and a declared length of at least 1 are required. Status 0x00
        // is reported as success and anything else as failure.
        if(res.length < 4 || res[2] < 0x01)
            return;

        this.servicePresenter.reportSetMatrixDecodeTypeRes(res[3] == 0x00);
    }
}
