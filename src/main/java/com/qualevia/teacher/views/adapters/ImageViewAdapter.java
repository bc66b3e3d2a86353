package com.qualevia.teacher.views.adapters;

import android.widget.ImageView;

import com.qualevia.teacher.AppConfig;
import com.qualevia.teacher.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ImageViewAdapter extends e.e.a.d.a.f_2<String, BaseViewHolder> {

    public ImageViewAdapter() {
        super(R.layout.imageview_item);
    }

    @Override
    protected void a(@j.c.a.d_2 BaseViewHolder helper, @j.c.a.e_2 String item) {
        ImageView imageView = helper.findView(R.id.imageview);

        // The item is a path relative to AppConfig.imageBaseUrl. For example, "a/b.png" is loaded
        // as imageBaseUrl + "a/b.png".
        e.d.a.l.c(l())
                .a(AppConfig.imageBaseUrl+item)
                .i()
                .a(true)
                .a(e.d.a.v.i.c_2.NONE)
                .e(R.drawable.icon_default)
                .c(R.drawable.icon_default)
                .a(imageView);

    }
}
