/*
 * Handles the 0xB8 offline matrix data packet by copying its payload bytes out and reporting them
 * for the offline sync; other packet types go to the next handler.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

import java.util.Arrays;

/**
 * 离线矩阵数据传输
 *
 * <pre>
 * CMD：0xB8
 * Packet Format​:
 * |Type | Len     | PayloadData           |
 * |---|--------|----------------|
 * |B8​|A ​| Pack1数据 | Pack2数据 | Pack3数据 | Pack4数据 | ... | ... | PackN数据     |
 *   *
 *用于离线下载数据,Pack数据为0～N,根据数据块长度有所不同，表示一个数据块内所有数据。
 */
public class HandleCMD_B8 extends RobotHandler<byte[]>{
    public HandleCMD_B8(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }
    private void handleMatrixOfflineData(byte[] data) {
        if (servicePresenter == null)
            return;
        if (data.length > 3) {
            // The declared length at index 2 bounds the copy; zero or negative values skip the
            // report.
            int len = data[2];
            if (len > 0){
                // The copy runs from index 4 to the smaller of the declared length plus 3 and the
                // array size, so index 3 is never included. With a declared length of 10 and a
                // 20-byte packet, indices 4 to 12 are copied; a declared length of 1 gives an
                // empty buffer.
                len = Math.min(len+3, data.length);
                byte[] buffer = Arrays.copyOfRange(data, 4, len);
                servicePresenter.reportMatrixDataSync(buffer);
            }
        }


    }

    @Override
    public void handle(byte[] data) {
        if (data[1] == (byte) 0xB8) {
            handleMatrixOfflineData(data);
        } else {
            nextHandler.handle(data);
        }
    }
}
