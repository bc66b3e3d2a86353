/*
 * Process-wide mutable defaults for hardware offsets and lattice page geometry. All fields are
 * public, static and non-final, so any assignment changes the value for every reader in the
 * process.
 */
package cn.renrador.pen.utils;

import cn.renrador.pen.model.PaperType;

public class Global {
    //基准点与设备原点的x轴偏移量
    public static int HARDWARE_X_OFFSET = 100;
    //基准点与设备原点y轴的偏移量
    public static int HARDWARE_Y_OFFSET = 480;

    //基准点和设备原点距离
    public static float kCenterPointToDevicePointX = 28983;
    public static float kCenterPointToDevicePointY = 13085;

    //中心点到中层(中层点)距离x和y
    public static double kPageCenterPresetLatticeX = 1001.0;
    /**
     * The preset and non-preset centre distances differ: 1001.0 by 141.5 versus 970.99998 by 72.0.
     */
    public static double kPageCenterPresetLatticeY = 141.5;
    public static double kPageCenterLatticeX = 970.99998;
    public static double kPageCenterLatticeY = 72.0;

    //一页的宽/高
    public static int kPageSizeLatticeX = 1570;
    public static int kPageSizeLatticeY = 130;

    public static int A4_HEIGHT_NORMAL = 29700;
    public static int A5_HEIGHT_NORMAL = 21000;

    public static int CUSTOM_startX = 0;
    public static int CUSTOM_startY = 0;

    /**
     * Default paper type; its value comes from PaperType.
     */
    public static int LatticeType = PaperType.X10_A4;
    //A4
    public static int kPageSizeLatticeX_A4 = 1650;
    public static int kPageSizeLatticeY_A4 = 2340;
    //横向页数
    public static int rowMaxPageNum_A4 = 99;
    //A5
    public static int kPageSizeLatticeX_A5 = 1170;
    public static int kPageSizeLatticeY_A5 = 1650;
    //横向页数
    public static int rowMaxPageNum_A5 = 140;

    public static boolean correct = false;

    //横向页数
   public static int rowMaxPageNum = 104;

    /**
     * These start equal to the generic kPageSizeLatticeX/Y pair of 1570 by 130, as do the CUSTOM
     * sizes below, but each field can be reassigned independently.
     */
    public static int kPageSizeLatticeX_X10_A4 = 1570;
    public static int kPageSizeLatticeY_X10_A4 = 130;

    public static int kPageSizeLatticeX_CUSTOM = 1570;
    public static int kPageSizeLatticeY_CUSTOM = 130;

    //横向页数
    public static int rowMaxPageNum_CUSTOM = 130;
}
