/*
 * Holds a page grid layout: an origin, one page's width and height, and column and row counts, all
 * as longs. Each value can be read and changed through a getter and setter, with no checks. The
 * six values travel through a Parcel in the fixed order written by writeToParcel, and the Parcel
 * constructor reads them back in that same order.
 */
package cn.renrador.pen.model.dmpen;

import android.os.Parcel;
import android.os.Parcelable;

public class DMpenPagesInfo implements Parcelable {

	private long originX, originY;
	private long pageWidth, pageHeight;
	private long columnCount, rowCount;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order origin, size, then counts is the wire layout. Since all six are longs, a
		// mismatch on either side would silently swap values rather than fail.
		dest.writeLong(originX);
		dest.writeLong(originY);
		dest.writeLong(pageWidth);
		dest.writeLong(pageHeight);
		dest.writeLong(columnCount);
		dest.writeLong(rowCount);
	}
	
	protected DMpenPagesInfo(Parcel in) {
		this.originX = in.readLong();
		this.originY = in.readLong();
		this.pageWidth = in.readLong();
		this.pageHeight = in.readLong();
		this.columnCount = in.readLong();
		this.rowCount = in.readLong();
	}

	public static final Parcelable.Creator<DMpenPagesInfo> CREATOR = new Parcelable.Creator<DMpenPagesInfo>() {
		@Override
		public DMpenPagesInfo createFromParcel(Parcel source) {
			return new DMpenPagesInfo(source);
		}

		@Override
		public DMpenPagesInfo[] newArray(int size) {
			return new DMpenPagesInfo[size];
		}
	};
	
	/**
	 * No value is checked, so zero and negative values are stored as given. MatrixPenPageLogic
	 * passes all zeros for preset paper types.
	 */
	public DMpenPagesInfo(long originX, long originY, long pageWidth, long pageHeight,
            long columnCount, long rowCount) {
		
		this.originX = originX;
		this.originY = originY;
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;
		this.columnCount = columnCount;
		this.rowCount = rowCount;
	}

    public long getColumnCount() {
		return columnCount;
	}

    public long getOriginX() {
		return originX;
	}

    public long getOriginY() {
		return originY;
	}

    public long getPageHeight() {
		return pageHeight;
	}

    public long getPageWidth() {
		return pageWidth;
	}

    public long getRowCount() {
		return rowCount;
	}

    /**
     * The setters change the object in place, so a layout obtained through
     * MatrixPenPageLogic.getPagesInfo is changed for that owner too.
     */
    public void setColumnCount(long columnCount) {
        this.columnCount = columnCount;
    }

    public void setOriginX(long originX) {
        this.originX = originX;
    }

    public void setOriginY(long originY) {
        this.originY = originY;
    }

    public void setPageHeight(long pageHeight) {
        this.pageHeight = pageHeight;
    }

    public void setPageWidth(long pageWidth) {
        this.pageWidth = pageWidth;
    }

    public void setRowCount(long rowCount) {
        this.rowCount = rowCount;
    }
}
