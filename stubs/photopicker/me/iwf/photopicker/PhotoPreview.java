/*
 * Stand-in for PhotoPicker's preview (me.iwf.photopicker.PhotoPreview, not served): opens
 * PhotoPagerActivity, a full-screen pager over the given photos starting at currentItem, where the
 * user may delete photos. On leaving, the remaining paths come back to onActivityResult with
 * REQUEST_CODE 666 as the String list extra "SELECTED_PHOTOS".
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class PhotoPreview {

    public static final int REQUEST_CODE = 666;

    static final String EXTRA_PHOTOS = "photos";
    static final String EXTRA_CURRENT_ITEM = "current_item";

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private final Bundle options = new Bundle();

        PhotoPreviewBuilder() {
        }

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            options.putStringArrayList(EXTRA_PHOTOS, photos);
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            options.putInt(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPagerActivity.class);
            intent.putExtras(options);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
