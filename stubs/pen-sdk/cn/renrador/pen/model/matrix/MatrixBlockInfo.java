/*
 * Stand-in for the pen SDK's MatrixBlockInfo (cn.renrador.pen.model.matrix), missing here: one
 * offline block the pen starts to send (packet 0xB7).
 */
package cn.renrador.pen.model.matrix;

import java.util.Date;

public class MatrixBlockInfo {
    private int blockNum;
    private int dataLen;
    private int blockLen;
    private int checksum;
    private Date date;

    public int getBlockNum() {
        return blockNum;
    }

    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public int getBlockLen() {
        return blockLen;
    }

    public void setBlockLen(int blockLen) {
        this.blockLen = blockLen;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "MatrixBlockInfo{blockNum=" + blockNum + ", dataLen=" + dataLen + ", blockLen=" + blockLen
                + ", checksum=" + checksum + ", date=" + date + "}";
    }
}
