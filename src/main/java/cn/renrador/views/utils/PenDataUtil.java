/*
 * Turns raw pen-device byte streams into points and strokes. getPointList reads live data in
 * 8-byte records into a DevicePoint array and drops repeated pen positions. getTrailList reads
 * synchronized data in 5-byte records, groups the points into TrailsEntity strokes that end at a
 * leave point, and smooths each stroke through ScenePointAdaptor. Static fields carry state
 * between calls: the last kept position for the distance filter, and a flag that ends the wait for
 * smoothing output. The remaining methods are byte-conversion, hex-dump and header-validation
 * helpers.
 */
package cn.renrador.views.utils;

import android.view.MotionEvent;

import cn.renrador.model.DevicePoint;
import cn.renrador.model.entity.note.PointEntity;
import cn.renrador.model.entity.note.TrailsEntity;
import cn.renrador.model.symbol.DeviceType;
import cn.renrador.views.adapter.ScenePointAdaptor;

import java.util.ArrayList;
import java.util.List;

public class PenDataUtil {

	/**
	 * Position of the last point kept by fillPointList. It persists across every getPointList
	 * call, so the first record of a new packet is compared with the previous packet's last point.
	 */
	private static float mLastX = 0f;
	private static float mLastY = 0f;
	/**
	 * Set by the adaptor callback when it reports a zero width; smoothPoints waits on it.
	 */
	private static boolean isSmoothEnd = false;

	/**
	 * Bytes per record in live touch data and in synchronized data.
	 */
	private static final int TOUCH_DATA_VALID_LENGTH = 8;
	private static final int SYNC_DATA_VALID_LENGTH = 5;
	private static final byte VALUE_PEN = (byte) 0x2;


	public static int byteToInteger(byte[] b) {
		return byteToInteger(b, 0);
	}

	public static short byteToshort(byte[] b) {
		return byteToshort(b, 0);
	}

	/**
	 * 调试 byte2str
	 *
	 * @param data
	 *            bytes字节数组
	 * @return String输出
	 */
	public static String bytes2Str(byte... data) {
		// Writes each byte as " 0x" plus two uppercase hex digits, so {0x0A, 0xFF} becomes " 0x0A
		// 0xFF".
		StringBuffer buffer = new StringBuffer();
		for (byte b : data) {
			String s = Integer.toHexString(b & 0xFF).toUpperCase();
			buffer.append(" 0x");
			buffer.append(s.length() < 2 ? "0" + s : s);
		}
		return buffer.toString();
	}

	/**
	 * 填充点数据
	 *
	 * @param list
	 *            DevicePoint数组
	 * @param data
	 *            触摸数据
	 */
	private static void fillPointList(DevicePoint[] list, byte[] data) {
		int listIndex = 0;

		byte[] xPointStr = new byte[2];
		byte[] yPointStr = new byte[2];
		byte[] zPointStr = new byte[2];

		// Record layout: byte 0 is the kind, byte 1 the status, then little-endian shorts for x, y
		// and pressure. A non-pen record still takes a slot, left null, so the array indexes stay
		// aligned with the records.
		for (int i = 0; i < data.length; i += TOUCH_DATA_VALID_LENGTH) {
			DevicePoint point = null;

			if (!isPenData(data[i])) {
				list[listIndex++] = null;
				continue;
			}

			xPointStr[0] = data[i + 2];
			xPointStr[1] = data[i + 3];

			yPointStr[0] = data[i + 4];
			yPointStr[1] = data[i + 5];

			zPointStr[0] = data[i + 6];
			zPointStr[1] = data[i + 7];

			float x = byteToshort(xPointStr);
			float y = byteToshort(yPointStr);
			byte status = data[i + 1];

			// Starting above 1 means points whose status is not a route point are always kept.
			double distance = 2;
			if (DevicePoint.isRoute(status))
				distance = Math.sqrt(Math.pow(mLastX - x, 2)
						+ Math.pow(mLastY - y, 2));

			// Drops a route point within one unit of the last kept point. From (100,100), the
			// point (101,100) has a distance of 1 and leaves a null slot, while (101,101) has a
			// distance of about 1.41 and is kept.
			if (distance > 1) {
				mLastX = x;
				mLastY = y;
				point = new DevicePoint();
				point.setOriginalX(x);
				point.setOriginalY(y);
				point.setStateValue(status);
				point.setPressureValue(byteToshort(zPointStr));
			}
			list[listIndex++] = point;
		}
	}

