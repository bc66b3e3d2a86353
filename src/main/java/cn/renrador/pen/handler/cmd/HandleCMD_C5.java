/*
 * Handles the 0xC5 wireless test command result. Type 1 starts the receive-speed measurement in
 * HandleCMD_C6, type 2 also starts a SendTestDataTask, and any other type stops both. The task is
 * held in a static field, so all instances share it.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.handler.SendTestDataTask;
import cn.renrador.pen.service.RobotServiceContract;

/**
 * 设置无线数据测试命令结果包
 *
 * <pre>
 * Packet Format​
 * |Type| Len     | PayloadData           |
 * |---|--------|----------------|
 * |​C5​|E|测试数据类型|
 *   *
 */

public class HandleCMD_C5 extends RobotHandler<byte[]> {
    private static SendTestDataTask sendTestDataTask ;
    public HandleCMD_C5(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }


    private void handlerData(byte[] data){
        byte testType = data[3];
        switch (testType){
            case 0x01:
                HandleCMD_C6.start();
                break;
            case 0x02:
                HandleCMD_C6.start();
                // The task is created once and reused for later type 2 packets until a stop clears
                // it.
                if(sendTestDataTask==null){
                    sendTestDataTask = new SendTestDataTask(servicePresenter);
                }
                sendTestDataTask.start();
                break;
            default:
                HandleCMD_C6.stop();
                // Clearing the field after stopSend makes the next type 2 packet build a new task.
                if(sendTestDataTask!=null){
                    sendTestDataTask.stopSend();
                    sendTestDataTask=null;
                }
                break;
        }
    }

    @Override
    public void handle(byte[] data) {
        //识别到无线数据测试命令包
        if (data[1] == (byte) 0xC5) {
            // The test type sits at index 3, so shorter packets are ignored.
            if (data.length > 3) {
                handlerData(data);
            }
        } else {
            if (nextHandler != null) {
                nextHandler.handle(data);
            }
        }
    }
}
