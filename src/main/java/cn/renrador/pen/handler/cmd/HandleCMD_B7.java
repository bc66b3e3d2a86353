/*
 * Decodes the 0xB7 packet that starts the sync of one offline matrix block. It builds a
 * MatrixBlockInfo with the block number, data and block lengths, checksum and a packed timestamp,
 * and logs the raw bytes and the result. The block is reported only when its length is positive;
 * other packet types go to the next handler.
 */
package cn.renrador.pen.handler.cmd;

import cn.renrador.pen.handler.RobotHandler;
import cn.renrador.pen.model.matrix.MatrixBlockInfo;
import cn.renrador.pen.service.RobotServiceContract;
import cn.renrador.pen.utils.MyLog;
import cn.renrador.utils.StringUtil;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 离线矩阵同步开始
 *
 *  <pre>
 *  Packet Format​:
 *  |Type​|Len​|PayloadData​|
 *  |---|---|------------|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---|---||---|---|---|---|
 *  |B7​|B ​|数据块编号低字节1|数据块编号|||总数据块大小1|总数据块大小|||||||||绘制数据大小1|绘制数据大小|||
 *  |数据块总校验低字节1|数据块总校验||||


 * @data 日期格式年月日时分秒 2 + 4bit
 */

public class HandleCMD_B7 extends  RobotHandler<byte[]> {
    public HandleCMD_B7(RobotServiceContract.ServicePresenter servicePresenter) {
        super(servicePresenter);
    }

    private void handleMatrixOfflineInfo(byte[] data) {
        if (servicePresenter == null)
            return;

        //离线数据有效
        if (data.length > 19 && data[2] >= 0x11) {
            MyLog.v("HandleCMD_B7","data:"+ StringUtil.byte2String(data));
            MatrixBlockInfo blockInfo = new MatrixBlockInfo();
            blockInfo.setBlockNum(bytesHelper.bytesToInteger(data[6], data[5], data[4], data[3]));
            // The data length is the single signed byte at index 7, not a multi-byte field.
            blockInfo.setDataLen(data[7]);
            // The block length is three bytes, indices 8 to 10, passed highest index first.
            blockInfo.setBlockLen(bytesHelper.bytesToInteger(data[10], data[9], data[8]));
            blockInfo.setChecksum(bytesHelper.bytesToInteger(data[14], data[13], data[12], data[11]));

            // The date uses the 16 bits of indices 15 and 16. The top seven bits of byte 16 are
            // years after 2000, and its low bit is the high bit of the month. Byte 15 holds the
            // month's lower three bits in its top bits and the day in its low five bits.
            int year = (data[16]&(0xfe))>>1;

            // For example, byte 16 with low bit 1 and byte 15 of 0x8F give month (1 << 3) | 4 = 12
            // and day 15.
            int month = ((data[16]&(0x01))<<3) |(data[15]&(0xe0))>>5;
            int day = data[15]&(0x1f);

            int hour = bytesHelper.bytesToInteger(data[17]);
            int min = bytesHelper.bytesToInteger(data[18]);
            int sec = bytesHelper.bytesToInteger(data[19]);

            // The month is reduced by one because calendar months start at zero, and 2000 is added
            // to the year field.
            GregorianCalendar c2 = new GregorianCalendar(year+2000,month-1,day,hour,min,sec);
            // The zone is set before getTime, so the fields are resolved as UTC rather than in the
            // default zone.
            c2.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = c2.getTime();
            blockInfo.setDate(date);
            MyLog.v("HandleCMD_B7","info:"+blockInfo.toString());
            // A block with zero length produces no sync-start report.
            if (blockInfo.getBlockLen() > 0) {
                servicePresenter.reportMatrixDataSyncStart(blockInfo);
            }
        }

    }
    public static void main(String[] args) {
        int t1,t2;
        t1=15;
        t2=14;
        System.out.print("t1:"+t1+", t2:"+t2);
    }

    @Override
    public void handle(byte[] data) {
        if (data[1] == (byte) 0xB7) {
            handleMatrixOfflineInfo(data);
        } else {
            nextHandler.handle(data);
        }
    }
}
