/*
 * Handles the 0x98 packet that reports the invalid-point counts of two tags; other packets are
 * forwarded if a next handler exists.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 荧光笔无效点个数回传
 *
 *   <pre>
 *   Packet Format​:
 *   |Type​|Len​|PayloadData​|
 *   |---|---|------------|---|---|---|---|---|---|---|---|---|---|---|---|---|---||---|---|---|---|
 *   |98|C|TAG1无效点个数|TAG2无效点个数|TAG1无效点角度|TAG2无效点角度|
 *   |TAG1无效点个数|TAG2无效点个数|||TAG1无效点角度|TAG2无效点角度|
 *   *
 */
public class HandleCMD_98 extends RobotHandler<byte[]> {
    public HandleCMD_98(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }


    @Override
    public void handle(byte[] receiveData) {
        if (receiveData[1] == (byte) 0x98) {
            // Four payload bytes are needed for the two counts, so shorter packets or a smaller
            // declared length are dropped.
            if(receiveData.length < 7 || receiveData[2] < 0x04) return;
            // Each count is a 16-bit value stored low byte first. Masking with 0xFF keeps it
            // unsigned, so bytes 0x2C and 0x01 give 300.
            int a = ((receiveData[4]&0xFF)<<8) | (receiveData[3]&0xFF);
            int b = ((receiveData[6]&0xFF)<<8) | (receiveData[5]&0xFF);
            servicePresenter.reportInvalidPointCount(a,b);
        } else {
            if (nextHandler != null) {
                nextHandler.handle(receiveData);
            }
        }
    }
}
