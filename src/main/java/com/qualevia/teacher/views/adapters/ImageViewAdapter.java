/*
 * Shows a list of image paths, each loaded with Glide into one ImageView after
 * AppConfig.imageBaseUrl is put in front of the path. Both Glide caches are turned off, so each
 * bind fetches the image again and shows a default icon while it loads or when loading fails.
 */
package com.qualevia.teacher.views.adapters;

import android.widget.ImageView;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ImageViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageViewAdapter() {
        super(R.layout.imageview_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable String item) {
        ImageView imageView = helper.findView(R.id.imageview);

        // skipMemoryCache and DiskCacheStrategy.NONE keep nothing between loads, so scrolling a
        // row back into view downloads its image again.
        Glide.with(getContext())
                .load(AppConfig.imageBaseUrl+item)
                .asBitmap()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(imageView);

    }
}
