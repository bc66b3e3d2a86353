/*
 * Handles the 0x3F frequency-setting result packet. Packets whose byte 1 is 0x3F are decoded here;
 * every other packet is passed to the next handler if one is set.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 设置频率命令结果数据包处理
 * <pre>
 * Packet Format​
 * |Type| Len     | PayloadData           |
 * |---|--------|----------------|
 * |​3F​|​按键值​|
 * *
 */

public class HandleCMD_3F extends RobotHandler<byte[]> {
    public HandleCMD_3F(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    /**
     * The result is read from byte 4, so packets of five bytes or fewer are ignored. Values 0, 1
     * and 2 map to key events 110, 111 and 112; any other value reports nothing.
     */
    public void frequency(byte[] data) {
        if(data.length>4) {
            if (data[4] == 0x00) {
                servicePresenter.reportKeyEvent(110);
            } else if (data[4] == 0x01) {
                servicePresenter.reportKeyEvent(111);
            } else if (data[4] == 0x02) {
                servicePresenter.reportKeyEvent(112);
            }
        }
    }

    @Override
    public void handle(byte[] receiveData) {
        if (receiveData[1] == 0x3F) {
            //按键处理
            frequency(receiveData);
        } else {
            if (nextHandler != null) {
                nextHandler.handle(receiveData);
            }
        }
    }
}
