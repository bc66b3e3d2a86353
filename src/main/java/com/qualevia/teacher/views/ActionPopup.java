package com.qualevia.teacher.views;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

/**
 * A small menu that drops down from an anchor view and lists text actions (for example "删除").
 * Callers set the anchor, the items, modality and the item listener, then call show(); dismiss()
 * closes it.
 */
public class ActionPopup extends ListPopupWindow {

    private final Context context;

    public ActionPopup(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Replaces the listed actions; each string is one row. The popup is as wide as its widest row.
     */
    public void setItems(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        setAdapter(adapter);
        int width = 0;
        // A throwaway parent, so each row inflates with layout params before it is measured.
        FrameLayout parent = new FrameLayout(context);
        // UNSPECIFIED lets each row report its natural text width rather than being held to a
        // parent's limit.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, parent);
            row.measure(spec, spec);
            width = Math.max(width, row.getMeasuredWidth());
        }
        // An empty list gives 0, and the popup then keeps its default width.
        if (width > 0) {
            setContentWidth(width);
        }
    }

    /** The listener also reaches a menu that shows already: callers set it after show(). */
    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
        // The list view exists only while the popup shows; before show(), only the stored listener
        // is set.
        if (getListView() != null) {
            getListView().setOnItemClickListener(listener);
        }
    }
}
