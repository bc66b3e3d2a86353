/*
 * Stand-in for the pen SDK's packet handler base (cn.renrador.pen.handler.RobotHandler), missing
 * here: one link of a chain of responsibility over the pen's packets.
 */
package cn.renrador.pen.handler;

import cn.renrador.pen.service.RobotServiceContract;

/**
 * One link of the chain that handles the pen's packets: a handler takes the packets of its
 * command and passes the others to {@link #nextHandler}.
 */
public abstract class RobotHandler<T> {

    /** Reads unsigned big-endian integers from packet bytes, the high byte first. */
    public static class BytesHelper {
        public int bytesToInteger(byte... highFirst) {
            int value = 0;
            for (byte b : highFirst) {
                value = (value << 8) | (b & 0xFF);
            }
            return value;
        }
    }

    protected final RobotServiceContract.ServicePresenter servicePresenter;
    protected final BytesHelper bytesHelper = new BytesHelper();
    protected RobotHandler<T> nextHandler;

    public RobotHandler(RobotServiceContract.ServicePresenter servicePresenter) {
        this.servicePresenter = servicePresenter;
    }

    /** Sets the handler that gets the packets this one does not take; returns it, to chain. */
    public RobotHandler<T> setNextHandler(RobotHandler<T> nextHandler) {
        this.nextHandler = nextHandler;
        return nextHandler;
    }

    public abstract void handle(T data);
}
