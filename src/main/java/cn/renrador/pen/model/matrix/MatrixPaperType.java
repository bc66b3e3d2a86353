/*
 * Maps paper kinds to int type codes and carries them across Parcels. Codes 0 to 8 match the
 * ordinals, but ROBOT_A5 has code 11 at ordinal 9, and codes 9 and 10 are unused. writeToParcel
 * sends the code, and the CREATOR turns it back into a constant through a fixed switch.
 */
package cn.renrador.pen.model.matrix;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点阵笔原纸的种类对应的类型码
 */
public enum MatrixPaperType implements Parcelable {
    UNKNOW(0), //未知
    ORIGINAL(1), //原始
    A4(2), //A4
    A5(3), //A5
    CUSTOM(4), //自定义
    DCAMERA(5),
    B5(6), //B5
    A3(7), //A3
    SCAMERA(8),
    ROBOT_A5(11);


    private int value;

    MatrixPaperType(int index) {
        this.value = index;
    }

    public int getValue() {
        return value;
    }

    /**
     * This changes the code of a shared constant for all users. The CREATOR's switch uses fixed
     * literals, so a changed code would not read back as the same constant.
     */
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Only the code is printed, not the constant name. For example, A4 prints
        // MatrixPaperType{value=2}.
        return "MatrixPaperType{" +
                "value=" + value +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }

    public static final Parcelable.Creator<MatrixPaperType> CREATOR = new Parcelable
            .Creator<MatrixPaperType>() {
        @Override
        public MatrixPaperType createFromParcel(Parcel source) {
            // Unknown codes fall to UNKNOW. For example, 11 gives ROBOT_A5, while 9, 10 and 0 all
            // give UNKNOW, the last through default rather than its own case.
            switch (source.readInt()) {
                case 1:
                    return ORIGINAL;
                case 2:
                    return A4;
                case 3:
                    return A5;
                case 4:
                    return CUSTOM;
                case 5:
                    return DCAMERA;
                case 6:
                    return B5;
                case 7:
                    return A3;
                case 8:
                    return SCAMERA;
                case 11:
                    return ROBOT_A5;
                default:
                    return UNKNOW;
            }

        }

        @Override
        public MatrixPaperType[] newArray(int size) {
            return new MatrixPaperType[size];
        }
    };
}
