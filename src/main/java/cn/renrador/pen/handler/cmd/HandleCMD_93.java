/*
 * Decodes the 0x93 offline matrix summary packet into a MatrixOfflineInfo and reports it; other
 * packet types go to the next handler. The summary holds the block count, the total data size, the
 * first block number and a flag stored as dataUse.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.model.matrix.MatrixOfflineInfo;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 离线矩阵信息
 *
 *  * <pre>
 *  * Packet Format​:
 *  * |Type​|Len​|PayloadData​|
 *  * |---|---|------------|---|---|---|---|---|---|---|---|---|---|---|---|---|
 *  * |93|E|总数据块个数低字节1|总数据块个数|||总数据大小低字节1|总数据大小||||第一数据块编号低字节1|第一数据块编号||||数据是否使用中|
 *   *
 */

public class HandleCMD_93 extends RobotHandler<byte[]> {
    public HandleCMD_93(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    private void handleMatrixOfflineInfo(byte[] data) {
        if (servicePresenter == null)
            return;

        //离线数据有效
        if (data.length > 15 && data[2] >= 0x09) {
            MatrixOfflineInfo matrixInfo = new MatrixOfflineInfo();
            // Each four-byte field is passed to bytesHelper from its highest index down, matching
            // the low-byte-first layout in the header.
            matrixInfo.setBlockCount(bytesHelper.bytesToInteger(data[6], data[5], data[4], data[3]));
            matrixInfo.setDataLen(bytesHelper.bytesToInteger(data[10], data[9], data[8], data[7]));
            matrixInfo.setFirstBlockNum(bytesHelper.bytesToInteger(data[14], data[13], data[12], data[11]));
            matrixInfo.setDataUse(bytesHelper.bytesToInteger(data[15]));
            servicePresenter.reportMatrixOfflineInfo(matrixInfo);
        }
    }

    @Override
    public void handle(byte[] data) {
        if (data[1] == (byte) 0x93) {
            handleMatrixOfflineInfo(data);
        } else {
            nextHandler.handle(data);
        }
    }
}
