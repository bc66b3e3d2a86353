/*
 * Lists chapters (type 6) and selectable sections (type 1). Tapping a section toggles it in a
 * SparseArray keyed by position, redraws its check icon and passes the whole selection to the
 * listener. Chapter rows are headers only, since toggleSelection ignores every type except 1.
 */
package com.qualevia.teacher.views.adapters;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.models.Chapter;
import com.qualevia.teacher.models.Section;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;

import java.util.List;

public class WeikeSectionAdapter extends BaseRecyclerAdapter<com.mivibex.extendedrecyclerview.models.ItemData> {

    /**
     * Keys are adapter positions and values the Section at that position; a key that is present
     * means the row is selected. Selection therefore follows the row index, not the Section
     * object.
     */
    SparseArray<Section> selectedSections = new SparseArray<>();
    OnSectionSelectListener listener;

    public WeikeSectionAdapter(List<com.mivibex.extendedrecyclerview.models.ItemData> list) {
        super(list);
    }

    public void setOnSectionSelectListener(OnSectionSelectListener l) {
        listener = l;
    }

    @Override
    public int getLayoutId(int viewType) {
        // View types other than 6 and 1 get layout id 0.
        int layoutId = 0;
        switch (viewType) {
            case 6:
                layoutId = R.layout.item_chapter;
                break;
            case 1:
                layoutId = R.layout.item_weike_section;
                break;
        }
        return layoutId;
    }

    public void toggleSelection(int position) {
        com.mivibex.extendedrecyclerview.models.ItemData item = data.get(position);
        if (item.type == 1) {
            Section section = (Section) item.data;
            // A second tap deletes the entry, so selection is a plain on/off switch per row. The
            // listener gets the adapter's own SparseArray, not a copy, so a reference it keeps
            // shows later changes too.
            if (selectedSections.get(position) == null) {
                selectedSections.put(position, section);
            } else {
                selectedSections.delete(position);
            }
            refreshItem(position);
            if (listener != null) {
                listener.onSelectionChanged(selectedSections);
            }
        }
    }

    @Override
    public void onBindData(ItemViewHolder holder, final int position) {
        com.mivibex.extendedrecyclerview.models.ItemData commonItem = data.get(position);
        switch (commonItem.type){
            case 6:
                Chapter chapter = (Chapter) commonItem.data;
                holder.setText(R.id.tv_chapter_name, chapter.name);
                break;
            case 1:
                final Section section = (Section) commonItem.data;
                holder.setText(R.id.tv_section,section.name);
                ImageView imageView = (ImageView) holder.getView(R.id.image_check);
                // The icon comes from membership in selectedSections on every bind, so recycled
                // rows show the right state.
                if (selectedSections.get(position) == null) {
                    imageView.setImageResource(R.drawable.ic_select_class_normal);
                } else {
                    imageView.setImageResource(R.drawable.ic_select_class_checked);
                }
                // The question marker shows only when is_question is exactly 1.
                if(section.is_question == 1){
                    holder.setVisibility(R.id.image_question, View.VISIBLE);
                }else{
                    holder.setVisibility(R.id.image_question, View.GONE);
                }
                // Captures the position from bind time. If the list shifts without BaseRecyclerAdapter rebind, the
                // click toggles the wrong row.
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleSelection(position);
                    }
                });
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returns each ItemData's own type code, the same codes getLayoutId and onBindData switch
        // on.
        return data.get(position).type;
    }


    public interface OnSectionSelectListener {
        void onSelectionChanged(SparseArray<Section> selectedSections);
    }
}
