/*
 * Feeds a grid of images. Rows of type 0 hold a drawable resource id for an add tile, and other
 * rows hold a local file path shown as a picture. getItemViewType reports each row's type,
 * getItemViewType2 maps that type to a layout, and convert fills the inflated view to match.
 */
package com.qualevia.teacher.views.adapters;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.qualevia.teacher.R;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.io.File;
import java.util.List;

public class ImageGridAdapter extends BaseListAdapter<ItemData> {

    public ImageGridAdapter(Context context, List<ItemData> items) {
        super(context, items);
    }

    /**
     * Drops every row except the first type 0 row found, then redraws the whole grid.
     */
    public void keepAddItemOnly() {
        ItemData item = null;
        for (ItemData i : items) {
            if (i.type == 0) {
                item = i;
                break;
            }
        }
        items.clear();
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void convert(CommonViewHolder holder, ItemData item, int position) {
        if (getItemViewType(position) == 0) {
            holder.setImageResource2(R.id.item_add_image, (int) item.data);
        } else {
            ImageView iv = (ImageView) holder.findView(R.id.item_feedback_image);
            String localPath = (String) item.data;
            Uri uri = Uri.fromFile(new File(localPath));
            // Glide loads the file URI center-cropped, first showing a thumbnail at one tenth of
            // full size.
            com.bumptech.glide.Glide.with(context).load(uri).centerCrop().thumbnail(0.1f).into(iv);
        }
    }

    @Override
    public int getItemViewType2(int type) {
        if (type == 0) {
            return R.layout.item_add_image;
        }
        return R.layout.item_feedback_image;
    }

}
