/*
 * Stand-in for CardBanner (com.xuezj.cardbanner, not served): one banner page, holding what the
 * CardImageLoader loads (a URL, a file, a resource id).
 */
package com.xuezj.cardbanner;

public class ImageData {

    private Object image;

    public void setImage(Object image) {
        this.image = image;
    }

    public Object getImage() {
        return image;
    }
}
