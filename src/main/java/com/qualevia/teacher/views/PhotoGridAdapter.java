/*
 * Shows a grid of local image file paths. Glide loads each path as a file Uri, center-cropped,
 * with a tenth-size thumbnail shown first. clear empties the current list in place, setData swaps
 * in a new list reference, and both refresh the view.
 */
package com.qualevia.teacher.views;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.views.adapters.BaseListAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * 描述:讨论区pic 的适配器
 */

public class PhotoGridAdapter extends BaseListAdapter<String> {
    public PhotoGridAdapter(Context context, List<String> items) {
        super(context, items);

    }


    public void clear() {
        // After setData, this empties the caller's own list object, because setData keeps the
        // reference rather than a copy.
        items.clear();
        notifyDataSetChanged();

    }


    public void setData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void convert(CommonViewHolder holder, String item, int position) {
        ImageView item_discuss_image = (ImageView) holder.findView(R.id.item_discuss_image);
        Uri uri = Uri.fromFile(new File(item));

            Glide.with(context).load(uri).centerCrop().thumbnail(0.1f).into(item_discuss_image);
    }


    @Override
    public int getItemViewType2(int position) {
        // The layout id doubles as the view type, so every cell uses the same layout.
        return R.layout.item_discuss_image;
    }

}
