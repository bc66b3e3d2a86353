/*
 * Stand-in for CardBanner (com.xuezj.cardbanner, not served): the app's hook that loads one
 * banner image into its ImageView.
 */
package com.xuezj.cardbanner.imageloader;

import android.content.Context;
import android.widget.ImageView;

public interface CardImageLoader {

    void loadImage(Context context, ImageView imageView, Object image);
}
