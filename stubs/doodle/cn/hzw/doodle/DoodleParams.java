/*
 * Stand-in for 1993hzw's Doodle library (cn.hzw.doodle, not served): the settings a caller hands
 * to DoodleActivity under the extra "key_doodle_params".
 */
package cn.hzw.doodle;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class DoodleParams implements Parcelable {

    /** The picture drawn on. */
    public String mImagePath;
    /** Whether the drawing screen hides the status bar. */
    public boolean mIsFullScreen;
    /** Pen width in dp. */
    public float mPaintUnitSize = 1;
    public int mPaintColor = Color.RED;
    /**
     * Whether placed items may be scaled. The drawing screen here draws freehand strokes only, so
     * it has no items for this to apply to.
     */
    public boolean mSupportScaleItem = true;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        mImagePath = in.readString();
        mIsFullScreen = in.readInt() != 0;
        mPaintUnitSize = in.readFloat();
        mPaintColor = in.readInt();
        mSupportScaleItem = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImagePath);
        dest.writeInt(mIsFullScreen ? 1 : 0);
        dest.writeFloat(mPaintUnitSize);
        dest.writeInt(mPaintColor);
        dest.writeInt(mSupportScaleItem ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
