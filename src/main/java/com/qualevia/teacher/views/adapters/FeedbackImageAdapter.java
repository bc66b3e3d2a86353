/*
 * Shows feedback images in a list where type 0 marks the add button, whose data is a drawable
 * resource id, and any other type marks a picked image, whose data is a file path. getItemViewType
 * reads each item's type, getItemViewType2 maps that type to a layout, and convert fills the
 * layout. retainAddButton drops the picked images and keeps one add-button item.
 */
package com.qualevia.teacher.views.adapters;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qualevia.teacher.R;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.io.File;
import java.util.List;

public class FeedbackImageAdapter extends BaseListAdapter<ItemData> {


    public FeedbackImageAdapter(Context context, List<ItemData> list) {
        super(context, list);
    }

    /**
     * Keeps only the first type-0 item found and drops any other type-0 items as well. It then
     * calls notifyDataSetChanged so the list redraws with that single entry.
     */
    public void retainAddButton() {
        ItemData deletedItem = null;
        for (ItemData item : items) {
            if (item.type == 0) {
                deletedItem = item;
                break;
            }
        }
        items.clear();
        items.add(deletedItem);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void convert(CommonViewHolder holder, ItemData item, int position) {
        if (getItemViewType(position) == 0) {
            // The cast requires the add-button item to carry an Integer resource id.
            holder.setImageResource2(R.id.item_add_image, (int) item.data);
        } else {
            ImageView imageView = (ImageView) holder.findView(R.id.item_feedback_image);
            String path = (String) item.data;

            File file = new File(path);
            // The local path is wrapped in a file URI for Glide. thumbnail(0.1f) shows a copy at a
            // tenth of the size while the full image loads.
            Uri uri = Uri.fromFile(file);

            Glide.with(context)
                    .load(uri)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }

    @Override
    public int getItemViewType2(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_add_image;
            case 1:
                return R.layout.item_feedback_image;
            // Any type other than 0 or 1 also uses the feedback image layout.
            default:
                return R.layout.item_feedback_image;
        }
    }

}
