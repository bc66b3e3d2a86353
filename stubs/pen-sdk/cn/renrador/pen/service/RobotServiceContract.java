/*
 * Stand-in for the pen SDK's service contract (cn.renrador.pen.service.RobotServiceContract),
 * missing here: what the packet handlers (HandleCMD_*) report to the pen service.
 */
package cn.renrador.pen.service;

import cn.renrador.pen.model.RobotDevice;
import cn.renrador.pen.model.matrix.HardwareOffset;
import cn.renrador.pen.model.matrix.MatrixBlockInfo;
import cn.renrador.pen.model.matrix.MatrixOfflineInfo;

public interface RobotServiceContract {

    /** The pen service as the packet handlers see it. */
    interface ServicePresenter {
        RobotDevice getConnectedDevice();

        /** Sends a one-byte command to the pen. */
        void execCommand(byte cmd);

        void reportKeyEvent(int key);

        void reportWidthAndHeight(int width, int height);

        void reportOffsetData(HardwareOffset offset);

        void reportMatrixOfflineInfo(MatrixOfflineInfo info);

        void reportMatrixCameraInfo(byte cameraType, byte sec, byte mini, byte infra, byte ambient);

        void reportInvalidPointCount(int first, int second);

        void reportMatrixDataSyncStart(MatrixBlockInfo info);

        void reportMatrixDataSync(byte[] data);

        void reportMatrixDataSyncFinished(int checksum);

        void reportMatrixDataDelFinished(boolean success);

        void reportTestRemoteDataSpeed(int speed);

        void reportSetMatrixDecodeTypeRes(boolean success);

        void reportCommandExecutionResult(byte cmd, byte[] result);
    }
}
