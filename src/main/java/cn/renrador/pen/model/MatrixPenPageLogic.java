/*
 * Pairs a paper type with a page grid layout and carries both across Parcels. The first
 * constructor takes a preset type and gives it an all-zero layout. The second takes an explicit
 * origin, page size and column and row counts, and marks the type CUSTOM. getPagesInfo returns the
 * held layout object itself, so setters called on it change this object's layout.
 */
package cn.renrador.pen.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renrador.pen.model.dmpen.DMpenPagesInfo;
import cn.renrador.pen.model.matrix.MatrixPaperType;

public class MatrixPenPageLogic implements Parcelable {

    private DMpenPagesInfo mPagesInfo = null;
    private MatrixPaperType mPaperType = null;

    public MatrixPenPageLogic(MatrixPaperType typeCustom) {
        this.mPaperType = typeCustom;
        // All six layout numbers are zero for a preset type, but the layout object is still
        // created, so getPagesInfo on an object built here is non-null.
        mPagesInfo = new DMpenPagesInfo(
                0, 0,
                0, 0,
                0, 0
        );
    }

    public MatrixPenPageLogic(long originX, long originY,
                              long width, long height,
                              long column, long row) {
        this.mPaperType = MatrixPaperType.CUSTOM;
        mPagesInfo = new DMpenPagesInfo(
                originX, originY,
                width, height,
                column, row
        );
    }

    public DMpenPagesInfo getPagesInfo() {
        return mPagesInfo;
    }

    public MatrixPaperType getPaperType() {
        return mPaperType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is written first and the type second, and the Parcel constructor must read
        // them in that same order.
        dest.writeParcelable(mPagesInfo, flags);
        dest.writeParcelable(mPaperType, flags);
    }

    protected MatrixPenPageLogic(Parcel in) {
        this.mPagesInfo = in.readParcelable(DMpenPagesInfo.class.getClassLoader());
        // The type comes back through MatrixPaperType's CREATOR, which maps any unknown code to
        // UNKNOW.
        this.mPaperType = in.readParcelable(MatrixPaperType.class.getClassLoader());
    }

    public static final Creator<MatrixPenPageLogic> CREATOR = new Creator<MatrixPenPageLogic>() {
        @Override
        public MatrixPenPageLogic createFromParcel(Parcel source) {
            return new MatrixPenPageLogic(source);
        }

        @Override
        public MatrixPenPageLogic[] newArray(int size) {
            return new MatrixPenPageLogic[size];
        }
    };
}
