/*
 * Stand-in for the pen SDK's MatrixOfflineInfo (cn.renrador.pen.model.matrix), missing here: what
 * a dot-matrix pen holds offline (packet 0x93).
 */
package cn.renrador.pen.model.matrix;

public class MatrixOfflineInfo {
    private int blockCount;
    private int dataLen;
    private int firstBlockNum;
    private int dataUse;

    public int getBlockCount() {
        return blockCount;
    }

    public void setBlockCount(int blockCount) {
        this.blockCount = blockCount;
    }

    public int getDataLen() {
        return dataLen;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public int getFirstBlockNum() {
        return firstBlockNum;
    }

    public void setFirstBlockNum(int firstBlockNum) {
        this.firstBlockNum = firstBlockNum;
    }

    public int getDataUse() {
        return dataUse;
    }

    public void setDataUse(int dataUse) {
        this.dataUse = dataUse;
    }
}
