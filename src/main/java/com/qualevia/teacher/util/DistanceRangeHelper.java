package com.qualevia.teacher.util;

/**
 * Maps a distance to a range code through a lazily created, double-checked singleton. The distance
 * is divided by 203.2 before it is compared with the thresholds.
 */
public class DistanceRangeHelper {
    private static DistanceRangeHelper instance;
    public static final int RANGE_FAR = 2;
    public static final int RANGE_MID = 1;
    public static final int RANGE_NEAR = 3;

    public static DistanceRangeHelper getInstance() {
        if (instance == null) {
            synchronized (DistanceRangeHelper.class) {
                if (instance == null) {
                    instance = new DistanceRangeHelper();
                }
            }
        }
        return instance;
    }

    public int getRangeType(double distanceMM) {
        double pixel = distanceMM / 203.2;
        // All boundaries are exclusive: exactly 7000 or 14000, negatives and 16383 or more return
        // -1. For example, 1,422,400 / 203.2 = 7000 gives -1.
        if (pixel < 7000.0 && pixel >= 0) {
            return RANGE_NEAR;
        } else if (pixel > 7000.0 && pixel < 14000.0) {
            return RANGE_MID;
        } else if (pixel > 14000.0 && pixel < 16383.0) {
            return RANGE_FAR;
        }else{
            return -1;
        }
    }


}
