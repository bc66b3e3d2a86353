/*
 * Pairs a paper type with whole-number x and y offsets and carries them across Parcels. The fields
 * are set either all at once through the three-argument constructor or one at a time through the
 * setters. The type is sent as its enum position, not as its paper code.
 */
package cn.renrador.pen.model.matrix;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点阵笔原纸的偏移量的信息
 */
public class MatrixOffsetData implements Parcelable {
    private MatrixPaperType type;
    private int x;
    private int y;

    /**
     * Leaves type null and both offsets zero, so setType must be called before the object is
     * written to a Parcel.
     */
    public MatrixOffsetData() {
    }

    public MatrixPaperType getType() {
        return type;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setType(MatrixPaperType type) {
        this.type = type;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "MatrixOffsetData{" +
                "type=" + type +
                ", x=" + x +
                ", y=" + y +
                '}';
    }

    public MatrixOffsetData(MatrixPaperType type, int x, int y) {
        this.type = type;
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.x);
        dest.writeInt(this.y);
        // The ordinal is written, not getValue. For ROBOT_A5 the ordinal is 9 while its code is
        // 11, so this form differs from what MatrixPaperType writes itself. Reading indexes
        // values() with the same ordinal.
        dest.writeInt(this.type.ordinal());
    }

    protected MatrixOffsetData(Parcel in) {
        // The read order x, y, then type must match writeToParcel.
        this.x = in.readInt();
        this.y = in.readInt();
        this.type = MatrixPaperType.values()[in.readInt()];
    }

    public static final Parcelable.Creator<MatrixOffsetData> CREATOR = new Parcelable
            .Creator<MatrixOffsetData>() {
        @Override
        public MatrixOffsetData createFromParcel(Parcel source) {
            return new MatrixOffsetData(source);
        }

        @Override
        public MatrixOffsetData[] newArray(int size) {
            return new MatrixOffsetData[size];
        }
    };
}