	/**
	 * GetPointList
	 * 解析触摸数据得到点数据
	 *
	 * @param data
	 *            触摸数据
	 * @return 点数据对象列表
	 */
	public static DevicePoint[] getPointList(byte[] data) {
		if ((data == null) || (data.length <= 0))
			return null;

		// One slot per full record, so 24 bytes give 3 slots.
		DevicePoint[] points = new DevicePoint[data.length
				/ TOUCH_DATA_VALID_LENGTH];

		fillPointList(points, data);
		return points;
	}

	/**
	 * 获取同步笔迹
	 *
	 * @param dataBytes
	 *            bytes字节数组
	 * @param block
	 *            笔迹所属block
	 * @param deviceType
	 *            设备类型
	 * @param userId
	 *            用户id
	 * @param startTime
	 *            起始时间
	 * @param ratio
	 *            比例
	 * @return 笔迹对象集合
	 */
	public static List<TrailsEntity> getTrailList(byte[] dataBytes, String block, DeviceType deviceType,
												  long userId, long startTime , String ratio) {
		if ((dataBytes == null) || (dataBytes.length <= 0)) {
			return null;
		}

		List<TrailsEntity> trails = new ArrayList<TrailsEntity>();

		DevicePoint point = null;
		List<DevicePoint> pointList = new ArrayList<DevicePoint>();
		TrailsEntity trail = null;
		//点数据宽度
		float penWidth = DevicePoint.getPenWidth(deviceType);

		// Only records whose first byte passes validateT9E count, and only they advance the
		// timestamp.
		for (int i = 0; i < dataBytes.length; i += SYNC_DATA_VALID_LENGTH) {
			if (!validateT9E(dataBytes[i], deviceType, ratio)){
				continue;
			}

			// Opens a stroke at the current timestamp and reuses the point list for it.
			if (trail == null) {
				// 得到一个笔迹对象
				trail = new TrailsEntity();
				trail.setBlock(block);
				trail.setUserId(userId);
				trail.setExtInfo(deviceType.getDeviceIdent() + "SYNC");
				trail.setStartTime(startTime);
				trail.setEndTime(startTime);
				pointList.clear();
			}
			// 得到当前点
			if (i < 0  || isTrailEnd(dataBytes, i)) {
				point = new DevicePoint();
				point.setDeviceType(deviceType);
				point.setStateValue((byte) 0);
			} else {
				point = new DevicePoint(deviceType, dataBytes, i, ratio);
			}

			pointList.add(point);

			// 一笔结束
			if (point.isLeave()) {
				trail.setTrails(smoothPoints(pointList, penWidth, true));
				trail.setEndTime(startTime);
				trails.add(trail);

				if (i < 0)
					return trails;

				trail = null;
			}

			// Spaces points 10 time units apart. A start of 1000 with a leave on the third
			// accepted record gives an end time of 1020.
			startTime += 10;
		}
		return trails;
	}

	/**
	 * 判断数据结束：已是最后一个点，或当前点第5字节为0且下一点第5字节不为0
	 * @param dataBytes 同步数据
	 * @param i 当前点偏移量
	 * @return 是否为一笔结束
	 */
	public static boolean isTrailEnd(byte[] dataBytes, int i) {
		// True for the last record, or when this record's fifth byte is 0 and the next record's is
		// not. && binds tighter than ||, so the next record is read only when this one is not the
		// last.
		return i >= dataBytes.length - SYNC_DATA_VALID_LENGTH
				|| dataBytes[i + 4] == 0 && dataBytes[i + SYNC_DATA_VALID_LENGTH + 4] != 0;
	}

