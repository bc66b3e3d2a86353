/*
 * Stand-in for the pen SDK's service binder (the object {@code
 * RenraDorActivity.getPenServiceBinder()} returns).
 */
package cn.renrador.pen.service;

import android.os.Binder;
import android.os.RemoteException;

import cn.renrador.pen.model.MatrixPenPageLogic;
import cn.renrador.pen.model.RobotDevice;

/**
 * Stand-in for the pen SDK's service binder (the object {@code RenraDorActivity.getPenServiceBinder()}
 * returns). Each call goes to the in-process stand-in pen host {@link RobotPenService}. The calls
 * are declared to throw RemoteException as the SDK's binder calls do; the stand-in never throws it.
 */
public class RobotPenBinder extends Binder {
    private final RobotPenService service;

    RobotPenBinder(RobotPenService service) {
        this.service = service;
    }

    /** The connected pen, or null when none is connected. */
    public RobotDevice getConnectedDevice() throws RemoteException {
        return service.getConnectedDevice();
    }

    /** Connects the pen with this Bluetooth address; progress arrives as onStateChanged. */
    public void connectDevice(String address) throws RemoteException {
        service.connectDevice(address);
    }

    /** Disconnects the connected pen; onStateChanged(0) follows. */
    public void disconnectDevice() throws RemoteException {
        service.disconnectDevice();
    }

    /** Turns the optimised-point report (onOptimalMatrixCustomPoint) on or off. */
    public void changeReportOptimalPoint(boolean report) throws RemoteException {
        service.setReportOptimalPoint(report);
    }

    /** Whether dot-matrix points are converted to page coordinates before they are reported. */
    public void setMatrixPointToPaged(boolean paged) throws RemoteException {
        service.setMatrixPointToPaged(paged);
    }

    /** The paper/page layout used to compute page numbers of dot-matrix points. */
    public void setCalcPageLogic(MatrixPenPageLogic logic) throws RemoteException {
        service.setCalcPageLogic(logic);
    }
}
