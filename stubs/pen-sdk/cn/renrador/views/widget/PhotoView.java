/*
 * Stand-in for the pen SDK's photo layer (cn.renrador.views.widget.PhotoView): an image placed on
 * the board at a window position and size, turned by a rotation in degrees.
 */
package cn.renrador.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Stand-in for the pen SDK's photo layer (cn.renrador.views.widget.PhotoView): an image placed on
 * the board at a window position and size, turned by a rotation in degrees.
 */
public class PhotoView extends ImageView {
    private int rotate;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setRotate(int degrees) {
        this.rotate = degrees;
        setRotation(degrees);
    }

    public int getRotate() {
        return rotate;
    }

    /**
     * Places the image with its top left at (x, y) and size width x height, in a window of
     * windowWidth x windowHeight (positions outside the window are pulled back onto it).
     */
    public void setImageSize(int x, int y, int width, int height, int windowWidth, int windowHeight) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
        int left = Math.max(0, Math.min(x, Math.max(0, windowWidth - width)));
        int top = Math.max(0, Math.min(y, Math.max(0, windowHeight - height)));
        setX(left);
        setY(top);
    }
}