	/**
	 * 基于滤波的笔迹优化
	 * 
	 * @param listPoints
	 *            参数1
	 * @return 返回结果
	 */
	private static List<PointEntity> smoothPoints(final List<DevicePoint> listPoints,
												  float penWidth, boolean isPressure) {
		// 结果，光滑后的数据
		if (listPoints == null || listPoints.size() <= 0)
			return null;

		// Filled by the callback; the callback writes into it while this method waits.
		final List<PointEntity> result = new ArrayList<PointEntity>();
		isSmoothEnd = false;

		// 滤波
		ScenePointAdaptor adaptor = new ScenePointAdaptor(
				new ScenePointAdaptor.OnOutputCallback() {

					@Override
					public void onOutputPoint(MotionEvent event, float width,
											  float speed) {
						// A zero width marks the end of output and adds no point.
						if (width == 0) {
							isSmoothEnd = true;
							return;
						}
						PointEntity point = new PointEntity();
						point.setX(event.getX());
						point.setY(event.getY());
						point.setWidth(width);
						point.setSpeed(speed);
						result.add(point);
					}
				});

		adaptor.setPenWidth(penWidth);
		adaptor.setIsPressure(isPressure);

		// 进行滤波
		for (int j = 0; j < listPoints.size(); j++) {
			DevicePoint pointJ = listPoints.get(j);
			adaptor.in(pointJ.getOriginalX(),
					pointJ.getOriginalY(),
					pointJ.getPressureValue(), pointJ.getStateValue());
		}
		// 等待滤波输出结束
		while (!isSmoothEnd) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Cleared again so the next stroke's wait starts from false.
		isSmoothEnd = false;
		adaptor.destroy();

		return result;
	}

	public static int byteToInteger(byte[] b, int offset) {
		StringBuilder sb = new StringBuilder();
		// Reads up to four bytes as little-endian, putting each later byte in front. For example,
		// {0x01, 0x02} gives "0201", which is 513.
		for (int i = offset; i < (offset + 4); i++)
			if (i < b.length)
				sb.insert(0, String.format("%02X", b[i]));

		return Integer.parseInt(sb.toString(), 16);
	}

	public static short byteToshort(byte[] b, int offset) {
		// Little-endian: {0x34, 0x12} gives 0x1234 (4660), and {0xFF, 0xFF} gives -1 after the
		// short cast.
		int l = b[offset + 1] & 0xff;
		l <<= 8;
		l |= b[offset] & 0xff;
		return (short) l;
	}

	public static String toHex(byte b) {
		// The mask removes sign extension from the shift, so (byte) 0xAB gives "AB".
		return "" + "0123456789ABCDEF".charAt(0xf & b >> 4)
				+ "0123456789ABCDEF".charAt(b & 0xf);
	}

	public static final void main(String[] argv) {
	}

	static final boolean validate(byte b) {
		// True exactly when the three highest bits are set: 0xE0 passes and 0xC0 fails.
		return (b & 0xF0) == 240 || ((b >> 5) & 7) == 7;
	}

	private static boolean isPenData(byte b) {
		return b == VALUE_PEN;
	}
	
	public static final boolean validateT9E(byte b, DeviceType e, String ratio) {
		boolean valid = false;
		switch (e) {
		case J0_A4_P:
		case J0_T9:
		case T9A_EN:
		case T9B_ZXB:
		case T9B_YD:
		case T9E:
		case T9A:
		case T9W_A_TY:
		case T9W_B:
		case T9W_B_KZ:
		case T9B_YD2:
		case T9W_H:
		case T9W_H_TAL:
		case T9W_QX:
		case T9W_TW:
		case T9W_WX:
		case T9W_YJ:
		case T9W_ZHL:
		case T9W_TAL:
		case X9:
		case X9_TAL:
		case Y9W_A_XF:
		case W9_XF:
		case T9W_TY:
		case T9W:
		case T8B:
		case W7:
		case L10:

			// These device types need only the two highest bits set, so 0xC0 passes and 0x80
			// fails.
			valid = ((b >> 6) & 3) == 3;

			break;

		case T8A:

        	// Only T8A reads ratio. The parsed value is multiplied by 100 and then picks between
        	// the three-bit and two-bit header tests.
        	float scale = Float.parseFloat(ratio.trim()) * 100;
        	
           if (scale <= 0.22F){
        		valid = ((b & 0xF0) == 240) || ((b >> 5) & 7) == 7;
           }else{
        	   valid = ((b >> 6) & 3) == 3;
           }
			
			break;


		default:
			// All other device types use the same three-bit test as validate.
			valid = ((b & 0xF0) == 240) || ((b >> 5) & 7) == 7;
		}

		return valid;
	}
	
}
