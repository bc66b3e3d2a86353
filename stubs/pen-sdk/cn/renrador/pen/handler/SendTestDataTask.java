/*
 * Stand-in for the pen SDK's wireless test sender (cn.renrador.pen.handler.SendTestDataTask),
 * missing here.
 */
package cn.renrador.pen.handler;

import cn.renrador.pen.service.RobotServiceContract;

/**
 * Sends test packets to the pen (one test command each 20 ms) on its own thread, from start()
 * until stopSend().
 */
public class SendTestDataTask {
    /** The command byte of a test packet. */
    public static final byte CMD_TEST_DATA = (byte) 0xC6;

    private final RobotServiceContract.ServicePresenter servicePresenter;
    private volatile boolean sending;
    private Thread thread;

    public SendTestDataTask(RobotServiceContract.ServicePresenter servicePresenter) {
        this.servicePresenter = servicePresenter;
    }

    public synchronized void start() {
        if (sending) {
            return;
        }
        sending = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (sending) {
                    servicePresenter.execCommand(CMD_TEST_DATA);
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "pen-test-data");
        thread.start();
    }

    public synchronized void stopSend() {
        sending = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }
}
