/*
 * Stand-in for the pen SDK's photo record (cn.renrador.model.entity.note.PhotoEntity): a picture
 * placed on a page at x/y (device units) with its size and rotation in degrees.
 */
package cn.renrador.model.entity.note;

/**
 * Stand-in for the pen SDK's photo record (cn.renrador.model.entity.note.PhotoEntity): a picture
 * placed on a page at x/y (device units) with its size and rotation in degrees.
 */
public class PhotoEntity extends PointEntity {
    private float height;
    private int rotate;

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}
