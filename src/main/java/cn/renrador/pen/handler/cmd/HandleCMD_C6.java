/*
 * Measures the rate at which 0xC6 test data is received. Its static counters are shared with
 * HandleCMD_C5, which calls start and stop; start arms the timer so that the first qualifying
 * packet sets the start time. Each packet of type 0 or 1 adds to the byte total and reports that
 * total divided by the elapsed milliseconds, scaled to a per-second value.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.utils.SystemUtil;

/**
 * 下位机发送测试数据处理
 * <pre>
 * Packet Format​
 * |Type| Len     | PayloadData           |
 * |---|--------|----------------|
 * |​C6​|数据包|测试数据|
 *
 */

public class HandleCMD_C6 extends RobotHandler<byte[]> {
    private static int packSize = 0;
    private static long startTime;
    private static long endTime;
    private static boolean isStart=false;
    private static boolean waitStart;

    public HandleCMD_C6(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    /**
     * Resets the byte total so each test run is measured from zero.
     */
    public static void start(){
        isStart=true;
        waitStart=true;
        packSize=0;
    }

    public static void stop(){
        isStart=false;
        waitStart=false;
    }
    public void handlerData(byte[] data) {
        if (data.length < 4) return;
        byte packType = data[3];
        // Other packet types, and packets that arrive while the measurement is stopped, are
        // ignored.
        if(packType==0 || packType==1){
            if(!isStart) return;
            if(waitStart) {
                waitStart = false;
                endTime =startTime =  System.currentTimeMillis();
            }
            int pLen;
            if(packType==0){
                // Type 0 counts the whole packet length and takes the end time from the local
                // clock. Bumping equal times by one keeps the elapsed time above zero.
                pLen =data.length; //send data size
                packSize +=pLen;
                endTime= System.currentTimeMillis();
                if(endTime ==startTime) endTime+=1;
            }else {
                // Type 1 carries a duration at indices 4 to 7 and a byte count at indices 8 to 11.
                // The duration extends the end time instead of the clock being read.
                pLen = data[2];
                if (pLen >= 0x9 && data.length > 11){
                    int duration = SystemUtil.bytesToInteger(data[7],data[6],data[5],data[4]);
                    int dataLen = SystemUtil.bytesToInteger(data[11],data[10],data[9],data[8]);
                    packSize +=dataLen;
                    endTime+=duration;
                }
            }
            // For example, 5000 bytes over 2000 ms gives 5000 / 2000 * 1000 = 2500.
            int speed = (int) (packSize * 1.0 / (endTime - startTime) * 1000.0);
            servicePresenter.reportTestRemoteDataSpeed(speed);
        }
    }

    @Override
    public void handle(byte[] data) {
        //识别到测试数据包
        if (data[1] == (byte) 0xC6) {
            handlerData(data);
        } else {
            if (nextHandler != null) {
                nextHandler.handle(data);
            }
        }
    }
}
