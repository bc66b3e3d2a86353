/*
 * Handles the 0x94 front-camera packet and reports up to five camera bytes; any other packet type
 * is forwarded to the next handler.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 设置矩阵前摄像头处理
 * <pre>
 * Packet Format:
 * |Type| Len     | PayloadData           |
 * |---|--------|----------------|
 * |94​|C|前摄像头左边偏移值|前摄像头上边偏移值|前摄像头右边偏移值|前摄像头底边偏移值|前摄像头顶边缩放值|前摄像头底边缩放值|
 *   *
 */

public class HandleCMD_94 extends RobotHandler<byte[]> {
    public HandleCMD_94(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    @Override
    public void handle(byte[] res) {
        if (res[1] != (byte) 0x94) {
            this.nextHandler.handle(res);
            return;
        }
        // At least 7 bytes and a declared length of at least 4 are needed to read indices 3 to 6.
        if (res.length < 7 || res[2] < 0x04)
            return;
        byte a = 0;
        // The fifth value at index 7 is optional. Unless the declared length exceeds 4 and that
        // byte is present, it is reported as 0.
        if(res[2]>4 && res.length > 7){
            a= res[7];
        }
        // The arguments are reordered: index 5 comes first, then the optional byte, then indices
        // 3, 4 and 6.
        this.servicePresenter.reportMatrixCameraInfo(res[5], a, res[3], res[4], res[6]);

    }
}
