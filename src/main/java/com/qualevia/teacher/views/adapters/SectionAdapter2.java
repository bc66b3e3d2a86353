/*
 * Drives a chapter-and-section picker for caching. Type 6 rows show a Chapter title, and type 7
 * rows show a Section with a check box. Checked sections live in checkedItems, keyed by adapter
 * position. toggleItem, selectAll and clearSelection change that map, redraw the affected rows and
 * report the new count to the registered Listener. onBindItem also looks up each section's
 * download record; for the listed statuses it shows a badge and a disabled check, and makes the
 * row unclickable.
 */
package com.qualevia.teacher.views.adapters;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevia.teacher.R;
import com.qualevia.teacher.ccplay.cache.DownloadInfo;
import com.qualevia.teacher.ccplay.cache.DownloadUtils;
import com.qualevia.teacher.models.Chapter;
import com.qualevia.teacher.models.Section;
import com.mivibex.extendedrecyclerview.adapters.BaseRecyclerAdapter;
import com.mivibex.extendedrecyclerview.adapters.LoadMoreAdapter;
import com.mivibex.extendedrecyclerview.models.ItemData;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter2 extends LoadMoreAdapter {

    /**
     * Maps adapter position to the checked Section. A position counts as checked exactly when it
     * has an entry, so size() is the checked count.
     */
    SparseArray<Section> checkedItems = new SparseArray<>();

    Listener listener;

    public SectionAdapter2(List<ItemData> data1) {
        super(1, data1, R.layout.item_load_more);
    }

    @Override
    public void setData(List<ItemData> newData) {
        // Selections are kept across this call; only the current count is reported again to the
        // listener.
        super.setData(newData);
        if (listener != null)
            listener.onCountChanged(checkedItems.size());

    }


    @Override
    public void onBindItem(BaseRecyclerAdapter.ItemViewHolder holder, final int position) {
        ItemData rowItem = data.get(position);
        if (rowItem.type == 7) {
            final Section section = (Section) rowItem.data;
            ImageView check = (ImageView) holder.getView(R.id.img_check);

            TextView name = (TextView) holder.getView(R.id.tv_name);
            TextView info = (TextView) holder.getView(R.id.tv_info);
            name.setText(section.name);
            // The name colour is reset to the normal grey on every bind, because the
            // download-status branches below may grey it for a row that is later reused.
            name.setTextColor(name.getContext().getResources().getColor(R.color.grey_66));

            // The check icon comes from checkedItems, so toggleItem only has to update the map and
            // call notifyItemChanged for the row to redraw.
            if (checkedItems.get(position) != null)
                check.setImageResource(R.drawable.icon_checked);
            else
                check.setImageResource(R.drawable.icon_unchecked);
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleItem(position);
                }
            });
            DownloadInfo di = DownloadUtils.findBySection(section);
            if (di != null) {
                int status = di.computeStatus();
                switch (status) {
                    // still being cached
                    case 100:
                    case 200:
                    case 300:
                    case 600: {
                        info.setVisibility(View.VISIBLE);
                        info.setBackgroundResource(R.mipmap.ico_wenzi_huancunzhong);
                        // The disabled check icon replaces whatever icon the selection state drew
                        // above.
                        check.setImageResource(R.drawable.icon_checked_disabled);
                        name.setTextColor(name.getContext().getResources().getColor(R.color.grey_99));
                        holder.itemView.setClickable(false);
                        break;
                    }
                    // already cached
                    case 400: {
                        info.setVisibility(View.VISIBLE);
                        info.setBackgroundResource(R.mipmap.ico_wenzi_yihuancun);
                        check.setImageResource(R.drawable.icon_checked_disabled);
                        name.setTextColor(name.getContext().getResources().getColor(R.color.grey_99));
                        holder.itemView.setClickable(false);
                        break;
                    }
                }
            } else {
                info.setVisibility(View.GONE);
            }
        } else if (rowItem.type == 6) {
            Chapter chapter = (Chapter) rowItem.data;
            holder.setText(R.id.tv_chapter_name, chapter.name);
        }
    }

    /**
     * Flips the checked state of a section row; for example, calling it twice on position 4 adds
     * and then removes that entry. Chapter rows are ignored, and nothing is redrawn or reported
     * for them.
     */
    public void toggleItem(int position) {
        ItemData item = data.get(position);
        if (item.type == 7) {
            Section section = (Section) item.data;
            if (checkedItems.get(position) != null) {
                checkedItems.delete(position);
            } else {
                checkedItems.put(position, section);
            }
            notifyItemChanged(position);
            if (listener != null)
                listener.onCountChanged(checkedItems.size());
        }
    }

    /**
     * Collects the Section from every type 7 row in list order; checkedItems is not consulted
     * here.
     */
    public List<Section> getCheckedSections() {
        List<Section> sections = new ArrayList<>();
        for (ItemData rowItem : data) {
            if (rowItem.type == 7) {
                sections.add((Section) rowItem.data);
            }
        }
        return sections;
    }


    public SparseArray<Section> getCheckedItems() {
        return checkedItems;
    }

    /**
     * Checks every section row, overwriting any existing entries, then redraws the whole list and
     * reports the count. For example, 5 sections under 2 chapters report 5.
     */
    public void selectAll() {
        for (int i = 0, size = data.size(); i < size; i++) {
            ItemData item = data.get(i);
            if (item.type == 7) {
                Section section = (Section) item.data;
                checkedItems.put(i, section);
            }
        }
        notifyDataSetChanged();
        if (listener != null)
            listener.onCountChanged(checkedItems.size());
    }

    public void clearSelection() {
        checkedItems.clear();
        notifyDataSetChanged();
        if (listener != null)
            listener.onCountChanged(checkedItems.size());
    }


    public void setSelectionListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId(int itemViewType) {
        switch (itemViewType) {
            case 6:
                return R.layout.item_chapter;
            case 7:
                return R.layout.item_cache_section;
        }
        return 0;
    }

    public interface Listener {
        void onCountChanged(int count);
    }
}
