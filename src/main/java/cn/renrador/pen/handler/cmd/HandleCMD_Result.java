/*
 * Handles the result of one command code given at construction, so several instances can sit in
 * the chain, each matching its own code. Unmatched packets are passed on if a next handler exists.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 命令结果处理器
 */
public class HandleCMD_Result extends RobotHandler<byte[]> {

    private byte cmd;

    public HandleCMD_Result(byte cmd, RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
        this.cmd = cmd;
    }

    @Override
    public void handle(byte[] receiveData) {
        if (receiveData[1] == cmd) {
            // Packets need a result byte at index 3 and a positive declared length.
            if (receiveData.length < 4 || receiveData[2] < 0x01)
                return;

            // 0xBD 和 0xBC 返回完整负载，其余只返回结果字节
            if(cmd == (byte) 0xBD || cmd == (byte) 0xBC){
                // Everything from index 3 to the end of the array is copied, so an 8-byte packet
                // yields 5 bytes whatever its declared length.
                byte[] tar = new byte[receiveData.length - 3];
                System.arraycopy(receiveData, 3, tar, 0, receiveData.length - 3);
                servicePresenter.reportCommandExecutionResult(cmd, tar);
            } else {
                servicePresenter.reportCommandExecutionResult(cmd, new byte[]{receiveData[3]});
            }
        } else {
            if (nextHandler != null) {
                nextHandler.handle(receiveData);
            }
        }
    }
}
