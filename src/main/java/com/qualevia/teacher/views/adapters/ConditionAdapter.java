/*
 * Supplies rows for an AdapterView from a list of IItem, showing each item's label in one TextView
 * per row. Rows are inflated once and then reused, with a ViewHolder stored as the view's tag so a
 * recycled row skips the findViewById lookup.
 */
package com.qualevia.teacher.views.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.IItem;

import java.util.ArrayList;

public class ConditionAdapter extends BaseAdapter {

    private ArrayList<IItem> items;

    public ConditionAdapter(ArrayList<IItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no row is ever requested from it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_condition, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_label);
            holder = new ViewHolder();
            holder.textView = textView;
            // The tag is what the else branch reads back when this view is recycled for another
            // position.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        IItem item = items.get(i);
        // A null entry leaves whatever text the recycled row last showed.
        if (item != null) {
            holder.textView.setText(item.getLabel());
        }
        return view;
    }

    public static class ViewHolder {
        public TextView textView;
    }
}
