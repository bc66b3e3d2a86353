/*
 * Handles the 0xBA result of deleting offline matrix data and reports success or failure; other
 * packet types go to the next handler.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 离线矩阵数据删除结果
 *
 *  * <pre>
 *  * Packet Format​:
 *  * |Type​|Len​|PayloadData​|
 *  * |---|---|------------|---|---|
 *  * |BA|1| 0x00：成功  其他：失败|
 *
 */

public class HandleCMD_BA extends  RobotHandler<byte[]> {
    public HandleCMD_BA(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }
    private void handleMatrixOfflineDel(byte[] data) {
        if (servicePresenter == null)
            return;

        //删除结果有效
        if (data.length > 3 && data[2] > 0x00) {
            servicePresenter.reportMatrixDataDelFinished(data[3] == 0x00);
        }
    }

    @Override
    public void handle(byte[] data) {
        if (data[1] == (byte) 0xBA) {
            handleMatrixOfflineDel(data);
        } else {
            nextHandler.handle(data);
        }
    }
}
