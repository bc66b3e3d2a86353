/*
 * Holds four double offsets, for x, y, angle and zoom, and carries them across Parcels. The fields
 * are package-private, so code in this package can read or change them without the getters and
 * setters. The no-arg constructor leaves all four at zero, and callers fill them in through the
 * setters. The Parcel constructor reads the values back in the same order writeToParcel writes
 * them.
 */
package cn.renrador.pen.model.matrix;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点阵笔原纸的偏移量的信息
 */
public class OffsetInfo implements Parcelable {
    /**
     * These fields have no access modifier, so any class in this package can change them directly,
     * bypassing the setters.
     */
    double offset_x;
    double offset_y;
    double offset_angle;
    double offset_zoom;

    public double getOffset_angle() {
        return offset_angle;
    }

    public double getOffset_x() {
        return offset_x;
    }

    public double getOffset_y() {
        return offset_y;
    }

    public double getOffset_zoom() {
        return offset_zoom;
    }

    public void setOffset_angle(double offset_angle) {
        this.offset_angle = offset_angle;
    }

    public void setOffset_x(double offset_x) {
        this.offset_x = offset_x;
    }

    public void setOffset_y(double offset_y) {
        this.offset_y = offset_y;
    }

    public void setOffset_zoom(double offset_zoom) {
        this.offset_zoom = offset_zoom;
    }

    @Override
    public String toString() {
        // All four values are printed in field order, for logging.
        return "OffsetInfo{" +
                "offset_x=" + offset_x +
                ", offset_y=" + offset_y +
                ", offset_angle=" + offset_angle +
                ", offset_zoom=" + offset_zoom +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order is x, y, angle, then zoom. Since all four are doubles, reordering either
        // side would swap values silently instead of failing.
        dest.writeDouble(this.offset_x);
        dest.writeDouble(this.offset_y);
        dest.writeDouble(this.offset_angle);
        dest.writeDouble(this.offset_zoom);
    }

    public OffsetInfo() {
    }

    /**
     * The reads must keep the same order as writeToParcel: x, y, angle, zoom.
     */
    protected OffsetInfo(Parcel in) {
        this.offset_x = in.readDouble();
        this.offset_y = in.readDouble();
        this.offset_angle = in.readDouble();
        this.offset_zoom = in.readDouble();
    }

    /**
     * The CREATOR rebuilds an instance through the Parcel constructor, so it relies on the
     * matching write and read order above.
     */
    public static final Parcelable.Creator<OffsetInfo> CREATOR = new Parcelable.Creator<OffsetInfo>() {
        @Override
        public OffsetInfo createFromParcel(Parcel source) {
            return new OffsetInfo(source);
        }

        @Override
        public OffsetInfo[] newArray(int size) {
            return new OffsetInfo[size];
        }
    };
}
