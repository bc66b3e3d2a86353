/*
 * Shows WeiKe entries in a load-more list. Each row gives the file name with its extension and the
 * creation time text, and row clicks go to the listener set through setListener().
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.WeiKe;

import java.util.List;

public class WeiKeAdapter extends com.mivibex.extendedrecyclerview.adapters.LoadMoreAdapter {

    private OnWeiKeClickListener listener;
    public WeiKeAdapter(List<com.mivibex.extendedrecyclerview.models.ItemData> data) {

        // The layout id passed here is for the load-more footer row, and getItemLayoutId() gives the layout for
        // each normal row.
        super(1, data, R.layout.item_load_more);
    }

    public void setListener(OnWeiKeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId(int viewTypePosition) {
        return R.layout.item_my_weike;
    }

    @Override
    public void onBindItem(ItemViewHolder h, int viewTypePosition) {
        // Each ItemData wraps its payload in data, which must be a WeiKe here or the cast fails.
        final WeiKe weiKe = (WeiKe) data.get(viewTypePosition).data;
        // Name and extension are joined with a dot, so "intro" and "mp4" read "intro.mp4".
        h.setText(R.id.weike_name, weiKe.name + "." + weiKe.expandname);
        h.setText(R.id.weike_time, weiKe.createTimeStr);
        // The listener is read at bind time, so rows bound before setListener() get no click
        // handler until they are bound again.
        if (listener != null) {
            h.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onWeiKeClick(weiKe);
                }
            });
        }
    }

    public interface OnWeiKeClickListener {
        void onWeiKeClick(WeiKe weiKe);
    }
}
