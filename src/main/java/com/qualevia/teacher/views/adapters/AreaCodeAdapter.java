/*
 * Shows a list of area names beside their numbers, pairing the two lists by index, and reports a
 * tap as the row's position. Each row view gets the adapter itself as its click listener when the
 * view is created. Binding stores the row's position in the view's tag, and onClick reads that tag
 * and passes it to the listener set through setOnAreaSelectListener. getItemViewType returns only
 * VIEW_TYPE_AREA, so onCreateViewHolder takes the area branch for every row.
 */
package com.qualevia.teacher.views.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualevia.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class AreaCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    List<String> areaNames = new ArrayList<String>();
    List<String> areaNumbers = new ArrayList<String>();
    Activity activity;

    private static final int VIEW_TYPE_AREA = 0X0000002;

    /**
     * The lists are stored as given. getItemCount counts only areaNames, but binding reads both
     * lists at the same position, so areaNumbers must have at least as many entries as areaNames.
     */
    public AreaCodeAdapter(Activity activity, List<String> areas, List<String> numbers) {
        this.activity = activity;
        this.areaNames = areas;
        this.areaNumbers = numbers;
    }

    private OnAreaSelectListener listener;

    public void setOnAreaSelectListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_AREA:
                // With a null parent, this call does not apply the layout_ attributes of the row's
                // root element.
                View areaView = View.inflate(activity, R.layout.areacode, null);
                AreaViewHolder areaViewHolder = new AreaViewHolder(areaView);
                areaView.setOnClickListener(this);
                return areaViewHolder;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null or empty name list gives zero rows, so onBindViewHolder is never reached for it.
        if (areaNames != null && areaNames.size() > 0) {
            return areaNames.size();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the Integer written by the latest bind of this view, so the listener gets
            // the position the row currently shows.
            listener.onAreaSelected(((Integer) v.getTag()).intValue());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        AreaViewHolder holder = (AreaViewHolder) h;
        holder.areaView.setText(areaNames.get(position));
        holder.numberView.setText(areaNumbers.get(position));
        // The tag is rewritten on every bind because RecyclerView reuses a view for other
        // positions, and a stale tag would report the wrong row.
        holder.itemView.setTag(position);
    }

    class AreaViewHolder extends RecyclerView.ViewHolder {
        TextView areaView;
        TextView numberView;

        AreaViewHolder(View itemView) {
            super(itemView);
            areaView = (TextView) itemView.findViewById(R.id.area);
            numberView = (TextView) itemView.findViewById(R.id.number);
        }
    }

    public interface OnAreaSelectListener {
        void onAreaSelected(int position);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_AREA;
    }
}
